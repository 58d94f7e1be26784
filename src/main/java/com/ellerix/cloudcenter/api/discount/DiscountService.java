/*
 * Declares one query that takes a PageQuery of OrderDiscount criteria and returns the matching
 * discounts as a wrapped list.
 */
package com.ellerix.cloudcenter.api.discount;

import com.ellerix.common.domain.response.ObjectResponse;
import com.ellerix.common.domain.response.PageQuery;
import com.ellerix.order.domain.entity.OrderDiscount;

import java.util.List;

public interface DiscountService {

    //查询无感优惠券
    ObjectResponse<List<OrderDiscount>> findList(PageQuery<OrderDiscount> pager);
}
