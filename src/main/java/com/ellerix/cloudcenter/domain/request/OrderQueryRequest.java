/*
 * Optional filters for querying orders, on top of the fields inherited from BaseQueryRequest. None
 * has a default, so any filter not set stays null.
 */
package com.ellerix.cloudcenter.domain.request;

import lombok.Data;

import java.util.Date;
import java.util.List;

/**
 * Lombok's generated equals and hashCode compare only the fields declared here, not inherited
 * ones.
 */
@Data
public class OrderQueryRequest extends BaseQueryRequest {

    private String parkCode;

    private Long parkId;

    private String plateNumber;

    /**
     * Holds several plates, beside the single plateNumber above.
     */
    private List<String> plateNumbers;

    private List<Integer> types;

    /**
     * Date bounds for the enter time, unlike the Long times used elsewhere.
     */
    private Date enterStartTime;

    private Date enterEndTime;

    private Integer mpUserId;

    private Integer type;

    private Integer reliability;

    private Integer noplateFee;

    private String orderNum;

    private List<Integer> tagIds;

    private Integer freeFlag;

    private List<String> channelCodes;

    private String cardOwner;
}
