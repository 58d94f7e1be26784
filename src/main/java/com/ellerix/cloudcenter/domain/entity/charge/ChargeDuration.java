/*
 * Holds one row of the `ice_charge_dyration` table as a mutable bean: a rule code plus integer
 * flags, time settings and Float amounts, read and written through plain getters and setters with
 * no checks. MyBatis-Plus reads the class and field annotations to map the object to its columns.
 * equals, hashCode and toString all cover the same eleven fields, so two instances holding the
 * same column values compare equal and hash alike.
 */
package com.ellerix.cloudcenter.domain.entity.charge;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import java.io.Serializable;

/**
 * The table name is wrapped in backticks so the mapped SQL quotes it as an identifier; the column
 * names below are quoted the same way.
 */
@TableName("`ice_charge_dyration`")
public class ChargeDuration implements Serializable {

    /**
     * Primary key column; it takes part in equals and hashCode like every other field, so two
     * unsaved instances with a null id and identical values still compare equal.
     */
    @TableId(value = "`id`")
	protected Integer id;
    /**
     * 收费规则编号
     */
    @TableField(value = "`billtypecode`")
	protected String billtypecode;
    /**
     * 自然日计费标记
     */
    @TableField(value = "`isnaturaldayfee`")
	protected Integer isnaturaldayfee;
    /**
     * 日夜间计费标记
     */
    @TableField(value = "`dayornightfeemark`")
	protected Integer dayornightfeemark;
    /**
     * 日间计费最早收费时间
     */
    @TableField(value = "`start_time_module`")
	protected Integer startTimeModule;
    /**
     * 日间最晚收费时间
     */
    @TableField(value = "`end_time_module`")
	protected Integer endTimeModule;
    /**
     * 是否设置超时时间
     */
    @TableField(value = "`is_over_time_set`")
	protected Integer isOverTimeSet;
    /**
     * 超时时间
     */
    @TableField(value = "`over_time`")
	protected Integer overTime;
    /**
     * 基准时间
     */
    @TableField(value = "`feespantime`")
	protected Integer feespantime;
    /**
     * 基准时间内金额
     */
    @TableField(value = "`feespanrate`")
	protected Float feespanrate;
    /**
     * 大车基准时间内金额
     */
    @TableField(value = "`feespanrate_big`")
	protected Float feespanrateBig;

	/**
	 * Getters return the stored wrapper objects as they are, so any field may come back null and
	 * callers must check before unboxing to int or float.
	 */
	public Integer getId() {
		return id;
	}

	public String getBilltypecode() {
		return billtypecode;
	}

	public Integer getIsnaturaldayfee() {
		return isnaturaldayfee;
	}

	public Integer getDayornightfeemark() {
		return dayornightfeemark;
	}

	public Integer getStartTimeModule() {
		return startTimeModule;
	}

	public Integer getEndTimeModule() {
		return endTimeModule;
	}

	public Integer getIsOverTimeSet() {
		return isOverTimeSet;
	}

	public Integer getOverTime() {
		return overTime;
	}

	public Integer getFeespantime() {
		return feespantime;
	}

	public Float getFeespanrate() {
		return feespanrate;
	}

	public Float getFeespanrateBig() {
		return feespanrateBig;
	}

	/**
	 * Setters store the argument with no validation or conversion; null and any range of value
	 * pass straight through to equals, hashCode and toString.
	 */
	public void setId(Integer id) {
		this.id = id;
	}

	public void setBilltypecode(String billtypecode) {
		this.billtypecode = billtypecode;
	}

	public void setIsnaturaldayfee(Integer isnaturaldayfee) {
		this.isnaturaldayfee = isnaturaldayfee;
	}

	public void setDayornightfeemark(Integer dayornightfeemark) {
		this.dayornightfeemark = dayornightfeemark;
	}

	public void setStartTimeModule(Integer startTimeModule) {
		this.startTimeModule = startTimeModule;
	}

	public void setEndTimeModule(Integer endTimeModule) {
		this.endTimeModule = endTimeModule;
	}

	public void setIsOverTimeSet(Integer isOverTimeSet) {
		this.isOverTimeSet = isOverTimeSet;
	}

	public void setOverTime(Integer overTime) {
		this.overTime = overTime;
	}

	public void setFeespantime(Integer feespantime) {
		this.feespantime = feespantime;
	}

	public void setFeespanrate(Float feespanrate) {
		this.feespanrate = feespanrate;
	}

	public void setFeespanrateBig(Float feespanrateBig) {
		this.feespanrateBig = feespanrateBig;
	}

	/**
	 * Equal only when the other object is a ChargeDuration, accepts this class back through
	 * canEqual, and matches on every field; a null field equals only a null field.
	 */
	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof ChargeDuration)) return false;
		ChargeDuration other = (ChargeDuration) o;
		// A subclass that overrides canEqual to accept only its own type makes this check fail, so
		// a base instance and a subclass instance never compare equal in either direction.
		if (!other.canEqual(this)) return false;
		Object this$id = this.getId();
		Object other$id = other.getId();
		// Null-safe comparison pattern repeated for each field: if this side is null the other
		// must be null too, otherwise the wrapper's own equals decides, so Integer 5 equals
		// Integer 5 even when they are different objects.
		if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
		Object this$isnaturaldayfee = this.getIsnaturaldayfee();
		Object other$isnaturaldayfee = other.getIsnaturaldayfee();
		if (this$isnaturaldayfee == null ? other$isnaturaldayfee != null : !this$isnaturaldayfee.equals(other$isnaturaldayfee)) return false;
		Object this$dayornightfeemark = this.getDayornightfeemark();
		Object other$dayornightfeemark = other.getDayornightfeemark();
		if (this$dayornightfeemark == null ? other$dayornightfeemark != null : !this$dayornightfeemark.equals(other$dayornightfeemark)) return false;
		Object this$startTimeModule = this.getStartTimeModule();
		Object other$startTimeModule = other.getStartTimeModule();
		if (this$startTimeModule == null ? other$startTimeModule != null : !this$startTimeModule.equals(other$startTimeModule)) return false;
		Object this$endTimeModule = this.getEndTimeModule();
		Object other$endTimeModule = other.getEndTimeModule();
		if (this$endTimeModule == null ? other$endTimeModule != null : !this$endTimeModule.equals(other$endTimeModule)) return false;
		Object this$isOverTimeSet = this.getIsOverTimeSet();
		Object other$isOverTimeSet = other.getIsOverTimeSet();
		if (this$isOverTimeSet == null ? other$isOverTimeSet != null : !this$isOverTimeSet.equals(other$isOverTimeSet)) return false;
		Object this$overTime = this.getOverTime();
		Object other$overTime = other.getOverTime();
		if (this$overTime == null ? other$overTime != null : !this$overTime.equals(other$overTime)) return false;
		Object this$feespantime = this.getFeespantime();
		Object other$feespantime = other.getFeespantime();
		if (this$feespantime == null ? other$feespantime != null : !this$feespantime.equals(other$feespantime)) return false;
		Object this$feespanrate = this.getFeespanrate();
		Object other$feespanrate = other.getFeespanrate();
		// Float.equals compares bit patterns, so 0.0f and -0.0f are unequal here while two NaN
		// values are equal, unlike the == operator on primitive floats.
		if (this$feespanrate == null ? other$feespanrate != null : !this$feespanrate.equals(other$feespanrate)) return false;
		Object this$feespanrateBig = this.getFeespanrateBig();
		Object other$feespanrateBig = other.getFeespanrateBig();
		if (this$feespanrateBig == null ? other$feespanrateBig != null : !this$feespanrateBig.equals(other$feespanrateBig)) return false;
		// The string field is checked last although it is declared second; order does not change
		// the result, only which mismatch ends the method first.
		Object this$billtypecode = this.getBilltypecode();
		Object other$billtypecode = other.getBilltypecode();
		if (this$billtypecode == null ? other$billtypecode != null : !this$billtypecode.equals(other$billtypecode)) return false;
		return true;
	}

	/**
	 * Hook used by equals to keep equality symmetric; a subclass that adds state should override
	 * it to accept only its own type.
	 */
	protected boolean canEqual(Object other) { return other instanceof ChargeDuration; }

	/**
	 * Folds every field into one int with multiplier 59 and 43 for null, so equal objects hash
	 * alike; changing any field while the object sits in a hash-based collection moves it to a
	 * different bucket and lookups then miss it.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		Object $id = this.getId();
		// Integer.hashCode is the value itself, so id 5 gives 1*59+5=64, while a null id gives
		// 1*59+43=102; later steps overflow and wrap in int arithmetic without error.
		result = result * PRIME + ($id == null ? 43 : $id.hashCode());
		Object $isnaturaldayfee = this.getIsnaturaldayfee();
		result = result * PRIME + ($isnaturaldayfee == null ? 43 : $isnaturaldayfee.hashCode());
		Object $dayornightfeemark = this.getDayornightfeemark();
		result = result * PRIME + ($dayornightfeemark == null ? 43 : $dayornightfeemark.hashCode());
		Object $startTimeModule = this.getStartTimeModule();
		result = result * PRIME + ($startTimeModule == null ? 43 : $startTimeModule.hashCode());
		Object $endTimeModule = this.getEndTimeModule();
		result = result * PRIME + ($endTimeModule == null ? 43 : $endTimeModule.hashCode());
		Object $isOverTimeSet = this.getIsOverTimeSet();
		result = result * PRIME + ($isOverTimeSet == null ? 43 : $isOverTimeSet.hashCode());
		Object $overTime = this.getOverTime();
		result = result * PRIME + ($overTime == null ? 43 : $overTime.hashCode());
		Object $feespantime = this.getFeespantime();
		result = result * PRIME + ($feespantime == null ? 43 : $feespantime.hashCode());
		Object $feespanrate = this.getFeespanrate();
		result = result * PRIME + ($feespanrate == null ? 43 : $feespanrate.hashCode());
		Object $feespanrateBig = this.getFeespanrateBig();
		result = result * PRIME + ($feespanrateBig == null ? 43 : $feespanrateBig.hashCode());
		Object $billtypecode = this.getBilltypecode();
		result = result * PRIME + ($billtypecode == null ? 43 : $billtypecode.hashCode());
		return result;
	}

	/**
	 * Prints every field in declaration order, with null fields printed as the text null.
	 */
	@Override
	public String toString() {
		return "ChargeDuration(id=" + this.getId() + ", billtypecode=" + this.getBilltypecode() + ", isnaturaldayfee=" + this.getIsnaturaldayfee() + ", dayornightfeemark=" + this.getDayornightfeemark() + ", startTimeModule=" + this.getStartTimeModule() + ", endTimeModule=" + this.getEndTimeModule() + ", isOverTimeSet=" + this.getIsOverTimeSet() + ", overTime=" + this.getOverTime() + ", feespantime=" + this.getFeespantime() + ", feespanrate=" + this.getFeespanrate() + ", feespanrateBig=" + this.getFeespanrateBig() + ")";
	}
}
