/*
 * Order query filter by park, plate, types, user and an enter-time range.
 */
package com.ellerix.cloudcenter.api.request;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;
import java.util.List;

/**
 * Equality and hash use only the fields declared here, not those inherited from BaseQueryRequest.
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class OrderQueryRequest extends BaseQueryRequest {

    private String parkCode;

    private String plateNumber;

    private List<Integer> types;

    private Date enterStartTime;

    private Date enterEndTime;

    private Integer mpUserId;

    private Integer type;

    private Integer reliability;
}
