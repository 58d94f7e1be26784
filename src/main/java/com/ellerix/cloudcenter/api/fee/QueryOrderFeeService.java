/*
 * Declares the fee-query operations, each returning its result wrapped in ObjectResponse. Two
 * queries take a QueryOrderFeeRequest, while the channel variant is keyed by park code, channel
 * code, serial and a list of trade numbers.
 */
package com.ellerix.cloudcenter.api.fee;

import com.ellerix.cloudcenter.domain.request.QueryOrderFeeRequest;
import com.ellerix.cloudcenter.domain.request.pnc.EtcPayStatusRequest;
import com.ellerix.cloudcenter.domain.response.QueryOrderFeeResponse;
import com.ellerix.cloudcenter.domain.response.pnc.EtcPayStatusResponse;
import com.ellerix.common.domain.response.ObjectResponse;

import java.util.List;

/**
 *  查询计费结果接口
 *
 */
public interface QueryOrderFeeService {

    ObjectResponse<QueryOrderFeeResponse> queryOrderFee(QueryOrderFeeRequest request);

    ObjectResponse<QueryOrderFeeResponse> queryOrderFeeWithNotPay(QueryOrderFeeRequest request);

    ObjectResponse<QueryOrderFeeResponse> updateAndGetChannelFee(String parkCode, String channelCode, String serial, List<String> tradeNoList);

    /**
     * Takes both a park id and a park code alongside the request, so callers must supply both
     * identifiers.
     */
    ObjectResponse<EtcPayStatusResponse> etcPayStatus(EtcPayStatusRequest request, Long parkId, String parkCode);

}
