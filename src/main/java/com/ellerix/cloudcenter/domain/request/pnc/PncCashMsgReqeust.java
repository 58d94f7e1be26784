/*
 * Reports cash taken by a device for one order, pairing the required minimum with the amount and
 * note count received; both amounts are strings in yuan.
 */
package com.ellerix.cloudcenter.domain.request.pnc;

import lombok.Data;

import java.io.Serializable;

@Data
public class PncCashMsgReqeust implements Serializable {

    /**
     * 订单号
     */
    private String orderId;

    /**
     * 设备号
     */
    private String channelId;
    /**
     * 要求接收的最小现金总金额（元）
     */
    private String expectCash;

    /**
     * 收取的现金总金额（元）
     */
    private String totalCashAmount;

    /**
     * 收取的现金总张数
     */
    private Integer totalCashNum;

    /**
     * 现金收取明细
     */
    private String details;

}
