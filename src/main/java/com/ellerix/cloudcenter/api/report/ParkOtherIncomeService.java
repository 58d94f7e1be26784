package com.ellerix.cloudcenter.api.report;

import com.ellerix.db.mybatis.base.service.IBaseService;
import com.ellerix.report.domain.entity.ParkOtherIncome;
import com.ellerix.report.domain.vo.IncomeVo;

import java.math.BigDecimal;
import java.util.List;

/**
 * 其他收入对账 类
 */
public interface ParkOtherIncomeService extends IBaseService<ParkOtherIncome> {

	/**
	 * 根据id获取其他收入对账
	 * 
	 * @param id
	 * @return
	 */
	ParkOtherIncome getParkOtherIncomeById(Long id);

	/**
	 * 添加其他收入对账
	 * 
	 * @param parkOtherIncome
	 * @return 是否成功,true成功
	 */
	Boolean addParkOtherIncome(ParkOtherIncome parkOtherIncome);

	/**
	 * 修改其他收入对账
	 * 
	 * @param parkOtherIncome
	 * @return 是否成功,true成功
	 */
	Boolean modifyParkOtherIncome(ParkOtherIncome parkOtherIncome);

	/**
	 * 根据id移除其他收入对账
	 * 
	 * @param id
	 * @return
	 */
	Boolean removeParkOtherIncomeById(Long id);

	/**
	 * Yearly total as BigDecimal. year is an Integer here, so a null can be passed.
	 */
	BigDecimal getYearOtherAmount(Integer year);

	/**
	 * The per-year and per-month breakdowns both take a single year argument.
	 */
	List<IncomeVo> getOtherYear(Integer year);

	List<IncomeVo> getOtherAmountMonth(Integer year);

}
