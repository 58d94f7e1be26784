/*
 * Serializable request describing a vehicle entering a park through an aisle, with plate, timing,
 * operator, terminal and visitor-registration details. Lombok's Data supplies accessors, equals,
 * hashCode and toString.
 */
package com.ellerix.cloudcenter.domain.request;

import com.ellerix.common.annotation.NotNull;
import lombok.Data;

import java.io.Serializable;

@Data
public class DataEnterRequest implements Serializable {

    /**
     * parkCode, aisleCode and plateNum carry the NotNull marker, and orderNum does not.
     */
    @NotNull
    private String parkCode;

    private String orderNum;

    @NotNull
    private String aisleCode;

    @NotNull
    private String plateNum;

    private Integer type;

    private Integer carType;

    private String specialCar;

    private Long enterTime;

    /**
     * 是否测试单
     */
    private boolean isDebug = false;

    /**
     * 操作员
     */
    private String operaUser;
    /**
     * 是否离线状态
     */
    private boolean offLine;

    /**
     * 车道topic
     */
    private String topic;

    /**
     * 备注信息
     */
    private String remark;

    /**
     * 进场终端类型
     */
    private Integer enterTerminal;

    /**
     * 进场方式
     */
    private Integer enterWay;

    /**
     * The boolean flags default to false, but Integer fields such as this one stay null until set.
     */
    private Integer registerEnter;

    /**
     * 是否访客二维码入场 默认否
     */
    private boolean visitorQrRegistration = false;

    /**
     * 访客预约编码
     */
    private String visitorVisitNum;

    /**
     * 访客手机号
     */
    private String visitorPhone;
}
