/*
 * Serializable type that declares no fields, only a fixed serialVersionUID.
 */
package com.ellerix.cloudcenter.domain.order;

import java.io.Serializable;

public class OrderMoney implements Serializable {

    private static final long serialVersionUID = 1L;
}
