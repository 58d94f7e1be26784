/*
 * Pairs a channel and plate number with separate say and show texts; each of the four fields is
 * marked NotNull.
 */
package com.ellerix.cloudcenter.domain.request.pnc;

import com.ellerix.common.annotation.NotNull;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class RobotSayShowRequest {

    @NotNull
    private String channelId;

    @NotNull
    private String plateNum;

    @NotNull
    private String say;

    @NotNull
    private String show;
}
