/*
 * Describes one member vehicle type for upload: an operation code and time, an id and name,
 * discount settings, a billing scheme code, a region range and a list of per-region billing
 * entries. Plain getters and setters expose the protected fields, and equals, hashCode and
 * toString each read all nine fields through those getters. Because equals and hashCode cover the
 * same nine fields, two requests that are equal also produce the same hash, so instances behave
 * consistently as map keys or set members. canEqual lets a subclass narrow which objects equals
 * will accept.
 */
package com.ellerix.cloudcenter.domain.request.pnc;

import java.util.List;

/**
 * 会员类型上传接口
 */
public class VipCarTypeRequest {

    /**
     * 操作类型  0 新增或更新；  1 删除
     **/
    protected Integer operType;
    /**
     * 操作时间
     **/
    protected Long operTime;
    /**
     * 会员类型id
     **/
    protected Integer vipCarTypeId;
    /**
     * 会员类型名称
     **/
    protected String vipCarTypeName;
    /**
     * 后付费折扣类型 0 按天 1 按次 2 按月
     **/
    protected Integer discountType;
    /**
     * 会员折扣金额或优惠次数
     **/
    protected String discountNumber;
    /**
     * 计费方案编号
     **/
    protected String billtypeCode;
    /**
     * 生效范围 区域规则 0 适用该会员类型的所有区域有包时段规则（也包括不包时段规则）  1 适用该会员类型的所有区域  只针对不包时段规则  2适用部分区域
     **/
    protected Integer regionRange;
    /**
     * 区域计费内容集合
     **/
    protected List<RegionBillContent> regionBillContent;

    /**
     * Getters return the stored value directly with no copy or check, so getRegionBillContent
     * hands back the very list held by this object and callers can change it in place.
     */
    public Integer getOperType() { return operType; }

    public Long getOperTime() { return operTime; }

    public Integer getVipCarTypeId() { return vipCarTypeId; }

    public String getVipCarTypeName() { return vipCarTypeName; }

    public Integer getDiscountType() { return discountType; }

    public String getDiscountNumber() { return discountNumber; }

    public String getBilltypeCode() { return billtypeCode; }

    public Integer getRegionRange() { return regionRange; }

    public List<RegionBillContent> getRegionBillContent() { return regionBillContent; }

    /**
     * Setters accept null for every field; equals, hashCode and toString all handle null fields
     * without throwing.
     */
    public void setOperType(Integer operType) { this.operType = operType; }

    public void setOperTime(Long operTime) { this.operTime = operTime; }

    public void setVipCarTypeId(Integer vipCarTypeId) { this.vipCarTypeId = vipCarTypeId; }

    public void setVipCarTypeName(String vipCarTypeName) { this.vipCarTypeName = vipCarTypeName; }

    public void setDiscountType(Integer discountType) { this.discountType = discountType; }

    public void setDiscountNumber(String discountNumber) { this.discountNumber = discountNumber; }

    public void setBilltypeCode(String billtypeCode) { this.billtypeCode = billtypeCode; }

    public void setRegionRange(Integer regionRange) { this.regionRange = regionRange; }

    /**
     * The list reference is stored as given, so later changes to the caller's list show up in
     * equals, hashCode and toString.
     */
    public void setRegionBillContent(List<RegionBillContent> regionBillContent) { this.regionBillContent = regionBillContent; }

    /**
     * Returns true for the same instance and false for anything that is not a VipCarTypeRequest or
     * whose canEqual rejects this object; otherwise it compares each field pairwise and returns
     * false at the first mismatch.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof VipCarTypeRequest)) return false;
        final VipCarTypeRequest other = (VipCarTypeRequest) o;
        // Asking the other object's canEqual keeps equality symmetric when one side is a subclass
        // that overrides canEqual to accept only its own type.
        if (!other.canEqual(this)) return false;
        // Fields are checked as operType, operTime, vipCarTypeId, discountType and regionRange
        // first, then the three strings, then the list.
        final Object this$operType = this.getOperType();
        final Object other$operType = other.getOperType();
        // Two nulls count as equal, a null against a value counts as different, and otherwise the
        // wrapper's equals compares by value, so Integer 5 equals another Integer 5 even when they
        // are separate objects.
        if (this$operType == null ? other$operType != null : !this$operType.equals(other$operType)) return false;
        final Object this$operTime = this.getOperTime();
        final Object other$operTime = other.getOperTime();
        if (this$operTime == null ? other$operTime != null : !this$operTime.equals(other$operTime)) return false;
        final Object this$vipCarTypeId = this.getVipCarTypeId();
        final Object other$vipCarTypeId = other.getVipCarTypeId();
        if (this$vipCarTypeId == null ? other$vipCarTypeId != null : !this$vipCarTypeId.equals(other$vipCarTypeId))
            return false;
        final Object this$discountType = this.getDiscountType();
        final Object other$discountType = other.getDiscountType();
        if (this$discountType == null ? other$discountType != null : !this$discountType.equals(other$discountType))
            return false;
        final Object this$regionRange = this.getRegionRange();
        final Object other$regionRange = other.getRegionRange();
        if (this$regionRange == null ? other$regionRange != null : !this$regionRange.equals(other$regionRange))
            return false;
        final Object this$vipCarTypeName = this.getVipCarTypeName();
        final Object other$vipCarTypeName = other.getVipCarTypeName();
        if (this$vipCarTypeName == null ? other$vipCarTypeName != null : !this$vipCarTypeName.equals(other$vipCarTypeName))
            return false;
        final Object this$discountNumber = this.getDiscountNumber();
        final Object other$discountNumber = other.getDiscountNumber();
        if (this$discountNumber == null ? other$discountNumber != null : !this$discountNumber.equals(other$discountNumber))
            return false;
        final Object this$billtypeCode = this.getBilltypeCode();
        final Object other$billtypeCode = other.getBilltypeCode();
        if (this$billtypeCode == null ? other$billtypeCode != null : !this$billtypeCode.equals(other$billtypeCode))
            return false;
        // List equality is element-wise and order-sensitive, so the same entries in a different
        // order make the requests unequal; each element is compared with RegionBillContent's own
        // equals.
        final Object this$regionBillContent = this.getRegionBillContent();
        final Object other$regionBillContent = other.getRegionBillContent();
        if (this$regionBillContent == null ? other$regionBillContent != null : !this$regionBillContent.equals(other$regionBillContent))
            return false;
        return true;
    }

    /**
     * Accepts any VipCarTypeRequest, including subclasses; overriding it in a subclass narrows
     * which objects equals accepts.
     */
    protected boolean canEqual(final Object other) { return other instanceof VipCarTypeRequest; }

    /**
     * Folds each field into result as result * 59 + fieldHash, using 43 for a null field, in the
     * same field order that equals checks.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $operType = this.getOperType();
        // Worked example: with operType null, result goes from 1 to 1 * 59 + 43 = 102; if operTime
        // is also null it becomes 102 * 59 + 43 = 6061.
        result = result * PRIME + ($operType == null ? 43 : $operType.hashCode());
        final Object $operTime = this.getOperTime();
        result = result * PRIME + ($operTime == null ? 43 : $operTime.hashCode());
        final Object $vipCarTypeId = this.getVipCarTypeId();
        result = result * PRIME + ($vipCarTypeId == null ? 43 : $vipCarTypeId.hashCode());
        final Object $discountType = this.getDiscountType();
        result = result * PRIME + ($discountType == null ? 43 : $discountType.hashCode());
        final Object $regionRange = this.getRegionRange();
        result = result * PRIME + ($regionRange == null ? 43 : $regionRange.hashCode());
        final Object $vipCarTypeName = this.getVipCarTypeName();
        result = result * PRIME + ($vipCarTypeName == null ? 43 : $vipCarTypeName.hashCode());
        final Object $discountNumber = this.getDiscountNumber();
        result = result * PRIME + ($discountNumber == null ? 43 : $discountNumber.hashCode());
        final Object $billtypeCode = this.getBilltypeCode();
        result = result * PRIME + ($billtypeCode == null ? 43 : $billtypeCode.hashCode());
        final Object $regionBillContent = this.getRegionBillContent();
        // Larger values overflow int and wrap around, which still yields the same hash for equal
        // objects since the arithmetic is deterministic.
        result = result * PRIME + ($regionBillContent == null ? 43 : $regionBillContent.hashCode());
        return result;
    }

    /**
     * Prints all nine fields in declaration order, shows null for unset ones and uses the list's
     * own toString, for example VipCarTypeRequest(operType=0, operTime=null, ...).
     */
    @Override
    public String toString() { return "VipCarTypeRequest(operType=" + this.getOperType() + ", operTime=" + this.getOperTime() + ", vipCarTypeId=" + this.getVipCarTypeId() + ", vipCarTypeName=" + this.getVipCarTypeName() + ", discountType=" + this.getDiscountType() + ", discountNumber=" + this.getDiscountNumber() + ", billtypeCode=" + this.getBilltypeCode() + ", regionRange=" + this.getRegionRange() + ", regionBillContent=" + this.getRegionBillContent() + ")"; }
}
