/*
 * Maps one row of ice_storedcard_used through MyBatis-Plus, recording a stored-value card payment
 * for a vehicle still in the park: the order and plate, timing, the price and discount, and the
 * card balance before and after the deduction. Lombok @Data generates the accessors, equals,
 * hashCode and toString.
 */
package com.ellerix.cloudcenter.domain.storecard;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 场内车辆存在的储值卡消费实体
 */
@Data
@TableName("ice_storedcard_used")
public class StoreCardUsed implements Serializable {

    @TableId("id")
    protected Long id;

    //计费相关字段
    @TableField("park_id")
    protected Long parkId;                  //车场ID
    @TableField("order_num")
    protected String orderNum;              //订单编号
    @TableField("plate_num")
    protected String plateNum;              //车牌号码
    /**
     * Entry and exit times are held as Long numbers while payTime and createTime are Date, so
     * callers must convert between the two forms.
     */
    @TableField("enter_time")
    protected Long enterTime;               //入场时间
    @TableField("exit_time")
    protected Long exitTime;                //离场时间（当前时间）
    @TableField("pay_time")
    protected Date payTime;             //支付时间
    @TableField("total_price")
    protected Double totalPrice;            //支付总金额
    @TableField("discount_price")
    protected Double discountPrice;         //折扣金额
    @TableField("card_id")
    protected Long cardId;                  //(扣款)储值卡ID
    /**
     * The before, deduct and after balances are separate Double columns, and the entity does not
     * check that after equals before minus deduct.
     */
    @TableField("card_before_amount")
    protected Double cardBeforeAmount;      //(扣款)当前储值卡扣款前余额
    @TableField("card_deduct_amount")
    protected Double cardDeductAmount;      //(扣款)当前储值卡扣款金额，即缴费金额
    @TableField("card_after_amount")
    protected Double cardAfterAmount;       //(扣款)当前储值卡扣款后余额

    //其他字段
    @TableField("remark")
    protected String remark;                //备注
    @TableField("create_time")
    protected Date createTime;              //创建时间

}
