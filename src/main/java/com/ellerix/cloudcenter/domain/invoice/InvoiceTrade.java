/*
 * Join row tying a trade number to the invoice order named by orderId.
 */
package com.ellerix.cloudcenter.domain.invoice;

import lombok.Data;

import java.io.Serializable;

@Data
public class InvoiceTrade implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer id;

    /** 开票订单号 */
    private String orderId;

    private String tradeNo;
}
