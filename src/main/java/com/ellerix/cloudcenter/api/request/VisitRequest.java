/*
 * Holds visit data: visitor and owner details, plate numbers, a reason, a start and end time,
 * paging values and a user ID, all through plain getters and setters with a Lombok toString.
 * Jackson reads and writes the two times in a fixed minute-level pattern in GMT+8. No field
 * carries a validation marker, and every field is a nullable reference type.
 */
package com.ellerix.cloudcenter.api.request;

import com.fasterxml.jackson.annotation.JsonFormat;
import lombok.ToString;

import java.io.Serializable;
import java.util.Date;

@ToString
public class VisitRequest implements Serializable {


    private String visitNum;
    private String parkCode;
    /**
     * One string field can hold several plates, and nothing in this class splits or checks it.
     */
    private String plateNums;
    private String visitPhone;
    private String visitName;
    private String masterName;
    private String masterPhone;
    private String reason;
    private String masterNum;
    /**
     * The paging values are Integer, so a request without them leaves null and the reader must
     * apply any default.
     */
    private Integer pageNo;
    private Integer pageSize;
    /**
     * The pattern has no seconds, so seconds are dropped on output, and text such as 18:30 in
     * GMT+8 maps to 10:30 UTC.
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm", timezone = "GMT+8")
    private Date startTime;
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm", timezone = "GMT+8")
    private Date endTime;
    private Integer mpUserId;

    public void setVisitNum(String visitNum) {
        this.visitNum = visitNum;
    }

    public void setParkCode(String parkCode) {
        this.parkCode = parkCode;
    }

    public void setPlateNums(String plateNums) {
        this.plateNums = plateNums;
    }

    public void setVisitPhone(String visitPhone) {
        this.visitPhone = visitPhone;
    }

    public void setVisitName(String visitName) {
        this.visitName = visitName;
    }

    public void setMasterName(String masterName) {
        this.masterName = masterName;
    }

    public void setMasterPhone(String masterPhone) {
        this.masterPhone = masterPhone;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setMasterNum(String masterNum) {
        this.masterNum = masterNum;
    }

    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Stores the caller's Date instance itself, so later changes to that Date also change this
     * request.
     */
    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public void setMpUserId(Integer mpUserId) {
        this.mpUserId = mpUserId;
    }


    public String getVisitNum() {
        return visitNum;
    }

    public String getParkCode() {
        return parkCode;
    }

    public String getPlateNums() {
        return plateNums;
    }

    public String getVisitPhone() {
        return visitPhone;
    }

    public String getVisitName() {
        return visitName;
    }

    public String getMasterName() {
        return masterName;
    }

    public String getMasterPhone() {
        return masterPhone;
    }

    public String getReason() {
        return reason;
    }

    public String getMasterNum() {
        return masterNum;
    }

    public Integer getPageNo() {
        return pageNo;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    /**
     * Returns the stored Date instance, not a copy.
     */
    public Date getStartTime() {
        return startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public Integer getMpUserId() {
        return mpUserId;
    }
}
