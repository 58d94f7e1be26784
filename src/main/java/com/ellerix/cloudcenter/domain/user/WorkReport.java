/*
 * Serializable report class with no state beyond its fixed serialVersionUID.
 */
package com.ellerix.cloudcenter.domain.user;

import java.io.Serializable;

public class WorkReport implements Serializable {

    private static final long serialVersionUID = 1L;
}
