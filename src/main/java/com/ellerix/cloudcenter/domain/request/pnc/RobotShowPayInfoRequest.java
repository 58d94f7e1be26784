/*
 * Carries a channel, an order, a QR code URL, notice text and show text, every field marked
 * NotNull, with Lombok getters and setters.
 */
package com.ellerix.cloudcenter.domain.request.pnc;

import com.ellerix.common.annotation.NotNull;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class RobotShowPayInfoRequest {

    @NotNull
    private String channelId;

    @NotNull
    private String orderId;

    @NotNull
    private String qrCodeUrl;

    @NotNull
    private String noticeMsg;

    @NotNull
    private String show;
}
