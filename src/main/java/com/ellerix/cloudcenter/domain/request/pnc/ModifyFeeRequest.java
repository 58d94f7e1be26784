/*
 * Request carrying a new unpaid price for an order, plate and channel, with no @NotNull fields.
 */
package com.ellerix.cloudcenter.domain.request.pnc;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ModifyFeeRequest {
    private String orderId;
    private String plateNum;
    private String channelId;
    private String newUnpayPrice;
}
