/*
 * Lombok holder for one goods line of a blue invoice, linked to the invoice by orderId, with its
 * tax code, BigDecimal tax rate and tax-inclusive price.
 */
package com.ellerix.cloudcenter.domain.invoice;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 蓝票商品行
 */
@Data
public class InvoiceBlueGoods implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer id;

    /** 开票订单号 */
    private String orderId;

    /** 商品名称 */
    private String goodsName;

    /** 税收分类编码 */
    private String taxCode;

    /** 税率 */
    private BigDecimal taxRate;

    /** 金额(含税) */
    private BigDecimal price;
}
