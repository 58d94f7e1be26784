/*
 * Carries a scanned pay code and its scan time, both marked required by the project's NotNull
 * annotation.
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
public class PayCodeRequest implements Serializable {

    @NotNull
    private String payCode;

    @NotNull
    private Long scanTime;

}
