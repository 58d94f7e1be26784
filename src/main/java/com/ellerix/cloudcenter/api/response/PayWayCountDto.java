/*
 * Holds one payment method's paid total and share for a statistics response, ordered by its order
 * field.
 */
package com.ellerix.cloudcenter.api.response;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.ellerix.cloudcenter.domain.order.CustomerDoubleSerialize;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
public class PayWayCountDto implements Serializable, Comparable<PayWayCountDto> {
    private String payWayName;
    /**
     * Jackson writes this total through CustomerDoubleSerialize instead of its default Double
     * output.
     */
    @JsonSerialize(using= CustomerDoubleSerialize.class)
    private Double totalPayCount;
    private String ratio ;
    private Integer order;

    @Override
    public int compareTo(PayWayCountDto o) {
        // Ascending by order, for example 1 versus 3 gives -2, placing the first earlier; a null
        // order fails on unboxing.
        return this.order - o.order;
    }
}
