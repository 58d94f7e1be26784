/*
 * Serializable payload for a vehicle event pushed over a websocket, carrying the record type,
 * entry and exit times, channel, plate, park and payment fields. Every field is a wrapper type or
 * String, so any value not set stays null. Lombok generates the getters and setters, and toString
 * is written by hand.
 */
package com.ellerix.cloudcenter.domain.websocket;

import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

@Getter
@Setter
public class WebsocketPushData implements Serializable {

	/** 记录类型 */
	private Integer recordType;

	/**
	 * Both times are Integer rather than Long, so each can hold values only up to
	 * Integer.MAX_VALUE.
	 */
	private Integer enterTime;
	private Integer exitTime;

	/** 临停类型 */
	private Integer type;

	private Integer carType;


	/** 设备状态 */
	private Integer deviceStatus;

	/** 通道id */
	private String channelId;

	/** 通道编号 */
	private String channelCode;

	/** 通道类型 */
	private Integer channelType;

	/** 通道名称 */
	private String channelName;

	/** 入口编号 */
	private String enterNo;

	/** 出口编号 */
	private String exitNo;

	/** 车牌颜色 */
	private String plateColor;

	/** 进出事件 */
	private Integer inoutEvent;

	/** 是否开闸 */
	private Integer inoutOpening;

	/** 车牌 */
	private String plateNum;

	/** 停车场id */
	private Long parkId;

	/** 车场编号 */
	private String parkCode;

	/** 车场名称 */
	private String parkName;

	/** 总金额 */
	private String totalPrice;

	/** 已付金额 */
	private String paidPrice;

	/** 优惠金额 */
	private String discountPrice;

	/** 支付状态 */
	private String payStatus;

	/** 订单号 */
	private String orderNum;

	/** 开闸标记 */
	private Integer opened;

	/** 放行标记 */
	private Integer allow;

	/** 是否需要支付 */
	private Integer needPay;


	/**
	 * Replaces Lombok's toString. It lists all 27 fields in declaration order, reading each
	 * through its getter. Any field added to the class must also be added here, or it will not
	 * appear in the output.
	 */
	@Override
	public String toString() {
		// String concatenation prints a null field as "null", so unset values show up without
		// throwing.
		return "WebsocketPushData(recordType=" + getRecordType() + ", enterTime=" + getEnterTime() + ", exitTime=" + getExitTime() + ", type=" + getType() + ", carType=" + getCarType() + ", deviceStatus=" + getDeviceStatus() + ", channelId=" + getChannelId() + ", channelCode=" + getChannelCode() + ", channelType=" + getChannelType() + ", channelName=" + getChannelName() + ", enterNo=" + getEnterNo() + ", exitNo=" + getExitNo() + ", plateColor=" + getPlateColor() + ", inoutEvent=" + getInoutEvent() + ", inoutOpening=" + getInoutOpening() + ", plateNum=" + getPlateNum() + ", parkId=" + getParkId() + ", parkCode=" + getParkCode() + ", parkName=" + getParkName() + ", totalPrice=" + getTotalPrice() + ", paidPrice=" + getPaidPrice() + ", discountPrice=" + getDiscountPrice() + ", payStatus=" + getPayStatus() + ", orderNum=" + getOrderNum() + ", opened=" + getOpened() + ", allow=" + getAllow() + ", needPay=" + getNeedPay() + ")";
	}
}
