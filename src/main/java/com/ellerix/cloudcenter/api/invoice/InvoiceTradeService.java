/*
 * Declares operations on InvoiceTrade records, which can be fetched in bulk by an array of trade
 * numbers or by orderId; one orderId returns a list of trades.
 */
package com.ellerix.cloudcenter.api.invoice;

import com.ellerix.cloudcenter.domain.invoice.InvoiceTrade;

import java.util.List;

public interface InvoiceTradeService {

    int deleteByPrimaryKey(Integer id);

    InvoiceTrade insert(InvoiceTrade record);

    List<InvoiceTrade> selectByTradeNos(String[] tradeNos);

    List<InvoiceTrade> selectAll();

    /**
     *  根据orderId获取
     *
     */
    List<InvoiceTrade> selectByOrderId(String orderId);

    int updateByPrimaryKey(InvoiceTrade record);

    /**
     *  根据orderId删除
     *
     */
    int deleteByOrderId(String orderId);
}
