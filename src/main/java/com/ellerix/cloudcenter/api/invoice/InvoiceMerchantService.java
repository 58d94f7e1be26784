/*
 * Mixes plain persistence calls on InvoiceMerchant, keyed by id, park id or taxpayer number, with
 * ObjectResponse-wrapped queries of a user's invoice records and of one invoice's detail.
 */
package com.ellerix.cloudcenter.api.invoice;

import com.ellerix.cloudcenter.api.request.BaseQueryRequest;
import com.ellerix.cloudcenter.api.response.InvoiceDetailResponse;
import com.ellerix.cloudcenter.api.response.InvoiceRecordResponse;
import com.ellerix.cloudcenter.domain.invoice.InvoiceMerchant;
import com.ellerix.commonbase.domain.response.ObjectResponse;

import java.util.List;

public interface InvoiceMerchantService {

    /**
     * Returns an int count rather than an ObjectResponse, as updateByTaxpayerInfo also does.
     */
    int deleteByPrimaryKey(Integer id);

    /**
     * Returns the InvoiceMerchant itself rather than a row count.
     */
    InvoiceMerchant insert(InvoiceMerchant record);

    InvoiceMerchant selectByPrimaryKey(Integer id);

    InvoiceMerchant selectByParkId(Long parkId);

    int updateByTaxpayerInfo(InvoiceMerchant record);

    InvoiceMerchant selectByTaxnum(String taxpayerNum);

    ObjectResponse<List<InvoiceRecordResponse>> getInvoiceRecords(Integer mpUserId, BaseQueryRequest baseQueryRequest, Integer source);

    ObjectResponse<InvoiceDetailResponse> getInvoiceDetail(String orderId);
}

