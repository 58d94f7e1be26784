/*
 * Declares rebate statement storage with by-id add, modify, get and remove on top of IBaseService.
 * It also declares reads for one park's rebates from yesterday and for yearly, per-year and
 * per-month rebate figures.
 */
package com.ellerix.cloudcenter.api.report;

import com.ellerix.db.mybatis.base.service.IBaseService;
import com.ellerix.report.domain.entity.PaymentRebateDayReport;
import com.ellerix.report.domain.vo.IncomeVo;
import com.ellerix.report.domain.vo.RebateVo;

import java.math.BigDecimal;
import java.util.List;

/**
 * 返利对账单 类
 */
public interface PaymentRebateDayReportService extends IBaseService<PaymentRebateDayReport> {

	/**
	 * 根据id获取返利对账单
	 * 
	 * @param id
	 * @return
	 */
	PaymentRebateDayReport getPaymentRebateDayReportById(Long id);

	/**
	 * 添加返利对账单
	 * 
	 * @param paymentRebateDayReport
	 * @return 是否成功,true成功
	 */
	Boolean addPaymentRebateDayReport(PaymentRebateDayReport paymentRebateDayReport);

	/**
	 * 修改返利对账单
	 * 
	 * @param paymentRebateDayReport
	 * @return 是否成功,true成功
	 */
	Boolean modifyPaymentRebateDayReport(PaymentRebateDayReport paymentRebateDayReport);

	/**
	 * 根据id移除返利对账单
	 * 
	 * @param id
	 * @return
	 */
	Boolean removePaymentRebateDayReportById(Long id);

	List<RebateVo> getYesterdayPayRebate(Long parkId);

	/**
	 * Takes a primitive int, so unlike the Integer year of the list queries it can never be null.
	 */
	BigDecimal getYearSumRebate(int year);

	List<IncomeVo> getRebateYearData(Integer year);

	List<IncomeVo> getRebateMonthData(Integer year);

}
