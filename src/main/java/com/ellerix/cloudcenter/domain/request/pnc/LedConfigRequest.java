package com.ellerix.cloudcenter.domain.request.pnc;

import java.util.List;

import lombok.Data;

/**
 * 调用停车场信息修改：（车道设备、触摸屏、LED屏、语音等配置信息）
 */
@Data
public class LedConfigRequest {
    /**
     * inandoutCode: 闸机编号
     */
    protected String inandoutCode;

    //控制卡型号: 1-F2000, 2-F2000B, 3-W20_508, 4-W20_216, 5-国晶4G
    private Integer ctrlCardModel;

    //是否支持TTS
    private Integer isSupportTTS;

    /**
     * ledLineNum:LED显示屏内容数。（多行国标屏,3行LED屏,透传通道)
     */
    protected Integer ledLineNum;

    /**
     * ledRemainDaysMc:X天内到期包月车即将到期显示。
     */
    protected Integer ledRemainDaysMc;

    /**
     * ledExpireDaysMc:X天内过期包月车过期后多少天内（含当天）不显示剩余车位
     */
    protected Integer ledExpireDaysMc;

    /**
     * ledBlackCar:黑名单车辆显示
     */
    protected Integer ledBlackCar;

    /**
     * ledRestoreDefaultTime: 恢复默认显示时间 (秒:s)
     */
    protected Integer ledRestoreDefaultTime;

    /**
     * ledQrcodeRule: 二维码规则
     * 0显示车辆备注 1支付宝 2微信 3银联 4我的停车(中国人寿) 5百度白条 6双子星支付 7速e行 ... 41e泊好
     */
    protected Integer ledQrcodeRule;

    /**
     * volumeValue:语音音量
     */
    protected Integer volumeValue; //1-100

    // 开始--- 静音时间段 ---
    /**
     * quietHoursSwitch：夜间静音时段开关：0:关闭; 1:开启;开启后以下字段有效;
     */
    protected Integer quietHoursSwitch;

    /**
     * quietStartTime：静音开始时间，HH:mm格式;
     */
    protected String quietStartTime;

    /**
     * quietEndTime: 静音结束时间，HH:mm格式;
     */
    protected String quietEndTime;

    /**
     * quietVolumeValue: 静音音量，小于等于音量值，为静音音量值(0为静音);
     */
    protected Integer quietVolumeValue;
    // 结束--- 静音时间段 ---

    /**
     * limitType：限行尾号类型： 0：不限行，1：按天限行，2：按周限行
     */
    protected Integer limitType;

    // 开始--- 车牌中的数字，表示尾号0、1、2、…、9; ---
    protected String limitDriveNum1; //限制尾号
    /**
     * Like limitDriveNum1, each slot holds one plate tail digit from 0 to 9. The class doc marks
     * limitType 0 as no restriction.
     */
    protected String limitDriveNum2;
    protected String limitDriveNum3;
    protected String limitDriveNum4;
    protected String limitDriveNum5;

    // 结束--- 车牌中的数字 ---

    /**
     * ledConfig LED屏通道配置内容
     * @see DisplayConfig
     */
    protected List<DisplayConfig> ledConfig;

    /**
     * soundConfig：LED屏通道发声配置内容
     * {
     *     "soundType":,
     *     "dynamicContent":"",
     *     "customContent":"",
     * },
     */
    protected List<SoundConfig> soundConfig;


    /**
     * ledSpecial：特殊消息屏显，各字段见SpecialDisplayConfig类
     * 进场：{
     * "enterTmpSpecial": "",
     * "enterMonthVip": "",
     * "enterNotAllowTmpRun": "",
     * "enterMultiParkCar": "",
     * "enterBlackCar": "",
     * "enterMonthExpire": "",
     * "enterNoParkingSpace": "",
     * "enterNotAllowNocarRun": ""},
     * 出场：{
     * "exitPay": "",
     * "exitOpenGate": "",
     * "exitNoEnterinfo": "",
     * "exitNoCarplate": "",
     * "exitNotAllowRun": ""}
     *
     * */
    protected List<SpecialDisplayConfig> ledSpecial;

    // 开始--- 多种车位 ---
    /*在车场的车类型=6，即固定有车牌时，该字段才有值
        多种车位剩余空位配置，{"车辆ID":"剩余空位值"},车辆ID与车辆信息的ID会一一对应，若没有则车辆信息中为空
    */
    // 结束--- 多种车位 ---
    protected String regionFreeSpace;

    /**
     * LED屏通道配置内容实体
     */
    @Data
    public static class DisplayConfig {

        /*displayType：预留字段，默认是通道的配置，ledLineNum>1的配置类型，
            0：同”displayTypeSubCar”； 1：同管理屏：空车位、剩余车位/车位(满额)
        */
        protected Integer displayType;

        /**
         * Rows are counted from the top. When ledLineNum is greater than 1, each DisplayConfig
         * entry describes one of those rows.
         */
        protected Integer rowNum; //行号：从上到下

        // 开始--- 内容 ---
        protected Integer ledColor; //0:内容= 0,橙黄色
        protected Integer fontSize; //0:内容 = 9，14*14字体
        protected Integer alignmentMode; //0:内容 = 0, 居左

        /**
         * 动态内容： "1车位/车位(满额)"
         */
        protected String dynamicContent;

        /**
         * 自定义内容: “请注意安全行车” 普通收费，取自定义内容：1-3
         */
        protected String customContent;
        // 结束--- 内容 ---

    }

    /**
     * LED屏通道发声配置内容实体
     */
    @Data
    public static class SoundConfig {

        //类型：0：进场发声 1：错误发声 2：出场发声）
        protected Integer soundType;
        /**
         * These are the same two content fields as in DisplayConfig, but they are voiced for the
         * event that soundType selects.
         */
        protected String dynamicContent;
        protected String customContent;
    }

    /**
     * LED屏专用消息发布实体
     */
    @Data
    public static class SpecialDisplayConfig {
        protected String enterTmpSpecial; //车位不足提示
        protected String enterMonthVip; //月租车余额不足提示
        protected String enterNotAllowTmpRun; //禁止临停车停放提示
        protected String enterMultiParkCar; //停车场车位不足提示
        protected String enterBlackCar; //黑名单车辆提示
        protected String enterMonthExpire; //月租车过期提示
        protected String enterNoParkingSpace; //车位不足提示
        protected String enterNotAllowNocarRun; //禁止临停车停放提示
        protected String exitPay; //支付缴费提示
        protected String exitOpenGate; //开闸指引
        protected String exitNoEnterinfo; //通行凭证无效提示
        protected String exitNoCarplate; //车牌识别失败请联系工作人员
        protected String exitNotAllowRun; //通行凭证无效提示
    }

}
