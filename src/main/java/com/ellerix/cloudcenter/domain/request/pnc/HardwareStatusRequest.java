/*
 * Report of one sentry system's resource usage: CPU, memory and disk as integer percentages,
 * tagged with the system's id, name and a timestamp.
 */
package com.ellerix.cloudcenter.domain.request.pnc;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString for the protected fields.
 */
@Data
public class HardwareStatusRequest {

    /**
     * 哨兵系统id
     */
    protected Long sentryId;

    /**
     * 哨兵系统名称
     */
    protected String sentryName;

    /**
     * cpu使用率
     */
    protected Integer cpuPercent;

    /**
     * 内存使用率
     */
    protected Integer memoryPercent;

    /**
     * 硬盘使用率
     */
    protected Integer diskPercent;

    /**
     * 时间戳
     */
    protected Long timestamp;
}
