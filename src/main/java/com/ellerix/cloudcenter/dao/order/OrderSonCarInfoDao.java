/*
 * Mapper for OrderSonCarInfo rows with two default lookups built from MyBatis-Plus lambda
 * wrappers: one row by sub-order id, or every row for an order number.
 */
package com.ellerix.cloudcenter.dao.order;

import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.ellerix.cloudcenter.dao.BaseDao;
import com.ellerix.cloudcenter.domain.order.OrderSonCarInfo;
import com.ellerix.commonbase.domain.OrderCarInfo;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * <p>
 * 子订单车辆信息 Mapper 接口
 * </p>
 *
 */
@Repository
public interface OrderSonCarInfoDao extends BaseDao<OrderSonCarInfo> {

    default OrderSonCarInfo selectByOrderSonId(long orderSonId) {
        return selectOne(Wrappers.<OrderSonCarInfo>lambdaQuery().eq(OrderSonCarInfo::getOrderSonId, orderSonId));
    }

    /**
     * The OrderCarInfo::getOrderNum reference compiles only because OrderSonCarInfo is a subtype
     * of OrderCarInfo. An order number with no rows gives an empty list from selectList.
     */
    default List<OrderSonCarInfo> selectListByOrderNum(String orderNum) {
        return selectList(Wrappers.<OrderSonCarInfo>lambdaQuery().eq(OrderCarInfo::getOrderNum, orderNum));
    }

}
