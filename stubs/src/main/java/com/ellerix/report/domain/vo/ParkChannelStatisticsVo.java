// Stand-in for the maker's report library: this program uses ParkChannelStatisticsVo only as a type in signatures (or as a superclass), so it has no members.
package com.ellerix.report.domain.vo;

import java.io.Serializable;

public class ParkChannelStatisticsVo implements Serializable {
}
