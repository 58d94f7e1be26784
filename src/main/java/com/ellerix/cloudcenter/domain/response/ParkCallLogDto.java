/*
 * Lombok @Data generates getters, setters, equals, hashCode and toString for every field, so this
 * serializable class carries one call-log record as mutable values.
 */
package com.ellerix.cloudcenter.domain.response;

import lombok.Data;

import java.io.Serializable;

/**
 * 离场呼叫服务对接返回dto
 **/
@Data
public class ParkCallLogDto implements Serializable {
    /**
     * 主键id
     */
    private Long id;

    /**
     * 车牌号
     */
    private String messageCode;

    /**
     * 相机所属停车场
     */
    private String parkName;

    /**
     * 相机所属的车道
     */
    private String aisleName;

    /**
     * 相机掉的桩号码
     */
    private String deviceNumber;

    /**
     * 相机的方向: 入口/出口
     */
    private String direction;

    /**
     * 抬杆状态 1:成功 2:失败
     */
    private Integer status;

    /**
     * 离场时间
     */
    private String callTimeStr;
    /**
     * Kept as a String beside callTimeStr; both times are held as text, so this class does no date
     * parsing or formatting.
     */
    private String callTime;
    /**
     * 呼叫人员操作账号
     */
    private String operAccount;
}
