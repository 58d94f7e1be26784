/*
 * Records an exception gate opening on a channel: when, how and why it opened, the entrance or
 * exit type, the operator and photo references.
 */
package com.ellerix.cloudcenter.domain.request.pnc;

import com.ellerix.common.annotation.NotNull;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * channelId, liftTime, openType, openReason and enexType are annotated NotNull, while the order,
 * plate, operator and image fields may stay null.
 */
@Getter
@Setter
@ToString
public class ExceptionOpenRequest {

    /**
     * 订单号
     */
    private String orderId;

    /**
     * 车牌号
     */
    private String plateNum;

    /**
     * 通道Id
     */
    @NotNull
    private String channelId;

    /**
     * 抬杆时间戳
     */
    @NotNull
    private Long liftTime;

    /**
     * 开闸类型
     */
    @NotNull
    private Integer openType;

    /**
     * 开闸原因
     */
    @NotNull
    private Integer openReason;

    /**
     * 出入口类型
     */
    @NotNull
    private Integer enexType;

    /**
     * 操作员账号
     */
    private String operAccount;

    /**
     * 抬杆照片
     */
    private String openImage;

    /**
     * 开闸照片文件Id
     */
    private String fileId;
}
