/*
 * Pairs an order count with a total amount held as a string.
 */
package com.ellerix.cloudcenter.domain.response;

import java.io.Serializable;

import lombok.Data;

@Data
public class OrderCountDto implements Serializable {

    private Integer totalNum;

    private String totalPrice;
}
