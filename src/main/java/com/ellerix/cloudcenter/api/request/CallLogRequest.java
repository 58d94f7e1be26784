/*
 * Serializable record of one call event at a park lane, with Lombok @Data generating accessors,
 * equals, hashCode and toString.
 */
package com.ellerix.cloudcenter.api.request;

import lombok.Data;
import lombok.ToString;

import java.io.Serializable;

/**
 * All fields are boxed or references, so each may be null, and nothing here validates them.
 */
@ToString
@Data
public class CallLogRequest implements Serializable {

    /**停车场编码*/
    private String parkCode;
    
    /**消息唯一编码*/
    private String messageCode;
    
    /**方向 1.入场，2.出场*/
    private Integer direction;
    
    /**呼叫时间戳*/
    private Long timestamp;
    
    /**通道编码*/
    private String aisleCode;
    
    /**设备编码*/
    private String deviceCode;
    
    /**呼叫操作：0.呼叫，50.进入摄像头触发，51.离开摄像头触发*/
    private Integer action;

    /**操作员账号*/
    private String operAccount;
}
