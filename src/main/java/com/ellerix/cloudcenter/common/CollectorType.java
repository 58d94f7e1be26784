/*
 * Three Integer codes, 1 to 3, as interface constants, implicitly public static final.
 */
package com.ellerix.cloudcenter.common;

public interface CollectorType {

	/// 岗亭收费员
	public static final Integer 岗亭收费员 = 1;

	/// 云岗厅收费员
	public static final Integer 云岗厅收费员 = 2;

	/// 中央收费站
	public static final Integer 中央收费站 = 3;

}
