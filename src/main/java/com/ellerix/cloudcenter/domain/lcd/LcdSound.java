/*
 * Lombok holder pairing a sound type code with its content pattern.
 */
package com.ellerix.cloudcenter.domain.lcd;

import lombok.Data;

import java.io.Serializable;

@Data
public class LcdSound implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer soundType;

    /** 语音内容, 以+分隔 */
    private String contentPattern;
}
