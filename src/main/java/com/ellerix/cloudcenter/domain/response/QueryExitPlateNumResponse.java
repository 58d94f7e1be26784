/*
 * Serializable response linking a plate number to an order number, an exit time and a cached fee
 * result.
 */
package com.ellerix.cloudcenter.domain.response;

import lombok.Data;

import java.io.Serializable;

@Data
public class QueryExitPlateNumResponse implements Serializable {
    /**
     * 车牌号
     */
    private String plateNum;

    private String orderNum;
    private Long exitTime;
    /**
     * 可能会因出场exitTime不同
     * 只需要特定出场的使用最大值
     * 比如total_price localunderpaid
     */
    private QueryOrderFeeResponse cacheFee;
}
