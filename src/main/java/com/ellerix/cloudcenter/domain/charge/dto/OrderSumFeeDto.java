/*
 * Serializable holder of an order's summed total, paid and discount amounts.
 */
package com.ellerix.cloudcenter.domain.charge.dto;

import lombok.Data;

import java.io.Serializable;

@Data
public class OrderSumFeeDto implements Serializable {
    private String orderNum;
    private float totalPrice;
    private float paidPrice;
    private float discountPrice;
    /**
     * Boxed Long, unlike the float amounts, so it can hold null.
     */
    private Long lastPayTime;
}
