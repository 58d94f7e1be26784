/*
 * Serializable channel record with Lombok accessors, mirroring ParkChannelInfo under inandout
 * field names and without a region code.
 */
package com.ellerix.cloudcenter.domain.park;

import lombok.Data;

import java.io.Serializable;

/**
 * 描述: 通道信息
 *
 */
@Data
public class ParkInoutDeviceInfo implements Serializable {

    private String parkName;

    private String inandoutCode;

    private String inandoutName;

    private Integer inandoutType;

    private Integer isMaster;

    private Integer isFee;

}
