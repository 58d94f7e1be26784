/*
 * Carries park, plate, channel, car type and order number for an order-fee query; no field is
 * marked required.
 */
package com.ellerix.cloudcenter.api.request;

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
}
