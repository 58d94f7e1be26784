package com.ellerix.cloudcenter.domain.park;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * Title: 		道闸开关类
 *
 */
@Data
public class Opening implements Serializable{

	/**
	 * Fixed serialVersionUID; changing it stops previously serialized instances from
	 * deserializing.
	 */
	private static final long serialVersionUID = 0x2AL;

	/**
	 * Primitive int fields default to 0, so an unset value reads as 0 rather than null.
	 */
	private int id;

	private int switchType;//  道闸类型
	
	private int parkId;//停车场ID

	private String channelId;//通道ID:停车场入口ID/出口ID

	private String deviceNo;//设备编号（中心业务编号）

	private String sequenceid;

	private int sendType;//操作来源[0:手AP、1:后台、2:扫码、3:报文、5:自动、6:语音]

	private int status;//状态(500:开闸;200:开闸成功;300:开闸失败; )

	private int sendNum;//指令发送次数

	private String operAccount;//操作人账号

	private String remark;// 开关闸备注

	private java.util.Date issuedTm;//操作时间

	private java.util.Date replyTm;//收到回复返回时间

	private java.util.Date createTime;//创建时间

	private int sourcegate;//放行来源

	private String gatepos;//快照地址

	private String gatephoto;//场内照片

	private String plateNum;//车牌号码

	private String orderNum;//订单号

	private int reason;//放行原因 1 绿牌 2 黄牌 3 无车牌 4 张牌 5 叠牌

	private int gateType;

}
