/*
 * Declares a temporary-car report list for one park between two Date bounds, on top of
 * IBaseService.
 */
package com.ellerix.cloudcenter.api.report;

import com.ellerix.db.mybatis.base.service.IBaseService;
import com.ellerix.report.domain.entity.TempCarReport;

import java.util.Date;
import java.util.List;

/**
 * 统计每天的停车数量信息 类
 */
public interface TempCarReportService extends IBaseService<TempCarReport> {

    List<TempCarReport> getCarReportList(Integer parkId, Date startTime, Date endTime);
}
