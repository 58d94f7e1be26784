/*
 * Serializable pair of a pay-way name and its total paid price, with Lombok accessors.
 */
package com.ellerix.cloudcenter.domain.response;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
public class PaywayTopDto implements Serializable {

    private String payWayName;
    private Double totalPaidPrice;

}
