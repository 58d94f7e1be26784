/*
 * Describes a batch push to one park, giving config types, business types and channels each as a
 * single string. None of those three is marked NotNull, so only parkId and operAccount carry the
 * mark.
 */
package com.ellerix.cloudcenter.domain.request;

import com.ellerix.common.annotation.NotNull;
import lombok.Data;

import java.io.Serializable;

@Data
public class BatchSendActionRequest implements Serializable {

    /**
     * Parks ID
     */
    @NotNull
    private Long parkId;

    /**
     * 配置类型列表
     */
    private String configTypes;

    /**
     * 业务类型列表
     */
    private String bizTypes;
    /**
     * 设备列表
     */
    private String channelIds;
    /**
     * 推送账号
     */
    @NotNull
    private String operAccount;
}
