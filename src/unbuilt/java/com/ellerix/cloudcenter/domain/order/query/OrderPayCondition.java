/*
 * Serializable payment query condition filtering by order number, park, pay status and a list of
 * channels, with one channel to exclude.
 */
package com.ellerix.cloudcenter.domain.order.query;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 订单支付查询条件
 *
 */
@Data
public class OrderPayCondition implements Serializable {
    private String orderNum;

    private Long parkId;

    private List<Integer> payChannels;

    private Integer payStatus;

    private Integer excludePayChannel;
}
