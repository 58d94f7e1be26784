/*
 * Holds the plate, display text, voice text and QR code URL for a gate display, with showType
 * chosen from the text.
 */
package com.ellerix.cloudcenter.domain.request.p2c;

import com.ellerix.common.utils.StringUtils;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
public class HintRequest implements Serializable {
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
     * 1文本 ,2 二维码图片url,3车牌+车场名首行文本，二维码在第二行
     */
    private Integer showType = 1;
    /**
     * 附加分两行显示介绍信息
     */
    private String extendShow = "";
    /**
     * 支付二维码
     */
    private String qrCodeUrl;

    public void setShowTypeByShow(String show) {
        if(show != null && StringUtils.containsAny(show, new CharSequence[]{"http://", "https://"})){
            // A | marks the combined layout, with plate and park text first and the QR code below.
            if(show.contains("|")){
                this.showType = 3;
            }else {
                this.showType = 2;
            }
        }
    }}
