/*
 * Contract over SmartCityHistoryInfo records: insert and updateSuccessFlag return an Integer,
 * selectByUUID returns a single record, and three list queries each take a record as their
 * argument.
 */
package com.ellerix.cloudcenter.api.smart;

import com.ellerix.cloudcenter.domain.smart.SmartCityHistoryInfo;

import java.util.List;

public interface SmartCityHistoryService {

    Integer insert(SmartCityHistoryInfo smartCityHistoryInfo);

    Integer updateSuccessFlag(SmartCityHistoryInfo smartCityHistoryInfo);

    SmartCityHistoryInfo selectByUUID(String uuid);

    List<SmartCityHistoryInfo> selectByUUIDForPart(SmartCityHistoryInfo smartCityHistoryInfo);

    List<SmartCityHistoryInfo> selectForStatue(SmartCityHistoryInfo smartCityHistoryInfo);

    List<SmartCityHistoryInfo> selectForCheckFail(SmartCityHistoryInfo smartCityHistoryInfo);
}

