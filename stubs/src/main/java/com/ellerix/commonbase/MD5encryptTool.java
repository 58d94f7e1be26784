// Stand-in for the maker's commonbase library: MD5 hex digest of a UTF-8 string.
package com.ellerix.commonbase;

import org.springframework.util.DigestUtils;

import java.nio.charset.StandardCharsets;

public class MD5encryptTool {

    public static String getMD5(String str) {
        return DigestUtils.md5DigestAsHex(str.getBytes(StandardCharsets.UTF_8));
    }
}
