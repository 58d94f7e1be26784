// Stand-in for the maker's data center: the exit camera's view of a channel (the order it saw, its exit time, and a fee already worked out, if any).
package com.ellerix.datacenter.api.response;

import com.ellerix.cloudcenter.api.response.QueryOrderFeeResponse;
import lombok.Data;

import java.io.Serializable;

@Data
public class QueryExitPlateNumResponse implements Serializable {

    private String orderNum;

    private Long exitTime;

    private QueryOrderFeeResponse cacheFee;
}
