/*
 * Holds the data for a new-order request; Lombok generates accessors, a builder, and both an empty
 * and an all-field constructor.
 */
package com.ellerix.cloudcenter.domain.request;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * 新增订单请求
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class OrderAddRequest implements Serializable {

    /**
     * The all-field constructor takes arguments in declaration order, so this value comes first,
     * and reordering fields changes that constructor's signature.
     */
    private Long parkId;

    /**
     * 车牌号
     */
    private String plateNum;

    /**
     * 进场时间戳
     */
    private Long enterTime;

    /**
     * 入场类型
     */
    private Integer type;

    /**
     * 车辆区域ID
     */
    private Long regionId;

    /**
     * 车牌颜色
     */
    private String plateColor;

    /**
     * 车辆类别
     */
    private Integer carType;
}
