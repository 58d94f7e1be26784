/*
 * Device registration data as a serializable Lombok bean; six fields carry the project's NotNull
 * annotation.
 */
package com.ellerix.cloudcenter.domain.request.p2c;

import com.ellerix.common.annotation.NotNull;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * Register_Device 设备注册请求DTO对象
 * */
@Getter
@Setter
@ToString
public class RegisterDeviceRequest implements Serializable {

    @NotNull
    private String cmd;
    @NotNull
    private String messageId;
    @NotNull
    private String parkCode;
    @NotNull
    private String deviceNo;

    /**
     * deviceIp, sign, productModel, firmwareVersion and source lack NotNull.
     */
    private String deviceIp;
    /**
     * 签名
     * */
    private String sign;
    @NotNull
    private Long timestamp;

    @NotNull
    private String version;

    private String productModel;

    private String firmwareVersion;

    /**
     * Starts as 1 on each new instance and keeps that value unless set.
     */
    private Integer source = 1;
}
