/*
 * Lombok @Data entity for one time-span rate row, tagged with a billtypecode, with separate small-
 * and big-vehicle rates held as nullable Float values.
 */
package com.ellerix.cloudcenter.domain.charge;

import lombok.Data;

import java.io.Serializable;

/**
 * 日夜封顶时段费率实体类
 */
@Data
public class Charge24chargeSet implements Serializable {
    private static final long serialVersionUID = 1L;

    private Integer id;

    /**
     * 收费方式代码
     */
    private String billtypecode;

    /**
     * 时间段
     */
    private Integer feespantime;

    /**
     * 费率(小车)
     */
    private Float feespanrate;

    /**
     * 费率(大车)
     */
    private Float feespanrateBig;
}
