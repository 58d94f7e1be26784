// Stand-in for the maker's commonbase library: message of a response code.
package com.ellerix.commonbase.constants;

public class CodeConstants {

    /** The message of a code listed in CodeConstantsEnum, or null for an unknown code. */
    public static String getName(String code) {
        for (CodeConstantsEnum e : CodeConstantsEnum.values()) {
            if (e.getCode().equals(code)) {
                return e.getDesc();
            }
        }
        return null;
    }
}
