package com.ellerix.cloudcenter.domain.request;

import com.ellerix.common.annotation.NotNull;
import lombok.Data;

import java.io.Serializable;

/**
 * 精简离场请求类
 */
@Data
public class SimpleExitRequest implements Serializable {
    /**
     * 所属车场编号
     */
    private Long parkId;
    /**
     * 订单编号
     */
    @NotNull
    private String orderId;
    /**
     * 车牌号码
     */
    @NotNull
    private String plateNum;
    /**
     * 离场时间
     */
    @NotNull
    private Long exitTime;
    /**
     * 出口编号
     */
    @NotNull
    private String channelId;
    /**
     * 离场图片
     */
    private String exitImage;
    /**
     * 总金额
     */
    @NotNull
    private String totalAmount;
    /**
     * 已缴纳金额
     */
    @NotNull
    private String paidAmount;
    /**
     * 优惠金额
     */
    @NotNull
    private String discountAmount;
    /**
     * 离场类型(0:正常支付，1:异常支付)
     */
    @NotNull
    private Integer type;
    /**
     * 车场类型(0:月租车 1:空闲车)
     */
    @NotNull
    private Integer carType;
    /**
     * 是否有异常出场(0:正常 1:异常)
     */
    private Integer isExceptionExit;
    /**
     * 异常原因(0:未知, 1:硬件故障, 2:人车分离)
     */
    private Integer exceptionReason;
    /**
     * 识别可信度
     */
    private Integer reliability;
    /**
     * 支付流水号
     */
    private String orderNum;
    /**
     * 支付方式
     */
    private Integer payWay;
}
