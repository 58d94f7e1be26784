package com.ellerix.cloudcenter.domain.queryfee;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 	一次性计费参数
 * 
 **/
@Getter
@Setter
@ToString
public class OnceChargeCfg {
	// 是否一次性收费	是	byte	1
	private byte sIsopenoncecharge;
	// 一次性费用	是	float	4
	private float sOncechargefee;
	// 是否允许分时段计费	是	byte	1
	private byte sIsopenother2;
	// 时间段	是	short	2
	private short sTimeFrame;
	// 时间段内一次性费用	是	float	4
	private float sTimeFrameOncefee;
	// 其它时间一次性费用	是	float	4
	private float sOtherTimeFrameOncefee;
	// 是否启用附加收费	是	byte	1
	private byte sIsattachoption;
	// 第二天几点附加	是	short	2
	private short sOverTime;
	// 附加费用	是	float	4
	private float sAddOvernightFee;
}
