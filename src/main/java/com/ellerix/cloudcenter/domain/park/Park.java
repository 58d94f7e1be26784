/*
 * Serializable park record with Lombok getters and setters only, so it has no generated equals,
 * hashCode or toString. It holds identity, location, capacity and region fields, plus nested
 * config and extra objects.
 */
package com.ellerix.cloudcenter.domain.park;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class Park implements Serializable {

    private Long id;
    private String parkName;
    private String parkCode;
    private String key;
    
    /** 纬度 */
    private String lat;
    /** 经度 */
    private String lng;
    private Integer totalPark;
    private String address;
    /**
     * These int fields read as 0 when never set, while boxed fields such as totalPark read as
     * null.
     */
    private int cityAreaId;
    private int districtId;
    private String telphone;
    private int totalExit;
    private int totalEnter;

    private String provinceName;
    private String provinceCode;
    private String cityName;
    private String cityCode;
    private String districtName;
    private String districtCode;

    private String status;
    private String institutionName;
    private String parkProperty;

    /**
     * Java-serializing a Park whose nested objects are non-null needs those types to be
     * Serializable too.
     */
    private ParkConfig parkConfig;
    private ParkExtra parkExtra;

    /** 1-内部停车场 0-对外停车场 */
    private Integer isInterior;

    /** 是否为分段计时：1 是; 0 否 */
    private Integer switchFeeTime;
}
