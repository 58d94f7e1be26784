/*
 * Describes one firmware entry for a list, with getters, setters and toString from Lombok but no
 * equals.
 */
package com.ellerix.cloudcenter.domain.response;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
public class FirmwareListResponse implements Serializable {

    private Integer firmwareId;
    /**
     * Preset to a fixed device type label, which the setter can replace.
     */
    private String deviceTypeName = "识别摄像机";
    private String productModel;
    private String firmwareVersion;
    private String firmwareName;
    private String addTime;
    private String operAccount;

}
