/*
 * Serializable holder for two nullable Long totals, a park amount and a plot amount, with plain
 * setters and getters and no equals, hashCode or toString.
 */
package com.ellerix.cloudcenter.api.response;

import java.io.Serializable;

public class ParkPlotsDto implements Serializable{


    private Long parkAmount;

    private Long plotAmount;

    public void setParkAmount(Long parkAmount) {
        this.parkAmount = parkAmount;
    }

    public void setPlotAmount(Long plotAmount) {
        this.plotAmount = plotAmount;
    }

    public Long getParkAmount() {
        return parkAmount;
    }

    public Long getPlotAmount() {
        return plotAmount;
    }
}
