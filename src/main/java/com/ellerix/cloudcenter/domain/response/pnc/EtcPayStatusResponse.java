/*
 * Serializable response type that holds no state, only serialVersionUID.
 */
package com.ellerix.cloudcenter.domain.response.pnc;

import java.io.Serializable;

public class EtcPayStatusResponse implements Serializable {

    private static final long serialVersionUID = 1L;
}
