/*
 * Groups a park's order sums with its cash and red-packet amounts and a count, using BigDecimal to
 * keep decimals exact.
 */
package com.ellerix.cloudcenter.domain.order;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
public class SumOrderPayDto implements Serializable{
	
	private Long parkId;
	private BigDecimal paidPrice;
	private BigDecimal discountPrice;
	private BigDecimal totalPrice;
	
	
	/**
	 * 现金支付
	 */
	private BigDecimal actualCash;  
	
	/**
	 * 红包支付额
	 */
	private BigDecimal redpackRet;
	
	/**
	 * Boxed, so it stays null until a count is set.
	 */
	private Integer totalCount;

	public static void main(String[] args) {
	}
}
