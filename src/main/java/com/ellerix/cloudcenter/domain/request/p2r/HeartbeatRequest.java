/*
 * Heartbeat report holding only the device's time, as a string.
 */
package com.ellerix.cloudcenter.domain.request.p2r;

import lombok.Data;
import lombok.ToString;

import java.io.Serializable;

/**
 * 心跳上报
 */
@Data
@ToString
public class HeartbeatRequest implements Serializable {
    private String deviceTime;
}
