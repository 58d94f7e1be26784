// Stand-in for the maker's commonbase library: null/blank checks and lenient number parsing (null or blank parses as 0).
package com.ellerix.commonbase;

import java.math.BigDecimal;

public class ToolsUtil {

    /** null, or a value whose text is blank or "null" (the LED/LCD mergers rely on it: an empty line merges to "null") */
    public static boolean isNull(Object value) {
        return value == null || value.toString().trim().isEmpty() || "null".equals(value.toString().trim());
    }

    public static boolean isNotNull(Object value) {
        return !isNull(value);
    }

    public static Float parseFloat(Object value) {
        return isNull(value) ? 0f : Float.valueOf(value.toString().trim());
    }

    /** the integer part, so "30" and "30.00" both give 30 */
    public static Integer parseInt(Object value) {
        return isNull(value) ? 0 : new BigDecimal(value.toString().trim()).intValue();
    }

    public static Double parseDouble(Object value) {
        return isNull(value) ? 0d : Double.valueOf(value.toString().trim());
    }
}
