/*
 * Carries the filters for the barrier gate exception query: the inherited entity fields plus
 * alarm-time and create-time bounds and a limitCount, all set through chainable setters.
 */
package com.ellerix.cloudcenter.rpc.domain.param;

import com.ellerix.order.domain.entity.BarrierGateException;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

import java.time.LocalDateTime;

/**
 * @Description: 异常公共参数类
 */
@SuppressWarnings("serial")
@Getter
@Setter
@Accessors(chain = true)
@ToString(callSuper = true)
public class BarrierGateExceptionParam extends BarrierGateException {

    /**
     * Lower alarm-time bound, paired with maxAlarmTime; it stays null unless a setter is called.
     */
    protected LocalDateTime minAlarmTime;

    protected LocalDateTime maxAlarmTime;

    protected LocalDateTime minCreateTime;

    protected LocalDateTime maxCreateTime;

    protected Long limitCount;

}
