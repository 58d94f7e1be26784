/*
 * Declares daily parking statistics storage with by-id add, modify, get and remove on top of
 * IBaseService, plus read-only aggregates. Per-park figures (channel statistics, total pay amount,
 * electronic payment amounts and counts) take a Long parkId. Pay reports take a year, and channel
 * count reports take two strings.
 */
package com.ellerix.cloudcenter.api.report;

import com.ellerix.db.mybatis.base.service.IBaseService;
import com.ellerix.report.domain.entity.ParkReportStatics;
import com.ellerix.report.domain.vo.ElectronAmountPayNumVo;
import com.ellerix.report.domain.vo.ParkChannelReportVo;
import com.ellerix.report.domain.vo.ParkChannelStatisticsVo;
import com.ellerix.report.domain.vo.ParkPayReportVo;

import java.math.BigDecimal;
import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 统计每天的停车数量信息 类
 */
public interface ParkReportStaticsService extends IBaseService<ParkReportStatics> {

	/**
	 * 根据id获取统计每天的停车数量信息
	 * 
	 * @param id
	 * @return
	 */
	ParkReportStatics getParkReportStaticsById(Long id);

	/**
	 * 添加统计每天的停车数量信息
	 * 
	 * @param parkReportStatics
	 * @return 是否成功,true成功
	 */
	Boolean addParkReportStatics(ParkReportStatics parkReportStatics);

	/**
	 * 修改统计每天的停车数量信息
	 * 
	 * @param parkReportStatics
	 * @return 是否成功,true成功
	 */
	Boolean modifyParkReportStatics(ParkReportStatics parkReportStatics);

	/**
	 * 根据id移除统计每天的停车数量信息
	 * 
	 * @param id
	 * @return
	 */
	Boolean removeParkReportStaticsById(Long id);

	ParkChannelStatisticsVo getParkChannelsStatistics(Long parkId);

	/**
	 * The total comes back as a BigDecimal, not a double, so callers keep exact decimal amounts.
	 */
	BigDecimal getTotalPayAmount(Long parkId);

	ElectronAmountPayNumVo getElectronAmountPayNum(Long parkId);

	List<ParkPayReportVo> getParkPayMonth(Integer year);

	List<ParkPayReportVo> getParkPayYear(Integer year);

	List<ParkChannelReportVo> getParkNumsYearList(@Param("startTime") String year, @Param("endTime") String season);

	List<ParkChannelReportVo> getParkNumsMonthList(@Param("startTime") String year, @Param("endTime") String month);

}
