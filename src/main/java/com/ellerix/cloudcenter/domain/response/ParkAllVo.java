/*
 * Summary of one parking lot: code, name, type, coordinates, total spaces and free spaces.
 */
package com.ellerix.cloudcenter.domain.response;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * Lombok's builder needs an all-args constructor, and adding the no-args one stops it from being
 * generated automatically, so both are declared.
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class ParkAllVo  implements Serializable {

    /**
     * Free and total spaces are Long here, while the free-space sync request uses Integer.
     */
    private Long parkId;

    /**
     * 停车场编号
     */
    private String parkCode;

    /**
     * 停车场名称
     */
    private String parkName;

    /**
     * 停车场类型
     */
    private String parkType;

    /**
     * 纬度
     */
    private String lat;

    /**
     * 经度
     */
    private String lng;

    /**
     * 车场总车位
     */
    private Long totalSpace;

    /**
     * 空闲车位数
     */
    private Long freeSpace;
}
