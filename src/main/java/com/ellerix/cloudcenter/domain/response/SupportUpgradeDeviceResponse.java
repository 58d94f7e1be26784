/*
 * Reports for one device whether it supports an upgrade, as an Integer flag, with a text reason.
 */
package com.ellerix.cloudcenter.domain.response;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@ToString
@Getter
@Setter
public class SupportUpgradeDeviceResponse implements Serializable {

    private Long deviceId;
    private Integer isSupportUpgrade;
    private String reason;
}
