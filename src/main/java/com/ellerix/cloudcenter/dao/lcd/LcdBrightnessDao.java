/*
 * MyBatis mapper listing the brightness time periods stored for one LCD, keyed by lcdId.
 */
package com.ellerix.cloudcenter.dao.lcd;

import com.ellerix.cloudcenter.domain.lcd.LcdBrightness;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * LCD亮度时段
 */
@Repository
public interface LcdBrightnessDao {

    List<LcdBrightness> findByLcdId(@Param("lcdId") Integer lcdId);

}
