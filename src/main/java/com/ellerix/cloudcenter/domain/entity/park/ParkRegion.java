/*
 * Maps one row of the ice_park_region table through MyBatis-Plus: a parking partition of a park,
 * linked to its parent partition by fatherRelationId, with total and free space counts, type and
 * enable codes, and audit fields. Column names are backtick-quoted in the annotations so they are
 * passed to SQL as quoted identifiers. orderNum and parentCode are marked exist = false, so
 * inserts, updates and selects leave them out and they are filled only in memory.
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
 * Lombok adds getters, setters and toString, and chain = true makes each setter return this, so
 * new ParkRegion().setParkId(1L).setStatus(1) builds an object in one expression.
 */
@Getter
@Setter
@ToString
@Accessors(chain = true)
@TableName("`ice_park_region`")
public class ParkRegion implements Serializable {

	/**
	 * A fixed version id keeps serialized instances readable after field changes that stay
	 * compatible.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * id
	 */
    @TableId("`id`")
	protected Long id;

    /**
     * 分区标识码
     */
    @TableField("`region_code`")
    protected String regionCode;
    
    /**
     * 分区名称
     */
    @TableField("`region_name`")
    protected String regionName;
    
    /**
     * 停车场id
     */
    @TableField("`park_id`")
    protected Long parkId;
    
    /**
     * 父分区id
     */
    @TableField("`father_relation_id`")
    protected Long fatherRelationId;

    /**
     * 总车位数
     */
    @TableField("`region_park`")
    protected Integer regionPark;

    /**
     * 空余车位数
     */
    @TableField("`free_park`")
    protected Integer freePark;
    
    /**
     * 0：限免分区，1：停车包月,2:车辆班领区，3:临停车分区
     */
    @TableField("`region_type`")
    protected Integer regionType;

    /**
     * 创建时间
     */
    @TableField("`create_time`")
    protected Date createTime;
    
    /**
     * 创建人
     */
    @TableField("`adder`")
    protected String adder;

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
     * 备注
     */
    @TableField("`remark`")
    protected String remark;

    /**
     * 状态 0:停用 1:启用
     */
    @TableField("`status`")
    protected Integer status;

    /**
     * Maps the position_type column; no value set for it is given here.
     */
    @TableField("`position_type`")
    protected Integer positionType;
    
    /**
     * 默认名称 0:不默认 1:默认
     */
    @TableField("`default_name`")
    protected Integer defaultName;

    /**
     * 是否拆分单据 1:是0:否
     */
    @TableField("`is_newenergy_diffbill`")
    private Integer isNewEnergyDiffBill;
    
    /**
     * 序号
     */
    @TableField(exist = false)
    private String orderNum;
    
    /**
     * 上级分区
     */
    @TableField(exist = false)
    private String parentCode;
}
