/*
 * Holds the park, aisle, order, base64 image and vehicle type submitted for one car at an aisle,
 * plus an optional operator and exit terminal.
 */
package com.ellerix.cloudcenter.domain.request;

import com.ellerix.common.annotation.NotNull;
import lombok.Data;

import java.io.Serializable;

/**
 * Lombok generates the accessors, equals, hashCode and toString; toString includes the full image
 * string.
 */
@Data
public class ChannelCarInfoRequest implements Serializable{

    /** 停车场编号 */
    @NotNull
    private String parkCode;

    /** 通道编号 */
    @NotNull
    private String aisleCode;

    /** 订单编号 */
    @NotNull
    private String orderNum;

    /** 车辆图片（base64） */
    @NotNull
    private String image;

    /**
     * 车辆类型
     * 5-其他
     * 6-客车
     * 7-货车
     */
    @NotNull
    private Integer carType;

    /** 操作人员 */
    private String operaAccount;

    /**
     * 出场终端(1:出口岗亭,2:移动终端,3:自助设备)
     */
    private Integer exitTerminal;
}
