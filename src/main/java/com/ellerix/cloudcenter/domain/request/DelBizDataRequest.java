/*
 * Serializable request class with no state beyond its fixed serial version.
 */
package com.ellerix.cloudcenter.domain.request;

import java.io.Serializable;

public class DelBizDataRequest implements Serializable {

    private static final long serialVersionUID = 1L;
}
