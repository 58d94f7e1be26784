/*
 * Holds the single sub-task ID, marked NotNull, that a repeat-send request targets.
 */
package com.ellerix.cloudcenter.domain.request;

import com.ellerix.common.annotation.NotNull;
import lombok.Data;

import java.io.Serializable;

@Data
public class BatchSendRepeatRequest implements Serializable {

    /**
     * 子任务ID
     */
    @NotNull
    private String subTaskId;
}
