/*
 * Message tag strings, each made of two or three colon-separated lower-case words.
 */
package com.ellerix.cloudcenter.domain.constants;

public class MqTagConstants {

    /**
     * 设备状态推送
     */
    public static final String DEVICE_STATUS_UPDATE = "device:status:update";

    public static final String ERROR_OPEN = "error:open";

}
