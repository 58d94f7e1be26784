/*
 * Holds the filters for call-log lookups between the platform and parks. Unlike most requests
 * here, no field carries a NotNull mark, so any of them may stay null. timestamp is a Long and
 * action and channelType are Integers.
 */
package com.ellerix.cloudcenter.domain.request;

import lombok.Data;

import java.io.Serializable;

@Data
public class CallLogRequest implements Serializable {

    /**
     * Parks标识
     */
    private String parkCode;

    /**
     * 请求消息编号
     */
    private String messageCode;

    /**
     * 消息流向 1、平台->停车场 2、停车场->平台
     */
    private Integer direction;

    /**
     * 请求时间
     */
    private Long timestamp;

    /**
     * 通道编号
     */
    private String aisleCode;

    /**
     * 设备编号
     */
    private String deviceCode;

    /**
     * 请求动作
     */
    private Integer action;

    /**
     * 推送账号
     */
    private String operAccount;

    /**
     * 设备类型
     */
    private Integer channelType;
}
