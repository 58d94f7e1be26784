// Stand-in for the video cloud (萤石云 open platform) that issues the access tokens for playing park camera
// video and reports whether a camera is online. That cloud cannot be reached here, so this class makes the
// token itself (random, valid TOKEN_SECONDS) and counts every device that has a serial number as online.
package com.ellerix.third.video;

import java.util.UUID;

import org.springframework.stereotype.Component;

@Component
public class VideoCloudClient {

    /** token 有效期 7 天 (秒) */
    public static final long TOKEN_SECONDS = 7 * 24 * 3600L;

    /** The account (appKey, appSecret) is not checked by the stand-in. */
    public String getAccessToken(String appKey, String appSecret) {
        return "at." + UUID.randomUUID().toString().replace("-", "");
    }

    public boolean isOnline(String serialNumber) {
        return serialNumber != null && !serialNumber.isEmpty();
    }
}
