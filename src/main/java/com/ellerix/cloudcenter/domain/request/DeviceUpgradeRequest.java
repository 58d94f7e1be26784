/*
 * Holds one firmware upgrade order for a device, identified by its serial number, with the
 * operator and action time.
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
public class DeviceUpgradeRequest implements Serializable{

	@NotNull
    private String sn;
	@NotNull
	private String newFirmwareVer;
	@NotNull
	private String operAccount;
	/**
	 * actionTime is a plain String, not a Date.
	 */
	@NotNull
	private String actionTime;
	
    private Integer deviceType = 1;

}
