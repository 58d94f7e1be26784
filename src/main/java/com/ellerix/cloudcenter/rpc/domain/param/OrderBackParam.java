/*
 * Carries the filters for the list of vehicle exits ended in the back office: the inherited
 * OrderBack fields plus exit-time and create-time ranges and limitCount.
 */
package com.ellerix.cloudcenter.rpc.domain.param;

import com.ellerix.order.domain.entity.OrderBack;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

import java.time.LocalDateTime;

@SuppressWarnings("serial")
@Getter
@Setter
@Accessors(chain = true)
@ToString(callSuper = true)
public class OrderBackParam extends OrderBack {

    /**
     * Exit-time bounds are Long values, unlike the LocalDateTime create-time bounds below.
     */
    protected Long minExitTime;

    protected Long maxExitTime;

    protected LocalDateTime minCreateTime;

    protected LocalDateTime maxCreateTime;

    protected Long limitCount;
}
