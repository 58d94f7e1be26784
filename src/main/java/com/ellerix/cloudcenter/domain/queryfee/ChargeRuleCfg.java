package com.ellerix.cloudcenter.domain.queryfee;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 	计费规则参数
 * 
 **/
@Getter
@Setter
@ToString
public class ChargeRuleCfg {
	// 计费精度	是	byte	1
	private byte sBill_precision; //0不作处理 1为一进一 2为一进五 3四舍五入
	// 免费时间状态	是	byte	1
	private byte sFreetime_status; //0-地磁免费时间,1-防砸器免费时间,2-大/固/小免费时处理
	// 是否补时	是	byte	1
	private byte sIs_filltime; //0-不补时,8-小时补,16-天补;3:大车无车时补,4:固定车无车时补,5:小车无车时补
	// 超时缴费类型	是	byte	1
	private byte sOvertime_bill_type; //1:出场缴费  2:支付后的20分钟以免费
	// 是否允许同一订单中优惠对一辆车多次使用	是	byte	1
	private byte sIsallowfreetmonce; //0：不允许  1：允许
	// 优惠卷是否可以使用1元优惠卷抵免小数费用	是	byte	1
	private byte sIssharediscount; //0：不  1：是
	// 1元以下大小车不收费的方式	是	byte	1
	private byte sIsnotgetsmallchange; //0：大车1元以下不收  1：小车1元以下不收
	// 临停月卡优惠计费方式	是	byte	1
	private byte sSwitch_type; //1为新规则，0为老规则
}
