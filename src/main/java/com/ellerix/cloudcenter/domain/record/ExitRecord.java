/*
 * Maps one row of the `ice_exit_record` table to a mutable bean for MyBatis-Plus, with `@TableId`
 * marking `id` as the key and each `@TableField` naming the column its field reads and writes.
 * Every column name is wrapped in backticks, which MySQL-style SQL uses to quote identifiers, so
 * names such as `type` are passed through literally. No constructor or initializer sets any field,
 * so a new instance holds null in all 29 fields until setters or the mapper fill them. Its
 * `equals`, `hashCode` and `toString` each read every field through its getter in declaration
 * order, so adding a field means updating all three.
 */
package com.ellerix.cloudcenter.domain.record;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import java.io.Serializable;
import java.util.Date;

/**
 * 出场记录表
 */
@TableName("`ice_exit_record`")
public class ExitRecord implements Serializable{
    /**
     * 主键id
     */
    @TableId("`id`")
    protected Long id;

    /**
     * 出入类型
     */
    @TableField("`record_type`")
    protected Integer recordType;

    /**
     * 单号
     */
    @TableField("`order_num`")
    protected String orderNum;

    /**
     * 停车场id
     */
    @TableField("`park_id`")
    protected Long parkId;

    /**
     * 车牌号
     */
    @TableField("`plate_num`")
    protected String plateNum;

    /**
     * 入场时间戳
     */
    @TableField("`enter_time`")
    protected Long enterTime;

    /**
     * 出场时间戳
     */
    @TableField("`exit_time`")
    protected Long exitTime;

    /**
     * 类型
     */
    @TableField("`type`")
    protected Integer type;

    /**
     * 区域id
     */
    @TableField("`region_id`")
    protected Long regionId;

    /**
     * 是否有子母车
     */
    @TableField("`has_son`")
    protected Integer hasSon;

    /**
     * 车辆类型
     */
    @TableField("`car_type`")
    protected Integer carType;

    /**
     * 入口编号
     */
    @TableField("`enter_no`")
    protected String enterNo;

    /**
     * 出口编号
     */
    @TableField("`exit_no`")
    protected String exitNo;

    /**
     * 图片
     */
    @TableField("`image`")
    protected String image;

    /**
     * 操作员
     */
    @TableField("`oper_account`")
    protected String operAccount;

    /**
     * 通道id
     */
    @TableField("`channel_id`")
    protected String channelId;

    /**
     * 车辆描述
     */
    @TableField("`car_desc`")
    protected String carDesc;

    /**
     * 车辆品牌
     */
    @TableField("`car_brand`")
    protected String carBrand;

    /**
     * 车身颜色
     */
    @TableField("`car_color`")
    protected String carColor;

    /**
     * 本地流水号
     */
    @TableField("`local_order_num`")
    protected String localOrderNum;

    /**
     * 地感状态
     */
    @TableField("`inout_event`")
    protected Integer inoutEvent;

    /**
     * 是否开闸
     */
    @TableField("`inout_opening`")
    protected Integer inoutOpening;

    /**
     * 触发类型
     */
    @TableField("`trigger_type`")
    protected Integer triggerType;

    /**
     * 车牌颜色
     */
    @TableField("`plate_color`")
    protected String plateColor;

    /**
     * 伪车牌标志
     */
    @TableField("`sham_flag`")
    protected Integer shamFlag;

    /**
     * 置信度
     */
    @TableField("`reliability`")
    protected Integer reliability;

    /**
     * 小图
     */
    @TableField("`small_image`")
    protected String smallImage;

    /**
     * 主车单号
     */
    @TableField("`master_num`")
    protected String masterNum;

    /**
     *  创建时间
     */
    @TableField("`create_time`")
    protected Date createTime;
    /**
     * Returns the boxed key, which stays null on a freshly built instance until it is set;
     * unboxing it to a primitive `long` while null throws NullPointerException.
     */
    public Long getId() {
        return id;
    }

    /**
     * Integer codes such as this one are returned boxed and unchecked, so callers should compare
     * them with `equals`, as `equals` below does, rather than `==`, which compares references
     * outside the small cached range.
     */
    public Integer getRecordType() {
        return recordType;
    }

    public String getOrderNum() {
        return orderNum;
    }

    /**
     * Returns the stored park reference unchanged; nothing in this class checks that it points to
     * an existing row.
     */
    public Long getParkId() {
        return parkId;
    }

    public String getPlateNum() {
        return plateNum;
    }

    /**
     * The entry and exit times are kept as `Long` values, separate from the `Date` in
     * `createTime`, and either may be null. Computing a duration such as `getExitTime() -
     * getEnterTime()` unboxes both, so a missing value throws NullPointerException.
     */
    public Long getEnterTime() {
        return enterTime;
    }

    /**
     * Nothing here ties the exit time to the entry time, so a value smaller than `enterTime` is
     * stored and returned as is.
     */
    public Long getExitTime() {
        return exitTime;
    }

    public Integer getType() {
        return type;
    }

    public Long getRegionId() {
        return regionId;
    }

    /**
     * Returned as a raw Integer; this class gives no meaning to its values and accepts any of
     * them.
     */
    public Integer getHasSon() {
        return hasSon;
    }

    public Integer getCarType() {
        return carType;
    }

    public String getEnterNo() {
        return enterNo;
    }

    public String getExitNo() {
        return exitNo;
    }

    /**
     * The image fields hold plain strings with no length limit or format check here, and both also
     * appear in `toString` output in full.
     */
    public String getImage() {
        return image;
    }

    public String getOperAccount() {
        return operAccount;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getCarDesc() {
        return carDesc;
    }

    public String getCarBrand() {
        return carBrand;
    }

    public String getCarColor() {
        return carColor;
    }

    /**
     * Kept separately from `orderNum`; neither value is generated or checked for uniqueness in
     * this class.
     */
    public String getLocalOrderNum() {
        return localOrderNum;
    }

    public Integer getInoutEvent() {
        return inoutEvent;
    }

    public Integer getInoutOpening() {
        return inoutOpening;
    }

    public Integer getTriggerType() {
        return triggerType;
    }

    public String getPlateColor() {
        return plateColor;
    }

    public Integer getShamFlag() {
        return shamFlag;
    }

    /**
     * Returned as stored; no range is enforced on this value.
     */
    public Integer getReliability() {
        return reliability;
    }

    public String getSmallImage() {
        return smallImage;
    }

    /**
     * Only a string reference; this class does not resolve or load the record it names.
     */
    public String getMasterNum() {
        return masterNum;
    }

    /**
     * Returns the same `Date` object the field holds, not a copy, so calling a setter such as
     * `setTime` on the result changes this entity, its equality and its hash code.
     */
    public Date getCreateTime() {
        return createTime;
    }

    /**
     * Every setter assigns its argument directly, with no null check, validation or conversion, so
     * whatever is set, null included, is what the mapper sees for that column.
     */
    public void setId(final Long id) {
        this.id = id;
    }

    public void setRecordType(final Integer recordType) {
        this.recordType = recordType;
    }

    public void setOrderNum(final String orderNum) {
        this.orderNum = orderNum;
    }

    public void setParkId(final Long parkId) {
        this.parkId = parkId;
    }

    public void setPlateNum(final String plateNum) {
        this.plateNum = plateNum;
    }

    /**
     * No ordering check against `exitTime` is made here or in `setExitTime`; both times are
     * independent.
     */
    public void setEnterTime(final Long enterTime) {
        this.enterTime = enterTime;
    }

    public void setExitTime(final Long exitTime) {
        this.exitTime = exitTime;
    }

    public void setType(final Integer type) {
        this.type = type;
    }

    public void setRegionId(final Long regionId) {
        this.regionId = regionId;
    }

    public void setHasSon(final Integer hasSon) {
        this.hasSon = hasSon;
    }

    public void setCarType(final Integer carType) {
        this.carType = carType;
    }

    public void setEnterNo(final String enterNo) {
        this.enterNo = enterNo;
    }

    public void setExitNo(final String exitNo) {
        this.exitNo = exitNo;
    }

    public void setImage(final String image) {
        this.image = image;
    }

    public void setOperAccount(final String operAccount) {
        this.operAccount = operAccount;
    }

    public void setChannelId(final String channelId) {
        this.channelId = channelId;
    }

    public void setCarDesc(final String carDesc) {
        this.carDesc = carDesc;
    }

    public void setCarBrand(final String carBrand) {
        this.carBrand = carBrand;
    }

    public void setCarColor(final String carColor) {
        this.carColor = carColor;
    }

    public void setLocalOrderNum(final String localOrderNum) {
        this.localOrderNum = localOrderNum;
    }

    public void setInoutEvent(final Integer inoutEvent) {
        this.inoutEvent = inoutEvent;
    }

    public void setInoutOpening(final Integer inoutOpening) {
        this.inoutOpening = inoutOpening;
    }

    public void setTriggerType(final Integer triggerType) {
        this.triggerType = triggerType;
    }

    public void setPlateColor(final String plateColor) {
        this.plateColor = plateColor;
    }

    public void setShamFlag(final Integer shamFlag) {
        this.shamFlag = shamFlag;
    }

    public void setReliability(final Integer reliability) {
        this.reliability = reliability;
    }

    public void setSmallImage(final String smallImage) {
        this.smallImage = smallImage;
    }

    public void setMasterNum(final String masterNum) {
        this.masterNum = masterNum;
    }

    /**
     * Stores the caller's `Date` reference, so later changes the caller makes to that object show
     * up in this entity.
     */
    public void setCreateTime(final Date createTime) {
        this.createTime = createTime;
    }

    /**
     * Treats two records as equal only when every one of the 29 fields matches, so two reads of
     * the same row differ once any column differs. It returns false at the first field that
     * differs.
     */
    @Override
    public boolean equals(final Object o) {
        // Same-reference shortcut that skips all field comparisons.
        if (o == this) {
            return true;
        }
        // `instanceof` is false for null, so `equals(null)` returns false instead of throwing.
        if (!(o instanceof ExitRecord)) {
            return false;
        }
        final ExitRecord other = (ExitRecord) o;
        // Asks the other object whether it accepts this class as an equal; a subclass that
        // overrides `canEqual` to require its own type makes the test fail from both sides,
        // keeping the result symmetric.
        if (!other.canEqual(this)) {
            return false;
        }
        // The key is compared like any other field, not used alone, so two unsaved instances with
        // null ids and identical data are equal, while two with the same id but different columns
        // are not.
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // Null-safe test repeated for every field: both null counts as a match, exactly one null
        // as a mismatch, otherwise the values' own `equals` decides.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) {
            return false;
        }
        final Object this$recordType = this.getRecordType();
        final Object other$recordType = other.getRecordType();
        if (this$recordType == null ? other$recordType != null : !this$recordType.equals(other$recordType)) {
            return false;
        }
        final Object this$orderNum = this.getOrderNum();
        final Object other$orderNum = other.getOrderNum();
        if (this$orderNum == null ? other$orderNum != null : !this$orderNum.equals(other$orderNum)) {
            return false;
        }
        final Object this$parkId = this.getParkId();
        final Object other$parkId = other.getParkId();
        if (this$parkId == null ? other$parkId != null : !this$parkId.equals(other$parkId)) {
            return false;
        }
        final Object this$plateNum = this.getPlateNum();
        final Object other$plateNum = other.getPlateNum();
        if (this$plateNum == null ? other$plateNum != null : !this$plateNum.equals(other$plateNum)) {
            return false;
        }
        final Object this$enterTime = this.getEnterTime();
        final Object other$enterTime = other.getEnterTime();
        if (this$enterTime == null ? other$enterTime != null : !this$enterTime.equals(other$enterTime)) {
            return false;
        }
        final Object this$exitTime = this.getExitTime();
        final Object other$exitTime = other.getExitTime();
        if (this$exitTime == null ? other$exitTime != null : !this$exitTime.equals(other$exitTime)) {
            return false;
        }
        final Object this$type = this.getType();
        final Object other$type = other.getType();
        if (this$type == null ? other$type != null : !this$type.equals(other$type)) {
            return false;
        }
        final Object this$regionId = this.getRegionId();
        final Object other$regionId = other.getRegionId();
        if (this$regionId == null ? other$regionId != null : !this$regionId.equals(other$regionId)) {
            return false;
        }
        final Object this$hasSon = this.getHasSon();
        final Object other$hasSon = other.getHasSon();
        if (this$hasSon == null ? other$hasSon != null : !this$hasSon.equals(other$hasSon)) {
            return false;
        }
        final Object this$carType = this.getCarType();
        final Object other$carType = other.getCarType();
        if (this$carType == null ? other$carType != null : !this$carType.equals(other$carType)) {
            return false;
        }
        final Object this$enterNo = this.getEnterNo();
        final Object other$enterNo = other.getEnterNo();
        if (this$enterNo == null ? other$enterNo != null : !this$enterNo.equals(other$enterNo)) {
            return false;
        }
        final Object this$exitNo = this.getExitNo();
        final Object other$exitNo = other.getExitNo();
        if (this$exitNo == null ? other$exitNo != null : !this$exitNo.equals(other$exitNo)) {
            return false;
        }
        final Object this$image = this.getImage();
        final Object other$image = other.getImage();
        if (this$image == null ? other$image != null : !this$image.equals(other$image)) {
            return false;
        }
        final Object this$operAccount = this.getOperAccount();
        final Object other$operAccount = other.getOperAccount();
        if (this$operAccount == null ? other$operAccount != null : !this$operAccount.equals(other$operAccount)) {
            return false;
        }
        final Object this$channelId = this.getChannelId();
        final Object other$channelId = other.getChannelId();
        if (this$channelId == null ? other$channelId != null : !this$channelId.equals(other$channelId)) {
            return false;
        }
        final Object this$carDesc = this.getCarDesc();
        final Object other$carDesc = other.getCarDesc();
        if (this$carDesc == null ? other$carDesc != null : !this$carDesc.equals(other$carDesc)) {
            return false;
        }
        final Object this$carBrand = this.getCarBrand();
        final Object other$carBrand = other.getCarBrand();
        if (this$carBrand == null ? other$carBrand != null : !this$carBrand.equals(other$carBrand)) {
            return false;
        }
        final Object this$carColor = this.getCarColor();
        final Object other$carColor = other.getCarColor();
        if (this$carColor == null ? other$carColor != null : !this$carColor.equals(other$carColor)) {
            return false;
        }
        final Object this$localOrderNum = this.getLocalOrderNum();
        final Object other$localOrderNum = other.getLocalOrderNum();
        if (this$localOrderNum == null ? other$localOrderNum != null : !this$localOrderNum.equals(other$localOrderNum)) {
            return false;
        }
        final Object this$inoutEvent = this.getInoutEvent();
        final Object other$inoutEvent = other.getInoutEvent();
        if (this$inoutEvent == null ? other$inoutEvent != null : !this$inoutEvent.equals(other$inoutEvent)) {
            return false;
        }
        final Object this$inoutOpening = this.getInoutOpening();
        final Object other$inoutOpening = other.getInoutOpening();
        if (this$inoutOpening == null ? other$inoutOpening != null : !this$inoutOpening.equals(other$inoutOpening)) {
            return false;
        }
        final Object this$triggerType = this.getTriggerType();
        final Object other$triggerType = other.getTriggerType();
        if (this$triggerType == null ? other$triggerType != null : !this$triggerType.equals(other$triggerType)) {
            return false;
        }
        final Object this$plateColor = this.getPlateColor();
        final Object other$plateColor = other.getPlateColor();
        if (this$plateColor == null ? other$plateColor != null : !this$plateColor.equals(other$plateColor)) {
            return false;
        }
        final Object this$shamFlag = this.getShamFlag();
        final Object other$shamFlag = other.getShamFlag();
        if (this$shamFlag == null ? other$shamFlag != null : !this$shamFlag.equals(other$shamFlag)) {
            return false;
        }
        final Object this$reliability = this.getReliability();
        final Object other$reliability = other.getReliability();
        if (this$reliability == null ? other$reliability != null : !this$reliability.equals(other$reliability)) {
            return false;
        }
        final Object this$smallImage = this.getSmallImage();
        final Object other$smallImage = other.getSmallImage();
        if (this$smallImage == null ? other$smallImage != null : !this$smallImage.equals(other$smallImage)) {
            return false;
        }
        final Object this$masterNum = this.getMasterNum();
        final Object other$masterNum = other.getMasterNum();
        if (this$masterNum == null ? other$masterNum != null : !this$masterNum.equals(other$masterNum)) {
            return false;
        }
        // `createTime` is checked last; `Date.equals` compares the millisecond time values of the
        // two dates.
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime)) {
            return false;
        }
        // Reached only after all 29 comparisons have matched.
        return true;
    }

    /**
     * Returns true for any `ExitRecord`, subclasses included; a subclass that adds fields should
     * override this and `equals` together to keep the contract.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof ExitRecord;
    }

    /**
     * Hashes the same 29 fields, in the same order, that `equals` compares, so equal records
     * always produce equal hash codes.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running result by 59 and adds the field's hash, or 43 when the
        // field is null. Starting from 1 with `id = 5L`, `Long.hashCode(5)` is 5, giving 1 * 59 +
        // 5 = 64; a null `recordType` then gives 64 * 59 + 43 = 3819.
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        // With every field null, as on a new instance, the first two steps give 1 * 59 + 43 = 102
        // and 102 * 59 + 43 = 6061, and the same pattern continues over all 29 fields.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $recordType = this.getRecordType();
        result = result * PRIME + ($recordType == null ? 43 : $recordType.hashCode());
        final Object $orderNum = this.getOrderNum();
        result = result * PRIME + ($orderNum == null ? 43 : $orderNum.hashCode());
        final Object $parkId = this.getParkId();
        result = result * PRIME + ($parkId == null ? 43 : $parkId.hashCode());
        final Object $plateNum = this.getPlateNum();
        result = result * PRIME + ($plateNum == null ? 43 : $plateNum.hashCode());
        final Object $enterTime = this.getEnterTime();
        result = result * PRIME + ($enterTime == null ? 43 : $enterTime.hashCode());
        final Object $exitTime = this.getExitTime();
        result = result * PRIME + ($exitTime == null ? 43 : $exitTime.hashCode());
        final Object $type = this.getType();
        result = result * PRIME + ($type == null ? 43 : $type.hashCode());
        final Object $regionId = this.getRegionId();
        result = result * PRIME + ($regionId == null ? 43 : $regionId.hashCode());
        final Object $hasSon = this.getHasSon();
        result = result * PRIME + ($hasSon == null ? 43 : $hasSon.hashCode());
        final Object $carType = this.getCarType();
        result = result * PRIME + ($carType == null ? 43 : $carType.hashCode());
        final Object $enterNo = this.getEnterNo();
        result = result * PRIME + ($enterNo == null ? 43 : $enterNo.hashCode());
        final Object $exitNo = this.getExitNo();
        result = result * PRIME + ($exitNo == null ? 43 : $exitNo.hashCode());
        final Object $image = this.getImage();
        result = result * PRIME + ($image == null ? 43 : $image.hashCode());
        final Object $operAccount = this.getOperAccount();
        result = result * PRIME + ($operAccount == null ? 43 : $operAccount.hashCode());
        final Object $channelId = this.getChannelId();
        result = result * PRIME + ($channelId == null ? 43 : $channelId.hashCode());
        final Object $carDesc = this.getCarDesc();
        result = result * PRIME + ($carDesc == null ? 43 : $carDesc.hashCode());
        final Object $carBrand = this.getCarBrand();
        result = result * PRIME + ($carBrand == null ? 43 : $carBrand.hashCode());
        final Object $carColor = this.getCarColor();
        result = result * PRIME + ($carColor == null ? 43 : $carColor.hashCode());
        final Object $localOrderNum = this.getLocalOrderNum();
        result = result * PRIME + ($localOrderNum == null ? 43 : $localOrderNum.hashCode());
        final Object $inoutEvent = this.getInoutEvent();
        result = result * PRIME + ($inoutEvent == null ? 43 : $inoutEvent.hashCode());
        final Object $inoutOpening = this.getInoutOpening();
        result = result * PRIME + ($inoutOpening == null ? 43 : $inoutOpening.hashCode());
        final Object $triggerType = this.getTriggerType();
        result = result * PRIME + ($triggerType == null ? 43 : $triggerType.hashCode());
        final Object $plateColor = this.getPlateColor();
        result = result * PRIME + ($plateColor == null ? 43 : $plateColor.hashCode());
        final Object $shamFlag = this.getShamFlag();
        result = result * PRIME + ($shamFlag == null ? 43 : $shamFlag.hashCode());
        final Object $reliability = this.getReliability();
        result = result * PRIME + ($reliability == null ? 43 : $reliability.hashCode());
        final Object $smallImage = this.getSmallImage();
        result = result * PRIME + ($smallImage == null ? 43 : $smallImage.hashCode());
        final Object $masterNum = this.getMasterNum();
        result = result * PRIME + ($masterNum == null ? 43 : $masterNum.hashCode());
        final Object $createTime = this.getCreateTime();
        // The multiplications overflow `int` silently and wrap around, which is expected here;
        // only consistency with `equals` matters.
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        // Because any setter call changes this value, a record that is mutated after being placed
        // in a `HashSet` or used as a `HashMap` key can no longer be found there.
        return result;
    }

    /**
     * Builds a string listing all 29 fields by name in declaration order.
     */
    @Override
    public String toString() {
        // Concatenation prints a null field as `null` and includes the image strings in full, so
        // the result's length grows with the stored values.
        return "ExitRecord(id=" + this.getId() + ", recordType=" + this.getRecordType() + ", orderNum=" + this.getOrderNum() + ", parkId=" + this.getParkId() + ", plateNum=" + this.getPlateNum() + ", enterTime=" + this.getEnterTime() + ", exitTime=" + this.getExitTime() + ", type=" + this.getType() + ", regionId=" + this.getRegionId() + ", hasSon=" + this.getHasSon() + ", carType=" + this.getCarType() + ", enterNo=" + this.getEnterNo() + ", exitNo=" + this.getExitNo() + ", image=" + this.getImage() + ", operAccount=" + this.getOperAccount() + ", channelId=" + this.getChannelId() + ", carDesc=" + this.getCarDesc() + ", carBrand=" + this.getCarBrand() + ", carColor=" + this.getCarColor() + ", localOrderNum=" + this.getLocalOrderNum() + ", inoutEvent=" + this.getInoutEvent() + ", inoutOpening=" + this.getInoutOpening() + ", triggerType=" + this.getTriggerType() + ", plateColor=" + this.getPlateColor() + ", shamFlag=" + this.getShamFlag() + ", reliability=" + this.getReliability() + ", smallImage=" + this.getSmallImage() + ", masterNum=" + this.getMasterNum() + ", createTime=" + this.getCreateTime() + ")";
    }
}
