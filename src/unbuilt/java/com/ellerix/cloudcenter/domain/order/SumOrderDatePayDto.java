/*
 * Carries totals for one park and one payment time as primitive doubles; each amount goes to JSON
 * through CustomerDoubleSerialize, and @Data supplies the accessors.
 */
package com.ellerix.cloudcenter.domain.order;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import lombok.Data;

import java.io.Serializable;

/**
 * 描述: OrderPay对象接口返回参数封装.
 */
@Data
public class SumOrderDatePayDto implements Serializable {

    private Long parkId;

    /**
     * payTime is a plain String, so its format is set by the caller; the double amounts below
     * default to 0.0, never null, when unset.
     */
    private String payTime;
    /**
     * 已支付金额
     */
    @JsonSerialize(using = CustomerDoubleSerialize.class)
    private double paidPrice;
    /**
     * 支付的各种优惠总和
     */
    @JsonSerialize(using = CustomerDoubleSerialize.class)
    private double discountPrice;

    /**
     * 合计金额
     */
    @JsonSerialize(using = CustomerDoubleSerialize.class)
    private double totalPrice;

}
