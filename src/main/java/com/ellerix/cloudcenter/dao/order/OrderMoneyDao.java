/*
 * Declares insert, selective insert, read, selective update, full update and delete of OrderMoney
 * records by Integer primary key. Each method runs the mapped statement named after it and returns
 * affected rows where it returns int.
 */
package com.ellerix.cloudcenter.dao.order;

import com.ellerix.cloudcenter.domain.order.OrderMoney;

import org.springframework.stereotype.Repository;

@Repository
public interface OrderMoneyDao {
    int deleteByPrimaryKey(Integer id);

    int insert(OrderMoney orderMoney);

    int insertSelective(OrderMoney orderMoney);

    OrderMoney selectByPrimaryKey(Integer id);

    int updateByPrimaryKeySelective(OrderMoney orderMoney);

    int updateByPrimaryKey(OrderMoney orderMoney);
}
