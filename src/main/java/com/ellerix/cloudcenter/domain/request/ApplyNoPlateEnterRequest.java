/*
 * Carries the park, channel, plate number, order number and unionId for a no-plate entry
 * application; every field carries the project's NotNull annotation.
 */
package com.ellerix.cloudcenter.domain.request;

import com.ellerix.common.annotation.NotNull;
import lombok.Data;

import java.io.Serializable;

@Data
public class ApplyNoPlateEnterRequest implements Serializable {

    @NotNull
    private String parkCode;

    @NotNull
    private Long parkId;

    @NotNull
    private String channelCode;

    @NotNull
    private String plateNum;

    @NotNull
    private String orderNum;

    @NotNull
    private String unionId;

}
