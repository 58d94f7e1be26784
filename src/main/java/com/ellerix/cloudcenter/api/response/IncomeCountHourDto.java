package com.ellerix.cloudcenter.api.response;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * @title 小时汇总
 */
@Data
public class IncomeCountHourDto implements Serializable{

    /**
     * 时间段
     */
    private String timeRange;

    /**
     * 总收入
     */
    private BigDecimal totalPaidPrice;

}
