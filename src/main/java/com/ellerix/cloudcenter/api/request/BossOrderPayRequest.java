/*
 * Serializable holder of park, payment-status and time-range filter values, with Lombok-generated
 * accessors and toString.
 */
package com.ellerix.cloudcenter.api.request;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
public class BossOrderPayRequest implements Serializable {

    private String parkId;

    private Integer payStatus;

    /**
     * Both bounds are plain Strings, so this class checks no format.
     */
    private String payTimeStart;

    private String payTimeEnd;

    private Integer day;

    private String month;

    private Integer startYear;

    private Integer endYear;

}
