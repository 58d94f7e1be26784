// Stand-in for the maker's commonbase library: bean to JSON with Gson (null fields are left out).
package com.ellerix.commonbase;

import com.google.gson.Gson;

public class DataChangeTools {

    private static final Gson GSON = new Gson();

    public static String bean2gson(Object obj) {
        return GSON.toJson(obj);
    }
}
