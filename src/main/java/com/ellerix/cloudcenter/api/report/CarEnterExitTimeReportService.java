package com.ellerix.cloudcenter.api.report;

import com.ellerix.db.mybatis.base.service.IBaseService;
import com.ellerix.report.domain.entity.CarEnterExitTimeReport;

/**
 * 出入时间统计 类
 */
public interface CarEnterExitTimeReportService extends IBaseService<CarEnterExitTimeReport> {
    
}
