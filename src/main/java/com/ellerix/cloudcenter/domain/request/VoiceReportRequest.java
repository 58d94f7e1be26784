/*
 * Holds the data for a voice announcement at a parking lot exit lane: the lot and lane, the plate,
 * the exit order with its unpaid fee, and how long the car was parked. Six fields are marked
 * NotNull, and the rest are optional.
 */
package com.ellerix.cloudcenter.domain.request;

import com.ellerix.common.annotation.NotNull;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

/**
 * Lombok generates accessors, a builder and both constructors. Because hasNotPay is a primitive,
 * it defaults to false when it is left out of the builder or the input data.
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class VoiceReportRequest implements Serializable {

    /**
     * 车场编号
     */
    @NotNull
    private String parkCode;
    /**
     * 通道编号
     */
    @NotNull
    private String aisleCode;
    /**
     * 车牌号
     */
    @NotNull
    private String plateNum;
    /**
     * 离场订单号
     */
    @NotNull
    private String orderNum;
    /**
     * 待缴费用
     */
    @NotNull
    private String fee;
    /**
     * 停车时长
     */
    @NotNull
    private Long parkTime;
    /**
     * 语音话题ID
     */
    private String topic;
    /**
     * 操作员账号
     */
    private String operAccount;
    /**
     * 出场终端
     */
    private Integer exitTerminal;
    /**
     * 操作方式
     */
    private Integer exitWay;
    /**
     * 是否有未支付订单
     */
    private boolean hasNotPay;
    /**
     * 待支付订单
     */
    private List<String> orderNums;

}
