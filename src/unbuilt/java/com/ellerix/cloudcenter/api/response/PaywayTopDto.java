/*
 * Pairs a payment method name with its total paid amount; Lombok supplies getters, setters and
 * toString.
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


    /**
     * 支付名称
     */
    private String payWayName;


    /**
     * 消费总额
     */
    private Double totalPaidPrice;


}
