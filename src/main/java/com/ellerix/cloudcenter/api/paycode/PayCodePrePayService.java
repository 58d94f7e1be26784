/*
 * Declares two pre-payment calls keyed by park, plate, pay code and order number; pncPrePay also
 * takes a pass time string.
 */
package com.ellerix.cloudcenter.api.paycode;

import com.ellerix.common.domain.response.ObjectResponse;

/**
 * 无感支付业务接口
 */
public interface PayCodePrePayService {

    ObjectResponse<Void> prePay(String parkCode, String plateNum, String payCode, String orderNo);

    ObjectResponse<Void> pncPrePay(String parkCode, String plateNum, String payCode, String passTime, String orderNo);

}
