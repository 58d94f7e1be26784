/*
 * A monthly-card product; duration is a primitive int that defaults to 0, and the price is a
 * BigDecimal.
 */
package com.ellerix.cloudcenter.api.response;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 月卡产品
 */
@Data
public class MonthProductDto implements Serializable {

    private Long id;

    private String name;

    /** 时间长度 */
    private int duration;

    /** 金额 */
    private BigDecimal paymoney;
}
