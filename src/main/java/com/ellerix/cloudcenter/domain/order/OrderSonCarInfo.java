/*
 * Maps rows of the ice_order_son_car_info table onto the car fields inherited from OrderCarInfo,
 * plus an order_son_id column.
 */
package com.ellerix.cloudcenter.domain.order;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.ellerix.commonbase.domain.OrderCarInfo;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * With callSuper, equality and hashing cover the inherited fields as well as orderSonId.
 */
@TableName(value = "ice_order_son_car_info")
@Data
@EqualsAndHashCode(callSuper = true)
public class OrderSonCarInfo extends OrderCarInfo {

    @TableField("order_son_id")
    protected Long orderSonId;
}
