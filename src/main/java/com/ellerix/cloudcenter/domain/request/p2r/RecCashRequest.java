/*
 * Cash collector report for one order, with expected and total amounts as strings, an integer
 * count and free-form details.
 */
package com.ellerix.cloudcenter.domain.request.p2r;

import lombok.Data;
import lombok.ToString;

import java.io.Serializable;

/**
 * 收银器履带数据上报
 */
@Data
@ToString
public class RecCashRequest implements Serializable {
    private String orderNum;
    private String expectCash;
    private String totalCashAmount;
    private Integer totalCashNum;
    private String details;
}
