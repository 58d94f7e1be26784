/*
 * Serializable request class with no fields, only a fixed serialVersionUID.
 */
package com.ellerix.cloudcenter.domain.request.pnc;

import java.io.Serializable;

public class EtcPayStatusRequest implements Serializable {

    private static final long serialVersionUID = 1L;
}
