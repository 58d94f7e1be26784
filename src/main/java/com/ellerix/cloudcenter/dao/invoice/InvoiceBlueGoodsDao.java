/*
 * MyBatis mapper for the goods line of a blue invoice: it inserts, updates by primary key, fetches
 * one row by orderId, and deletes by id or by orderId.
 */
package com.ellerix.cloudcenter.dao.invoice;

import com.ellerix.cloudcenter.domain.invoice.InvoiceBlueGoods;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * 蓝票商品
 */
@Repository
public interface InvoiceBlueGoodsDao {

    int deleteByPrimaryKey(@Param("id") Integer id);

    int insert(InvoiceBlueGoods record);

    InvoiceBlueGoods selectByOrderId(@Param("orderId") String orderId);

    int updateByPrimaryKey(InvoiceBlueGoods record);

    int deleteByOrderId(@Param("orderId") String orderId);

}
