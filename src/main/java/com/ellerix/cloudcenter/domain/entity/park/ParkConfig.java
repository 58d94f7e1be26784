/*
 * Maps one row of the `ice_park_config` table through MyBatis-Plus, holding per-park settings
 * keyed by `parkId`: flags stored as integers, money values in cents, and time limits in minutes,
 * seconds or days. Lombok generates the getters and setters, with setters chaining, and
 * `toString`. Three getters are written by hand, so Lombok skips them; each turns a null column
 * into a default before callers see it. The field stays null, so the setters and the stored value
 * are unchanged by these defaults.
 */
package com.ellerix.cloudcenter.domain.entity.park;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.util.Date;

/**
 * With `chain = true` each generated setter returns `this`, so calls like `new
 * ParkConfig().setParkId(1L).setIsSync(1)` build a row in one expression; getters keep their `get`
 * prefix because `fluent` is left false.
 */
@Accessors(
        chain = true
)
@Getter
@Setter
@ToString

@TableName("`ice_park_config`")
public class ParkConfig implements Serializable {
    /**
     * Fixed serial version for `Serializable`; changing it makes instances serialized under the
     * old value fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Primary key of the row, bound to column `id`; the backticks around every column and table
     * name quote them as identifiers in the SQL MyBatis-Plus builds.
     */
    @TableId("`id`")
    protected Long id;

    /**
     * 车场ID
     */

    @TableField("`park_id`")
    protected Long parkId;

    /**
     * 是否同步：1是0否
     */

    @TableField("`is_sync`")
    protected Integer isSync;

    /**
     * 计费精度
     */

    @TableField("`bill_precision`")
    protected Integer billPrecision;

    /**
     * 是否免费特殊车
     */

    @TableField("`isfree_specialcar`")
    protected Integer isfreeSpecialcar;

    /**
     * 是否支持异常管理
     */

    @TableField("`issup_abmanage`")
    protected Integer issupAbmanage;

    /**
     * 通道时间参数
     */

    @TableField("`switch_tm`")
    protected Integer switchTm;

    /**
     * 开关门行为
     */

    @TableField("`switch_type`")
    protected Integer switchType;

    /**
     * 是否释放免费时间
     */

    @TableField("`isrelease_freetm`")
    protected Integer isreleaseFreetm;

    /**
     * 是否支持上传图片
     */

    @TableField("`isupimage`")
    protected Integer isupimage;

    /**
     * 是否支持无卡扫码
     */

    @TableField("`is_epayment`")
    protected Integer isEpayment;

    /**
     * 无卡扫码支持的支付方式
     */

    @TableField("`epayment`")
    protected String ePayment;

    /**
     * 是否支持无感支付
     */

    @TableField("`is_nosenpayment`")
    protected Integer isNosenpayment;

    /**
     * 无感支付支持的支付方式
     */

    @TableField("`nosenpayment`")
    protected String noSenPayment;

    /**
     * 更新时间
     */

    @TableField("`update_time`")
    protected Date updateTime;

    /**
     * 更新操作人
     */

    @TableField("`update_user`")
    protected String updateUser;

    /**
     * 放行后是否免费出场
     */

    @TableField("`isfree_afterpay`")
    protected Integer isfreeAfterpay;

    /**
     * 是否上传车辆数据至大数据
     */

    @TableField("`data_collection`")
    protected Integer dataCollection;

    /**
     * 是否使用云计费
     */

    @TableField("`cloud_charge`")
    protected Integer cloudCharge;

    /**
     * 是否人工开发票
     */

    @TableField("`is_invoice`")
    protected Integer isInvoice;

    /**
     * 是否关闭免费时间
     */

    @TableField("`freetime_status`")
    protected Integer freetimeStatus;

    /**
     * 是否补时（1是补时 0是不补时）
     */

    @TableField("`is_filltime`")
    protected Integer isFilltime;

    /**
     * 超时账单类型
     */

    @TableField("`overtime_bill_type`")
    protected Integer overtimeBillType;

    /**
     * 是否一次让利多个免费券：1是0否
     */

    @TableField("`isallowfreetmonce`")
    protected Integer isallowfreetmonce;

    /**
     * 放行是否不找零:0是1否
     */

    @TableField("`isnotgetsmallchange`")
    protected Integer isnotgetsmallchange;

    /**
     * 是否定额收费:0是1否
     */

    @TableField("`isfixedfees`")
    protected Integer isfixedfees;

    /**
     * 定额金额（分）
     */

    @TableField("`fixedfeevalue`")
    protected Integer fixedfeevalue;

    /**
     * 大面额固定面值设置
     */

    @TableField("`fixed_fee_value_big`")
    protected Integer fixedFeeValueBig;

    /**
     * 收费版本号
     */

    @TableField("`charge_version_num`")
    protected Integer chargeVersionNum;

    /**
     * 无牌车重复入场多个入场单标识：0否 1是
     */

    @TableField("`is_noplate_repeatenter`")
    protected Integer isNoplateRepeatenter;

    /**
     * 车满禁止入场标识：0否 1是
     */

    @TableField("`is_full_forbidenter`")
    protected Integer isFullForbidenter;

    /**
     * 车满禁止入场月卡标识：0否 1是
     */

    @TableField("`is_full_forbidmonthenter`")
    protected Integer isFullForbidMonthEnter;

    /**
     * 车满禁止入场VIP标识：0否 1是
     */

    @TableField("`is_full_forbidvipenter`")
    protected Integer isFullForbidVIPEnter;

    /**
     * 车满禁止入场预约单标识: 0否 1是
     */

    @TableField("`is_full_forbidreserventer`")
    protected Integer isFullForbidReservEnter;

    /**
     * 车满禁止入场商铺标识: 0否 1是
     */

    @TableField("`is_full_forbidstoreenter`")
    protected Integer isFullForbidStoreEnter;

    /**
     * 车满剩余数量
     */

    @TableField("`full_emptynum`")
    protected Integer fullEmptynum;

    /**
     * 货币单位
     */

    @TableField("`moneyunit_type`")
    protected String moneyunitType;

    /**
     * 是否统计月卡总数
     */

    @TableField("`is_cardcount`")
    protected Integer isCardcount;

    /**
     * 出入间隔时间 单位：分钟 超过间隔时间 视为重复开闸
     */

    @TableField("`carenex_timelong`")
    protected Integer carenexTimelong;

    /**
     * 滞留车辆超时报警方式 0-只提示司机报警 1-只报警 2-提示司机并报警 3-不报警不提示
     */

    @TableField("`retention_alarm_method`")
    protected Integer retentionAlarmMethod;

    /**
     * 滞留车辆报警时间间隔 超过间隔时间后重新报警
     */

    @TableField("`retention_interval_time`")
    protected Integer retentionIntervalTime;

    /**
     * 滞留车辆报警提前取消时间(分钟) 0-不取消 >0-提前取消
     */

    @TableField("`retention_cancel_time`")
    protected Integer retentionCancelTime;

    /**
     * 是否特殊车场
     */

    @TableField("`is_special_park`")
    protected Integer isSpecialPark;

    /**
     * 该车进出时间不超过该值(单位：分钟)，且有预付费时，大面额金额不找零
     */

    @TableField("`enex_min_time`")
    protected Integer enexMinTime;

    /**
     * 该车出入时间不超过该值(单位：分钟)，且有预付费时，大面额金额不找零
     */

    @TableField("`exen_min_time`")
    protected Integer exenMinTime;

    /**
     * 显示终端类型
     */

    @TableField("`display_terminal`")
    @Deprecated
    protected Integer displayTerminal;

    /**
     * 显示屏类型
     */

    @TableField("`ledcard_type`")
    @Deprecated
    protected Integer ledcardType;

    /**
     * 语音类型
     */

    @TableField("`tts_type`")
    @Deprecated
    protected Integer ttsType;

    /**
     * 双相机计时触发时间 0表示临时车入场等待时间，单位秒
     */

    @TableField("`dualcamera_time`")
    protected Integer dualcameraTime;

    /**
     * 双相机连续进出时间：该间隔小于该值时，仅生成一个入场单，单位分钟
     */

    @TableField("`dualcamera_enextime`")
    protected Integer dualcameraEnextime;

    /**
     * 红包模块 0：开通 1：关闭
     */

    @TableField("`redpack_model`")
    protected Integer redpackModel;

    /**
     * 是否支持访客
     */

    @TableField("`is_visit`")
    protected Integer isVisit;

    /**
     * 访客是否收费
     */

    @TableField("`visit_ischarge`")
    protected Integer visitIscharge;

    /**
     * 是否是新能源车辆免费 0:不免费 1:免费
     */

    @TableField("`is_newenergy_charge`")
    protected Integer isNewenergyCharge;

    /**
     * From this field down, fields are private rather than protected, so a subclass can reach them
     * only through the Lombok accessors, not directly as with the fields above.
     */
    @TableField("`entry_pay_flag`")
    private Integer entryPayFlag;

    /**
     * Integer flag bound to `is_nocard_check`; like the other boxed fields without a hand-written
     * getter, it reads back as null when the column is null.
     */
    @TableField("`is_nocard_check`")
    private Integer isNocardCheck;

    @TableField("`is_expire_mc`")
    private Integer isExpireMc;

    /**
     * Boxed flag paired with `overTimeDay` below; callers must handle null themselves because no
     * default is applied.
     */
    @TableField("`is_allow_overtime_car`")
    private Integer isAllowOvertimeCar;

    /**
     * Day count bound to `over_time_day`; null is returned as null by the generated getter.
     */
    @TableField("`over_time_day`")
    private Integer overTimeDay;

    @TableField("`is_full_forbidblackenter`")
    private Integer isFullForbidblackenter;

    /**
     * Held as a String, unlike the integer settings around it, so whatever it holds is passed
     * through without numeric checks here.
     */
    @TableField("`vip_car_type_id`")
    private String vipCarTypeId;

    @TableField("`free_car_reenter`")
    private Integer freeCarReenter;

    /**
     * Count bound to `visit_inout_num`; no range is enforced in this class, so zero or negative
     * values are stored as given.
     */
    @TableField("`visit_inout_num`")
    private Integer visitInoutNum;

    /**
     * Read through the hand-written `getCalcSpaceMethod` below, which reports 1 when this is null;
     * the generated setter still accepts null.
     */
    @TableField("`calc_space_method`")
    private Integer calcSpaceMethod;

    /**
     * Read through the hand-written `getDelOrderCalcSpaceFlag` below, which reports 0 when this is
     * null.
     */
    @TableField("`del_order_calc_space_flag`")
    private Integer delOrderCalcSpaceFlag;

    /**
     * 是否开启自动放行  1:是
     */

    @TableField("`is_auto`")
    private Integer isAuto;

    /**
     * 自动延期方式，0：周期性，1：到期前
     */

    @TableField("`auto_renew_month_card_flag`")
    private Integer autoRenewMonthCardFlag;

    /**
     * 进场过滤方式 0过滤对应月卡类型 1过滤无法找到对应月卡类型 2不过滤
     */

    @TableField("`plate_filter_type`")
    private Integer plateFilterType;

    /**
     * 进场过滤时间
     */

    @TableField("`filter_time`")
    private Integer filterTime;

    /**
     * 临停发票开具时间范围
     */

    @TableField("`parking_invoice_days`")
    private Integer parkingInvoiceDays;

    /**
     * 月卡发票开具时间范围
     */

    @TableField("`monthcard_invoice_days`")
    private Integer monthcardInvoiceDays;

    /**
     * 车场内续费类型 0-从当前时间开始；1-从原有期限开始
     */

    @TableField("`inpark_renew_type`")
    private Integer inparkRenewType;

    /**
     * 过期续费类型 0-从当前时间开始；1-从原有期限开始
     */

    @TableField("`timeout_renew_type`")
    private Integer timeoutRenewType;

    /**
     * 续费计算开始时间类型 0-从原到期日开始计算；1-从进场时间开始计算
     */

    @TableField("`renew_starttime_type`")
    private Integer renewStarttimeType;

    /**
     * 续费限制天数
     */

    @TableField("`renew_limit_day`")
    private Integer renewLimitDay;

    /**
     * 月卡发卡限制月数
     */

    @TableField("`card_limit_month`")
    private Integer cardLimitMonth;

    /**
     * 是否拒绝生成入场单 1-拒绝 0-不拒绝
     */

    @TableField("`denied_add_order`")
    private Integer deniedAddOrder;

    /**
     * 再入场黑名单时间（分钟），0代表不用黑名单
     */

    @TableField("`reenter_black_time`")
    private Integer reenterBlackTime;

    /**
     * 进场支付控制方式，0-不控制，1-单次支付，2-单次支付（月卡+临停），3-时间段支付
     */

    @TableField("`enterpay_type`")
    private Integer enterpayType;

    /**
     * 进场支付限制时间范围
     */

    @TableField("`enterpay_range_day`")
    private Integer enterpayRangeDay;

    /**
     * 无入场支付处理方式
     */

    @TableField("`noenter_handle_type`")
    private Integer noenterHandleType;

    /**
     * 关联上一条入场记录时间范围（小时）
     * 无入场时关联上次车场入场的时间范围，0-不关联
     */

    @TableField("`rel_lastenter_range`")
    private Integer relLastenterRange;

    /**
     * 出场支付控制方式，0-不控制
     * 1-出场提示，重复缴费时不能支付（月卡+临停可重复缴费）
     * 2-出场提示，正常缴费后才能支付（月卡+临停）
     * 3-直接出场
     */

    @TableField("`exitpay_type`")
    private Integer exitpayType;

    /**
     * 出场支付控制时间范围（天）
     */

    @TableField("`exitpay_range_day`")
    private Integer exitpayRangeDay;


    /**
     * 获取放行后是否免费出场，null返回0
     */

    public Integer getIsfreeAfterpay() {
        // A null column becomes 0, so callers can compare with `== 1` or unbox without a
        // NullPointerException. Lombok's `toString` calls this getter too, so a null field prints
        // as 0.
        if (this.isfreeAfterpay == null) {
            return 0;
        }
        // Non-null values pass through as the same boxed object, for example 1 stays 1.
        return isfreeAfterpay;
    }

    /**
     * Declared to return primitive `int` while the field and the generated setter use `Integer`;
     * Lombok matches by name, so this method replaces the generated getter and callers can never
     * receive null.
     */
    public int getCalcSpaceMethod() {
        // A null field yields 1 and any stored value is unboxed as is, for example 3 gives 3; the
        // field itself is never written, so saving the entity keeps the column null.
        return this.calcSpaceMethod == null ? 1 : this.calcSpaceMethod;
    }

    /**
     * Same pattern as `getCalcSpaceMethod` but with default 0 and primitive `int` return;
     * `toString` shows the defaulted value rather than null.
     */
    public int getDelOrderCalcSpaceFlag() {
        // A null field yields 0 and a stored 1 yields 1; the default is computed on each call and
        // not stored back into the field.
        return this.delOrderCalcSpaceFlag == null ? 0 : this.delOrderCalcSpaceFlag;
    }


}
