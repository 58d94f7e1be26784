/*
 * Serializable holder pairing a mobile string with coupon and equity lists; Lombok @Data generates
 * accessors, equals, hashCode and toString.
 */
package com.ellerix.cloudcenter.domain.enowa;

import com.google.common.collect.Lists;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class CatchUsedCoupon implements Serializable {
    private String mobile;

    private Integer discountType = 1;

    /**
     * Both lists start empty rather than null, so getters return a usable list unless a setter
     * passes null.
     */
    private List<EnoWaCoupon.Coupon> couponList = Lists.newArrayList();

    private List<EnoWaCoupon.Equity> equityList = Lists.newArrayList();
}
