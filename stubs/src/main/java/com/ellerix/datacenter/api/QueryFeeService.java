// Stand-in for the maker's data center fee service interface: the fee a local park system reports for a car.
package com.ellerix.datacenter.api;

import com.ellerix.commonbase.domain.response.ObjectResponse;
import com.ellerix.datacenter.api.request.QueryFeeRequest;
import com.ellerix.datacenter.api.response.QueryFeeResponse;

public interface QueryFeeService {

    ObjectResponse<QueryFeeResponse> queryFee(QueryFeeRequest request);
}
