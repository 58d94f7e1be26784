/*
 * MyBatis mapper for queued outgoing data and its history table. Rows are inserted, updated or
 * deleted one at a time or in batches. They are fetched by service, by send type, or by a
 * comma-joined status list, with maxNum capping each fetch, and copied into history. History rows
 * older than a given date are purged, with a separate call for the iot history.
 */
package com.ellerix.cloudcenter.dao.send;

import com.ellerix.cloudcenter.domain.third.SendInfo;

import java.util.Date;
import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * 下发数据，及其历史表
 */
@Repository
public interface SendinfoDao {

    int insert(SendInfo sendInfo);

    int delete(@Param("id") Long id);

    int update(SendInfo sendInfo);

    int updateWaitData(SendInfo sendInfo);

    /**
     * Takes an int id while delete takes a Long, so a caller holding a Long id must convert it.
     */
    SendInfo load(@Param("id") int id);

    SendInfo selectByServiceId(@Param("serviceType") Integer serviceType,
                               @Param("serviceId") Integer serviceId,
                               @Param("targetService") Integer targetService);

    List<SendInfo> selectBySendTypeAndNum(@Param("sendType") int sendType, @Param("maxNum") int maxNum);

    /**
     * @param statusStr statuses joined with ","
     */
    List<SendInfo> selectByStatusAndNum(@Param("statusStr") String statusStr, @Param("maxNum") int maxNum);

    /**
     * Same arguments as selectByStatusAndNum: a comma-joined status string and a cap on the number
     * of rows returned.
     */
    List<SendInfo> selectDownSendList(@Param("statusStr") String statusStr, @Param("maxNum") int maxNum);

    List<SendInfo> selectPushList(@Param("statusStr") String statusStr, @Param("maxNum") int maxNum);

    /**
     * The whole list goes to one mapper statement, which refers to it by the parameter name list.
     */
    int batchUpdate(@Param("list") List<SendInfo> list);

    int batchDelete(@Param("ids") List<Long> ids);

    /**
     * 写入历史表
     */
    int insertHistory(SendInfo sendInfo);

    int batchInsertHistory(@Param("list") List<SendInfo> list);

    /**
     * 删除该时间之前的历史数据
     */
    int deleteSendHistory(@Param("date") Date date);

    /**
     * 删除该时间之前的iot历史数据
     */
    int deleteIotSendHistory(@Param("date") Date date);

}
