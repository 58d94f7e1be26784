/*
 * Serializable type that holds no state beyond its fixed serial version.
 */
package com.ellerix.cloudcenter.domain.request.pnc;

import java.io.Serializable;

public class MonthPlot implements Serializable {

    private static final long serialVersionUID = 1L;
}
