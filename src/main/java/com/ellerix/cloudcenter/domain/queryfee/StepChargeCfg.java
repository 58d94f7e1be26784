package com.ellerix.cloudcenter.domain.queryfee;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 	阶梯计费参数
 * 
 **/
@Getter
@Setter
@ToString
public class StepChargeCfg {
	// 0:代表后边还有，1:代表最后一个
	private byte sRecordStatus;
	// 起始时段	是	short	2
	private short sStartTimeModule;
	// 结束时段	是	short	2
	private short sEndTimeModule;
	// 时长	是	short	2		单位分钟
	private short sFeeSpanTime;
	// 费率	是	float	4
	private float sFeeSpanRate;

}
