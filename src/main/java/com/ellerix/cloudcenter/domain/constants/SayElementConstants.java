/*
 * Builds a lookup from voice-prompt codes to Chinese prompt texts. It uses a static HashMap filled
 * once when the class loads. HashMap.get returns null for any code not put here.
 */
package com.ellerix.cloudcenter.domain.constants;

import java.util.HashMap;
import java.util.Map;

public class SayElementConstants {

    /**
     * 语音播报
     */
    public static Map<String, String> SAY_ELEMENT = new HashMap<>();
	static {
        // Bare numeric codes cover 4 and 6 to 15, so looking up "5" or anything below 4 returns
        // null.
        SAY_ELEMENT.put("4","%");
        SAY_ELEMENT.put("6","剩余%天");
        SAY_ELEMENT.put("7","停车%");
        SAY_ELEMENT.put("8","请缴费%元");
        SAY_ELEMENT.put("9","一路平安");
        SAY_ELEMENT.put("10","欢迎光临");
        SAY_ELEMENT.put("11","请等待人工确认");
        SAY_ELEMENT.put("12","车位已满");
        SAY_ELEMENT.put("13","禁止通行");
        SAY_ELEMENT.put("14","临时车");
        SAY_ELEMENT.put("15","月卡车");
        // The D codes run from D2 to D8 and reuse several numeric-group texts; for example, D7
        // holds the same text as 8 and D5 the same as 6.
        SAY_ELEMENT.put("D2","剩余车位%个");
        SAY_ELEMENT.put("D3","%");
        SAY_ELEMENT.put("D4","%");
        SAY_ELEMENT.put("D5","剩余%天");
        SAY_ELEMENT.put("D6","停车%");
        SAY_ELEMENT.put("D7","请缴费%元");
        SAY_ELEMENT.put("D8","%");
        // The S codes skip S25, and some repeat earlier texts: S10 matches 9, and S27 matches 12.
        SAY_ELEMENT.put("S10","一路平安");
        SAY_ELEMENT.put("S11","欢迎光临");
        SAY_ELEMENT.put("S12","请等待人工确认");
        SAY_ELEMENT.put("S13","无牌车扫码入场");
        SAY_ELEMENT.put("S14","祝您早日康复");
        SAY_ELEMENT.put("S15","欢迎回家");
        SAY_ELEMENT.put("S16","祝您工作愉快");
        SAY_ELEMENT.put("S17","请安全驾驶");
        SAY_ELEMENT.put("S18","请勿乱停乱放");
        SAY_ELEMENT.put("S19","此车无权限");
        SAY_ELEMENT.put("S20","谢谢惠顾");
        SAY_ELEMENT.put("S21","祝您一天都有好心情");
        SAY_ELEMENT.put("S22","请扫码缴费");
        SAY_ELEMENT.put("S23","欢迎下次光临");
        SAY_ELEMENT.put("S24","无入场信息，请呼叫管理员");
        SAY_ELEMENT.put("S26", "临时车禁止通行");
        SAY_ELEMENT.put("S27", "车位已满");
        SAY_ELEMENT.put("S28", "无牌车扫码支付");
        SAY_ELEMENT.put("S29", "限行车辆，禁止通行");
        SAY_ELEMENT.put("S30", "车位已占");
    }
}
