/*
 * Holds one fixed voice prompt asking for payment by scanning a code with a mobile wallet.
 */
package com.ellerix.cloudcenter.domain.constants;

public class RobotConstants {
    /**
     * 语音通知提示
     */
    public static final String PAY_NOTICE_MSG = "请使用微信支付宝扫码支付";
}
