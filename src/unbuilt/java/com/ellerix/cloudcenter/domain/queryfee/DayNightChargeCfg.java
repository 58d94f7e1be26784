/*
 * Groups the settings for charging that is split into a day part and a night part. These are two
 * billing-method bytes, a shared free time, day and night start values, three max-fee pairs that
 * each pair a byte switch with a float amount, and one OnceChargeCfg and one DyrationChargeCfg per
 * part. All fields are plain mutable state with matching accessors, and nothing checks that
 * switches and amounts agree. Nested objects are held by reference, so changing one after passing
 * it in also changes what this object reports.
 */
package com.ellerix.cloudcenter.domain.queryfee;

/**
 * 昼夜分时计费设置
 */
public class DayNightChargeCfg {
    private byte sBillmethodday;
    private byte sBillmethodnight;
    /**
     * Short fields hold -32768 to 32767; setting from an int needs a cast, and (short) 40000
     * becomes -25536.
     */
    private short sFreetime;
    private byte sDaynightmaxfeeusing;
    /**
     * Fees are binary floats, so an amount such as 0.1f is stored only approximately, and sums of
     * several fees can drift by small fractions.
     */
    private float sDaynightmaxfee;
    private short sDaybegin;
    private short sNightbegin;
    private byte sDaymaxfeeusing;
    private float sDaymaxfee;
    private byte sNightmaxfeeusing;
    private float sNightmaxfee;
    /**
     * The four nested settings start as null and stay null until their setters run, so
     * dereferencing a getter result that was never set throws NullPointerException.
     */
    private OnceChargeCfg sDay_Oncebytege;
    private DyrationChargeCfg sDay_Dyrationbytege;
    private OnceChargeCfg sNight_Oncebytege;
    private DyrationChargeCfg sNight_Dyrationbytege;
    public void setSBillmethodday(byte sBillmethodday) {
        this.sBillmethodday = sBillmethodday;
    }

    public void setSBillmethodnight(byte sBillmethodnight) {
        this.sBillmethodnight = sBillmethodnight;
    }

    public void setSFreetime(short sFreetime) {
        this.sFreetime = sFreetime;
    }

    public void setSDaynightmaxfeeusing(byte sDaynightmaxfeeusing) {
        this.sDaynightmaxfeeusing = sDaynightmaxfeeusing;
    }

    public void setSDaynightmaxfee(float sDaynightmaxfee) {
        this.sDaynightmaxfee = sDaynightmaxfee;
    }

    public void setSDaybegin(short sDaybegin) {
        this.sDaybegin = sDaybegin;
    }

    public void setSNightbegin(short sNightbegin) {
        this.sNightbegin = sNightbegin;
    }

    public void setSDaymaxfeeusing(byte sDaymaxfeeusing) {
        this.sDaymaxfeeusing = sDaymaxfeeusing;
    }

    public void setSDaymaxfee(float sDaymaxfee) {
        this.sDaymaxfee = sDaymaxfee;
    }

    public void setSNightmaxfeeusing(byte sNightmaxfeeusing) {
        this.sNightmaxfeeusing = sNightmaxfeeusing;
    }

    public void setSNightmaxfee(float sNightmaxfee) {
        this.sNightmaxfee = sNightmaxfee;
    }

    /**
     * Stores the given reference itself, not a copy, and accepts null.
     */
    public void setSDay_Oncebytege(OnceChargeCfg sDay_Oncebytege) {
        this.sDay_Oncebytege = sDay_Oncebytege;
    }

    public void setSDay_Dyrationbytege(DyrationChargeCfg sDay_Dyrationbytege) {
        this.sDay_Dyrationbytege = sDay_Dyrationbytege;
    }

    public void setSNight_Oncebytege(OnceChargeCfg sNight_Oncebytege) {
        this.sNight_Oncebytege = sNight_Oncebytege;
    }

    public void setSNight_Dyrationbytege(DyrationChargeCfg sNight_Dyrationbytege) {
        this.sNight_Dyrationbytege = sNight_Dyrationbytege;
    }

    public byte getSBillmethodday() {
        return sBillmethodday;
    }

    public byte getSBillmethodnight() {
        return sBillmethodnight;
    }

    public short getSFreetime() {
        return sFreetime;
    }

    public byte getSDaynightmaxfeeusing() {
        return sDaynightmaxfeeusing;
    }

    public float getSDaynightmaxfee() {
        return sDaynightmaxfee;
    }

    public short getSDaybegin() {
        return sDaybegin;
    }

    public short getSNightbegin() {
        return sNightbegin;
    }

    public byte getSDaymaxfeeusing() {
        return sDaymaxfeeusing;
    }

    public float getSDaymaxfee() {
        return sDaymaxfee;
    }

    public byte getSNightmaxfeeusing() {
        return sNightmaxfeeusing;
    }

    public float getSNightmaxfee() {
        return sNightmaxfee;
    }

    public OnceChargeCfg getSDay_Oncebytege() {
        return sDay_Oncebytege;
    }

    public DyrationChargeCfg getSDay_Dyrationbytege() {
        return sDay_Dyrationbytege;
    }

    public OnceChargeCfg getSNight_Oncebytege() {
        return sNight_Oncebytege;
    }

    public DyrationChargeCfg getSNight_Dyrationbytege() {
        return sNight_Dyrationbytege;
    }

    @Override
    public String toString() {
        // A null nested object prints as null; otherwise its own toString is called. Because
        // DyrationChargeCfg prints its DayNightChargeCfg, the output ends only if that chain never
        // leads back to this object.
        return "DayNightChargeCfg(sBillmethodday=" + this.getSBillmethodday() + ", sBillmethodnight=" + this.getSBillmethodnight() + ", sFreetime=" + this.getSFreetime() + ", sDaynightmaxfeeusing=" + this.getSDaynightmaxfeeusing() + ", sDaynightmaxfee=" + this.getSDaynightmaxfee() + ", sDaybegin=" + this.getSDaybegin() + ", sNightbegin=" + this.getSNightbegin() + ", sDaymaxfeeusing=" + this.getSDaymaxfeeusing() + ", sDaymaxfee=" + this.getSDaymaxfee() + ", sNightmaxfeeusing=" + this.getSNightmaxfeeusing() + ", sNightmaxfee=" + this.getSNightmaxfee() + ", sDay_Oncebytege=" + this.getSDay_Oncebytege() + ", sDay_Dyrationbytege=" + this.getSDay_Dyrationbytege() + ", sNight_Oncebytege=" + this.getSNight_Oncebytege() + ", sNight_Dyrationbytege=" + this.getSNight_Dyrationbytege() + ")";
    }
}
