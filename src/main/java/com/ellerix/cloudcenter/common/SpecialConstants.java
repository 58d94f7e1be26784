/*
 * Holds two distinct String constants, each a fixed Chinese text literal.
 */
package com.ellerix.cloudcenter.common;

public class SpecialConstants {

	public static final String NO_PLATE_NUM = "未识别";
	public static final String NO_PLATE_NUM2 = "无牌车";

}
