/*
 * Holds the exit fields shared by ExitRequest and ComplateOrderRequest, both of which extend it.
 * Amounts travel as strings, and each payment already made is a PaidInfo entry. Lombok generates
 * getters, setters and toString, but not equals or hashCode.
 */
package com.ellerix.cloudcenter.api.request;

import com.ellerix.commonbase.annotation.NotNull;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

/**
 * 出场公共参数(出场上报、完整订单上报)
 */
@Getter
@Setter
@ToString
public class ExitCommonRequest implements Serializable {

    private Long parkId;

    /** 车场订单号 */
    @NotNull
    private String orderId;

    @NotNull
    private String plateNum;

    /** 出场时间 */
    @NotNull
    private Long exitTime;

    /** 出场图片 */
    private String exitImage;

    /** 车费 */
    @NotNull
    private String totalAmount;

    /** 实收车费 */
    @NotNull
    private String paidAmount;

    /** 折扣金额 */
    @NotNull
    private String discountAmount;

    /** 出场方式 */
    @NotNull
    private Integer type;

    /** 车型 */
    @NotNull
    private Integer carType;

    /** 操作人 */
    private String userAccount;

    /** 是否异常放行出场 */
    private Integer isExceptionExit;

    /** 异常放行原因 */
    private Integer exceptionReason;

    /** 已支付费用信息 */
    private List<PaidInfo> paidInfo;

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
