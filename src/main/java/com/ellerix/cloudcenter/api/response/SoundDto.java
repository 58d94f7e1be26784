/*
 * Serializable voice-prompt holder with Lombok getters, setters and toString, but no generated
 * equals or hashCode.
 */
package com.ellerix.cloudcenter.api.response;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * 语音提醒对象
 */
@Getter
@Setter
@ToString
public class SoundDto implements Serializable {

    private Integer soundType;

    /**
     * 提示词
     */
    private String content;


}
