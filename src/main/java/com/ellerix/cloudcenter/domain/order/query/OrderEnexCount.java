/*
 * Lombok bean with one park's entry and exit totals and the time they were counted.
 */
package com.ellerix.cloudcenter.domain.order.query;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
public class OrderEnexCount implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long parkId;

    private Integer totalEnter;

    private Integer totalExit;

    private Date countTime;
}
