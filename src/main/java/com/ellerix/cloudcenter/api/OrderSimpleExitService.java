/*
 * Same shape as OrderExitService, but takes a SimpleExitRequest together with the park code.
 */
package com.ellerix.cloudcenter.api;

import com.ellerix.cloudcenter.api.request.SimpleExitRequest;
import com.ellerix.commonbase.domain.response.ObjectResponse;

public interface OrderSimpleExitService {

    ObjectResponse exit(SimpleExitRequest exitRequest, String parkCode);
}

