/*
 * Paged filter for invoice records by plate and a time range in Long seconds, unlike the Date
 * range of BaseQueryRequest.
 */
package com.ellerix.cloudcenter.api.request;

import lombok.Data;

import java.io.Serializable;

/**
 * 开票记录查询
 */
@Data
public class InvoiceQueryRequest implements Serializable {

    private Integer pageNo;

    private Integer pageSize;

    private String plateNum;

    /** 开始时间(秒) */
    private Long startTime;

    /** 结束时间(秒) */
    private Long endTime;

    /** 开票状态 */
    private String ticketStatuses;
}
