/*
 * Serializable value holding a list of order numbers with one pay way, channel code and account
 * name, created through the Lombok builder.
 */
package com.ellerix.cloudcenter.domain.response;

import lombok.Builder;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
@Builder
public class PayCashNotPay implements Serializable {
    private List<String> orderNums;
    private Integer payWay;
    private String channelCode;
    private String accountName;
}
