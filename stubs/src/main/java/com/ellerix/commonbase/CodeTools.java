// Stand-in for the maker's commonbase library: new order and trade numbers (time-based serial numbers).
package com.ellerix.commonbase;

public class CodeTools {

    public static String GenerateOrderNum() {
        return UUIDTools.getSerialNo("");
    }

    public static String GenerateTradeNo() {
        return UUIDTools.getSerialNo("T");
    }
}
