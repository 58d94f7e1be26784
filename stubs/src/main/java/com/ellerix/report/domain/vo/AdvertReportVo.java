// Stand-in for the maker's report library: this program uses AdvertReportVo only as a type in signatures (or as a superclass), so it has no members.
package com.ellerix.report.domain.vo;

import java.io.Serializable;

public class AdvertReportVo implements Serializable {
}
