/*
 * Service for invoice goods records that are reached by primary key or by order id; each method
 * forwards to InvoiceBlueGoodsDao unchanged.
 */
package com.ellerix.cloudcenter.service.invoice;

import com.ellerix.cloudcenter.api.invoice.InvoiceBlueGoodsService;
import com.ellerix.cloudcenter.dao.invoice.InvoiceBlueGoodsDao;
import com.ellerix.cloudcenter.domain.invoice.InvoiceBlueGoods;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class InvoiceBlueGoodsServiceImpl implements InvoiceBlueGoodsService {

	private static final Logger log = LoggerFactory.getLogger(InvoiceBlueGoodsServiceImpl.class);

    @Autowired
    private InvoiceBlueGoodsDao invoiceBlueGoodsDao;

    @Override
    public int deleteByPrimaryKey(Integer id) {
        return invoiceBlueGoodsDao.deleteByPrimaryKey(id);
    }

    @Override
    public InvoiceBlueGoods insert(InvoiceBlueGoods record) {
        invoiceBlueGoodsDao.insert(record);
        // Returns the same object that was passed in, not a reloaded row.
        return record;
    }

    @Override
    public InvoiceBlueGoods selectByOrderId(String orderId) {
        return invoiceBlueGoodsDao.selectByOrderId(orderId);
    }

    @Override
    public int updateByPrimaryKey(InvoiceBlueGoods record) {
        return invoiceBlueGoodsDao.updateByPrimaryKey(record);
    }

    @Override
    public int deleteByOrderId(String orderId) {
        // The invoice and trade services offer the same order-id delete, so records under one
        // order can be removed across all three.
        return invoiceBlueGoodsDao.deleteByOrderId(orderId);
    }
}
