/*
 * Serializable holder for an Integer chargeType together with a ChargeOnce, a single
 * ChargeDuration and a list of ChargeDuration periods.
 */
package com.ellerix.cloudcenter.domain.charge.detail;

import com.ellerix.basics.domain.entity.charge.ChargeDuration;
import com.ellerix.basics.domain.entity.charge.ChargeOnce;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class ChargeTypeDetail implements Serializable {

    /**
     * Nothing in this class ties the chargeType value to which other fields are filled.
     */
    protected Integer chargeType;

    protected ChargeOnce once;

    protected ChargeDuration duration;

    protected List<ChargeDuration> periodDurations;
}
