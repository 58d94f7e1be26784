/*
 * Extends the Charge24charge entity with a list of Charge24chargeSet rows; the generated equals
 * and hashCode include the inherited fields through callSuper.
 */
package com.ellerix.cloudcenter.domain.charge.detail;

import com.ellerix.basics.domain.entity.charge.Charge24charge;
import com.ellerix.basics.domain.entity.charge.Charge24chargeSet;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
public class Charge24HourDetail extends Charge24charge {
    protected List<Charge24chargeSet> chargeDetails;
}
