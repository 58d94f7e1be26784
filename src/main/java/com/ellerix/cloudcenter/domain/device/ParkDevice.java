/*
 * Lombok holder for one device on a park channel: its type and status codes, network address,
 * serial and device numbers, and video URL.
 */
package com.ellerix.cloudcenter.domain.device;

import lombok.Data;

import java.io.Serializable;

@Data
public class ParkDevice implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer parkId;

    /** 通道(出入口)id */
    private Integer channelId;

    /** 设备类型: 1相机 4语音 6视频 */
    private Integer type;

    /** 1正常 */
    private Integer status;

    private String ip;

    private String port;

    private String serialNumber;

    private String videoUrl;

    private String deviceNo;
}
