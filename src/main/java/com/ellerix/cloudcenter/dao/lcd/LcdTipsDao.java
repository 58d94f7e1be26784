/*
 * MyBatis mapper for LCD prompt texts: one row per park id, plus a default row selected without
 * parameters.
 */
package com.ellerix.cloudcenter.dao.lcd;

import com.ellerix.cloudcenter.domain.lcd.LcdTips;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * LCD提示语
 */
@Repository
public interface LcdTipsDao {

    LcdTips selectByParkId(@Param("parkId") Long parkId);

    /**
     * 默认配置
     */
    LcdTips selectDefault();

}
