/*
 * Bundles a channel, an order, header and bottom text and a QR code URL, all five marked NotNull
 * and exposed through Lombok getters and setters.
 */
package com.ellerix.cloudcenter.domain.request.pnc;

import com.ellerix.common.annotation.NotNull;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class RobotPrintInfoRequest {

    @NotNull
    private String channelId;

    @NotNull
    private String orderId;

    @NotNull
    private String headMsg;

    @NotNull
    private String qrCodeUrl;

    @NotNull
    private String bottomMsg;
}
