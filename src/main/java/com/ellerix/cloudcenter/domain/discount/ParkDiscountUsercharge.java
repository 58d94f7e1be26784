/*
 * Serializable class holding no fields besides its serialization id.
 */
package com.ellerix.cloudcenter.domain.discount;

import java.io.Serializable;

public class ParkDiscountUsercharge implements Serializable {

    private static final long serialVersionUID = 1L;
}
