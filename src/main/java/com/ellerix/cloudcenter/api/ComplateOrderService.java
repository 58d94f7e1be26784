/*
 * Single operation that takes one combined enter-and-exit order report and returns an untyped
 * ObjectResponse.
 */
package com.ellerix.cloudcenter.api;

import com.ellerix.cloudcenter.api.request.ComplateOrderRequest;
import com.ellerix.commonbase.domain.response.ObjectResponse;

public interface ComplateOrderService {

    ObjectResponse complateOrder(ComplateOrderRequest complateOrderRequest);
}

