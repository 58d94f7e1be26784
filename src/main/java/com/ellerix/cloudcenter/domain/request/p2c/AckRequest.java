/*
 * Holds one Integer result code, marked NotNull; Lombok supplies the getter, setter and toString.
 */
package com.ellerix.cloudcenter.domain.request.p2c;

import com.ellerix.common.annotation.NotNull;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * 描述: 响应消息体
 */
@Getter
@Setter
@ToString
public class AckRequest implements Serializable {

    @NotNull
    private Integer result;
}
