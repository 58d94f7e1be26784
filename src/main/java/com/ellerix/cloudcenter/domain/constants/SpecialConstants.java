/*
 * Holds the same two no-plate texts as DataCommonConstants.WEI_SHI_BIE and NO_PLATE.
 */
package com.ellerix.cloudcenter.domain.constants;

public class SpecialConstants {
	// 无车牌号
	public static final String NO_PLATE_NUM = "未识别";

	public static final String NO_PLATE_NUM2 = "无牌车";
}
