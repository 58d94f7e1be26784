// Stand-in for the maker's data center: a fee query for a car (orderId is the park's local order number).
package com.ellerix.datacenter.api.request;

import lombok.Data;

import java.io.Serializable;

@Data
public class QueryFeeRequest implements Serializable {

    private Long parkId;

    private String parkCode;

    /** 车场通讯密钥 */
    private String key;

    private String orderId;

    private String plateNum;

    private String channelId;

    private Integer carType;
}
