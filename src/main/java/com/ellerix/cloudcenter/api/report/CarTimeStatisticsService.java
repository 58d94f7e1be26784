package com.ellerix.cloudcenter.api.report;

import com.ellerix.db.mybatis.base.service.IBaseService;
import com.ellerix.report.domain.entity.CarTimeStatistics;

/**
 * 停车时间统计 类
 */
public interface CarTimeStatisticsService extends IBaseService<CarTimeStatistics> {

	/**
	 * 根据id获取停车时间统计
	 * 
	 * @param id
	 * @return
	 */
	CarTimeStatistics getCarTimeStatisticsById(Long id);

	/**
	 * 添加停车时间统计
	 * 
	 * @param carTimeStatistics
	 * @return 是否成功,true成功
	 */
	Boolean addCarTimeStatistics(CarTimeStatistics carTimeStatistics);

	/**
	 * 修改停车时间统计
	 * 
	 * @param carTimeStatistics
	 * @return 是否成功,true成功
	 */
	Boolean modifyCarTimeStatistics(CarTimeStatistics carTimeStatistics);

	/**
	 * 根据id移除停车时间统计
	 * 
	 * @param id
	 * @return
	 */
	Boolean removeCarTimeStatisticsById(Long id);

}
