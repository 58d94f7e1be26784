/*
 * Serializable class holding no fields besides its serialization id.
 */
package com.ellerix.cloudcenter.domain.device;

import java.io.Serializable;

public class ParkDevrecord implements Serializable {

    private static final long serialVersionUID = 1L;
}
