/*
 * Request parameters for an exit cash-payment reminder, identifying the order, plate and channel;
 * only orderId, plateNum and channelId are marked @NotNull.
 */
package com.ellerix.cloudcenter.domain.request.pnc;

import com.ellerix.common.annotation.NotNull;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * 现金支付提醒 请求参数
 *
 */
@Setter
@Getter
@ToString
public class ExitPayCautionRequest implements Serializable {

    private String parkCode;
    
    @NotNull
    private String orderId;

    @NotNull
    private String plateNum;

    @NotNull
    private String channelId;
    
    /**
     * Held as text, so no numeric format is checked here.
     */
    private String unpayPrice;

}
