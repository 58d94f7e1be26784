/*
 * Holds one time segment of a charging scheme: the window it covers, the minutes in one charge
 * unit, and the per-unit rates for small and large vehicles.
 */
package com.ellerix.cloudcenter.domain.charge;

import lombok.Data;

import java.io.Serializable;

/**
 * Lombok generates accessors, equals, hashCode and toString; no serialVersionUID is declared, so
 * the JVM derives one from the class shape.
 */
@Data
public class ChargeDyration implements Serializable{
    private Integer id;

    /**
     * 收费方式编号
     */
    private String billtypecode;

    /**
     * 是否对从入场到收费点时间统计日间天数来计时(0:否)
(1:是)
     */
    private Integer isnaturaldayfee;

    /**
     * 计费时段(1:日间天数)
(2:夜间天数)
     */
    private Integer dayornightfeemark;

    /**
     * 起始时间段(1:起始时间)
(2:夜间自然天起始时间)
(3:免费结束时间)
     */
    private Integer startTimeModule;

    /**
     * 结束时间段(1:结束时间)
(2:夜间自然天结束时间)
(3:免费时长)
     */
    private Integer endTimeModule;

    private Integer isOverTimeSet;

    /**
     * 超过多少时间(分钟)
     */
    private Integer overTime;

    /**
     * 几分钟收费
     */
    private Integer feespantime;

    /**
     * 小车费率
     */
    private Float feespanrate;

    /**
     * 大车费率
     */
    private Float feespanrateBig;

}
