/*
 * Declares a single batch call that takes a list of merge-paid parameters and returns an int.
 */
package com.ellerix.cloudcenter.rpc.api.order;

import com.ellerix.cloudcenter.rpc.domain.param.OrderMergePaidParam;

import java.util.List;

public interface OrderMergePaidApi {

    int syncMergePaid(List<OrderMergePaidParam> list);
}
