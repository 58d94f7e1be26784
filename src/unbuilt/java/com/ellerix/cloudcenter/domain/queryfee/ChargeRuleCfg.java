/*
 * Carries the same eight byte fields, under the same names, as ChargeConfigCfg, but as a separate
 * mutable holder, so a value set in one is not seen by the other unless code copies it across.
 * Each field has one setter and one getter that store and return it unchanged, and toString lists
 * them in declaration order. A new instance starts with every field at zero.
 */
package com.ellerix.cloudcenter.domain.queryfee;

/**
 * 收费规则
 */
public class ChargeRuleCfg {
    /**
     * Values outside -128 to 127 cannot be stored; casting 130 to byte gives -126, and the getters
     * return that signed value.
     */
    private byte sBill_precision;//收费精度
    private byte sFreetime_status;//免费时长状态
    private byte sIs_filltime;//是否允许补时长
    private byte sOvertime_bill_type;//超时情况类型
    private byte sIsallowfreetmonce;//能否首次免费
    private byte sIssharediscount;//能否折扣
    private byte sIsnotgetsmallchange;//是否不收找零
    private byte sSwitch_type;//查询服务器
    /**
     * No check is made here, so any byte, including a negative one, is accepted and kept as the
     * current setting.
     */
    public void setSBill_precision(byte sBill_precision) {
        this.sBill_precision = sBill_precision;
    }

    public void setSFreetime_status(byte sFreetime_status) {
        this.sFreetime_status = sFreetime_status;
    }

    public void setSIs_filltime(byte sIs_filltime) {
        this.sIs_filltime = sIs_filltime;
    }

    public void setSOvertime_bill_type(byte sOvertime_bill_type) {
        this.sOvertime_bill_type = sOvertime_bill_type;
    }

    public void setSIsallowfreetmonce(byte sIsallowfreetmonce) {
        this.sIsallowfreetmonce = sIsallowfreetmonce;
    }

    public void setSIssharediscount(byte sIssharediscount) {
        this.sIssharediscount = sIssharediscount;
    }

    public void setSIsnotgetsmallchange(byte sIsnotgetsmallchange) {
        this.sIsnotgetsmallchange = sIsnotgetsmallchange;
    }

    public void setSSwitch_type(byte sSwitch_type) {
        this.sSwitch_type = sSwitch_type;
    }

    public byte getSBill_precision() {
        return sBill_precision;
    }

    public byte getSFreetime_status() {
        return sFreetime_status;
    }

    public byte getSIs_filltime() {
        return sIs_filltime;
    }

    public byte getSOvertime_bill_type() {
        return sOvertime_bill_type;
    }

    public byte getSIsallowfreetmonce() {
        return sIsallowfreetmonce;
    }

    public byte getSIssharediscount() {
        return sIssharediscount;
    }

    public byte getSIsnotgetsmallchange() {
        return sIsnotgetsmallchange;
    }

    public byte getSSwitch_type() {
        return sSwitch_type;
    }

    @Override
    public String toString() {
        // Getters are used rather than fields, so a subclass that overrides a getter changes what
        // this prints.
        return "ChargeRuleCfg(sBill_precision=" + this.getSBill_precision() + ", sFreetime_status=" + this.getSFreetime_status() + ", sIs_filltime=" + this.getSIs_filltime() + ", sOvertime_bill_type=" + this.getSOvertime_bill_type() + ", sIsallowfreetmonce=" + this.getSIsallowfreetmonce() + ", sIssharediscount=" + this.getSIssharediscount() + ", sIsnotgetsmallchange=" + this.getSIsnotgetsmallchange() + ", sSwitch_type=" + this.getSSwitch_type() + ")";
    }
}
