/*
 * Unpaid-order record extended with parkName, enterImg and exitImg strings; Lombok generates their
 * getters and setters alongside the inherited ones.
 */
package com.ellerix.cloudcenter.domain.notpay;

import com.ellerix.order.domain.entity.OrderNotpay;
import lombok.Data;

import java.io.Serializable;

/**
 * @desc: 未支付订单VO
 */
@Data
public class OrderNotpayVo extends OrderNotpay implements Serializable {
    
    private String parkName;
    
    private String enterImg;
    
    private String exitImg;
    
}
