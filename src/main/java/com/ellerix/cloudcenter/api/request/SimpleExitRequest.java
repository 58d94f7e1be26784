/*
 * Holds the data for a simple exit: order, plate, exit time, channel, image, fees, exit type, car
 * type and exception-release fields. Lombok's @Data generates the accessors, equals, hashCode and
 * toString.
 */
package com.ellerix.cloudcenter.api.request;

import com.ellerix.commonbase.annotation.NotNull;
import lombok.Data;

import java.io.Serializable;

/**
 * <p>说明: 简易出场接口的参数
 * </p>
 */
@Data
public class SimpleExitRequest implements Serializable {
    private Long parkId;
    @NotNull
    private String orderId; // 车场订单号
    @NotNull
    private String plateNum;
    @NotNull
    private Long exitTime;
    @NotNull
    private String channelId; // 出场通道ID
    private String exitImage; // 出场图片

    /**
     * The three amounts are strings, so callers must parse them before doing any arithmetic.
     */
    @NotNull
    private String totalAmount; // 车费

    @NotNull
    private String paidAmount; // 实收车费

    @NotNull
    private String discountAmount; // 折扣金额

    @NotNull
    private Integer type; // 出场方式
    @NotNull
    private Integer carType; // 车型
    private Integer isExceptionExit; //是否异常放行出场
    private Integer exceptionReason; //异常放行原因
}
