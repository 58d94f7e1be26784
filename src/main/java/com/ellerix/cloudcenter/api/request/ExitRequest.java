package com.ellerix.cloudcenter.api.request;

import com.ellerix.commonbase.annotation.NotNull;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 出场上报
 */
@Getter
@Setter
@ToString(callSuper = true)
public class ExitRequest extends ExitCommonRequest {

    /** 出场通道ID */
    @NotNull
    private String channelId;

    /** 出场小图 */
    private String smallImage;
}
