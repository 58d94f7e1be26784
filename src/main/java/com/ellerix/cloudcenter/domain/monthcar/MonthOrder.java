/*
 * Lombok holder of a monthly-card payment order linking a mini-program user to a month record,
 * with its total price, pay status, and pay time stored as an Integer.
 */
package com.ellerix.cloudcenter.domain.monthcar;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
public class MonthOrder implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer id;

    /** 交易号, 支付完成时按此查找订单 */
    private String tradeNo;

    private Integer mpUserId;

    private Integer monthRecordId;

    private BigDecimal totalPrice;

    /** 2已支付 */
    private Integer payStatus;

    private Integer payTime;
}
