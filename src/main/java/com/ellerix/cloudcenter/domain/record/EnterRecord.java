package com.ellerix.cloudcenter.domain.record;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * @className: EnterRecord
 *
 * @description: 入场记录
 */
@Data
@TableName(value = "`ice_enter_record`")
public class EnterRecord implements Serializable {

    /** 主键 **/
    @TableId(value = "`id`")
    protected Long id;

    /** 0：入场，1：出场 **/
    @TableField(value = "`record_type`")
    protected Integer recordType;

    /** 订单号 **/
    @TableField(value = "`order_num`")
    protected String orderNum;

    /** 停车场id **/
    @TableField(value = "`park_id`")
    protected Long parkId;

    /** 车牌 **/
    @TableField(value = "`plate_num`")
    protected String plateNum;

    /** 入场时间 **/
    @TableField(value = "`enter_time`")
    protected Long enterTime;

    /** 出场时间 **/
    @TableField(value = "`exit_time`")
    protected Long exitTime;

    /** 1月卡车 2访客车 **/
    @TableField(value = "`type`")
    protected Integer type;

    /** 区域id **/
    @TableField(value = "`region_id`")
    protected Long regionId;

    /** 是否是多车订单 0否 1是 **/
    @TableField(value = "`has_son`")
    protected Integer hasSon;

    /** 车辆类型 (1-未知 2-小型车 3-中型车 4-大型车 5-摩托车) **/
    @TableField(value = "`car_type`")
    protected Integer carType;

    /** 入口编号 **/
    @TableField(value = "`enter_no`")
    protected String enterNo;

    /** 出口编号 **/
    @TableField(value = "`exit_no`")
    protected String exitNo;

    /** 图片 **/
    @TableField(value = "`image`")
    protected String image;

    /** 操作人账号 **/
    @TableField(value = "`oper_account`")
    protected String operAccount;

    /** 通道id **/
    @TableField(value = "`channel_id`")
    protected String channelId;

    /** 车辆描述 **/
    @TableField(value = "`car_desc`")
    protected String carDesc;

    /** 车辆品牌 **/
    @TableField(value = "`car_brand`")
    protected String carBrand;

    /** 车身颜色 **/
    @TableField(value = "`car_color`")
    protected String carColor;

    /** 本地订单号 **/
    @TableField(value = "`local_order_num`")
    protected String localOrderNum;

    /** 入离事件  1入场，2离场，3楼层入场，4楼层离场 ,5 巡游**/
    @TableField(value = "`inout_event`")
    protected Integer inoutEvent;

    /** 进出闸口开闸状态 0开启禁行，1开启放行 **/
    @TableField(value = "`inout_opening`")
    protected Integer inoutOpening;

    /** 触发类型  1地感，2识别**/
    @TableField(value = "`trigger_type`")
    protected Integer triggerType;

    /** 车牌颜色(-1 未知、  0 蓝牌、1 黑牌、2 黄牌、3 白牌、4 绿牌) **/
    @TableField(value = "`plate_color`")
    protected String plateColor;

    /** 伪牌标识（0 非 伪牌； 1 伪牌 ） **/
    @TableField(value = "`sham_flag`")
    protected Integer shamFlag;

    /** 车牌识别可信度（0-100 ，数值越大，可信度越高） **/
    @TableField(value = "`reliability`")
    protected Integer reliability;

    /** 小图，车辆不完整图片 **/
    @TableField(value = "`small_image`")
    protected String smallImage;

    /** 主订单号（复式停车双向进出场需要定义主订单） **/
    @TableField(value = "`master_num`")
    protected String masterNum;

    /** 创建时间 **/
    @TableField(value = "`create_time`")
    protected Date createTime;


}
