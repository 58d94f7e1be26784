/*
 * Carries a parking reservation: visitor and host details, plate numbers and reason, plus page
 * number and size and a start/end time window for queries. It is a mutable Serializable bean with
 * plain accessors and no equals or hashCode. Jackson reads the two Date fields as minute-precision
 * text in GMT+8, through JsonFormat annotations placed on both the fields and the setters.
 */
package com.ellerix.cloudcenter.domain.request;

import com.fasterxml.jackson.annotation.JsonFormat;

import java.io.Serializable;
import java.util.Date;

/**
 * 预约停车
 */
public class VisitRequest implements Serializable {

    /**
     * 预约单号
     */
    private String visitNum;


    /**
     * 停车场编号
     */
    private String parkCode;


    /**
     * 车牌号码
     */
    private String plateNums;


    /**
     * 预约电话
     */
    private String visitPhone;


    /**
     * 预约姓名
     */
    private String visitName;


    /**
     * 主人姓名
     */
    private String masterName;


    /**
     * 业主账号
     */
    private String masterPhone;


    /**
     * 预约事由
     */
    private String reason;


    /**
     * 业主用户ID
     */
    private String masterNum;

    /**
     * 页码
     */
    private Integer pageNo;

    /**
     * 每页记录数
     */
    private Integer pageSize;

    /**
     * 开始时间，作方法请求参数
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm",timezone= "GMT+8")
    private Date startTime;

    /**
     * 结束时间，作方法请求参数
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm",timezone= "GMT+8")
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

    /**
     * No default is set, so pageNo and pageSize stay null until assigned, and unboxing them while
     * null throws NullPointerException.
     */
    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * The annotation repeats the field's. With pattern yyyy-MM-dd HH:mm, Jackson reads the text as
     * clock time in GMT+8 and stores the matching instant, with seconds and milliseconds at zero.
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm",timezone= "GMT+8")
    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    @JsonFormat(pattern = "yyyy-MM-dd HH:mm",timezone= "GMT+8")
    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public void setMpUserId(Integer mpUserId) {
        this.mpUserId = mpUserId;
    }

    public String getVisitNum() {
        return this.visitNum;
    }

    public String getParkCode() {
        return this.parkCode;
    }

    public String getPlateNums() {
        return this.plateNums;
    }

    public String getVisitPhone() {
        return this.visitPhone;
    }

    public String getVisitName() {
        return this.visitName;
    }

    public String getMasterName() {
        return this.masterName;
    }

    public String getMasterPhone() {
        return this.masterPhone;
    }

    public String getReason() {
        return this.reason;
    }

    public String getMasterNum() {
        return this.masterNum;
    }

    public Integer getPageNo() {
        return this.pageNo;
    }

    public Integer getPageSize() {
        return this.pageSize;
    }

    /**
     * Returns the stored Date object itself, so a caller that mutates it also changes this
     * request.
     */
    public Date getStartTime() {
        return this.startTime;
    }

    public Date getEndTime() {
        return this.endTime;
    }

    public Integer getMpUserId() {
        return this.mpUserId;
    }

    @Override
    public String toString() {
        // Date values print through Date.toString, which uses the JVM default time zone rather
        // than the GMT+8 of the JSON format. A logged time can therefore read differently from the
        // submitted text.
        return "VisitRequest(visitNum=" + this.getVisitNum() + ", parkCode=" + this.getParkCode() + ", plateNums=" + this.getPlateNums() + ", visitPhone=" + this.getVisitPhone() + ", visitName=" + this.getVisitName() + ", masterName=" + this.getMasterName() + ", masterPhone=" + this.getMasterPhone() + ", reason=" + this.getReason() + ", masterNum=" + this.getMasterNum() + ", pageNo=" + this.getPageNo() + ", pageSize=" + this.getPageSize() + ", startTime=" + this.getStartTime() + ", endTime=" + this.getEndTime() + ", mpUserId=" + this.getMpUserId() + ")";
    }
}
