package com.ellerix.cloudcenter.api.report;

import com.ellerix.db.mybatis.base.service.IBaseService;
import com.ellerix.report.domain.entity.ParkAdvertIncome;
import com.ellerix.report.domain.vo.AdvertReportVo;
import com.ellerix.report.domain.vo.AdvertVo;

import java.math.BigDecimal;
import java.util.List;

/**
 * 广告收入对账 类
 */
public interface ParkAdvertIncomeService extends IBaseService<ParkAdvertIncome> {

	/**
	 * 根据id获取
	 * 
	 * @param id
	 * @return
	 */
	ParkAdvertIncome getParkAdvertIncomeById(Long id);

	/**
	 * 添加
	 * 
	 * @param parkAdvertIncome
	 * @return 是否成功,true成功
	 */
	Boolean addParkAdvertIncome(ParkAdvertIncome parkAdvertIncome);

	/**
	 * 修改
	 * 
	 * @param parkAdvertIncome
	 * @return 是否成功,true成功
	 */
	Boolean modifyParkAdvertIncome(ParkAdvertIncome parkAdvertIncome);

	/**
	 * 根据id移除
	 * 
	 * @param id
	 * @return
	 */
	Boolean removeParkAdvertIncomeById(Long id);

	/**
	 * Takes parkId as Long.
	 */
	List<AdvertVo> getAdvertIncome(Long parkId);

	/**
	 * Takes parkId as Integer, unlike getAdvertIncome, so callers holding a Long must convert.
	 */
	List<AdvertReportVo> getReportYear(Integer parkId);

	List<AdvertReportVo> getReportMonth(Integer parkId);

	/**
	 * year is a primitive int, so a null Integer from the caller fails on unboxing before the
	 * call.
	 */
	BigDecimal getSumAmount(int year);
}
