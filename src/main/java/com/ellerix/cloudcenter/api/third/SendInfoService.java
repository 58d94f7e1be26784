/*
 * Contract for send-info records: the notify methods report success or failure for a service type
 * and id, optionally naming a target service and a cause, and return an ObjectResponse. The rest
 * insert, update, load, list, copy to history and delete SendInfo rows, singly or in batches. The
 * single-row writes return ObjectResponse<String>, while the batch methods return a plain int.
 */
package com.ellerix.cloudcenter.api.third;

import com.ellerix.cloudcenter.api.request.NotifyRequest;
import com.ellerix.cloudcenter.domain.third.SendInfo;
import com.ellerix.commonbase.domain.response.ObjectResponse;

import java.util.List;

public interface SendInfoService {

    ObjectResponse notifySuccess(Integer serviceType, Integer serviceId);

    ObjectResponse notify(NotifyRequest notifyRequest);

    ObjectResponse notifySuccess(Integer serviceType, Integer serviceId, Integer targetService);

    ObjectResponse notifyFail(Integer serviceType, Integer serviceId, Integer targetService, String cause);

    ObjectResponse<String> insert(SendInfo iceSendinfo);

    /**
     * Takes a Long id, whereas load takes an int.
     */
    ObjectResponse<String> delete(Long id);

    ObjectResponse<String> update(SendInfo iceSendinfo);

    ObjectResponse<String> updateWaitData(SendInfo iceSendinfo);

    SendInfo load(int id);

    List<SendInfo> selectBySendTypeAndNum(int sendType, int maxNum);

    List<SendInfo> selectByStatusAndNum(String statusStr, int maxNum);

    List<SendInfo> selectDownSendList(String statusStr, int maxNum);

    List<SendInfo> selectPushList(String statusStr, int maxNum);

    int batchUpdate(List<SendInfo> collect);

    int batchInsertHistory(List<SendInfo> iceSendinfos);

    int insertHistory(SendInfo iceSendinfo);

    int batchDelete(List<Long> ids);
}

