/*
 * Serializable record of one license tied to a park: its number, type, valid and used day counts,
 * grant and enable flags, overall status code and five timestamps. Plain getters and setters move
 * values in and out, while equals, hashCode and toString walk all fourteen fields in declaration
 * order. Primitive fields default to 0 and cannot be null. String and Date fields may be null.
 * Equality compares the primitives with != and the objects with a null-safe equals.
 */
package com.ellerix.cloudcenter.api.response;

import java.io.Serializable;
import java.util.Date;

/**
 * 停车场license信息DTO
 *
 */
public class ParkLicenseDto implements Serializable {

    /**
     * ID
     */
    private int id;
    /**
     * 类型
     */
    private int type;

    /**
     * 停车场id
     */
    private long parkId;

    /**
     * license编号
     */
    private String licenseNumber;

    /**
     * 有效天数
     */
    private int validDays;

    /**
     * 发放状态 0：未发放，1：已发放
     */
    private int grantStatus;

    /**
     * 启动状态 0 : 未启动 ；1：已启动
     */
    private int enableStatus;

    /**
     * 发放时间
     */
    private Date grantTime;

    /**
     * 启用时间
     */
    private Date enableTime;

    /**
     * 失效时间
     */
    private Date invalidTime;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 更新时间
     */
    private Date updateTime;

    /**
     * license状态 0 未启用 1 已启用 2 已失效
     */
    private int licenceStatus;

    /**
     * 累计日期
     */
    private int useDays;

    /**
     * Getters return the stored field directly; each Date getter hands back the same mutable Date
     * held here, so changing it through the returned reference changes this object's equality and
     * hash.
     */
    public int getId() { return id; }
    public int getType() { return type; }
    public long getParkId() { return parkId; }
    public String getLicenseNumber() { return licenseNumber; }
    public int getValidDays() { return validDays; }
    public int getGrantStatus() { return grantStatus; }
    public int getEnableStatus() { return enableStatus; }
    public Date getGrantTime() { return grantTime; }
    public Date getEnableTime() { return enableTime; }
    public Date getInvalidTime() { return invalidTime; }
    public Date getCreateTime() { return createTime; }
    public Date getUpdateTime() { return updateTime; }
    public int getLicenceStatus() { return licenceStatus; }
    public int getUseDays() { return useDays; }
    /**
     * Setters store the given value as is, with no check against the status codes listed in the
     * field comments; Date setters keep the caller's reference rather than a copy.
     */
    public void setId(int id) { this.id = id; }
    public void setType(int type) { this.type = type; }
    public void setParkId(long parkId) { this.parkId = parkId; }
    public void setLicenseNumber(String licenseNumber) { this.licenseNumber = licenseNumber; }
    public void setValidDays(int validDays) { this.validDays = validDays; }
    public void setGrantStatus(int grantStatus) { this.grantStatus = grantStatus; }
    public void setEnableStatus(int enableStatus) { this.enableStatus = enableStatus; }
    public void setGrantTime(Date grantTime) { this.grantTime = grantTime; }
    public void setEnableTime(Date enableTime) { this.enableTime = enableTime; }
    public void setInvalidTime(Date invalidTime) { this.invalidTime = invalidTime; }
    public void setCreateTime(Date createTime) { this.createTime = createTime; }
    public void setUpdateTime(Date updateTime) { this.updateTime = updateTime; }
    public void setLicenceStatus(int licenceStatus) { this.licenceStatus = licenceStatus; }
    public void setUseDays(int useDays) { this.useDays = useDays; }
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ParkLicenseDto)) return false;
        final ParkLicenseDto other = (ParkLicenseDto) o;
        // Checking the other object's canEqual keeps equality symmetric when a subclass overrides
        // canEqual.
        if (!other.canEqual(this)) return false;
        // Primitive fields are compared by value and interleaved with the object checks in field
        // order; the first mismatch returns false without reading later fields.
        if (this.getId() != other.getId()) return false;
        if (this.getType() != other.getType()) return false;
        if (this.getParkId() != other.getParkId()) return false;
        final Object this$licenseNumber = this.getLicenseNumber();
        final Object other$licenseNumber = other.getLicenseNumber();
        if (this$licenseNumber == null ? other$licenseNumber != null : !this$licenseNumber.equals(other$licenseNumber)) return false;
        if (this.getValidDays() != other.getValidDays()) return false;
        if (this.getGrantStatus() != other.getGrantStatus()) return false;
        if (this.getEnableStatus() != other.getEnableStatus()) return false;
        final Object this$grantTime = this.getGrantTime();
        final Object other$grantTime = other.getGrantTime();
        // Date.equals compares the millisecond instant, so two distinct Date objects for the same
        // moment are equal, while null matches only null.
        if (this$grantTime == null ? other$grantTime != null : !this$grantTime.equals(other$grantTime)) return false;
        final Object this$enableTime = this.getEnableTime();
        final Object other$enableTime = other.getEnableTime();
        if (this$enableTime == null ? other$enableTime != null : !this$enableTime.equals(other$enableTime)) return false;
        final Object this$invalidTime = this.getInvalidTime();
        final Object other$invalidTime = other.getInvalidTime();
        if (this$invalidTime == null ? other$invalidTime != null : !this$invalidTime.equals(other$invalidTime)) return false;
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime)) return false;
        final Object this$updateTime = this.getUpdateTime();
        final Object other$updateTime = other.getUpdateTime();
        if (this$updateTime == null ? other$updateTime != null : !this$updateTime.equals(other$updateTime)) return false;
        if (this.getLicenceStatus() != other.getLicenceStatus()) return false;
        if (this.getUseDays() != other.getUseDays()) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof ParkLicenseDto;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        // Int fields are added as their own value, so a field holding 0 adds nothing but the
        // running total is still multiplied by 59 at that position.
        result = result * PRIME + this.getId();
        result = result * PRIME + this.getType();
        final long $parkId = this.getParkId();
        // The long parkId is folded to an int by XORing its high and low 32 bits, the same mix
        // Long.hashCode uses; for parkId 7 the high half is 0, so it contributes 7.
        result = result * PRIME + (int) ($parkId >>> 32 ^ $parkId);
        final Object $licenseNumber = this.getLicenseNumber();
        // A null licenseNumber adds the fixed 43, which keeps the hash defined when the number is
        // unset.
        result = result * PRIME + ($licenseNumber == null ? 43 : $licenseNumber.hashCode());
        result = result * PRIME + this.getValidDays();
        result = result * PRIME + this.getGrantStatus();
        result = result * PRIME + this.getEnableStatus();
        final Object $grantTime = this.getGrantTime();
        // Date.hashCode depends on the stored instant, so mutating a Date after this object is
        // placed in a hash-based collection leaves it filed under a stale hash.
        result = result * PRIME + ($grantTime == null ? 43 : $grantTime.hashCode());
        final Object $enableTime = this.getEnableTime();
        result = result * PRIME + ($enableTime == null ? 43 : $enableTime.hashCode());
        final Object $invalidTime = this.getInvalidTime();
        result = result * PRIME + ($invalidTime == null ? 43 : $invalidTime.hashCode());
        final Object $createTime = this.getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $updateTime = this.getUpdateTime();
        result = result * PRIME + ($updateTime == null ? 43 : $updateTime.hashCode());
        // The status code and day count go in last, matching their position in equals and
        // toString.
        result = result * PRIME + this.getLicenceStatus();
        result = result * PRIME + this.getUseDays();
        return result;
    }

    public String toString() {
        // Dates print through Date.toString, which formats in the JVM's default time zone; null
        // objects print as null.
        return "ParkLicenseDto(id=" + this.getId() + ", type=" + this.getType() + ", parkId=" + this.getParkId() + ", licenseNumber=" + this.getLicenseNumber() + ", validDays=" + this.getValidDays() + ", grantStatus=" + this.getGrantStatus() + ", enableStatus=" + this.getEnableStatus() + ", grantTime=" + this.getGrantTime() + ", enableTime=" + this.getEnableTime() + ", invalidTime=" + this.getInvalidTime() + ", createTime=" + this.getCreateTime() + ", updateTime=" + this.getUpdateTime() + ", licenceStatus=" + this.getLicenceStatus() + ", useDays=" + this.getUseDays() + ")";
    }
}
