// Stand-in for the maker's data center exit service. No exit camera reports to it, so it knows no plate, order or cached fee
// for the channel: it answers only the exit time, which is the time of the query.
package com.ellerix.datacenter.api.impl;

import com.ellerix.commonbase.DateTools;
import com.ellerix.commonbase.domain.response.ObjectResponse;
import com.ellerix.commonbase.util.ResponseUtils;
import com.ellerix.datacenter.api.QueryExitPlateNumService;
import com.ellerix.datacenter.api.response.QueryExitPlateNumResponse;
import org.springframework.stereotype.Service;

@Service
public class QueryExitPlateNumServiceImpl implements QueryExitPlateNumService {

    @Override
    public ObjectResponse<QueryExitPlateNumResponse> query(String parkCode, String channelId) {
        QueryExitPlateNumResponse response = new QueryExitPlateNumResponse();
        response.setExitTime(DateTools.unixTimestamp());
        return ResponseUtils.returnSuccessResponse(response);
    }
}
