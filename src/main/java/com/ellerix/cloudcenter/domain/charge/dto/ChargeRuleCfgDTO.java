/*
 * Holds one billing rule as a serializable value: a unique code, a numeric billing type, and four
 * nested rule objects, one for each of the billing modes the type field lists.
 */
package com.ellerix.cloudcenter.domain.charge.dto;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * Lombok generates accessors, equals/hashCode, toString, both constructors and a builder, though
 * the fields are also public and can be set directly.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class ChargeRuleCfgDTO implements Serializable{

    /**
     * 计费配置唯一编码 编码+ID
     */
    public String sBilltypecode;

    /**
     * 计费类型 0 : 24小时  3,4 : 昼夜 6: 24小时分时段收费 7 : 自然日计费
     */
    public Integer sBilltype;

    /**
     * 昼夜收费规则
     */
    public DayNightChargeCfgDTO sDayNightCharge;


    /**
     * 24小时收费规则
     */
    public S24HoursChargeCfgDTO s24HoursCharge;

    /**
     * 24小时分时段收费规则
     */
    public S24HoursTimeChargeCfgDTO s24HoursTimeCharge;

    /**
     * 非24小时收费规则
     */
    public NaturalChargeCfgDTO sNaturalCharge;
}
