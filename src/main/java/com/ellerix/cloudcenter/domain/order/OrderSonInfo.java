package com.ellerix.cloudcenter.domain.order;

import com.baomidou.mybatisplus.annotation.TableName;
import com.ellerix.commonbase.domain.OrderInfo;

/**
 * 子订单: the OrderInfo columns in their own table. OrderSonInfoDao puts OrderInfo method
 * references into wrappers of this type, so it must stay a subclass of OrderInfo.
 */
@TableName(value = "ice_order_son_info")
public class OrderSonInfo extends OrderInfo {
}
