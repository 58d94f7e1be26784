package com.ellerix.cloudcenter.api.response;

import lombok.Data;

import java.io.Serializable;

/**
 * 订单缴费查询结果. 金额为字符串; 时间为秒.
 * 属性名与数据中心 QueryFeeResponse 一致的部分由 BeanUtils 复制.
 */
@Data
public class QueryOrderFeeResponse implements Serializable {

    /** 平台订单号 */
    private String orderNum;

    private String plateNum;

    /** 车型 */
    private Integer carType;

    /** 状态 1免费 2待缴费 3已缴清 4部分缴费 */
    private Integer status;

    /** 总金额 */
    private String totalAmount;

    /** 已缴金额 */
    private String paidAmount;

    /** 优惠金额 */
    private String discountAmount;

    /** 本次优惠金额 */
    private String discountPrice;

    /** 需缴金额 */
    private String unpayPrice;

    /** 入场时间 */
    private Long enterTime;

    /** 最后缴费时间 */
    private Long payTime;

    /** 查询时间 */
    private Long queryTime;

    /** 停车时长 */
    private Long parkTime;

    /** 缴费后免费时长 */
    private Long freeTime;

    private String parkName;
}
