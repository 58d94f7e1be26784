/*
 * Defines one remote query that returns OrderBack records matching an OrderBackParam, whose entity
 * fields and range bounds form the filter.
 */
package com.ellerix.cloudcenter.rpc.api.order;

import com.ellerix.cloudcenter.rpc.domain.param.OrderBackParam;
import com.ellerix.order.domain.entity.OrderBack;

import java.util.List;

public interface OrderBackApi {

    /**
     * 查询 后台结束车辆出场列表
     *
     * @param orderBackParam 查询条件
     * @return 后台结束车辆出场列表
     */
    List<OrderBack> getBackList(OrderBackParam orderBackParam);
}
