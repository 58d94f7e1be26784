/*
 * Aggregates one park's payment totals, the cash actually paid and a payment count, all amounts as
 * BigDecimal, with @Data generating the accessors.
 */
package com.ellerix.cloudcenter.domain.order;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Being Serializable, every field added here must also be serializable.
 */
@Data
public class SumOrderPayDto implements Serializable {
	/**
	 * 停车场id
	 */
	private Long parkId;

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
	 * 实际支付现金
	 */
	private BigDecimal actualCash;

	private BigDecimal redpackRet;


	/**
	 * 总笔数
	 */
	private Integer totalCount;

	public static void main(String[] args) {
	}
}
