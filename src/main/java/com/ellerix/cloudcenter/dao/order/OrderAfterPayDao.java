/*
 * MyBatis mapper that inserts OrderAfterPay records, lists them by an Integer status and updates
 * one, returning affected-row counts.
 */
package com.ellerix.cloudcenter.dao.order;

import com.ellerix.cloudcenter.domain.order.OrderAfterPay;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface OrderAfterPayDao {

    int insert(OrderAfterPay afterPay);
    
    List<OrderAfterPay> selectAfterPay(@Param("status") Integer status);
    
    int update(OrderAfterPay afterPay);
    
}
