// Stand-in for the maker's data center exit service interface: what the exit camera of a channel last saw.
package com.ellerix.datacenter.api;

import com.ellerix.commonbase.domain.response.ObjectResponse;
import com.ellerix.datacenter.api.response.QueryExitPlateNumResponse;

public interface QueryExitPlateNumService {

    ObjectResponse<QueryExitPlateNumResponse> query(String parkCode, String channelId);
}
