/*
 * MyBatis mapper for LCD display content, listed by park and Integer type, with a default list per
 * type that takes no park.
 */
package com.ellerix.cloudcenter.dao.lcd;

import com.ellerix.cloudcenter.domain.lcd.LcdShow;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * LCD显示内容
 */
@Repository
public interface LcdShowDao {

    List<LcdShow> selectByParkIdAndType(@Param("parkId") Long parkId, @Param("type") Integer type);

    /**
     * 默认配置
     */
    List<LcdShow> selectParkDefaultByType(@Param("type") Integer type);

}
