/*
 * Serializable carrier of a mobile number, a coupon id and two prices held as strings.
 */
package com.ellerix.cloudcenter.domain.pay;

import java.io.Serializable;

import lombok.Data;

/**
 * Lombok generates the getters, setters, equals, hashCode and toString.
 */
@Data
public class CouponComputeVO implements Serializable {

    private String mobile;
    private String discountPrice;
    private String needPayPrice;
    private Integer couponId;
}
