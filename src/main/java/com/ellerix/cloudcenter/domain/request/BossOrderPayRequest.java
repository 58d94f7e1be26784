/*
 * Holds the filter criteria for fee-payment statistics queries. No field is marked NotNull or
 * given a default, so each getter returns null until its setter is called. The pay times and the
 * month are kept as strings. parkId is also a string here, unlike the Long park IDs of the other
 * requests. Nothing in the class checks their format or that the start time comes before the end
 * time.
 */
package com.ellerix.cloudcenter.domain.request;

import lombok.ToString;

import java.io.Serializable;

/**
 * @function - boss运营中心缴费统计查询条件
 */
@ToString
public class BossOrderPayRequest implements Serializable {
    private String parkId;
    private Integer payStatus;
    private String payTimeStart;
    private String payTimeEnd;
    /**
     * day is an Integer while month is a String, so callers set the two in different forms.
     */
    private Integer day;
    private String month;
    /**
     * startYear and endYear are separate values, and nothing here requires endYear to be at least
     * startYear.
     */
    private Integer startYear;
    private Integer endYear;

    public void setParkId(String parkId) {
        this.parkId = parkId;
    }

    public void setPayStatus(Integer payStatus) {
        this.payStatus = payStatus;
    }

    public void setPayTimeStart(String payTimeStart) {
        this.payTimeStart = payTimeStart;
    }

    public void setPayTimeEnd(String payTimeEnd) {
        this.payTimeEnd = payTimeEnd;
    }

    public void setDay(Integer day) {
        this.day = day;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setStartYear(Integer startYear) {
        this.startYear = startYear;
    }

    public void setEndYear(Integer endYear) {
        this.endYear = endYear;
    }

    public String getParkId() {
        return parkId;
    }

    public Integer getPayStatus() {
        return payStatus;
    }

    public String getPayTimeStart() {
        return payTimeStart;
    }

    public String getPayTimeEnd() {
        return payTimeEnd;
    }

    public Integer getDay() {
        return day;
    }

    public String getMonth() {
        return month;
    }

    public Integer getStartYear() {
        return startYear;
    }

    public Integer getEndYear() {
        return endYear;
    }
}
