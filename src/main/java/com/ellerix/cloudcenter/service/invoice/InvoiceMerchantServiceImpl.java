/*
 * Serves invoice merchant records and builds the invoice views shown to users. Merchant methods
 * forward to InvoiceMerchantDao. getInvoiceRecords pages a user's invoices through PageHelper and
 * InvoiceBlueService. getInvoiceDetail loads one invoice by order id and then fills in its trade
 * numbers from InvoiceTradeService. Both results are wrapped in ObjectResponse through
 * ResultTools, with a 404 code when the detail is not found.
 */
package com.ellerix.cloudcenter.service.invoice;

import com.github.pagehelper.PageHelper;
import com.ellerix.cloudcenter.api.invoice.InvoiceBlueService;
import com.ellerix.cloudcenter.api.invoice.InvoiceMerchantService;
import com.ellerix.cloudcenter.api.invoice.InvoiceTradeService;
import com.ellerix.cloudcenter.api.request.BaseQueryRequest;
import com.ellerix.cloudcenter.api.response.InvoiceDetailResponse;
import com.ellerix.cloudcenter.api.response.InvoiceRecordResponse;
import com.ellerix.cloudcenter.dao.invoice.InvoiceMerchantDao;
import com.ellerix.cloudcenter.domain.invoice.InvoiceMerchant;
import com.ellerix.cloudcenter.domain.invoice.InvoiceTrade;
import com.ellerix.commonbase.constants.CodeConstantsEnum;
import com.ellerix.commonbase.domain.response.ObjectResponse;
import com.ellerix.commonbase.utils.ResultTools;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class InvoiceMerchantServiceImpl implements InvoiceMerchantService {

    private static final Logger log = LoggerFactory.getLogger(InvoiceMerchantServiceImpl.class);

    @Autowired
    private InvoiceMerchantDao invoiceMerchantDao;
    @Autowired
    private InvoiceBlueService invoiceBlueService;
    @Autowired
    private InvoiceTradeService invoiceTradeService;

    @Override
    public int deleteByPrimaryKey(Integer id) {
        return invoiceMerchantDao.deleteByPrimaryKey(id);
    }

    @Override
    public InvoiceMerchant insert(InvoiceMerchant record) {
        invoiceMerchantDao.insert(record);
        return record;
    }

    @Override
    public InvoiceMerchant selectByPrimaryKey(Integer id) {
        return invoiceMerchantDao.selectByPrimaryKey(id);
    }

    @Override
    public InvoiceMerchant selectByParkId(Long parkId) {
        return invoiceMerchantDao.selectByParkId(parkId);
    }

    @Override
    public int updateByTaxpayerInfo(InvoiceMerchant record) {
        return invoiceMerchantDao.updateByTaxpayerInfo(record);
    }

    @Override
    public InvoiceMerchant selectByTaxnum(String taxpayerNum) {
        return invoiceMerchantDao.selectByTaxnum(taxpayerNum);
    }

    @Override
    public ObjectResponse<List<InvoiceRecordResponse>> getInvoiceRecords(Integer mpUserId, BaseQueryRequest baseQueryRequest, Integer source) {
        // PageHelper keeps this page setting for the current thread and applies it to the next
        // query run, so the invoice query must follow directly; any query in between would be
        // paged instead. For example, pageNo 2 with pageSize 10 returns rows 11 to 20.
        PageHelper.startPage(baseQueryRequest.getPageNo(), baseQueryRequest.getPageSize());
        List<InvoiceRecordResponse> invoiceBlues = invoiceBlueService.selectByMpUserId(mpUserId, baseQueryRequest.getStartTime(),
                baseQueryRequest.getEndTime(), source);
        return ResultTools.success(invoiceBlues);
    }

    @Override
    public ObjectResponse<InvoiceDetailResponse> getInvoiceDetail(String orderId) {
        InvoiceDetailResponse invoiceDetailResponse = invoiceBlueService.selectInvoiceDetailByOrderId(orderId);
        if (Objects.isNull(invoiceDetailResponse)) {
            // A missing invoice ends here with ERROR_404, before any trade lookup.
            return ResultTools.fail(CodeConstantsEnum.ERROR_404);
        }
        // Uses the order id stored on the loaded detail rather than the method argument.
        List<InvoiceTrade> invoiceTrades = invoiceTradeService.selectByOrderId(invoiceDetailResponse.getOrderId());
        List<String> strings = invoiceTrades.stream().map(InvoiceTrade::getTradeNo).collect(Collectors.toList());
        // Trade numbers are joined with commas, so trades T1 and T2 give "T1,T2" and no trades
        // give an empty string.
        String join = StringUtils.join(strings, ",");
        invoiceDetailResponse.setTradeNo(join);
        return ResultTools.success(invoiceDetailResponse);
    }
}
