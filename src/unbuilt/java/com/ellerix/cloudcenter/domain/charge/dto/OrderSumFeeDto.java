/*
 * Serializable per-order fee totals, with Lombok-generated accessors, equals and toString.
 */
package com.ellerix.cloudcenter.domain.charge.dto;

import lombok.Data;
import lombok.ToString;

import java.io.Serializable;

@Data
@ToString
public class OrderSumFeeDto implements Serializable {
    private String orderNum;
    /**
     * The price fields are primitive floats, so they start at 0, while the two time fields start
     * as null.
     */
    private float totalPrice;
    private float paidPrice;
    private float discountPrice;
    private Long lastPayTime;
    private Long lastOrderTime;
}
