/*
 * Heartbeat message naming the park and the sentry system sending it, plus a timestamp.
 */
package com.ellerix.cloudcenter.domain.request.pnc.sentry_box;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * Chained setters return this, so new HeartbeatRequest().setParkId(1L).setSentryId(2L) builds a
 * request in one expression.
 */
@Data
@Accessors(chain = true)
public class HeartbeatRequest {

    /**
     * 停车场ID
     */
    protected Long parkId;

    /**
     * 哨兵系统id
     */
    protected Long sentryId;

    /**
     * 哨兵系统名称
     */
    protected String sentryName;

    /**
     * 时间戳
     */
    protected Long timestamp;
}
