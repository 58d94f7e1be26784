/*
 * Holds an asynchronous payment notification as a serializable bean, with Lombok generating the
 * accessors, builder and constructors.
 */
package com.ellerix.cloudcenter.domain.pay;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * 支付异步通知参数
 *
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class Notification4PayRequest implements Serializable {

    private String tradeNo; //商品交易号

    private String outTradeNo; //商家订单号

    /**
     * The amount is kept as text, and nothing in this class parses or checks it.
     */
    private String price; //订单金额

    private String tradeStatus; //交易状态

    private Long payTime; //支付时间戳

    private String extraInfo; //额外数据

    private String bankOrderId; //第三方银行支付流水号
}
