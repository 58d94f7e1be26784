/*
 * Serializable data holder for day and night charging settings and four nested per-period
 * configurations; Lombok generates accessors, equals, hashCode, toString, a builder and both
 * constructors.
 */
package com.ellerix.cloudcenter.domain.charge.dto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class DayNightChargeCfgDTO implements Serializable {

    /**
     * Boxed types default to null, so an unset setting differs from zero; unboxing callers must
     * handle null.
     */
    public Integer sBillmethodday;
    public Integer sBillmethodnight;
    public Integer sFreetime;
    public Integer sDaynightmaxfeeusing;
    public Integer sMaxfeetype;
    public Float sDaynightmaxfee;
    public Float sDaynightmaxfee_big;
    public Integer sDaybegin;
    public Integer sNightbegin;
    public Integer sDaymaxfeeusing;
    public Float sDaymaxfee;
    public Float sDaymaxfee_big;
    public Integer sNightmaxfeeusing;
    public Float sNightmaxfee;
    public Float sNightmaxfee_big;

    /**
     * Generated equals, hashCode and toString delegate to these nested objects.
     */
    public OnceChargeCfgDTO sDay_OnceCharge;
    public DyrationChargeCfgDTO sDay_DyrationCharge;
    public OnceChargeCfgDTO sNight_OnceCharge;
    public DyrationChargeCfgDTO sNight_DyrationCharge;

}
