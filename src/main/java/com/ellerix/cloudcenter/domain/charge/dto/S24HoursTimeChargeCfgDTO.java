/*
 * Serializable Lombok data holder: @Data generates accessors, equals, hashCode and toString, and
 * the builder plus both constructors give three ways to fill it.
 */
package com.ellerix.cloudcenter.domain.charge.dto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class S24HoursTimeChargeCfgDTO implements Serializable {
    public Integer sFreetime;
    public Integer sDaynightmaxfeeusing;
    public Integer sMaxfeetype;
    public Float sDaynightmaxfee;
    public Float sDaynightmaxfee_big;
    public Integer sBillmethod;
    /**
     * The nested objects stay null unless they are set.
     */
    public OnceChargeCfgDTO s24HoursTime_OnceCharge;
    public DyrationChargeCfgDTO s24HoursTime_DyrationCharge;
}
