/*
 * Pairs an old and a new OrderInfo snapshot, with Lombok getters, setters and toString but no
 * equals.
 */
package com.ellerix.cloudcenter.domain.order.update;

import com.ellerix.commonbase.domain.OrderInfo;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
@Setter
@Getter
public class OrderInfoUpdate {
    
    private OrderInfo old;
    
    private OrderInfo neo;
}
