/*
 * Carries one vehicle's exit record for a car park: entry, payment and exit times as Long values,
 * price amounts as String text, and the payment trade number, way and channel, serializable for
 * transfer.
 */
package com.ellerix.cloudcenter.domain.order;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Lombok generates accessors, plus equals and hashCode over all fields; with no constructor
 * declared, instances start empty and are filled through setters.
 */
@Data
@EqualsAndHashCode
@ToString
public class ExitRecordDTO implements Serializable {

    /**
     * 内部车场编号
     */
    private Long parkId;

    /**
     * 订单号
     */
    private String orderNum;

    /**
     * 车牌号
     */
    private String plateNum;

    /**
     * 车场名
     */
    private String parkName;

    /**
     * 入场时间
     */
    private Long enterTime;

    /**
     * 支付时间
     */
    private Long payTime;

    /**
     * 出场时间
     */
    private Long exitTime;

    /**
     * 总金额
     */
    private String totalPrice;

    /**
     * 已经支付金额
     */
    private String paidPrice;

    /**
     * 优惠金额
     */
    private String discountPrice;

    /**
     * 支付流水号
     */
    private String tradeNo;

    /**
     * 车辆最后一次支付时间
     */
    private Long lastPayTime;

    /**
     * 支付方式
     */
    private Integer payWay;

    /**
     * 支付渠道
     */
    private Integer payChannel;


}
