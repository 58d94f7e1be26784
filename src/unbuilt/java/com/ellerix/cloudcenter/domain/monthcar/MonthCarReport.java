/*
 * Holds one report row of monthly-card figures: a report date kept as text, counts and amounts of
 * new cards and renewals, and a refund total. All fields are boxed and start null. equals,
 * hashCode and toString cover all seven fields in one order, and each treats null as a value of
 * its own.
 */
package com.ellerix.cloudcenter.domain.monthcar;

import java.io.Serializable;

public class MonthCarReport implements Serializable {
	private Integer id;
	/**
	 * Kept as a String, so equality is textual, and two dates written in different formats do not
	 * match.
	 */
	private String reportDate;
	private Integer cardNum;
	/**
	 * Amounts are Double, so totals built from repeated additions carry binary rounding, and the
	 * exact values compared in equals may differ by a tiny fraction.
	 */
	private Double cardAmount;
	private Integer renewNum;
	private Double renewAmount;
	private Double refund;

	public MonthCarReport() {
	}

	public Integer getId() {
		return this.id;
	}

	public String getReportDate() {
		return this.reportDate;
	}

	public Integer getCardNum() {
		return this.cardNum;
	}

	public Double getCardAmount() {
		return this.cardAmount;
	}

	public Integer getRenewNum() {
		return this.renewNum;
	}

	public Double getRenewAmount() {
		return this.renewAmount;
	}

	public Double getRefund() {
		return this.refund;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public void setReportDate(String reportDate) {
		this.reportDate = reportDate;
	}

	public void setCardNum(Integer cardNum) {
		this.cardNum = cardNum;
	}

	public void setCardAmount(Double cardAmount) {
		this.cardAmount = cardAmount;
	}

	public void setRenewNum(Integer renewNum) {
		this.renewNum = renewNum;
	}

	public void setRenewAmount(Double renewAmount) {
		this.renewAmount = renewAmount;
	}

	public void setRefund(Double refund) {
		this.refund = refund;
	}

	/**
	 * Walks the seven fields in declaration order with a null-safe check and stops at the first
	 * mismatch.
	 */
	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		} else if (!(o instanceof MonthCarReport)) {
			return false;
		} else {
			MonthCarReport other = (MonthCarReport) o;
			if (!other.canEqual(this)) {
				return false;
			} else {
				Object this$id = this.getId();
				Object other$id = other.getId();
				if (this$id == null) {
					if (other$id != null) {
						return false;
					}
				} else if (!this$id.equals(other$id)) {
					return false;
				}

				Object this$reportDate = this.getReportDate();
				Object other$reportDate = other.getReportDate();
				if (this$reportDate == null) {
					if (other$reportDate != null) {
						return false;
					}
				} else if (!this$reportDate.equals(other$reportDate)) {
					return false;
				}

				Object this$cardNum = this.getCardNum();
				Object other$cardNum = other.getCardNum();
				if (this$cardNum == null) {
					if (other$cardNum != null) {
						return false;
					}
				} else if (!this$cardNum.equals(other$cardNum)) {
					return false;
				}

				// Double.equals compares bit patterns: 0.0 and -0.0 differ, while two NaN amounts
				// count as equal.
				Object this$cardAmount = this.getCardAmount();
				Object other$cardAmount = other.getCardAmount();
				if (this$cardAmount == null) {
					if (other$cardAmount != null) {
						return false;
					}
				} else if (!this$cardAmount.equals(other$cardAmount)) {
					return false;
				}

				Object this$renewNum = this.getRenewNum();
				Object other$renewNum = other.getRenewNum();
				if (this$renewNum == null) {
					if (other$renewNum != null) {
						return false;
					}
				} else if (!this$renewNum.equals(other$renewNum)) {
					return false;
				}

				Object this$renewAmount = this.getRenewAmount();
				Object other$renewAmount = other.getRenewAmount();
				if (this$renewAmount == null) {
					if (other$renewAmount != null) {
						return false;
					}
				} else if (!this$renewAmount.equals(other$renewAmount)) {
					return false;
				}

				// refund is the last field checked, so passing it means every field matched.
				Object this$refund = this.getRefund();
				Object other$refund = other.getRefund();
				if (this$refund == null) {
					if (other$refund != null) {
						return false;
					}
				} else if (!this$refund.equals(other$refund)) {
					return false;
				}

				return true;
			}
		}
	}

	/**
	 * Lets a subclass override and narrow equality; because equals asks the other side, the check
	 * stays symmetric.
	 */
	protected boolean canEqual(Object other) {
		return other instanceof MonthCarReport;
	}

	/**
	 * Folds fields with a multiplier of 59, adding 43 for each null. An all-null report gives 102
	 * after id, 6061 after reportDate and 357642 after cardNum, and later steps wrap on int
	 * overflow.
	 */
	@Override
	public int hashCode() {
		int PRIME = 59;
		int result = 1;
		Object $id = this.getId();
		int result1 = result * 59 + ($id == null ? 43 : $id.hashCode());
		Object $reportDate = this.getReportDate();
		result1 = result1 * 59 + ($reportDate == null ? 43 : $reportDate.hashCode());
		Object $cardNum = this.getCardNum();
		result1 = result1 * 59 + ($cardNum == null ? 43 : $cardNum.hashCode());
		Object $cardAmount = this.getCardAmount();
		result1 = result1 * 59 + ($cardAmount == null ? 43 : $cardAmount.hashCode());
		Object $renewNum = this.getRenewNum();
		result1 = result1 * 59 + ($renewNum == null ? 43 : $renewNum.hashCode());
		Object $renewAmount = this.getRenewAmount();
		result1 = result1 * 59 + ($renewAmount == null ? 43 : $renewAmount.hashCode());
		Object $refund = this.getRefund();
		result1 = result1 * 59 + ($refund == null ? 43 : $refund.hashCode());
		return result1;
	}

	/**
	 * Prints nulls as the text null and Double values in Double.toString form, such as 12.5, or
	 * 1.0E7 for large amounts.
	 */
	@Override
	public String toString() {
		return "MonthCarReport(id=" + this.getId() + ", reportDate=" + this.getReportDate() + ", cardNum="
				+ this.getCardNum() + ", cardAmount=" + this.getCardAmount() + ", renewNum=" + this.getRenewNum()
				+ ", renewAmount=" + this.getRenewAmount() + ", refund=" + this.getRefund() + ")";
	}
}
