/*
 * Describes one payment method's share: its name, its total amount, a ratio kept as text and a
 * sort position; a custom serializer writes the total as JSON.
 */
package com.ellerix.cloudcenter.api.response;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.ellerix.cloudcenter.domain.order.CustomerDoubleSerialize;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * 支付方式分布
 */
@Getter
@Setter
@ToString
public class PayWayCountDto implements Serializable,Comparable<PayWayCountDto> {

    /**
     * 支付方式名称
     */
    private String payWayName;

    /**
     * 交易总额
     */
    @JsonSerialize(using = CustomerDoubleSerialize.class)
    private Double totalPayCount;

    /**
     * 占比
     */
    private String ratio;

    /**
     * 排序
     */
    private Integer order;

    @Override
    public int compareTo(PayWayCountDto payWayCountDto) {
        // Sorts in ascending order, so orders 1 and 3 give -2 and 1 comes first; both orders must
        // be set, because they are unboxed.
        return this.order - payWayCountDto.order;
    }
}
