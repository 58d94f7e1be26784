/*
 * Service for issued invoice records that forwards each call to InvoiceBlueDao. Records can be
 * found by order id, by a third-party id, by channel and status, or as a per-user list bounded by
 * start time, end time and source. InvoiceMerchantServiceImpl uses the per-user list for paged
 * invoice history and the order-id detail for a single invoice view.
 */
package com.ellerix.cloudcenter.service.invoice;

import com.ellerix.cloudcenter.api.invoice.InvoiceBlueService;
import com.ellerix.cloudcenter.api.response.InvoiceDetailResponse;
import com.ellerix.cloudcenter.api.response.InvoiceRecordResponse;
import com.ellerix.cloudcenter.dao.invoice.InvoiceBlueDao;
import com.ellerix.cloudcenter.domain.invoice.InvoiceBlue;

import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class InvoiceBlueServiceImpl implements InvoiceBlueService {
	
	private static final Logger log = LoggerFactory.getLogger(InvoiceBlueServiceImpl.class);

    @Autowired
    private InvoiceBlueDao invoiceBlueDao;

    @Override
    public int deleteByPrimaryKey(Integer id) {
        return invoiceBlueDao.deleteByPrimaryKey(id);
    }


    @Override
    public InvoiceBlue insert(InvoiceBlue record) {
        invoiceBlueDao.insert(record);
        // Returns the caller's own object, not a row read back.
        return record;
    }

    @Override
    public InvoiceBlue selectByOrderId(String orderId) {
        return invoiceBlueDao.selectByOrderId(orderId);
    }

    @Override
    public int updateByOrderId(InvoiceBlue record) {
        return invoiceBlueDao.updateByOrderId(record);
    }

    @Override
    public List<InvoiceRecordResponse> selectByMpUserId(Integer mpUserId, Date startTime, Date endTime, Integer source) {
        // Runs no other query first, so when it is called right after PageHelper.startPage, as in
        // InvoiceMerchantServiceImpl.getInvoiceRecords, this is the query that gets paged.
        return invoiceBlueDao.selectByMpUserId(mpUserId, startTime, endTime, source);
    }

    @Override
    public InvoiceDetailResponse selectInvoiceDetailByOrderId(String orderId) {
        return invoiceBlueDao.selectInvoiceDetailByOrderId(orderId);
    }

    @Override
    public int deleteByOrderId(String orderId) {
        return invoiceBlueDao.deleteByOrderId(orderId);
    }

	@Override
	public InvoiceBlue selectByThirdId(String thirdId) {
		return invoiceBlueDao.selectByThirdId(thirdId);
	}

	@Override
	public List<InvoiceBlue> selectByChannelAndStatus(Integer channel, Integer status) {
		return invoiceBlueDao.selectByChannelAndStatus(channel, status);
	}

	@Override
	public List<String> selectCheckedTradeNoList(Integer source, String plateNum, List<String> plateNumList) {
		// The single plate number and the plate list are both passed through unchanged, so how
		// they combine is decided by the DAO query.
		return this.invoiceBlueDao.selectCheckedTradeNoList(source, plateNum, plateNumList);
	}

}
