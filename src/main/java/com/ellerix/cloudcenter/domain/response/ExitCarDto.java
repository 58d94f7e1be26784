/*
 * Holds one parking exit record as a serializable value object with no logic of its own: entry and
 * exit times, plate, amounts, images, lane names, operators, client terminals, order tags and
 * remarks.
 */
package com.ellerix.cloudcenter.domain.response;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field, so equality
 * compares all fields, orderTag list included. type and carType are primitive ints that read 0
 * when never set, while the Integer fields stay null, so an unset type looks like type 0. Amounts
 * are Strings, and nothing here keeps parkTime in step with its display string parkTimeStr.
 */
@Data
public class ExitCarDto implements Serializable {
    /**
     * 记录ID
     */
    private Long id;

    /**
     * 订单号
     */
    private String orderNo;

    /**
     * 入场时间
     */
    private Date enterTime;

    /**
     * 出场时间
     */
    private Date exitTime;

    /**
     * 停车时长
     */
    private Long parkTime;

    /**
     * 车牌号码
     */
    private String plateNumber;

    /**
     * 订单类型
     */
    private int type;

    /**
     * 订单归属车的类型
     */
    private int carType;

    /**
     * 费用合计
     */
    private String totalPrice;

    /**
     * 已付费用
     */
    private String paidPrice;

    /**
     * 折扣费用
     */
    private String discountPrice;

    /**
     * 入场车辆图片
     */
    private String enterImg;

    /**
     * 出场车辆图片
     */
    private String exitImg;


    /**
     * 车场名称
     */
    private String parkName;

    //操作人
    private String operAccouont;

    //显示泊车时间
    private String parkTimeStr;

    /**
     * 入场通道
     */
    private String enterName;

    /**
     * 出场通道
     */
    private String exitName;

    /**
     * 支付状态
     */
    private Integer oddStatus;

    /**
     * 是否有子订单
     */
    private Integer hasSon;

    /**
     * 出场方式
     */
    private Integer exitWay;

    /**
     * 入场方式
     */
    private Integer enterWay;

    /**
     * 入场操作人
     */
    private String enterOperAccount;

    /**
     * 出场操作人
     */
    private String exitOperAccount;

    /**
     * 入场客户端类型
     */
    private Integer enterTerminal;

    /**
     * 出场客户端类型
     */
    private Integer exitTerminal;

    /**
     * 订单标签
     */
    private List<Integer> orderTag;

    /**
     * 匹配订单号
     */
    private String matchOrderNum;

    //无入场标识
    private Integer noneEnterFlag;

    /**
     * 入场备注
     */
    private String enterRemark;

    /**
     * 出场备注
     */
    private String exitRemark;

}
