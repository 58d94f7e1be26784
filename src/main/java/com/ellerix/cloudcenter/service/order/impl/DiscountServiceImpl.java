/*
 * Serves list queries of order discounts. findList rejects a query whose param is null with code
 * 400. Otherwise it passes the whole page query to the discount DAO and returns the resulting list
 * wrapped as a success response.
 */
package com.ellerix.cloudcenter.service.order.impl;

import com.ellerix.cloudcenter.api.DiscountService;
import com.ellerix.cloudcenter.dao.order.OrderDiscountDao;
import com.ellerix.commonbase.domain.OrderDiscount;
import com.ellerix.commonbase.domain.response.ObjectResponse;
import com.ellerix.commonbase.domain.response.PageQuery;
import com.ellerix.commonbase.util.ResponseUtils;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("discountService")
public class DiscountServiceImpl implements DiscountService {
    private static final Logger log = LoggerFactory.getLogger(DiscountServiceImpl.class);

    @Autowired
    private OrderDiscountDao orderDiscountDao;

    @Override
    public ObjectResponse<List<OrderDiscount>> findList(PageQuery<OrderDiscount> pageQuery) {
        // Only the param is checked; paging fields go to the DAO unchanged.
        if (pageQuery.getParam() == null) {
            return ResponseUtils.returnErrorResponse("400");
        }
        List<OrderDiscount> orderPays = orderDiscountDao.selectList(pageQuery);
        return ResponseUtils.returnSuccessResponse(orderPays);
    }
}
