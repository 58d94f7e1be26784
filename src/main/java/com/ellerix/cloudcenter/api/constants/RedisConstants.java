/*
 * Holds Redis key names: a private prefix joined with a park code for call info, plus a public
 * prefix for app push keys.
 */
package com.ellerix.cloudcenter.api.constants;

/**
 * 描述：<p>redis相关的常量</p>
 */
public class RedisConstants {
    private static final String YUNEASY_CALL_INFO_KEY = "yuneasy:call:info:key：";
    /**
     * 语音呼叫信息拼接键
     */
    public static String getYuneasyCallInfoKey(String parkCode){
        // Builds the key by plain concatenation, so a park code "P01" is appended directly after
        // the prefix. A null parkCode yields the text null.
        return YUNEASY_CALL_INFO_KEY + parkCode;
    }

    /**
     * APP推送相关
     */
    public static final String APP_PUSH_CALL_INFO = "PUSH:APP:CALL:";
}
