/*
 * Carries a lane report as nested data: a lane count, a list of lane entries, and under each lane
 * its access settings and a list of device entries. Lombok @Data gives the outer class and both
 * nested classes getters, setters, equals, hashCode and toString, so they are plain mutable
 * holders with no validation. Nothing ties channelNum to the size of channelData, or deviceNum to
 * the size of deviceData, so the counts and lists can disagree.
 */
package com.ellerix.cloudcenter.domain.request.pnc;

import lombok.Data;

import java.util.List;

/**
 * className：ChannelInfoRequest 上送车道信息
 */
@Data
public class ChannelInfoRequest {

    /**
     * 车道数量
     */
    private Integer channelNum;
    /**
     * 车道数据列表
     */
    private List<ChannelData> channelData;

    /**
     * One lane entry. Its Integer fields use the codes listed in each field comment, and any
     * value, including null, is stored without a check.
     */
    @Data
    public static class ChannelData {

        /**
         * 车道编号
         */
        private String channelCode;
        /**
         * 车道名称
         */
        private String channelName;
        /**
         * 停车场出入口标识
         */
        private Integer gateType;
        /**
         * 临时车是否大于12小时不准入1:不准入,2放行
         */
        private Integer tempCarRun;
        /**
         * 无牌车是否允许入场1:允许，2不允许
         */
        private Integer noCardRun;
        /**
         * 是否允许黄牌车入场1:允许，2不允许
         */
        private Integer yellowCarRun;
        /**
         * 二维码模式-1:关闭,5:固定车辆模式，6:默认规则模式，7：在线记录模式。关闭后无法扫码入场和缴费
         */
        private Integer qrcodeType;
        /**
         * 模糊牌识别模式：1：开启左模糊，2：开启右模糊
         */
        private Integer vagueType;
        /**
         * 设备个数
         */
        private Integer deviceNum;
        /**
         * 车道设备信息列表
         */
        private List<DeviceData> deviceData;

    }

    /**
     * One device entry that belongs to a lane. The port is held as a String, not as a number.
     */
    @Data
    public static class DeviceData {

        /**
         * 设备编号
         */
        private String deviceCode;
        /**
         * 设备类型:相机类型对接时特殊处理：1为入口模式，2为出口模式
         */
        private Integer deviceType;
        /**
         * 是否双相机:1单相机，2双相机
         */
        private Integer dualCamera;
        /**
         * 是否是主相机:1主相机 2从相机
         */
        private Integer masterCamera;
        /**
         * 设备序列号
         */
        private String serialNumber;
        /**
         * 设备ip
         */
        private String ip;
        /**
         * 设备端口
         */
        private String port;
        /**
         * 相机放行模式:视频推流模式无法从客户端直接推流
         */
        private Integer callMethods;
        /**
         * 视频推流地址
         */
        private String videoUrl;

    }

}
