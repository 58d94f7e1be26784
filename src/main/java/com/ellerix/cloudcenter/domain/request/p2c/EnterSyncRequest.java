package com.ellerix.cloudcenter.domain.request.p2c;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * 车检服务相机入场请求入参
 */
@Getter
@Setter
@ToString
public class EnterSyncRequest implements Serializable {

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
	 * 入场识别类型
	 */
	private Integer type;

	/**
	 * 出入口id
	 */
	private Long	regionId;

	/**
	 * 出入口类型
	 */
	private Integer regionType;
	/**
	 * 是否为主
	 */
	private Integer isMaster;

}
