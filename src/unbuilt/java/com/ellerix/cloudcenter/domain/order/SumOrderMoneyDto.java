/*
 * Groups a park's paid, discount and total amounts with a count of records; unlike the related
 * order DTOs, it is not Serializable.
 */
package com.ellerix.cloudcenter.domain.order;

import lombok.Data;

import java.math.BigDecimal;

@Data
public class SumOrderMoneyDto {
	/**
	 * 停车场id
	 */
	private Integer parkId;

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
	 * 总笔数
	 */
	private Integer countNUm;

}
