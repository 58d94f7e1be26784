/*
 * Serializable Lombok data holder for one order trace upload; @Data generates its accessors,
 * equals, hashCode and toString.
 */
package com.ellerix.cloudcenter.domain.request.pnc;

import java.io.Serializable;

import lombok.Data;

@Data
public class OrderTraceUploadRequest implements Serializable {

	protected Integer recordType;
	
	protected String orderId;
	
	protected String regionCode;
	
	protected Long enexTime;
	
	protected String channelCode;
	
	protected String image;
	
	/**
	 * Primitive, unlike the other fields, so it reads 0 rather than null when never set.
	 */
	protected int inoutEvent;
	
	protected String operAccount;//操作人编号
	
	protected Integer exTerminal;//出场设备终端类型
	
	protected Integer exceptionReason;//手动开闸原因
	
	
}
