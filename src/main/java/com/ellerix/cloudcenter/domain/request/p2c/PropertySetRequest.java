/*
 * Property values to set on a device, held as a serializable Lombok bean; no field is annotated
 * NotNull, so any may stay null.
 */
package com.ellerix.cloudcenter.domain.request.p2c;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * 设备属性设置请求参数
 **/
@ToString
@Getter
@Setter
public class PropertySetRequest implements Serializable {

    private String parkCode;

    private Integer enexType;
    /**
     * Present here but absent from the property info request, which has newBluetooth instead.
     */
    private Integer protocolType;


    private Integer retentionAlarm;

    private Integer retentionTimeThreshold;

    private Integer retentionAlarmMethod;

    private Integer retentionIntervalTime;

    private Integer enableShamPlate;

    private Integer shamPlateMethod;


}
