/*
 * Serializable LED display payload with Lombok-generated getters, setters and toString.
 */
package com.ellerix.cloudcenter.domain.response;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * LED显示
 */
@Setter
@Getter
@ToString
public class LedShowDto implements Serializable {

    /**
     * 显示类型
     */
    private Integer displayType;

    /**
     * led灯颜色
     */
    private String ledColor;

    /**
     * Text content to display, a free-form string.
     */
    private String content;

}
