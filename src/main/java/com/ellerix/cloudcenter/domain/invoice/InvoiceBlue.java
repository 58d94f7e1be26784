package com.ellerix.cloudcenter.domain.invoice;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 蓝票(开票记录), one row per invoice order; its trades are in InvoiceTrade, its goods line in InvoiceBlueGoods.
 */
@Data
public class InvoiceBlue implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer id;

    /** 开票订单号 */
    private String orderId;

    /** 开票平台流水号 */
    private String thirdId;

    /** 小程序用户id */
    private Integer mpUserId;

    /** 开票来源 */
    private Integer source;

    /** 开票通道 */
    private Integer channel;

    /** 开票状态 */
    private Integer ticketStatus;

    /** 车牌号, 多个以逗号分隔 */
    private String plateNums;

    /** 订单量 */
    private Integer orderCount;

    /** 销方纳税人名称 */
    private String taxpayerName;

    /** 销方纳税人识别号 */
    private String taxpayerNum;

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
}
