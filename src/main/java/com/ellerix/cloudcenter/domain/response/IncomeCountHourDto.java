/*
 * Pairs a time range label with the total paid amount in that range, kept as a BigDecimal.
 */
package com.ellerix.cloudcenter.domain.response;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
public class IncomeCountHourDto implements Serializable {

    private String timeRange;
    private BigDecimal totalPaidPrice;

}
