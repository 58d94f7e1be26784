/*
 * Holds only the outstanding-payment total and its NotPayDetail list, the same pair
 * QueryFeeResponse carries, with plain setters, getters that return the stored references, and a
 * toString that prints both.
 */
package com.ellerix.cloudcenter.domain.response;

import java.io.Serializable;
import java.util.List;

public class QueryNotPayResponse implements Serializable {

    /**
     * The total is a string kept apart from the list, and nothing here sums it from notPayDetails.
     */
    private String totalNotPayPrice;

    private List<NotPayDetail> notPayDetails;

    public void setTotalNotPayPrice(String totalNotPayPrice) {
        this.totalNotPayPrice = totalNotPayPrice;
    }

    public void setNotPayDetails(List<NotPayDetail> notPayDetails) {
        this.notPayDetails = notPayDetails;
    }

    public String getTotalNotPayPrice() {
        return totalNotPayPrice;
    }

    public List<NotPayDetail> getNotPayDetails() {
        return notPayDetails;
    }

    public String toString() {
        return "QueryNotPayResponse(totalNotPayPrice=" + this.getTotalNotPayPrice() + ", notPayDetails=" + this.getNotPayDetails() + ")";
    }
}
