/*
 * Serializable Lombok data holder of four Integer and two Float settings, which can be built or
 * set field by field.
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
public class StepChargeCfgDTO implements Serializable {
    /**
     * Boxed types default to null, not zero, when left unset.
     */
    public Integer sRecordStatus;
    public Integer sStartTimeModule;
    public Integer sEndTimeModule;
    public Integer sFeeSpanTime;
    public Float sFeeSpanRate;
    public Float sFeeSpanRate_big;
}
