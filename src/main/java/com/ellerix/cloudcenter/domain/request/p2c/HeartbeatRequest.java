/*
 * Serializable heartbeat payload carrying a device clock reading and version, with
 * Lombok-generated accessors and toString.
 */
package com.ellerix.cloudcenter.domain.request.p2c;

import com.ellerix.common.annotation.NotNull;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
public class HeartbeatRequest implements Serializable {
    @NotNull
    private Long deviceTime;    //设备当前时间
    private String version;
}
