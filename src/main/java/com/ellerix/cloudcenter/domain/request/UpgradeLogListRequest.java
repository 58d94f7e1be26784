/*
 * Query filter for a paged list of upgrade log entries: an sn value, a list of park ids, a task
 * status, an action-time window given as two strings, and page number and size. It is a mutable
 * Serializable bean with no equals or hashCode, so two instances compare by identity only.
 */
package com.ellerix.cloudcenter.domain.request;

import java.io.Serializable;
import java.util.List;

public class UpgradeLogListRequest implements Serializable {

    private String sn;

    /**
     * 停车场id
     */
    private List<Long> parkIdList;


    /**
     * 状态 2制定成功 4执行升级指令 5执行失败 7执行成功
     */
    private Integer taskStatus;

    /**
     * 查询起始时间开始时间
     */
    private String startActionTime;

    /**
     * 查询起始时间结束时间
     */
    private String endActionTime;

    /**
     * 页码
     */
    private Integer pageNo = 1;

    /**
     * 每页记录数
     */
    private Integer pageSize = 10;


    @Override
    public String toString() {
        return "UpgradeLogListRequest(sn=" + this.getSn() + ", parkIdList=" + this.getParkIdList() + ", taskStatus=" + this.getTaskStatus() + ", startActionTime=" + this.getStartActionTime() + ", endActionTime=" + this.getEndActionTime() + ", pageNo=" + this.getPageNo() + ", pageSize=" + this.getPageSize() + ")";
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    /**
     * Stores the caller's list reference as given, so later changes to that list show through
     * getParkIdList. Null and an empty list are both accepted.
     */
    public void setParkIdList(List<Long> parkIdList) {
        this.parkIdList = parkIdList;
    }

    public void setTaskStatus(Integer taskStatus) {
        this.taskStatus = taskStatus;
    }

    public void setStartActionTime(String startActionTime) {
        this.startActionTime = startActionTime;
    }

    public void setEndActionTime(String endActionTime) {
        this.endActionTime = endActionTime;
    }

    /**
     * Overwrites the default of 1; null and values below 1 are stored unchanged.
     */
    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }

    /**
     * Overwrites the default of 10; no null check or upper bound applies here.
     */
    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public String getSn() {
        return this.sn;
    }

    public List<Long> getParkIdList() {
        return this.parkIdList;
    }

    public Integer getTaskStatus() {
        return this.taskStatus;
    }

    public String getStartActionTime() {
        return this.startActionTime;
    }

    public String getEndActionTime() {
        return this.endActionTime;
    }

    public Integer getPageNo() {
        return this.pageNo;
    }

    public Integer getPageSize() {
        return this.pageSize;
    }
}
