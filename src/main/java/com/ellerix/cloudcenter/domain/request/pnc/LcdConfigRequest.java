/*
 * Carries the parameters for configuring an LCD unit as a plain request object with no logic of
 * its own. Scalar fields identify the entry or exit point and the lane, and hold day counts,
 * layouts, volume, quiet hours and plate restrictions. Five lists hold repeated entries of the
 * nested types. Lombok's @Data generates getters, setters, equals, hashCode and toString for the
 * outer class and for each nested class. Every field is a wrapper or reference type, so any may be
 * null, and nothing here validates ranges or formats; times such as quietStartTime stay as
 * strings.
 */
package com.ellerix.cloudcenter.domain.request.pnc;

import java.util.List;

import lombok.Data;

/**
 * 设置LCD参数入参
 */
@Data
public class LcdConfigRequest {
    /**
     * 进出口标识
     */
    protected String inandoutCode;

    /**
     * 车道号
     */
    protected Integer lineNum;

    /**
     * 剩余天数（相当于RemainDays_mc）
     */
    protected Integer remainDaysMc;
    /**
     * 到期天数（相当于ExpireDays_mc）
     */
    protected Integer expireDaysMc;
    /**
     * 包月到期天数
     */
    protected Integer expireDaysMonth;
    /**
     * 黑名单车
     */
    protected Integer blackCar;
    /**
     * 入口免费类型布局
     */
    protected Integer entranceFreeLayout;
    /**
     * 入口收费类型布局
     */
    protected Integer enterLayout;
    /**
     * 出口免费类型布局
     */
    protected Integer exitFreeLayout;
    /**
     * 出口收费类型布局
     */
    protected Integer exitLayout;
    /**
     * 恢复默认时间
     */
    protected Integer restoreDefaultTime;
    /**
     * 音量值
     */
    protected Integer volumeValue;
    /**
     * 静默时段开关
     */
    protected Integer quietHoursSwitch;
    /**
     * 静默开始时间
     */
    protected String quietStartTime;
    /**
     * 静默结束时间
     */
    protected String quietEndTime;
    /**
     * 静默时段的音量
     */
    protected Integer quietVolumeValue;
    /**
     * 限行类型
     */
    protected Integer limitType;
    /**
     * 限行车牌1
     */
    protected String limitDriveNum1;
    /**
     * 限行车牌2
     */
    protected String limitDriveNum2;
    /**
     * 限行车牌3
     */
    protected String limitDriveNum3;
    /**
     * 限行车牌4
     */
    protected String limitDriveNum4;
    /**
     * 限行车牌5
     */
    protected String limitDriveNum5;
    /**
     * 屏幕亮度配置
     */
    protected List<BrightnessConfig> lcdBrightness;
    /**
     * 显示屏内容
     */
    protected List<DisplayConfig> lcdShow;
    /**
     * LCD提示语配置
     */
    protected List<TipsConfig> lcdTips;
    /**
     * 语音模版配置
     */
    protected List<SoundCodeConfig> lcdSoundcode;
    /**
     * 语音配置
     */
    protected List<SoundConfig> lcdSound;
    /**
     * 区域空余车位
     */
    protected String regionFreeSpace;

    @Data
    public static class BrightnessConfig {
        /**
         * 开始时间点
         */
        protected String startTimePoint;
        /**
         * 结束时间点
         */
        protected String endTimePoint;
        /**
         * 亮度值
         */
        protected Integer brightnessVal;
        /**
         * 排序
         */
        protected Integer sort;
    }

    /**
     * Element of lcdShow. It holds both dynamicContent and customContent alongside displayType,
     * and nothing here enforces that only one of them is set or limits rowNum to a range.
     */
    @Data
    public static class DisplayConfig {
        /**
         * 显示类型
         */
        protected Integer displayType;
        /**
         * 行号
         */
        protected Integer rowNum;
        /**
         * 字体颜色
         */
        protected Integer rowColor;
        /**
         * 动态内容
         */
        protected String dynamicContent;
        /**
         * 自定义内容
         */
        protected String customContent;
    }

    /**
     * Element of lcdTips. Every field is a String, and the enter and exit prefixes group the
     * fields by direction. A tip left null is simply absent from the object.
     */
    @Data
    public static class TipsConfig {
        /**
         * 临时车特殊提示语
         */
        protected String enterTmpSpecial;
        /**
         * 月卡车
         */
        protected String enterMonthVip;
        /**
         * 禁止临时车入场提示语
         */
        protected String enterNotAllowTmpRun;
        /**
         * 多位多车提示语
         */
        protected String enterMultiParkCar;
        /**
         * 黑名单车
         */
        protected String enterBlackCar;
        /**
         * 月卡车过期
         */
        protected String enterMonthExpire;
        /**
         * 车位不足提示语
         */
        protected String enterNoParkingSpace;
        /**
         * 禁止无牌车入场提示语
         */
        protected String enterNotAllowNocarRun;
        /**
         * 出口缴费提示语
         */
        protected String exitPay;
        /**
         * 出口开闸提示语
         */
        protected String exitOpenGate;
        /**
         * 无车辆入场记录
         */
        protected String exitNoEnterinfo;
        /**
         * 无车牌
         */
        protected String exitNoCarplate;
        /**
         * 禁止出场提示语
         */
        protected String exitNotAllowRun;
    }

    /**
     * Element of lcdSoundcode. isCustom is an Integer flag rather than a boolean, and
     * customSoundPath is a separate string, so this class does not link the two.
     */
    @Data
    public static class SoundCodeConfig {
        /**
         * 模版编号
         */
        protected String soundCode;
        /**
         * 模版内容
         */
        protected String content;
        /**
         * 模板类型
         */
        protected Integer type;
        /**
         * 是否自定义语音
         */
        protected Integer isCustom;
        /**
         * 自定义语音路径
         */
        protected String customSoundPath;
    }

    /**
     * Element of lcdSound. It pairs an Integer soundType with a String contentPattern, and both
     * may be null.
     */
    @Data
    public static class SoundConfig {
        /**
         * 语音类型
         */
        protected Integer soundType;
        /**
         * 内容模式
         */
        protected String contentPattern;
    }

}
