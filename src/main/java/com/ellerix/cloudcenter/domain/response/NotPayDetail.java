/*
 * Holds the details of one unpaid parking charge as a plain serializable value, with amounts kept
 * as strings and times as Long values; nothing here computes or checks them.
 */
package com.ellerix.cloudcenter.domain.response;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * Chained setters return this, and the all-argument constructor takes fields in declaration order,
 * from orderId to parkTime.
 */
@Getter
@Setter
@ToString
@Accessors(chain = true)
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class NotPayDetail implements Serializable {
    /**
     * 临时订单Id
     */
    protected String orderId;

    /**
     * 出场记录Id
     */
    protected String orderNum;

    /**
     * 第三方流水
     */
    protected String tradeNo;

    /**
     * 应缴金额
     */
    protected String totalPrice;

    /**
     * 优惠价格
     */
    protected String discountPrice;

    /**
     * 待缴金额
     */
    protected String unPayPrice;

    /**
     * 入场时间
     */
    private Long enterTime;

    /**
     * 出场时间
     */
    protected Long exitTime;

    /**
     * 停车时长
     */
    protected Long parkTime;

}
