/*
 * Timeout limits are boxed Long values: 8000 for fee queries and unreadable plates, 4000 for the
 * other three. OFF_LINE_TIME alone is a primitive int.
 */
package com.ellerix.cloudcenter.domain.constants;

public class DCTimeOutConstants {
       
    /**
     * 数字常量(查询费用)
     */						
    public static final Long QUERYFEE_TIMEOUT = 8000L;
    /**
     * 数字常量(车牌识别不出)
     */
    public static final Long NOPLATE_TIMEOUT = 8000L;
    /**
     * 数字常量(控制道闸)
     */
    public static final Long REMOTE_SWITCH_TIMEOUT = 4000L;
    /**
     * 数字常量(车道数据)
     */
    public static final Long CHANNEL_DATA_TIMEOUT = 4000L;
    /**
     * 数字常量(同步指令等需要应答的)
     */
    public static final Long COMMONE_TIMEOUT = 4000L;

	/**
	 * 设备下线时间
	 */
    public static final int OFF_LINE_TIME = 180;
}
