/*
 * Holds a park ID, a pay status and a pay-time start and end, exposed through plain getters and
 * setters, with a Lombok-generated toString.
 */
package com.ellerix.cloudcenter.api.request;

import lombok.ToString;

import java.io.Serializable;

@ToString
public class SumOrderPayRequest implements Serializable {
    /**
     * No field carries a NotNull marker and every field is a wrapper type, so any of them may read
     * as null.
     */
    private Long parkId;
    private Integer payStatus;
    private Long payTimeStart;
    private Long payTimeEnd;

    public void setParkId(Long parkId) {
        this.parkId = parkId;
    }

    public void setPayStatus(Integer payStatus) {
        this.payStatus = payStatus;
    }

    public void setPayTimeStart(Long payTimeStart) {
        this.payTimeStart = payTimeStart;
    }

    public void setPayTimeEnd(Long payTimeEnd) {
        this.payTimeEnd = payTimeEnd;
    }

    public Long getParkId() {
        return parkId;
    }

    public Integer getPayStatus() {
        return payStatus;
    }

    public Long getPayTimeStart() {
        return payTimeStart;
    }

    public Long getPayTimeEnd() {
        return payTimeEnd;
    }
}
