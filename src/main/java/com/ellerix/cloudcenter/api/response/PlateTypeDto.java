/*
 * Serializable Lombok data holder that pairs a plate-type enum value with a free-text vehicle
 * description.
 */
package com.ellerix.cloudcenter.api.response;

import com.ellerix.commonbase.constants.PlateTypeEnum;
import lombok.Data;

import java.io.Serializable;

/**
 * 车牌识别后车辆类型信息返回对象
 */
@Data
public class PlateTypeDto implements Serializable {


    private PlateTypeEnum plateTypeEnum;

    private String carDesc;



}
