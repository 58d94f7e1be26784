/*
 * Lombok bean pairing an integer authorisation status with an upPrice string.
 */
package com.ellerix.cloudcenter.domain.order;

import lombok.Data;

import java.io.Serializable;

@Data
public class OrderAuthInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer authStatus;

    private String upPrice;
}
