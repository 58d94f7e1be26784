/*
 * Extends ChargeNaturalday with one ChargeTypeDetail for workdays and one for holidays; the
 * generated equality covers inherited fields too.
 */
package com.ellerix.cloudcenter.domain.charge.detail;

import com.ellerix.basics.domain.entity.charge.ChargeNaturalday;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class ChargeNaturalDayDetail extends ChargeNaturalday {
    protected ChargeTypeDetail workdayDetail;
    protected ChargeTypeDetail holidayDetail;
}
