package com.ellerix.cloudcenter.api.request;

import com.ellerix.commonbase.annotation.NotNull;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * 车辆出场匹配
 */
@Getter
@Setter
@ToString
public class CarExitRequest implements Serializable {
	
	/** 车辆进入方式 0|0000,自动识别成功 1|0001,相机视频识别 2|0010,手动确定 ; 3|0011,手持终端开闸  4|0100,优惠车/VIP车等*/
	@NotNull
	private Integer openFlag;
	
	/** (可选,手持终端开闸需要回填,以修改临时车信息) 订单号 */
	private String orderNum;
	
	/** 车辆类型:0.公，4.公务车， 5.VIP车 ,10.内部车，11.门岗车，14.微信预约车，15.车位预约车，16.一卡通，17.赠送车，21.免费车，22.促销车，23.通道白名单，30.访客车，20.携障车 99.其他 */
	@NotNull
	private Integer property;
	
	private String plateNum;

	/**  车辆出场时间 */
	@NotNull
	private Long exitTime;
	
	/**  出场触发设备类型(1.车牌识别器，2.地感 3.手动) */
	@NotNull
	private Integer triggerType;
	
	/** 车牌颜色  */
	private String plateColor;

	/** (可选,识别设备填)车品牌  */
	private String carBrand;

	/** (可选,识别设备填)车颜色  */
	private String carColor;

	/** (可选,识别设备填,为收费2是的云端补录车辆)车型--1.未知 2.微型车 3.小型车 4.中型车 5.大型车   */
	private Integer carType;

	/** 封装车标识 0正常车 1假牌 2假车牌 3框架号不合 4车牌不合 */
	private Integer shamFlag;

	/** 识别车牌的可靠性[0-100]  */
	private Integer reliability;

	/**  车辆识别类型 0.当前设备识别成功 1.非当前设备识别成功 2.肉眼识别 3.人员修改 4.云端识别等  */
	private Integer type;

	/** 车辆小图url/base64  */
	private String smallImage;
	
	/** (可选,肉眼识别需要车身原图,识别设备识别记录上传,请不要上传车身原图以节约带宽)车辆最大图url/base64   */
	private String maxImage;

	/** (可选,可用于车场没有配置自动计费对接的停车场,手持终端开闸或人工开闸使用)总金额  单位元 */
	private String totalAmount;

	/** (可选,可用于车场没有配置自动计费对接的停车场,手持终端开闸或人工开闸使用)实际支付金额 单位元  */
	private String paidAmount;

	/** (可选,可用于车场没有配置自动计费对接的停车场,手持终端开闸或人工开闸使用)折扣金额  单位元 */
	private String discountAmount;
	
	/** (可选,可用于车场没有配置自动计费对接的停车场,手持终端开闸或人工开闸使用)实际支付金额 单位分  */
	private Integer paidAmountFen;

	/** (可选,可用于车场没有配置自动计费对接的停车场,手持终端开闸或人工开闸使用)折扣金额  单位分  */
	private Integer discountAmountFen;
	
	/** (可选,手动开闸必填)触发流水号  */
	@NotNull(condition="triggerType == 3")
	private String triggerNo;
	
	/** ( 必填 )   出入口名称*/
	private String inandoutName;

	/**  ( 必填 ) 出入口编号 */
	private String inandoutCode;

	/** 车场编号  */
	private String parkCode;

	/**
	 * Numeric park id beside the parkCode string; it is unannotated, so either may arrive alone.
	 * Amounts come both as yuan strings and as fen integers, for example "12.50" yuan and 1250
	 * fen. This class does not derive one from the other.
	 */
	private Long parkId;

	/** (场内支付2是必填)是否后付费
	 * 1:是 否则为false */
	private Integer isAfterPay;

	/** 补缴金额（元） （若是后付费进出,离场一定会设置此字段，有值代表有金额需要补缴，否则表示直接放行无需缴费） */
	private String unpayPrice;

}
