/*
 * Invoice order record with Lombok @Data accessors. Enter, exit and pay times are Long numbers,
 * while the paid amount is a String.
 */
package com.ellerix.cloudcenter.api.response;

import lombok.Data;

import java.io.Serializable;

@Data
public class InvoiceResponse implements Serializable {

    /**
     * id
     */
    private Integer orderPayId;

    /**
     * 入场时间
     */
    private Long enterTime;

    /**
     * 离场时间
     */
    private Long exitTime;

    /**
     * 停车场
     */
    private String parkCode;

    /**
     * Held next to parkCode, so both code and name are available.
     */
    private String parkName;
    /**
     * 车牌
     */
    private String plateNum;

    /**
     * 支付时间
     */
    private Long payTime;

    /**
     * 支付金额
     */
    private String price;

    /**
     * 订单编号
     */
    private String orderNo;

    /**
     * 支付流水
     */
    private String tradeNo;
}
