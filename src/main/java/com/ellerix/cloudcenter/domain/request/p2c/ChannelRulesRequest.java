/*
 * Holds one channel's entry and billing rules as nullable Integer and String fields, to be sent as
 * a Request and adapted to the receiving device's version before sending. Callers fill it through
 * setters and then call buildByVersion. For a version below 版本20 with runningMode equal to 2,
 * buildByVersion zeroes the entry permission flags in place and returns the same object.
 * isAllowStoredCar differs from every other field: it starts at 1, and its setter turns null back
 * into 1. toString lists every field through its getter.
 */
package com.ellerix.cloudcenter.domain.request.p2c;

import com.ellerix.cloudcenter.domain.base.Request;
import com.ellerix.cloudcenter.domain.enumeration.P2cVersionEnum;

import java.io.Serializable;

/**
 * Most fields are Integer flags whose value meanings are noted beside each field. A null means the
 * caller never set it, and nothing in this class checks values against those ranges.
 */
public class ChannelRulesRequest extends Request implements Serializable {


    //是否支持白名单
    private Integer issupTempcar;
    //是否允许未登记车辆入场
    private Integer isAllowNocardrun;
    //模糊识别
    private Integer vagueInfo;
    //是否支持免费时长（0.不减 1.减）
    private Integer freetime;
    //是否收费后免费时间（0.不减 1.扣减）
    private Integer isfreeAfterpay;
    //是否特殊车辆免费
    private Integer isfreeSpecialcar;
    //是否支持临时车异常管理
    private Integer issupAbmanage;
    //是否上传图片 0:不上传图片 1车头照，2车场内照，3双照
    private Integer isupimage;
    //是否允许黄牌车入场
    private Integer isAllowYellowcarrun;
    //图片缓存过期时间
    private Integer cacheExpires;
    //超时收费方式（0:计时方式； 1:计次方式）
    private Integer overtimeBillType;
    //剩余免费时长是否抵扣出场
    private Integer isnotgetsmallchange;
    //超出免费时长仍免费（0:收费 1:免费）
    private Integer freetimeStatus;
    //是否补时
    private Integer isFilltime;
    //免费车是否允许减费
    private Integer isallowfreetmonce;
    //收费价格版本
    private Integer chargeVersionNum;
    //收费精度（0-向上 1-向下 2-四舍五入）
    private Integer billPrecision;
    //是否启用固定费用 1启用 0不启用
    private Integer isfixedfees;
    //固定费用值 单位分
    private Integer fixedfeevalue;
    //是否门控机
    private Integer isSpecialPark;
    //入出时长
    private Integer enexMinTime;
    //出入场间隔时长
    private Integer exenMinTime;
    //允许黑名单入场 0 禁止 1 允许
    private Integer isAllowBlackCar;
    //允许蓝色车入场
    private Integer isAllowBluerun;
    //允许新能源车入场
    private Integer isAllowNewenergycarrun;
    //允许访客车入场
    private Integer isAllowVisitCar;
    //月租车是否允许进入
    private Integer isAllowMonthCar;
    //月租车超过总抬杆时间不允许入场，0代表不限制时间；大于0表示超过指定总抬杆年/月/天/小时/分钟/数不允许入场；
    private Integer overTimeDay;
    //过期月租车是否允许进入，0-允许，1-禁止
    private Integer isExpireMc;
    //异常车是否允许进入
    private Integer isAllowAbcar;
    //储值车是否允许入场(0表示禁止入场 1表示允许入场)
    private Integer isAllowStoredCar = 1;
    //VIP车是否允许入场(0表示禁止入场 1表示允许入场)
    private Integer isAllowVipCar;
    //vip车对应的车型
    private String vipCarTypeId;
    //固定费用最大值 单位分
    private Integer fixedFeeValueBig;
    //空车位为空 0是 1否
    private Integer fullEmptynum;
    //禁止入场 0是 1否
    private Integer isFullForbidenter;
    //禁止月租车入场
    private Integer isFullForbidmonthenter;
    //禁止预约车入场
    private Integer isFullForbidreserventer;
    //禁止储值车入场
    private Integer isFullForbidstoreenter;
    //禁止黑名单车入场
    private Integer isFullForbidblackenter;
    //禁止vip车入场
    private Integer isFullForbidvipenter;
    //vip车对应的车型
    private String fullVipCarTypeId;
    //显示电子发票二维码
    private Integer isCardcount;
    //电子发票二维码地址
    private String showQrCodeUrl;
    //配置自定义货币单位
    private String moneyunitType;
    //嵌套车场类型
    private Integer nestType;
    /**
     * 断电后车辆排空区域id
     */
    private Long regionId;
    /**
     * 断电后车辆排空区域名称
     */
    private String regionName;
    /**
     * 是否主动分区(0表示否 1表示是)
     */
    private Integer isMaster;
    /**
     * 跳换免费时长相关配置：0.不跳换免费时长 1.跳换免费时长
     */
    private Integer switchFreeTime;
    /**
     * 异常停车车场区域类型 0 球机，1 多折对接决策，2 短停跳闸，3 防闯红灯
     */
    private Integer regionType;
    /**
     * 运营模式 0 正常模式 1 防闯模式 2 通道模式
     */
    private Integer runningMode;

    /**
     * Keeps isAllowStoredCar non-null when it is set through this method. For example,
     * setIsAllowStoredCar(null) leaves 1, while setIsAllowStoredCar(0) stores 0.
     */
    public void setIsAllowStoredCar(Integer isAllowStoredCar) {
        // Null falls back to 1, matching the field's initial value, instead of clearing the flag
        // as every other setter would.
        if(isAllowStoredCar == null){
            this.isAllowStoredCar = 1;
        }else {
            // Any non-null value is stored unchanged, including values other than 0 and 1.
            this.isAllowStoredCar = isAllowStoredCar;
        }
    }

    /**
     * Compares P2cVersionEnum.getIndex(version) with the index of 版本20 and mutates this object
     * rather than building a copy. The null check on runningMode comes first because comparing a
     * null Integer with 2 would unbox it and throw NullPointerException. A version at or above
     * 版本20, a null runningMode, or mode 0 or 1 leaves everything untouched. For example, with
     * runningMode 2 and a version indexed below 版本20, all eleven entry flags below become 0. With
     * the same mode and 版本20 itself, nothing changes.
     */
    @Override
    public Request buildByVersion(String version) {
        //版本20以下相机在通道模式下关闭各类入场开关
        if(P2cVersionEnum.getIndex(version) < P2cVersionEnum.版本20.getIndex()
                && runningMode != null&& runningMode == 2){
            // Each entry switch is forced to 0, overwriting whatever the caller set. Billing
            // fields, overTimeDay, isExpireMc and the isFullForbid settings keep their values.
            setIssupTempcar(0);
            setIsAllowNocardrun(0);
            setIsAllowYellowcarrun(0);
            setIsAllowBlackCar(0);
            setIsAllowBluerun(0);
            setIsAllowNewenergycarrun(0);
            setIsAllowVisitCar(0);
            setIsAllowMonthCar(0);
            setIsAllowAbcar(0);
            // Passing 0 through the defaulting setter stores 0, since only null is mapped to 1.
            setIsAllowStoredCar(0);
            setIsAllowVipCar(0);
        }
        // The same instance is returned, so the caller's reference already carries the zeroed
        // flags. Once overwritten, the original values are gone, and a later call with a newer
        // version does not bring them back.
        return this;
    }

    /**
     * Builds the text from getters and adds nothing from Request. Every value appears as-is, with
     * null printed as "null".
     */
    @Override
    public String toString() {
        return "ChannelRulesRequest(issupTempcar=" + this.getIssupTempcar() + ", isAllowNocardrun=" + this.getIsAllowNocardrun() + ", vagueInfo=" + this.getVagueInfo() + ", freetime=" + this.getFreetime() + ", isfreeAfterpay=" + this.getIsfreeAfterpay() + ", isfreeSpecialcar=" + this.getIsfreeSpecialcar() + ", issupAbmanage=" + this.getIssupAbmanage() + ", isupimage=" + this.getIsupimage() + ", isAllowYellowcarrun=" + this.getIsAllowYellowcarrun() + ", cacheExpires=" + this.getCacheExpires() + ", overtimeBillType=" + this.getOvertimeBillType() + ", isnotgetsmallchange=" + this.getIsnotgetsmallchange() + ", freetimeStatus=" + this.getFreetimeStatus() + ", isFilltime=" + this.getIsFilltime() + ", isallowfreetmonce=" + this.getIsallowfreetmonce() + ", chargeVersionNum=" + this.getChargeVersionNum() + ", billPrecision=" + this.getBillPrecision() + ", isfixedfees=" + this.getIsfixedfees() + ", fixedfeevalue=" + this.getFixedfeevalue() + ", isSpecialPark=" + this.getIsSpecialPark() + ", enexMinTime=" + this.getEnexMinTime() + ", exenMinTime=" + this.getExenMinTime() + ", isAllowBlackCar=" + this.getIsAllowBlackCar() + ", isAllowBluerun=" + this.getIsAllowBluerun() + ", isAllowNewenergycarrun=" + this.getIsAllowNewenergycarrun() + ", isAllowVisitCar=" + this.getIsAllowVisitCar() + ", isAllowMonthCar=" + this.getIsAllowMonthCar() + ", overTimeDay=" + this.getOverTimeDay() + ", isExpireMc=" + this.getIsExpireMc() + ", isAllowAbcar=" + this.getIsAllowAbcar() + ", isAllowStoredCar=" + this.getIsAllowStoredCar() + ", isAllowVipCar=" + this.getIsAllowVipCar() + ", vipCarTypeId=" + this.getVipCarTypeId() + ", fixedFeeValueBig=" + this.getFixedFeeValueBig() + ", fullEmptynum=" + this.getFullEmptynum() + ", isFullForbidenter=" + this.getIsFullForbidenter() + ", isFullForbidmonthenter=" + this.getIsFullForbidmonthenter() + ", isFullForbidreserventer=" + this.getIsFullForbidreserventer() + ", isFullForbidstoreenter=" + this.getIsFullForbidstoreenter() + ", isFullForbidblackenter=" + this.getIsFullForbidblackenter() + ", isFullForbidvipenter=" + this.getIsFullForbidvipenter() + ", fullVipCarTypeId=" + this.getFullVipCarTypeId() + ", isCardcount=" + this.getIsCardcount() + ", showQrCodeUrl=" + this.getShowQrCodeUrl() + ", moneyunitType=" + this.getMoneyunitType() + ", nestType=" + this.getNestType() + ", regionId=" + this.getRegionId() + ", regionName=" + this.getRegionName() + ", isMaster=" + this.getIsMaster() + ", switchFreeTime=" + this.getSwitchFreeTime() + ", regionType=" + this.getRegionType() + ", runningMode=" + this.getRunningMode() + ")";
    }

    /**
     * This flag is one of the eleven that buildByVersion zeroes for older devices in mode 2, so a
     * value set here may not reach the device unchanged.
     */
    public void setIssupTempcar(Integer issupTempcar) {
        this.issupTempcar = issupTempcar;
    }

    public void setIsAllowNocardrun(Integer isAllowNocardrun) {
        this.isAllowNocardrun = isAllowNocardrun;
    }

    public void setVagueInfo(Integer vagueInfo) {
        this.vagueInfo = vagueInfo;
    }

    public void setFreetime(Integer freetime) {
        this.freetime = freetime;
    }

    public void setIsfreeAfterpay(Integer isfreeAfterpay) {
        this.isfreeAfterpay = isfreeAfterpay;
    }

    public void setIsfreeSpecialcar(Integer isfreeSpecialcar) {
        this.isfreeSpecialcar = isfreeSpecialcar;
    }

    public void setIssupAbmanage(Integer issupAbmanage) {
        this.issupAbmanage = issupAbmanage;
    }

    /**
     * The field note allows 0 to 3 for isupimage, but the setter stores any value, null included,
     * without checking.
     */
    public void setIsupimage(Integer isupimage) {
        this.isupimage = isupimage;
    }

    public void setIsAllowYellowcarrun(Integer isAllowYellowcarrun) {
        this.isAllowYellowcarrun = isAllowYellowcarrun;
    }

    public void setCacheExpires(Integer cacheExpires) {
        this.cacheExpires = cacheExpires;
    }

    public void setOvertimeBillType(Integer overtimeBillType) {
        this.overtimeBillType = overtimeBillType;
    }

    public void setIsnotgetsmallchange(Integer isnotgetsmallchange) {
        this.isnotgetsmallchange = isnotgetsmallchange;
    }

    public void setFreetimeStatus(Integer freetimeStatus) {
        this.freetimeStatus = freetimeStatus;
    }

    public void setIsFilltime(Integer isFilltime) {
        this.isFilltime = isFilltime;
    }

    public void setIsallowfreetmonce(Integer isallowfreetmonce) {
        this.isallowfreetmonce = isallowfreetmonce;
    }

    /**
     * buildByVersion never reads this number; it decides only from the version string passed to
     * it.
     */
    public void setChargeVersionNum(Integer chargeVersionNum) {
        this.chargeVersionNum = chargeVersionNum;
    }

    public void setBillPrecision(Integer billPrecision) {
        this.billPrecision = billPrecision;
    }

    public void setIsfixedfees(Integer isfixedfees) {
        this.isfixedfees = isfixedfees;
    }

    /**
     * fixedfeevalue and fixedFeeValueBig are both amounts in fen. They are stored independently,
     * and this class does not relate one to the other.
     */
    public void setFixedfeevalue(Integer fixedfeevalue) {
        this.fixedfeevalue = fixedfeevalue;
    }

    public void setIsSpecialPark(Integer isSpecialPark) {
        this.isSpecialPark = isSpecialPark;
    }

    public void setEnexMinTime(Integer enexMinTime) {
        this.enexMinTime = enexMinTime;
    }

    public void setExenMinTime(Integer exenMinTime) {
        this.exenMinTime = exenMinTime;
    }

    /**
     * Per the field note, 0 forbids and 1 allows, so the 0 written by buildByVersion means forbid.
     */
    public void setIsAllowBlackCar(Integer isAllowBlackCar) {
        this.isAllowBlackCar = isAllowBlackCar;
    }

    public void setIsAllowBluerun(Integer isAllowBluerun) {
        this.isAllowBluerun = isAllowBluerun;
    }

    public void setIsAllowNewenergycarrun(Integer isAllowNewenergycarrun) {
        this.isAllowNewenergycarrun = isAllowNewenergycarrun;
    }

    public void setIsAllowVisitCar(Integer isAllowVisitCar) {
        this.isAllowVisitCar = isAllowVisitCar;
    }

    public void setIsAllowMonthCar(Integer isAllowMonthCar) {
        this.isAllowMonthCar = isAllowMonthCar;
    }

    /**
     * Per the field note, 0 means no limit. Unlike isAllowMonthCar, buildByVersion does not reset
     * this value.
     */
    public void setOverTimeDay(Integer overTimeDay) {
        this.overTimeDay = overTimeDay;
    }

    /**
     * Its polarity is the reverse of the isAllow flags, since here 0 allows and 1 forbids.
     * buildByVersion leaves it alone.
     */
    public void setIsExpireMc(Integer isExpireMc) {
        this.isExpireMc = isExpireMc;
    }

    public void setIsAllowAbcar(Integer isAllowAbcar) {
        this.isAllowAbcar = isAllowAbcar;
    }

    public void setIsAllowVipCar(Integer isAllowVipCar) {
        this.isAllowVipCar = isAllowVipCar;
    }

    /**
     * vipCarTypeId and fullVipCarTypeId are separate strings, each stored exactly as given.
     */
    public void setVipCarTypeId(String vipCarTypeId) {
        this.vipCarTypeId = vipCarTypeId;
    }

    public void setFixedFeeValueBig(Integer fixedFeeValueBig) {
        this.fixedFeeValueBig = fixedFeeValueBig;
    }

    /**
     * fullEmptynum and the isFullForbid flags use 0 for yes and 1 for no per the field notes, the
     * reverse of the isAllow flags. buildByVersion does not touch them.
     */
    public void setFullEmptynum(Integer fullEmptynum) {
        this.fullEmptynum = fullEmptynum;
    }

    public void setIsFullForbidenter(Integer isFullForbidenter) {
        this.isFullForbidenter = isFullForbidenter;
    }

    public void setIsFullForbidmonthenter(Integer isFullForbidmonthenter) {
        this.isFullForbidmonthenter = isFullForbidmonthenter;
    }

    public void setIsFullForbidreserventer(Integer isFullForbidreserventer) {
        this.isFullForbidreserventer = isFullForbidreserventer;
    }

    public void setIsFullForbidstoreenter(Integer isFullForbidstoreenter) {
        this.isFullForbidstoreenter = isFullForbidstoreenter;
    }

    public void setIsFullForbidblackenter(Integer isFullForbidblackenter) {
        this.isFullForbidblackenter = isFullForbidblackenter;
    }

    public void setIsFullForbidvipenter(Integer isFullForbidvipenter) {
        this.isFullForbidvipenter = isFullForbidvipenter;
    }

    public void setFullVipCarTypeId(String fullVipCarTypeId) {
        this.fullVipCarTypeId = fullVipCarTypeId;
    }

    public void setIsCardcount(Integer isCardcount) {
        this.isCardcount = isCardcount;
    }

    public void setShowQrCodeUrl(String showQrCodeUrl) {
        this.showQrCodeUrl = showQrCodeUrl;
    }



    public void setMoneyunitType(String moneyunitType) {
        this.moneyunitType = moneyunitType;
    }


    public void setNestType(Integer nestType) {
        this.nestType = nestType;
    }


    /**
     * Unlike the Integer regionId in ChargePlatetypeRelRequest, which defaults to 0, this one is a
     * Long that starts as null.
     */
    public void setRegionId(Long regionId) {
        this.regionId = regionId;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public void setIsMaster(Integer isMaster) {
        this.isMaster = isMaster;
    }

    public void setSwitchFreeTime(Integer switchFreeTime) {
        this.switchFreeTime = switchFreeTime;
    }

    public void setRegionType(Integer regionType) {
        this.regionType = regionType;
    }

    /**
     * Only the value 2 matters to buildByVersion, which reads the field when it is called, so this
     * must be set before that call.
     */
    public void setRunningMode(Integer runningMode) {
        this.runningMode = runningMode;
    }

    public Integer getIssupTempcar() {
        return this.issupTempcar;
    }

    public Integer getIsAllowNocardrun() {
        return this.isAllowNocardrun;
    }

    public Integer getVagueInfo() {
        return this.vagueInfo;
    }

    public Integer getFreetime() {
        return this.freetime;
    }

    public Integer getIsfreeAfterpay() {
        return this.isfreeAfterpay;
    }

    public Integer getIsfreeSpecialcar() {
        return this.isfreeSpecialcar;
    }

    public Integer getIssupAbmanage() {
        return this.issupAbmanage;
    }

    public Integer getIsupimage() {
        return this.isupimage;
    }

    public Integer getIsAllowYellowcarrun() {
        return this.isAllowYellowcarrun;
    }

    public Integer getCacheExpires() {
        return this.cacheExpires;
    }

    public Integer getOvertimeBillType() {
        return this.overtimeBillType;
    }

    public Integer getIsnotgetsmallchange() {
        return this.isnotgetsmallchange;
    }

    public Integer getFreetimeStatus() {
        return this.freetimeStatus;
    }

    public Integer getIsFilltime() {
        return this.isFilltime;
    }

    public Integer getIsallowfreetmonce() {
        return this.isallowfreetmonce;
    }

    public Integer getChargeVersionNum() {
        return this.chargeVersionNum;
    }

    public Integer getBillPrecision() {
        return this.billPrecision;
    }

    public Integer getIsfixedfees() {
        return this.isfixedfees;
    }

    public Integer getFixedfeevalue() {
        return this.fixedfeevalue;
    }

    public Integer getIsSpecialPark() {
        return this.isSpecialPark;
    }

    public Integer getEnexMinTime() {
        return this.enexMinTime;
    }

    public Integer getExenMinTime() {
        return this.exenMinTime;
    }

    public Integer getIsAllowBlackCar() {
        return this.isAllowBlackCar;
    }

    public Integer getIsAllowBluerun() {
        return this.isAllowBluerun;
    }

    public Integer getIsAllowNewenergycarrun() {
        return this.isAllowNewenergycarrun;
    }

    public Integer getIsAllowVisitCar() {
        return this.isAllowVisitCar;
    }

    public Integer getIsAllowMonthCar() {
        return this.isAllowMonthCar;
    }

    public Integer getOverTimeDay() {
        return this.overTimeDay;
    }

    public Integer getIsExpireMc() {
        return this.isExpireMc;
    }

    public Integer getIsAllowAbcar() {
        return this.isAllowAbcar;
    }

    /**
     * Returns 1 unless a non-null value was set, because of the field initialiser and the
     * null-mapping setter.
     */
    public Integer getIsAllowStoredCar() {
        return this.isAllowStoredCar;
    }

    public Integer getIsAllowVipCar() {
        return this.isAllowVipCar;
    }

    public String getVipCarTypeId() {
        return this.vipCarTypeId;
    }

    public Integer getFixedFeeValueBig() {
        return this.fixedFeeValueBig;
    }

    public Integer getFullEmptynum() {
        return this.fullEmptynum;
    }

    public Integer getIsFullForbidenter() {
        return this.isFullForbidenter;
    }

    public Integer getIsFullForbidmonthenter() {
        return this.isFullForbidmonthenter;
    }

    public Integer getIsFullForbidreserventer() {
        return this.isFullForbidreserventer;
    }

    public Integer getIsFullForbidstoreenter() {
        return this.isFullForbidstoreenter;
    }

    public Integer getIsFullForbidblackenter() {
        return this.isFullForbidblackenter;
    }

    public Integer getIsFullForbidvipenter() {
        return this.isFullForbidvipenter;
    }

    public String getFullVipCarTypeId() {
        return this.fullVipCarTypeId;
    }

    public Integer getIsCardcount() {
        return this.isCardcount;
    }

    public String getShowQrCodeUrl() {
        return this.showQrCodeUrl;
    }


    public String getMoneyunitType() {
        return this.moneyunitType;
    }


    public Integer getNestType() {
        return this.nestType;
    }

    public Long getRegionId() {
        return this.regionId;
    }

    public String getRegionName() {
        return this.regionName;
    }

    public Integer getIsMaster() {
        return this.isMaster;
    }

    public Integer getSwitchFreeTime() {
        return this.switchFreeTime;
    }

    public Integer getRegionType() {
        return this.regionType;
    }

    /**
     * buildByVersion reads the field directly rather than going through this getter.
     */
    public Integer getRunningMode() {
        return this.runningMode;
    }

}
