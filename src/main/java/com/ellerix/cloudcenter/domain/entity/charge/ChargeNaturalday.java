/*
 * Holds one row of the `ice_charge_naturalday` table as a mutable bean: a charging rule's code and
 * name, the park it belongs to, integer mode and flag settings, Float cap amounts and audit fields
 * for who added or last updated the row and when. MyBatis-Plus maps the object to columns through
 * the class and field annotations. equals, hashCode and toString each cover all twenty-two fields,
 * audit fields included, so two rows with the same settings but a different update time or remark
 * do not compare equal. Date fields are held and handed out by reference, so a caller that changes
 * a returned Date changes the entity too.
 */
package com.ellerix.cloudcenter.domain.entity.charge;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import java.io.Serializable;
import java.util.Date;

/**
 * The table name is wrapped in backticks so the mapped SQL quotes it as an identifier; each column
 * name below is quoted the same way.
 */
@TableName("`ice_charge_naturalday`")
public class ChargeNaturalday implements Serializable {

    /**
     * Primary key column, held as Integer while parkId is a Long; it is part of equals and
     * hashCode, so two unsaved instances with a null id and the same values compare equal.
     */
    @TableId(value = "`id`")
	protected Integer id;
    /**
     * 收费规则编号
     */
    @TableField(value = "`billtypecode`")
	protected String billtypecode;
    /**
     * 收费规则名称
     */
    @TableField(value = "`billtypename`")
	protected String billtypename;
    /**
     * 场库ID
     */
    @TableField(value = "`park_id`")
	protected Long parkId;
    /**
     * 收费方式
     */
    @TableField(value = "`billmethod`")
	protected Integer billmethod;
    /**
     * 非工作时间收费方式
     */
    @TableField(value = "`nowork_billmethod`")
	protected Integer noworkBillmethod;
    /**
     * 是否启用特殊日设置
     */
    @TableField(value = "`isspecialdaycharge`")
	protected Integer isspecialdaycharge;
    /**
     * 特殊日设置类型
     */
    @TableField(value = "`specialdaytype`")
	protected Integer specialdaytype;
    /**
     * 免费时间
     */
    @TableField(value = "`freetime`")
	protected Integer freetime;
    /**
     * 白天与过夜费是否封顶
     */
    @TableField(value = "`daynightmaxfeeusing`")
	protected Integer daynightmaxfeeusing;
    /**
     * 白天+过夜费封顶值
     */
    @TableField(value = "`daynightmaxfee`")
	protected Float daynightmaxfee;
    /**
     * 状态
     */
    @TableField(value = "`status`")
	protected Integer status;
    /**
     * 备注
     */
    @TableField(value = "`remark`")
	protected String remark;
    /**
     * 添加者
     */
    @TableField(value = "`adder`")
	protected String adder;
    /**
     * 添加时间
     */
    @TableField(value = "`addtime`")
	protected Date addtime;
    /**
     * 更新人
     */
    @TableField(value = "`update_user`")
	protected String updateUser;
    /**
     * 更新时间
     */
    @TableField(value = "`update_time`")
	protected Date updateTime;
    /**
     * 大车封顶
     */
    @TableField(value = "`daynightmaxfee_big`")
	protected Float daynightmaxfeeBig;
    /**
     * 是否进行大小车封顶设置
     */
    @TableField(value = "`is_smallbigcar_set`")
	protected Integer isSmallbigcarSet;
    /**
     * 封顶计算类型
     */
    @TableField(value = "`maxfeetype`")
	protected Integer maxFeeType;
    /**
     * 收费电子单显示类型
     */
    @TableField(value = "`counttype`")
	protected Integer countType;
    /**
     * 免费时间是否只计一次
     */
    @TableField(value = "`is_freetime_once`")
	protected Integer isFreetimeOnce;

	/**
	 * Getters return the stored objects directly; every field may be null, so callers must check
	 * before unboxing Integer, Long or Float values.
	 */
	public Integer getId() {
		return id;
	}

	public String getBilltypecode() {
		return billtypecode;
	}

	public String getBilltypename() {
		return billtypename;
	}

	public Long getParkId() {
		return parkId;
	}

	public Integer getBillmethod() {
		return billmethod;
	}

	public Integer getNoworkBillmethod() {
		return noworkBillmethod;
	}

	public Integer getIsspecialdaycharge() {
		return isspecialdaycharge;
	}

	public Integer getSpecialdaytype() {
		return specialdaytype;
	}

	public Integer getFreetime() {
		return freetime;
	}

	public Integer getDaynightmaxfeeusing() {
		return daynightmaxfeeusing;
	}

	public Float getDaynightmaxfee() {
		return daynightmaxfee;
	}

	public Integer getStatus() {
		return status;
	}

	public String getRemark() {
		return remark;
	}

	public String getAdder() {
		return adder;
	}

	/**
	 * Returns the stored Date itself rather than a copy, so calling setTime on the result changes
	 * this entity's addtime and its hashCode.
	 */
	public Date getAddtime() {
		return addtime;
	}

	public String getUpdateUser() {
		return updateUser;
	}

	public Date getUpdateTime() {
		return updateTime;
	}

	public Float getDaynightmaxfeeBig() {
		return daynightmaxfeeBig;
	}

	public Integer getIsSmallbigcarSet() {
		return isSmallbigcarSet;
	}

	public Integer getMaxFeeType() {
		return maxFeeType;
	}

	public Integer getCountType() {
		return countType;
	}

	public Integer getIsFreetimeOnce() {
		return isFreetimeOnce;
	}

	/**
	 * Setters store the argument with no validation or conversion, so null or any numeric range
	 * flows straight into equals, hashCode and toString.
	 */
	public void setId(Integer id) {
		this.id = id;
	}

	public void setBilltypecode(String billtypecode) {
		this.billtypecode = billtypecode;
	}

	public void setBilltypename(String billtypename) {
		this.billtypename = billtypename;
	}

	public void setParkId(Long parkId) {
		this.parkId = parkId;
	}

	public void setBillmethod(Integer billmethod) {
		this.billmethod = billmethod;
	}

	public void setNoworkBillmethod(Integer noworkBillmethod) {
		this.noworkBillmethod = noworkBillmethod;
	}

	public void setIsspecialdaycharge(Integer isspecialdaycharge) {
		this.isspecialdaycharge = isspecialdaycharge;
	}

	public void setSpecialdaytype(Integer specialdaytype) {
		this.specialdaytype = specialdaytype;
	}

	public void setFreetime(Integer freetime) {
		this.freetime = freetime;
	}

	public void setDaynightmaxfeeusing(Integer daynightmaxfeeusing) {
		this.daynightmaxfeeusing = daynightmaxfeeusing;
	}

	public void setDaynightmaxfee(Float daynightmaxfee) {
		this.daynightmaxfee = daynightmaxfee;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public void setAdder(String adder) {
		this.adder = adder;
	}

	/**
	 * Keeps a reference to the caller's Date; later changes to that Date object show up in this
	 * entity.
	 */
	public void setAddtime(Date addtime) {
		this.addtime = addtime;
	}

	public void setUpdateUser(String updateUser) {
		this.updateUser = updateUser;
	}

	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}

	public void setDaynightmaxfeeBig(Float daynightmaxfeeBig) {
		this.daynightmaxfeeBig = daynightmaxfeeBig;
	}

	public void setIsSmallbigcarSet(Integer isSmallbigcarSet) {
		this.isSmallbigcarSet = isSmallbigcarSet;
	}

	public void setMaxFeeType(Integer maxFeeType) {
		this.maxFeeType = maxFeeType;
	}

	public void setCountType(Integer countType) {
		this.countType = countType;
	}

	public void setIsFreetimeOnce(Integer isFreetimeOnce) {
		this.isFreetimeOnce = isFreetimeOnce;
	}

	/**
	 * Equal only when the other object is a ChargeNaturalday, accepts this class back through
	 * canEqual, and matches on all twenty-two fields; numeric and flag fields are checked first,
	 * then strings and dates, and the first mismatch returns false.
	 */
	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof ChargeNaturalday)) return false;
		ChargeNaturalday other = (ChargeNaturalday) o;
		// A subclass overriding canEqual to accept only its own type makes this fail, so a base
		// instance and a subclass instance stay unequal in both directions and the relation stays
		// symmetric.
		if (!other.canEqual(this)) return false;
		Object this$id = this.getId();
		Object other$id = other.getId();
		// Null-safe comparison pattern used for each field: a null value matches only another
		// null, otherwise the wrapper's own equals decides, so Long 12 equals Long 12 even as
		// different objects.
		if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
		Object this$parkId = this.getParkId();
		Object other$parkId = other.getParkId();
		if (this$parkId == null ? other$parkId != null : !this$parkId.equals(other$parkId)) return false;
		Object this$billmethod = this.getBillmethod();
		Object other$billmethod = other.getBillmethod();
		if (this$billmethod == null ? other$billmethod != null : !this$billmethod.equals(other$billmethod)) return false;
		Object this$noworkBillmethod = this.getNoworkBillmethod();
		Object other$noworkBillmethod = other.getNoworkBillmethod();
		if (this$noworkBillmethod == null ? other$noworkBillmethod != null : !this$noworkBillmethod.equals(other$noworkBillmethod)) return false;
		Object this$isspecialdaycharge = this.getIsspecialdaycharge();
		Object other$isspecialdaycharge = other.getIsspecialdaycharge();
		if (this$isspecialdaycharge == null ? other$isspecialdaycharge != null : !this$isspecialdaycharge.equals(other$isspecialdaycharge)) return false;
		Object this$specialdaytype = this.getSpecialdaytype();
		Object other$specialdaytype = other.getSpecialdaytype();
		if (this$specialdaytype == null ? other$specialdaytype != null : !this$specialdaytype.equals(other$specialdaytype)) return false;
		Object this$freetime = this.getFreetime();
		Object other$freetime = other.getFreetime();
		if (this$freetime == null ? other$freetime != null : !this$freetime.equals(other$freetime)) return false;
		Object this$daynightmaxfeeusing = this.getDaynightmaxfeeusing();
		Object other$daynightmaxfeeusing = other.getDaynightmaxfeeusing();
		if (this$daynightmaxfeeusing == null ? other$daynightmaxfeeusing != null : !this$daynightmaxfeeusing.equals(other$daynightmaxfeeusing)) return false;
		Object this$daynightmaxfee = this.getDaynightmaxfee();
		Object other$daynightmaxfee = other.getDaynightmaxfee();
		// Float.equals compares bit patterns, so a cap of 0.0f and -0.0f are unequal while two NaN
		// values are equal; the same holds for daynightmaxfeeBig below.
		if (this$daynightmaxfee == null ? other$daynightmaxfee != null : !this$daynightmaxfee.equals(other$daynightmaxfee)) return false;
		Object this$status = this.getStatus();
		Object other$status = other.getStatus();
		if (this$status == null ? other$status != null : !this$status.equals(other$status)) return false;
		Object this$daynightmaxfeeBig = this.getDaynightmaxfeeBig();
		Object other$daynightmaxfeeBig = other.getDaynightmaxfeeBig();
		if (this$daynightmaxfeeBig == null ? other$daynightmaxfeeBig != null : !this$daynightmaxfeeBig.equals(other$daynightmaxfeeBig)) return false;
		Object this$isSmallbigcarSet = this.getIsSmallbigcarSet();
		Object other$isSmallbigcarSet = other.getIsSmallbigcarSet();
		if (this$isSmallbigcarSet == null ? other$isSmallbigcarSet != null : !this$isSmallbigcarSet.equals(other$isSmallbigcarSet)) return false;
		Object this$maxFeeType = this.getMaxFeeType();
		Object other$maxFeeType = other.getMaxFeeType();
		if (this$maxFeeType == null ? other$maxFeeType != null : !this$maxFeeType.equals(other$maxFeeType)) return false;
		Object this$countType = this.getCountType();
		Object other$countType = other.getCountType();
		if (this$countType == null ? other$countType != null : !this$countType.equals(other$countType)) return false;
		Object this$isFreetimeOnce = this.getIsFreetimeOnce();
		Object other$isFreetimeOnce = other.getIsFreetimeOnce();
		if (this$isFreetimeOnce == null ? other$isFreetimeOnce != null : !this$isFreetimeOnce.equals(other$isFreetimeOnce)) return false;
		// String fields are compared by content, so a rule name differing only in letter case or
		// trailing spaces makes the objects unequal.
		Object this$billtypecode = this.getBilltypecode();
		Object other$billtypecode = other.getBilltypecode();
		if (this$billtypecode == null ? other$billtypecode != null : !this$billtypecode.equals(other$billtypecode)) return false;
		Object this$billtypename = this.getBilltypename();
		Object other$billtypename = other.getBilltypename();
		if (this$billtypename == null ? other$billtypename != null : !this$billtypename.equals(other$billtypename)) return false;
		Object this$remark = this.getRemark();
		Object other$remark = other.getRemark();
		if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) return false;
		Object this$adder = this.getAdder();
		Object other$adder = other.getAdder();
		if (this$adder == null ? other$adder != null : !this$adder.equals(other$adder)) return false;
		Object this$addtime = this.getAddtime();
		Object other$addtime = other.getAddtime();
		// Date.equals compares the millisecond time value, so two Date objects for the same
		// instant are equal even when created separately.
		if (this$addtime == null ? other$addtime != null : !this$addtime.equals(other$addtime)) return false;
		Object this$updateUser = this.getUpdateUser();
		Object other$updateUser = other.getUpdateUser();
		if (this$updateUser == null ? other$updateUser != null : !this$updateUser.equals(other$updateUser)) return false;
		Object this$updateTime = this.getUpdateTime();
		Object other$updateTime = other.getUpdateTime();
		if (this$updateTime == null ? other$updateTime != null : !this$updateTime.equals(other$updateTime)) return false;
		return true;
	}

	/**
	 * Hook used by equals to keep equality symmetric; a subclass adding its own state should
	 * override it to accept only its own type.
	 */
	protected boolean canEqual(Object other) { return other instanceof ChargeNaturalday; }

	/**
	 * Combines all fields with multiplier 59, using 43 for null, so equal objects hash alike;
	 * because setters change fields freely, an instance must not be modified while it is a key in
	 * a HashMap or member of a HashSet, or it can no longer be found.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		Object $id = this.getId();
		// Worked start: id 7 gives 1*59+7=66, then a parkId of 12L gives 66*59+12=3906 because
		// Long.hashCode of a small non-negative value is the value itself; a null parkId instead
		// gives 66*59+43=3937.
		result = result * PRIME + ($id == null ? 43 : $id.hashCode());
		Object $parkId = this.getParkId();
		result = result * PRIME + ($parkId == null ? 43 : $parkId.hashCode());
		Object $billmethod = this.getBillmethod();
		result = result * PRIME + ($billmethod == null ? 43 : $billmethod.hashCode());
		Object $noworkBillmethod = this.getNoworkBillmethod();
		result = result * PRIME + ($noworkBillmethod == null ? 43 : $noworkBillmethod.hashCode());
		Object $isspecialdaycharge = this.getIsspecialdaycharge();
		result = result * PRIME + ($isspecialdaycharge == null ? 43 : $isspecialdaycharge.hashCode());
		Object $specialdaytype = this.getSpecialdaytype();
		result = result * PRIME + ($specialdaytype == null ? 43 : $specialdaytype.hashCode());
		Object $freetime = this.getFreetime();
		result = result * PRIME + ($freetime == null ? 43 : $freetime.hashCode());
		Object $daynightmaxfeeusing = this.getDaynightmaxfeeusing();
		result = result * PRIME + ($daynightmaxfeeusing == null ? 43 : $daynightmaxfeeusing.hashCode());
		Object $daynightmaxfee = this.getDaynightmaxfee();
		result = result * PRIME + ($daynightmaxfee == null ? 43 : $daynightmaxfee.hashCode());
		Object $status = this.getStatus();
		result = result * PRIME + ($status == null ? 43 : $status.hashCode());
		Object $daynightmaxfeeBig = this.getDaynightmaxfeeBig();
		result = result * PRIME + ($daynightmaxfeeBig == null ? 43 : $daynightmaxfeeBig.hashCode());
		Object $isSmallbigcarSet = this.getIsSmallbigcarSet();
		result = result * PRIME + ($isSmallbigcarSet == null ? 43 : $isSmallbigcarSet.hashCode());
		Object $maxFeeType = this.getMaxFeeType();
		result = result * PRIME + ($maxFeeType == null ? 43 : $maxFeeType.hashCode());
		Object $countType = this.getCountType();
		result = result * PRIME + ($countType == null ? 43 : $countType.hashCode());
		Object $isFreetimeOnce = this.getIsFreetimeOnce();
		result = result * PRIME + ($isFreetimeOnce == null ? 43 : $isFreetimeOnce.hashCode());
		Object $billtypecode = this.getBilltypecode();
		result = result * PRIME + ($billtypecode == null ? 43 : $billtypecode.hashCode());
		Object $billtypename = this.getBilltypename();
		result = result * PRIME + ($billtypename == null ? 43 : $billtypename.hashCode());
		Object $remark = this.getRemark();
		result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
		Object $adder = this.getAdder();
		result = result * PRIME + ($adder == null ? 43 : $adder.hashCode());
		Object $addtime = this.getAddtime();
		// Date.hashCode depends only on the millisecond time value, matching the Date.equals check
		// above; products beyond int range wrap silently.
		result = result * PRIME + ($addtime == null ? 43 : $addtime.hashCode());
		Object $updateUser = this.getUpdateUser();
		result = result * PRIME + ($updateUser == null ? 43 : $updateUser.hashCode());
		Object $updateTime = this.getUpdateTime();
		result = result * PRIME + ($updateTime == null ? 43 : $updateTime.hashCode());
		return result;
	}

	/**
	 * Prints every field, including remark and the audit user and time, with nulls as the text
	 * null and dates in Date.toString form using the JVM default time zone; any log that prints
	 * this object carries all of those values.
	 */
	@Override
	public String toString() {
		return "ChargeNaturalday(id=" + this.getId() + ", billtypecode=" + this.getBilltypecode() + ", billtypename=" + this.getBilltypename() + ", parkId=" + this.getParkId() + ", billmethod=" + this.getBillmethod() + ", noworkBillmethod=" + this.getNoworkBillmethod() + ", isspecialdaycharge=" + this.getIsspecialdaycharge() + ", specialdaytype=" + this.getSpecialdaytype() + ", freetime=" + this.getFreetime() + ", daynightmaxfeeusing=" + this.getDaynightmaxfeeusing() + ", daynightmaxfee=" + this.getDaynightmaxfee() + ", status=" + this.getStatus() + ", remark=" + this.getRemark() + ", adder=" + this.getAdder() + ", addtime=" + this.getAddtime() + ", updateUser=" + this.getUpdateUser() + ", updateTime=" + this.getUpdateTime() + ", daynightmaxfeeBig=" + this.getDaynightmaxfeeBig() + ", isSmallbigcarSet=" + this.getIsSmallbigcarSet() + ", maxFeeType=" + this.getMaxFeeType() + ", countType=" + this.getCountType() + ", isFreetimeOnce=" + this.getIsFreetimeOnce() + ")";
	}
}
