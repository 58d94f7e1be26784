package com.ellerix.cloudcenter.rpc.api;

import com.ellerix.cloudcenter.rpc.domain.param.ChannelAlarmParam;
import com.ellerix.park.domain.entity.ChannelAlarm;

import java.util.List;

/**
 * 通道异常告警信息相关接口
 *
 */
public interface ChannelAlarmApi {

    /**
     * 查询 通道异常告警信息列表
     *
     * @param channelAlarmParam 查询条件
     * @return 通道异常告警信息列表
     */
    List<ChannelAlarm> getChannelAlarms(ChannelAlarmParam channelAlarmParam);
}
