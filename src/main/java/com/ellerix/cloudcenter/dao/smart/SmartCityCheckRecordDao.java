/*
 * MyBatis mapper that inserts and updates smart-city reconciliation records; insert returns a
 * boxed Integer, while update returns an int.
 */
package com.ellerix.cloudcenter.dao.smart;

import com.ellerix.cloudcenter.domain.smart.SmartCityCheckRecordInfo;

import org.springframework.stereotype.Repository;

/**
 * 智慧城市对账记录
 */
@Repository
public interface SmartCityCheckRecordDao {

    Integer insert(SmartCityCheckRecordInfo smartCityCheckRecordInfo);

    int update(SmartCityCheckRecordInfo smartCityCheckRecordInfo);

}
