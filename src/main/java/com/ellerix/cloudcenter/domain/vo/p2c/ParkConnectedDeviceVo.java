/*
 * Serializable status record for a gate device's socket connection, giving its entrance or exit,
 * region, device number and master flag; Lombok @Data generates the accessors.
 */
package com.ellerix.cloudcenter.domain.vo.p2c;

import lombok.Data;

import java.io.Serializable;

/**
 * 道闸连接socket状态返回对象
 */
@Data
public class ParkConnectedDeviceVo implements Serializable{

    /** 出入口类型 */
    private Integer inandoutType;

    /** 出入口编号  */
    private String inandoutCode;

    /** 区域id  */
    private Long regionId;

    /** 设备编号  */
    private String deviceNo;

    private Long id;

    /** 出入口主从 */
    private boolean isMaster;
}
