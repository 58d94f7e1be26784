package com.ellerix.cloudcenter.api.response;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * 进出场统计
 * 
 */
@Getter
@Setter
@ToString
public class EnexCountDto implements Serializable {

	/**
	 * 今日入场
	 */
	private Long totalEnter;
	
	/**
	 * 今日出场
	 */
	private Long totalExit;

}
