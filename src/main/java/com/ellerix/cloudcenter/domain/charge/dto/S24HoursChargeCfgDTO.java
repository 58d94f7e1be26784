/*
 * Holds one 24-hour charge configuration as plain data: scalar settings, each read from the source
 * property named in its comment, plus a list of per-span rate entries. Lombok generates accessors,
 * equals/hashCode, toString, both constructors and a builder.
 */
package com.ellerix.cloudcenter.domain.charge.dto;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class S24HoursChargeCfgDTO implements Serializable {

    /**
     * 源属性：sFreetime , 读取类型：System.Int32
     *
     */
    public Integer sFreetime;
    /**
     * 源属性：sDaynightmaxfeeusing , 读取类型：System.Int32
     *
     */
    public Integer sDaynightmaxfeeusing;
    /**
     * 源属性：sDaynightmaxfee , 读取类型：System.Single
     *
     */
    public Float sDaynightmaxfee;
    /**
     * 源属性：sMaxfeetype , 读取类型：System.Int32
     *
     */
    public Integer sMaxfeetype;
    /**
     * 源属性：sDaynightmaxfee_big , 读取类型：System.Single
     *
     */
    public Float sDaynightmaxfee_big;
    /**
     * 源属性：sDivisionTime , 读取类型：System.Int32
     *
     */
    public Integer sDivisionTime;
    /**
     * 源属性：sIsOverTimeSet , 读取类型：System.Int32
     *
     */
    public Integer sIsOverTimeSet;
    /**
     * 源属性：sFeeSpanTimeStep , 读取类型：System.Int32
     *
     */
    public Integer sFeeSpanTimeStep;
    /**
     * 源属性：sFeeSpanRateStep , 读取类型：System.Single
     *
     */
    public Float sFeeSpanRateStep;
    /**
     * 源属性：sFeeSpanRateStep_big , 读取类型：System.Single
     *
     */
    public Float sFeeSpanRateStep_big;
    /**
     * The no-args constructor leaves this null; elements implement Serializable, so serializing
     * the DTO doesn't fail on them.
     */
    public List<S24HoursRateCfgDTO> sRateCfg;
}
