/*
 * Maps one row of the ice_charge_daynight table to a MyBatis-Plus entity. The row holds day/night
 * charging settings for a park identified by parkId: separate day and night billing methods and
 * start points, a free time, optional caps for a whole day, for the day period and for the night
 * period, a parallel set of caps for large vehicles, and add/update audit columns. Each field is
 * bound to its column by an annotation and is read and written only through plain getters and
 * setters that do no validation. equals, hashCode and toString read every field through the
 * getters, so two instances match only when every column matches, including id and the audit
 * columns.
 */
package com.ellerix.cloudcenter.domain.entity.charge;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import java.io.Serializable;
import java.util.Date;

@TableName("`ice_charge_daynight`")
public class ChargeDaynight implements Serializable {

    /**
     * ID
     */
    @TableId("`id`")
    protected Integer id;

    /**
     * 收费类型编码
     */
    @TableField("`billtypecode`")
    protected String billtypecode;

    /**
     * 收费类型名称
     */
    @TableField("`billtypename`")
    protected String billtypename;

    /**
     * 车场ID
     */
    @TableField("`park_id`")
    protected Long parkId;

    /**
     * 白天计费方式
     */
    @TableField("`billmethodday`")
    protected Integer billmethodday;

    /**
     * 晚间计费方式
     */
    @TableField("`billmethodnight`")
    protected Integer billmethodnight;

    /**
     * 是否包含节假日
     */
    @TableField("`isspecialdaycharge`")
    protected Integer isspecialdaycharge;

    /**
     * 节假日类型
     */
    @TableField("`specialdaytype`")
    protected Integer specialdaytype;

    /**
     * 免费时长
     */
    @TableField("`freetime`")
    protected Integer freetime;

    /**
     * 是否有一天的限额
     */
    @TableField("`daynightmaxfeeusing`")
    protected Integer daynightmaxfeeusing;

    /**
     * 一天的最大收费金额
     */
    @TableField("`daynightmaxfee`")
    protected Float daynightmaxfee;

    /**
     * 白天的起始时刻
     */
    @TableField("`daybegin`")
    protected Integer daybegin;

    /**
     * 晚上的起始时刻
     */
    @TableField("`nightbegin`")
    protected Integer nightbegin;

    /**
     * 白天是否有限额的标志
     */
    @TableField("`daymaxfeeusing`")
    protected Integer daymaxfeeusing;

    /**
     * 白天的最大收费金额
     */
    @TableField("`daymaxfee`")
    protected Float daymaxfee;

    /**
     * 晚间是否有限额的标志
     */
    @TableField("`nightmaxfeeusing`")
    protected Integer nightmaxfeeusing;

    /**
     * 晚间的最大收费金额
     */
    @TableField("`nightmaxfee`")
    protected Float nightmaxfee;

    /**
     * 状态
     */
    @TableField("`status`")
    protected Integer status;

    /**
     * 备注
     */
    @TableField("`remark`")
    protected String remark;

    /**
     * 添加人
     */
    @TableField("`adder`")
    protected String adder;

    /**
     * 添加时间
     */
    @TableField("`addtime`")
    protected Date addtime;

    /**
     * 更新人
     */
    @TableField("`update_user`")
    protected String updateUser;

    /**
     * 更新时间
     */
    @TableField("`update_time`")
    protected Date updateTime;

    /**
     * 大车一天的最大收费金额
     */
    @TableField("`daynightmaxfee_big`")
    protected Float daynightmaxfeeBig;

    /**
     * 大车白天的最大收费金额
     */
    @TableField("`daymaxfee_big`")
    protected Float daymaxfeeBig;

    /**
     * 大车晚间的最大收费金额
     */
    @TableField("`nightmaxfee_big`")
    protected Float nightmaxfeeBig;

    /**
     * 是否启用大小车设置
     */
    @TableField("`is_smallbigcar_set`")
    protected Integer isSmallbigcarSet;

    /**
     * 最高收费类型
     */
    @TableField("`maxfeetype`")
    protected Integer maxFeeType;

    /**
     * 计数类型
     */
    @TableField("`counttype`")
    protected Integer countType;

    /**
     * 免费时间是否只使用一次
     */
    @TableField("`is_freetime_once`")
    protected Integer isFreetimeOnce;

    /**
     * Returns the key column; it is null on a new instance until it is set or filled in by an
     * insert.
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

    /**
     * parkId is a Long while id is an Integer, so comparisons or lookups between the two must
     * convert the types explicitly.
     */
    public Long getParkId() {
        return parkId;
    }

    /**
     * Day and night billing methods are stored as separate integer codes. The entity itself gives
     * the codes no meaning and accepts any value, including null.
     */
    public Integer getBillmethodday() {
        return billmethodday;
    }

    public Integer getBillmethodnight() {
        return billmethodnight;
    }

    public Integer getIsspecialdaycharge() {
        return isspecialdaycharge;
    }

    public Integer getSpecialdaytype() {
        return specialdaytype;
    }

    /**
     * freetime is an Integer with no range check, so zero, negative and null values all pass
     * through unchanged. isFreetimeOnce is a separate column and does not affect what this getter
     * returns.
     */
    public Integer getFreetime() {
        return freetime;
    }

    public Integer getDaynightmaxfeeusing() {
        return daynightmaxfeeusing;
    }

    /**
     * Caps are Float values paired with separate Integer flag columns. This getter returns the
     * stored cap whether or not the matching flag is set, so callers must check the flag
     * themselves.
     */
    public Float getDaynightmaxfee() {
        return daynightmaxfee;
    }

    /**
     * daybegin and nightbegin are independent integers. Nothing here requires one to be below the
     * other or keeps either in a fixed range.
     */
    public Integer getDaybegin() {
        return daybegin;
    }

    public Integer getNightbegin() {
        return nightbegin;
    }

    public Integer getDaymaxfeeusing() {
        return daymaxfeeusing;
    }

    public Float getDaymaxfee() {
        return daymaxfee;
    }

    public Integer getNightmaxfeeusing() {
        return nightmaxfeeusing;
    }

    public Float getNightmaxfee() {
        return nightmaxfee;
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
     * java.util.Date is mutable and the field is returned directly, so a caller that changes the
     * returned Date also changes this entity and its hashCode.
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

    /**
     * The large-vehicle caps mirror the three ordinary caps as separate columns. They do not fall
     * back to the ordinary caps when null.
     */
    public Float getDaynightmaxfeeBig() {
        return daynightmaxfeeBig;
    }

    public Float getDaymaxfeeBig() {
        return daymaxfeeBig;
    }

    public Float getNightmaxfeeBig() {
        return nightmaxfeeBig;
    }

    /**
     * isSmallbigcarSet is a plain Integer flag. Nothing in this class links its value to whether
     * the large-vehicle caps are filled.
     */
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
     * Changing id, or any other field, after the object is stored in a hash-based collection
     * changes its hashCode and can make it unfindable there, because hashCode reads every field.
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

    /**
     * Stores the park key as given. A null is kept and later treated as equal only to another null
     * parkId.
     */
    public void setParkId(Long parkId) {
        this.parkId = parkId;
    }

    public void setBillmethodday(Integer billmethodday) {
        this.billmethodday = billmethodday;
    }

    public void setBillmethodnight(Integer billmethodnight) {
        this.billmethodnight = billmethodnight;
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

    /**
     * Stores the whole-day cap as a Float. For example, 12.5f is exact, while a value such as 0.1f
     * is kept only approximately.
     */
    public void setDaynightmaxfee(Float daynightmaxfee) {
        this.daynightmaxfee = daynightmaxfee;
    }

    public void setDaybegin(Integer daybegin) {
        this.daybegin = daybegin;
    }

    public void setNightbegin(Integer nightbegin) {
        this.nightbegin = nightbegin;
    }

    public void setDaymaxfeeusing(Integer daymaxfeeusing) {
        this.daymaxfeeusing = daymaxfeeusing;
    }

    public void setDaymaxfee(Float daymaxfee) {
        this.daymaxfee = daymaxfee;
    }

    public void setNightmaxfeeusing(Integer nightmaxfeeusing) {
        this.nightmaxfeeusing = nightmaxfeeusing;
    }

    public void setNightmaxfee(Float nightmaxfee) {
        this.nightmaxfee = nightmaxfee;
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
     * Keeps the caller's Date object itself, so later changes to that Date by the caller show up
     * in this entity.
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

    public void setDaymaxfeeBig(Float daymaxfeeBig) {
        this.daymaxfeeBig = daymaxfeeBig;
    }

    public void setNightmaxfeeBig(Float nightmaxfeeBig) {
        this.nightmaxfeeBig = nightmaxfeeBig;
    }

    /**
     * Accepts any Integer, including null. No other field changes when this flag is switched.
     */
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
     * Compares all thirty fields, so two rows with identical charging settings but different ids
     * or update times are not equal.
     */
    @Override
    public boolean equals(Object o) {
        // A reference to the same object returns true at once, skipping the field-by-field
        // comparison.
        if (o == this) {
            return true;
        }
        // instanceof is false for null, so a null argument returns false here without a
        // NullPointerException.
        if (!(o instanceof ChargeDaynight)) {
            return false;
        }
        ChargeDaynight other = (ChargeDaynight) o;
        // Asks the other object whether it accepts this one. A subclass that overrides canEqual to
        // accept only its own type then compares unequal to a plain ChargeDaynight from both
        // sides, which keeps equals symmetric.
        if (!other.canEqual(this)) {
            return false;
        }
        Object this$id = getId();
        Object other$id = other.getId();
        // Null-safe test used for every field: two nulls are equal, a null and a non-null are
        // unequal, and otherwise the field's own equals decides. For example, freetime null versus
        // 0 returns false.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) {
            return false;
        }
        Object this$parkId = getParkId();
        Object other$parkId = other.getParkId();
        // Long.equals requires the other value to be a Long too. Both sides come from the same
        // field type here, so the values alone decide.
        if (this$parkId == null ? other$parkId != null : !this$parkId.equals(other$parkId)) {
            return false;
        }
        Object this$billmethodday = getBillmethodday();
        Object other$billmethodday = other.getBillmethodday();
        if (this$billmethodday == null ? other$billmethodday != null : !this$billmethodday.equals(other$billmethodday)) {
            return false;
        }
        Object this$billmethodnight = getBillmethodnight();
        Object other$billmethodnight = other.getBillmethodnight();
        if (this$billmethodnight == null ? other$billmethodnight != null : !this$billmethodnight.equals(other$billmethodnight)) {
            return false;
        }
        Object this$isspecialdaycharge = getIsspecialdaycharge();
        Object other$isspecialdaycharge = other.getIsspecialdaycharge();
        if (this$isspecialdaycharge == null ? other$isspecialdaycharge != null : !this$isspecialdaycharge.equals(other$isspecialdaycharge)) {
            return false;
        }
        Object this$specialdaytype = getSpecialdaytype();
        Object other$specialdaytype = other.getSpecialdaytype();
        if (this$specialdaytype == null ? other$specialdaytype != null : !this$specialdaytype.equals(other$specialdaytype)) {
            return false;
        }
        Object this$freetime = getFreetime();
        Object other$freetime = other.getFreetime();
        if (this$freetime == null ? other$freetime != null : !this$freetime.equals(other$freetime)) {
            return false;
        }
        Object this$daynightmaxfeeusing = getDaynightmaxfeeusing();
        Object other$daynightmaxfeeusing = other.getDaynightmaxfeeusing();
        if (this$daynightmaxfeeusing == null ? other$daynightmaxfeeusing != null : !this$daynightmaxfeeusing.equals(other$daynightmaxfeeusing)) {
            return false;
        }
        Object this$daynightmaxfee = getDaynightmaxfee();
        Object other$daynightmaxfee = other.getDaynightmaxfee();
        // Float.equals compares bit patterns, so 0.0f and -0.0f are unequal and NaN equals NaN.
        // This is unlike the == operator on primitive floats.
        if (this$daynightmaxfee == null ? other$daynightmaxfee != null : !this$daynightmaxfee.equals(other$daynightmaxfee)) {
            return false;
        }
        Object this$daybegin = getDaybegin();
        Object other$daybegin = other.getDaybegin();
        if (this$daybegin == null ? other$daybegin != null : !this$daybegin.equals(other$daybegin)) {
            return false;
        }
        Object this$nightbegin = getNightbegin();
        Object other$nightbegin = other.getNightbegin();
        if (this$nightbegin == null ? other$nightbegin != null : !this$nightbegin.equals(other$nightbegin)) {
            return false;
        }
        Object this$daymaxfeeusing = getDaymaxfeeusing();
        Object other$daymaxfeeusing = other.getDaymaxfeeusing();
        if (this$daymaxfeeusing == null ? other$daymaxfeeusing != null : !this$daymaxfeeusing.equals(other$daymaxfeeusing)) {
            return false;
        }
        Object this$daymaxfee = getDaymaxfee();
        Object other$daymaxfee = other.getDaymaxfee();
        if (this$daymaxfee == null ? other$daymaxfee != null : !this$daymaxfee.equals(other$daymaxfee)) {
            return false;
        }
        Object this$nightmaxfeeusing = getNightmaxfeeusing();
        Object other$nightmaxfeeusing = other.getNightmaxfeeusing();
        if (this$nightmaxfeeusing == null ? other$nightmaxfeeusing != null : !this$nightmaxfeeusing.equals(other$nightmaxfeeusing)) {
            return false;
        }
        Object this$nightmaxfee = getNightmaxfee();
        Object other$nightmaxfee = other.getNightmaxfee();
        if (this$nightmaxfee == null ? other$nightmaxfee != null : !this$nightmaxfee.equals(other$nightmaxfee)) {
            return false;
        }
        Object this$status = getStatus();
        Object other$status = other.getStatus();
        if (this$status == null ? other$status != null : !this$status.equals(other$status)) {
            return false;
        }
        Object this$daynightmaxfeeBig = getDaynightmaxfeeBig();
        Object other$daynightmaxfeeBig = other.getDaynightmaxfeeBig();
        if (this$daynightmaxfeeBig == null ? other$daynightmaxfeeBig != null : !this$daynightmaxfeeBig.equals(other$daynightmaxfeeBig)) {
            return false;
        }
        Object this$daymaxfeeBig = getDaymaxfeeBig();
        Object other$daymaxfeeBig = other.getDaymaxfeeBig();
        if (this$daymaxfeeBig == null ? other$daymaxfeeBig != null : !this$daymaxfeeBig.equals(other$daymaxfeeBig)) {
            return false;
        }
        Object this$nightmaxfeeBig = getNightmaxfeeBig();
        Object other$nightmaxfeeBig = other.getNightmaxfeeBig();
        if (this$nightmaxfeeBig == null ? other$nightmaxfeeBig != null : !this$nightmaxfeeBig.equals(other$nightmaxfeeBig)) {
            return false;
        }
        Object this$isSmallbigcarSet = getIsSmallbigcarSet();
        Object other$isSmallbigcarSet = other.getIsSmallbigcarSet();
        if (this$isSmallbigcarSet == null ? other$isSmallbigcarSet != null : !this$isSmallbigcarSet.equals(other$isSmallbigcarSet)) {
            return false;
        }
        Object this$maxFeeType = getMaxFeeType();
        Object other$maxFeeType = other.getMaxFeeType();
        if (this$maxFeeType == null ? other$maxFeeType != null : !this$maxFeeType.equals(other$maxFeeType)) {
            return false;
        }
        Object this$countType = getCountType();
        Object other$countType = other.getCountType();
        if (this$countType == null ? other$countType != null : !this$countType.equals(other$countType)) {
            return false;
        }
        Object this$isFreetimeOnce = getIsFreetimeOnce();
        Object other$isFreetimeOnce = other.getIsFreetimeOnce();
        if (this$isFreetimeOnce == null ? other$isFreetimeOnce != null : !this$isFreetimeOnce.equals(other$isFreetimeOnce)) {
            return false;
        }
        // Strings are compared after the numeric fields. The order does not change the result,
        // only how soon a mismatch returns false.
        Object this$billtypecode = getBilltypecode();
        Object other$billtypecode = other.getBilltypecode();
        if (this$billtypecode == null ? other$billtypecode != null : !this$billtypecode.equals(other$billtypecode)) {
            return false;
        }
        Object this$billtypename = getBilltypename();
        Object other$billtypename = other.getBilltypename();
        if (this$billtypename == null ? other$billtypename != null : !this$billtypename.equals(other$billtypename)) {
            return false;
        }
        Object this$remark = getRemark();
        Object other$remark = other.getRemark();
        if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) {
            return false;
        }
        Object this$adder = getAdder();
        Object other$adder = other.getAdder();
        if (this$adder == null ? other$adder != null : !this$adder.equals(other$adder)) {
            return false;
        }
        // Date.equals compares the millisecond values from getTime(). Two timestamps that differ
        // by one millisecond are therefore unequal.
        Object this$addtime = getAddtime();
        Object other$addtime = other.getAddtime();
        if (this$addtime == null ? other$addtime != null : !this$addtime.equals(other$addtime)) {
            return false;
        }
        Object this$updateUser = getUpdateUser();
        Object other$updateUser = other.getUpdateUser();
        if (this$updateUser == null ? other$updateUser != null : !this$updateUser.equals(other$updateUser)) {
            return false;
        }
        Object this$updateTime = getUpdateTime();
        Object other$updateTime = other.getUpdateTime();
        // The last field's comparison is returned directly, so reaching this point means all
        // earlier fields matched.
        return this$updateTime == null ? other$updateTime == null : this$updateTime.equals(other$updateTime);
    }

    /**
     * Lets a subclass narrow which objects it will compare equal to. This class accepts any
     * ChargeDaynight, including subclasses that do not override it.
     */
    protected boolean canEqual(Object other) {
        return other instanceof ChargeDaynight;
    }

    /**
     * Combines all thirty fields in the same order as equals, so equal objects always produce the
     * same hash. Overflow wraps silently in int arithmetic, which is harmless for hashing.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running result by 59, written as a literal in each line, and
        // adds the field's hash or 43 when the field is null.
        int PRIME = 59;
        int result = 1;
        Object $id = getId();
        // Integer.hashCode is the value itself. With id 1 this gives 1 * 59 + 1 = 60; with a null
        // id it gives 1 * 59 + 43 = 102.
        result = result * 59 + ($id == null ? 43 : $id.hashCode());
        Object $parkId = getParkId();
        // Long.hashCode folds the high and low 32 bits with XOR. Continuing the example with a
        // null parkId: 60 * 59 + 43 = 3583.
        result = result * 59 + ($parkId == null ? 43 : $parkId.hashCode());
        Object $billmethodday = getBillmethodday();
        result = result * 59 + ($billmethodday == null ? 43 : $billmethodday.hashCode());
        Object $billmethodnight = getBillmethodnight();
        result = result * 59 + ($billmethodnight == null ? 43 : $billmethodnight.hashCode());
        Object $isspecialdaycharge = getIsspecialdaycharge();
        result = result * 59 + ($isspecialdaycharge == null ? 43 : $isspecialdaycharge.hashCode());
        Object $specialdaytype = getSpecialdaytype();
        result = result * 59 + ($specialdaytype == null ? 43 : $specialdaytype.hashCode());
        Object $freetime = getFreetime();
        result = result * 59 + ($freetime == null ? 43 : $freetime.hashCode());
        Object $daynightmaxfeeusing = getDaynightmaxfeeusing();
        result = result * 59 + ($daynightmaxfeeusing == null ? 43 : $daynightmaxfeeusing.hashCode());
        Object $daynightmaxfee = getDaynightmaxfee();
        // Float.hashCode uses the value's raw bit pattern, so 0.0f and -0.0f hash differently,
        // which matches how equals treats them.
        result = result * 59 + ($daynightmaxfee == null ? 43 : $daynightmaxfee.hashCode());
        Object $daybegin = getDaybegin();
        result = result * 59 + ($daybegin == null ? 43 : $daybegin.hashCode());
        Object $nightbegin = getNightbegin();
        result = result * 59 + ($nightbegin == null ? 43 : $nightbegin.hashCode());
        Object $daymaxfeeusing = getDaymaxfeeusing();
        result = result * 59 + ($daymaxfeeusing == null ? 43 : $daymaxfeeusing.hashCode());
        Object $daymaxfee = getDaymaxfee();
        result = result * 59 + ($daymaxfee == null ? 43 : $daymaxfee.hashCode());
        Object $nightmaxfeeusing = getNightmaxfeeusing();
        result = result * 59 + ($nightmaxfeeusing == null ? 43 : $nightmaxfeeusing.hashCode());
        Object $nightmaxfee = getNightmaxfee();
        result = result * 59 + ($nightmaxfee == null ? 43 : $nightmaxfee.hashCode());
        Object $status = getStatus();
        result = result * 59 + ($status == null ? 43 : $status.hashCode());
        Object $daynightmaxfeeBig = getDaynightmaxfeeBig();
        result = result * 59 + ($daynightmaxfeeBig == null ? 43 : $daynightmaxfeeBig.hashCode());
        Object $daymaxfeeBig = getDaymaxfeeBig();
        result = result * 59 + ($daymaxfeeBig == null ? 43 : $daymaxfeeBig.hashCode());
        Object $nightmaxfeeBig = getNightmaxfeeBig();
        result = result * 59 + ($nightmaxfeeBig == null ? 43 : $nightmaxfeeBig.hashCode());
        Object $isSmallbigcarSet = getIsSmallbigcarSet();
        result = result * 59 + ($isSmallbigcarSet == null ? 43 : $isSmallbigcarSet.hashCode());
        Object $maxFeeType = getMaxFeeType();
        result = result * 59 + ($maxFeeType == null ? 43 : $maxFeeType.hashCode());
        Object $countType = getCountType();
        result = result * 59 + ($countType == null ? 43 : $countType.hashCode());
        Object $isFreetimeOnce = getIsFreetimeOnce();
        result = result * 59 + ($isFreetimeOnce == null ? 43 : $isFreetimeOnce.hashCode());
        Object $billtypecode = getBilltypecode();
        result = result * 59 + ($billtypecode == null ? 43 : $billtypecode.hashCode());
        Object $billtypename = getBilltypename();
        result = result * 59 + ($billtypename == null ? 43 : $billtypename.hashCode());
        Object $remark = getRemark();
        result = result * 59 + ($remark == null ? 43 : $remark.hashCode());
        Object $adder = getAdder();
        result = result * 59 + ($adder == null ? 43 : $adder.hashCode());
        Object $addtime = getAddtime();
        // Date.hashCode is derived from its millisecond value, so changing a stored Date in place
        // changes this result.
        result = result * 59 + ($addtime == null ? 43 : $addtime.hashCode());
        Object $updateUser = getUpdateUser();
        result = result * 59 + ($updateUser == null ? 43 : $updateUser.hashCode());
        Object $updateTime = getUpdateTime();
        result = result * 59 + ($updateTime == null ? 43 : $updateTime.hashCode());
        // The result depends on every mutable field. It stays stable only while none of the fields
        // change.
        return result;
    }

    @Override
    public String toString() {
        // Lists all thirty fields in declaration order, printing null for unset fields. Dates
        // appear as Date.toString renders them in the default time zone, so the text is for
        // logging rather than for parsing back.
        return "ChargeDaynight(id=" + getId() + ", billtypecode=" + getBilltypecode() + ", billtypename=" + getBilltypename() + ", parkId=" + getParkId() + ", billmethodday=" + getBillmethodday() + ", billmethodnight=" + getBillmethodnight() + ", isspecialdaycharge=" + getIsspecialdaycharge() + ", specialdaytype=" + getSpecialdaytype() + ", freetime=" + getFreetime() + ", daynightmaxfeeusing=" + getDaynightmaxfeeusing() + ", daynightmaxfee=" + getDaynightmaxfee() + ", daybegin=" + getDaybegin() + ", nightbegin=" + getNightbegin() + ", daymaxfeeusing=" + getDaymaxfeeusing() + ", daymaxfee=" + getDaymaxfee() + ", nightmaxfeeusing=" + getNightmaxfeeusing() + ", nightmaxfee=" + getNightmaxfee() + ", status=" + getStatus() + ", remark=" + getRemark() + ", adder=" + getAdder() + ", addtime=" + getAddtime() + ", updateUser=" + getUpdateUser() + ", updateTime=" + getUpdateTime() + ", daynightmaxfeeBig=" + getDaynightmaxfeeBig() + ", daymaxfeeBig=" + getDaymaxfeeBig() + ", nightmaxfeeBig=" + getNightmaxfeeBig() + ", isSmallbigcarSet=" + getIsSmallbigcarSet() + ", maxFeeType=" + getMaxFeeType() + ", countType=" + getCountType() + ", isFreetimeOnce=" + getIsFreetimeOnce() + ")";
    }
}
