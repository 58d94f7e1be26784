/*
 * Serializable class holding no fields besides its serialization id.
 */
package com.ellerix.cloudcenter.domain.entity;

import java.io.Serializable;

public class ApkVersion implements Serializable {

    private static final long serialVersionUID = 1L;
}
