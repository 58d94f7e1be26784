/*
 * Adds the entry side of an order to the shared exit fields, so one object carries both enter and
 * exit data. Of the fields added here, only enterTime is marked @NotNull.
 */
package com.ellerix.cloudcenter.api.request;

import com.ellerix.commonbase.annotation.NotNull;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 完整订单上报(入场和出场一起)
 */
@Getter
@Setter
@ToString(callSuper = true)
public class ComplateOrderRequest extends ExitCommonRequest {

    /** 入场通道id */
    private String inChannelId;

    /** 出场通道id */
    private String outChannelId;

    /**
     * Entry time is a Long, matching exitTime in the parent.
     */
    @NotNull
    private Long enterTime;

    private String enterImage;

    private String enterSmallImage;

    /** 出场小图 */
    private String exitSmallImage;

    private String carDesc;

    /** 车辆品牌 */
    private String carBrand;

    /** 车身颜色 */
    private String carColor;

    /**
     * Reliability, way and terminal come in enter/exit pairs of nullable Integers.
     */
    private Integer enterReliability;

    private Integer exitReliability;

    private Integer enterWay;

    private Integer enterTerminal;

    private Integer exitWay;

    private Integer exitTerminal;

    private String enterOperAccount;

    /** 入车辆的车牌颜色 */
    private String plateColor;
}
