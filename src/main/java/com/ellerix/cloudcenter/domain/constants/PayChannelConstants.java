/*
 * Numbers the payment channels as boxed Integer codes 1 to 15, with 11 unused, and maps
 * exit-terminal codes onto four of them.
 */
package com.ellerix.cloudcenter.domain.constants;

import java.io.Serializable;

/**
 * 支付通道
 */
public class PayChannelConstants implements Serializable {

    /**岗亭收费*/
    public static final Integer PARKING_EXIT = 1;

    /**在线支付*/
    public static final Integer ONLINE = 2;

    /**自助缴费机*/
    public static final Integer SELF_HELP = 3;

    /**收费亭*/
    public static final Integer TOLL_STATION = 4;

    /**第三方*/
    public static final Integer THIRD_PARTY = 5;

    /**云e通*/
    public static final Integer YGT = 6;

    /**VOIP可视对讲*/
    public static final Integer INTERCOM_COLUMN = 7;

    /**场内缴费--扫码支付*/
    public static final Integer ROBOT_PAY = 8;

    /**小程序支付*/
    public static final Integer MP_PAY = 9;

    /**远程授权*/
    public static final Integer REMOTE_SWITCH = 10;

    /**小程序*/
    public static final Integer ITC = 12;

    /**APP*/
    public static final Integer APP = 13;

    /**中央收费站（云端中央收费站h5界面）*/
    public static final Integer CLOUD_ZX = 14;

    /**中央收费站（本地化中央收费站软件）*/
    public static final Integer LOCAL_ZX = 15;

    /**
     * 获取出口终端的交易通道，1.云中心中央收费站，2.APP，3.云e通，5.本地中央收费站
     * @param exitTerminal 出口终端
     * @return 交易通道
     */
    public static Integer getPayChannelFromExitTerminal(Integer exitTerminal) {
        // The early return is needed because switching on a null Integer unboxes it and throws
        // NullPointerException.
        if (exitTerminal == null) return null;
        // Terminal 1 gives CLOUD_ZX (14), 2 gives APP (13), 3 gives YGT (6) and 5 gives LOCAL_ZX
        // (15).
        switch (exitTerminal) {
            case 1: return CLOUD_ZX;
            case 2: return APP;
            case 3: return YGT;
            case 5: return LOCAL_ZX;
            // Terminal 4, or any code not listed, yields null, so callers must handle a null
            // channel.
            default: return null;
        }
    }
}
