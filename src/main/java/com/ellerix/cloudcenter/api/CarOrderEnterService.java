/*
 * Declares the vehicle entry contract: one call handles an entry request and returns a keyed
 * result map, and the other sends a websocket message for the same request type.
 */
package com.ellerix.cloudcenter.api;

import com.ellerix.cloudcenter.api.request.CarEnterRequest;
import com.ellerix.commonbase.domain.response.ObjectResponse;

import java.util.Map;

/**
 * 进场接口
 *
 */
public interface CarOrderEnterService {

    ObjectResponse<Map<String, Object>> enter(CarEnterRequest carEnterRequest);

    /**
     * Returns the send result wrapped in an ObjectResponse.
     */
    ObjectResponse<String> sendWebsocketMessage(CarEnterRequest carEnterRequest, Integer openType);
}
