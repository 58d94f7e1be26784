/*
 * Serializable leave record for a retained car: plate and leave time are marked @NotNull, and the
 * image field is optional.
 */
package com.ellerix.cloudcenter.domain.request;

import com.ellerix.common.annotation.NotNull;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
public class RetentionCarLeaveRequest implements Serializable {
    @NotNull
    private String plateNum;

    @NotNull
    private Long leaveTime;

    private String maxImage;
}
