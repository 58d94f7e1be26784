/*
 * Request body for a vehicle entry at a park aisle, with plate, image and vehicle type; Lombok
 * @Data supplies accessors, equals, hashCode and toString.
 */
package com.ellerix.cloudcenter.domain.request;

import com.ellerix.common.annotation.NotNull;
import lombok.Data;

import java.io.Serializable;

@Data
public class OfflineEnterRequest implements Serializable {
    /**
     * 停车场code
     */
    @NotNull
    private String parkCode;
    /**
     * 通道code
     */
    @NotNull
    private String aisleCode;
    /**
     * 车牌号
     */
    @NotNull
    private String plateNum;

    @NotNull
    private String image;
    /**
     * 车种
     */
    @NotNull
    private Integer carType;
    /**
     * 特殊车辆
     */
    private String specialCar;
    private String operaUser;

}
