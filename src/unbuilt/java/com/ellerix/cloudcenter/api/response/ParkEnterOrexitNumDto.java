/*
 * Carries a car park's ID with its total entry and exit counts; Lombok @Data generates the
 * accessors and equality methods.
 */
package com.ellerix.cloudcenter.api.response;

import lombok.Data;

import java.io.Serializable;

@Data
public class ParkEnterOrexitNumDto implements Serializable {

    /**
     * 车场ID
     */
    private Long parkId;


    /**
     * 进车总数
     */
    private Integer totalEnter;

    /**
     * 离场总数
     */
    private Integer totalExit;
}
