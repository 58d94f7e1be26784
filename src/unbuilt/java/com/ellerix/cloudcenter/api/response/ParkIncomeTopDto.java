/*
 * Pairs a car park name with its total paid amount; Lombok adds getters, setters and toString, but
 * not equals.
 */
package com.ellerix.cloudcenter.api.response;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
public class ParkIncomeTopDto implements Serializable {


    /**
     * 车场名称
     */
    private String parkName;


    /**
     * 消费总额
     */
    private Double totalPaidPrice;


}
