/*
 * Maps the constant names A to D to the key strings "key1" to "key4" for park data dimensions.
 */
package com.ellerix.cloudcenter.domain.enumeration;

/**
 * @Description 枚举-车场数据维度key集合
 */
public enum KeyCodeEnum {
    A("key1"),
    B("key2"),
    C("key3"),
    D("key4"),
    ;

    private String key;

    KeyCodeEnum(String key) {
        this.key = key;
    }


    /**
     * Matches the constant name exactly, so "B" gives "key2". An unknown name gives an empty
     * string, and null throws NullPointerException.
     */
    public static String getKey(String name) {
        for (KeyCodeEnum _enum : values()) {
            if (name.equals(_enum.name())) {
                return _enum.getKey();
            }
        }
        return "";
    }

    public String getKey() {
        return key;
    }
}
