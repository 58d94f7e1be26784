package com.ellerix.cloudcenter.domain.request.p2c;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * 相机请求参数
 */
@Getter
@Setter
@ToString
public class ExitSyncRequest implements Serializable {

	/**
	 * 线上订单号
	 */
	private String  orderNum;

	/**
	 * 车牌号
	 */
	private String  plateNum;


	/**
	 * 入场时间
	 */
	private Long enterTime;

	/**
	 * 出场时间
	 */
	private Long  exitTime;

	/**
	 * 识别类型
	 */
	private Integer type;

	/**
	 * 出入口id
	 */
	private Long regionId;

	/**
	 * 出入口类型
	 */
	private Integer regionType;

	/**
	 * 是否为主
	 */
	private Integer isMaster;

}
