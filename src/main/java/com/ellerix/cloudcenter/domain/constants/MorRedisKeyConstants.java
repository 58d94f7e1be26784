/*
 * Redis key prefixes under a shared "mor:" root, each ending in a colon ready for a suffix.
 */
package com.ellerix.cloudcenter.domain.constants;

public class MorRedisKeyConstants {
    public static final String NOTPAY_TAG_ANTI_REPEAT = "mor:notpay-tag:anti-repeat:";
    public static final String APPLY_VIDEO_ANTI_REPEAT = "mor:apply-video:anti-repeat:";
    public static final String BACK_TAG = "mor:back:";
}
