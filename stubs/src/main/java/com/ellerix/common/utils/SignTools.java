// Stand-in for the maker's common library: MD5 signing of a bean's non-null properties.
// sign = upper-case MD5 of "k1=v1&k2=v2...&key=<key>" over the sorted properties except "sign".
package com.ellerix.common.utils;

import com.alibaba.fastjson.JSON;
import com.ellerix.commonbase.MD5encryptTool;

import java.util.Map;

public class SignTools {

    /** the bean's non-null properties by name (a mutable map) */
    public static Map<String, Object> convertMap(Object bean) {
        return JSON.parseObject(JSON.toJSONString(bean));
    }

    public static String sign(Object bean, String key) {
        Map<String, Object> params = convertMap(bean);
        params.remove("sign");
        return MD5encryptTool.getMD5(MapUtils.toSortedUrlParam(params) + "&key=" + key).toUpperCase();
    }

    /** true when the bean's "sign" property equals sign(bean, key) */
    public static boolean verifyMD5Sign(Object bean, String key) {
        return sign(bean, key).equals(convertMap(bean).get("sign"));
    }
}
