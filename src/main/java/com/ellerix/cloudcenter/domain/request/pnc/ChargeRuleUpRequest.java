package com.ellerix.cloudcenter.domain.request.pnc;

import com.alibaba.fastjson.JSONObject;
import lombok.Data;

import java.util.List;

@Data
public class ChargeRuleUpRequest {

    /**
     * All numeric and flag fields are boxed, so a value missing from the input stays null.
     * Unboxing one into a primitive throws NullPointerException, so check for null first.
     */
    protected Integer billtype;

    protected Integer isDefault;

    protected String billtypecode;

    protected String billtypename;

    /**
     * This is kept as a raw JSONObject rather than one of the nested types below, so this class
     * does not constrain its keys.
     */
    protected JSONObject chargeRule;


    @Data
    public static class NaturalDayInfo {
        /**
         * Per the comments, the 1/0 switch fields may be null because several are optional. Treat
         * null as its own case rather than as 0.
         */
        protected Integer freetime;//免费时长-分钟
        protected Integer isFreetimeOnce;//是否分段重复享受免费停车时间
        protected Integer daynightmaxfeeusing;//是否启用日夜封顶
        protected Integer daynightmaxfeetype;//日夜封顶累计方式 1滚动累计  0自然单日累计
        protected Integer daynightmaxfeecounttype;//日夜封顶包含方式0-不含免费时长 1-含免费时长，注意此字段非必填
        protected Float daynightmaxfee;//日夜封顶金额-小车元
        protected Float daynightmaxfeeBig;//日夜封顶金额-大车元
        protected Integer isspecialdaycharge;//是否启用特殊日和双休日的计费规则 1:启用 0:不启用
        protected Integer oneBillmethod;//特殊日计费规则
        protected Integer twoBillmethod;//双休日计费规则
        protected Integer isSmallbigcarSet;//是否区分大小车计费 1:启用 0:不启用
        protected JSONObject firstConfig;
        protected JSONObject twoConfig;
    }

    @Data
    public static class DayNightInfo {
        protected Integer freetime;//免费时长-分钟
        protected Integer isFreetimeOnce;//是否分段重复享受免费停车时间 1:是 0:否
        protected Integer daynightmaxfeeusing;//是否启用日夜封顶 1:是  0:否，注意此字段非必填
        protected Integer daynightmaxfeetype;//日夜封顶累计方式 1-滚动累计  0-自然单日累计
        protected Integer daynightmaxfeecounttype;//日夜封顶包含方式 0-不含免费时长 1-含免费时长，注意此字段非必填
        protected Float daynightmaxfee;//日夜封顶金额-小车元
        protected Float daynightmaxfeeBig;//日夜封顶金额-大车元
        protected Integer daybegin;//日间开始时间
        protected Integer nightbegin;//夜间开始时间
        protected Integer daymaxfeeusing;//日间封顶开关  1:是  0:否
        protected Float daymaxfee;//日间封顶金额-小车元
        protected Float daymaxfeeBig;//日间封顶金额-大车元
        protected Integer nightmaxfeeusing;//夜间封顶开关  1:启用  0:不启用
        protected Float nightmaxfee;//夜间封顶金额-小车元
        protected Float nightmaxfeeBig;//夜间封顶金额-大车元
        protected Integer dayBillmethod;//日间计费规则代码 1:按次
        protected Integer nightBillmethod;//夜间计费规则代码
        protected Integer isSmallbigcarSet;//是否区分大小车计费
        protected JSONObject dayConfig;//日间规则配置
        protected JSONObject nightConfig;//夜间规则配置
    }

    @Data
    public static class DurationInfo {
        protected Integer isOverTimeSet;//是否超时计费:1 超时计费 0 不超时计费
        protected Integer overTime;//几分钟后开始超时计费
        protected Integer feespantime;//首段时长分钟
        protected Float feespanrate;//首段价格-小车
        protected Float feespanrateBig;//首段价格-大车
        /**
         * This may be null or empty. This class does not check the order of the steps or that
         * their time ranges do not overlap.
         */
        protected List<StepChargeDetail> stepChargeDetails;
    }

    @Data
    public static class StepChargeDetail {
        /**
         * Nothing here requires the start to be before the end.
         */
        protected Integer startTimeModule;
        protected Integer endTimeModule;
        protected Integer feespantime;
        protected Float feespanrate;
        protected Float feespanrateBig;
    }

    @Data
    public static class OnceInfo {
        protected Integer isopenoncecharge;//是否启用加收固定费用 1:启用 0:不启用
        protected Float oncechargefee;//加收金额-小车
        protected Float oncechargefeeBig;//加收金额-大车
        protected Integer isopenother2;//特殊时段加收
        protected Integer timeFrame;//特殊时段开始时间戳
        protected Float timeFrameOncefee;//时间范围内加收固定费用-小车
        protected Float timeFrameOncefeeBig;//时间范围内加收固定费用-大车
        protected Float otherTimeframeOncefee;//时间范围外加收固定费用-小车
        protected Float otherTimeframeOncefeeBig;//时间范围外加收固定费用-大车
        protected Integer isattachoption;//是否启用超夜间加收功能:1: 开启 0:不开启
        protected Integer overTime;//超多少分钟开始加收
        protected Float addOvernightFee;//超时超夜间加收金额-小车
        protected Float addOvernightFeeBig;//超时超夜间加收金额-大车
    }

    @Data
    public static class Hour24Info {
        protected Integer freetime;//免费时长-分钟
        protected Integer isFreetimeOnce;//是否分段重复享受免费停车时间1:是 0:否
        protected Integer daynightmaxfeeusing;//是否启用日夜封顶 1:启用  0:不启用
        protected Integer daynightmaxfeetype;//日夜封顶累计方式 1-滚动累计  0-自然单日累计
        protected Integer daynightmaxfeecounttype;//日夜封顶包含方式 0-不含免费时长 1-含免费时长
        protected Float daynightmaxfee;//日夜封顶金额-小车
        protected Float daynightmaxfeeBig;//日夜封顶金额-大车
        protected Integer divisionTime;//分界时间
        protected Integer isOverTimeSet;//启用超过分界时间后的计费差异功能1:启用 0:不启用
        protected Integer feespantimestep;//超过分界后首段时长-分钟
        protected Float feespanratestep;//超过分界后首段计费金额-小车元
        protected Float feespanratestepBig;//超过分界后首段计费金额-大车元
        protected Integer isSmallbigcarSet;//是区分大小车计费1:是 0:否
        /**
         * This may be null or empty. No ordering or count is enforced here.
         */
        protected List<Hour24Detail> details;
    }

    @Data
    public static class Hour24Detail {
        protected Integer recordStatus;
        protected Integer feespantime;//首段计费时长
        protected Float feespanrate;//首段计费金额-小车元
        protected Float feespanrateBig;//首段计费金额-大车元
    }
}
