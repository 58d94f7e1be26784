/*
 * Carries order sums for a park and pay time; Lombok @Data builds equals and hashCode over all
 * fields, including the park and time.
 */
package com.ellerix.cloudcenter.domain.order;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import lombok.Data;

import java.io.Serializable;

@Data
public class SumOrderDatePayDto implements Serializable {

	/**
	 * Boxed, so it can be null, unlike the primitive amounts.
	 */
	private Long parkId;
	private String payTime;
	
	@JsonSerialize(using = CustomerDoubleSerialize.class)
	private double paidPrice;
	
	@JsonSerialize(using = CustomerDoubleSerialize.class)
	private double discountPrice;
	
	@JsonSerialize(using = CustomerDoubleSerialize.class)
	private double totalPrice;
}
