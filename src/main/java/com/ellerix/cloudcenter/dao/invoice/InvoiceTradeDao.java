/*
 * MyBatis mapper for invoice trades: it inserts, updates and deletes by primary key, deletes by
 * orderId, and lists rows by orderId or all of them.
 */
package com.ellerix.cloudcenter.dao.invoice;

import com.ellerix.cloudcenter.domain.invoice.InvoiceTrade;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * 开票交易
 */
@Repository
public interface InvoiceTradeDao {

    int deleteByPrimaryKey(@Param("id") Integer id);

    int insert(InvoiceTrade record);

    /**
     * Takes an array of trade numbers, so one call fetches several trades.
     */
    List<InvoiceTrade> selectByTradeNos(@Param("tradeNos") String[] tradeNos);

    List<InvoiceTrade> selectAll();

    List<InvoiceTrade> selectByOrderId(@Param("orderId") String orderId);

    int updateByPrimaryKey(InvoiceTrade record);

    int deleteByOrderId(@Param("orderId") String orderId);

}
