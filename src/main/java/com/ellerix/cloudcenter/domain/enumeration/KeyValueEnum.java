/*
 * Maps each gate action code to its key string, with entry actions at 1 to 3 and exit actions at
 * 11 to 14.
 */
package com.ellerix.cloudcenter.domain.enumeration;

/**
 * @Description 枚举-车位开闸关闸key
 * 1-入场开闸，2-入场关闸，3-入场空白，11-出场现金收费开闸，12-出场开闸，13-出场关闸，14-出场空白,
 */
public enum KeyValueEnum {

    入场开闸(1, "enter_open"),
    入场关闸(2, "enter_close"),
    /**
     * This shares the key "blank" with 14, so a key cannot be mapped back to a single value.
     */
    入场空白无功能(3, "blank"),//无功能
    出场现金收费开闸(11, "exit_money_open"),
    出场其他开闸(12, "exit_open"),
    出场关闸(13, "exit_close"),
    出场空白无功能(14, "blank"),//无功能
    ;

    private Integer val;
    private String key;

    KeyValueEnum(Integer val, String key) {
        this.val = val;
        this.key = key;
    }

    /**
     * Prints getKey(1), which is "enter_open".
     */
    public static void main(String[] args) {
        System.out.println(KeyValueEnum.getKey(1));
    }

    /**
     * Linear scan on val. For example, 12 returns "exit_open", while a code outside the defined
     * set such as 5 returns an empty string. Null throws NullPointerException.
     */
    public static String getKey(Integer val) {
        for (KeyValueEnum _enum : values()) {
            if (val.equals(_enum.getVal())) {
                return _enum.getKey();
            }
        }
        return "";
    }

    public Integer getVal() {
        return val;
    }

    public String getKey() {
        return key;
    }
}
