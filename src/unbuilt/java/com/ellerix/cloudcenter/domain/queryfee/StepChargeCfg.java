/*
 * Holds one step of a stepped charge: a status byte, start and end time values, a span time and a
 * span rate. Each has a plain setter and getter, and toString prints them all. Nothing checks that
 * the start is below the end or that the span is positive, so this object does not enforce either.
 */
package com.ellerix.cloudcenter.domain.queryfee;

// 阶梯计费
public class StepChargeCfg {
    private byte sRecordStatus;
    private short sStartTimeModule;
    private short sEndTimeModule;
    /**
     * Zero is accepted here, and as a short the span cannot exceed 32767.
     */
    private short sFeeSpanTime;
    private float sFeeSpanRate;

    public void setSRecordStatus(byte sRecordStatus) {
        this.sRecordStatus = sRecordStatus;
    }

    public void setSStartTimeModule(short sStartTimeModule) {
        this.sStartTimeModule = sStartTimeModule;
    }

    public void setSEndTimeModule(short sEndTimeModule) {
        this.sEndTimeModule = sEndTimeModule;
    }

    public void setSFeeSpanTime(short sFeeSpanTime) {
        this.sFeeSpanTime = sFeeSpanTime;
    }

    public void setSFeeSpanRate(float sFeeSpanRate) {
        this.sFeeSpanRate = sFeeSpanRate;
    }

    public byte getSRecordStatus() {
        return sRecordStatus;
    }

    public short getSStartTimeModule() {
        return sStartTimeModule;
    }

    public short getSEndTimeModule() {
        return sEndTimeModule;
    }

    public short getSFeeSpanTime() {
        return sFeeSpanTime;
    }

    public float getSFeeSpanRate() {
        return sFeeSpanRate;
    }

    @Override
    public String toString() {
        return "StepChargeCfg(sRecordStatus=" + this.getSRecordStatus() + ", sStartTimeModule=" + this.getSStartTimeModule() + ", sEndTimeModule=" + this.getSEndTimeModule() + ", sFeeSpanTime=" + this.getSFeeSpanTime() + ", sFeeSpanRate=" + this.getSFeeSpanRate() + ")";
    }
}
