/*
 * Income detail row with Lombok-generated getters, setters and toString. Duration, amount and
 * payment time are all Strings, so they arrive already formatted.
 */
package com.ellerix.cloudcenter.api.response;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * @title 收入明细
 */
@Getter
@Setter
@ToString
public class IncomeDetailDto implements Serializable{

    /**
     * The only non-String field; the other six values are held as text.
     */
    private Long id;

    /**
     * 车场名称
     */
    private String parkName;

    /**
     * 车牌号
     */
    private String plateNum;

    /**
     * 停留时长
     */
    private String parkTime;

    /**
     * 支付金额
     */
    private String paidPrice;

    /**
     * 支付方式
     */
    private String payWay;

    /**
     * 支付时间
     */
    private String payTime;
}
