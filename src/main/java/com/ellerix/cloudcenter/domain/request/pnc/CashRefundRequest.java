/*
 * Carries a refund payload for a cash payment: order id, plate, channel, device, amount in fen as
 * a string, and payment time. Each field carries the project's NotNull annotation; this class
 * itself does no checking.
 */
package com.ellerix.cloudcenter.domain.request.pnc;

import com.ellerix.common.annotation.NotNull;

import lombok.ToString;

/**
 * The Lombok-generated toString prints every field, plate number and channel included.
 */
@ToString
public class CashRefundRequest {

    /**
     * 缴费订单编号
     */
    @NotNull
    private String orderId;

    /**
     * 车牌号
     */
    @NotNull
    private String plateNum;

    /**
     * 第三方渠道标识
     */
    @NotNull
    private String channelId;

    /**
     * 触发设备标识 扫码支付时填 停车入口号
     */
    @NotNull
    private String deviceNo;

    /**
     * 金额 单位分
     */
    @NotNull
    private String actualCash;

    /**
     * 支付成功时间
     */
    @NotNull
    private Long receiveTime;

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPlateNum(String plateNum) {
        this.plateNum = plateNum;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setDeviceNo(String deviceNo) {
        this.deviceNo = deviceNo;
    }

    /**
     * The amount is a string counting fen, so "1500" stands for 15.00 in the main unit.
     */
    public void setActualCash(String actualCash) {
        this.actualCash = actualCash;
    }

    /**
     * Payment time is stored as a Long; its unit is not set by this class.
     */
    public void setReceiveTime(Long receiveTime) {
        this.receiveTime = receiveTime;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPlateNum() {
        return plateNum;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getDeviceNo() {
        return deviceNo;
    }

    public String getActualCash() {
        return actualCash;
    }

    public Long getReceiveTime() {

        return receiveTime;
    }
}
