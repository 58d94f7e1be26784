/*
 * Service for InvoiceMerchantPark records that offers create, read, update and delete by primary
 * key plus a full listing. Each call is forwarded to InvoiceMerchantParkDao with no added logic.
 */
package com.ellerix.cloudcenter.service.invoice;

import com.ellerix.cloudcenter.api.invoice.InvoiceMerchantParkService;
import com.ellerix.cloudcenter.dao.invoice.InvoiceMerchantParkDao;
import com.ellerix.cloudcenter.domain.invoice.InvoiceMerchantPark;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class InvoiceMerchantParkServiceImpl implements InvoiceMerchantParkService {

	private static final Logger log = LoggerFactory.getLogger(InvoiceMerchantParkServiceImpl.class);

    @Autowired
    private InvoiceMerchantParkDao invoiceMerchantParkDao;

    @Override
    public int deleteByPrimaryKey(Integer id) {
        return invoiceMerchantParkDao.deleteByPrimaryKey(id);
    }

    @Override
    public InvoiceMerchantPark insert(InvoiceMerchantPark record) {
        invoiceMerchantParkDao.insert(record);
        // Returns the argument itself rather than a reloaded row.
        return record;
    }

    @Override
    public InvoiceMerchantPark selectByPrimaryKey(Integer id) {
        return invoiceMerchantParkDao.selectByPrimaryKey(id);
    }

    @Override
    public List<InvoiceMerchantPark> selectAll() {
        // Loads every row in one call with no paging, so the list grows with the table.
        return invoiceMerchantParkDao.selectAll();
    }

    @Override
    public int updateByPrimaryKey(InvoiceMerchantPark record) {
        return invoiceMerchantParkDao.updateByPrimaryKey(record);
    }

}
