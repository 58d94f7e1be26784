/*
 * Takes a TestFeeRequest and returns its result as a String-keyed map wrapped in ObjectResponse.
 */
package com.ellerix.cloudcenter.api;

import com.ellerix.cloudcenter.api.request.TestFeeRequest;
import com.ellerix.commonbase.domain.response.ObjectResponse;

import java.util.Map;

public interface TestFeeService {

    ObjectResponse<Map<String, Object>> testFee(TestFeeRequest testFeeRequest);
}

