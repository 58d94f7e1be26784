/*
 * Serializable holder for two boxed Long counts, parks and parking spaces, with hand-written
 * accessors; an unset count reads as null, not zero.
 */
package com.ellerix.cloudcenter.domain.response;

import java.io.Serializable;

/**
 * 统计停车场和车位数Dto
 */
public class ParkPlotsDto implements Serializable {

    public void setParkAmount(Long parkAmount) {
        this.parkAmount = parkAmount;
    }

    public void setPlotAmount(Long plotAmount) {
        this.plotAmount = plotAmount;
    }

    private Long parkAmount; //车场数
    private Long plotAmount; //车位数

    public Long getParkAmount() {
        return parkAmount;
    }

    public Long getPlotAmount() {
        return plotAmount;
    }
}
