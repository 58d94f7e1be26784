/*
 * Holds five distinct Integer status codes, 1 through 5, as shared constants.
 */
package com.ellerix.cloudcenter.common;

public class CardStatusConstants {
	public static final Integer 生效中=1;
	public static final Integer 待生效=2;
	public static final Integer 已退费=3;
	public static final Integer 已过期=4;
	public static final Integer 冻结=5;
}
