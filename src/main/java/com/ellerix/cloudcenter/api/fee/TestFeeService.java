/*
 * Exposes one operation that takes a TestFeeRequest and returns an untyped String-keyed map
 * wrapped in ObjectResponse.
 */
package com.ellerix.cloudcenter.api.fee;

import com.ellerix.cloudcenter.domain.request.TestFeeRequest;
import com.ellerix.common.domain.response.ObjectResponse;

import java.util.Map;

public interface TestFeeService {
    ObjectResponse<Map<String, Object>> testFee(TestFeeRequest request);
}
