/*
 * Carries a plate number, optional order id and exit timestamp; only plateNum is annotated
 * NotNull, and Lombok adds no toString here.
 */
package com.ellerix.cloudcenter.domain.request.pnc;

import com.ellerix.common.annotation.NotNull;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class EtcPermissionRequest {

    /**
     * 车牌号
     */
    @NotNull
    private String plateNum;

    /**
     * 订单号
     */
    private String orderId;

    /**
     * 出场时间戳
     */
    private Long exitTime;
}
