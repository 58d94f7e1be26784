// Stand-in for the maker's commonbase library: assertions that end a service call with a response code.
package com.ellerix.commonbase;

import com.ellerix.commonbase.exception.ResponseBodyException;

public class AssertTools {

    public static void notNull(Object obj, String code, String msg) {
        if (obj == null) {
            throw new ResponseBodyException(code, msg);
        }
    }
}
