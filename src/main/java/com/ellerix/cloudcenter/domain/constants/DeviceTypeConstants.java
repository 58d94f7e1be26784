package com.ellerix.cloudcenter.domain.constants;

/**
 * 设备类型常量
 */
public interface DeviceTypeConstants {

    /**
     * 超级盒子
     */
    Integer SUPER_BOX = 0;

    /**
     * 摄像机
     */
    Integer CAMERA = 1;

    /**
     * 道闸
     */
    Integer GATE = 2;

    /**
     * 引导屏
     */
    Integer SCREEN = 3;

    /**
     * 语音对讲
     */
    Integer VOICE_INTERCOM = 4;
    /**
     * 机器人
     */
    Integer ROBOT = 5;
    /**
     * 监控摄像头
     */
    Integer MONITOR_CAMERA = 6;
    /**
     * 语音立柱
     */
    Integer VOICE_PILLAR = 7;

}
