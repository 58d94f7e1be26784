/*
 * Lombok bean holding one order's settlement figures for a park and plate; all prices are strings,
 * and status is the settlement flag.
 */
package com.ellerix.cloudcenter.domain.order;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
public class OrderAfterPay implements Serializable {

    private static final long serialVersionUID = 1L;

    private String orderNum;

    private Integer parkId;

    private String plateNum;

    private String totalPrice;

    private String paidPrice;

    private String discountPrice;

    private String tradeNo;

    /** 0未结算 1已结算 */
    private Integer status;

    private Date updateTime;
}
