package com.ellerix.cloudcenter.api.response;

import lombok.Data;

import java.io.Serializable;

/**
 * 发票详情
 */
@Data
public class InvoiceDetailResponse implements Serializable {

    private String orderId;

    /** 交易流水号, 逗号分隔 */
    private String tradeNo;
}
