/*
 * Reports an exit by card number and exit time, both marked required by NotNull, plus an image
 * string without that mark.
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
public class NmvExitRequest implements Serializable {

    @NotNull
    private String cardNum;

    @NotNull
    private Long exitTime;

    private String exitImage;

}
