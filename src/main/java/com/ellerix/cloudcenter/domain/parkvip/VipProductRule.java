/*
 * Serializable rule type that holds no fields besides serialVersionUID.
 */
package com.ellerix.cloudcenter.domain.parkvip;

import java.io.Serializable;

public class VipProductRule implements Serializable {

    private static final long serialVersionUID = 1L;
}
