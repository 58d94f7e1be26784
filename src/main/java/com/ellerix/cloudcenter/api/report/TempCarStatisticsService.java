package com.ellerix.cloudcenter.api.report;

import com.ellerix.db.mybatis.base.service.IBaseService;
import com.ellerix.report.domain.entity.TempCarStatistics;

import java.util.List;

/**
 * 停车报表统计 类
 */
public interface TempCarStatisticsService extends IBaseService<TempCarStatistics> {

	/**
	 * 根据id获取停车报表统计
	 * 
	 * @param id
	 * @return
	 */
	TempCarStatistics getTempCarStatisticsById(Long id);

	/**
	 * 添加停车报表统计
	 * 
	 * @param tempCarStatistics
	 * @return 是否成功,true成功
	 */
	Boolean addTempCarStatistics(TempCarStatistics tempCarStatistics);

	/**
	 * 修改停车报表统计
	 * 
	 * @param tempCarStatistics
	 * @return 是否成功,true成功
	 */
	Boolean modifyTempCarStatistics(TempCarStatistics tempCarStatistics);

	/**
	 * 根据id移除停车报表统计
	 * 
	 * @param id
	 * @return
	 */
	Boolean removeTempCarStatisticsById(Long id);


	/**
	 * Same name as in TempCarReportService, but parkId is a Long and the range is two strings, not
	 * Dates, so the two are not interchangeable.
	 */
	List<TempCarStatistics> getCarReportList(Long parkId, String startTime, String endTime);
}
