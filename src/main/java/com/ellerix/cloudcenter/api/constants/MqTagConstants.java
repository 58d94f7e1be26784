/*
 * Colon-separated tag strings that label message-queue events across the program.
 */
package com.ellerix.cloudcenter.api.constants;

public class MqTagConstants {

    public static final String ERROR_OPEN = "error:open";

    public static final String DEVICE_STATUS_UPDATE = "device:status:update";
}
