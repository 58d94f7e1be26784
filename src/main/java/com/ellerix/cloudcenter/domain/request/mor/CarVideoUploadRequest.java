/*
 * Describes an uploaded video by an apply message id, an optional plate, start and end times and a
 * path; only plateNum lacks NotNull.
 */
package com.ellerix.cloudcenter.domain.request.mor;

import com.ellerix.common.annotation.NotNull;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * 指定车辆视频文件上传请求类
 */
@Getter
@Setter
@ToString
public class CarVideoUploadRequest implements Serializable {

    @NotNull
    private String applyMessageId;

    private String plateNum;

    @NotNull
    private Long startTime;

    @NotNull
    private Long endTime;

    @NotNull
    private String videoPath;
}
