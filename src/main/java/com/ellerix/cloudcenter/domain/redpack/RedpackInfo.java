/*
 * Lombok bean pairing a park id with an integer balance.
 */
package com.ellerix.cloudcenter.domain.redpack;

import lombok.Data;

import java.io.Serializable;

@Data
public class RedpackInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    /** updateByParkId key */
    private Long parkId;

    private Integer balance;
}
