/*
 * Holds one plate number linked to a monthly record through monthId, with value-based equality
 * over all three fields. Because equals, canEqual and hashCode use the same fields, two instances
 * with equal id, monthId and plateNum compare equal and land in the same hash bucket.
 */
package com.ellerix.cloudcenter.domain.monthcar;

import java.io.Serializable;

public class MonthPlate implements Serializable {
	private Integer id;
	private int monthId;
	private String plateNum;

	public MonthPlate() {
	}

	public Integer getId() {
		return this.id;
	}

	public int getMonthId() {
		return this.monthId;
	}

	public String getPlateNum() {
		return this.plateNum;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public void setMonthId(int monthId) {
		this.monthId = monthId;
	}

	public void setPlateNum(String plateNum) {
		this.plateNum = plateNum;
	}

	/**
	 * Compares id and plateNum null-safely and monthId with !=. An unsaved plate with a null id
	 * equals another plate only if that plate's id is also null.
	 */
	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		} else if (!(o instanceof MonthPlate)) {
			return false;
		} else {
			MonthPlate other = (MonthPlate) o;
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

				if (this.getMonthId() != other.getMonthId()) {
					return false;
				} else {
					Object this$plateNum = this.getPlateNum();
					Object other$plateNum = other.getPlateNum();
					if (this$plateNum == null) {
						if (other$plateNum != null) {
							return false;
						}
					} else if (!this$plateNum.equals(other$plateNum)) {
						return false;
					}

					return true;
				}
			}
		}
	}

	protected boolean canEqual(Object other) {
		return other instanceof MonthPlate;
	}

	/**
	 * Starts from 1 and, for each field in turn, multiplies by 59 and adds the field's hash, using
	 * 43 for a null reference. For example, id null, monthId 7 and plateNum null give 102, then
	 * 6025, then 355518.
	 */
	@Override
	public int hashCode() {
		int PRIME = 59;
		int result = 1;
		Object $id = this.getId();
		int result1 = result * 59 + ($id == null ? 43 : $id.hashCode());
		result1 = result1 * 59 + this.getMonthId();
		Object $plateNum = this.getPlateNum();
		result1 = result1 * 59 + ($plateNum == null ? 43 : $plateNum.hashCode());
		return result1;
	}

	@Override
	public String toString() {
		return "MonthPlate(id=" + this.getId() + ", monthId=" + this.getMonthId() + ", plateNum=" + this.getPlateNum()
				+ ")";
	}
}
