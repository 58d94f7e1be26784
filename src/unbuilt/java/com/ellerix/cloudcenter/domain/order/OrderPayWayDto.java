/*
 * Serializable breakdown of what was paid at one time through WeChat, Alipay, cash, bank card and
 * other channels.
 */
package com.ellerix.cloudcenter.domain.order;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import lombok.Data;

import java.io.Serializable;

/**
 * Amounts are primitive doubles, so a channel left unset reads 0.0, never null; each is written to
 * JSON through CustomerDoubleSerialize, while payTime stays a plain string.
 */
@Data
public class OrderPayWayDto implements Serializable {

    /**
     * 支付时间
     */
    private String payTime;

    /**
     * 微信
     */
    @JsonSerialize(using = CustomerDoubleSerialize.class)
    private double wxPrice;

    /**
     * 支付宝
     */
    @JsonSerialize(using = CustomerDoubleSerialize.class)
    private double aliPrice;

    /**
     * 现金
     */
    @JsonSerialize(using = CustomerDoubleSerialize.class)
    private double cashPrice;

    /**
     * 银行卡
     */
    @JsonSerialize(using = CustomerDoubleSerialize.class)
    private double bankPrice;

    /**
     * 其他
     */
    @JsonSerialize(using = CustomerDoubleSerialize.class)
    private double otherPrice;
}
