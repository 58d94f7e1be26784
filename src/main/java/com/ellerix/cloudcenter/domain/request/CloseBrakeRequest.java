/*
 * Holds the data for a serializable request that closes a brake at a park aisle. Lombok's Data
 * generates its accessors, equals, hashCode and toString.
 */
package com.ellerix.cloudcenter.domain.request;

import com.ellerix.common.annotation.NotNull;
import lombok.Data;

import java.io.Serializable;

@Data
public class CloseBrakeRequest implements Serializable {

    /**
     * Only parkCode, aisleCode and recordType carry the project's NotNull marker.
     */
    @NotNull
    private String parkCode;

    @NotNull
    private String aisleCode;

    @NotNull
    private Integer recordType;

    /**
     * 该字段放车牌号
     */
    private String plateNum;

    /**
     * 该字段放车辆外部流水号
     */
    private String orderNum;

    private String operAccount;

    private String topic;

    private String imagePath;
}
