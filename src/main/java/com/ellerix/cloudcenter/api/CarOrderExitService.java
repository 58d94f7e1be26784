/*
 * Declares vehicle exit operations: a normal exit, an exception exit that also takes a charge
 * type, and a void websocket notice that carries order number, open type and car status.
 */
package com.ellerix.cloudcenter.api;

import com.ellerix.cloudcenter.api.request.CarExitRequest;
import com.ellerix.commonbase.domain.response.ObjectResponse;

import java.util.Map;

/**
 * 离场业务
 *
 */
public interface CarOrderExitService {

    ObjectResponse<Map<String, Object>> exit(CarExitRequest carExitRequest);

    ObjectResponse<Map<String, Object>> exceptionExit(CarExitRequest carExitRequest, Integer chargeType);

    void sendWebsocketMessage(CarExitRequest carExitRequest, String orderNum, Integer openType, Integer carStatus);
}
