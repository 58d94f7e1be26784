/*
 * MyBatis mapper for the smart-city report history. Rows are inserted, then have their success
 * flag updated. One row is fetched by uuid, and three list queries take an example object whose
 * fields supply the conditions.
 */
package com.ellerix.cloudcenter.dao.smart;

import com.ellerix.cloudcenter.domain.smart.SmartCityHistoryInfo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * 智慧城市上报历史
 */
@Repository
public interface SmartCityHistoryDao {

    Integer insert(SmartCityHistoryInfo smartCityHistoryInfo);

    Integer updateSuccessFlag(SmartCityHistoryInfo smartCityHistoryInfo);

    /**
     * Returns a single object, so more than one row with this uuid makes MyBatis throw
     * TooManyResultsException.
     */
    SmartCityHistoryInfo selectByUUID(@Param("uuid") String uuid);

    List<SmartCityHistoryInfo> selectByUUIDForPart(SmartCityHistoryInfo smartCityHistoryInfo);

    List<SmartCityHistoryInfo> selectForStatue(SmartCityHistoryInfo smartCityHistoryInfo);

    List<SmartCityHistoryInfo> selectForCheckFail(SmartCityHistoryInfo smartCityHistoryInfo);

}
