/*
 * Serializable per-pay-way totals of pay count, refund and ratio; instances sort by the order
 * field, and totalPayCount goes to JSON through CustomerDoubleSerialize.
 */
package com.ellerix.cloudcenter.domain.response;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.ellerix.cloudcenter.domain.order.CustomerDoubleSerialize;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.math.BigDecimal;

@Getter
@Setter
@ToString
public class PayWayCountDto implements Serializable,Comparable<PayWayCountDto> {
    private String payWayName;
    @JsonSerialize(using = CustomerDoubleSerialize.class)
    private Double totalPayCount;
    private BigDecimal totalRefund;
    private String ratio;
    private Integer order;

    @Override
    public int compareTo(PayWayCountDto o) {
        // Subtracting the order values gives ascending order: 3 against 5 yields -2, so order 3
        // sorts first; both order values must be non-null because they are unboxed.
        return order-o.order;
    }

}
