/*
 * Holds eight byte-sized charging options in a mutable holder, with one plain setter and getter
 * per field and a toString that prints every field. Setters store values as given with no range
 * check, and a fresh instance reports zero for every field until a setter runs. Nothing is
 * synchronized or final, so an instance shared across threads needs outside coordination.
 */
package com.ellerix.cloudcenter.domain.queryfee;

/**
 * 计费设置
 */
public class ChargeConfigCfg {
    /**
     * Each field is a signed Java byte, so it holds -128 to 127; a caller passing an int must
     * cast, and (byte) 200 is stored as -56.
     */
    private byte sBill_precision;//收费精度模式
    private byte sFreetime_status;
    private byte sIs_filltime;//允许补时长
    private byte sOvertime_bill_type;
    private byte sIsallowfreetmonce;//超时车允许首次允许免费时长
    private byte sIssharediscount;
    private byte sIsnotgetsmallchange;
    private byte sSwitch_type;//查询车辆服务器选择
    /**
     * Setters return void, so they cannot be chained; set each field in its own statement.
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
        // Bytes print as signed decimals, so a stored 0xFF shows as -1 in this text.
        return "ChargeConfigCfg(sBill_precision=" + this.getSBill_precision() + ", sFreetime_status=" + this.getSFreetime_status() + ", sIs_filltime=" + this.getSIs_filltime() + ", sOvertime_bill_type=" + this.getSOvertime_bill_type() + ", sIsallowfreetmonce=" + this.getSIsallowfreetmonce() + ", sIssharediscount=" + this.getSIssharediscount() + ", sIsnotgetsmallchange=" + this.getSIsnotgetsmallchange() + ", sSwitch_type=" + this.getSSwitch_type() + ")";
    }
}
