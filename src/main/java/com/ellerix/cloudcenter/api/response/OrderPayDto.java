/*
 * Serializable response object for one parking payment order, holding park, plate, payment
 * details, amounts and parking duration. It has no logic, and nothing here keeps paired fields in
 * step, such as parkTime and parkTimeStr or enterTime and enterTimeLong, so whoever fills one must
 * also set the other.
 */
package com.ellerix.cloudcenter.api.response;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
public class OrderPayDto implements Serializable {
    private Integer id;
    /**
     * 停车场名
     */
    private String parkName;
    /**
     * 车牌号
     */
    private String plateNumber;
    /**
     * 订单类型
     */
    private Integer type;
    /**
     * 支付时间
     */
    private Date payTime;
    /**
     * 支付单号
     */
    private String tradeNo;
    /**
     * 支付方式
     */
    private Integer payWay;
    /**
     * 支付通道
     */
    private Integer payChannel;
    /**
     * 订单金额
     */
    private String totalPrice;
    /**
     * 实收
     */
    private String paidPrice;
    /**
     * 优惠金额
     */
    private String discountPrice;
    /**
     * 支付账号
     */
    private String userAccount;
    /**
     * 停车时长（秒）
     */
    private Long parkTime;

    /**
     * 停车时长格式化
     */
    private String parkTimeStr;

    /**
     * 停车单号
     */
    private String orderNum;
    /**
     * 车辆类型
     */
    private Long carType;
    /**
     * 停车开始时间
     */
    private String enterTime;
    /**
     * 停车开始时间 时间戳
     */
    private Long enterTimeLong;
    /**
     * 入口名称
     */
    private String enterName;
    /**
     * 出场图片
     */
    private String imgUrl;
    /**
     * 停车场ID
     */
    private Long parkId;
    /**
     * 上次缴费时间
     */
    private Long lastPayTime;
    /**
     * 实缴停车费
     */
    private Long actualCash;
    /**
     * 红包抵消
     */
    private Long redpackRet;
    /**
     * 支付终端类型 1-平台, 2-派卡
     */
    private String payTerminal;
}
