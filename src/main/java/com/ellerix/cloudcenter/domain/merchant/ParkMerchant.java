/*
 * Lombok holder of a merchant in a park, with its name and its count of discountable spaces.
 */
package com.ellerix.cloudcenter.domain.merchant;

import lombok.Data;

import java.io.Serializable;

@Data
public class ParkMerchant implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer id;

    private Integer parkId;

    private String name;

    /** 可优惠车位数 */
    private Integer spaceNum;
}
