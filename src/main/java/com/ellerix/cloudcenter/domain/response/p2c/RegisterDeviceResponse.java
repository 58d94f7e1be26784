/*
 * Serializable response class with no fields besides its serialVersionUID.
 */
package com.ellerix.cloudcenter.domain.response.p2c;

import java.io.Serializable;

public class RegisterDeviceResponse implements Serializable {

    private static final long serialVersionUID = 1L;
}
