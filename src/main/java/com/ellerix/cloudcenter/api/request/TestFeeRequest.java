/*
 * Holds fee-test inputs for a park and a time span; Lombok's @Data generates the accessors.
 */
package com.ellerix.cloudcenter.api.request;

import com.ellerix.commonbase.annotation.NotNull;
import lombok.Data;

import java.io.Serializable;

@Data
public class TestFeeRequest implements Serializable {
    @NotNull
    private Long parkId;
    @NotNull
    private Long startTime;
    @NotNull
    private Long endTime;
    /**
     * Starts at 0, so an object whose setter is never called reports 0 rather than null.
     */
    private Integer discountTime = 0;
    @NotNull
    private Integer chargeFlag;
    @NotNull
    private Integer carType;
    private String csStartTime;
    private String csEndTime;
    private Long billId;
}
