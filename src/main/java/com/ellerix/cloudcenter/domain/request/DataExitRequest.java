/*
 * Holds the data for one vehicle exit: the park, order, aisle and plate, the entry and exit times,
 * the price figures and how and where the vehicle left. Lombok generates the accessors, equals,
 * hashCode and toString.
 */
package com.ellerix.cloudcenter.domain.request;

import com.ellerix.common.annotation.NotNull;
import lombok.Data;
import lombok.ToString;

import java.io.Serializable;
import java.util.Date;

@Data
@ToString
public class DataExitRequest implements Serializable {

	@NotNull
    private String parkCode;
    @NotNull
    private String orderNum;
    @NotNull
    private String aisleCode;
    @NotNull
    private String plateNum;
    /**
     * 车辆类型
     */
    @NotNull
    private Integer type;
    /**
     * 车型
     */
    private Integer carType;
    /**
     * 标识车辆身份
     */
    private String specialCar;
    /**
     * 入场时间
     */
    private Date enterTime;
    /**
     * 出场时间
     */
    @NotNull
    private Date exitTime;
    /**
     * 金额相关
     */
    private String totalPrice;
    /**
     * The price fields are kept as String values, so any arithmetic on them needs parsing first.
     */
    private String paidPrice;
    private String discountPrice;
    private String needPayPrice;

    /**
     * This is a primitive, so it is false unless set, never null.
     */
    private boolean offLine;

    private String topic;

    private String operAccount;
    /**
     * 出场方式
     */
    private Integer exitWay;
    /**
     * 车辆出场设备
     */
    private Integer exitTerminal;
}
