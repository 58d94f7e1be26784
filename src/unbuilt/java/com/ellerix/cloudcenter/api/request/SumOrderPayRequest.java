/*
 * Filters a sum of order payments by car park, payment status code and a pay-time range held as
 * Long values; Lombok adds only getters, setters and toString.
 */
package com.ellerix.cloudcenter.api.request;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
public class SumOrderPayRequest implements Serializable {

    private Long parkId;

    /**
     * 支付状态 0-待支付 1-已支付 2-未支付 3-已退款 4-挂账
     */
    private Integer payStatus;

    /**
     * 支付开始时间
     */
    private Long payTimeStart;

    /**
     * 支付结束时间
     */
    private Long payTimeEnd;
}
