/*
 * Holds one per-date report row on month cards: counts and amounts of new cards and renewals plus
 * the refund total, with accessors generated by Lombok @Data.
 */
package com.ellerix.cloudcenter.domain.monthcar;

import lombok.Data;

import java.io.Serializable;

/**
 * 月卡续费收费记录统计entity
 *
 */
@Data
public class MonthCarReport implements Serializable {
    private Integer id;
    /**
     * 报表日期
     */
    private String reportDate;
    /**
     * 新增卡数量
     */
    private Integer cardNum;
    /**
     * 新增卡金额
     */
    private Double cardAmount;
    /**
     * 续费数量
     */
    private Integer renewNum;
    /**
     * 续费金额
     */
    private Double renewAmount;
    /**
     * 退款金额
     */
    private Double refund;
}
