package com.ellerix.cloudcenter.domain.response;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * <b>升级进度</b>
 */
@Getter
@Setter
@ToString
public class UpgradeProgressResponse implements Serializable {

    /**
     * 阶段, 1下载升级包, 2上传升级包，3执行升级，4重启设备, 5升级结束
     */
    private Integer taskStep;
    /**
     * 状态, 1执行中, 2执行失败, 3已终止, 4已完成
     */
    private Integer stepStatus;
    /**
     * 时间
     */
    private String resultTime;
}
