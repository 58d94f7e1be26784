/*
 * Maps one row of ice_region_chargeconfig through MyBatis-Plus, tying a park and one of its
 * partitions to a bill type code and fee type for a given plate type. defaultCharge marks the
 * default rate and status tells normal, deleted and expired rows apart.
 */
package com.ellerix.cloudcenter.domain.entity.park;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.io.Serializable;

@Data
@TableName("ice_region_chargeconfig")
public class RegionChargeconfig implements Serializable {

    /**
     * id
     */
    @TableId("`id`")
    protected Integer id;

    /**
     * 停车场id
     */
    @TableField("`park_id`")
    protected Long parkId;

    /**
     * 分区id
     */
    @TableField("`region_id`")
    protected Integer regionId;

    /**
     * BillTypeCode 账单类型编码
     */
    @TableField("`billtypecode`")
    protected String billtypecode;

    /**
     * billtype 费用类型
     */
    @TableField("`billtype`")
    protected Integer billtype;

    /**
     * 是否为默认费率 1是 2否
     */
    @TableField("`default_charge`")
    protected Integer defaultCharge;
    /**
     * 车牌类型 如：0表示临时车，2表示月租车，3表示固定车
     */
    @TableField("`license_plate_type`")
    protected Integer licensePlateType;

    /**
     * 状态 1：正常，2：删除,3:失效
     */
    @TableField("`status`")
    protected Integer status;
}
