/*
 * Stand-alone request holding a sign, park code, timestamp and optional channel id; it does not
 * extend BaseRequest.
 */
package com.ellerix.cloudcenter.domain.request.pnc;

import com.ellerix.common.annotation.NotNull;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class DataCenterWsRequest {

    @NotNull
    public String sign;

    /**
     * 云平台停车场code
     */
    @NotNull
    private String parkCode;

    @NotNull
    public Long timestamp;

    private String channelId;
}
