/*
 * Reports the progress of one sub-task as a serializable bean. subTaskId identifies the sub-task,
 * and totalNum, doneNum and failedNum give running totals. times, thisNum, thisFailNum,
 * thisFailReason and thisFailIds describe the current batch.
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
public class TaskProgressRequest implements Serializable {

    /**
     * 非常重要的字段,接收方在回传的期间会使用该字段进行任务与子任务的匹配
     */
    @NotNull
    private String subTaskId;

    /**
     * 数据类型
     */
    @NotNull
    private Integer dataType;

    /**
     * 该子任务总共要处理的数据
     */
    @NotNull
    private Integer totalNum;

    /**
     * 总共已经处理的数量, 包括成功与失败
     */
    @NotNull
    private Integer doneNum;

    /**
     * 是否为最后一次
     */
    private Integer isEnd = 0;

    /**
     * 总共失败的数量
     */
    @NotNull
    private Integer failedNum;

    /**
     * 第几次回传 从0开始
     */
    @NotNull
    private Integer times;

    /**
     * 当前批次回传的数据量, 包括成功与失败
     */
    @NotNull
    private Integer thisNum;

    /**
     * 当前批次失败的数量
     */
    @NotNull
    private Integer thisFailNum;

    /**
     * 当前失败原因描述
     */
    private String thisFailReason;

    /**
     * 失败的id字符串,","分隔
     */
    private String thisFailIds;

}
