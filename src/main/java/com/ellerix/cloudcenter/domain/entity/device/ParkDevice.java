/*
 * Has the same simple name as domain.device.ParkDevice, which holds the device fields, so imports
 * must pick the package.
 */
package com.ellerix.cloudcenter.domain.entity.device;

import java.io.Serializable;

public class ParkDevice implements Serializable {

    private static final long serialVersionUID = 1L;
}
