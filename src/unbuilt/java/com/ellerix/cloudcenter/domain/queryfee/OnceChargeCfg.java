/*
 * Holds the settings of a one-time charge: two open switches, a base fee, a time frame with two
 * related fees, and an attach-option byte with an over-time value and an added fee. Every field is
 * plain mutable state with a matching setter and getter. Nothing here links a switch to its
 * amounts, so a fee keeps its value even when its switch is zero. A fresh instance has every field
 * at zero.
 */
package com.ellerix.cloudcenter.domain.queryfee;

/**
 * 一次性计费设置
 */
public class OnceChargeCfg {
    private byte sIsopenoncecharge;
    /**
     * Amounts are stored as the nearest float, so 0.1f is not exactly one tenth, and totals over
     * many fees can differ from decimal arithmetic by small fractions.
     */
    private float sOncechargefee;
    private byte sIsopenother2;
    /**
     * sTimeFrame and sOverTime are shorts, so values above 32767 wrap; (short) 32768 is stored as
     * -32768.
     */
    private short sTimeFrame;
    private float sTimeFrameOncefee;
    private float sOtherTimeFrameOncefee;
    private byte sIsattachoption;//是否附加规则
    private short sOverTime;//附加规则，超过多久 需要加收费用
    private float sAddOvernightFee;//附加规则，超时后加收的费用

    public void setSIsopenoncecharge(byte sIsopenoncecharge) {
        this.sIsopenoncecharge = sIsopenoncecharge;
    }

    public void setSOncechargefee(float sOncechargefee) {
        this.sOncechargefee = sOncechargefee;
    }

    public void setSIsopenother2(byte sIsopenother2) {
        this.sIsopenother2 = sIsopenother2;
    }

    public void setSTimeFrame(short sTimeFrame) {
        this.sTimeFrame = sTimeFrame;
    }

    public void setSTimeFrameOncefee(float sTimeFrameOncefee) {
        this.sTimeFrameOncefee = sTimeFrameOncefee;
    }

    public void setSOtherTimeFrameOncefee(float sOtherTimeFrameOncefee) {
        this.sOtherTimeFrameOncefee = sOtherTimeFrameOncefee;
    }

    public void setSIsattachoption(byte sIsattachoption) {
        this.sIsattachoption = sIsattachoption;
    }

    public void setSOverTime(short sOverTime) {
        this.sOverTime = sOverTime;
    }

    public void setSAddOvernightFee(float sAddOvernightFee) {
        this.sAddOvernightFee = sAddOvernightFee;
    }

    public byte getSIsopenoncecharge() {
        return sIsopenoncecharge;
    }

    public float getSOncechargefee() {
        return sOncechargefee;
    }

    public byte getSIsopenother2() {
        return sIsopenother2;
    }

    public short getSTimeFrame() {
        return sTimeFrame;
    }

    public float getSTimeFrameOncefee() {
        return sTimeFrameOncefee;
    }

    public float getSOtherTimeFrameOncefee() {
        return sOtherTimeFrameOncefee;
    }

    public byte getSIsattachoption() {
        return sIsattachoption;
    }

    public short getSOverTime() {
        return sOverTime;
    }

    public float getSAddOvernightFee() {
        return sAddOvernightFee;
    }

    @Override
    public String toString() {
        // Floats print in Java's shortest form, so a fee of 5 appears as 5.0.
        return "OnceChargeCfg(sIsopenoncecharge=" + this.getSIsopenoncecharge() + ", sOncechargefee=" + this.getSOncechargefee() + ", sIsopenother2=" + this.getSIsopenother2() + ", sTimeFrame=" + this.getSTimeFrame() + ", sTimeFrameOncefee=" + this.getSTimeFrameOncefee() + ", sOtherTimeFrameOncefee=" + this.getSOtherTimeFrameOncefee() + ", sIsattachoption=" + this.getSIsattachoption() + ", sOverTime=" + this.getSOverTime() + ", sAddOvernightFee=" + this.getSAddOvernightFee() + ")";
    }
}
