package com.ellerix.cloudcenter.api.request;

import lombok.Data;

import java.io.Serializable;

/**
 * 进出场、收入统计查询参数(也是 mapper 的参数)
 */
@Data
public class FlowRequest implements Serializable {

    /** 车场id, 逗号分隔 */
    private String parkIdList;

    /** 开始时间(秒) */
    private Long startTime;

    /** 结束时间(秒) */
    private Long endTime;
}
