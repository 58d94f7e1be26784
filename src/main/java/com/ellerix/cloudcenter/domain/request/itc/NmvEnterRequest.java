/*
 * Reports an entry by card number and entry time, both marked required by NotNull, plus an image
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
public class NmvEnterRequest implements Serializable {

    @NotNull
    private String cardNum;

    @NotNull
    private Long enterTime;

    private String enterImage;

}
