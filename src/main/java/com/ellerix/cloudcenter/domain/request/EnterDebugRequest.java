/*
 * Holds one vehicle entry event for debugging, and all six fields are marked @NotNull.
 */
package com.ellerix.cloudcenter.domain.request;

import com.ellerix.common.annotation.NotNull;
import lombok.Data;
import lombok.ToString;

import java.io.Serializable;

@Data
@ToString
public class EnterDebugRequest implements Serializable {

	@NotNull
    private String parkCode;
    @NotNull
    private String aisleCode;
    @NotNull
    private String plateNum;
    /**
     * enterTime is a Long here, while DataExitRequest uses Date for its times.
     */
    @NotNull
    private Long enterTime;
    @NotNull
    private Integer type;
    @NotNull
    private Integer isOpen;
}
