/*
 * Serializable car lookup result whose Lombok-generated accessors carry an order number, plate,
 * entry time, entry image, car type and pay status.
 */
package com.ellerix.cloudcenter.api.response;

import lombok.Data;

import java.io.Serializable;

/**
 * 车辆查询结果
 */
@Data
public class SearchCarResponse implements Serializable {

    private String orderNum;

    private String plateNum;

    /** 车辆类型 */
    private Integer carType;

    /** 入场时间 */
    private String enterTime;

    /** 支付状态 1无需支付 */
    private Integer payStatus;

    /** 入场图片 */
    private String enterImage;
}
