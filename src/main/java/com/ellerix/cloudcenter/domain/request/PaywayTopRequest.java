/*
 * Serializable request for a top-N ranking by pay way within a park.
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
public class PaywayTopRequest  implements Serializable {

    /**
     * Park id is a String here.
     */
    @NotNull
    private String parkId;
    private Long startTime;
    @NotNull
    private Integer top;
}
