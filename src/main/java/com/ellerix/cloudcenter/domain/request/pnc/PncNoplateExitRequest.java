/*
 * Describes a vehicle leaving a car park through an exit channel, with its plate, millisecond exit
 * time and order ID, plus optional vehicle, exit event, terminal and operator details. Payment
 * already made for the stay travels in the nested PaidInfo, whose own orderId refers to the
 * matching parking record. Required fields at both levels carry the project's NotNull annotation.
 */
package com.ellerix.cloudcenter.domain.request.pnc;

import com.ellerix.common.annotation.NotNull;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * Lombok generates getters, setters and toString; paidInfo carries no NotNull mark, unlike the
 * five fields that open the class.
 */
@ToString
@Setter
@Getter
public class PncNoplateExitRequest implements Serializable {

    /**
     * 停车场编号
     */
    @NotNull
    private String parkCode;

    /**
     * 出口编号
     */
    @NotNull
    private String channelId;

    /**
     * 车牌
     */
    @NotNull
    private String plateNum;

    /**
     * 离场时间，时间戳(精确到毫秒)
     */
    @NotNull
    private Long exitTime;

    /**
     * 订单号
     */
    @NotNull
    private String orderId;

    /**
     * 车辆类型
     */
    private Integer carType;

    /**
     * 车辆描述
     */
    private String carDesc;

    /**
     * 出口事件：0-临时车离场；1-固定车月卡离场
     */
    private Integer inoutEvent;

    /**
     * 车辆驶出终端类型: 1入口机 2岗亭机 3APP 4人工(默认) 5小程序
     */
    private Integer exTerminal;

    /**
     * 出场操作人
     */
    private String operAccount;

    /**
     * 已支付费用信息
     */
    private PaidInfo paidInfo;

    /**
     * Amounts are held as strings, payWay is one of the codes 1 to 6 listed below, and payTime is
     * a millisecond timestamp like exitTime.
     */
    @Getter
    @Setter
    @ToString
    public static class PaidInfo implements Serializable {

        /**
         * 平台订单号、对应pnc停车记录订单
         */
        @NotNull
        private String orderId;

        /**
         * 第三方支付流水号
         */
        @NotNull
        private String tradeNo;

        /**
         * 订单总金额
         */
        @NotNull
        private String totalPrice;

        /**
         * 订单应付金额
         */
        @NotNull
        private String paidPrice;

        /**
         * 优惠金额
         */
        @NotNull
        private String discountPrice;

        /**
         * 支付方式 1-微信，2-支付宝， 3-钱包，4-银联，5-apple pay, 6-现金
         */
        @NotNull
        private Integer payWay;

        /**
         * 支付时间，时间戳(精确到毫秒)
         */
        @NotNull
        private Long payTime;
    }
}
