package com.ellerix.cloudcenter.domain.entity.storecard;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * <p>
 * 储值卡使用记录
 * </p>
 *
 */
@Data
@TableName(value = "ice_storedcard_used")
public class StoreCardUsed implements Serializable {


    /**
     * 主键id
     */
    @TableId(value = "id")
    protected Long id;

    /**
     * 车场id
     */
    @TableField(value =  "park_id")
    protected Long parkId;

    /**
     * 订单编号
     */
    @TableField(value =  "order_num")
    protected String orderNum;

    /**
     * 车牌号
     */
    @TableField(value =  "plate_num")
    protected String plateNum;

    /**
     * 入场时间
     */
    @TableField(value =  "enter_time")
    protected Long enterTime;

    /**
     * 出场时间
     */
    @TableField(value =  "exit_time")
    protected Long exitTime;

    /**
     * 支付时间
     */
    @TableField(value =  "pay_time")
    protected Date payTime;

    /**
     * 总费用
     */
    @TableField(value =  "total_price")
    protected Double totalPrice;

    /**
     * 优惠金额
     */
    @TableField(value =  "discount_price")
    protected Double discountPrice;

    /**
     * 储值卡信息id
     */
    @TableField(value =  "card_id")
    protected Long cardId;

    /**
     * 抵扣前金额
     */
    @TableField(value =  "card_before_amount")
    protected Double cardBeforeAmount;

    /**
     * 抵扣金额
     */
    @TableField(value =  "card_deduct_amount")
    protected Double cardDeductAmount;

    /**
     * 抵扣后卡金额
     */
    @TableField(value =  "card_after_amount")
    protected Double cardAfterAmount;

    /**
     * 备注
     */
    @TableField(value =  "remark")
    protected String remark;

    /**
     * 创建时间
     */
    @TableField(value =  "create_time")
    protected Date createTime;

}
