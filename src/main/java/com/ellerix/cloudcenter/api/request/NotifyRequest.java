/*
 * Callback result of a dispatched task: the task and service concerned, a primitive success flag
 * defaulting to false, and a cause string.
 */
package com.ellerix.cloudcenter.api.request;

import lombok.Data;

import java.io.Serializable;

/**
 * 下发回调通知
 */
@Data
public class NotifyRequest implements Serializable {

    private Long taskId;

    private Integer serviceType;

    private Long serviceId;

    private Integer targetService;

    private boolean success;

    private String one;

    private String cause;
}
