/*
 * Serializable response describing one entered vehicle, from entry time and plate to parked
 * duration, lane, photo and order number; Lombok generates its accessors.
 */
package com.ellerix.cloudcenter.api.response;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 入场车辆信息返回实体
 * 
 */
@Data
public class EnterCarDto implements Serializable {

	private Long id;
	
	/**
	 * 入场时间
	 */
	private Date enterTime;
	/**
	 * 车牌号
	 */
	private String plateNumber;

	/**
	 * 入场方式(0 : 自助入场 1 管理员添加)
	 */
	private Integer type;

	/**
	 * 停车时长（分钟）
	 */
	private Long parkTime;
	/**
	 * 停车时长（格式化）
	 */
	private String parkTimeStr;
	/**
	 * 车辆类型
	 */
	private Integer carType;
	
	/**
	 * 入场车道名称
	 */
	private String enterName;

	/**
	 * 入场照片
	 */
	private String imgUrl;
	
	/**
	 * 订单号
	 */
	private String orderNum;

	private String parkName;

	/**
	 * Starts at 0, not null, when never set.
	 */
	private Integer reliability = 0;
}
