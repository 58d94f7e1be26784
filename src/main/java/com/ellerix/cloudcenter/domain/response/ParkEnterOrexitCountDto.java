/*
 * Serializable response that carries vehicle entry and exit totals for a period given as a text
 * range, with Lombok @Data accessors.
 */
package com.ellerix.cloudcenter.domain.response;

import lombok.Data;

import java.io.Serializable;

@Data
public class ParkEnterOrexitCountDto implements Serializable {
    /**
     * 统计时间范围
     * @mock 07-01 ~ 07-04
     */
    private String timeRange;

    /**
     * 进车数量
     * @mock 100
     */
    private Integer totalEnter;

    /**
     * 出车数量
     * @mock 78
     */
    private Integer totalExit;

}
