/*
 * Declares storage operations on InvoiceBlueGoods records, addressed either by Integer primary key
 * or by String orderId; insert returns the record rather than an int.
 */
package com.ellerix.cloudcenter.api.invoice;

import com.ellerix.cloudcenter.domain.invoice.InvoiceBlueGoods;

public interface InvoiceBlueGoodsService {

    int deleteByPrimaryKey(Integer id);

    InvoiceBlueGoods insert(InvoiceBlueGoods record);

    /**
     *  根据orderId查找
     *
     */
    InvoiceBlueGoods selectByOrderId(String orderId);

    int updateByPrimaryKey(InvoiceBlueGoods record);

    /**
     *  根据orderId删除
     *
     */
    int deleteByOrderId(String orderId);
}
