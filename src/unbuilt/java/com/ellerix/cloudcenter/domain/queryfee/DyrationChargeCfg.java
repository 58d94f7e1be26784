/*
 * Holds five byte settings and a reference to a DayNightChargeCfg, with a setter and getter for
 * each and a toString that includes the nested object. Values are stored without checks, and a new
 * instance has zeros and a null reference.
 */
package com.ellerix.cloudcenter.domain.queryfee;

/**
 * 按时段计费设置
 */
public class DyrationChargeCfg {
    private byte sParkid;
    private byte sBilltypecode;//收费方式
    private byte sBilltype;
    private byte sIsspecialdaycharge;//是否允许特殊日期处理
    private byte sSpecialdaytype;//特殊日期类型
    /**
     * Has no access modifier, so any class in this package can read or replace it directly,
     * bypassing the setter.
     */
    DayNightChargeCfg sDayNightCharge;

    public void setSParkid(byte sParkid) {
        this.sParkid = sParkid;
    }

    public void setSBilltypecode(byte sBilltypecode) {
        this.sBilltypecode = sBilltypecode;
    }

    public void setSBilltype(byte sBilltype) {
        this.sBilltype = sBilltype;
    }

    public void setSIsspecialdaycharge(byte sIsspecialdaycharge) {
        this.sIsspecialdaycharge = sIsspecialdaycharge;
    }

    public void setSSpecialdaytype(byte sSpecialdaytype) {
        this.sSpecialdaytype = sSpecialdaytype;
    }

    public void setSDayNightCharge(DayNightChargeCfg sDayNightCharge) {
        this.sDayNightCharge = sDayNightCharge;
    }

    public byte getSParkid() {
        return sParkid;
    }

    public byte getSBilltypecode() {
        return sBilltypecode;
    }

    public byte getSBilltype() {
        return sBilltype;
    }

    public byte getSIsspecialdaycharge() {
        return sIsspecialdaycharge;
    }

    public byte getSSpecialdaytype() {
        return sSpecialdaytype;
    }

    public DayNightChargeCfg getSDayNightCharge() {
        return sDayNightCharge;
    }

    @Override
    public String toString() {
        // Prints null when no DayNightChargeCfg is set; otherwise it embeds that object's full
        // text, including its own nested settings.
        return "DyrationChargeCfg(sParkid=" + this.getSParkid() + ", sBilltypecode=" + this.getSBilltypecode() + ", sBilltype=" + this.getSBilltype() + ", sIsspecialdaycharge=" + this.getSIsspecialdaycharge() + ", sSpecialdaytype=" + this.getSSpecialdaytype() + ", sDayNightCharge=" + this.getSDayNightCharge() + ")";
    }
}
