package com.ellerix.cloudcenter.api.response;

import lombok.Data;

import java.io.Serializable;

/**
 * 通道报警信息类
 */
@Data
public class ChannelAlarmDto implements Serializable {

	/**
	 * Kept fixed so serialized instances stay readable across compatible field changes; change it
	 * only when old data must be rejected.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * 停车场名称
	 */
	private String parkName;
	/**
	 * 停车场编号
	 */
	private String parkCode;
	
	/**
	 * 通道编号
	 */
	private String aisleCode;
	/**
	 * 通道名称
	 */
	private String aisleName;
	/**
	 * 通道类型(1 进场通道 2 出场通道)
	 */
	private int aisleType;
	/**
	 * 告警类型 (1: 收费员禁用)
	 */
	private Integer alarmType;

	/**
	 * 备注信息
	 */
	private String remark;

	/**
	 * 视频地址
	 */
	private String videoUrl;

	/**
	 * 声音设备编号
	 */
	private String voiceDeviceId;

	/**
	 * 摄像头ip
	 */
	private String ip;
	/**
	 * 摄像头端口号
	 */
	private String port;


}
