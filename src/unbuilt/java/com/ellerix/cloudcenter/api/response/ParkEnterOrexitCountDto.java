/*
 * Holds one time slot's vehicle entry and exit totals; Lombok @Data generates accessors, equals,
 * hashCode and toString.
 */
package com.ellerix.cloudcenter.api.response;

import lombok.Data;

import java.io.Serializable;

@Data
public class ParkEnterOrexitCountDto implements Serializable {


    /**
     * 进出时段
     */
    private String timeRange;


    /**
     * 进车总数
     */
    private Integer totalEnter;

    /**
     * 离场总数
     */
    private Integer totalExit;
}
