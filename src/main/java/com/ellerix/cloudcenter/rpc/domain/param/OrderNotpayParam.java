/*
 * Carries the filters for the unpaid order query: the inherited OrderNotpay fields, exit-time and
 * create-time ranges, and limitCount, with chainable Lombok setters.
 */
package com.ellerix.cloudcenter.rpc.domain.param;

import com.ellerix.order.domain.entity.OrderNotpay;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

import java.time.LocalDateTime;

/**
 * @Description: 未支付订单参数类
 */
@SuppressWarnings("serial")
@Getter
@Setter
@Accessors(chain = true)
@ToString(callSuper = true)
public class OrderNotpayParam extends OrderNotpay {

    /**
     * Exit-time bounds use Long, while the create-time bounds use LocalDateTime.
     */
    protected Long minExitTime;

    protected Long maxExitTime;

    protected LocalDateTime minCreateTime;

    protected LocalDateTime maxCreateTime;

    protected Long limitCount;

}
