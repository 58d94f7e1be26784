/*
 * Serializable class holding no fields besides its serialization id.
 */
package com.ellerix.cloudcenter.domain.entity.led;

import java.io.Serializable;

public class Led implements Serializable {

    private static final long serialVersionUID = 1L;
}
