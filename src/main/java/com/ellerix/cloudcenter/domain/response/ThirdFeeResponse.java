/*
 * Holds a third-party fee result for an order and plate: whether payment is needed, plus total,
 * discount and payable amounts, all kept as strings.
 */
package com.ellerix.cloudcenter.domain.response;

import lombok.Data;

import java.io.Serializable;

@Data
public class ThirdFeeResponse implements Serializable {

    private String orderNum;

    private String plateNum;
    /**
     * 渠道编码
     */
    private String channelCode;
    /**
     * 是否需要支付
     */
    private String isNeedPay;
    /**
     * 订单总价
     */
    private String totalPrice;
    /**
     * 优惠金额
     */
    private String discountPrice;
    /**
     * 实际需支付金额
     */
    private String needPayPrice;


}
