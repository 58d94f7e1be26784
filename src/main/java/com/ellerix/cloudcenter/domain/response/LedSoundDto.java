/*
 * Serializable voice broadcast payload pairing a broadcast type with its content, with Lombok
 * accessors and toString.
 */
package com.ellerix.cloudcenter.domain.response;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * 语音数据
 */
@Setter
@Getter
@ToString
public class LedSoundDto implements Serializable {

    /**
     * 播报类型
     */
    private Integer soundType;

    private String content;
}
