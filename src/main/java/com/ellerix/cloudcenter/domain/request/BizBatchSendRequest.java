/*
 * Describes a push of one business type to a single device at a park. Lombok generates the
 * getters, setters and toString, and all four fields are marked NotNull.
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
public class BizBatchSendRequest implements Serializable {

    /**
     * Parks ID
     */
    @NotNull
    private Long parkId;

    /**
     * 业务类型
     */
    @NotNull
    private Integer bizType;
    /**
     * 设备
     */
    @NotNull
    private Long channelId;
    /**
     * 设备编号
     */
    @NotNull
    private String deviceNo;
}
