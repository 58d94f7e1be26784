/*
 * Resolves a parking lot's LED display and voice broadcast settings, using default records
 * whenever the lot has none of its own, and turns the stored template strings into a format the
 * client reads. The LED getters load rows per display type from LedDao, and the sound getters load
 * one Sound per sound type from SoundDao. Both merge helpers pass each record's custom and dynamic
 * strings through transferFormat, which places "text_position" segments into one ordered,
 * space-separated line. The overall and special-LED settings are returned whole, or as an error
 * response when not even a default exists. The only state is the injected DAOs.
 */
package com.ellerix.cloudcenter.service.ledsound;

import com.ellerix.cloudcenter.api.LedSoundService;
import com.ellerix.cloudcenter.api.response.LedDto;
import com.ellerix.cloudcenter.api.response.SoundDto;
import com.ellerix.cloudcenter.dao.ledsound.LedDao;
import com.ellerix.cloudcenter.dao.ledsound.LedsoundConfigDao;
import com.ellerix.cloudcenter.dao.ledsound.SoundDao;
import com.ellerix.cloudcenter.dao.ledsound.SpecialLedDao;
import com.ellerix.cloudcenter.domain.ledsound.Led;
import com.ellerix.cloudcenter.domain.ledsound.LedsoundConfig;
import com.ellerix.cloudcenter.domain.ledsound.Sound;
import com.ellerix.cloudcenter.domain.ledsound.SpecialLed;
import com.ellerix.commonbase.ToolsUtil;
import com.ellerix.commonbase.domain.response.ObjectResponse;
import com.ellerix.commonbase.util.ResponseUtils;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class LedSoundServiceImpl implements LedSoundService {

    private static final Logger log = LoggerFactory.getLogger(LedSoundServiceImpl.class);

    @Autowired
    private LedDao ledDao;

    @Autowired
    private SoundDao soundDao;

    @Autowired
    private LedsoundConfigDao ledsoundConfigDao;

    @Autowired
    private SpecialLedDao specialLedDao;


    /**
     * Builds one LedDto for each of four display types, in a fixed order: the two idle displays,
     * then the entry display, then the exit display. Callers can rely on this position in the
     * list.
     */
    public ObjectResponse<List<LedDto>> getParkLedConfig(Long parkId) {
        List<LedDto> ledDtoList = new ArrayList<>();

        // A park-specific list that is null or empty is replaced by the default rows for the same
        // type, so a park only overrides the types it has configured.
        List<Led> leds1 = ledDao.selectByParkIdAndType(parkId, Led.DisplayTypeEnum.入口空闲显示.type);
        if (leds1 == null || leds1.size() == 0) {
            leds1 = ledDao.selectParkDefaultByType(Led.DisplayTypeEnum.入口空闲显示.type);
        }
        LedDto ledDto1 = mergeLedContent(leds1, Led.DisplayTypeEnum.入口空闲显示.type);

        List<Led> leds2 = ledDao.selectByParkIdAndType(parkId, Led.DisplayTypeEnum.出口空闲显示.type);
        if (leds2 == null || leds2.size() == 0) {
            leds2 = ledDao.selectParkDefaultByType(Led.DisplayTypeEnum.出口空闲显示.type);
        }
        LedDto ledDto2 = mergeLedContent(leds2, Led.DisplayTypeEnum.出口空闲显示.type);

        List<Led> leds3 = ledDao.selectByParkIdAndType(parkId, Led.DisplayTypeEnum.入场显示.type);
        if (leds3 == null || leds3.size() == 0) {
            leds3 = ledDao.selectParkDefaultByType(Led.DisplayTypeEnum.入场显示.type);
        }
        LedDto ledDto3 = mergeLedContent(leds3, Led.DisplayTypeEnum.入场显示.type);

        List<Led> leds4 = ledDao.selectByParkIdAndType(parkId, Led.DisplayTypeEnum.出场显示.type);
        if (leds4 == null || leds4.size() == 0) {
            leds4 = ledDao.selectParkDefaultByType(Led.DisplayTypeEnum.出场显示.type);
        }
        LedDto ledDto4 = mergeLedContent(leds4, Led.DisplayTypeEnum.出场显示.type);

        // The list order comes from these add calls, not from the type codes.
        ledDtoList.add(ledDto1);
        ledDtoList.add(ledDto2);
        ledDtoList.add(ledDto3);
        ledDtoList.add(ledDto4);

        return ResponseUtils.returnSuccessResponse(ledDtoList);
    }

    /**
     * Uses the same park-first, then-default lookup as getParkLedConfig, but for a single
     * caller-chosen display type.
     */
    public ObjectResponse<LedDto> getParkLedConfigByType(Long parkId, int type) {
        List<Led> leds = ledDao.selectByParkIdAndType(parkId, type);
        if (leds == null || leds.size() == 0) {
            leds = ledDao.selectParkDefaultByType(type);
        }
        LedDto ledDto = mergeLedContent(leds, type);

        return ResponseUtils.returnSuccessResponse(ledDto);
    }


    /**
     * Builds a SoundDto for each of twelve sound types and returns them in a fixed order. Each
     * type falls back to its default record on its own.
     */
    public ObjectResponse<List<SoundDto>> getParkSoundConfig(Long parkId) {
        List<SoundDto> soundDtoList = new ArrayList<>();

        // The sound DAO returns a single record, so only null triggers the default lookup here.
        // The LED lookups also fall back on an empty list.
        Sound sound1 = soundDao.selectByParkIdAndType(parkId, Sound.SoundTypeEnum.入场临时车.type);
        if (sound1 == null) {
            sound1 = soundDao.selectParkDefaultByType(Sound.SoundTypeEnum.入场临时车.type);
        }
        SoundDto soundDto1 = mergeSoundContent(sound1, Sound.SoundTypeEnum.入场临时车.type);

        Sound sound2 = soundDao.selectByParkIdAndType(parkId, Sound.SoundTypeEnum.入场月卡车_内部车辆.type);
        if (sound2 == null) {
            sound2 = soundDao.selectParkDefaultByType(Sound.SoundTypeEnum.入场月卡车_内部车辆.type);
        }
        SoundDto soundDto2 = mergeSoundContent(sound2, Sound.SoundTypeEnum.入场月卡车_内部车辆.type);

        Sound sound3 = soundDao.selectByParkIdAndType(parkId, Sound.SoundTypeEnum.入场无牌车.type);
        if (sound3 == null) {
            sound3 = soundDao.selectParkDefaultByType(Sound.SoundTypeEnum.入场无牌车.type);
        }
        SoundDto soundDto3 = mergeSoundContent(sound3, Sound.SoundTypeEnum.入场无牌车.type);

        Sound sound5 = soundDao.selectByParkIdAndType(parkId, Sound.SoundTypeEnum.出场收费车辆.type);
        if (sound5 == null) {
            sound5 = soundDao.selectParkDefaultByType(Sound.SoundTypeEnum.出场收费车辆.type);
        }
        SoundDto soundDto5 = mergeSoundContent(sound5, Sound.SoundTypeEnum.出场收费车辆.type);

        Sound sound6 = soundDao.selectByParkIdAndType(parkId, Sound.SoundTypeEnum.出场支付成功.type);
        if (sound6 == null) {
            sound6 = soundDao.selectParkDefaultByType(Sound.SoundTypeEnum.出场支付成功.type);
        }
        SoundDto soundDto6 = mergeSoundContent(sound6, Sound.SoundTypeEnum.出场支付成功.type);

        Sound sound7 = soundDao.selectByParkIdAndType(parkId, Sound.SoundTypeEnum.出场月卡车.type);
        if (sound7 == null) {
            sound7 = soundDao.selectParkDefaultByType(Sound.SoundTypeEnum.出场月卡车.type);
        }
        SoundDto soundDto7 = mergeSoundContent(sound7, Sound.SoundTypeEnum.出场月卡车.type);

        Sound sound8 = soundDao.selectByParkIdAndType(parkId, Sound.SoundTypeEnum.出场无牌车.type);
        if (sound8 == null) {
            sound8 = soundDao.selectParkDefaultByType(Sound.SoundTypeEnum.出场无牌车.type);
        }
        SoundDto soundDto8 = mergeSoundContent(sound8, Sound.SoundTypeEnum.出场无牌车.type);

        Sound sound9 = soundDao.selectByParkIdAndType(parkId, Sound.SoundTypeEnum.出场免费车辆_临时特殊.type);
        if (sound9 == null) {
            sound9 = soundDao.selectParkDefaultByType(Sound.SoundTypeEnum.出场免费车辆_临时特殊.type);
        }
        SoundDto soundDto9 = mergeSoundContent(sound9, Sound.SoundTypeEnum.出场免费车辆_临时特殊.type);

        Sound sound10 = soundDao.selectByParkIdAndType(parkId, Sound.SoundTypeEnum.出场无入场记录.type);
        if (sound10 == null) {
            sound10 = soundDao.selectParkDefaultByType(Sound.SoundTypeEnum.出场无入场记录.type);
        }
        SoundDto soundDto10 = mergeSoundContent(sound10, Sound.SoundTypeEnum.出场无入场记录.type);

        Sound sound11 = soundDao.selectByParkIdAndType(parkId, Sound.SoundTypeEnum.临时车禁止通行.type);
        if (sound11 == null) {
            sound11 = soundDao.selectParkDefaultByType(Sound.SoundTypeEnum.临时车禁止通行.type);
        }
        SoundDto soundDto11 = mergeSoundContent(sound11, Sound.SoundTypeEnum.临时车禁止通行.type);

        Sound sound12 = soundDao.selectByParkIdAndType(parkId, Sound.SoundTypeEnum.多位多车车位占用.type);
        if (sound12 == null) {
            sound12 = soundDao.selectParkDefaultByType(Sound.SoundTypeEnum.多位多车车位占用.type);
        }
        SoundDto soundDto12 = mergeSoundContent(sound12, Sound.SoundTypeEnum.多位多车车位占用.type);

        Sound sound13 = soundDao.selectByParkIdAndType(parkId, Sound.SoundTypeEnum.黑名单车辆进出场.type);
        if (sound13 == null) {
            sound13 = soundDao.selectParkDefaultByType(Sound.SoundTypeEnum.黑名单车辆进出场.type);
        }
        SoundDto soundDto13 = mergeSoundContent(sound13, Sound.SoundTypeEnum.黑名单车辆进出场.type);

        // The response order follows these add calls, and callers index the list by position.
        soundDtoList.add(soundDto1);
        soundDtoList.add(soundDto2);
        soundDtoList.add(soundDto3);
        soundDtoList.add(soundDto5);
        soundDtoList.add(soundDto6);
        soundDtoList.add(soundDto7);
        soundDtoList.add(soundDto8);
        soundDtoList.add(soundDto9);
        soundDtoList.add(soundDto10);
        soundDtoList.add(soundDto11);
        soundDtoList.add(soundDto12);
        soundDtoList.add(soundDto13);

        return ResponseUtils.returnSuccessResponse(soundDtoList);
    }


    /**
     * The single-type form of getParkSoundConfig, with the same park-then-default lookup.
     */
    public ObjectResponse<SoundDto> getParkSoundConfigByType(Long parkId, int type) {
        Sound sound = soundDao.selectByParkIdAndType(parkId, type);
        if (sound == null) {
            sound = soundDao.selectParkDefaultByType(type);
        }
        SoundDto soundDto = mergeSoundContent(sound, type);

        return ResponseUtils.returnSuccessResponse(soundDto);
    }

    @Override
    public ObjectResponse<LedsoundConfig> getParkLedSoundConfig(Long parkId) {
        // The park's own row wins; the default row is read only when the park has none.
        LedsoundConfig ledsoundConfig = ledsoundConfigDao.selectByParkId(parkId);
        if(ledsoundConfig == null){
            ledsoundConfig = ledsoundConfigDao.selectDefault();
        }
        if(ledsoundConfig != null){
            return ResponseUtils.returnSuccessResponse(ledsoundConfig);
        }else{
            // Reached only when both the park row and the default row are null, so the caller gets
            // an error code instead of a null payload.
            return ResponseUtils.returnErrorResponse("404");
        }
    }

    /**
     * Works like getParkLedSoundConfig, but for the special LED settings, including the "404"
     * error when neither a park nor a default row exists.
     */
    public ObjectResponse<SpecialLed> getParkSpecialLedConfig(Long parkId) {
        SpecialLed specialLed = specialLedDao.selectByParkId(parkId);
        if(specialLed == null){
            specialLed = specialLedDao.selectDefault();
        }
        if(specialLed != null){
            return ResponseUtils.returnSuccessResponse(specialLed);
        }else{
            return ResponseUtils.returnErrorResponse("404");
        }
    }

    /**
     * Merges all rows of one display type into a single DTO, one row per screen line. Content and
     * colours are slash-joined in list order. For example, rows with colours 1 and 2 and lines "X"
     * and "Y" give content "X/Y" and ledColor "1/2".
     */
    public LedDto mergeLedContent(List<Led> leds, int type) {

        LedDto ledDto = new LedDto();
        ledDto.setDisplayType(type);

        int lines = leds.size();
        // Has one slot per row, filled in list order, so the position of a line in the joined
        // content matches the row's position in the list.
        String[] lineContentArr = new String[lines];

        if (leds != null && leds.size() > 0) {
            String content = "", ledColor = "";
            for (int l = 0; l < lines; l++) {
                Led led = leds.get(l);
                // Builds the colours with a leading "/" that is cut off at the end. With the
                // colours above, this gives "/1/2", which becomes "1/2".
                ledColor = ledColor + "/" + led.getLedColor();
                String lineContent = transferFormat(led.getCustomContent(), led.getDynamicContent());
                lineContentArr[l] = lineContent;
            }
            // A line with no content still adds an empty segment. For lines "X", empty and "Z" the
            // result is "X//Z", so later lines keep their positions.
            for (String lc : lineContentArr) {
                content = content + "/" + (ToolsUtil.isNotNull(lc) ? lc : "");
            }
            // Every segment is added with a leading "/", so this drops the first separator before
            // the content is stored.
            if (content.startsWith("/")) {
                ledDto.setContent(content.substring(1, content.length()));
            } else {
                ledDto.setContent(content);
            }
            ledDto.setLedColor(ledColor.substring(1, ledColor.length()));
        }

        return ledDto;
    }


    /**
     * Converts a single Sound record into the client format. Unlike LED rows, a sound has one
     * line, so no joining is needed.
     */
    public SoundDto mergeSoundContent(Sound sound, int type) {

        SoundDto soundDto = new SoundDto();
        soundDto.setSoundType(type);

        // The content has the same layout as an LED line: ordered segments joined by spaces, with
        // dynamic items in braces.
        String lineContent = transferFormat(sound.getCustomContent(), sound.getDynamicContent());

        soundDto.setContent(lineContent.trim());

        return soundDto;
    }


    /**
     * 转换客户端可识别的格式
     * 文字_3+停车时间_2+请支付_1
     * {请支付} {停车时间} 文字
     */
    private String transferFormat(String customContent, String dynamicContent) {
        // Treats null as empty so the length and split calls below can run. If both inputs are
        // empty, the method returns "".
        customContent = customContent == null ? "" : customContent;
        dynamicContent = dynamicContent == null ? "" : dynamicContent;
        // Sizes the slot array to the total number of "+" segments in both strings. String.split
        // drops trailing empty parts, so with custom "A_1" and empty dynamic the count is 1, not
        // 2.
        int modulesLength = (customContent.length() == 0 ? dynamicContent : customContent + "+" + dynamicContent).split("\\+").length;
        String[] lineModulesArr = new String[modulesLength];

        String part, p1;
        int p2;
        String[] partArr;
        // Each segment is "text_position", where the position is 1-based and must fall between 1
        // and the segment count. A segment without "_" or without a number fails in the parse
        // below.
        if (ToolsUtil.isNotNull(customContent)) {
            String[] split1Arr = customContent.split("\\+");
            for (int i = 0; i < split1Arr.length; i++) {
                part = split1Arr[i];
                partArr = part.split("\\_");
                p1 = partArr[0];
                p2 = Integer.parseInt(partArr[1]);
                // A later segment with the same position overwrites an earlier one. Dynamic
                // segments are written after custom ones, so they win ties.
                lineModulesArr[p2 - 1] = p1;
            }
        }
        if (ToolsUtil.isNotNull(dynamicContent)) {
            String[] split1Arr = dynamicContent.split("\\+");
            for (int i = 0; i < split1Arr.length; i++) {
                part = split1Arr[i];
                partArr = part.split("\\_");
                p1 = partArr[0];
                p2 = Integer.parseInt(partArr[1]);
                // Dynamic items are wrapped in braces so the client can tell them apart from fixed
                // text. For example, custom "A_3" and dynamic "B_2+C_1" fill the slots as "{C}",
                // "{B}", "A".
                lineModulesArr[p2 - 1] = "{" + p1 + "}";
            }
        }
        String content = "";
        // Empty slots add nothing. The remaining ones are joined by single spaces and the final
        // trailing space is trimmed, so the example above gives "{C} {B} A".
        for (String lineModules : lineModulesArr) {
            content = content + (lineModules == null ? "" : lineModules + " ");
        }
        return content.trim();
    }


}
