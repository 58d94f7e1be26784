/*
 * Holds the payment totals for one order, with entry and exit times, as BigDecimal amounts; Lombok
 * @Data generates the getters, setters, equals, hashCode and toString.
 */
package com.ellerix.cloudcenter.domain.order;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
public class SumPayByOrderNumDto implements Serializable {
    
    /**
     * 订单号
     */
    private String orderNum;
    private Long enterTime;
    private Long exitTime;
    
    /**
     * 已支付金额
     */
    private BigDecimal paidPrice;
    
    /**
     * 支付的各种优惠总和
     */
    private BigDecimal discountPrice;
    
    /**
     * 合计金额
     */
    private BigDecimal totalPrice;
    
	/**
	 * 车辆余额，已被废弃暂无用
	 */
	@Deprecated
    private BigDecimal balancePrice;
}
