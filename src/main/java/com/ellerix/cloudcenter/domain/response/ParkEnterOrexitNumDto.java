/*
 * Serializable response that pairs a parking lot id with its current entry and exit vehicle
 * counts, with Lombok @Data accessors.
 */
package com.ellerix.cloudcenter.domain.response;

import lombok.Data;

import java.io.Serializable;

@Data
public class ParkEnterOrexitNumDto implements Serializable {
    /**
     * 停车场id
     * @mock 10000
     */
    private Long parkId;

    /**
     * 当前进车数量
     * @mock 100
     */
    private Integer totalEnter;

    /**
     * 当前出车数量
     * @mock 78
     */
    private Integer totalExit;

}
