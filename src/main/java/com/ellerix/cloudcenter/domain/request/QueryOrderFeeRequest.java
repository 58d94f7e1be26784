/*
 * Serializable fee-query input keyed by order number and exit time; Lombok generates getters,
 * setters and toString only, so equals and hashCode stay identity-based.
 */
package com.ellerix.cloudcenter.domain.request;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
public class QueryOrderFeeRequest implements Serializable {

    private String parkCode;

    private String plateNum;

    private String channelId;

    private Integer carType;

    private String orderNum;

    private Long exitTime;

    private String topic;

    private String extraInfo;

    /**
     * Boolean wrappers may be null when unset, and unboxing a null throws NullPointerException.
     */
    private Boolean isOffline;

    private Boolean withNotPay;

    private Integer exType;
}
