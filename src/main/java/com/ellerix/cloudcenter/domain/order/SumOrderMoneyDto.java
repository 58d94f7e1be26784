/*
 * Holds order money totals as nullable BigDecimal values, along with a record count.
 */
package com.ellerix.cloudcenter.domain.order;

import lombok.Data;

import java.math.BigDecimal;

@Data
public class SumOrderMoneyDto {
	
	private BigDecimal paidPrice;
	
	private BigDecimal discountPrice;
	
	private BigDecimal totalPrice;
	
	private Integer countNUm;

}
