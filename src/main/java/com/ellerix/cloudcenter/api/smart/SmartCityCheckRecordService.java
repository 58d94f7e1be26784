/*
 * Contract to insert a SmartCityCheckRecordInfo, returning an Integer, and to update one.
 */
package com.ellerix.cloudcenter.api.smart;

import com.ellerix.cloudcenter.domain.smart.SmartCityCheckRecordInfo;

public interface SmartCityCheckRecordService {

    Integer insert(SmartCityCheckRecordInfo smartCityCheckRecordInfo);

    void update(SmartCityCheckRecordInfo smartCityCheckRecordInfo);
}

