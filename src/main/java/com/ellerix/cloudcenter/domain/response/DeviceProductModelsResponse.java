/*
 * Pairs a device product model's id with its model name, with Lombok-generated accessors.
 */
package com.ellerix.cloudcenter.domain.response;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
public class DeviceProductModelsResponse implements Serializable {
    /**
     * 设备产品型号Id
     */
    private Long productModelId;

    /**
     * 设备产品型号
     */
    private String productModel;
}
