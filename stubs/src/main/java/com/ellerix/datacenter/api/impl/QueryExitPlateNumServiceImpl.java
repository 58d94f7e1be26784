// Stand-in for the maker's data center exit service. No exit camera reports to it, so it has seen no car at any
// channel: it answers "404" (no order, exit time or cached fee for the channel).
package com.ellerix.datacenter.api.impl;

import com.ellerix.commonbase.domain.response.ObjectResponse;
import com.ellerix.commonbase.util.ResponseUtils;
import com.ellerix.datacenter.api.QueryExitPlateNumService;
import com.ellerix.datacenter.api.response.QueryExitPlateNumResponse;
import org.springframework.stereotype.Service;

@Service
public class QueryExitPlateNumServiceImpl implements QueryExitPlateNumService {

    @Override
    public ObjectResponse<QueryExitPlateNumResponse> query(String parkCode, String channelId) {
        return ResponseUtils.returnErrorResponse("404");
    }
}
