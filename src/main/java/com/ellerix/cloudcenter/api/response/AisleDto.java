/*
 * Serializable response carrying an aisle's id, code and name, with Lombok-generated accessors,
 * equals and toString.
 */
package com.ellerix.cloudcenter.api.response;

import lombok.Data;

import java.io.Serializable;

@Data
public class AisleDto implements Serializable {

    /**
     * 主键
     */
    private Long id;

    /**
     * 通道编号
     */
    private String aisleCode;

    /**
     * 通道名称
     */
    private String aisleName;
}
