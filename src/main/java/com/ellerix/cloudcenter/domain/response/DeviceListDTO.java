/*
 * Holds one device row for a listing response, tying a device to its park and channel and
 * reporting its status, protocol, model, firmware and network details as plain values.
 */
package com.ellerix.cloudcenter.domain.response;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the serial id is derived from the class shape.
 */
@Getter
@Setter
@ToString
public class DeviceListDTO implements Serializable {

    /**
     * 设备ID
     */
    private Long deviceId;

    /**
     * 停车场名称
     */
    private String parkName;

    /**
     * 通道名称
     */
    private String channelName;

    /**
     * 设备SN
     */
    private String sn;

    /**
     * 设备状态 0-离线 1-正常 2-绑定未安装完成
     */
    private Integer deviceStatus;

    /**
     * 1 中科 2 清华电子
     */
    private Integer protocolType;

    /**
     * 产品型号
     */
    private String productModel;

    /**
     * 当前固件版本号
     */
    private String firmwareVersion;

    /**
     * 设备当前使用的协议版本号
     */
    private String protocolVer;

    /**
     * 当前公网出口ip
     */
    private String ip;

    /**
     * 设备是否支持自动切换协议
     */
    private Integer isAutoSwitchProtocol;

}
