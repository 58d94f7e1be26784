/*
 * Holds four fields, each marked with the project's NotNull annotation, that name a vehicle and
 * its video; Lombok generates the accessors and toString.
 */
package com.ellerix.cloudcenter.domain.request.mor;

import com.ellerix.common.annotation.NotNull;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * 申请上传指定车辆的视频文件
 */
@Getter
@Setter
@ToString
public class ApplyCarVideoRequest implements Serializable {

    @NotNull
    private String plateNum;

    @NotNull
    private Long recTime;

    @NotNull
    private Integer videoType;

    @NotNull
    private String videoId;
}
