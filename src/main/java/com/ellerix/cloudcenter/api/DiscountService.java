/*
 * Declares one query that takes a PageQuery of OrderDiscount as its filter and returns the
 * matching OrderDiscount records as a list.
 */
package com.ellerix.cloudcenter.api;

import com.ellerix.commonbase.domain.OrderDiscount;
import com.ellerix.commonbase.domain.response.ObjectResponse;
import com.ellerix.commonbase.domain.response.PageQuery;

import java.util.List;

public interface DiscountService {

    ObjectResponse<List<OrderDiscount>> findList(PageQuery<OrderDiscount> pageQuery);
}

