/*
 * Holds one report row: a date string, card and renewal counts with their amounts, and a refund
 * total.
 */
package com.ellerix.cloudcenter.domain.entity.monthcar;

import lombok.Data;

import java.io.Serializable;

@Data
public class MonthCarReport implements Serializable {
    private Integer id;

    private String  reportDate;

    private Integer cardNum;

    private Double  cardAmount;

    private Integer renewNum;

    private Double  renewAmount;

    private Double  refund;
}
