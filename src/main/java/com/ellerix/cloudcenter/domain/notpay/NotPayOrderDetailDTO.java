/*
 * Extends OrderNotpay with image and number strings for the entry and exit sides, and keeps every
 * inherited field.
 */
package com.ellerix.cloudcenter.domain.notpay;

import com.ellerix.order.domain.entity.OrderNotpay;
import lombok.Data;

import java.io.Serializable;

@Data
public class NotPayOrderDetailDTO extends OrderNotpay implements Serializable {

    private String enterImg;
    private String exitImg;

    private String enterNo;
    private String exitNo;


}
