/*
 * Reports one collector's shift: a start and end time as Long values, a payment count and a cash
 * total kept as a String; only tollName and userAccount lack NotNull.
 */
package com.ellerix.cloudcenter.domain.request.pnc;

import com.ellerix.common.annotation.NotNull;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 收费员交接班对账请求参数
 */
@Getter
@Setter
@ToString
public class TollCashCountRequest {

    @NotNull
    private String collectorName;

    private String tollName;

    @NotNull
    private Long startTime;

    @NotNull
    private Long endTime;

    @NotNull
    private Long payNum;

    @NotNull
    private String cashTotal;

    private String userAccount;
}
