package com.ellerix.cloudcenter.domain.third;

import com.baomidou.mybatisplus.annotation.FieldStrategy;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.Date;

/**
 * <p>
 * 特来电中间表
 * </p>
 */
@Getter
@Setter
@ToString
@TableName("`ice_third_teld_record`")
public class ThirdTeldRecord implements Serializable {

    /**
     * 主键
     */
    @TableId("`id`")
    protected Long id;
    /**
     * 车场id
     */
    @TableField("`park_id`")
    protected Long parkId;
    /**
     * 车场编号
     */
    @TableField("`park_code`")
    protected String parkCode;
    /**
     * 订单号
     */
    @TableField("`order_num`")
    protected String orderNum;
    /**
     * 优惠id
     */
    @TableField("`discount_id`")
    protected Long discountId;
    /**
     * 开始特来电充电流水
     */
    @TableField("`start_charge_seq`")
    protected String startChargeSeq;
    /**
     * 充电站id
     */
    @TableField("`station_id`")
    protected String stationId;
    /**
     * 充电站名称
     */
    @TableField("`station_name`")
    protected String stationName;
    /**
     * 充电桩id号
     */
    @TableField("`connector_id`")
    protected String connectorId;
    /**
     * 充电桩名称
     */
    @TableField("`connector_name`")
    protected String connectorName;
    /**
     * 车牌号
     */
    @TableField("`plate_num`")
    protected String plateNum;
    /**
     * 停车场编号
     */
    @TableField("`park_no`")
    protected String parkNo;
    /**
     * 充电开始时间
     */
    @TableField("`start_time`")
    protected Date startTime;
    /**
     * 充电结束时间
     */
    @TableField("`end_time`")
    protected Date endTime;
    /**
     * 总电量
     */
    @TableField("`power`")
    protected Double power;
    /**
     * 总电费
     */
    @TableField("`elec_money`")
    protected Double elecMoney;
    /**
     * 总服务费
     */
    @TableField("`sevice_money`")
    protected Double seviceMoney;
    /**
     * 充电总金额
     */
    @TableField("`total_money`")
    protected Double totalMoney;
    /**
     * 计费方式
     */
    @TableField("`calculation_method`")
    protected Integer calculationMethod;
    /**
     * 免费停车时长
     */
    @TableField("`free_parking_times`")
    protected Integer freeParkingTimes;
    /**
     * 免费停车金额
     */
    @TableField("`free_parking_cost`")
    protected Double freeParkingCost;
    /**
     * 最后更新时间
     */
    @TableField("`last_update_time`")
    protected Date lastUpdateTime;
    /**
     * 是否识别成功, 0-未上报; 1-识别成功; 2-识别失败;
     */
    @TableField("`plate_aut_result`")
    protected Integer plateAutResult;
    /**
     * 失败原因，0-未上报， 1-无相对应的规则计费；2-无车牌；3-入场时间大于离场时间；4-非法车牌号
     */
    @TableField("`plate_aut_fail_reason`")
    protected Integer plateAutFailReason;
    /**
     * 离场时间
     */
    @TableField("`leaving_time`")
    protected Date leavingTime;
    /**
     * 停车费用
     */
    @TableField("`park_free_amount`")
    protected Double parkFreeAmount;
    /**
     * 折抵时长
     */
    @TableField("`park_free_time`")
    protected Integer parkFreeTime;
    /**
     * 是否支付或通知支付成功, 0-未上报; 1-成功；2-失败;
     */
    @TableField("`consume_succ_stat`")
    protected Integer consumeSuccStat;
    /**
     * 支付失败原因,0-未上报 ；1-优惠金额＞停车费；2-支付金额＞待支付费用；3-其他
     */
    @TableField("`consume_fail_reason`")
    protected Integer consumeFailReason;
    /**
     * 创建时间
     */
    @TableField("`create_time`")
    protected Date createTime;
    /**
     * 更新时间
     */
    @TableField(value = "`update_time`", updateStrategy = FieldStrategy.NEVER)
    protected Date updateTime;
}
