/*
 * Lombok holder for one LCD voice template: its code, text and type, a custom-voice flag and the
 * path of the custom voice.
 */
package com.ellerix.cloudcenter.domain.lcd;

import java.io.Serializable;

import lombok.Data;

/**
 * LCD语音模版
 */
@Data
public class LcdSoundcode implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer id;
    /** 模版编号 */
    private String soundCode;
    /** 模版内容 */
    private String content;
    /** 模板类型 */
    private Integer type;
    /** 是否自定义语音 */
    private Integer isCustom;
    /** 自定义语音路径 */
    private String customSoundPath;
}
