/*
 * Serializable query type that carries no fields, only serialVersionUID.
 */
package com.ellerix.cloudcenter.domain.order.query;

import java.io.Serializable;

public class OrderDiscountQuery implements Serializable {

    private static final long serialVersionUID = 1L;
}
