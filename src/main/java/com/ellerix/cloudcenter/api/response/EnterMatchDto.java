package com.ellerix.cloudcenter.api.response;

import lombok.Data;

import java.io.Serializable;

/**
 * 匹配入场类
 *
 */
@Data
public class EnterMatchDto implements Serializable {
	
	/**
	 * 订单号
	 */
	private String orderNum;
	/**
	 * 车牌号码
	 */
	private String plateNumber;
	/**
	 * 入场时间
	 */
	private String enterTime;
	/**
	 * 入场方式
	 */
	private Integer type;
	/**
	 * 车辆类型(0 其他 1 普通车 2 黑名单车)
	 */
	private Integer carType;
	/**
	 * 入场图片url
	 */
	private String imgUrl;
	
	/**
	 * 停车时长（分）
	 */
	private String parkTime;

}
