/*
 * Carries the data for a vehicle's completed parking order: plate and car details, entry and exit
 * times, recognition results, exit images, fees, gate and car park identifiers. Lombok generates
 * the getters, setters and toString, and the class has no behaviour of its own.
 */
package com.ellerix.cloudcenter.domain.request.p2c;

import com.ellerix.common.annotation.NotNull;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * Fees appear twice, as whole fen in paidAmountFen and discountAmountFen and as yuan strings in
 * paidAmount and discountAmount; nothing here keeps the two in step. Lombok names the accessors of
 * the primitive isException isException() and setException(), and the field defaults to false.
 */
@Getter
@Setter
@ToString
public class CompleteOrderRequest implements Serializable {
    /**
     * 订单号
     */
    private String  orderNum;
    /**
     * 车牌
     */
    @NotNull
    private String  plateNum;
    /**
     * 入场时间
     */
    private Long    enterTime;
    /**
     * 出场时间
     */
    private Long    exitTime;
    /**
     * 触发类型
     */
    @NotNull
    private Integer triggerType;
    /**
     * 车牌颜色
     */
    private String  plateColor;
    /**
     * 车牌品牌
     */
    private String  carBrand;
    /**
     * 车颜色
     */
    private String  carColor;
    /**
     * 	车类型
     */
    private Integer carType;
    /**
     * 假车脸标志
     */
    private Integer shamFlag;
    /**
     * 识别可信度
     */
    private Integer reliability;
    /**
     * 识别类型
     */
    private Integer type;
    /**
     * 出场小图
     */
    private String exitSmallImage;
    /**
     * 出场大图
     */
    private String exitMaxImage;
    /**
     * 停车费用，单位 分
     */
    private Integer paidAmountFen;
    /**
     * 优惠费用，单位 分
     */
    private Integer discountAmountFen;
    /**
     * 支付渠道
     */
    private Integer payChannel;
    /**
     * 对接key
     */
    private String keyCode;
    /**
     * 出入口名
     */
    private String inandoutName;
    /**
     * 出入口编码
     */
    private String inandoutCode;
    /**
     * 停车场标识 不是停车场id
     */
    private String parkCode;
    /**
     * 停车场id 唯一识别
     */
    private Long parkId;
    /**
     * 是否异常
     */
    private boolean isException;
    /**
     * 总金额 元字符串
     */
    private String totalAmount;
    /**
     * 支付金额 元字符串
     */
    private String paidAmount;
    /**
     * 优惠金额 元字符串
     */
    private String discountAmount;
}
