/*
 * Maps one row of the `ice_storedcard_recharge` table for MyBatis-Plus, with Lombok generating
 * getters, setters and toString. Every column name is wrapped in backquotes so the generated SQL
 * quotes it as an identifier. The recharge price credited and the pay money actually paid are kept
 * in separate columns, as Double values. create_time is written on insert but skipped by
 * MyBatis-Plus updates because of its NEVER update strategy.
 */
package com.ellerix.cloudcenter.domain.entity.storecard;

import com.baomidou.mybatisplus.annotation.FieldStrategy;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.Date;

/**
 * <p>
 * 储值卡充值表
 * </p>
 *
 */
@Getter
@Setter
@ToString
@TableName(value = "`ice_storedcard_recharge`")
public class StoreCardRecharge implements Serializable {

    /**
     * Fixed serialization version, so instances serialized before a field change still deserialize
     * unless this value is changed.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 主键id
     */
    @TableId(value = "`id`")
    protected Long id;

    /**
     * 车场id
     */
    @TableField(value =  "`park_id`")
    protected Long parkId;

    /**
     * 卡id
     */
    @TableField(value =  "`card_id`")
    protected Long cardId;

    /**
     * 实际充值金额
     */
    @TableField(value =  "`recharge_price`")
    protected Double rechargePrice;

    /**
     * 结余金额
     */
    @TableField(value =  "`balance`")
    protected Double balance;

    /**
     * 充值类型
     */
    @TableField(value =  "`recharge_type`")
    protected Integer rechargeType;

    /**
     * 操作人
     */
    @TableField(value =  "`operator`")
    protected String operator;

    /**
     * 实付金额
     */
    @TableField(value =  "`pay_money`")
    protected Double payMoney;

    /**
     * 创建时间
     */
    @TableField(value =  "`create_time`", updateStrategy = FieldStrategy.NEVER)
    protected Date createTime;
}
