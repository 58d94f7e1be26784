/*
 * Serializable transfer class with no state beyond its fixed serial version.
 */
package com.ellerix.cloudcenter.domain.parkvip;

import java.io.Serializable;

public class ParkAuthUserBaseDto implements Serializable {

    private static final long serialVersionUID = 1L;
}
