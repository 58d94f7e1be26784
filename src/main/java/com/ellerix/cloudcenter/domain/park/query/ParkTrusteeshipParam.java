/*
 * Bundles the filters and paging for a park trusteeship query: park and institution id lists, a
 * business number, mode and status lists, and a start-date range given as plain strings rather
 * than parsed dates.
 */
package com.ellerix.cloudcenter.domain.park.query;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class ParkTrusteeshipParam implements Serializable{
    /**
     * 车场IDS
     */
    private List<Long> parkIds;
    /**
     * 所属机构Ids
     */
    private List<Integer> institutionIds;
    /**
     * 业务单号
     */
    private String sipNum;
    /**
     * 托管模式（1：发票，2：发票服务费，3：服务费）
     */
    private List<Integer> trusteeshipModels;
    /**
     * 起收日期开始时间
     */
    private String startTime;

    /**
     * 起收日期结束时间
     */
    private String endTime;
    /** 托管状态(1正常，2.即将过期，3.已到期) */
    private List<Integer> trusteeshipStatus;
    /**
     * 托管状态为3，已到期时 值为几个月之内到期。 0（1个月内到期），1（2个月内到期）,2（3个月内到期）
     */
    private Integer dueFewDays;
    /**
     * 当前页
     */
    private Integer pageNo;

    /**
     * 每页记录数
     */
    private Integer pageSize;
}
