/*
 * MyBatis mapper fetching one LcdSoundcode by its string sound code, bound as soundCode.
 */
package com.ellerix.cloudcenter.dao.lcd;

import com.ellerix.cloudcenter.domain.lcd.LcdSoundcode;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * LCD语音编码
 */
@Repository
public interface LcdSoundcodeDao {

    LcdSoundcode selectByCode(@Param("soundCode") String soundCode);

}
