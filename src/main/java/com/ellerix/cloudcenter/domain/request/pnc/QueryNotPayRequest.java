package com.ellerix.cloudcenter.domain.request.pnc;

import lombok.Data;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

/**
 * @description 查询未支付订单入参
 */
@Data
public class QueryNotPayRequest {

    /**
     * 车牌号
     */
    @NotBlank
    private String plateNum;

    /**
     * 车牌颜色
     */
    @NotBlank
    private String plateColor;

    /**
     * 车型
     */
    @NotNull
    private Integer carType;
}
