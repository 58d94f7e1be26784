/*
 * Carries one monthly order's details as a serializable value object; Lombok generates its
 * accessors, equals/hashCode, toString, builder and constructors.
 */
package com.ellerix.cloudcenter.domain.response;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The all-args constructor takes the fields in declaration order, so reordering fields changes its
 * signature.
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class MonthOrderResponseVo implements Serializable {

    private String productName;
    private String plateNum;
    private Date useBeginDate;
    private Date useEndDate;
    private String parkName;
    private String userChareg;
    private Date payTime;
    private Integer cardStatus;
    private Integer payChannel;
    /**
     * BigDecimal keeps the amount exact.
     */
    private BigDecimal payAmount;
}
