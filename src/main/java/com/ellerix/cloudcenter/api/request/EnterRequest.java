/*
 * Carries one entry report. Lombok @Data supplies the accessors, and the fields marked @NotNull
 * are the ones the annotation constrains.
 */
package com.ellerix.cloudcenter.api.request;

import com.ellerix.commonbase.annotation.NotNull;
import lombok.Data;

import java.io.Serializable;

/**
 * 入场上报
 */
@Data
public class EnterRequest implements Serializable {
    private Long parkId;
    @NotNull
    private String orderId; // 车场订单号
    @NotNull
    private String plateNum;
    @NotNull
    private Long enterTime;
    private String channelId; // 入场通道ID, 为空时为摄像头推送
    private String enterImage; // 入场图片
    private String smallImage; // 入场小图
    @NotNull
    private Integer type; // 入场方式
    @NotNull
    private Integer carType; // 车型
    /**
     * Starts at 0, so a request that never sets it keeps the ordinary value rather than the value
     * 1.
     */
    private Integer isInside = 0; // 1: 云端无在场记录, 缴费查询时平台模拟入场
}
