/*
 * Declares temporary-car queries by type and range; report rows take Date bounds, while statistics
 * take string bounds and a Long type.
 */
package com.ellerix.cloudcenter.api.report;

import com.ellerix.report.domain.entity.TempCarReport;
import com.ellerix.report.domain.entity.TempCarStatistics;

import java.util.Date;
import java.util.List;

public interface CarReportService {

    List<TempCarReport> getList(Integer type, Date startTime, Date endTime);

    List<TempCarStatistics> getTempCarStatisticsList(Long type, String startTime, String endTime);

}
