/*
 * Maps rows of ice_charge_24charge_set, each pairing a billtypecode, the same column
 * Charge24charge holds, with a fee span time and its rates, and Lombok @Data supplies the
 * accessors.
 */
package com.ellerix.cloudcenter.domain.entity.charge;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.io.Serializable;

/**
 * <p>
 * ICE_CHARGE_24CHARGE_SET表
 * </p>
 *
 */
@Data@TableName("`ice_charge_24charge_set`")
public class Charge24chargeSet implements Serializable {

    @TableId("`id`")
    protected Integer id;

    /**
     * 计费规则唯一标识Billtypecode
     */
    @TableField("`billtypecode`")
    protected String billtypecode;

    @TableField("`feespantime`")
    protected Integer feespantime;

    @TableField("`feespanrate`")
    protected Float feespanrate;

    /**
     * Column feespanrate_big, the _big counterpart of feespanrate.
     */
    @TableField("`feespanrate_big`")
    protected Float feespanrateBig;
}
