/*
 * Asks for a charge against a scanned payment barcode for one order at one device in a car park;
 * every field carries the NotNull mark.
 */
package com.ellerix.cloudcenter.domain.request.pnc;

import com.ellerix.common.annotation.NotNull;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * price is held as an Integer, whereas PaidInfo and the cash message keep their amounts as
 * strings.
 */
@ToString
@Setter
@Getter
public class PncPayCodeRequest implements Serializable {

    /**
     * 停车场编号
     */
    @NotNull
    private String parkCode;

    /**
     * 支付码条码
     */
    @NotNull
    private String payCode;

    /**
     * 订单号
     */
    @NotNull
    private String orderId;

    /**
     * 设备编号
     */
    @NotNull
    private String channelId;

    /**
     * 支付费用
     */
    @NotNull
    private Integer price;
}
