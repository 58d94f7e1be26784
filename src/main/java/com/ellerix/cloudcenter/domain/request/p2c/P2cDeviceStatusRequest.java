package com.ellerix.cloudcenter.domain.request.p2c;

import com.ellerix.common.annotation.NotNull;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * 相机主动上报心跳给云平台
 */
@Getter
@Setter
@ToString
public class P2cDeviceStatusRequest implements Serializable {

	/**
	 * 状态，0正常，1异常
	 */
	@NotNull
	private Integer workStatus;

	/**
	 * 异常原因
	 */
	private String exceptionCause;

}
