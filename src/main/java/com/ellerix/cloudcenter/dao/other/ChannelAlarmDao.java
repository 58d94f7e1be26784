package com.ellerix.cloudcenter.dao.other;

import com.ellerix.cloudcenter.domain.other.ChannelAlarm;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * 通道告警
 */
@Repository
public interface ChannelAlarmDao {

    int insert(ChannelAlarm channelAlarm);

    /**
     * Sets the non-null fields on the alarms of the same park and channel.
     */
    int update(ChannelAlarm channelAlarm);

    /**
     * Sets the non-null fields on the row with this id.
     */
    int updateById(ChannelAlarm channelAlarm);

    /**
     * 最近一条未处理的告警
     */
    ChannelAlarm selectOneByParkIdAndChannelCode(@Param("parkId") Long parkId,
                                                 @Param("channelCode") String channelCode,
                                                 @Param("alarmType") Integer alarmType);

}
