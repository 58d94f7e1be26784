/*
 * Serializable per-province count of parks and parking spaces; Lombok adds only getters and
 * setters.
 */
package com.ellerix.cloudcenter.api.response;

import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

@Getter
@Setter
public class ParkAreaDetailDto implements Serializable {

    //省市
    private String province;
    //车场总数
    private Long sgParkAmount;
    //车位总数
    private Long sgPlotAmount;

}
