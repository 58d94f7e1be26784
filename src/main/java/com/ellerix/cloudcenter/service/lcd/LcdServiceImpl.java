/*
 * Builds what a park's LCD gate displays show and say: screen text per display type, voice
 * prompts, light and brightness settings, and tips. Most lookups first try the park's own rows and
 * fall back to system defaults when the park has none, so a park without configuration still gets
 * content. Display rows are turned into text by mergeLedContent, which joins one line per row with
 * "/" and uses transferFormat to place each row's positioned fragments. Sound patterns have their
 * "+" separators replaced by spaces. Results are wrapped in ObjectResponse, and some lookups
 * return a "404" error when no data is found.
 */
package com.ellerix.cloudcenter.service.lcd;

import com.ellerix.cloudcenter.api.LcdService;
import com.ellerix.cloudcenter.api.response.LcdDto;
import com.ellerix.cloudcenter.api.response.SoundDto;
import com.ellerix.cloudcenter.dao.lcd.LcdBrightnessDao;
import com.ellerix.cloudcenter.dao.lcd.LcdConfigDao;
import com.ellerix.cloudcenter.dao.lcd.LcdShowDao;
import com.ellerix.cloudcenter.dao.lcd.LcdSoundDao;
import com.ellerix.cloudcenter.dao.lcd.LcdSoundcodeDao;
import com.ellerix.cloudcenter.dao.lcd.LcdTipsDao;
import com.ellerix.cloudcenter.domain.lcd.LcdBrightness;
import com.ellerix.cloudcenter.domain.lcd.LcdConfig;
import com.ellerix.cloudcenter.domain.lcd.LcdShow;
import com.ellerix.cloudcenter.domain.lcd.LcdSound;
import com.ellerix.cloudcenter.domain.lcd.LcdSoundcode;
import com.ellerix.cloudcenter.domain.lcd.LcdTips;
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
public class LcdServiceImpl implements LcdService {

    private static final Logger log = LoggerFactory.getLogger(LcdServiceImpl.class);

    @Autowired
    private LcdShowDao lcdShowDao;
    @Autowired
    private LcdSoundDao lcdSoundDao;
    @Autowired
    private LcdConfigDao lcdConfigDao;
    @Autowired
    private LcdTipsDao lcdTipsDao;
    @Autowired
    private LcdBrightnessDao lcdBrightnessDao;
    @Autowired
    private LcdSoundcodeDao lcdSoundcodeDao;

    /**
     * Always returns four entries in a fixed order: entrance idle, exit idle, entry, then exit.
     * Each type falls back to the defaults on its own, so a park may mix its own rows for one type
     * with defaults for another.
     */
    public ObjectResponse<List<LcdDto>> getParkLcdShow(Long parkId) {
        List<LcdDto> lcdDtoList = new ArrayList<>();
        //LCD入口空闲显示
        List<LcdShow> lcds1 = lcdShowDao.selectByParkIdAndType(parkId, LcdShow.DisplayTypeEnum.入口空闲显示.type);
        if (lcds1 == null || lcds1.size() == 0) {
            //获取默认值
            lcds1 = lcdShowDao.selectParkDefaultByType(LcdShow.DisplayTypeEnum.入口空闲显示.type);
        }
        LcdDto lcdDto1 = mergeLedContent(lcds1, LcdShow.DisplayTypeEnum.入口空闲显示.type);
        //LCD出口空闲显示
        List<LcdShow> lcds2 = lcdShowDao.selectByParkIdAndType(parkId, LcdShow.DisplayTypeEnum.出口空闲显示.type);
        if (lcds2 == null || lcds2.size() == 0) {
            //获取默认值
            lcds2 = lcdShowDao.selectParkDefaultByType(LcdShow.DisplayTypeEnum.出口空闲显示.type);
        }
        LcdDto lcdDto2 = mergeLedContent(lcds2, LcdShow.DisplayTypeEnum.出口空闲显示.type);
        //LCD入场显示
        List<LcdShow> lcds3 = lcdShowDao.selectByParkIdAndType(parkId, LcdShow.DisplayTypeEnum.入场显示.type);
        if (lcds3 == null || lcds3.size() == 0) {
            //获取默认值
            lcds3 = lcdShowDao.selectParkDefaultByType(LcdShow.DisplayTypeEnum.入场显示.type);
        }
        LcdDto lcdDto3 = mergeLedContent(lcds3, LcdShow.DisplayTypeEnum.入场显示.type);
        //LCD出场显示
        List<LcdShow> lcds4 = lcdShowDao.selectByParkIdAndType(parkId, LcdShow.DisplayTypeEnum.出场显示.type);
        if (lcds4 == null || lcds4.size() == 0) {
            //获取默认值
            lcds4 = lcdShowDao.selectParkDefaultByType(LcdShow.DisplayTypeEnum.出场显示.type);
        }
        LcdDto lcdDto4 = mergeLedContent(lcds4, LcdShow.DisplayTypeEnum.出场显示.type);


        lcdDtoList.add(lcdDto1);
        lcdDtoList.add(lcdDto2);
        lcdDtoList.add(lcdDto3);
        lcdDtoList.add(lcdDto4);
        return ResponseUtils.returnSuccessResponse(lcdDtoList);
    }

    /**
     * Single-type form of getParkLcdShow with the same fallback. If the defaults are empty too,
     * the DTO carries only the display type.
     */
    public ObjectResponse<LcdDto> getParkLcdShowByType(Long parkId, int type) {
        List<LcdShow> lcds = lcdShowDao.selectByParkIdAndType(parkId, type);
        if (lcds == null || lcds.size() == 0) {
            //获取默认值
            lcds = lcdShowDao.selectParkDefaultByType(type);
        }
        LcdDto LcdDto = mergeLedContent(lcds, type);
        return ResponseUtils.returnSuccessResponse(LcdDto);
    }

    public ObjectResponse<List<SoundDto>> getParkSoundConfig(Long parkId) {

        List<SoundDto> soundDtoList = new ArrayList<>();
        // Park rows replace the defaults entirely; the defaults are used only when the park has no
        // sound rows at all.
        List<LcdSound> soundList = lcdSoundDao.selectByParkId(parkId);
        if (soundList == null || soundList.size() == 0) {
            soundList = lcdSoundDao.selectParkDefault();
        }
        //LCD语音配置
        for (int i = 0; i < soundList.size(); i++) {
            LcdSound lcdSound = soundList.get(i);
            SoundDto soundDto = new SoundDto();
            soundDto.setSoundType(lcdSound.getSoundType());
            // Plus signs separate pattern pieces, and replacing them with spaces gives the spoken
            // text. For example, "Welcome+plate" becomes "Welcome plate".
            soundDto.setContent(lcdSound.getContentPattern().replaceAll("\\+", " "));
            soundDtoList.add(soundDto);
        }
        return ResponseUtils.returnSuccessResponse(soundDtoList);
    }

    public ObjectResponse<SoundDto> getParkSoundConfigByType(Long parkId, int type) {

        // Looks up the park row first, then the default. Only when both are missing does it answer
        // with the "404" error.
        LcdSound sound = lcdSoundDao.selectByParkIdAndType(parkId, type);
        if (sound == null) {
            sound = lcdSoundDao.selectParkDefaultByType(type);
        }
        if (sound == null) {
            return ResponseUtils.returnErrorResponse("404");
        }
        SoundDto soundDto = new SoundDto();
        soundDto.setSoundType(sound.getSoundType());
        soundDto.setContent(sound.getContentPattern().replaceAll("\\+", " "));
        return ResponseUtils.returnSuccessResponse(soundDto);
    }

    @Override
    public ObjectResponse<LcdConfig> getParkLcdConfig(Long parkId) {
        //LCD灯配置
        LcdConfig lcdConfig = lcdConfigDao.selectByParkId(parkId);
        // A park without its own config inherits the default config row.
        if (lcdConfig == null) {
            lcdConfig = lcdConfigDao.selectDefault();
        }
        if (lcdConfig != null) {
            List<LcdBrightness> lcdBrightnesses = lcdBrightnessDao.findByLcdId(lcdConfig.getId());
            // When no brightness schedule is stored, one in-memory entry covering 00:00 to 23:59
            // at level 5 is attached, so the returned config always has at least one brightness
            // period.
            if (lcdBrightnesses == null || lcdBrightnesses.size() == 0) {
                LcdBrightness lcdBrightness = new LcdBrightness();
                lcdBrightness.setStartTimePoint("00:00");
                lcdBrightness.setEndTimePoint("23:59");
                lcdBrightness.setBrightnessVal(5);
                lcdBrightnesses = new ArrayList<>();
                lcdBrightnesses.add(lcdBrightness);
            }
            // The list is set on the loaded entity itself before the entity is returned.
            lcdConfig.setLcdBrightnessList(lcdBrightnesses);
            return ResponseUtils.returnSuccessResponse(lcdConfig);
        }

        return ResponseUtils.returnErrorResponse("404");
    }

    public ObjectResponse<LcdTips> getParkLcdTips(Long parkId) {
        //LCD提示配置
        LcdTips lcdTips = lcdTipsDao.selectByParkId(parkId);
        // Tips follow the same park-then-default fallback as the LCD config.
        if (lcdTips == null) {
            lcdTips = lcdTipsDao.selectDefault();
        }
        if (lcdTips != null) {
            return ResponseUtils.returnSuccessResponse(lcdTips);
        }
        return ResponseUtils.returnErrorResponse("404");
    }

    /**
     * Sound codes are looked up by code alone, with no park scope and no default fallback.
     */
    public ObjectResponse<LcdSoundcode> getSoundCodes(String soundCode) {
        LcdSoundcode lcdSoundcode = lcdSoundcodeDao.selectByCode(soundCode);
        if (lcdSoundcode != null) {
            return ResponseUtils.returnSuccessResponse(lcdSoundcode);
        }
        return ResponseUtils.returnErrorResponse("404");
    }

    /**
     * Each row of lcds becomes one display line, in list order, and colours and texts are each
     * joined with "/". For example, rows with colours red and green and texts "A" and an empty
     * line give ledColor "red/green" and content "A/". An empty list leaves content and colour
     * unset.
     */
    public LcdDto mergeLedContent(List<LcdShow> lcds, int type) {
        LcdDto lcdDto = new LcdDto();
        lcdDto.setDisplayType(type);
        int lines = lcds.size();
        String[] lineContentArr = new String[lines];
        if (lcds != null && lcds.size() > 0) {
            String content = "";
            String lcdColor = "";
            for (int l = 0; l < lines; l++) {
                LcdShow lcdShow = lcds.get(l);
                // Each row adds a leading "/", and the first one is cut off after the loop.
                lcdColor = lcdColor + "/" + lcdShow.getRowColor();
                String lineContent = transferFormat(lcdShow.getCustomContent(), lcdShow.getDynamicContent());
                lineContentArr[l] = lineContent;
            }
            for (String lc : lineContentArr) {
                // Lines that ToolsUtil.isNotNull rejects still take their slot as empty text, so
                // line positions in content stay aligned with the colours.
                content = content + "/" + (ToolsUtil.isNotNull(lc) ? lc : "");
            }

            if (content.startsWith("/")) {
                lcdDto.setContent(content.substring(1, content.length()));
            } else {
                lcdDto.setContent(content);
            }

            lcdDto.setLedColor(lcdColor.substring(1, lcdColor.length()));
        }
        return lcdDto;
    }

    // 各片段格式为 内容_位置，按位置拼成一行，动态内容用{}包裹
    private String transferFormat(String customContent, String dynamicContent) {
        customContent = customContent == null ? "" : customContent;
        dynamicContent = dynamicContent == null ? "" : dynamicContent;

        // Both strings are joined here only to count fragments. When custom is empty, the dynamic
        // string alone sets the count. When both are empty, split yields one empty piece, so the
        // result is an empty string.
        String line = customContent.length() == 0 ? dynamicContent : customContent + '+' + dynamicContent;
        String[] split = line.split("\\+");
        int modulesLength = split.length;
        String[] lineModulesArr = new String[modulesLength];
        if (ToolsUtil.isNotNull(customContent)) {
            String[] split1Arr = customContent.split("\\+");
            for (int i = 0; i < split1Arr.length; i++) {
                String part = split1Arr[i];
                String[] partArr = part.split("\\_");
                String p1 = partArr[0];
                // A position outside 1 to the fragment count throws
                // ArrayIndexOutOfBoundsException, and so does a fragment without "_". A
                // non-numeric position throws NumberFormatException.
                int p2 = Integer.parseInt(partArr[1]);
                lineModulesArr[p2 - 1] = p1;
            }
        }
        if (ToolsUtil.isNotNull(dynamicContent)) {
            String[] split1Arr = dynamicContent.split("\\+");
            for (int i = 0; i < split1Arr.length; i++) {
                String part = split1Arr[i];
                String[] partArr = part.split("\\_");
                String p1 = partArr[0];
                int p2 = Integer.parseInt(partArr[1]);
                // Dynamic fragments are written after custom ones, so when both claim a position
                // the braced dynamic name wins.
                lineModulesArr[p2 - 1] =  "{" + p1 + "}";
            }
        }
        String content = "";
        for (String lineModules : lineModulesArr) {
            // Unfilled slots add nothing, so gaps in positions collapse instead of leaving extra
            // spaces. The single trailing space is trimmed on return.
            content += (lineModules == null ? "" : lineModules + " ");
        }
        return content.trim();

    }
}
