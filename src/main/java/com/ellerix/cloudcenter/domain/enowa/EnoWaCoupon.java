/*
 * Serializable outer class whose static nested Coupon and Equity classes serialize on their own,
 * each holding only its serialization id.
 */
package com.ellerix.cloudcenter.domain.enowa;

import java.io.Serializable;

public class EnoWaCoupon implements Serializable {

    private static final long serialVersionUID = 1L;

    public static class Coupon implements Serializable {

        private static final long serialVersionUID = 1L;
    }

    public static class Equity implements Serializable {

        private static final long serialVersionUID = 1L;
    }
}
