/*
 * MyBatis mapper for a park's special LED configuration, with a default row fetched without
 * parameters.
 */
package com.ellerix.cloudcenter.dao.ledsound;

import com.ellerix.cloudcenter.domain.ledsound.SpecialLed;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * 特殊LED配置
 */
@Repository
public interface SpecialLedDao {

    SpecialLed selectByParkId(@Param("parkId") Long parkId);

    /**
     * 默认配置
     */
    SpecialLed selectDefault();

}
