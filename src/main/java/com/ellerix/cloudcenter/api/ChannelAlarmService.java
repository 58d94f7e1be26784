/*
 * Declares two channel alarm operations: adding an alarm record and updating an existing alarm's
 * status.
 */
package com.ellerix.cloudcenter.api;

import com.ellerix.cloudcenter.domain.other.ChannelAlarm;
import com.ellerix.commonbase.domain.response.ObjectResponse;

public interface ChannelAlarmService {

    ObjectResponse addAlarm(ChannelAlarm channelAlarm);

    ObjectResponse updateStatus(ChannelAlarm channelAlarm);
}

