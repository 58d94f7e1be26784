/*
 * Describes a firmware upgrade task as a serializable bean: task id, target version, remote path,
 * size as a string and a send time in seconds.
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
public class UpgradeRequest implements Serializable {
    /**
     * 任务编号, 接收成功回写
     */
    @NotNull
    private String taskId;
    /**
     * 新固件版本
     */
    @NotNull
    private String newFirmwareVer;
    /**
     * 远程固件网址
     */
    @NotNull
    private String firmwarePath;
    /**
     * 新固件的大小
     */
    @NotNull
    private String firmwareSize;
    /**
     * 发送时间-时间戳-秒
     */
    @NotNull
    private Long sendTime;

    /**
     * 0 默认组播或者云端广播
     * 1 智联云端点播
     * 2 camera 局域网广播
     */
    private Integer upgradeChannel;

}
