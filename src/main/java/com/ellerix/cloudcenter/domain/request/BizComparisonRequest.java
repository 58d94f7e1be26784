/*
 * Requests a comparison of a park against a project code. bizType and channelId have no NotNull
 * mark and may stay unset. parkId, comparisonCode and userId are marked.
 */
package com.ellerix.cloudcenter.domain.request;

import com.ellerix.common.annotation.NotNull;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
public class BizComparisonRequest implements Serializable {

    /**
     * Parks ID
     */
    @NotNull
    private Long parkId;

    /**
     * 业务类型
     */
    private Integer bizType;
    /**
     * 设备
     */
    private Long channelId;
    /**
     * 车场项目编码
     */
    @NotNull
    private String comparisonCode;
    /**
     * 推送账号
     */
    @NotNull
    private Integer userId;
}
