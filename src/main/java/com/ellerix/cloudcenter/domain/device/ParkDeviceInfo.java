/*
 * Serializable holder for one park device's park, channel, serial number, status, protocol and
 * type data, with Lombok @Data supplying getters, setters, equals, hashCode and toString.
 */
package com.ellerix.cloudcenter.domain.device;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 展示端 车场设备
 */
@Data
public class ParkDeviceInfo implements Serializable {

    private String parkCode;

    private String parkName;

    private String channelCode;

    private String channelName;

    private String serialNumber;

    private Integer deviceStatus;

    private String deviceNo;

    private Integer protocolType;

    private Integer type;

    private Date endConTime;
}
