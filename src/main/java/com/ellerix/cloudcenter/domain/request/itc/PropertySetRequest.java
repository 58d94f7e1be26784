/*
 * Carries property values to set: enexType plus the parking alarm switch and threshold as
 * Integers, with no field marked required.
 */
package com.ellerix.cloudcenter.domain.request.itc;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@ToString
@Setter
@Getter
public class PropertySetRequest implements Serializable {

    private Integer enexType;

    /**
     * 停车异常告警是否开启
     * 0:关闭,1:开启
     */
    private Integer retentionAlarm;

    /**
     * 停车异常告警时间，单位：s
     */
    private Integer retentionTimeThreshold;
}
