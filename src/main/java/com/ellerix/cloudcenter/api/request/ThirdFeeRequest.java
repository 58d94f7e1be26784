/*
 * Plain fee-request data holder; it extends no base class and, unlike DeviceListRequest, is not
 * Serializable.
 */
package com.ellerix.cloudcenter.api.request;

import lombok.Data;

@Data
public class ThirdFeeRequest {
    private String parkCode;
    private String plateNum;
    private String orderNum;
    private String channelCode;
    private Long enterTime;
    private Long exitTime;
    private Integer carType;
    private Integer parkTime;
}
