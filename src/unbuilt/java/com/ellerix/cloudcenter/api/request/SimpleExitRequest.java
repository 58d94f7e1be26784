/*
 * Carries one vehicle's exit from a car park: order, plate, exit time and channel, the total, paid
 * and discount amounts as strings, payment method and car type, plus optional exception-exit
 * details. Lombok @Data generates getters, setters, equals, hashCode and toString.
 */
package com.ellerix.cloudcenter.api.request;

import com.ellerix.commonbase.annotation.NotNull;
import lombok.Data;

import java.io.Serializable;

@Data
public class SimpleExitRequest implements Serializable {

    /**
     * 车场id
     */
    private Long parkId;
    /**
     * 订单id
     */
    @NotNull
    private String orderId;
    /**
     * 车牌号
     */
    @NotNull
    private String plateNum;
    /**
     * 出场时间
     */
    @NotNull
    private Long exitTime;
    /**
     * 出场通道
     */

    @NotNull
    private String channelId;
    /**
     * 出场图片
     */
    private String exitImage;
    /**
     * 总费用
     */
    @NotNull
    private String totalAmount;
    /**
     * 实收费用
     */
    @NotNull
    private String paidAmount;
    /**
     * 优惠费用
     */
    @NotNull
    private String discountAmount;
    /**
     * 支付方式 (1-收银台,2-收费员,3-扫码)
     */
    @NotNull
    private Integer type;
    /**
     * 出场车辆类型
     */
    @NotNull
    private Integer carType;
    /**
     * 是否为异常出场
     */
    private Integer isExceptionExit;
    /**
     * 异常出场原因
     */
    private Integer exceptionReason;
}
