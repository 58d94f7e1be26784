/*
 * Carries the inputs of a fee trial calculation: park, entry and exit times, discount time, charge
 * flag, car type, optional CS time strings and a bill id. It is a plain mutable bean with getters
 * and setters. equals and hashCode compare all nine fields by value, and canEqual keeps equality
 * symmetric when a subclass overrides it. Five fields carry the NotNull annotation, but nothing in
 * this class checks them.
 */
package com.ellerix.cloudcenter.domain.request;

import com.ellerix.common.annotation.NotNull;

import java.io.Serializable;

/**
 * 账单试算
 */
public class TestFeeRequest implements Serializable {

	/**
	 * 停车场id
	 */
	@NotNull
	private Long parkId;

	/**
	 * 入场时间
	 */
	@NotNull
	private Long startTime;

	/**
	 * 出场时间
	 */
	@NotNull
	private Long endTime;

	/**
	 * 折扣时长
	 */
	private Integer discountTime = 0;

	/**
	 * 补缴= 1，出场=0
	 */
	@NotNull
	private Integer chargeFlag;

	/**
	 * 车辆类型
	 */
	@NotNull
	private Integer carType;

	/**
	 * CS入场时间
	 */
	private String csStartTime;

	/**
	 * CS出场时间
	 */
	private String csEndTime;

	/**
	 * 账单id
	 */
	private Long billId;

	public Long getParkId() {
		return parkId;
	}

	public Long getStartTime() {
		return startTime;
	}

	public Long getEndTime() {
		return endTime;
	}

	/**
	 * Returns 0 for a new instance because of the field initializer. After setDiscountTime(null)
	 * it returns null, and arithmetic on the result then unboxes it and throws
	 * NullPointerException.
	 */
	public Integer getDiscountTime() {
		return discountTime;
	}

	public Integer getChargeFlag() {
		return chargeFlag;
	}

	public Integer getCarType() {
		return carType;
	}

	public String getCsStartTime() {
		return csStartTime;
	}

	public String getCsEndTime() {
		return csEndTime;
	}

	public Long getBillId() {
		return billId;
	}

	public void setParkId(Long parkId) {
		this.parkId = parkId;
	}

	public void setStartTime(Long startTime) {
		this.startTime = startTime;
	}

	public void setEndTime(Long endTime) {
		this.endTime = endTime;
	}

	/**
	 * Accepts null and overwrites the default 0; equals and hashCode then treat the field as null,
	 * not as 0.
	 */
	public void setDiscountTime(Integer discountTime) {
		this.discountTime = discountTime;
	}

	public void setChargeFlag(Integer chargeFlag) {
		this.chargeFlag = chargeFlag;
	}

	public void setCarType(Integer carType) {
		this.carType = carType;
	}

	public void setCsStartTime(String csStartTime) {
		this.csStartTime = csStartTime;
	}

	public void setCsEndTime(String csEndTime) {
		this.csEndTime = csEndTime;
	}

	public void setBillId(Long billId) {
		this.billId = billId;
	}

	@Override
	public boolean equals(Object o) {
		// The same reference returns true at once. Otherwise the argument must be a TestFeeRequest
		// and must accept this object through canEqual before any field is compared.
		if (o == this) return true;
		if (!(o instanceof TestFeeRequest)) return false;
		final TestFeeRequest other = (TestFeeRequest) o;
		// The other object is asked, not this one, so a subclass that overrides canEqual can
		// refuse a plain TestFeeRequest, and a.equals(b) and b.equals(a) stay in agreement.
		if (!other.canEqual(this)) return false;
		final Object this$parkId = this.getParkId();
		final Object other$parkId = other.getParkId();
		// Each field check treats two nulls as equal and a null on one side only as different. The
		// first mismatch returns false, and the order of checks (billId before the two CS strings)
		// does not change the outcome.
		if (this$parkId == null ? other$parkId != null : !this$parkId.equals(other$parkId)) return false;
		final Object this$startTime = this.getStartTime();
		final Object other$startTime = other.getStartTime();
		if (this$startTime == null ? other$startTime != null : !this$startTime.equals(other$startTime)) return false;
		final Object this$endTime = this.getEndTime();
		final Object other$endTime = other.getEndTime();
		if (this$endTime == null ? other$endTime != null : !this$endTime.equals(other$endTime)) return false;
		final Object this$discountTime = this.getDiscountTime();
		final Object other$discountTime = other.getDiscountTime();
		if (this$discountTime == null ? other$discountTime != null : !this$discountTime.equals(other$discountTime)) return false;
		final Object this$chargeFlag = this.getChargeFlag();
		final Object other$chargeFlag = other.getChargeFlag();
		if (this$chargeFlag == null ? other$chargeFlag != null : !this$chargeFlag.equals(other$chargeFlag)) return false;
		final Object this$carType = this.getCarType();
		final Object other$carType = other.getCarType();
		if (this$carType == null ? other$carType != null : !this$carType.equals(other$carType)) return false;
		final Object this$billId = this.getBillId();
		final Object other$billId = other.getBillId();
		if (this$billId == null ? other$billId != null : !this$billId.equals(other$billId)) return false;
		final Object this$csStartTime = this.getCsStartTime();
		final Object other$csStartTime = other.getCsStartTime();
		if (this$csStartTime == null ? other$csStartTime != null : !this$csStartTime.equals(other$csStartTime))
			return false;
		final Object this$csEndTime = this.getCsEndTime();
		final Object other$csEndTime = other.getCsEndTime();
		if (this$csEndTime == null ? other$csEndTime != null : !this$csEndTime.equals(other$csEndTime)) return false;
		return true;
	}

	/**
	 * Overridable hook used by equals; a subclass that adds fields should override it to accept
	 * only its own type.
	 */
	protected boolean canEqual(Object other) {
		return other instanceof TestFeeRequest;
	}

	@Override
	public int hashCode() {
		// Folds the nine fields in the order equals checks them, as result = result * 59 +
		// fieldHash, with 43 for a null field. For a new instance parkId is null, so the first
		// step gives 1*59+43 = 102. discountTime is 0 and Integer 0 hashes to 0, so its step only
		// multiplies by 59. Int overflow wraps silently, and equal requests still hash alike
		// because both methods use the same fields.
		final int PRIME = 59;
		int result = 1;
		final Object $parkId = this.getParkId();
		result = result * PRIME + ($parkId == null ? 43 : $parkId.hashCode());
		final Object $startTime = this.getStartTime();
		result = result * PRIME + ($startTime == null ? 43 : $startTime.hashCode());
		final Object $endTime = this.getEndTime();
		result = result * PRIME + ($endTime == null ? 43 : $endTime.hashCode());
		final Object $discountTime = this.getDiscountTime();
		result = result * PRIME + ($discountTime == null ? 43 : $discountTime.hashCode());
		final Object $chargeFlag = this.getChargeFlag();
		result = result * PRIME + ($chargeFlag == null ? 43 : $chargeFlag.hashCode());
		final Object $carType = this.getCarType();
		result = result * PRIME + ($carType == null ? 43 : $carType.hashCode());
		final Object $billId = this.getBillId();
		result = result * PRIME + ($billId == null ? 43 : $billId.hashCode());
		final Object $csStartTime = this.getCsStartTime();
		result = result * PRIME + ($csStartTime == null ? 43 : $csStartTime.hashCode());
		final Object $csEndTime = this.getCsEndTime();
		result = result * PRIME + ($csEndTime == null ? 43 : $csEndTime.hashCode());
		return result;
	}

	@Override
	public String toString() {
		// Prints all nine fields through their getters, with nulls shown as the text null.
		return "TestFeeRequest(parkId=" + this.getParkId() + ", startTime=" + this.getStartTime() + ", endTime=" + this.getEndTime() + ", discountTime=" + this.getDiscountTime() + ", chargeFlag=" + this.getChargeFlag() + ", carType=" + this.getCarType() + ", csStartTime=" + this.getCsStartTime() + ", csEndTime=" + this.getCsEndTime() + ", billId=" + this.getBillId() + ")";
	}
}
