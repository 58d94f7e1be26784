/*
 * Holds a channel, a QR code URL and a notice message, all three marked NotNull and reached
 * through Lombok accessors.
 */
package com.ellerix.cloudcenter.domain.request.pnc;

import com.ellerix.common.annotation.NotNull;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class RobotpayResultRequest {

    @NotNull
    private String channelId;

    @NotNull
    private String qrCodeUrl;

    @NotNull
    private String noticeMsg;
}
