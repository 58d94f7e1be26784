/*
 * Pairs an order's old and new OrderInfo states; Lombok generates only getters, setters and
 * toString.
 */
package com.ellerix.cloudcenter.domain.order.update;

import com.ellerix.order.domain.entity.OrderInfo;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 描述: Order更新
 *
 */
@ToString
@Setter
@Getter
public class OrderInfoUpdate {
    private OrderInfo old;
    private OrderInfo neo;
}
