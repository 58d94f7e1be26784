/*
 * Discount coupon details tied to an order and plate, with use status, trade number, source and a
 * validity window; every time is a Long.
 */
package com.ellerix.cloudcenter.domain.request.pnc;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * No field here is annotated NotNull, so a caller may leave any value absent.
 */
@Getter
@Setter
@ToString
public class DiscountInfoDownRequest {

    /**
     * 订单号
     */
    private String orderId;

    /**
     * 优惠券码
     */
    private String discountNo;

    /**
     * 优惠类型
     */
    private Integer discountType;

    /**
     * 优惠数值
     */
    private String discountNumber;

    /**
     * 优惠时间
     */
    private Long discountTime;

    /**
     * 车牌号码
     */
    private String plateNum;

    /**
     * 是否核销
     */
    private Integer status;

    /**
     * 交易单号
     */
    private String tradeNo;

    /**
     * 优惠券来源
     */
    private Integer from;

    /**
     * 生效开始时间
     */
    private Long startTime;

    /**
     * 生效结束时间
     */
    private Long endTime;

    /**
     * 有效期
     */
    private Long expireTime;
}
