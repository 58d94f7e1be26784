/*
 * Pairs a plate type enum value with a vehicle description; Lombok @Data generates the accessors
 * and equality methods.
 */
package com.ellerix.cloudcenter.api.response;

import com.ellerix.commonbase.constants.PlateTypeEnum;
import lombok.Data;

import java.io.Serializable;

@Data
public class PlateTypeDto implements Serializable {

    /**
     * 车牌类型
     */
    private PlateTypeEnum plateTypeEnum;

    /**
     * 车辆描述
     */
    private String carDesc;
    
}
