/*
 * Describes one device by its channel code, device code, type, serial number, dual-camera value,
 * master flag and network address (ip and port).
 */
package com.ellerix.cloudcenter.domain.request.pnc;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class DeviceRequest implements Serializable {

    private String inandoutCode;

    private String deviceCode;

    private Integer type;

    private String serialNumber;

    private String dualCamera;

    private Integer isMaster;

    private String ip;

    private Integer port;

}
