/*
 * Holds two Long counts, one for parks and one for plots, behind hand-written getters and setters;
 * either can be null because the fields are boxed and start unset.
 */
package com.ellerix.cloudcenter.api.response;

import java.io.Serializable;

public class ParkPlotsDto implements Serializable {

	private Long parkAmount;
    private Long plotAmount;

    public void setParkAmount(final Long parkAmount) {
        this.parkAmount = parkAmount;
    }

    public void setPlotAmount(final Long plotAmount) {
        this.plotAmount = plotAmount;
    }

    public Long getParkAmount() {
        return this.parkAmount;
    }

    public Long getPlotAmount() {
        return this.plotAmount;
    }
}
