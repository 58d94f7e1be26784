/*
 * Answers a fee query for one plate at a park by calling the data-center QueryFeeService, copying
 * its result into the cloud response and then filling gaps from local records. When the caller
 * passes no order, a placeholder holding only the plate is built. If the returned orderId matches
 * no stored order, an entry is simulated through OrderEnterService so that an order number can be
 * returned. dealHistoryMoney fills missing totals from summed OrderPay rows, getFeeStatus from the
 * parent class sets the status, and a last check against the same sums can set status 3.
 */
package com.ellerix.cloudcenter.service.queryfee.impl;

import com.github.pagehelper.util.StringUtil;
import com.ellerix.cloudcenter.api.OrderEnterService;
import com.ellerix.cloudcenter.api.request.EnterRequest;
import com.ellerix.cloudcenter.api.request.QueryOrderFeeRequest;
import com.ellerix.cloudcenter.api.response.QueryOrderFeeResponse;
import com.ellerix.cloudcenter.dao.order.OrderInfoDao;
import com.ellerix.cloudcenter.dao.order.OrderPayDao;
import com.ellerix.cloudcenter.domain.charge.dto.OrderSumFeeDto;
import com.ellerix.cloudcenter.domain.park.Park;
import com.ellerix.cloudcenter.domain.park.ParkConfig;
import com.ellerix.cloudcenter.service.queryfee.QueryFeeAbstract;
import com.ellerix.commonbase.DateTools;
import com.ellerix.commonbase.ResultTools;
import com.ellerix.commonbase.ToolsUtil;
import com.ellerix.commonbase.domain.OrderInfo;
import com.ellerix.commonbase.domain.OrderPay;
import com.ellerix.commonbase.domain.response.ObjectResponse;
import com.ellerix.commonbase.util.ResponseUtils;
import com.ellerix.datacenter.api.QueryFeeService;
import com.ellerix.datacenter.api.request.QueryFeeRequest;
import com.ellerix.datacenter.api.response.QueryFeeResponse;

import java.util.Map;
import java.util.Objects;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * [pnc] api接口查询计费
 */
@Service
public class PncQueryFeeServiceImpl extends QueryFeeAbstract {

    @Autowired
    private OrderInfoDao orderInfoDao;
    @Autowired
    private QueryFeeService queryFeeService;
    @Autowired
    private OrderPayDao orderPayDao;
    @Autowired
    private OrderEnterService orderEnterService;

    @Override
    public ObjectResponse<QueryOrderFeeResponse> queryFee(QueryOrderFeeRequest queryOrderFeeRequest, OrderInfo orderInfo, Park park, ParkConfig parkConfig) {
        // Stays 0 when the cloud already has an order and becomes 1 for the placeholder; it is
        // read only by the simulated entry request.
        int isInside = 0;
        if (Objects.isNull(orderInfo)) {
            logger.info("<端网云> 云平台未查询到在场记录，查询本地系统，车牌：{}", queryOrderFeeRequest.getPlateNum());
            // The placeholder has no order numbers, so the fee request carries a null order id and
            // the empty-orderNum branch below always runs for it.
            orderInfo = new OrderInfo();
            orderInfo.setPlateNum(queryOrderFeeRequest.getPlateNum());
            isInside = 1;
        }
        QueryOrderFeeResponse queryOrderFeeResponse = new QueryOrderFeeResponse();
        String plateNum = orderInfo.getPlateNum();

        QueryFeeRequest queryFeeRequest = new QueryFeeRequest();
        queryFeeRequest.setPlateNum(plateNum);
        queryFeeRequest.setParkId(park.getId());
        queryFeeRequest.setOrderId(orderInfo.getLocalOrderNum());
        queryFeeRequest.setChannelId(queryOrderFeeRequest.getChannelId());
        queryFeeRequest.setParkCode(park.getParkCode());
        queryFeeRequest.setKey(park.getKey());
        // A car type in the request wins over the order's; with the placeholder and no request
        // value the car type is null.
        queryFeeRequest.setCarType(queryOrderFeeRequest.getCarType() == null ? orderInfo.getCarType(): queryOrderFeeRequest.getCarType());

        ObjectResponse<QueryFeeResponse> objectResponse = queryFeeService.queryFee(queryFeeRequest);
        // The upstream failure code and message are passed through as they are, before any local
        // lookup or write.
        if (!ResultTools.isSuccess(objectResponse)) {
            return new ObjectResponse<>(objectResponse.getCode(),objectResponse.getMsg());
        }
        QueryFeeResponse queryFeeResponse = objectResponse.getData();
        // Only same-named properties are copied; enterTime, orderNum, carType, status and possibly
        // the amounts are overwritten further down.
        BeanUtils.copyProperties(queryFeeResponse,queryOrderFeeResponse);

        // 当本地orderInfo为空时，才可新生成orderInfo
        if(StringUtil.isEmpty(orderInfo.getOrderNum())){
            // Both the order lookup and the simulated entry are keyed on the returned orderId, so
            // without it the query stops with a "500" error response.
            if (!ToolsUtil.isNotNull(queryFeeResponse.getOrderId())) {
                logger.error("<缴费查询> 缴费查询返回信息有误, orderId为空，请求参数：{}", queryOrderFeeRequest);
                return ResponseUtils.returnErrorResponse("500");
            }
            // 自动入场
            OrderInfo orderInfo_par = new OrderInfo();
            orderInfo_par.setLocalOrderNum(queryFeeResponse.getOrderId());
            orderInfo_par.setParkId(park.getId());
            // The lookup uses the data-center order id as the local order number together with the
            // park id.
            orderInfo = orderInfoDao.selectById(orderInfo_par);
            if (orderInfo == null) {
                // 当本地订单号在数据库中查询失败
                try {
                    // 创建主订单
                    orderInfo = new OrderInfo();
                    orderInfo.setParkId(park.getId());
                    // The order's entry time is the queried entry time, or the current time when
                    // none is returned, and it is what the response reports.
                    orderInfo.setEnterTime(queryFeeResponse.getEnterTime() == null ? DateTools.unixTimestamp() : queryFeeResponse.getEnterTime());

                    // 无入场记录，新增入场
                    EnterRequest enterRequest = new EnterRequest();
                    enterRequest.setParkId(park.getId());
                    enterRequest.setOrderId(queryFeeResponse.getOrderId());
                    enterRequest.setPlateNum(queryFeeResponse.getPlateNum());
                    // Type and car type are fixed at 1 here, whatever car type the query resolved.
                    enterRequest.setType(1);
                    enterRequest.setCarType(1);
                    Long enterTime = queryFeeResponse.getEnterTime();
                    enterRequest.setEnterTime(enterTime == null ? DateTools.unixTimestamp() : enterTime);
                    enterRequest.setChannelId(queryOrderFeeRequest.getChannelId());
                    enterRequest.setIsInside(isInside);

                    logger.info("无入场记录，返回固定收费，平台模拟入场，参数：{}",enterRequest);
                    ObjectResponse<Map<String, Object>> response = orderEnterService.enter(enterRequest,park.getParkCode());
                    // Only on success does the new order get an order number; otherwise orderNum
                    // stays null, and the later sums and the response's orderNum use null.
                    if (ResultTools.isSuccess(response)){
                        Map<String, Object> objectMap = response.getData();
                        // 更新主订单信息
                        orderInfo.setOrderNum((String) objectMap.get("orderNum"));
                    }
                }catch (Exception e){
                    // Exceptions are logged and swallowed, so the query still returns success with
                    // whatever the order holds at that point.
                    e.printStackTrace();
                    logger.error("无入场记录查询费用，保存主订单信息失败，{}", e.getMessage());
                }
            }
        }

        //处理历史金额
        dealHistoryMoney(orderInfo, park, queryOrderFeeResponse);
        // Parsed after dealHistoryMoney so that any totals it derived are the ones used for the
        // status.
        Float paidAmount = ToolsUtil.parseFloat(queryOrderFeeResponse.getPaidAmount());
        Float unPayPrice = ToolsUtil.parseFloat(queryOrderFeeResponse.getUnpayPrice());
        Float discountPrice = ToolsUtil.parseFloat(queryOrderFeeResponse.getDiscountPrice());
        Float discountAmount = ToolsUtil.parseFloat(queryOrderFeeResponse.getDiscountAmount());
        Float totalAmount = ToolsUtil.parseFloat(queryOrderFeeResponse.getTotalAmount());

        // 缴费时间为0时不返回缴费时间
        Long pay_time = queryOrderFeeResponse.getPayTime();
        // A pay time of 0 is treated as no payment time and removed from the response.
        if (pay_time != null && 0L == pay_time) {
            logger.info("<缴费查询> 本地返回结果纠正，删除pay_time，参数=[{}]， 查询结果=[{}]", queryFeeRequest, queryFeeResponse);
            queryOrderFeeResponse.setPayTime(null);
        }

        Integer status = getFeeStatus(paidAmount, unPayPrice, discountPrice, discountAmount, totalAmount);
        queryOrderFeeResponse.setStatus(status);

        // The response's enter time comes from the local or newly built order, not from the copied
        // fee result.
        queryOrderFeeResponse.setEnterTime(orderInfo.getEnterTime());
        queryOrderFeeResponse.setParkName(park.getParkName());
        queryOrderFeeResponse.setOrderNum(orderInfo.getOrderNum());
        queryOrderFeeResponse.setCarType(queryFeeRequest.getCarType());

        // 返回缴费后免费时长
        if (park.getId() != null) {
            // Free time is set only when the park has an id: the config's isfreeAfterpay cast to
            // long, or 0 without a config.
            if (parkConfig != null) {
                queryOrderFeeResponse.setFreeTime((long) parkConfig.getIsfreeAfterpay());
            } else {
                queryOrderFeeResponse.setFreeTime(0L);
            }
        }

        /**
         * 三方结果未刷新已缴费时，按本地缴费记录统计的金额还原为已缴费
         */
        if (status == 2 || status == 4) {
            // For status 2 or 4, the order's records with pay status 2 are summed to see whether
            // local payments already cover the fee.
            OrderPay orderPay = new OrderPay();
            orderPay.setParkId(orderInfo.getParkId());
            orderPay.setOrderNum(orderInfo.getOrderNum());
            orderPay.setPayStatus(2);
            OrderSumFeeDto orderSumFeeDto = orderPayDao.sumFee(orderPay);
            if (orderSumFeeDto != null && orderSumFeeDto.getPaidPrice() > 0) {
                float paidPrice = orderSumFeeDto.getPaidPrice();
                float discountPrice1 = orderSumFeeDto.getDiscountPrice();
                // Exact float equality is used. Example: status 2 with unpaid 5.0 and a local paid
                // sum of 5.0 matches; status 4 matches when total 10.0 equals local discount 2.0
                // plus paid 5.0 plus response discount price 3.0.
                if ((status == 2 && unPayPrice == paidPrice) || (status == 4 && totalAmount == discountPrice1 + paidPrice + Float.parseFloat(queryOrderFeeResponse.getDiscountPrice()))) {
                    logger.info("<端网云缴费查询> 本地未刷新已缴费，车牌号：{}", queryOrderFeeResponse.getPlateNum());
                    queryOrderFeeResponse.setUnpayPrice("0.00");
                    queryOrderFeeResponse.setPaidAmount(String.valueOf(paidPrice));
                    queryOrderFeeResponse.setDiscountAmount(String.valueOf(discountPrice1));
                    queryOrderFeeResponse.setDiscountPrice("0.00");
                    queryOrderFeeResponse.setPayTime(orderSumFeeDto.getLastPayTime());
                    // On a match the response shows nothing unpaid, the local paid and discount
                    // sums, the last local pay time and status 3.
                    queryOrderFeeResponse.setStatus(3);
                }
                }
            }
        return ResponseUtils.returnSuccessResponse(queryOrderFeeResponse);
    }
    /**
     * 处理历史金额
     *
     * @param orderInfo
     * @param park
     * @param queryOrderFeeResponse
     */
    private void dealHistoryMoney(OrderInfo orderInfo, Park park, QueryOrderFeeResponse queryOrderFeeResponse) {
        // Runs when any one of total, paid or discount amount is missing from the copied result;
        // otherwise the upstream amounts are kept.
        if (ToolsUtil.isNull(queryOrderFeeResponse.getTotalAmount()
        ) || ToolsUtil.isNull(queryOrderFeeResponse.getPaidAmount()
        ) || ToolsUtil.isNull(queryOrderFeeResponse.getDiscountAmount()
        )) {
            OrderPay orderPay = new OrderPay();
            orderPay.setParkId(park.getId());
            orderPay.setOrderNum(orderInfo.getOrderNum());
            orderPay.setPayStatus(2);
            // Sums only records with pay status 2 for this park and order number; the order number
            // may be null for an order whose entry was never confirmed.
            OrderSumFeeDto orderSumFeeDto = orderPayDao.sumFee(orderPay);
            if (orderSumFeeDto != null) {
                // Total is the local total plus what is still unpaid and discounted. Example:
                // local 8.0, unpaid 2.0 and discount price 1.0 give "11.0". Both strings must
                // parse, or parseFloat throws.
                float totalPrice = orderSumFeeDto.getTotalPrice() + Float.parseFloat(queryOrderFeeResponse.getUnpayPrice()) + Float.parseFloat(queryOrderFeeResponse.getDiscountPrice());
                queryOrderFeeResponse.setTotalAmount(String.valueOf(totalPrice));
                queryOrderFeeResponse.setPaidAmount(String.valueOf(orderSumFeeDto.getPaidPrice()));
                queryOrderFeeResponse.setDiscountAmount(String.valueOf(orderSumFeeDto.getDiscountPrice()));
                queryOrderFeeResponse.setPayTime(orderSumFeeDto.getLastPayTime());
            } else {
                // Without local records the total is unpaid plus discount price, e.g. 3.5 + 0.5
                // gives "4.0"; the pay time is left unchanged.
                float totalPrice = Float.parseFloat(queryOrderFeeResponse.getUnpayPrice()) + Float.parseFloat(queryOrderFeeResponse.getDiscountPrice());
                queryOrderFeeResponse.setTotalAmount(String.valueOf(totalPrice));
                queryOrderFeeResponse.setPaidAmount("0.00");
                queryOrderFeeResponse.setDiscountAmount("0.00");
            }
        }
    }

}
