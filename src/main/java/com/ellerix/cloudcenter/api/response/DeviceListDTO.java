/*
 * Serializable row of the device overview list, holding one device's id, park and channel names,
 * sn, status, protocol, model, firmware and ip, with Lombok accessors and toString.
 */
package com.ellerix.cloudcenter.api.response;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 设备管理--设备总览列表
 * 
 */
@Getter
@Setter
@ToString
public class DeviceListDTO implements Serializable {
  private Long deviceId;
  private String parkName;
  private String  channelName;
  private String  sn;
  private Integer deviceStatus;
  private Integer protocolType;
  private String  productModel;
  private String  firmwareVersion;
  private String  protocolVer;
  private String  ip;
}
