package com.ellerix.cloudcenter.domain.response;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * <b>日志列表</b>
 */
@Getter
@Setter
@ToString
public class UpgradeLogListResponse implements Serializable {

    /**
     * 任务id, 升级任务的标识
     */
    private String taskId;
    /**
     * 升级任务状态, 1执行中, 2执行失败, 3已终止 4已完成
     */
    private Integer taskStatus;
    /**
     * 设备类型, 1:抬杆机，2:管理屏，3:相机
     */
    private Integer deviceType = 1;
    /**
     * 设备ip
     */
    private String ip;
    /**
     * 停车场名称
     */
    private String parkName;
    /**
     * 通道名称
     */
    private String channelName;
    /**
     * 设备状态, 1连接, 0断开
     */
    private Integer deviceStatus;
    /**
     * 设备sn码
     */
    private String sn;
    /**
     * 设备型号, 类似EA7000-A-S02R
     */
    private String productModel;
    /**
     * 升级前版本, 升级前硬件的版本号
     */
    private String sourceVer;
    /**
     * 升级后版本, 升级后硬件的版本号
     */
    private String targetVer;
    /**
     * 操作时间
     */
    private String actionTime;

    /**
     * 结束时间
     */
    private String finishTime;
    /**
     * 操作人信息, 操作人姓名/手机号
     */
    private String operAccount;
}
