/*
 * Serializable response that pairs a parking lot name with its total paid price.
 */
package com.ellerix.cloudcenter.domain.response;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * Lombok generates only getters, setters and toString, so there is no equals or hashCode.
 */
@Getter
@Setter
@ToString
public class ParkIncomeTopDto implements Serializable {

    private String parkName;

    private Double totalPaidPrice;
}
