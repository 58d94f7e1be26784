/*
 * Serializable region class with no fields besides its serialVersionUID.
 */
package com.ellerix.cloudcenter.domain.vip;

import java.io.Serializable;

public class VipRegion implements Serializable {

    private static final long serialVersionUID = 1L;
}
