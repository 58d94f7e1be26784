/*
 * Takes an exit report together with the park code and returns an untyped ObjectResponse.
 */
package com.ellerix.cloudcenter.api;

import com.ellerix.cloudcenter.api.request.ExitRequest;
import com.ellerix.commonbase.domain.response.ObjectResponse;

public interface OrderExitService {

    ObjectResponse exit(ExitRequest exitRequest, String parkCode);
}

