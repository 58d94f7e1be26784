/*
 * Holds one park's LED display and voice settings as a MyBatis-Plus entity on the
 * ice_ledsound_config table, each field bound to its backtick-quoted column through TableId or
 * TableField. Beyond plain accessors it carries display day counts, a QR-code rule and URL, normal
 * and quiet-hours volume, five limit drive number strings, and who last updated the row and when.
 * Two helpers render the quiet-hours bounds as HH:mm text through one shared formatter. equals and
 * hashCode cover the same 24 instance fields, update metadata included, so they stay consistent
 * with each other.
 */
package com.ellerix.cloudcenter.domain.entity.led;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import java.io.Serializable;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.Date;

/**
 * <p>
 * 停车场LED、语音配置
 * </p>
 *
 */
@TableName("`ice_ledsound_config`")
public class LedsoundConfig implements Serializable {

    /**
     * 主键
     */
    @TableId("`id`")
    protected Long id;

    /**
     * 停车场ID
     */
    @TableField("`park_id`")
    protected Long parkId;

    /**
     * LED样式
     */
    @TableField("`style`")
    protected Integer style;

    /**
     * LED行数
     */
    @TableField("`led_line_num`")
    protected Integer ledLineNum;

    /**
     * LED显示月卡剩余天数
     */
    @TableField("`led_remain_days_mc`")
    protected Integer ledRemainDaysMc;

    /**
     * LED显示月卡过期天数，默认值为0
     */
    @TableField("`led_expire_days_mc`")
    protected Integer ledExpireDaysMc = 0;

    /**
     * LED显示包月过期天数
     */
    @TableField("`led_expire_days_month`")
    protected Integer ledExpireDaysMonth;

    /**
     * LED黑名单车显示
     */
    @TableField("`led_black_car`")
    protected Integer ledBlackCar;

    /**
     * LED恢复默认显示时间
     */
    @TableField("`led_restore_default_time`")
    protected Integer ledRestoreDefaultTime;

    /**
     * led扫码规则，默认值为0
     */
    @TableField("`led_qrcode_rule`")
    protected Integer ledQrcodeRule = 0;

    /**
     * led二维码地址
     */
    @TableField("`led_qrcode_url`")
    protected String ledQrcodeUrl;

    /**
     * 语音音量
     */
    @TableField("`volume_value`")
    protected Integer volumeValue;

    /**
     * 静音时段开关
     */
    @TableField("`quiet_hours_switch`")
    protected Integer quietHoursSwitch;

    /**
     * 静音时段开始时间
     */
    @TableField("`quiet_start_time`")
    protected LocalTime quietStartTime;

    /**
     * 静音时段结束时间
     */
    @TableField("`quiet_end_time`")
    protected LocalTime quietEndTime;

    /**
     * 静音音量
     */
    @TableField("`quiet_volume_value`")
    protected Integer quietVolumeValue;

    /**
     * 限行类型
     */
    @TableField("`limit_type`")
    protected Integer limitType;

    /**
     * 限行号1
     */
    @TableField("`limit_drive_num1`")
    protected String limitDriveNum1;

    /**
     * 限行号2
     */
    @TableField("`limit_drive_num2`")
    protected String limitDriveNum2;

    /**
     * 限行号3
     */
    @TableField("`limit_drive_num3`")
    protected String limitDriveNum3;

    /**
     * 限行号4
     */
    @TableField("`limit_drive_num4`")
    protected String limitDriveNum4;

    /**
     * 限行号5
     */
    @TableField("`limit_drive_num5`")
    protected String limitDriveNum5;

    /**
     * 更新时间
     */
    @TableField("`update_time`")
    protected Date updateTime;

    /**
     * 更新人
     */
    @TableField("`update_user`")
    protected String updateUser;

    /**
     * HH:mm gives a 24-hour, zero-padded hour and minute and drops seconds and nanos, so 21:05:59
     * renders as 21:05. DateTimeFormatter is immutable and thread-safe, which lets this single
     * static instance serve every entity; being static, it takes no part in equals, hashCode or
     * toString.
     */
    public static final DateTimeFormatter QUIET_TIME_FORMATTER = DateTimeFormatter.ofPattern("HH:mm");

    /**
     * Precondition: quietStartTime must be set, because format is called on the field directly and
     * a null value throws NullPointerException; 07:30 yields 07:30 and 07:30:45 also yields 07:30.
     */
    public String formatQuietStartTime() {
        return quietStartTime.format(QUIET_TIME_FORMATTER);
    }

    /**
     * Same precondition for quietEndTime; the end is formatted on its own, so a span that crosses
     * midnight such as 22:00 to 06:00 prints as given with no check of order against the start.
     */
    public String formatQuietEndTime() {
        return quietEndTime.format(QUIET_TIME_FORMATTER);
    }


    /**
     * <p>
     * 主键
     * </p>
     *
     */
    public Long getId() {
        // Null on a newly constructed instance until an id is assigned; equals compares it like
        // any other field, so an instance without an id never equals one that has one.
        return id;
    }

    /**
     * <p>
     * 停车场ID
     * </p>
     *
     */
    public Long getParkId() {
        // Boxed Long that may be null; compare it with equals rather than ==, since boxed Long
        // identity is only shared for small cached values such as -128 to 127.
        return parkId;
    }

    /**
     * <p>
     * LED样式
     * </p>
     *
     */
    public Integer getStyle() {
        return style;
    }

    /**
     * <p>
     * LED行数
     * </p>
     *
     */
    public Integer getLedLineNum() {
        return ledLineNum;
    }

    /**
     * <p>
     * LED显示月卡剩余天数
     * </p>
     *
     */
    public Integer getLedRemainDaysMc() {
        return ledRemainDaysMc;
    }

    /**
     * <p>
     * LED显示月卡过期天数，默认值为0
     * </p>
     *
     */
    public Integer getLedExpireDaysMc() {
        // A fresh instance returns 0 here through the field initializer, unlike
        // ledExpireDaysMonth, which starts null; setLedExpireDaysMc(null) can still make it null.
        return ledExpireDaysMc;
    }

    /**
     * <p>
     * LED显示包月过期天数
     * </p>
     *
     */
    public Integer getLedExpireDaysMonth() {
        // Starts null, so unboxing it to int, for instance in day arithmetic, throws
        // NullPointerException until a value is set.
        return ledExpireDaysMonth;
    }

    /**
     * <p>
     * LED黑名单车显示
     * </p>
     *
     */
    public Integer getLedBlackCar() {
        return ledBlackCar;
    }

    /**
     * <p>
     * LED恢复默认显示时间
     * </p>
     *
     */
    public Integer getLedRestoreDefaultTime() {
        return ledRestoreDefaultTime;
    }

    /**
     * <p>
     * led扫码规则，默认值为0
     * </p>
     *
     */
    public Integer getLedQrcodeRule() {
        // Defaults to 0 through the field initializer, the same way as ledExpireDaysMc; the other
        // Integer fields start null.
        return ledQrcodeRule;
    }

    /**
     * <p>
     * led二维码地址
     * </p>
     *
     */
    public String getLedQrcodeUrl() {
        // The URL string is held exactly as set; no format check happens in this class.
        return ledQrcodeUrl;
    }

    /**
     * <p>
     * 语音音量
     * </p>
     *
     */
    public Integer getVolumeValue() {
        // No range is enforced here: any Integer, negative or null, set through setVolumeValue
        // comes back unchanged.
        return volumeValue;
    }

    /**
     * <p>
     * 静音时段开关
     * </p>
     *
     */
    public Integer getQuietHoursSwitch() {
        // Integer flag rather than boolean, so it can be null; compare it with equals against the
        // expected value instead of unboxing.
        return quietHoursSwitch;
    }

    /**
     * <p>
     * 静音时段开始时间
     * </p>
     *
     */
    public LocalTime getQuietStartTime() {
        // LocalTime is immutable, so handing out the field lets callers read but not alter this
        // entity's quiet start.
        return quietStartTime;
    }

    /**
     * <p>
     * 静音时段结束时间
     * </p>
     *
     */
    public LocalTime getQuietEndTime() {
        // Immutable like the start time; nothing here keeps the end after the start.
        return quietEndTime;
    }

    /**
     * <p>
     * 静音音量
     * </p>
     *
     */
    public Integer getQuietVolumeValue() {
        // Stored apart from volumeValue and, like it, unbounded in this class.
        return quietVolumeValue;
    }

    /**
     * <p>
     * 限行类型
     * </p>
     *
     */
    public Integer getLimitType() {
        // Plain boxed value with no checks; it may be null.
        return limitType;
    }

    /**
     * <p>
     * 限行号1
     * </p>
     *
     */
    public String getLimitDriveNum1() {
        // Each of the five limit drive numbers is an independent nullable string; equals matches
        // them exactly, case included, position by position.
        return limitDriveNum1;
    }

    /**
     * <p>
     * 限行号2
     * </p>
     *
     */
    public String getLimitDriveNum2() {
        return limitDriveNum2;
    }

    /**
     * <p>
     * 限行号3
     * </p>
     *
     */
    public String getLimitDriveNum3() {
        return limitDriveNum3;
    }

    /**
     * <p>
     * 限行号4
     * </p>
     *
     */
    public String getLimitDriveNum4() {
        return limitDriveNum4;
    }

    /**
     * <p>
     * 限行号5
     * </p>
     *
     */
    public String getLimitDriveNum5() {
        return limitDriveNum5;
    }

    /**
     * <p>
     * 更新时间
     * </p>
     *
     */
    public Date getUpdateTime() {
        // Returns the stored Date object itself, and Date is mutable, so a caller that changes it
        // also changes this entity and its hashCode; copy it before altering.
        return updateTime;
    }

    /**
     * <p>
     * 更新人
     * </p>
     *
     */
    public String getUpdateUser() {
        // Included in equals, hashCode and toString, so it appears in full whenever the entity is
        // printed.
        return updateUser;
    }


    /**
     * <p>
     * 主键
     * </p>
     *
     */
    public void setId(Long id) {
        // Changing the id after the object is placed in a HashSet or used as a HashMap key shifts
        // its hashCode and strands it under the old bucket.
        this.id = id;
    }

    /**
     * <p>
     * 停车场ID
     * </p>
     *
     */
    public void setParkId(Long parkId) {
        this.parkId = parkId;
    }

    /**
     * <p>
     * LED样式
     * </p>
     *
     */
    public void setStyle(Integer style) {
        this.style = style;
    }

    /**
     * <p>
     * LED行数
     * </p>
     *
     */
    public void setLedLineNum(Integer ledLineNum) {
        this.ledLineNum = ledLineNum;
    }

    /**
     * <p>
     * LED显示月卡剩余天数
     * </p>
     *
     */
    public void setLedRemainDaysMc(Integer ledRemainDaysMc) {
        this.ledRemainDaysMc = ledRemainDaysMc;
    }

    /**
     * <p>
     * LED显示月卡过期天数，默认值为0
     * </p>
     *
     */
    public void setLedExpireDaysMc(Integer ledExpireDaysMc) {
        // Passing null replaces the default of 0, and equals then sees null rather than 0.
        this.ledExpireDaysMc = ledExpireDaysMc;
    }

    /**
     * <p>
     * LED显示包月过期天数
     * </p>
     *
     */
    public void setLedExpireDaysMonth(Integer ledExpireDaysMonth) {
        this.ledExpireDaysMonth = ledExpireDaysMonth;
    }

    /**
     * <p>
     * LED黑名单车显示
     * </p>
     *
     */
    public void setLedBlackCar(Integer ledBlackCar) {
        this.ledBlackCar = ledBlackCar;
    }

    /**
     * <p>
     * LED恢复默认显示时间
     * </p>
     *
     */
    public void setLedRestoreDefaultTime(Integer ledRestoreDefaultTime) {
        this.ledRestoreDefaultTime = ledRestoreDefaultTime;
    }

    /**
     * <p>
     * led扫码规则，默认值为0
     * </p>
     *
     */
    public void setLedQrcodeRule(Integer ledQrcodeRule) {
        // As with setLedExpireDaysMc, null overrides the initial 0.
        this.ledQrcodeRule = ledQrcodeRule;
    }

    /**
     * <p>
     * led二维码地址
     * </p>
     *
     */
    public void setLedQrcodeUrl(String ledQrcodeUrl) {
        this.ledQrcodeUrl = ledQrcodeUrl;
    }

    /**
     * <p>
     * 语音音量
     * </p>
     *
     */
    public void setVolumeValue(Integer volumeValue) {
        this.volumeValue = volumeValue;
    }

    /**
     * <p>
     * 静音时段开关
     * </p>
     *
     */
    public void setQuietHoursSwitch(Integer quietHoursSwitch) {
        this.quietHoursSwitch = quietHoursSwitch;
    }

    /**
     * <p>
     * 静音时段开始时间
     * </p>
     *
     */
    public void setQuietStartTime(LocalTime quietStartTime) {
        // Null is accepted, but formatQuietStartTime then throws until a time is set again.
        this.quietStartTime = quietStartTime;
    }

    /**
     * <p>
     * 静音时段结束时间
     * </p>
     *
     */
    public void setQuietEndTime(LocalTime quietEndTime) {
        // Null is accepted here too, with the same effect on formatQuietEndTime.
        this.quietEndTime = quietEndTime;
    }

    /**
     * <p>
     * 静音音量
     * </p>
     *
     */
    public void setQuietVolumeValue(Integer quietVolumeValue) {
        this.quietVolumeValue = quietVolumeValue;
    }

    /**
     * <p>
     * 限行类型
     * </p>
     *
     */
    public void setLimitType(Integer limitType) {
        this.limitType = limitType;
    }

    /**
     * <p>
     * 限行号1
     * </p>
     *
     */
    public void setLimitDriveNum1(String limitDriveNum1) {
        this.limitDriveNum1 = limitDriveNum1;
    }

    /**
     * <p>
     * 限行号2
     * </p>
     *
     */
    public void setLimitDriveNum2(String limitDriveNum2) {
        this.limitDriveNum2 = limitDriveNum2;
    }

    /**
     * <p>
     * 限行号3
     * </p>
     *
     */
    public void setLimitDriveNum3(String limitDriveNum3) {
        this.limitDriveNum3 = limitDriveNum3;
    }

    /**
     * <p>
     * 限行号4
     * </p>
     *
     */
    public void setLimitDriveNum4(String limitDriveNum4) {
        this.limitDriveNum4 = limitDriveNum4;
    }

    /**
     * <p>
     * 限行号5
     * </p>
     *
     */
    public void setLimitDriveNum5(String limitDriveNum5) {
        this.limitDriveNum5 = limitDriveNum5;
    }

    /**
     * <p>
     * 更新时间
     * </p>
     *
     */
    public void setUpdateTime(Date updateTime) {
        // Keeps the caller's Date reference, so later changes to that object by the caller show up
        // in this entity.
        this.updateTime = updateTime;
    }

    /**
     * <p>
     * 更新人
     * </p>
     *
     */
    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }

    /**
     * Value equality over all 24 instance fields, each compared null-safely: two nulls match, a
     * null against a non-null fails, otherwise the field's own equals decides, and the first
     * mismatch returns false.
     */
    @Override
    public boolean equals(final Object o) {
        // The same reference matches without comparing any field.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false without a separate null
        // check.
        if (!(o instanceof LedsoundConfig)) return false;
        final LedsoundConfig other = (LedsoundConfig) o;
        // Asks the other object whether it accepts this one; a subclass that overrides canEqual to
        // require its own type makes base.equals(sub) false, matching sub.equals(base) and keeping
        // equality symmetric.
        if (!other.canEqual(this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // Pattern used for every field: when this$id is null the test is whether other$id is
        // non-null; otherwise Long.equals compares values, so two separately boxed ids of 1000
        // still match.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$parkId = this.getParkId();
        final Object other$parkId = other.getParkId();
        if (this$parkId == null ? other$parkId != null : !this$parkId.equals(other$parkId)) return false;
        final Object this$style = this.getStyle();
        final Object other$style = other.getStyle();
        if (this$style == null ? other$style != null : !this$style.equals(other$style)) return false;
        final Object this$ledLineNum = this.getLedLineNum();
        final Object other$ledLineNum = other.getLedLineNum();
        if (this$ledLineNum == null ? other$ledLineNum != null : !this$ledLineNum.equals(other$ledLineNum))
            return false;
        final Object this$ledRemainDaysMc = this.getLedRemainDaysMc();
        final Object other$ledRemainDaysMc = other.getLedRemainDaysMc();
        if (this$ledRemainDaysMc == null ? other$ledRemainDaysMc != null : !this$ledRemainDaysMc.equals(other$ledRemainDaysMc))
            return false;
        final Object this$ledExpireDaysMc = this.getLedExpireDaysMc();
        final Object other$ledExpireDaysMc = other.getLedExpireDaysMc();
        // A fresh instance holds 0 here, so it is unequal to one whose value was set to null.
        if (this$ledExpireDaysMc == null ? other$ledExpireDaysMc != null : !this$ledExpireDaysMc.equals(other$ledExpireDaysMc))
            return false;
        final Object this$ledExpireDaysMonth = this.getLedExpireDaysMonth();
        final Object other$ledExpireDaysMonth = other.getLedExpireDaysMonth();
        if (this$ledExpireDaysMonth == null ? other$ledExpireDaysMonth != null : !this$ledExpireDaysMonth.equals(other$ledExpireDaysMonth))
            return false;
        final Object this$ledBlackCar = this.getLedBlackCar();
        final Object other$ledBlackCar = other.getLedBlackCar();
        if (this$ledBlackCar == null ? other$ledBlackCar != null : !this$ledBlackCar.equals(other$ledBlackCar))
            return false;
        final Object this$ledRestoreDefaultTime = this.getLedRestoreDefaultTime();
        final Object other$ledRestoreDefaultTime = other.getLedRestoreDefaultTime();
        if (this$ledRestoreDefaultTime == null ? other$ledRestoreDefaultTime != null : !this$ledRestoreDefaultTime.equals(other$ledRestoreDefaultTime))
            return false;
        final Object this$ledQrcodeRule = this.getLedQrcodeRule();
        final Object other$ledQrcodeRule = other.getLedQrcodeRule();
        if (this$ledQrcodeRule == null ? other$ledQrcodeRule != null : !this$ledQrcodeRule.equals(other$ledQrcodeRule))
            return false;
        final Object this$volumeValue = this.getVolumeValue();
        final Object other$volumeValue = other.getVolumeValue();
        if (this$volumeValue == null ? other$volumeValue != null : !this$volumeValue.equals(other$volumeValue))
            return false;
        final Object this$quietHoursSwitch = this.getQuietHoursSwitch();
        final Object other$quietHoursSwitch = other.getQuietHoursSwitch();
        if (this$quietHoursSwitch == null ? other$quietHoursSwitch != null : !this$quietHoursSwitch.equals(other$quietHoursSwitch))
            return false;
        final Object this$quietVolumeValue = this.getQuietVolumeValue();
        final Object other$quietVolumeValue = other.getQuietVolumeValue();
        if (this$quietVolumeValue == null ? other$quietVolumeValue != null : !this$quietVolumeValue.equals(other$quietVolumeValue))
            return false;
        final Object this$limitType = this.getLimitType();
        final Object other$limitType = other.getLimitType();
        if (this$limitType == null ? other$limitType != null : !this$limitType.equals(other$limitType)) return false;
        // ledQrcodeUrl is checked after limitType rather than in declaration order; the order only
        // decides which mismatch stops the chain first, never the result.
        final Object this$ledQrcodeUrl = this.getLedQrcodeUrl();
        final Object other$ledQrcodeUrl = other.getLedQrcodeUrl();
        if (this$ledQrcodeUrl == null ? other$ledQrcodeUrl != null : !this$ledQrcodeUrl.equals(other$ledQrcodeUrl))
            return false;
        final Object this$quietStartTime = this.getQuietStartTime();
        final Object other$quietStartTime = other.getQuietStartTime();
        // LocalTime.equals includes seconds and nanos, so 22:00 and 22:00:30 differ even though
        // both format as 22:00.
        if (this$quietStartTime == null ? other$quietStartTime != null : !this$quietStartTime.equals(other$quietStartTime))
            return false;
        final Object this$quietEndTime = this.getQuietEndTime();
        final Object other$quietEndTime = other.getQuietEndTime();
        if (this$quietEndTime == null ? other$quietEndTime != null : !this$quietEndTime.equals(other$quietEndTime))
            return false;
        final Object this$limitDriveNum1 = this.getLimitDriveNum1();
        final Object other$limitDriveNum1 = other.getLimitDriveNum1();
        if (this$limitDriveNum1 == null ? other$limitDriveNum1 != null : !this$limitDriveNum1.equals(other$limitDriveNum1))
            return false;
        final Object this$limitDriveNum2 = this.getLimitDriveNum2();
        final Object other$limitDriveNum2 = other.getLimitDriveNum2();
        if (this$limitDriveNum2 == null ? other$limitDriveNum2 != null : !this$limitDriveNum2.equals(other$limitDriveNum2))
            return false;
        final Object this$limitDriveNum3 = this.getLimitDriveNum3();
        final Object other$limitDriveNum3 = other.getLimitDriveNum3();
        if (this$limitDriveNum3 == null ? other$limitDriveNum3 != null : !this$limitDriveNum3.equals(other$limitDriveNum3))
            return false;
        final Object this$limitDriveNum4 = this.getLimitDriveNum4();
        final Object other$limitDriveNum4 = other.getLimitDriveNum4();
        if (this$limitDriveNum4 == null ? other$limitDriveNum4 != null : !this$limitDriveNum4.equals(other$limitDriveNum4))
            return false;
        final Object this$limitDriveNum5 = this.getLimitDriveNum5();
        final Object other$limitDriveNum5 = other.getLimitDriveNum5();
        if (this$limitDriveNum5 == null ? other$limitDriveNum5 != null : !this$limitDriveNum5.equals(other$limitDriveNum5))
            return false;
        final Object this$updateTime = this.getUpdateTime();
        final Object other$updateTime = other.getUpdateTime();
        // Date equality compares millisecond instants; because updateTime and updateUser are
        // compared, two configs with identical settings but saved at different moments are
        // unequal.
        if (this$updateTime == null ? other$updateTime != null : !this$updateTime.equals(other$updateTime))
            return false;
        final Object this$updateUser = this.getUpdateUser();
        final Object other$updateUser = other.getUpdateUser();
        if (this$updateUser == null ? other$updateUser != null : !this$updateUser.equals(other$updateUser))
            return false;
        // Reached only when every one of the 24 comparisons matched.
        return true;
    }

    /**
     * Hook for subclasses: one that adds state should override it to accept only its own type,
     * which is what equals checks on the other side.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof LedsoundConfig;
    }

    /**
     * Combines the same 24 fields as equals, so equal objects always get equal hashes; because the
     * fields are mutable, the hash changes whenever any setter changes a value.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running value by 59 before adding the next field; int overflow
        // wraps silently, which is harmless for a hash.
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        // Null contributes the constant 43. Worked: with id null, 1*59+43 = 102; with parkId 5L,
        // whose Long hash is 5, the next step gives 102*59+5 = 6023.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $parkId = this.getParkId();
        result = result * PRIME + ($parkId == null ? 43 : $parkId.hashCode());
        final Object $style = this.getStyle();
        result = result * PRIME + ($style == null ? 43 : $style.hashCode());
        final Object $ledLineNum = this.getLedLineNum();
        result = result * PRIME + ($ledLineNum == null ? 43 : $ledLineNum.hashCode());
        final Object $ledRemainDaysMc = this.getLedRemainDaysMc();
        result = result * PRIME + ($ledRemainDaysMc == null ? 43 : $ledRemainDaysMc.hashCode());
        final Object $ledExpireDaysMc = this.getLedExpireDaysMc();
        result = result * PRIME + ($ledExpireDaysMc == null ? 43 : $ledExpireDaysMc.hashCode());
        final Object $ledExpireDaysMonth = this.getLedExpireDaysMonth();
        result = result * PRIME + ($ledExpireDaysMonth == null ? 43 : $ledExpireDaysMonth.hashCode());
        final Object $ledBlackCar = this.getLedBlackCar();
        result = result * PRIME + ($ledBlackCar == null ? 43 : $ledBlackCar.hashCode());
        final Object $ledRestoreDefaultTime = this.getLedRestoreDefaultTime();
        result = result * PRIME + ($ledRestoreDefaultTime == null ? 43 : $ledRestoreDefaultTime.hashCode());
        final Object $ledQrcodeRule = this.getLedQrcodeRule();
        result = result * PRIME + ($ledQrcodeRule == null ? 43 : $ledQrcodeRule.hashCode());
        final Object $volumeValue = this.getVolumeValue();
        result = result * PRIME + ($volumeValue == null ? 43 : $volumeValue.hashCode());
        final Object $quietHoursSwitch = this.getQuietHoursSwitch();
        result = result * PRIME + ($quietHoursSwitch == null ? 43 : $quietHoursSwitch.hashCode());
        final Object $quietVolumeValue = this.getQuietVolumeValue();
        result = result * PRIME + ($quietVolumeValue == null ? 43 : $quietVolumeValue.hashCode());
        final Object $limitType = this.getLimitType();
        result = result * PRIME + ($limitType == null ? 43 : $limitType.hashCode());
        // Follows the same order as equals, with ledQrcodeUrl after limitType; reordering these
        // lines would change the numbers produced, though not their consistency with equals.
        final Object $ledQrcodeUrl = this.getLedQrcodeUrl();
        result = result * PRIME + ($ledQrcodeUrl == null ? 43 : $ledQrcodeUrl.hashCode());
        final Object $quietStartTime = this.getQuietStartTime();
        result = result * PRIME + ($quietStartTime == null ? 43 : $quietStartTime.hashCode());
        final Object $quietEndTime = this.getQuietEndTime();
        result = result * PRIME + ($quietEndTime == null ? 43 : $quietEndTime.hashCode());
        final Object $limitDriveNum1 = this.getLimitDriveNum1();
        result = result * PRIME + ($limitDriveNum1 == null ? 43 : $limitDriveNum1.hashCode());
        final Object $limitDriveNum2 = this.getLimitDriveNum2();
        result = result * PRIME + ($limitDriveNum2 == null ? 43 : $limitDriveNum2.hashCode());
        final Object $limitDriveNum3 = this.getLimitDriveNum3();
        result = result * PRIME + ($limitDriveNum3 == null ? 43 : $limitDriveNum3.hashCode());
        final Object $limitDriveNum4 = this.getLimitDriveNum4();
        result = result * PRIME + ($limitDriveNum4 == null ? 43 : $limitDriveNum4.hashCode());
        final Object $limitDriveNum5 = this.getLimitDriveNum5();
        result = result * PRIME + ($limitDriveNum5 == null ? 43 : $limitDriveNum5.hashCode());
        final Object $updateTime = this.getUpdateTime();
        result = result * PRIME + ($updateTime == null ? 43 : $updateTime.hashCode());
        final Object $updateUser = this.getUpdateUser();
        result = result * PRIME + ($updateUser == null ? 43 : $updateUser.hashCode());
        // The single int carries all 24 contributions, with higher bits wrapped away.
        return result;
    }

    /**
     * Lists every field through its getter in declaration order; nulls print as the text null, and
     * the quiet times use LocalTime.toString, such as 22:00 or 22:00:30, not QUIET_TIME_FORMATTER.
     */
    @Override
    public String toString() {
        // updateTime prints through Date.toString, which renders the instant in the JVM's default
        // time zone.
        return "LedsoundConfig(id=" + this.getId() + ", parkId=" + this.getParkId() + ", style=" + this.getStyle() + ", ledLineNum=" + this.getLedLineNum() + ", ledRemainDaysMc=" + this.getLedRemainDaysMc() + ", ledExpireDaysMc=" + this.getLedExpireDaysMc() + ", ledExpireDaysMonth=" + this.getLedExpireDaysMonth() + ", ledBlackCar=" + this.getLedBlackCar() + ", ledRestoreDefaultTime=" + this.getLedRestoreDefaultTime() + ", ledQrcodeRule=" + this.getLedQrcodeRule() + ", ledQrcodeUrl=" + this.getLedQrcodeUrl() + ", volumeValue=" + this.getVolumeValue() + ", quietHoursSwitch=" + this.getQuietHoursSwitch() + ", quietStartTime=" + this.getQuietStartTime() + ", quietEndTime=" + this.getQuietEndTime() + ", quietVolumeValue=" + this.getQuietVolumeValue() + ", limitType=" + this.getLimitType() + ", limitDriveNum1=" + this.getLimitDriveNum1() + ", limitDriveNum2=" + this.getLimitDriveNum2() + ", limitDriveNum3=" + this.getLimitDriveNum3() + ", limitDriveNum4=" + this.getLimitDriveNum4() + ", limitDriveNum5=" + this.getLimitDriveNum5() + ", updateTime=" + this.getUpdateTime() + ", updateUser=" + this.getUpdateUser() + ")";
    }

}
