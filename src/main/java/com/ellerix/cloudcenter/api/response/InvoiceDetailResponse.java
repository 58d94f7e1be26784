package com.ellerix.cloudcenter.api.response;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 发票详情
 */
@Data
public class InvoiceDetailResponse implements Serializable {

    private String orderId;

    /** 开票状态 */
    private Integer ticketStatus;

    /** 车牌号, 逗号分隔 */
    private String plateNums;

    /** 订单量 */
    private Integer orderCount;

    /** 销方纳税人名称 */
    private String taxpayerName;

    /** 购买方名称 */
    private String buyerTitle;

    /** 购买方税号 */
    private String buyerTaxnum;

    /** 发票流水号 */
    private String ticketSn;

    /** 总金额 */
    private BigDecimal totalPrice;

    /** 不计税金额 */
    private BigDecimal ticketPrice;

    /** 税额 */
    private BigDecimal taxPrice;

    /** 开票提交时间(秒) */
    private Long commitTime;

    /** 开票时间(秒) */
    private Long ticketTime;

    /** 发票pdf地址 */
    private String pdfUrl;

    /** 交易流水号, 逗号分隔 */
    private String tradeNo;
}
