/*
 * Serializable holder of order-payment filter values; Lombok @Data generates accessors, equals,
 * hashCode and toString for all five fields.
 */
package com.ellerix.cloudcenter.domain.order.query;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class OrderPayCondition implements Serializable {
    
    private String orderNum;
    
    private Long parkId;
    
    /**
     * Takes a list of channels, while excludePayChannel below holds a single value.
     */
    private List<Integer> payChannels;
    
    private Integer payStatus;
    
    private Integer excludePayChannel;
}
