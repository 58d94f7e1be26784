package com.ellerix.cloudcenter.api.response;

/**
 * 设备信息; 字段同 domain.response.ParkDeviceDto
 */
public class ParkDeviceDto extends com.ellerix.cloudcenter.domain.response.ParkDeviceDto {
}
