/*
 * Bundles the filters and paging for a trusteeship operation-record query: park and institution
 * ids, an operation time range as strings, mode and payment-type lists, and page number and size.
 */
package com.ellerix.cloudcenter.domain.park.query;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class ParkTrusteeshipRecordParam implements Serializable{
    /**
     * 车场IDS
     */
    private List<Long> parkIds;
    /**
     * 所属机构Ids
     */
    private List<Integer> institutionIds;
    /**
     * 操作开始时间
     */
    private String   operateStartTime;
    /**
     * 操作结束时间
     */
    private String   operateEndTime;
    /**
     * 托管模式（1：发票，2：发票服务费，3：服务费）
     */
    private List<Integer> trusteeshipModels;
     /**
     * 支付方式
     */
    private List<Integer> payTypes;

    /**
     * 当前页
     */
    private Integer pageNo;

    /**
     * 每页记录数
     */
    private Integer pageSize;
}
