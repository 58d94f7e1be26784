package com.ellerix.cloudcenter.domain.response;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * Description: 同步ice的parkDeviceDto
 */
@Data
public class ParkDeviceDto implements Serializable {

    /**
     * 主键id
     * @mock 10086
     */
    private Integer id; //设备id

    /**
     * 设备编号
     * @mock 3601-10086-02-0001
     */
    private String deviceCode; // 设备编号

    /**
     * 设备序列号
     * @mock 21100145422194c2
     */
    private String serialNumber; // 设备序列号

    /**
     * 车道名称
     * @mock 1号入口
     */
    private String aisleName; // 车道名称

    /**
     * 出入口类型：1出口 2入口
     * @mock 1
     */
    private Integer deviceType; //出入口类型：1出口 2入口

    /**
     * 设备状态：1正常，2设备异常，3电话连接异常，4车道关闭
     * @mock 1
     */
    private Integer status; // 设备状态：1正常，2异常，3电话连接异常，4停用

    /**
     * 异常原因
     * @mock 掉线
     */
    private String reason; // 异常原因

    /**
     * 状态更新时间
     * @mock 2018-12-04 15:56:12
     */
    private Date updateTime; //状态更新时间

    /**
     * 车道方向
     * @mock 入口
     */
    private String inandoutName; // 车道方向

    /**
     * 停车场名称
     * @mock 停车场A区
     */
    private String parkName; // 停车场名称

    /**
     * 异常时间
     * @mock 2018-12-04 15:56:12
     */
    private Date wrongTime; //异常时间

    /**
     * 车道id
     * @mock 1810251557027224k4
     */
    private String aisleCode;

    /**
     * 产品型号
     */
    protected String productModel;

    /**
     * 固件版本
     */
    protected String firmwareVersion;

}
