/*
 * Serializable request for a top-N park income ranking, with accessors and toString from Lombok.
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
public class ParkIncomeTopRequest implements Serializable {
    /**
     * Park ids arrive as one String, not parsed here.
     */
    @NotNull
    private String parkIdList;
    private Long startTime;
    @NotNull
    private Integer top;

}
