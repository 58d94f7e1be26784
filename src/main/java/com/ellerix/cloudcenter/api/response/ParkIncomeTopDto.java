/*
 * Serializable pair of a park name and its total paid amount, printed by toString; with no equals
 * or hashCode of its own, instances compare by identity.
 */
package com.ellerix.cloudcenter.api.response;

import java.io.Serializable;

/**
 * 停车场收入排行
 *
 */
public class ParkIncomeTopDto implements Serializable {
    private String parkName;
    /**
     * Nullable Double; toString prints null when unset.
     */
    private Double totalPaidPrice;

    public String getParkName() {
        return parkName;
    }

    public Double getTotalPaidPrice() {
        return totalPaidPrice;
    }

    public void setParkName(String parkName) {
        this.parkName = parkName;
    }

    public void setTotalPaidPrice(Double totalPaidPrice) {
        this.totalPaidPrice = totalPaidPrice;
    }

    public String toString() {
        return "ParkIncomeTopDto(parkName=" + this.getParkName() + ", totalPaidPrice=" + this.getTotalPaidPrice() + ")";
    }
}
