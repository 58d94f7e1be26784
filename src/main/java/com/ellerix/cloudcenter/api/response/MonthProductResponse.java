/*
 * Serializable response item giving a product's id and name, with its sold amount and period held
 * as strings.
 */
package com.ellerix.cloudcenter.api.response;

import lombok.Data;

import java.io.Serializable;

@Data
public class MonthProductResponse implements Serializable {

    private Integer productId;

    private String productName;

    private String soldMoney;

    private String productPeriod;

}
