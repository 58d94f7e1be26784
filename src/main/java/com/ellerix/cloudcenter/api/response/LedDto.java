/*
 * Serializable display payload with the same three fields as LcdDto, and Lombok accessors.
 */
package com.ellerix.cloudcenter.api.response;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Setter
@Getter
@ToString
public class LedDto implements Serializable {

    private Integer displayType;

    private String ledColor;

    private String content;

}
