package com.ellerix.cloudcenter.domain.response;

import lombok.Data;

import java.io.Serializable;

/**
 * 查询开票返回参数
 */
@Data
public class InvoiceQueryResponse implements Serializable {

    /** 车牌号 */
    private String plateNums;

    /** 订单量 */
    private Integer orderCount;

    /** 开票状态 */
    private Integer ticketStatus;

    /** 纳税人名称 */
    private String taxpayerName;

    /** 发票流水号 */
    private String ticketSn;

    /** 总金额 */
    private Double totalPrice;

    /** 不计税金额(元) */
    private Double ticketPrice;

    /** 税额(元) */
    private Double taxPrice;

    /** 购买方名称 */
    private String buyerTitle;

    /** 开票提交时间 */
    private Long commitTime;

    /** 开票时间 */
    private Long ticketTime;
}
