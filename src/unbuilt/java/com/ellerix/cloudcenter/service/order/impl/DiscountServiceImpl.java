/*
 * Serves paged queries for order discount records. findList rejects a query with no filter
 * parameter with error 400. Otherwise it passes the whole query to orderDiscountDao.selectList and
 * wraps the resulting list in a success response.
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

	protected Logger logger = LoggerFactory.getLogger(this.getClass());

	@Autowired
	private OrderDiscountDao orderDiscountDao;


	@Override
	public ObjectResponse<List<OrderDiscount>> findList(PageQuery<OrderDiscount> pageQuery) {
		if (pageQuery.getParam() == null) {
			return ResponseUtils.returnErrorResponse("400");
		}

		// Paging and filtering are left to the DAO, and an empty list is still returned as a
		// success.
		List<OrderDiscount> orderPays = orderDiscountDao.selectList(pageQuery);
		return ResponseUtils.returnSuccessResponse(orderPays);
	}
}
