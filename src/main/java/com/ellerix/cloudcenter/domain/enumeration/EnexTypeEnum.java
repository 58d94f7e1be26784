/*
 * Maps entry and exit to the integer types 1 and 2, read through getType.
 */
package com.ellerix.cloudcenter.domain.enumeration;

/**
 * 出入场
 */
public enum EnexTypeEnum {
    入场(1),
    出场(2);

    private Integer type;

    EnexTypeEnum(Integer type) {
        this.type = type;
    }

    public Integer getType() {
        return type;
    }
}
