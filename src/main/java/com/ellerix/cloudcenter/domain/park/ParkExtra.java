/*
 * Serializable park type that holds no fields besides serialVersionUID.
 */
package com.ellerix.cloudcenter.domain.park;

import java.io.Serializable;

public class ParkExtra implements Serializable {

    private static final long serialVersionUID = 1L;
}
