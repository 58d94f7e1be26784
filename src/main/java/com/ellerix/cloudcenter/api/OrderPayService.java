/*
 * Records an OrderPay, and fetches one payment's OrderPayDto by park code, record id and trade
 * number.
 */
package com.ellerix.cloudcenter.api;

import com.ellerix.cloudcenter.api.response.OrderPayDto;
import com.ellerix.commonbase.domain.OrderPay;
import com.ellerix.commonbase.domain.response.ObjectResponse;

public interface OrderPayService {

    ObjectResponse addOrderPay(OrderPay orderPay);

    ObjectResponse<OrderPayDto> getOrderPayDetail(String parkCode, Integer recordId, String tradeNo);
}

