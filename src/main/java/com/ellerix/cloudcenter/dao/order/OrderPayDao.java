/*
 * MyBatis mapper for OrderPay rows, extending the commonbase BaseDao, covering payment totals,
 * report tallies, payment lists with counts, user order lists and invoice lookups. Each added
 * method runs the statement named after it, reading values through its @Param keys or, for a
 * single request object, through that object's properties. Several Java parameter names differ
 * from the keys they are bound under, and the statement sees only the key. A single-object return
 * makes MyBatis throw when more than one row results.
 */
package com.ellerix.cloudcenter.dao.order;

import com.ellerix.cloudcenter.api.request.BossOrderPayRequest;
import com.ellerix.cloudcenter.api.request.FlowRequest;
import com.ellerix.cloudcenter.api.request.ParkIncomeTopRequest;
import com.ellerix.cloudcenter.api.request.PaywayTopRequest;
import com.ellerix.cloudcenter.api.request.SumOrderPayRequest;
import com.ellerix.cloudcenter.api.response.IncomeCountDto;
import com.ellerix.cloudcenter.api.response.IncomeCountHourDto;
import com.ellerix.cloudcenter.api.response.IncomeDetailDto;
import com.ellerix.cloudcenter.api.response.InvoiceQueryResponse;
import com.ellerix.cloudcenter.api.response.InvoiceResponse;
import com.ellerix.cloudcenter.api.response.OrderDto;
import com.ellerix.cloudcenter.api.response.OrderPayDto;
import com.ellerix.cloudcenter.api.response.ParkIncomeTopDto;
import com.ellerix.cloudcenter.api.response.PayWayCountDto;
import com.ellerix.cloudcenter.api.response.PaywayTopDto;
import com.ellerix.cloudcenter.domain.charge.dto.OrderSumFeeDto;
import com.ellerix.cloudcenter.domain.order.SumOrderDatePayDto;
import com.ellerix.cloudcenter.domain.order.SumOrderMoneyDto;
import com.ellerix.cloudcenter.domain.order.SumOrderPayDto;
import com.ellerix.cloudcenter.domain.order.query.OrderPayCondition;
import com.ellerix.cloudcenter.domain.order.query.OrderPayQuery;
import com.ellerix.commonbase.dao.BaseDao;
import com.ellerix.commonbase.domain.OrderPay;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface OrderPayDao extends BaseDao<OrderPay> {
    /**
     * sumPalteOrderPay
     * 
     * @param parkId
     * @param plateNum
     * @param payTimeStart
     * @param payTimeEnd
     * @return
     */
    BigDecimal sumPalteOrderPay(@Param("parkId") Long parkId, @Param("plateNum") String plateNum, @Param("payTimeStart") Long payTimeStart,
            @Param("payTimeEnd") Long payTimeEnd);

    /**
     * Same parameters and keys as sumPalteOrderPay, bound to a separate statement by its own name.
     * The BigDecimal can be null when the statement yields no value.
     */
    BigDecimal sumPalteOrderPayByExittime(@Param("parkId") Long parkId, @Param("plateNum") String plateNum, @Param("payTimeStart") Long payTimeStart,
            @Param("payTimeEnd") Long payTimeEnd);

    /**
     * sumPalteProOrderPay
     * 
     * @param parkId
     * @param plateNum
     * @param payTimeStart
     * @return
     */
    BigDecimal sumPalteProOrderPay(@Param("parkId") Long parkId, @Param("plateNum") String plateNum, @Param("payTimeStart") Long payTimeStart);

    /**
     * updateStatus
     * 
     * @param orderPayQuery
     * @return
     */
    int updateStatus(OrderPayQuery orderPayQuery);

    /**
     * selectByOrdernum
     *
     * @param orderNum
     * @param payChannel
     * @return
     */
    @Deprecated
    OrderPay selectByOrdernum(@Param("orderNum") String orderNum, @Param("payChannel") Integer payChannel);

    /**
     * 根据订单号查询订单支付记录
     *
     * @param orderNum 订单号
     * @return
     */
    List<OrderPay> selectByOrderNum(@Param("orderNum") String orderNum);

    /**
     * incomeCount
     * 
     * @param query
     * @return
     */
    IncomeCountDto incomeCount(FlowRequest query);

    /**
     * incomeDetail
     * 
     * @param query
     * @return
     */
    List<IncomeDetailDto> incomeDetail(FlowRequest query);

    /**
     * Shares FlowRequest with incomeCount and incomeDetail; the statement reads its properties by
     * name and returns one DTO per row.
     */
    List<PayWayCountDto> payWayCount(FlowRequest query);

    /**
     * The Java parameter parkIds is bound as parkIdList and is a single String rather than a list.
     * summaryReportPay below uses the same three keys.
     */
    List<PayWayCountDto> countReportPay(@Param("parkIdList") String parkIds, @Param("startTime") String startTime,
            @Param("endTime") String endTime);

    /**
     * Returns a single SumOrderPayDto, so the statement must produce at most one row or MyBatis
     * throws.
     */
    SumOrderPayDto summaryReportPay(@Param("parkIdList") String parkIds, @Param("startTime") String startTime,
            @Param("endTime") String endTime);

    /**
     * The statement reads the ParkIncomeTopRequest's properties by name, as paywayTop does with
     * its PaywayTopRequest.
     */
    List<ParkIncomeTopDto> parkIncomeTop(ParkIncomeTopRequest request);

    List<PaywayTopDto> paywayTop(PaywayTopRequest request);

    /**
     * The argument todyTime is bound under todayTime, the name the statement sees, and parkIds is
     * bound as the String parkIdList.
     */
    List<IncomeCountHourDto> countTodayIncome(@Param("parkIdList") String parkIds, @Param("todayTime") Long todyTime);

    //查询停车场订单支付列表
    List<OrderPayDto> selectOrderPayList(@Param("parkId") String parkId, @Param("startTime") Long startTime, @Param("endTime") Long endTime, @Param("plateNumber") String plateNumber,
                                            @Param("payWay") List<Integer> payWay, @Param("userName") String userName, @Param("payChannel") List<Integer> payChannel,@Param("type") List<Integer> type,
                                            @Param("orderNum") String orderNum);


    /**
     * The OrderPay itself is the parameter object, so the statement reads its properties by name
     * and returns a single OrderSumFeeDto.
     */
    OrderSumFeeDto sumFee(OrderPay orderPay);

    /**
     * 查询根据支付方式支付金额
     * @param condition
     * @return
     */
    OrderSumFeeDto sumPay(OrderPayCondition condition);

    /**
     * 根据 mpUserId 查询订单列表
     * @param mpUserId
     * @return
     */
    List<OrderDto> selectMpOrderList(@Param("mpUserId")Integer mpUserId,@Param("plateNum") String plateNum, @Param("startTime") Long startTime,@Param("endTime") Long endTime);

    /**
     * Same parameters and keys as selectMpOrderList, including mpUserId, but it runs a separate
     * statement.
     */
    List<OrderDto> selectMpOrderListByPlateNum(@Param("mpUserId")Integer mpUserId,@Param("plateNum") String plateNum, @Param("startTime") Long startTime,@Param("endTime") Long endTime);

    /**
     * onDutyTime is bound as workOnTime; the other three keys match their parameter names. endTime
     * is a String here, while most time bounds in this interface are Long.
     */
    SumOrderMoneyDto selectMoneyCountByTime(@Param("workOnTime") Date onDutyTime, @Param("recordId") Integer recordId,
                                  @Param("parkId") Integer parkId, @Param("endTime") String endTime);

    /**
     * 停车场指定支付渠道 订单数据统计
     * @param request
     * @return
     */
    SumOrderPayDto sumOrderPay(SumOrderPayRequest request);

    /**
     * 停车场指定支付渠道支付订单数据 按日分组统计
     * @param request
     * @return
     */
    List<SumOrderDatePayDto> sumOrderPayListCount(BossOrderPayRequest request);

    //查询订单支付列表数量
    int countOrderPayList(@Param("parkId") String parkId,@Param("startTime") Long startTime,@Param("endTime") Long endTime, @Param("plateNumber") String plateNumber
            ,@Param("payWay")  List<Integer> payWay,@Param("userName") String userName,@Param("type")  List<Integer> type
            ,@Param("payChannel") List<Integer> payChannel);
    //查询订单支付金额统计
    BigDecimal sumOrderPayList(@Param("parkId") String parkId,@Param("startTime") Long startTime,@Param("endTime") Long endTime, @Param("plateNumber") String plateNumber
            ,@Param("payWay")  List<Integer> payWay,@Param("userName") String userName,@Param("type")  List<Integer> type
            ,@Param("payChannel") List<Integer> payChannel);

    /**
     * plateNums and parkIds are each bound as a whole list under those keys, alongside Long time
     * bounds.
     */
    List<InvoiceResponse> selectNoInvoiceListByPlateNum(@Param("plateNums") List<String> plateNums,
            @Param("parkIds") List<Integer> parkIds, @Param("startTime") Long startTime,
            @Param("endTime") Long endTime);

    /**
     * selectListByTradeNos and updateInvoiceStatus both bind a list of trade numbers under
     * tradeNos. The update returns the affected-row count.
     */
    List<OrderPay> selectListByTradeNos(@Param("tradeNos") List<String> tradeNos);

    int updateInvoiceStatus(@Param("tradeNos") List<String> tradeNos);

    /**
     * ticketStatuses is a single String rather than a list, and source is an Integer. The time
     * bounds are Long, as in selectNoInvoiceListByPlateNum.
     */
    List<InvoiceQueryResponse> selectInvoiceListByPlateNum(@Param("source") Integer source,
            @Param("plateNum") String plateNum, @Param("startTime") Long startTime, @Param("endTime") Long endTime,
            @Param("ticketStatuses") String ticketStatuses);
}
