/*
 * Holds one member's details for a response: the member id, type name, plate, phone, validity
 * window, discount settings and billing mode. Every field is a nullable wrapper or String that is
 * set through its setter and read through its getter. toString, equals and hashCode all read the
 * nine fields through the getters, so two instances match only when every field is equal or null
 * in both. The class is Serializable, so it can be sent or stored as a whole.
 */
package com.ellerix.cloudcenter.api.response;

import java.io.Serializable;

public class VipInfoDto implements Serializable {

    /**
     * 会员id
     */
    private Long vipId;

    /**
     * 会员类型名称
     */
    private String vipTypeName;

    /**
     * 车牌，入场时的车牌
     */
    private String plateNum;

    /**
     * 手机号
     */
    private String phone;

    /**
     * 会员有效开始时间
     */
    private String startTime;

    /**
     * 会员有效结束时间
     */
    private String endTime;

    /**
     * 折扣类型:0费率折扣 1金额折扣  2时长折扣
     */
    private Integer discountType;

    /**
     * 折扣数值 (类型是0 折扣范围0-1，类型是1 金额折扣单位元，类型是2 时常折扣单位分钟）
     */
    private String discountNumber;

    /**
     * 计费模式
     */
    private String billtypecode;

    public Long getVipId() {
        return vipId;
    }

    public String getVipTypeName() {
        return vipTypeName;
    }

    public String getPlateNum() {
        return plateNum;
    }

    public String getPhone() {
        return phone;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public Integer getDiscountType() {
        return discountType;
    }

    public String getDiscountNumber() {
        return discountNumber;
    }

    public String getBilltypecode() {
        return billtypecode;
    }

    public void setVipId(Long vipId) {
        this.vipId = vipId;
    }

    public void setVipTypeName(String vipTypeName) {
        this.vipTypeName = vipTypeName;
    }

    public void setPlateNum(String plateNum) {
        this.plateNum = plateNum;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setDiscountType(Integer discountType) {
        this.discountType = discountType;
    }

    public void setDiscountNumber(String discountNumber) {
        this.discountNumber = discountNumber;
    }

    public void setBilltypecode(String billtypecode) {
        this.billtypecode = billtypecode;
    }

    /**
     * Joins the getters' values in declaration order, and unset fields print as "null". The phone
     * number and plate number therefore appear in full wherever this text is logged.
     */
    public String toString() {
        return "VipInfoDto(vipId=" + this.getVipId() + ", vipTypeName=" + this.getVipTypeName() + ", plateNum=" + this.getPlateNum() + ", phone=" + this.getPhone() + ", startTime=" + this.getStartTime() + ", endTime=" + this.getEndTime() + ", discountType=" + this.getDiscountType() + ", discountNumber=" + this.getDiscountNumber() + ", billtypecode=" + this.getBilltypecode() + ")";
    }

    /**
     * Compares the fields in declaration order and stops at the first mismatch. Two nulls count as
     * equal, but a null against a value does not.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof VipInfoDto)) return false;
        final VipInfoDto other = (VipInfoDto) o;
        // Asking the other object's canEqual keeps the check symmetric: if a subclass overrides
        // canEqual to accept only its own type, a.equals(b) and b.equals(a) both return false.
        if (!other.canEqual(this)) return false;
        final Object this$vipId = this.getVipId();
        final Object other$vipId = other.getVipId();
        if (this$vipId == null ? other$vipId != null : !this$vipId.equals(other$vipId)) return false;
        final Object this$vipTypeName = this.getVipTypeName();
        final Object other$vipTypeName = other.getVipTypeName();
        if (this$vipTypeName == null ? other$vipTypeName != null : !this$vipTypeName.equals(other$vipTypeName))
            return false;
        final Object this$plateNum = this.getPlateNum();
        final Object other$plateNum = other.getPlateNum();
        if (this$plateNum == null ? other$plateNum != null : !this$plateNum.equals(other$plateNum)) return false;
        final Object this$phone = this.getPhone();
        final Object other$phone = other.getPhone();
        if (this$phone == null ? other$phone != null : !this$phone.equals(other$phone)) return false;
        final Object this$startTime = this.getStartTime();
        final Object other$startTime = other.getStartTime();
        if (this$startTime == null ? other$startTime != null : !this$startTime.equals(other$startTime)) return false;
        final Object this$endTime = this.getEndTime();
        final Object other$endTime = other.getEndTime();
        if (this$endTime == null ? other$endTime != null : !this$endTime.equals(other$endTime)) return false;
        final Object this$discountType = this.getDiscountType();
        final Object other$discountType = other.getDiscountType();
        if (this$discountType == null ? other$discountType != null : !this$discountType.equals(other$discountType))
            return false;
        final Object this$discountNumber = this.getDiscountNumber();
        final Object other$discountNumber = other.getDiscountNumber();
        // discountNumber is compared as text, so "0.8" and "0.80" are unequal even though they
        // describe the same rate.
        if (this$discountNumber == null ? other$discountNumber != null : !this$discountNumber.equals(other$discountNumber))
            return false;
        final Object this$billtypecode = this.getBilltypecode();
        final Object other$billtypecode = other.getBilltypecode();
        if (this$billtypecode == null ? other$billtypecode != null : !this$billtypecode.equals(other$billtypecode))
            return false;
        return true;
    }

    /**
     * A subclass that adds fields can override this to refuse equality with a plain VipInfoDto.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof VipInfoDto;
    }

    /**
     * Folds the same nine fields, in the same order, that equals compares, so equal objects get
     * equal hashes. Each step multiplies by 59 and adds the field's hash, or 43 for null; with
     * vipId null, the first step gives 1*59+43=102. Overflow simply wraps, which is harmless for a
     * hash.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $vipId = this.getVipId();
        result = result * PRIME + ($vipId == null ? 43 : $vipId.hashCode());
        final Object $vipTypeName = this.getVipTypeName();
        result = result * PRIME + ($vipTypeName == null ? 43 : $vipTypeName.hashCode());
        final Object $plateNum = this.getPlateNum();
        result = result * PRIME + ($plateNum == null ? 43 : $plateNum.hashCode());
        final Object $phone = this.getPhone();
        result = result * PRIME + ($phone == null ? 43 : $phone.hashCode());
        final Object $startTime = this.getStartTime();
        result = result * PRIME + ($startTime == null ? 43 : $startTime.hashCode());
        final Object $endTime = this.getEndTime();
        result = result * PRIME + ($endTime == null ? 43 : $endTime.hashCode());
        final Object $discountType = this.getDiscountType();
        result = result * PRIME + ($discountType == null ? 43 : $discountType.hashCode());
        final Object $discountNumber = this.getDiscountNumber();
        result = result * PRIME + ($discountNumber == null ? 43 : $discountNumber.hashCode());
        final Object $billtypecode = this.getBilltypecode();
        result = result * PRIME + ($billtypecode == null ? 43 : $billtypecode.hashCode());
        return result;
    }
}
