/*
 * Pairs the version string "1.1.11" with the number 11 in its only constant; no accessor exposes
 * either value.
 */
package com.ellerix.cloudcenter.domain.enumeration;

/**
 * @Description 枚举—数据版本
 */
public enum DataVersion {

    版本1_1_11("1.1.11", 11);


    private String version;
    private Integer num;

    DataVersion(String version, Integer num) {
        this.version = version;
        this.num = num;
    }
}
