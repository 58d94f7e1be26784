/*
 * Declares a one-method service contract that takes a DelBizDataRequest and returns an
 * ObjectResponse.
 */
package com.ellerix.cloudcenter.api;

import com.ellerix.cloudcenter.domain.request.DelBizDataRequest;
import com.ellerix.common.domain.response.ObjectResponse;

public interface IDelBizDataService {

    ObjectResponse execute(DelBizDataRequest request);
}
