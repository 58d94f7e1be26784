/*
 * Extends Charge24hourtimecharge with one ChargeTypeDetail; the generated equality also compares
 * inherited fields.
 */
package com.ellerix.cloudcenter.domain.charge.detail;

import com.ellerix.basics.domain.entity.charge.Charge24hourtimecharge;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class Charge24HourtimeDetail extends Charge24hourtimecharge {
    protected ChargeTypeDetail chargeTypeDetail;
}
