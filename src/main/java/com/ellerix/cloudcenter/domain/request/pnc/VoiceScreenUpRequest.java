/*
 * Carries a voice-and-screen configuration upload from a voice all-in-one unit, as a Lombok @Data
 * bean that fastjson can bind. The outer object holds only a type code and an untyped fastjson
 * JSONObject, so none of the shown fields ties detailInfo to either nested shape. LedDetailInfo
 * and LcdDetailInfo describe the two layouts that payload can take. Each of them holds plain
 * settings plus lists of the smaller item classes further down. Every field is an Integer or a
 * String wrapper, so a key missing from the JSON stays null instead of turning into 0.
 */
package com.ellerix.cloudcenter.domain.request.pnc;

import com.alibaba.fastjson.JSONObject;
import lombok.Data;

import java.util.List;

/**
 * 语音一体机上传语音屏对象
 */
@Data
public class VoiceScreenUpRequest {


    /**
     * 上传内容：1-语音配置(type=1) 2-屏幕配置(type=2) 3-语音配置和屏幕配置(type=3)
     */
    protected Integer type;

    /**
     * 类 型：1-LEDconfig 2-LCDconfig
     */
    protected JSONObject detailInfo;

    @Data
    public static class LedDetailInfo {
        /**
         * 广告刷新时长,单位秒
         */
        protected Integer ledLineNum;
        /**
         * VIP车辆提前多少收到过期提醒
         */
        protected Integer ledRemainDaysMc;

        /**
         * 月租车辆提前多少收到过期提醒
         */
        protected Integer ledExpireDaysMc;

        /**
         * 黑名单车辆提醒开关：0关1开
         */
        protected Integer ledBlackCar;

        /**
         * 屏幕恢复默认时间
         */
        protected Integer ledRestoreDefaultTime;

        /**
         * 二维码规则：0不启用 1-启用
         */
        protected Integer ledQrcodeRule;

        /**
         * 播放音量：1-5
         */
        protected Integer volumeValue;

        /**
         * 静音开关：0-未开启 1-开启
         */
        protected Integer quietHoursSwitch;

        /**
         * 静音开始时间：hh:mm:ss
         */
        protected String quietStartTime;

        /**
         * 静音结束时间：hh:mm:ss
         */
        protected String quietEndTime;

        /**
         * 播放音量：1-5
         */
        protected Integer quietVolumeValue;
        /**
         * 车辆限行规则：0-关闭，1-星期生效，2-月份生效
         */
        protected Integer limitType;

        /**
         * Lombok skips any accessor a class already declares under the same name, so this
         * hand-written getter and the nine methods below it are the ones used for the five
         * limitDriveNum fields. They only read or assign the field, so they behave like generated
         * ones. The fields can be declared further down because Java resolves field names across
         * the whole class body.
         */
        public String getLimitDriveNum1() {
            return limitDriveNum1;
        }

        public void setLimitDriveNum1(String limitDriveNum1) {
            this.limitDriveNum1 = limitDriveNum1;
        }

        public String getLimitDriveNum2() {
            return limitDriveNum2;
        }

        public void setLimitDriveNum2(String limitDriveNum2) {
            this.limitDriveNum2 = limitDriveNum2;
        }

        public String getLimitDriveNum3() {
            return limitDriveNum3;
        }

        public void setLimitDriveNum3(String limitDriveNum3) {
            this.limitDriveNum3 = limitDriveNum3;
        }

        public String getLimitDriveNum4() {
            return limitDriveNum4;
        }

        public void setLimitDriveNum4(String limitDriveNum4) {
            this.limitDriveNum4 = limitDriveNum4;
        }

        public String getLimitDriveNum5() {
            return limitDriveNum5;
        }

        public void setLimitDriveNum5(String limitDriveNum5) {
            this.limitDriveNum5 = limitDriveNum5;
        }

        /**
         * 车牌尾号1:限行规则中车辆尾号1
         */
        protected String limitDriveNum1;
        /**
         * 车牌尾号2:限行规则中车辆尾号2
         */
        protected String limitDriveNum2;
        /**
         * 车牌尾号3:限行规则中车辆尾号3
         */
        protected String limitDriveNum3;
        /**
         * 车牌尾号4:限行规则中车辆尾号4
         */
        protected String limitDriveNum4;
        /**
         * 车牌尾号5:限行规则中车辆尾号5
         */
        protected String limitDriveNum5;
        /**
         * LED配置
         */
        protected List<LedConfigInfo> ledConfig;



        /**
         * 语音配置
         */
        protected List<LedSoundConfigInfo> soundConfig;
        /**
         * 特殊提示配置
         */
        protected List<LedSpecialInfo> ledSpecial;



    }

    /**
     * Prompt texts for special entry and exit cases on an LED screen, one String per case, keyed
     * by enter or exit prefixes. Its thirteen property names are the same as LcdTipsInfo's, so one
     * JSON object with those keys binds to either class.
     */
    @Data
    public static class LedSpecialInfo {

        /**
         * 临停车未识别到特殊车辆内容
         */
        protected String enterTmpSpecial;
        /**
         * 月租车提示
         */
        protected String enterMonthVip;
        /**
         * 临时车不通行提示
         */
        protected String enterNotAllowTmpRun;
        /**
         * 多车位停放提示
         */
        protected String enterMultiParkCar;
        /**
         * 黑名单车辆提示
         */
        protected String enterBlackCar;
        /**
         * 月租车到期提示
         */
        protected String enterMonthExpire;
        /**
         * 车场满位提示
         */
        protected String enterNoParkingSpace;
        /**
         * 无车辆不能入场语音提示
         */
        protected String enterNotAllowNocarRun;
        /**
         * 车辆已经缴费提示
         */
        protected String exitPay;
        /**
         * 欢迎彻夜，一路平安提示
         */
        protected String exitOpenGate;
        /**
         * 车辆无入场记录提示
         */
        protected String exitNoEnterinfo;
        /**
         * 无计费规则提示
         */
        protected String exitNoCarplate;
        /**
         * 无车辆不能出场语音提示
         */
        protected String exitNotAllowRun;

    }

    /**
     * One display line of an LED screen. displayType picks the area and rowNum the line count.
     * Colour, font size and alignment are small integer codes, with the meanings listed in the
     * field comments. dynamicContent and customContent are both plain Strings, and no shown code
     * decides which one wins when both are set.
     */
    @Data
    public static class LedConfigInfo {
        /**
         * 页面显示配置：1-显示区域1 2-显示区域2
         */
        protected Integer displayType;

        /**
         * 屏幕的行数：1-1行 2-2行
         */
        protected Integer rowNum;

        /**
         * LED显示屏颜色：1-红色 2-绿色 3-黄色
         */
        protected Integer ledColor;

        /**
         * 文本字号：1-7级 2-8级
         */
        protected Integer fontSize;

        /**
         * 对齐方式：1-上对齐 2-居中对齐 3-下对齐
         */
        protected Integer alignmentMode;

        /**
         * 动态内容选择
         */
        protected String dynamicContent;

        /**
         * 自定义内容
         */
        protected String customContent;

    }

    /**
     * One LED voice clip entry. The soundType codes here run 1 to 4, where 4 is settlement.
     * LcdSoundInfo's codes stop at 3, and its 3 means advertising, so the same number does not
     * mean the same clip type across the two screen kinds.
     */
    @Data
    public static class LedSoundConfigInfo {

        /**
         * 类型：1-入场语音 2-出场语音 3-剔牌语音 4-结算语音
         */
        protected Integer soundType;

        /**
         * 动态内容选择
         */
        protected String dynamicContent;

        /**
         * 自定义内容
         */
        protected String customContent;

    }
    /**
     * Shape of an LCD screen's settings. It mirrors LedDetailInfo, but the led prefix is dropped
     * from shared names such as lineNum and blackCar. It adds expireDaysMonth and four layout
     * switches for the entrance and exit screens. It replaces LED's three lists with five LCD
     * lists covering brightness, display, tips, sound codes and sound patterns. Binding JSON meant
     * for LED to this class leaves the renamed fields null.
     */
    @Data
    public static class LcdDetailInfo {
        /**
         * 广告刷新时长,单位秒
         */
        protected Integer lineNum;
        /**
         * VIP车辆提前多少收到过期提醒
         */
        protected Integer remainDaysMc;

        /**
         * 月租车辆提前多少收到过期提醒
         */
        protected Integer expireDaysMc;

        /**
         * 到期车辆提醒开关：0-禁止，1-启用
         */
        protected Integer expireDaysMonth;

        /**
         * 黑名单车辆提醒开关：0关1开
         */
        protected Integer blackCar;

        /**
         * 供入口收费屏预留：0不启用 1-启用
         */
        protected Integer entranceFreeLayout;

        /**
         * 供入口车牌验证预留：0不启用 1-启用
         */
        protected Integer enterLayout;

        /**
         * 供出口收费屏启用分屏模式：0不启用 1-启用
         */
        protected Integer exitFreeLayout;

        /**
         * 供出口车牌验证预留：0不启用 1-启用
         */
        protected Integer exitLayout;

        /**
         * 屏幕恢复默认时间
         */
        protected Integer restoreDefaultTime;

        /**
         * 播放音量：1-5
         */
        protected Integer volumeValue;

        /**
         * 静音开关：0-未开启 1-开启
         */
        protected Integer quietHoursSwitch;

        /**
         * 静音开始时间：hh:mm:ss
         */
        protected String quietStartTime;

        /**
         * 静音结束时间：hh:mm:ss
         */
        protected String quietEndTime;

        /**
         * 播放音量：1-5
         */
        protected Integer quietVolumeValue;
        /**
         * 车辆限行规则：0-关闭，1-星期生效，2-月份生效
         */
        protected Integer limitType;

        /**
         * These five hand-written accessor pairs match the ones in LedDetailInfo, and Lombok
         * leaves them as written.
         */
        public String getLimitDriveNum1() {
            return limitDriveNum1;
        }

        public void setLimitDriveNum1(String limitDriveNum1) {
            this.limitDriveNum1 = limitDriveNum1;
        }

        public String getLimitDriveNum2() {
            return limitDriveNum2;
        }

        public void setLimitDriveNum2(String limitDriveNum2) {
            this.limitDriveNum2 = limitDriveNum2;
        }

        public String getLimitDriveNum3() {
            return limitDriveNum3;
        }

        public void setLimitDriveNum3(String limitDriveNum3) {
            this.limitDriveNum3 = limitDriveNum3;
        }

        public String getLimitDriveNum4() {
            return limitDriveNum4;
        }

        public void setLimitDriveNum4(String limitDriveNum4) {
            this.limitDriveNum4 = limitDriveNum4;
        }

        public String getLimitDriveNum5() {
            return limitDriveNum5;
        }

        public void setLimitDriveNum5(String limitDriveNum5) {
            this.limitDriveNum5 = limitDriveNum5;
        }

        /**
         * 车牌尾号1:限行规则中车辆尾号1
         */
        protected String limitDriveNum1;
        /**
         * 车牌尾号2:限行规则中车辆尾号2
         */
        protected String limitDriveNum2;
        /**
         * 车牌尾号3:限行规则中车辆尾号3
         */
        protected String limitDriveNum3;
        /**
         * 车牌尾号4:限行规则中车辆尾号4
         */
        protected String limitDriveNum4;
        /**
         * 车牌尾号5:限行规则中车辆尾号5
         */
        protected String limitDriveNum5;


        /**
         * Time-sliced brightness schedule. Each LcdBrightnessInfo entry gives a start and end
         * time, a level and its slot position. Because the entries carry their own sort value,
         * list order and slot order can differ.
         */
        protected List<LcdBrightnessInfo> lcdBrightness;

        /**
         * 页面显示配置
         */
        protected List<LcdShowInfo> lcdShow;

        /**
         * 页面提示信息配置
         */
        protected List<LcdTipsInfo> lcdTips;

        /**
         * 播音配置
         */
        protected List<LcdSoundCodeInfo> lcdSoundcode;

        /**
         * Sound-type to content-pattern pairs, one LcdSoundInfo per entry. The property name is
         * lcdSound, a separate key from lcdSoundcode above, which holds per-code enable and
         * custom-audio settings.
         */
        protected List<LcdSoundInfo> lcdSound;
    }

    /**
     * Maps one LCD sound type, 1 entry, 2 exit or 3 advertising, to a single contentPattern
     * String. It has no custom-content field, unlike the LED sound entries.
     */
    @Data
    public static class LcdSoundInfo {

        /**
         * 类型：1-入场语音 2-出场语音 3-广告语音
         */
        protected Integer soundType;

        /**
         * 名字:动态内容选择
         */
        protected String contentPattern;
    }

    /**
     * One broadcast entry addressed by soundCode, which the field comment says switches that
     * broadcast on or off. isCustom is 0 for default and 1 for custom, and customSoundPath is the
     * custom audio location. Nothing in this class enforces that a path is present when isCustom
     * is 1.
     */
    @Data
    public static class LcdSoundCodeInfo {
        /**
         * 编码：所有播音编码如下，通过编码来控制对应播音的开启和关闭。根据对应编码，编码与播音内容如下映射表所示
         */
        protected String soundCode;

        /**
         * 内容:动态内容选择
         */
        protected String content;

        /**
         * 类 型：1-入场播音 2-出场播音 3-广告播音
         */
        protected Integer type;

        /**
         * 是否自定播音：0默认 1-自定义
         */
        protected Integer isCustom;

        /**
         * 自定义播音路径
         */
        protected String customSoundPath;
    }

    /**
     * LCD page prompt texts. The field comments give a sample wording for each case, while the
     * values themselves are free Strings taken from the payload.
     */
    @Data
    public static class LcdTipsInfo {
        /**
         * 尊敬临时车主，占用特殊车位，请迅速移车
         */
        protected String enterTmpSpecial;
        /**
         * 尊敬月租车主，请快速通行
         */
        protected String enterMonthVip;

        /**
         * 月租车已到期，请到缴费处现金缴费后通行
         */
        protected String enterNotAllowTmpRun;

        /**
         * 您已在其他楼层有未收费记录，请先缴费后重试
         */
        protected String enterMultiParkCar;

        /**
         * 很抱歉！您是受限车辆禁止入场！
         */
        protected String enterBlackCar;

        /**
         * 尊敬的月租车主，您的包月服务已过期，请及时续费
         */
        protected String enterMonthExpire;

        /**
         * 车位已满，暂时无法入场
         */
        protected String enterNoParkingSpace;

        /**
         * 未识别到车辆，不能入场
         */
        protected String enterNotAllowNocarRun;

        /**
         * 您已付款，请快速通行
         */
        protected String exitPay;

        /**
         * 欢迎您再次转临，一路平安
         */
        protected String exitOpenGate;

        /**
         * 无入场记录
         */
        protected String exitNoEnterinfo;

        /**
         * 暂无计费规则
         */
        protected String exitNoCarplate;

        /**
         * 未识别到车辆，不能出场
         */
        protected String exitNotAllowRun;

    }

    /**
     * One LCD display row. Here displayType means carousel (1) or fixed (2), not the display area
     * it selects in LedConfigInfo. The area is carried by rowNum instead. rowColor takes one of
     * ten codes, 0 to 9.
     */
    @Data
    public static class LcdShowInfo {
        /**
         * 页面显示配置：1-轮播 2-常驻
         */
        protected Integer displayType;

        /**
         * 屏幕显示内容区域：1-显示区域1 2-显示区域2
         */
        protected Integer rowNum;

        /**
         * 文本显示颜色：0-黑色 1-白色 2-蓝色 3-红色 4-天空蓝 5-紫色 6-草绿色 7-绿色 8-黄色 9-灰色09
         */
        protected Integer rowColor;

        /**
         * 动态内容选择
         */
        protected String dynamicContent;

        /**
         * 自定义内容
         */
        protected String customContent;

    }

    /**
     * One brightness slot. sort numbers the slot from 1 to 9, brightnessVal is 0 for default or a
     * level from 1 to 6, and both times use hh:mm:ss text. These ranges exist only as comments: no
     * check here rejects a value outside them or slots that overlap.
     */
    @Data
    public static class LcdBrightnessInfo {
        /**
         * 开始时段点：hh:mm:ss
         */
        protected String startTimePoint;
        /**
         * 结束时段点：hh:mm:ss
         */
        protected String endTimePoint;
        /**
         * 亮度等级值：0默认，1~6的亮度值
         */
        protected Integer brightnessVal;
        /**
         * 时段顺位：从v1~v9，代表第一时段亮度，第二时段亮度…第9时段亮度
         */
        protected Integer sort;
    }

}
