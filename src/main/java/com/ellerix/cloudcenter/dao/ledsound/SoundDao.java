/*
 * MyBatis mapper returning one voice broadcast entry per park and type, or the default entry for a
 * type.
 */
package com.ellerix.cloudcenter.dao.ledsound;

import com.ellerix.cloudcenter.domain.ledsound.Sound;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * 语音播报内容
 */
@Repository
public interface SoundDao {

    Sound selectByParkIdAndType(@Param("parkId") Long parkId, @Param("type") Integer type);

    /**
     * 默认配置
     */
    Sound selectParkDefaultByType(@Param("type") Integer type);

}
