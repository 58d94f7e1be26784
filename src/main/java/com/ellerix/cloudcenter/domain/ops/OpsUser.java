/*
 * Serializable class holding no fields besides its serialization id.
 */
package com.ellerix.cloudcenter.domain.ops;

import java.io.Serializable;

public class OpsUser implements Serializable {

    private static final long serialVersionUID = 1L;
}
