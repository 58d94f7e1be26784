/*
 * Holds a plate number and recognition time, both marked NotNull, plus optional channel, order and
 * image strings; Lombok adds getters, setters and toString.
 */
package com.ellerix.cloudcenter.domain.request.pnc;

import com.ellerix.common.annotation.NotNull;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
public class RetentionCarRequest implements Serializable {

    @NotNull
    private String plateNum;

    private String channelId;

    @NotNull
    private Long recognitionTime;

    private String orderId;

    private String maxImage;
}
