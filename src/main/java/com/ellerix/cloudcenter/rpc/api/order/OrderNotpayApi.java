package com.ellerix.cloudcenter.rpc.api.order;

import com.ellerix.cloudcenter.rpc.domain.param.OrderNotpayParam;
import com.ellerix.order.domain.entity.OrderNotpay;

import java.util.List;

/**
 * 未结算订单相关接口
 *
 */
public interface OrderNotpayApi {

    /**
     * 查询 未结算订单列表
     *
     * @param orderNotpayParam 查询条件
     * @return 未结算订单列表
     */
    List<OrderNotpay> getUnpaidList(OrderNotpayParam orderNotpayParam);
}
