/*
 * Serializable Lombok data holder pairing numeric settings with a list of step entries; Lombok
 * adds builder, accessors, equals/hashCode and constructors.
 */
package com.ellerix.cloudcenter.domain.charge.dto;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

@Builder
@Data
@AllArgsConstructor
@NoArgsConstructor
public class DyrationChargeCfgDTO implements Serializable {
    public Integer sIsOverTimeSet;
    public Integer sOverTime;
    public Integer sFeeSpanTime;
    public Float sFeeSpanRate;
    public Float sFeeSpanRate_big;

    /**
     * Has no default, so builder or no-arg construction leaves it null.
     */
    public List<StepChargeCfgDTO> sStepChargeCfg;

}
