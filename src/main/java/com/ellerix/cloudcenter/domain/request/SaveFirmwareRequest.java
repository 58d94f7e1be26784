/*
 * Links a firmware version string to a product model id and a stored file id, together with the
 * operator account.
 */
package com.ellerix.cloudcenter.domain.request;

import com.ellerix.common.annotation.NotNull;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * firmwareId is the only field without NotNull, so it may be left empty. Lombok adds getters,
 * setters and a toString.
 */
@Getter
@Setter
@ToString
public class SaveFirmwareRequest implements Serializable{
    /**
     * 固件ID
     */
    private Integer firmwareId;
    /**
     * 产品型号
     */
    @NotNull
    private Integer productModelId;
    /**
     * 固件版本号
     */
    @NotNull
    private String firmwareVersion;
    /**
     * 文件ID
     */
    @NotNull
    private Integer fileId;
    /**
     * 操作人
     */
    @NotNull
    private String operAccount;
}
