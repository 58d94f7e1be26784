package com.ellerix.cloudcenter.domain.request.pnc;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * @Description 模型对象
 */
@Setter
@Getter
@ToString
public class ParkConfigRequest {

	/**
	 * 停车场名称, 没有则不用传，对应cloudcenter库t_park_config表parkname字段
	 */
	private String parkName;

	/**
	 * 操作类型, 1：修改停车场数据，2：修改停车场编号，3：修改停车场所有字段
	 */
	private Integer operType = 1;

	/**
	 * 车位总数
	 */
	private Integer totalPark;

	/**
	 * 空车位数
	 */
	private Integer freePark;

	/**
	 * 是否启用跨时间段换算规则
	 */
	private Integer switchFeeTime;

	/**
	 * 收费规则, 中场收费
	 */
	private Integer isMidfield;

	/**
	 * 免费时长状态
	 */
	private Integer freeTimeStatus;

	/**
	 * 收费精度
	 */
	private Integer bilPrecision;

	/**
	 * 是否允许补缴停车费
	 */
	private Integer isFillTime;

	/**
	 * 计费单位
	 */
	private Integer isRounding;

	/**
	 * 是否免费时长后可停车
	 */
	private Integer isFreeAfterPay;

	/**
	 * 超时收费类型
	 */
	private Integer overTimeBillType;

	/**
	 * 是否允许免费时长叠加
	 */
	private Integer isAllowFreeTmonce;

	/**
	 * 是否固定收费
	 */
	private Integer isFixedFee;

	/**
	 * 固定收费价格
	 */
	private Integer fixedFeeValue;

	/**
	 * 收费规则, 1：阶梯收费
	 */
	private Integer billVersion = 1;

	/**
	 * 是否启用无人支付
	 */
	private Integer isEpayMent;

	/**
	 * 支付设备名称
	 */
	private Integer epayMentType;

	/**
	 * 是否启用无人支付
	 */
	private Integer isNosenPayMent;

	/**
	 * 支付设备名称
	 */
	private Integer nosenPayMentType;

	/**
	 * 货币单位
	 */
	private String monetaryUnit;

	/**
	 * 是否启用收费口后免费时长
	 */
	private Integer isReleaseFreetm;

	/**
	 * 是否启用中型车、大型车免费时长
	 */
	private Integer isFreeSpecialCar;

	/**
	 * 停车场车满禁止入场
	 */
	private Integer isFullForbidEnter;

	/**
	 * 停车场车满,允许缓冲的车位位数
	 */
	private Integer fullEmptyNum;

	/**
	 * 停车场给出车信息时是否计费
	 */
	private Integer isCarDcount;

	/**
	 * 访客车辆是否收费
	 */
	private Integer visitIscharge;

	/**
	 * 无车牌车辆是否重复入场
	 */
	private Integer isNoplateRepeatenter;

	/**
	 * 启用多车牌同时使用
	 */
	private Integer isMultipleVehicles = 1;

	/**
	 * 多车牌超时时间 分钟
	 */
	private Integer multipleTime = 0;

	/**
	 * 车位计数场内类型 1、按车辆进出计算 2、按车牌
	 */
	private Integer multipleBillType;

	/**
	 * 车位计数场内类型 1、进出影像全部上传 2、进出影响合并上传
	 */
	private Integer isUpImage = 1;

	/**
	 * 是否把场内数据同步给出口
	 */
	private Integer isSynDataToOut;

	/**
	 * 双摄像头触发最小时间
	 */
	private Integer dualCameraTime;

	/**
	 * 屏显模式
	 */
	private Integer screenType;

	/**
	 * 控制板型号
	 */
	private Integer ctrlCardModel;

	/**
	 * 是否支持语音
	 */
	private Integer isSupportTTS;

	/**
	 * 是否一体机出入口版本
	 */
	private Integer isInOutPass;

	/**
	 * 车辆入场可再次入场的最小时间，单位分
	 */
	private Integer enexMinTime;

	/**
	 * 车辆出场可再次出场的最小时间，单位分
	 */
	private Integer exenMinTime;

	/**
	 * 停车场所在省份
	 */
	private String provinceName;

	/**
	 * 优惠活动免费时长
	 */
	private Integer discountFreeTime;

	/**
	 * Defaults to 1000 when the caller never sets it; the Lombok setter can still overwrite it
	 * with another value or with null.
	 */
	private Integer secretFree = 1000;

	/**
	 * 是否允许使用访问券 0不允许1允许
	 */
	private Integer isVisit = 1;

	/**
	 * 停车场车满客户禁止入场
	 */
	private Integer isFullForbidMonthEnter;

	/**
	 * 停车场车满VIP禁止入场（所有VIP停车禁止入场）
	 */
	private Integer isFullForbidVIPEnter;

	/**
	 * 停车场车满预约客户禁止入场
	 */
	private Integer isFullForbidReservEnter;

	/**
	 * 所有储值卡停车禁止入场
	 */
	private Integer isFullForbidStoreEnter;

	/**
	 * 固定费用值 单位 分
	 */
	private Integer fixedFeeValueBig;

	/**
	 * 无卡出场取证，0 不开启 1 开启
	 */
	private Integer isNocardCheck;

	/**
	 * VIP 车辆类型
	 */
	private String vipCarType;

	/**
	 * 停车场车满禁止入场是否包含黑名单
	 */
	private Integer isFullForbidBlackEnter;

	/**
	 * 免费车再入方式（0：正常计费并扣优惠时间1：正常计免费车机并扣优惠时间2：不计费直接开闸）
	 */
	private Integer freeCarReenter;

	/**
	 * 计算空车位方式
	 */
	private Integer calcSpaceMethod;

	/**
	 * 收费完成是否计算空车位
	 */
	private Integer delOrderCalcSpaceFlag;

	/**
	 * 过滤车牌类型
	 */
	private Integer plateFilterType;

	/**
	 * 滤除时间间隔
	 */
	private Integer filterTime;

	/**
	 * 车辆二次进场间隔时长（单位/sec)
	 */
	protected Integer carenexTimelong;

	/**
     * 场内留车报警 0:不报警，1：超过设定值报警
     */
    protected Integer retentionAlarmMethod;

    /**
     * 场内留车报警时间间隔（单位：分钟）
     */
    protected Integer retentionIntervalTime;

    /**
     * 场内留车报表取消报警时间（单位：分钟）
     */
    protected Integer retentionCancelTime;

    /**
     * 连续停车多少次后获得优惠
     */
    private Integer plateGetCoupons;

    /**
     * 系统是否支持使用其他优惠券 0：不支持，1支持
     */
    private Integer supportStackeUsage;

    /**
     * 第三方优惠券叠加 0：不支持，1：金额叠加，2：次数叠加
     */
    private Integer thirdpartyStackeUsage;

    /**
     * 停车场普通用户进出多少次后开启优惠
     */
    private Integer userMultipleTimes;

	/**
	 * 停车场相同车辆类型共享同一数据的车牌类型
	 */
	private String sametypeTogetherUser;

	/**
	 * 车辆在场内继续消费的方式
	 */
	private Integer inparkRenewType;

	/**
	 * 车辆在场内超时后继续消费的方式
	 */
	private Integer timeoutRenewType;

	/**
	 * 已有10元优惠券未抵扣，再次发放是否生成额外的10元优惠券
	 */
	private Integer deniedAddOrder;

	/**
	 * 车辆出场后，应立即生成入场订单进行再次报警的时间间隔
	 */
	private Integer reenterBlackTime;

	/**
	 * 无入场记录车辆入场时是否需要计费
	 */
	private Integer enterpayType;

	/**
	 * 查询入场支付订单天数
	 */
	private Integer enterpayRangeDay;

	/**
	 * 无入场记录车辆入场时未查询到入场订单后的处理方式
	 */
	private Integer noenterHandleType;

	/**
	 * 关联最近入场记录时间范围
	 */
	private Integer relLastenterRange;

	/**
	 * 无入场记录车辆出场时是否需要补缴
	 */
	private Integer exitpayType;

	/**
	 * 查询入场支付订单天数
	 */
	private Integer exitpayRangeDay;

	/**
	 * 无入场记录车辆出场时如果天数小于此设置，则需要补缴，大于则需要押金
	 */
	private Integer notpayTagDays;

	/**
	 * 新能源口优惠时间
	 */
	private Integer newEnergyDiscountMinutes;
}
