/*
 * Small serializable value carrying a car park's id, name and city name.
 */
package com.ellerix.cloudcenter.domain.entity.park;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class ParkMessage implements Serializable {

    /**
     * 停车场id
     */
    private Long parkId;

    /**
     * 停车场名称
     */
    private String parkName;

    /**
     * 城市名称
     */
    private String cityName;
}
