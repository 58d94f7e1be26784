package com.ellerix.cloudcenter.dao.monthcar;

import com.ellerix.cloudcenter.api.response.MonthOrderDto;
import com.ellerix.cloudcenter.api.response.OrderDto;
import com.ellerix.cloudcenter.domain.monthcar.MonthOrder;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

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
}
