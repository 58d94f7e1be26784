package com.ellerix.cloudcenter.domain.request.pnc;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * @Description 模型对象
 */
@Setter
@Getter
@ToString
public class ParkLicenseRequest {

	/**
	 * 停车场授权码信息
	 */
	private String licenceInfo;

	/**
	 * 停车场提供的LTA编码
	 */
	private String parkCode;
}
