/*
 * Inputs for a trial fee calculation: car park, a Long time range, charge flag and car type, with
 * optional billing-window strings and bill id.
 */
package com.ellerix.cloudcenter.api.request;

import com.ellerix.commonbase.annotation.NotNull;
import lombok.Data;

import java.io.Serializable;

@Data
public class TestFeeRequest implements Serializable {

    @NotNull
    private Long parkId;

    @NotNull
    private Long startTime;

    @NotNull
    private Long endTime;

    // 用户每次优惠自动计算, 默认传0
    private Integer discountTime = 0;

    @NotNull
    private Integer chargeFlag;

    @NotNull
    private Integer carType;

    // 订单开始结束计费时间(付费)
    private String csStartTime;

    private String csEndTime;

    private Long billId;
}
