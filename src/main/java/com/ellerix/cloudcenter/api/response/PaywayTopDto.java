/*
 * Pairs a payment method name with its total paid price.
 */
package com.ellerix.cloudcenter.api.response;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
public class PaywayTopDto implements Serializable {
    private String payWayName;
    private Double totalPaidPrice;
}
