/*
 * Serializable holder for a vehicle that has exited, with its times, plate, payment amounts and
 * images; Lombok @Data supplies the accessors. Money amounts are kept as strings. Parking time is
 * held both as a Long and as a separate string. Because type and carType are primitive ints, they
 * read 0 rather than null when unset.
 */
package com.ellerix.cloudcenter.api.response;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 获取出场车辆
 */
@Data
public class ExitCarDto implements Serializable {

    /**
     * 记录id
     */
    private Long id;

    /**
     * 订单号
     */
    private String orderNo;

    /**
     * 入场时间
     */
    private Date enterTime;

    /**
     * 缴费时间
     */
    private Date exitTime;

    /**
     * 停车时间
     */
    private Long parkTime;

    /**
     * 车牌
     */
    private String plateNumber;

    /**
     * 支付方式
     */
    private int type;

    /**
     * 车辆类型
     */
    private int carType;

    /**
     * 缴费金额
     */
    private String totalPrice;

    /**
     * 实际支付金额
     */
    private String paidPrice;

    /**
     * 优惠金额
     */
    private String discountPrice;

    /**
     * 入场图片
     */
    private String enterImg;

    /**
     * 出场图片
     */
    private String exitImg;

    private String parkName;

    private String operAccouont;

    //停留时间
    private String parkTimeStr;

    //入口名称
    private String enterName;
}
