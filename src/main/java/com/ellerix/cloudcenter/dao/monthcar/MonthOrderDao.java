/*
 * Declares the MyBatis mapper for month-card orders, where each method is bound to mapped SQL
 * through its @Param names. Single orders are added, changed, removed or loaded by id, and can
 * also be read by trade number, with or without a pay status. Orders for one mini-program user can
 * be listed within a time range. For invoicing, selectMonthInvoiceRecords lists orders that can be
 * invoiced and updateInvoiceStatus marks a batch of them by trade number.
 */
package com.ellerix.cloudcenter.dao.monthcar;

import com.ellerix.cloudcenter.api.response.MonthOrderDto;
import com.ellerix.cloudcenter.api.response.MpMonthInvoiceResponse;
import com.ellerix.cloudcenter.api.response.OrderDto;
import com.ellerix.cloudcenter.domain.monthcar.MonthOrder;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

/**
 * Turns off every compiler warning for the whole interface.
 */
@SuppressWarnings("all")
@Component
public interface MonthOrderDao {

	/**
	 * 新增
	 */
	public int insert(@Param("monthOrder") MonthOrder monthOrder);

	/**
	 * 删除
	 */
	public int delete(@Param("id") int id);

	/**
	 * 修改
	 */
	public int update(@Param("monthOrder") MonthOrder monthOrder);

	/**
	 * 查询
	 */
	public MonthOrder load(@Param("id") int id);

	/**
	 * 查询月卡订单详情
	 *
	 * @param id
	 * @return
	 */
	public MonthOrderDto getMonthOrderDetail(@Param("id") Long id);

	/**
	 * 根据交易号查询月卡订单详情
	 *
	 * @param tradeno
	 * @return
	 */
	MonthOrderDto getMonthOrderDetailByTradeno(@Param("tradeNo") String tradeno);

	/**
	 * 查询小程序缴费记录
	 */
	List<OrderDto> selectMpOrderByPlateNum(@Param("mpUserId") Integer mpUserId, @Param("plateNum") String plateNum, @Param("startTime") Long startTime, @Param("endTime") Long endTime);

	/**
	 * 查询月卡订单
	 */
	List<MonthOrderDto> selectMonthOrderList(@Param("mpUserId") Integer mpUserId, @Param("startTime") Long startTime, @Param("endTime") Long endTime);

	/**
	 * 根据交易号和付款状态查询月卡订单
	 */
	MonthOrder selectByTradeNoAndPayStatus(@Param("tradeNo") String tradeNo, @Param("payStatus") Integer payStatus);

	/**
	 * Unlike selectByTradeNoAndPayStatus, this lookup binds no pay status, so it matches an order
	 * in any state; it returns null when nothing matches, and MyBatis throws when more than one
	 * row matches.
	 */
	MonthOrder selectByTradeNo(@Param("tradeNo") String tradeNo);

	/**
	 * The list is bound as "tradeNos", the same name updateInvoiceStatus uses, and any number of
	 * matching orders comes back.
	 */
	List<MonthOrder> selectByTradeNos(@Param("tradeNos") List<String> tradeNos);

	/**
	 * 按交易号批量置为已开票
	 */
	int updateInvoiceStatus(@Param("tradeNos") List<String> tradeNos);

	/**
	 * 可开票的月卡订单：车场 parkId、订单 id 在 startId..endId、开票状态 status、小程序用户 mpUserId
	 */
	List<MpMonthInvoiceResponse> selectMonthInvoiceRecords(@Param("parkId") Integer parkId, @Param("startId") Long startId, @Param("endId") Long endId,
			@Param("status") Integer status, @Param("mpUserId") Integer mpUserId);
}
