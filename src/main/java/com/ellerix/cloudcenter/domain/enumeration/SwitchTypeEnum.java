/*
 * Gate switch commands, where opening is 1 and closing is 0, read through getType.
 */
package com.ellerix.cloudcenter.domain.enumeration;

public enum SwitchTypeEnum {

    开闸(1),
    关闸(0);
    private Integer type;

    SwitchTypeEnum(Integer type) {
        this.type = type;
    }

    public Integer getType() {
        return type;
    }
}
