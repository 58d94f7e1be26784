/*
 * Carries a device's reported properties: five required ones marked NotNull, then optional
 * connection, carrier, network and video settings.
 */
package com.ellerix.cloudcenter.domain.request.mor;

import com.ellerix.common.annotation.NotNull;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * 设备信息上传请求类
 */
@Getter
@Setter
@ToString
public class MorPropertyInfoRequest implements Serializable {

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
     * These two fields have the same names and types as the two fields of MorPropertySetRequest.
     */
    private Integer videoKbps;

    private Integer videoDpi;
}
