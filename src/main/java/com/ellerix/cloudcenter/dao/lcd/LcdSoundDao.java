/*
 * MyBatis mapper for LCD voice entries: a park's list, or one entry per park and type, each
 * mirrored by a default variant that takes no park id.
 */
package com.ellerix.cloudcenter.dao.lcd;

import com.ellerix.cloudcenter.domain.lcd.LcdSound;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * LCD语音
 */
@Repository
public interface LcdSoundDao {

    List<LcdSound> selectByParkId(@Param("parkId") Long parkId);

    /**
     * 默认配置
     */
    List<LcdSound> selectParkDefault();

    LcdSound selectByParkIdAndType(@Param("parkId") Long parkId, @Param("type") Integer type);

    LcdSound selectParkDefaultByType(@Param("type") Integer type);

}
