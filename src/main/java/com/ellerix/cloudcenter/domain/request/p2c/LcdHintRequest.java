/*
 * Carries the same plate, display, voice and QR code fields as HintRequest, but with no showType
 * or extendShow.
 */
package com.ellerix.cloudcenter.domain.request.p2c;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
public class LcdHintRequest implements Serializable {
    /**
     * 车牌
     */
    private String plateNum;
    /**
     * 主要显示文字(车牌号等)
     */
    private String show;
    /**
     * 语音及显示附加文字
     */
    private String say;
    /**
     * 支付二维码
     */
    private String qrCodeUrl;
}
