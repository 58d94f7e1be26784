// Stand-in for the maker's commonbase library: string checks.
package com.ellerix.commonbase.util;

public class StringUtils {

    public static boolean isEmpty(String str) {
        return str == null || str.isEmpty();
    }
}
