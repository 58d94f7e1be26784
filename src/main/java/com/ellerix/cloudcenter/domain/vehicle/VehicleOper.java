/*
 * Serializable vehicle type that declares no fields, only serialVersionUID.
 */
package com.ellerix.cloudcenter.domain.vehicle;

import java.io.Serializable;

public class VehicleOper implements Serializable {

    private static final long serialVersionUID = 1L;
}
