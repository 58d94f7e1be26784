/*
 * Declares enter/exit time queries by type and time range; report rows take Long bounds, while
 * statistics take string bounds and a Long type.
 */
package com.ellerix.cloudcenter.api.report;

import com.ellerix.report.domain.entity.CarEnterExitTimeReport;
import com.ellerix.report.domain.entity.CarTimeStatistics;

import java.util.List;

public interface CarEnterExitTimeService {

    List<CarEnterExitTimeReport> getList(Integer type, Long startTime, Long endTime);

    List<CarTimeStatistics> getCarTimeStatisticsList(Long type, String startTime, String endTime);
}
