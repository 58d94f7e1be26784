/*
 * Declares lookups that return a park's LED display and voice settings, each keyed by a Long park
 * id. Eight of them wrap their result in ObjectResponse: whole lists, single entries chosen by an
 * int type, maps keyed by that Integer type, and the LedsoundConfig and SpecialLed entities. The
 * last two return bare maps keyed by String, holding lists of Led or single Sound entities.
 */
package com.ellerix.cloudcenter.api.lcd;

import com.ellerix.cloudcenter.domain.entity.led.Led;
import com.ellerix.cloudcenter.domain.entity.led.LedsoundConfig;
import com.ellerix.cloudcenter.domain.entity.led.Sound;
import com.ellerix.cloudcenter.domain.entity.led.SpecialLed;
import com.ellerix.cloudcenter.domain.response.LedDto;
import com.ellerix.cloudcenter.domain.response.SoundDto;
import com.ellerix.common.domain.response.ObjectResponse;

import java.util.List;
import java.util.Map;

/**
 * Nothing in these signatures ties one call to another, so each lookup can be made on its own for
 * any park id.
 */
public interface LedSoundService {

    /**
     * 获取LED配置列表
     */
    ObjectResponse<List<LedDto>> getParkLedConfig(Long parkId);

    /**
     * 根据类型获取LED配置
     */
    ObjectResponse<LedDto> getParkLedConfigByType(Long parkId, int type);

    /**
     * 获取LED配置类型对应的文案
     */
    ObjectResponse<Map<Integer, LedDto>> getParkLedDtoMapByPark(Long parkId);


    /**
     * 获取语音配置列表
     */
    ObjectResponse<List<SoundDto>> getParkSoundConfig(Long parkId);

    /**
     * 根据类型获取语音配置
     */
    ObjectResponse<SoundDto> getParkSoundConfigByType(Long parkId, int type);

    /**
     * 获取语音配置type对应的文案
     */
    ObjectResponse<Map<Integer,SoundDto>> getParkSoundDtoMapByType(Long parkId);

    /**
     * 获取车场LED语音配置
     */
    ObjectResponse<LedsoundConfig> getParkLedSoundConfig(Long parkId);

    /**
     * 获取车场特殊LED配置
     */
    ObjectResponse<SpecialLed> getParkSpecialLedConfig(Long parkId);




    /**
     * 获取车场LED配置对应的文案
     */
    Map<String, List<Led>> getLedConfigMapByPark(Long parkId);

    /**
     * 获取车场语音配置对应的文案
     */
    public Map<String, Sound> getParkSoundMapByPark(Long parkId);

}
