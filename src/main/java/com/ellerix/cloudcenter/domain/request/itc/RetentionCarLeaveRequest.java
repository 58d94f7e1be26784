/*
 * Reports a car leaving after a parking alarm: leaveTime is marked required by NotNull, while
 * maxImage carries no such mark.
 */
package com.ellerix.cloudcenter.domain.request.itc;

import com.ellerix.common.annotation.NotNull;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@ToString
@Setter
@Getter
public class RetentionCarLeaveRequest implements Serializable {

    @NotNull
    private Long leaveTime;

    private String maxImage;

}
