/*
 * Carries a single plate number for a camera, and can be built through the Lombok builder or
 * through either generated constructor.
 */
package com.ellerix.cloudcenter.domain.request.p2c;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * 离线记录推送给相机
 */
@Getter
@Setter
@ToString
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class OfflineRecordRequest implements Serializable {

	private String plateNum;

}
