/*
 * Lombok holder carrying only the number of a related order.
 */
package com.ellerix.cloudcenter.domain.entity.order;

import lombok.Data;

import java.io.Serializable;

@Data
public class OrderInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 关联订单号 */
    private String relateOrderNum;
}
