/*
 * Holds one rate entry of the 24-hour charge configuration; boxed types let an absent source value
 * stay null.
 */
package com.ellerix.cloudcenter.domain.charge.dto;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * The builder relies on the all-args constructor, whose parameters follow field declaration order.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class S24HoursRateCfgDTO implements Serializable {

    /**
     * 源属性：sRecordStatus , 读取类型：System.Int32
     *
     */
    public Integer sRecordStatus;
    /**
     * 源属性：sFeeSpanTime , 读取类型：System.Int32
     *
     */
    public Integer sFeeSpanTime;
    /**
     * 源属性：sFeeSpanRate , 读取类型：System.Single
     *
     */
    public Float sFeeSpanRate;
    /**
     * 源属性：sFeeSpanRate_big , 读取类型：System.Single
     *
     */
    public Float sFeeSpanRate_big;

}
