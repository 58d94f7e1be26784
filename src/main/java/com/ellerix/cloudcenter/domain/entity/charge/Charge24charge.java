/*
 * Maps one row of the ice_charge_24charge table to a MyBatis-Plus entity describing a 24-hour
 * parking charge rule, and Lombok's @Data generates its accessors, equals, hashCode and toString.
 * Every column name is wrapped in backticks so the generated SQL quotes it as an identifier.
 */
package com.ellerix.cloudcenter.domain.entity.charge;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * <p>
 * 24小时收费规则
 * </p>
 *
 */
@Data@TableName("`ice_charge_24charge`")
public class Charge24charge implements Serializable {

    /**
     * Primary key column id, with no IdType set on the annotation.
     */
    @TableId("`id`")
    protected Integer id;

    /**
     * 计费规则唯一标识Billtypecode
     */
    @TableField("`billtypecode`")
    protected String billtypecode;

    /**
     * 名称
     */
    @TableField("`billtypename`")
    protected String billtypename;

    /**
     * 所属停车场ID
     */
    @TableField("`park_id`")
    protected Long parkId;

    /**
     * 免费分钟数
     */
    @TableField("`freetime`")
    protected Integer freetime;

    /**
     * 是否启用0表示不启用1表示启用
     */
    @TableField("`daynightmaxfeeusing`")
    protected Integer daynightmaxfeeusing;

    /**
     * 天内最高收费金额
     */
    @TableField("`daynightmaxfee`")
    protected Float daynightmaxfee;

    /**
     * 跨停时长界定24小时收费模式前后计费标准不同的界定。小时内免费分钟数
     */
    @TableField("`division_time`")
    protected Integer divisionTime;

    /**
     * 等于后时间段是否另行设置
     */
    @TableField("`is_over_time_set`")
    protected Integer isOverTimeSet;

    /**
     * 计费跨度步长,即:收费时间单位分钟
     */
    @TableField("`feespantimestep`")
    protected Integer feespantimestep;

    /**
     * 计费跨度对应费率,即:每时间步长的费率
     */
    @TableField("`feespanratestep`")
    protected Float feespanratestep;

    /**
     * 状态
     * <p>-1删除1启用</p>
     */
    @TableField("`status`")
    protected Integer status;

    /**
     * 备注
     */
    @TableField("`remark`")
    protected String remark;

    /**
     * 添加者
     */
    @TableField("`adder`")
    protected String adder;

    /**
     * 添加时间
     */
    @TableField("`addtime`")
    protected Date addtime;

    /**
     * 更新者
     */
    @TableField("`update_user`")
    protected String updateUser;

    /**
     * 更新时间
     */
    @TableField("`update_time`")
    protected Date updateTime;

    /**
     * Column daynightmaxfee_big, the _big counterpart of daynightmaxfee.
     */
    @TableField("`daynightmaxfee_big`")
    protected Float daynightmaxfeeBig;

    /**
     * Column feespanratestep_big, the _big counterpart of feespanratestep.
     */
    @TableField("`feespanratestep_big`")
    protected Float feespanratestepBig;

    /**
     * Integer flag column is_smallbigcar_set, and the entity places no limit on its values.
     */
    @TableField("`is_smallbigcar_set`")
    protected Integer isSmallbigcarSet;

    /**
     * The explicit column name maps maxfeetype to maxFeeType without relying on camel-case
     * conversion.
     */
    @TableField("`maxfeetype`")
    protected Integer maxFeeType;

    /**
     * Column counttype, mapped to countType by the same explicit naming.
     */
    @TableField("`counttype`")
    protected Integer countType;

    /**
     * Integer column is_freetime_once, held as a nullable Integer rather than a boolean.
     */
    @TableField("`is_freetime_once`")
    protected Integer isFreetimeOnce;
}
