package com.ellerix.cloudcenter.api.request;

import com.ellerix.commonbase.annotation.NotNull;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * 车辆识别上传
 */
@Getter
@Setter
@ToString
public class CarEnterRequest implements Serializable {
	
	/** 车辆进入方式 0|0000,自动识别成功 1|0001,相机视频识别 2|0010,手动确定 ; 3|0011,手持终端开闸  4|0100,优惠车/VIP车等*/
	@NotNull
	private Integer openFlag;
	
	/** 车辆类型:0.公，4.公务车， 5.VIP车 ,10.内部车，11.门岗车，14.微信预约车，15.车位预约车，16.一卡通，17.赠送车，21.免费车，22.促销车，23.通道白名单，30.访客车，20.携障车 99.其他 */
	@NotNull
	private Integer property;

	private String plateNum;
	
	/**  车辆入场时间 */
	@NotNull
	private Long enterTime;

	/** 入场触发设备类型(1.车牌识别器，2.地感 3.手动) */
	@NotNull
	private Integer triggerType;

	/** 车牌颜色 */
	private String plateColor;

	/** (可选,识别设备填)封装车标识 0正常车 1假牌 2假车牌 3框架号不合 4车牌不合*/
	private Integer shamFlag;
	
	/**  (可选,为收费2是的云端补录车辆) 车辆类型 --1.未知 2.微型车 3.小型车 4.中型车 5.大型车 */
	private Integer carType;
	
	/**  (可选,识别设备填) 识别车牌的可靠性[0-100] */
	private Integer reliability;
	
	/**  车辆识别类型 0.当前设备识别成功 1.非当前设备识别成功 2.肉眼识别 3.人员修改 4.云端识别等 */
	private Integer type;
	
	/**  (可选,识别设备填) 车辆特征描述 0.未知 1.有车头 2.无车头 4.有尾箱 8.无尾箱 16.喷涂 32.有遮阳板 64.无遮阳板 128.无挂件 256.无摩托车架/架 */
	private String carDesc;
	
	/**   (可选,识别设备填) 车辆品牌 */
	private String carBrand;
	
	/**  (可选,识别设备填) 车身颜色 */
	private String carColor;
	
	/**  (可选,为收费2是的云端补录车辆) 车辆小图url/base64 */
	private String smallImage;
	
	/**  (可选,肉眼识别需要车身原图,识别设备识别记录上传,请不要上传车身原图以节约带宽) 车辆最大图url/base64 */
	private String maxImage;
	
	/**   (可选,手动开闸必填)触发流水号*/
	@NotNull(condition="triggerType == 3")
	private String triggerNo;
	
	/**  ( 必填 )   出入口名称*/
	private String inandoutName;
	
	/**  ( 必填 )   出入口编号*/
	private String inandoutCode;
	
	/**  ( 必填 )  车场编号  */
	private String parkCode;

	/**
	 * Numeric park id kept beside the parkCode string; it is unannotated and may be absent.
	 */
	private Long parkId;
	
	/**  ( 可选 ,外场信号机使用,该字段有值时,返回的订单号与传入的值一致)  自定义订单号  */
	private String orderNum;

	/** 操作人 */
	private String operaUser;

	/**
	 * For a primitive boolean, Lombok drops the "is" prefix, so the accessors are isDebug() and
	 * setDebug(boolean), and bean mappers see the property as "debug". It defaults to false when
	 * never set.
	 */
	private boolean isDebug = false;

}
