/*
 * Serializable record of one access credential: id, name, key id and secret pair, and an integer
 * type code.
 */
package com.ellerix.cloudcenter.domain.access;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Setter
@Getter
@ToString
public class AccessInfo implements Serializable{
    private static final long serialVersionUID = 42L;
    private int id;
    private String accessName;
    private String accessKeyId;
    private String accessKeySecret;
    private int accessType;
}
