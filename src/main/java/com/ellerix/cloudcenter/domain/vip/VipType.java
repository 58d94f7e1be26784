/*
 * Lombok bean for a membership type: name, integer type, amount as a string and a billing rule id.
 */
package com.ellerix.cloudcenter.domain.vip;

import lombok.Data;

import java.io.Serializable;

@Data
public class VipType implements Serializable {

    private static final long serialVersionUID = 1L;

    private String name;

    private Integer type;

    private String amount;

    /** 计费规则id */
    private Integer billId;
}
