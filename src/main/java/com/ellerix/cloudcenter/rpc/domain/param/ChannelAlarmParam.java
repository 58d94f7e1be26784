/*
 * Carries the filters for the channel alarm query: the inherited ChannelAlarm fields plus a
 * create-time range and limitCount, with setters that return this for chaining.
 */
package com.ellerix.cloudcenter.rpc.domain.param;

import com.ellerix.park.domain.entity.ChannelAlarm;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

import java.time.LocalDateTime;

/**
 * 通道异常告警信息查询参数
 */
@SuppressWarnings("serial")
@Getter
@Setter
@Accessors(chain = true)
@ToString(callSuper = true)
public class ChannelAlarmParam extends ChannelAlarm {

    /**
     * Null unless set.
     */
    protected LocalDateTime minCreateTime;

    protected LocalDateTime maxCreateTime;

    protected Long limitCount;
}
