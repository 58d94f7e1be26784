/*
 * Holds the amounts for one pay time split by payment channel, as primitive doubles that stay 0
 * when never set; Lombok @Data generates the accessors.
 */
package com.ellerix.cloudcenter.domain.order;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import lombok.Data;

import java.io.Serializable;

@Data
public class OrderPayWayDto implements Serializable{

	private String payTime;
	
	/**
	 * Jackson writes each amount through CustomerDoubleSerialize instead of its default double
	 * output.
	 */
	@JsonSerialize(using = CustomerDoubleSerialize.class)
	private double wxPrice;
	
	@JsonSerialize(using = CustomerDoubleSerialize.class)
	private double aliPrice;
	
	@JsonSerialize(using = CustomerDoubleSerialize.class)
	private double cashPrice;
	
	@JsonSerialize(using = CustomerDoubleSerialize.class)
	private double bankPrice;
	
	@JsonSerialize(using = CustomerDoubleSerialize.class)
	private double otherPrice;
}
