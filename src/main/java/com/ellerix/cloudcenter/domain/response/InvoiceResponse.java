package com.ellerix.cloudcenter.domain.response;

import lombok.Data;

import java.io.Serializable;

/**
 * 查询订单返回参数
 */
@Data
public class InvoiceResponse implements Serializable {

    /** 支付id */
    private Long orderPayId;

    /** 入场时间 */
    private Long enterTime;

    /** 出场时间 */
    private Long exitTime;

    /** 停车场id */
    private Long parkId;

    /** 停车场编码 */
    private String parkCode;

    /** 停车场名称 */
    private String parkName;

    /** 车牌 */
    private String plateNum;

    /** 支付时间 */
    private Long payTime;

    /** 支付金额 */
    private String price;

    /** 订单号 */
    private String orderNo;

    /** 平台流水单号 */
    private String tradeNo;

    /** 是否可开发票：true-可开发票，false-不可开发票 */
    private Boolean invoice = true;

    /** 不可开发票原因 */
    private String reason;
}
