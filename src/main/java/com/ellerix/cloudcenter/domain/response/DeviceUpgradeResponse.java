/*
 * Wraps a single upgrade task id, kept as a string, for a response.
 */
package com.ellerix.cloudcenter.domain.response;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
public class DeviceUpgradeResponse implements Serializable {
    /**
     *  任务id
     */
    private String taskId;
}
