/*
 * MyBatis mapper for a park's LED/voice configuration, with a default configuration row fetched
 * without parameters.
 */
package com.ellerix.cloudcenter.dao.ledsound;

import com.ellerix.cloudcenter.domain.ledsound.LedsoundConfig;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * LED/语音配置
 */
@Repository
public interface LedsoundConfigDao {

    LedsoundConfig selectByParkId(@Param("parkId") Long parkId);

    /**
     * 默认配置
     */
    LedsoundConfig selectDefault();

}
