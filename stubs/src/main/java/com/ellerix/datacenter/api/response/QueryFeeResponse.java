// Stand-in for the maker's data center: the fee of a car. Amounts are text, times Unix seconds.
// Property names match the program's QueryOrderFeeResponse, which is filled from it by BeanUtils.copyProperties.
package com.ellerix.datacenter.api.response;

import lombok.Data;

import java.io.Serializable;

@Data
public class QueryFeeResponse implements Serializable {

    /** 车场本地订单号 */
    private String orderId;

    private String plateNum;

    private Long enterTime;

    /** 停车时长(秒) */
    private Long parkTime;

    private Long queryTime;

    private String totalAmount;

    private String paidAmount;

    private String discountAmount;

    private String discountPrice;

    private String unpayPrice;
}
