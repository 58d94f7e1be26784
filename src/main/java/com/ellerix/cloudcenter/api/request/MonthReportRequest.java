/*
 * Unlike FlowRequest, the time bounds here are strings rather than Long seconds.
 */
package com.ellerix.cloudcenter.api.request;

import lombok.Data;

import java.io.Serializable;

/**
 * 月卡统计
 */
@Data
public class MonthReportRequest implements Serializable {

    /** 车场id, 逗号分隔 */
    private String parkIdList;

    private String startTime;

    private String endTime;
}
