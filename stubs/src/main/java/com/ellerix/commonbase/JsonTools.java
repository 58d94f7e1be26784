// Stand-in for the maker's commonbase library: JSON text of an object (fastjson, as the program's MQ code uses).
package com.ellerix.commonbase;

import com.alibaba.fastjson.JSON;

public class JsonTools {

    public static String toString(Object obj) {
        return JSON.toJSONString(obj);
    }
}
