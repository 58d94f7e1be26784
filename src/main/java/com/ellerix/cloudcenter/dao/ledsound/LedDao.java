/*
 * MyBatis mapper listing LED display content for a park and an Integer type, with a default list
 * per type that takes no park.
 */
package com.ellerix.cloudcenter.dao.ledsound;

import com.ellerix.cloudcenter.domain.ledsound.Led;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * LED显示内容
 */
@Repository
public interface LedDao {

    List<Led> selectByParkIdAndType(@Param("parkId") Long parkId, @Param("type") Integer type);

    /**
     * 默认配置
     */
    List<Led> selectParkDefaultByType(@Param("type") Integer type);

}
