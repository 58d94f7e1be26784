/*
 * Takes an entry report plus the park code and returns a String-keyed result map.
 */
package com.ellerix.cloudcenter.api;

import com.ellerix.cloudcenter.api.request.EnterRequest;
import com.ellerix.commonbase.domain.response.ObjectResponse;

import java.util.Map;

public interface OrderEnterService {

    ObjectResponse<Map<String, Object>> enter(EnterRequest enterRequest, String parkCode);
}

