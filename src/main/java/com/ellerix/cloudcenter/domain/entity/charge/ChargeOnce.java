/*
 * Holds one row of the `ice_charge_once` table, with each field bound to its column by the
 * MyBatis-Plus annotations, so mapper queries read and write it directly. The fields hold one set
 * of one-time and threshold fee settings, stored as 0/1 Integer flags, minute counts and Float
 * amounts. Several amounts have a parallel `_big` column read alongside the standard one. The
 * class has no logic, so any rule tying flags to amounts is applied by the code that reads it.
 */
package com.ellerix.cloudcenter.domain.entity.charge;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.io.Serializable;

@Data
@TableName("`ice_charge_once`")
public class ChargeOnce implements Serializable {

    /** ID */
    @TableId("`id`")
    protected Integer id;

    /** 包时类型组合code **/
    @TableField("`billtypecode`")
    protected String billtypecode;

    /** 是否自然日费用 0:否，1是 **/
    @TableField("`isnaturaldayfee`")
    protected Integer isnaturaldayfee;

    /** 是否是区分白天黑夜包时费用，0，非负责区分，1是负责区分 **/
    @TableField("`dayornightfeemark`")
    protected Integer dayornightfeemark;

    /** 1有一次性收费 0没有一次性收费 **/
    @TableField("`isopenoncecharge`")
    protected Integer isopenoncecharge;

    /** 一次性收费费用 **/
    @TableField("`oncechargefee`")
    protected Float oncechargefee;

    /** 是否开启其他门槛费用 0关闭 1开启 **/
    @TableField("`isopenother2`")
    protected Integer isopenother2;

    /** 时间范围,单位分钟 **/
    @TableField("`time_frame`")
    protected Integer timeFrame;

    /** 上述时间范围对应的门槛费 **/
    @TableField("`time_frame_oncefee`")
    protected Float timeFrameOncefee;

    /** 除上述门槛外的门槛费 **/
    @TableField("`other_timeframe_oncefee`")
    protected Float otherTimeframeOncefee;

    /** 是否附加项 0:不附加，1附加 **/
    @TableField("`isattachoption`")
    protected Integer isattachoption;

    /** 允许滞留时长，超过加收过夜费单位分钟 **/
    @TableField("`over_time`")
    protected Integer overTime;

    /** 总滞留时长超过滞留时长限制后，附加一个基础过夜费用 **/
    @TableField("`add_overnight_fee`")
    protected Float addOvernightFee;

    /** 一次性收费费用,大车 **/
    @TableField("`oncechargefee_big`")
    protected Float oncechargefeeBig;

    /** 上述时间范围对应的门槛费,大车 **/
    @TableField("`time_frame_oncefee_big`")
    protected Float timeFrameOncefeeBig;

    /** 除上述门槛外的门槛费,大车 **/
    @TableField("`other_timeframe_oncefee_big`")
    protected Float otherTimeframeOncefeeBig;

    /** 总滞留时长超过滞留时长限制后，附加一个基础过夜费用,大车 **/
    @TableField("`add_overnight_fee_big`")
    protected Float addOvernightFeeBig;
}
