/*
 * Serializable fee-query result that carries every amount as a string, with query and last-pay
 * timestamps, trade and order numbers, and an optional list of per-region fee details.
 */
package com.ellerix.cloudcenter.domain.response;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * Lombok generates getters, setters, equals, hashCode and toString for every field, including the
 * protected insideDetails list.
 */
@Data
public class PullfeeResponse implements Serializable {
    /**
     * 总停车费（需要支付的总停车费）
     */
    private String totalPrice;
    /**
     * 已经支付的停车费
     */
    private String paidPrice;
    /**
     * 总优惠的金额
     */
    private String discountPrice;
    /**
     * 当前优惠
     */
    private String currentDiscountPrice;
    /**
     * 该笔订单，需要支付的费用
     */
    private String needPayPrice;
    /**
     * 停车费的查询时间
     */
    private Long queryTime;
    /**
     * 当前可以出场时间，当无需支付时有效
     */
    private Long lastPayTime;
    /**
     * 缴费流水号
     */
    private String tradeNo;
    /**
     * 订单号
     */
    private String orderNum;
    /**
     * 收费明细 （内部缴费时使用，外部缴费时返回null）（外部返回数据时)
     */
    protected List<QueryFeeRegionDetail> insideDetails;
}
