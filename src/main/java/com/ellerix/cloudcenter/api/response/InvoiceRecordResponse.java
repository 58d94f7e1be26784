package com.ellerix.cloudcenter.api.response;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 开票记录(列表项)
 */
@Data
public class InvoiceRecordResponse implements Serializable {

    /** 开票订单号 */
    private String orderId;

    /** 车牌号, 逗号分隔 */
    private String plateNums;

    /** 订单量 */
    private Integer orderCount;

    /** 开票状态 */
    private Integer ticketStatus;

    /** 总金额 */
    private BigDecimal totalPrice;

    /** 购买方名称 */
    private String buyerTitle;

    /** 开票提交时间(秒) */
    private Long commitTime;
}
