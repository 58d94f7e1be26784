/*
 * Extends ParkChargeconfig by nesting the natural-day, day-night and 24-hour detail objects from
 * this package, so one object carries the whole nested charge configuration.
 */
package com.ellerix.cloudcenter.domain.charge.detail;

import com.ellerix.basics.domain.entity.park.ParkChargeconfig;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class ParkChargeConfigDetail extends ParkChargeconfig {
    protected ChargeNaturalDayDetail naturalDayDetail;
    protected ChargeDayNightDetail dayNightDetail;
    protected Charge24HourDetail hourDetails;
}
