/*
 * Declares lookups of a channel's LED display, voice, configuration and tip settings. Display and
 * sound data come in three shapes: a wrapped list per channel, a single entry chosen by id and an
 * int type, and a map keyed by Integer. The LedShow and LedSound entities are also exposed as maps
 * keyed by String.
 */
package com.ellerix.cloudcenter.api.lcd;

import com.ellerix.cloudcenter.domain.response.LedShowDto;
import com.ellerix.cloudcenter.domain.response.LedSoundDto;
import com.ellerix.common.domain.response.ObjectResponse;
import com.ellerix.park.domain.entity.led.LedConfig;
import com.ellerix.park.domain.entity.led.LedShow;
import com.ellerix.park.domain.entity.led.LedSound;
import com.ellerix.park.domain.entity.led.LedTips;

import java.util.List;
import java.util.Map;

public interface LedService {
    /**
     * 根据车道id获取led链接显示展示
     * @param channelId
     * @return
     */
    ObjectResponse<List<LedShowDto>> getLedShowDtoByChannel(Long channelId);

    ObjectResponse<LedShowDto> getLedShowByType(Long id, int type);

    Map<Integer, LedShowDto> getLedShowDtoMapByChannel(Long channelId);
    
    /**
     * 根据车道id获取led链接语音播报
     * @param channelId
     * @return
     */
    ObjectResponse<List<LedSoundDto>> getLedSoundDtoByChannel(Long channelId);

    ObjectResponse<LedSoundDto> getLedSoundDtoByType(Long id, int type);

    Map<Integer, LedSoundDto> getLedSoundDtoMapByChannel(Long channelId);

    /**
     * 获取led配置
     * @param channelId
     * @return
     */
    ObjectResponse<LedConfig> getLedConfigByChannel(Long channelId);

    /**
     * 获取led链接提示
     * @param channelId
     * @return
     */
    ObjectResponse<LedTips> getLedTipsByChannel(Long channelId);


    /**
     * Unlike the Dto map, each value here is a list of LedShow entities, so one String key can
     * hold several shows.
     */
    Map<String, List<LedShow>> getLedShowMapByChannel(Long channelId);

    Map<String, LedSound> getLedSoundMapByChannel(Long channelId);
    
}
