/*
 * Serializable response object that pairs a numeric sound type with the text to be announced.
 */
package com.ellerix.cloudcenter.domain.response;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Lombok generates the getters, setters and toString, and both fields stay null until set.
 */
@Getter
@Setter
@ToString
public class SoundDto implements Serializable{

    //语音类型
    private Integer soundType;
    //语音播报内容
    private String content;
}
