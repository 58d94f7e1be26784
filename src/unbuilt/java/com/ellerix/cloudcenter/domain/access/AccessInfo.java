/*
 * Serializable holder for one access record: id, name, key id, key secret and an integer access
 * type, with Lombok accessors.
 */
package com.ellerix.cloudcenter.domain.access;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
public class AccessInfo implements Serializable {
    private static final long serialVersionUID = 42L;
    // 主键ID
    private int id;

    private String accessName;

    private String accessKeyId;

    private String accessKeySecret;

    // 接入类型
    private int accessType;

}
