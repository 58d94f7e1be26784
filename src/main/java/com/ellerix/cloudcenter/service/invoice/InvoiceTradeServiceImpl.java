/*
 * Service for trade records that forwards each call to InvoiceTradeDao. InvoiceMerchantServiceImpl
 * reads trades by order id here to list the trade numbers on an invoice detail.
 */
package com.ellerix.cloudcenter.service.invoice;

import com.ellerix.cloudcenter.api.invoice.InvoiceTradeService;
import com.ellerix.cloudcenter.dao.invoice.InvoiceTradeDao;
import com.ellerix.cloudcenter.domain.invoice.InvoiceTrade;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class InvoiceTradeServiceImpl implements InvoiceTradeService {
	
	private static final Logger log = LoggerFactory.getLogger(InvoiceTradeServiceImpl.class);

    @Autowired
    private InvoiceTradeDao invoiceTradeDao;

    @Override
    public int deleteByPrimaryKey(Integer id) {
        return invoiceTradeDao.deleteByPrimaryKey(id);
    }

    @Override
    public InvoiceTrade insert(InvoiceTrade record) {
        invoiceTradeDao.insert(record);
        // Returns the argument itself rather than a reloaded row.
        return record;
    }

    @Override
    public List<InvoiceTrade> selectByTradeNos(String[] tradeNos) {
        // The whole array goes to one DAO query, so several trade numbers are looked up in a
        // single call.
        return invoiceTradeDao.selectByTradeNos(tradeNos);
    }

    @Override
    public List<InvoiceTrade> selectAll() {
        // Loads every trade row with no paging.
        return invoiceTradeDao.selectAll();
    }

    @Override
    public List<InvoiceTrade> selectByOrderId(String orderId) {
        return invoiceTradeDao.selectByOrderId(orderId);
    }

    @Override
    public int updateByPrimaryKey(InvoiceTrade record) {
        return invoiceTradeDao.updateByPrimaryKey(record);
    }

    @Override
    public int deleteByOrderId(String orderId) {
        return invoiceTradeDao.deleteByOrderId(orderId);
    }
}
