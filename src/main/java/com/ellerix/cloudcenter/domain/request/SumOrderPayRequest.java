/*
 * Holds optional filters: a parking-lot id, a payment status, and the start and end of a
 * payment-time range.
 */
package com.ellerix.cloudcenter.domain.request;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * Every field is a boxed type, so any filter can be left null. Lombok adds accessors and a
 * toString.
 */
@Getter
@Setter
@ToString
public class SumOrderPayRequest implements Serializable{
    /**
     * 车场ID
     */
    private Long parkId;
    /**
     * 支付状态
     */
    private Integer payStatus;
    /**
     * 支付时间(开始)
     */
    private Long payTimeStart;
    /**
     * 支付时间(结束)
     */
    private Long payTimeEnd;
}
