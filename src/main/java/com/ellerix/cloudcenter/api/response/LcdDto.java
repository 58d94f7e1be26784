/*
 * Serializable display payload holding a type, a colour and content, with Lombok getters, setters
 * and toString.
 */
package com.ellerix.cloudcenter.api.response;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Setter
@Getter
@ToString
public class LcdDto implements Serializable {
    private Integer displayType;
    private String ledColor;
    private String content;
}
