/*
 * Serializable user type that declares no fields, only serialVersionUID.
 */
package com.ellerix.cloudcenter.domain.user;

import java.io.Serializable;

public class EnUser implements Serializable {

    private static final long serialVersionUID = 1L;
}
