/*
 * Stores channel alarms through ChannelAlarmDao. addAlarm rejects a record that lacks a park id or
 * channel code. It then marks any alarm found for the same park, channel and alarm type as timed
 * out, with operator "system", and inserts the new record. updateStatus passes the given record to
 * the DAO update as it is.
 */
package com.ellerix.cloudcenter.service.other.impl;

import com.ellerix.cloudcenter.api.ChannelAlarmService;
import com.ellerix.cloudcenter.dao.other.ChannelAlarmDao;
import com.ellerix.cloudcenter.domain.other.ChannelAlarm;
import com.ellerix.commonbase.domain.response.ObjectResponse;
import com.ellerix.commonbase.util.ResponseUtils;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 通道报警服务
 *
 */
@Service
public class ChannelAlarmServiceImpl implements ChannelAlarmService {

    @Autowired
    private ChannelAlarmDao channelAlarmDao;
    
    @Override
    public ObjectResponse addAlarm(ChannelAlarm channelAlarm) {
        if (channelAlarm.getParkId() == null || channelAlarm.getChannelCode() == null) {
            // Returns the error response with code 400 before any DAO call; the alarm type is not
            // checked, so it may still be null here.
            return ResponseUtils.returnErrorResponse("400");
        }

        String channelCode = channelAlarm.getChannelCode();
        Long parkId = channelAlarm.getParkId();
        //设备之前状态未更新
        ChannelAlarm channelAlarmOld = channelAlarmDao.selectOneByParkIdAndChannelCode(parkId, channelCode, channelAlarm.getAlarmType());
        // The earlier alarm is closed before the insert, so this lookup returns the previous
        // record and never the one being added.
        if (channelAlarmOld != null) {
        	ChannelAlarm channelAlarmUpdate = new ChannelAlarm();
            channelAlarmUpdate.setId(channelAlarmOld.getId());
            channelAlarmUpdate.setStatus(ChannelAlarm.Status.超时未处理.getStatus());
            channelAlarmUpdate.setOperator("system");
            channelAlarmDao.updateById(channelAlarmUpdate);
        } 
        channelAlarmDao.insert(channelAlarm);
        return ResponseUtils.returnSuccessResponse();
    }

    @Override
    public ObjectResponse updateStatus(ChannelAlarm channelAlarm) {
    	// No null or field checks happen here; whatever the caller set is handed to the DAO
    	// unchanged.
    	channelAlarmDao.update(channelAlarm);
        return ResponseUtils.returnSuccessResponse();
    }
}
