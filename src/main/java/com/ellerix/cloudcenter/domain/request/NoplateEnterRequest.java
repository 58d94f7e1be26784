/*
 * Request body for a vehicle entering a park through a channel, carrying the plate and entry time;
 * Lombok generates its getters, setters and toString.
 */
package com.ellerix.cloudcenter.domain.request;

import com.ellerix.common.annotation.NotNull;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
public class NoplateEnterRequest implements Serializable {
    //停车场编号
    @NotNull
    private String parkCode;
    //通道编号
    @NotNull
    private String channelId;
    //车牌
    @NotNull
    private String plateNum;
    //入场时间
    @NotNull
    private Long enterTime;
    //是否离线数据
    private boolean offLine;
    private String topic;
    // 入场事件
    private Integer inoutEvent;
    private String operAccount;
    private Integer exTerminal;
    private String orderNum;

}
