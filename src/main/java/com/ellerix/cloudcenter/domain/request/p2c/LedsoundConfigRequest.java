/*
 * Holds the LED display and voice settings that the software sends to a camera, with nested lists
 * of LED and sound entries, each tied to a scene number. buildByVersion changes this same object
 * in place so that it fits a given camera version. Versions ranked below 版本3 are refused. Exactly
 * 版本3 loses LED scenes above 6 and sound scenes above 4. From 版本9 up, isExpireMc is cleared. 版本16
 * gets ledcardType 3. Every version below 版本18 loses scenes above 15.
 */
package com.ellerix.cloudcenter.domain.request.p2c;

import com.ellerix.cloudcenter.domain.base.Request;
import com.ellerix.cloudcenter.domain.enumeration.P2cVersionEnum;
import com.ellerix.common.annotation.NotNull;
import com.ellerix.common.exception.ResponseBodyException;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

/**
 * 软件给相机发送led和声音配置
 */
@Getter
@Setter
@ToString
public class LedsoundConfigRequest extends Request implements Serializable {

    /**
     * LED卡尺寸类型 1/2/3 (1-分离式 2-二合一大屏 3-二合一小屏)
     */
    @NotNull
    private Integer ledcardType;
    /**
     * 是否支持TTS 0:不支持，1支持
     */
    @NotNull
    private Integer supportTTS;

    /**
     * 显示样式，默认1
     */
    private Integer style = 1;

    /**
     * 月卡剩余7天或以下 ——>剩余N天
     * 月卡剩余10天或以下 ——>即将过期
     */
    private Integer ledRemainDaysMc;

    /**
     * 月卡过期天数
     * <p>
     * 30--》已过期N天
     */
    @NotNull
    private Integer ledExpireDaysMc;

    /**
     * 月卡是否已经过期超过N天
     */
    @Deprecated
    private Integer isExpireMc;

    /**
     * LED/语音恢复默认值时间（分钟）
     */
    @NotNull
    private Integer ledRestoreDefaultTime;

    /**
     * 语音音量[0~100]（语音控制具体使用范围按相机实际为主）
     */
    @NotNull
    private Integer volumeValue;

    /**
     * 夜间静音开关[0开1关]
     * 默认0
     */
    @NotNull
    private Integer quietHoursSwitch;

    /**
     * 夜间静音开始时间
     * 例如：11:00
     */
    private String quietStartTime;

    /**
     * 夜间静音结束时间
     * 例如：16:10
     */
    private String quietEndTime;

    /**
     * 夜间静音（quiet）音量值(quietVolumeValue)
     */
    private Integer quietVolumeValue;

    /**
     * 类型 3-不显示车位，4-只显示车位
     */
    private Integer limitType;
    /**
     * 限制车辆车号第一位
     */
    private String limitDriveNum1;
    /**
     * 限制车辆车号第二位
     */
    private String limitDriveNum2;
    /**
     * 限制车辆车号第三位
     */
    private String limitDriveNum3;
    /**
     * 限制车辆车号第四位
     */
    private String limitDriveNum4;
    /**
     * 限制车辆车号第五位
     */
    private String limitDriveNum5;
    /**
     * 停车场名称
     */
    private String parkName;
    /**
     * 空闲车位
     */
    private Integer freeSpace;
    /**
     * 车位空闲时灯颜色
     */
    @NotNull
    private String freePerLineColor;
    /**
     * 车位占用时灯颜色
     */
    @NotNull
    private String busyPerLineColor;
    /**
     * 出口车位空闲时灯颜色
     */
    @Deprecated
    private String freePerLineColorExit;
    /**
     * 出口车位占用时灯颜色
     */
    @Deprecated
    private String busyPerLineColorExit;
    /**
     * 入口车位空闲时灯颜色
     */
    @Deprecated
    private String freePerLineColorEnter;
    /**
     * 入口车位占用时灯颜色
     */
    @Deprecated
    private String busyPerLineColorEnter;

    /**
     * LED动态二维码合成规则0-2
     */
    private Integer ledQrcodeRule;

    /**
     * A null argument is stored as 0, so rule 0 is the default once this setter runs.
     */
    public void setLedQrcodeRule(Integer ledQrcodeRule) {
        this.ledQrcodeRule = ledQrcodeRule == null? 0 : ledQrcodeRule;
    }

    /**
     * The getter also maps null to 0, which covers a field that was never set, because the field
     * itself starts as null.
     */
    public Integer getLedQrcodeRule() {
        return ledQrcodeRule == null? 0 : ledQrcodeRule;
    }

    /**
     * LED动态二维码字符串
     */
    private String dynamicQR;

    /**
     * 实际空闲车位（实际空闲车位+临时停车费-预约车位）
     */
    private Integer realFreeSpace;

    /**
     * 停车场车位数
     */
    private Integer totalSpace;

    /**
     * 显示语种（0中文 1英文 2中英文）
     */
    private Integer showLanguage;

    /**
     * 语音语种（0中文 1英文）
     */
    private Integer voiceLanguage;

    /**
     * led信息
     */
    @NotNull
    private List<LedConfig> ledConfig;

    /**
     * 软件给相机发送声音配置
     */
    @NotNull
    private List<SoundConfig> soundConfig;

    @Getter
    @Setter
    @ToString
    public static class LedConfig implements Serializable {

        /**
         * 显示LED场景
         * {@link SceneEnum }
         */
        @NotNull
        private Integer showScene;

        /**
         * 内容，空格表示空白
         */
        @NotNull
        private String content;

    }

    @Getter
    @Setter
    @ToString
    public static class SoundConfig implements Serializable {

        /**
         * 语音ID
         * {@link SceneEnum }
         */
        @NotNull
        private Integer sayScene;
        /**
         * 播报内容
         */
        @NotNull
        private String content;

    }

    /**
     * These are the scene numbers that showScene and sayScene refer to. The cut-offs in
     * buildByVersion compare against these raw numbers, so scenes 16 and 17 survive only for
     * versions at 版本18 or later.
     */
    public enum SceneEnum {
        月卡车入场(1),
        其他允许的入场(2),
        月卡车离场(3),
        其他无需缴费的离场(4),
        入口空闲显示(5),
        出口空闲显示(6),
        临时车入场不允许临时车进(7),
        黑名单车辆入场(8),
        其他不允许入场的车辆(9),
        多位多车入场车位占用(10),
        入场月卡过期(11),
        黑名单车出场(12),
        无牌车出场(13),
        出场需缴费(14),
        出场无入场记录(15),
		入场虚假车牌(16),
		出场虚假车牌(17),
        ;

        public int scene;

        SceneEnum(int scene) {
            this.scene = scene;
        }
    }

    /**
     * This needs ledConfig and soundConfig to be non-null, mutable lists whose entries have
     * non-null scene numbers. Otherwise size() throws, removeIf throws, or unboxing a null scene
     * throws.
     */
    @Override
    public Request buildByVersion(String version) {
        // The version check runs before any list is changed, so a refused request comes back
        // untouched with error code 407.
        if (P2cVersionEnum.版本3.getIndex() > P2cVersionEnum.getIndex(version)) {
            throw new ResponseBodyException("407", "当前相机版本号过低，无法下发，请升级");
        }
        // This compares the version string for an exact match, not the rank. Example: 7 LED
        // entries with scenes 1 to 7 lose scene 7. With only 6 entries the removal is skipped,
        // even if one of them has scene 9.
        if(P2cVersionEnum.版本3.getVersion().equals(version)) {
            int size1 = ledConfig.size();
            int size2 = soundConfig.size();

            if(size1 > 6){
                ledConfig.removeIf(l -> l.showScene > 6);
            }

            if(size2 > 4){
                soundConfig.removeIf(l -> l.sayScene > 4);
            }
        }
        // This applies to every version ranked at or above 版本9, so those cameras never receive the
        // deprecated expiry flag.
        if (P2cVersionEnum.版本9.getIndex() <= P2cVersionEnum.getIndex(version)) {
            setIsExpireMc(null);
        }

        // This is an equality test, so only 版本16 is forced to card type 3 and later versions keep
        // the caller's value.
        if (P2cVersionEnum.版本16.getIndex() == P2cVersionEnum.getIndex(version)) {
            setLedcardType(3);
        }

        // This also runs for 版本3, where the earlier cut to 6 and 4 has already removed everything
        // above 15.
        if (P2cVersionEnum.版本18.getIndex() > P2cVersionEnum.getIndex(version)) {
            // 只保存15场景以下的LED显示和语音播报内容设置（过滤掉16-17的场景）
            ledConfig.removeIf(l -> l.showScene > 15);
            soundConfig.removeIf(l -> l.sayScene > 15);
        }
        // The same instance is returned, so the caller's object and its lists now hold the trimmed
        // values.
        return this;
    }
}
