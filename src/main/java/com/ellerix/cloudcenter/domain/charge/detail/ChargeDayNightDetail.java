/*
 * Extends ChargeDaynight with separate ChargeTypeDetail values for the daily and nightly parts;
 * the generated equality includes inherited fields.
 */
package com.ellerix.cloudcenter.domain.charge.detail;

import com.ellerix.basics.domain.entity.charge.ChargeDaynight;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class ChargeDayNightDetail extends ChargeDaynight {

    protected ChargeTypeDetail dailyDetail;
    protected ChargeTypeDetail nightlyDetail;

}
