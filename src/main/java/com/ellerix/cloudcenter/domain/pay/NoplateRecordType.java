/*
 * Maps the no-plate and plated vehicle record kinds to the string codes "1" and "2".
 */
package com.ellerix.cloudcenter.domain.pay;

/**
 * @类描述：无牌车枚举
 */
public enum NoplateRecordType {

    无牌车("1"),

    有牌车("2"),
    ;

    private String type;

    NoplateRecordType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
