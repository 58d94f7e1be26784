/*
 * MyBatis mapper for LCD configuration: one row per park id, plus a default row fetched without
 * parameters.
 */
package com.ellerix.cloudcenter.dao.lcd;

import com.ellerix.cloudcenter.domain.lcd.LcdConfig;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * LCD配置
 */
@Repository
public interface LcdConfigDao {

    LcdConfig selectByParkId(@Param("parkId") Long parkId);

    /**
     * 默认配置
     */
    LcdConfig selectDefault();

}
