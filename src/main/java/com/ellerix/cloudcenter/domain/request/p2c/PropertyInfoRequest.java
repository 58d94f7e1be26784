/*
 * Device property data held as a serializable Lombok bean with generated accessors and toString.
 * Six fields carry the project's NotNull annotation; parkCode and the rest are optional.
 */
package com.ellerix.cloudcenter.domain.request.p2c;

import com.ellerix.common.annotation.NotNull;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * 设备属性信息请求DTO对象
 * */
@Getter
@Setter
@ToString
public class PropertyInfoRequest implements Serializable {

    private String parkCode;
    @NotNull
    private Integer enexType;
    @NotNull
    private String deviceIp;
    /**
     * Held as a signed Long, so negative values fit.
     */
    @NotNull
    private Long tzDiffSec;
    @NotNull
    private String version;
    @NotNull
    private String productModel;
    @NotNull
    private String firmwareVersion;

    private Integer connectionMode;

    private Integer wirelessCarrier;

    private String network;
    /**
     * The four retention fields and the two sham plate fields below also appear, with the same
     * names and types, in the property set request.
     */
    private Integer retentionAlarm;
    private Integer retentionTimeThreshold;
    private Integer retentionAlarmMethod;
    private Integer retentionIntervalTime;

    private Integer enableShamPlate;
    private Integer shamPlateMethod;
    private Integer newBluetooth;
}
