/*
 * Declares basic create, read, update and delete operations on InvoiceMerchantPark records keyed
 * by an Integer id, plus an unfiltered selectAll.
 */
package com.ellerix.cloudcenter.api.invoice;

import com.ellerix.cloudcenter.domain.invoice.InvoiceMerchantPark;

import java.util.List;

public interface InvoiceMerchantParkService {

    int deleteByPrimaryKey(Integer id);

    InvoiceMerchantPark insert(InvoiceMerchantPark record);

    InvoiceMerchantPark selectByPrimaryKey(Integer id);

    List<InvoiceMerchantPark> selectAll();

    int updateByPrimaryKey(InvoiceMerchantPark record);
}
