/*
 * Reports a device's properties. enexType, deviceIp, tzDiffSec, version, productModel and
 * firmwareVersion are marked required by NotNull, while connectionMode, wirelessCarrier, network
 * and the two parking alarm settings are not. The alarm switch and threshold are strings here,
 * unlike the Integer fields of PropertySetRequest.
 */
package com.ellerix.cloudcenter.domain.request.itc;

import com.ellerix.common.annotation.NotNull;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@ToString
@Setter
@Getter
public class PropertyInfoRequest implements Serializable {

    @NotNull
    private Integer enexType;

    @NotNull
    private String deviceIp;

    @NotNull
    private Long tzDiffSec;

    @NotNull
    private String version;

    @NotNull
    private String productModel;

    @NotNull
    private String firmwareVersion;

    private Integer connectionMode;

    private Integer wirelessCarrier;

    private String network;

    /**
     * 停车异常告警是否开启
     * 0:关闭,1:开启
     */
    private String retentionAlarm;

    /**
     * 停车异常告警时间，单位：s
     */
    private String retentionTimeThreshold;

}
