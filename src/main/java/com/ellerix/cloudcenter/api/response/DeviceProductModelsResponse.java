/*
 * Serializable pairing of a product model name with its data dictionary id, with Lombok getters,
 * setters and toString.
 */
package com.ellerix.cloudcenter.api.response;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class DeviceProductModelsResponse implements Serializable {
    /**
     * 数据字典的id
     */
    private Long productModelId;
    /**
     * 产品型号
     */
    private String productModel;
}
