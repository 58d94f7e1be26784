package com.ellerix.cloudcenter.domain.vo;

import com.ellerix.basics.domain.entity.device.ParkDevice;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.util.Date;

/**
 * 停车场、设备和通道关联信息
 * @param aisleCode 通道编号
 * @param aisleName 通道名称
 * @param aisleType 通道类型
 * @param parkCode 停车场编号
 * @param parkName 停车场名称
 * @param trusteeshipStatus 托管状态
 * @param trusteeshipEndTime 托管结束时间
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class ParkDeviceVo extends ParkDevice implements Serializable{
    private String aisleCode;
    private String aisleName;
    private Integer aisleType;
    private String parkCode;
    private String parkName;
    private Integer trusteeshipStatus;
    private Date trusteeshipEndTime;
}
