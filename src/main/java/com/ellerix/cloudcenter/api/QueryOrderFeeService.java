/*
 * Single fee query: takes a QueryOrderFeeRequest and returns the order's QueryOrderFeeResponse
 * inside an ObjectResponse.
 */
package com.ellerix.cloudcenter.api;

import com.ellerix.cloudcenter.api.request.QueryOrderFeeRequest;
import com.ellerix.cloudcenter.api.response.QueryOrderFeeResponse;
import com.ellerix.commonbase.domain.response.ObjectResponse;

public interface QueryOrderFeeService {

    ObjectResponse<QueryOrderFeeResponse> queryOrderFee(QueryOrderFeeRequest queryOrderFeeRequest);
}

