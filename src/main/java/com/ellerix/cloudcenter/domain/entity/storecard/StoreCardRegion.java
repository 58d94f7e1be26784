/*
 * Maps rows of the `ice_storedcard_region` link table, each pairing one card id with one region id
 * under its own primary key, so a card may have several region rows.
 */
package com.ellerix.cloudcenter.domain.entity.storecard;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * <p>
 * 储值卡区域表
 * </p>
 *
 */
@Getter
@Setter
@ToString
@TableName(value = "`ice_storedcard_region`")
public class StoreCardRegion implements Serializable {

    /**
     * Fixed serialization version for Java serialization compatibility checks.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 主键id
     */
    @TableId(value = "`id`")
    protected Long id;

    /**
     * 卡id
     */
    @TableField(value =  "`card_id`")
    protected Long cardId;

    /**
     * 区域id
     */
    @TableField(value =  "`region_id`")
    protected Long regionId;
}
