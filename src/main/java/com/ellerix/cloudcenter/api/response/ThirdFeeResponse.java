/*
 * Serializable fee result for a plate's order at a channel, where @Data generates accessors,
 * equals, hashCode and toString, and the prices and pay flag are held as strings.
 */
package com.ellerix.cloudcenter.api.response;

import java.io.Serializable;

import lombok.Data;

@Data
public class ThirdFeeResponse implements Serializable {

    private String orderNum;

    private String plateNum;

    private String channelCode;

    private String isNeedPay;

    private String totalPrice;

    private String discountPrice;

    private String needPayPrice;
}
