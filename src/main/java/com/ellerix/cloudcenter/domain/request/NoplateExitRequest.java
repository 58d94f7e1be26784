/*
 * Request body for a vehicle leaving a park through a channel, with plate, exit time, an optional
 * order number and an optional nested PaidInfo for the payment; Lombok generates getters, setters
 * and toString for both classes.
 */
package com.ellerix.cloudcenter.domain.request;

import com.ellerix.common.annotation.NotNull;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
public class NoplateExitRequest implements Serializable {
    //停车场编号
    @NotNull
    private String parkCode;
    //通道编号
    @NotNull
    private String channelId;
    //车牌
    @NotNull
    private String plateNum;
    //出场时间
    @NotNull
    private Long exitTime;
    //车辆类型
    private Integer carType;
    //车辆类型说明
    private String carDesc;
    //场内的订单号，可能无
    private String orderNum;
    private String topic;
    /**
     * A primitive boolean, so it reads false when the sender leaves it unset.
     */
    private boolean offLine;
    private Integer exitWay;
    private String operAccount;
    private Integer exitTerminal;
    private PaidInfo paidInfo;

    /**
     * Amounts are held as strings rather than numbers, so any arithmetic on them needs parsing
     * first.
     */
    @Getter
    @Setter
    @ToString
    public static class PaidInfo implements Serializable {
        //停车订单号
        @NotNull
        private String orderId;
        //流水号
        @NotNull
        private String tradeNo;
        //总金额
        @NotNull
        private String totalPrice;
        //支付金额
        @NotNull
        private String paidPrice;
        //优惠金额
        @NotNull
        private String discountPrice;
        //支付方式
        @NotNull
        private Integer payWay;
        //支付时间
        @NotNull
        private Long payTime;
    }
}
