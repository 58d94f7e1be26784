/*
 * Maps one row of the ice_reenter_record table through MyBatis-Plus, holding a plate's previous
 * order, its entry and exit times and a blacklist ID; Lombok generates accessors, equals/hashCode,
 * both constructors and a builder. The database assigns the id on insert, and createTime is marked
 * for automatic fill on insert.
 */
package com.ellerix.cloudcenter.domain.entity.order;

import com.baomidou.mybatisplus.annotation.FieldFill;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.Date;

/**
 * <p>
 * 返场记录表
 * </p>
 *
 */
@Data
@EqualsAndHashCode
@AllArgsConstructor
@NoArgsConstructor
@Builder
@TableName("ice_reenter_record")
public class ReenterRecord implements Serializable {

    /**
     * The value is pinned, so serialized instances stay readable after recompiling; changing it
     * makes older serialized copies fail with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 唯一标识
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    /**
     * 停车场唯一标识
     */
    private Long parkId;

    /**
     * 车牌号
     */
    private String plateNum;

    /**
     * 前一单号
     */
    private String orderNum;

    /**
     * 车辆类型(见后台-车辆类型)
     */
    private Integer carType;

    /**
     * 前一单 入场时间
     */
    private Long enterTime;

    /**
     * 前一单 出场时间
     */
    private Long exitTime;

    /**
     * 黑名单ID
     */
    private Long blackId;

    /**
     * 生成时间
     */
    @TableField(fill = FieldFill.INSERT)
    private Date createTime;

}
