/*
 * Answers a parking-fee query by sending the plate, park and channel to the remote fee service,
 * copying its answer into the response, then reconciling that answer with local order and payment
 * records. A missing in-park record is replaced by an order holding only the plate, and the lookup
 * is marked as outside. A missing local order number is resolved by the returned orderId, and a
 * simulated entry is registered when no local order exists. dealHistoryMoney fills absent totals
 * from locally summed payments before the inherited getFeeStatus derives a status, and a local
 * paid sum that matches the owed amount turns the result into status 3.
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

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Spring-managed fee strategy with no per-request fields, so each call works only on its
 * parameters and locals.
 */
@Service
public class PncQueryFeeServiceImpl extends QueryFeeAbstract {

    private static final Logger log = LoggerFactory.getLogger(PncQueryFeeServiceImpl.class);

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
        // Stays 0 when the platform has a record and becomes 1 in the fallback; it is read only by
        // the simulated entry request.
        int isInside = 0;
        if (Objects.isNull(orderInfo)) {
            log.info("[端网云] 云平台未查询到在场记录，查询本地系统，车牌：{}", queryOrderFeeRequest.getPlateNum());
            //无在场记录时仅按车牌查询本地系统费用
            orderInfo = new OrderInfo();
            orderInfo.setPlateNum(queryOrderFeeRequest.getPlateNum());
            isInside = 1;
        }
        QueryOrderFeeResponse queryOrderFeeResponse = new QueryOrderFeeResponse();
        // After the fallback branch orderInfo is never null here, so the plate always comes from
        // it.
        String plateNum = orderInfo.getPlateNum();
        QueryFeeRequest queryFeeRequest = new QueryFeeRequest();
        queryFeeRequest.setPlateNum(plateNum);
        queryFeeRequest.setParkId(park.getId());
        // In the fallback case the local order number is null, so the fee service is asked by
        // plate alone.
        queryFeeRequest.setOrderId(orderInfo.getLocalOrderNum());
        queryFeeRequest.setChannelId(queryOrderFeeRequest.getChannelId());
        queryFeeRequest.setParkCode(park.getParkCode());
        queryFeeRequest.setKey(park.getKey());
        // The request's car type takes precedence over the order's, and the chosen value is echoed
        // back in the response.
        queryFeeRequest.setCarType(queryOrderFeeRequest.getCarType() == null ? orderInfo.getCarType() : queryOrderFeeRequest.getCarType());
        ObjectResponse<QueryFeeResponse> objectResponse = queryFeeService.queryFee(queryFeeRequest);
        // A failed remote query is passed on with its own code and message; no local lookups or
        // writes happen.
        if (!ResultTools.isSuccess(objectResponse)) {
            return new ObjectResponse<>(objectResponse.getCode(), objectResponse.getMsg());
        }
        QueryFeeResponse queryFeeResponse = objectResponse.getData();
        // Copies properties whose names match; later steps overwrite several of them, such as
        // status, enter time and order number.
        BeanUtils.copyProperties(queryFeeResponse, queryOrderFeeResponse);
        //处理入场信息
        if (StringUtil.isEmpty(orderInfo.getOrderNum())) {
            // Without the remote orderId the local order can be neither found nor created, so the
            // call ends with error 500.
            if (!ToolsUtil.isNotNull(queryFeeResponse.getOrderId())) {
                log.error("[缴费查询] 缴费查询返回信息有误, orderId为空，请求参数：{}", queryOrderFeeRequest);
                return ResponseUtils.returnErrorResponse("500");
            }
            OrderInfo orderInfo_par = new OrderInfo();
            orderInfo_par.setLocalOrderNum(queryFeeResponse.getOrderId());
            orderInfo_par.setParkId(park.getId());
            // The remote orderId is matched against the local order number within this park only.
            orderInfo = orderInfoDao.selectOneByEntity(orderInfo_par);
            if (orderInfo == null) {
                // A failed simulated entry is only logged. The fee result is still returned, with
                // the queried entry time (or the current time when none is returned) and possibly
                // no order number.
                try {
                    orderInfo = new OrderInfo();
                    orderInfo.setParkId(park.getId());
                    // The entry time falls back to the current Unix timestamp, and the same rule
                    // is applied again for the entry request.
                    orderInfo.setEnterTime(queryFeeResponse.getEnterTime() == null ? DateTools.unixTimestamp() : queryFeeResponse.getEnterTime());
                    EnterRequest enterRequest = new EnterRequest();
                    enterRequest.setParkId(park.getId());
                    enterRequest.setOrderId(queryFeeResponse.getOrderId());
                    enterRequest.setPlateNum(queryFeeResponse.getPlateNum());
                    // Type and car type are fixed at 1 here, whatever car type was sent to the fee
                    // service.
                    enterRequest.setType(1);
                    enterRequest.setCarType(1);
                    Long enterTime = queryFeeResponse.getEnterTime();
                    enterRequest.setEnterTime(enterTime == null ? DateTools.unixTimestamp() : enterTime);
                    enterRequest.setChannelId(queryOrderFeeRequest.getChannelId());
                    enterRequest.setIsInside(isInside);
                    log.info("[缴费查询]无入场记录, 返回固定收费, 平台模拟入场.参数[{}]", enterRequest);
                    ObjectResponse<Map<String, Object>> response = orderEnterService.enter(enterRequest, park.getParkCode());
                    if (ResultTools.isSuccess(response)) {
                        Map<String, Object> objectMap = response.getData();
                        // The order number is set only when the entry call succeeds; otherwise it
                        // stays null and later payment sums run without it.
                        orderInfo.setOrderNum((String) objectMap.get("orderNum"));
                    }

                } catch (Exception e) {
                    log.error("[缴费查询]无入场记录查询费用，保存主订单信息失败.请求参数[{}]", queryOrderFeeRequest, e);
                }
            }
        }
        // Must run before the amounts below are parsed, because it may fill total, paid and
        // discount values that are missing.
        dealHistoryMoney(orderInfo, park, queryOrderFeeResponse);
        Float paidAmount = ToolsUtil.parseFloat(queryOrderFeeResponse.getPaidAmount()); //已缴费金额
        Float unPayPrice = ToolsUtil.parseFloat(queryOrderFeeResponse.getUnpayPrice());//需要缴费金额
        Float discountPrice = ToolsUtil.parseFloat(queryOrderFeeResponse.getDiscountPrice());//优惠金额
        Float discountAmount = ToolsUtil.parseFloat(queryOrderFeeResponse.getDiscountAmount());//历史已优惠金额
        Float totalAmount = ToolsUtil.parseFloat(queryOrderFeeResponse.getTotalAmount());//总应缴金额
        Long pay_time = queryOrderFeeResponse.getPayTime();
        // A pay time of 0 is treated as no payment time and removed from the response.
        if (pay_time != null && 0 == pay_time) {
            log.info("[缴费查询] 本地返回结果纠正，删除pay_time，参数=[{}]， 查询结果=[{}]", queryFeeRequest, queryFeeResponse);
            queryOrderFeeResponse.setPayTime(null);
        }
        // The status comes from the five parsed amounts, and the branch below checks values 2 and
        // 4.
        Integer status = getFeeStatus(paidAmount, unPayPrice, discountPrice, discountAmount, totalAmount);
        queryOrderFeeResponse.setStatus(status);
        queryOrderFeeResponse.setEnterTime(orderInfo.getEnterTime()); //入场时间
        queryOrderFeeResponse.setParkName(park.getParkName());
        queryOrderFeeResponse.setOrderNum(orderInfo.getOrderNum());
        queryOrderFeeResponse.setCarType(queryFeeRequest.getCarType());
        // Without a park id the free time copied from the remote answer is kept; otherwise it
        // comes from the config's isfreeAfterpay, or 0 when there is no config.
        if (park.getId() != null) {
            if (parkConfig != null) {
                queryOrderFeeResponse.setFreeTime((long) parkConfig.getIsfreeAfterpay());
            } else {
                queryOrderFeeResponse.setFreeTime(0L);
            }
        }
        //本地有缴费，而端网云未查到缴费记录
        if (status == 2 || status == 4) {
            // Sums this order's local payments with payStatus 2, which are checked against the
            // remote amounts.
            OrderPay orderPay = new OrderPay();
            orderPay.setParkId(orderInfo.getParkId());
            orderPay.setOrderNum(orderInfo.getOrderNum());
            orderPay.setPayStatus(2);
            OrderSumFeeDto orderSumFeeDto = orderPayDao.sumFee(orderPay);
            if (orderSumFeeDto != null && orderSumFeeDto.getPaidPrice() > 0) {
                float paidPrice = orderSumFeeDto.getPaidPrice();
                float discountPrice1 = orderSumFeeDto.getDiscountPrice();
                // Uses exact float equality. Example: status 2 with unpaid 10.0 and local paid
                // 10.0 matches; status 4 with total 20.0 matches local discount 5.0 plus paid 10.0
                // plus current discount 5.0.
                if (((status == 2) && (unPayPrice == paidPrice)) || ((status == 4) && (totalAmount == discountPrice1 + paidPrice + Float.parseFloat(queryOrderFeeResponse.getDiscountPrice())))) {
                    log.info("[端网云缴费查询] 本地未刷新已缴费，车牌号：{}", queryOrderFeeResponse.getPlateNum());
                    queryOrderFeeResponse.setUnpayPrice("0.00");
                    queryOrderFeeResponse.setPaidAmount(String.valueOf(paidPrice));
                    queryOrderFeeResponse.setDiscountAmount(String.valueOf(discountPrice1));
                    queryOrderFeeResponse.setDiscountPrice("0.00");
                    //取最后一次支付时间
                    queryOrderFeeResponse.setPayTime(orderSumFeeDto.getLastPayTime());
                    // Unpaid and current discount are zeroed above, and the local sums replace the
                    // paid and discount figures.
                    queryOrderFeeResponse.setStatus(3);
                }
            }
        }
        return ResponseUtils.returnSuccessResponse(queryOrderFeeResponse);
    }

    /**
     * Acts only when total, paid or discount is missing. With local paid sums, total = local total
     * + unpaid + current discount, so 15.0 + 5.0 + 2.0 gives "22.0". Without sums, total is unpaid
     * + discount, and paid and discount become "0.00". Pay time is set only in the first case.
     */
    private void dealHistoryMoney(OrderInfo orderInfo, Park park, QueryOrderFeeResponse queryOrderFeeResponse) {
        if (ToolsUtil.isNull(queryOrderFeeResponse.getTotalAmount()) || ToolsUtil.isNull(queryOrderFeeResponse.getPaidAmount()) || ToolsUtil.isNull(queryOrderFeeResponse.getDiscountAmount())) {
            OrderPay orderPay = new OrderPay();
            orderPay.setParkId(park.getId());
            orderPay.setOrderNum(orderInfo.getOrderNum());
            orderPay.setPayStatus(2);
            OrderSumFeeDto orderSumFeeDto = orderPayDao.sumFee(orderPay);
            if (orderSumFeeDto != null) {
                // String.valueOf on a float gives forms like "22.0" rather than two fixed
                // decimals, unlike the "0.00" literals used elsewhere.
                float totalPrice = orderSumFeeDto.getTotalPrice() + Float.parseFloat(queryOrderFeeResponse.getUnpayPrice()) + Float.parseFloat(queryOrderFeeResponse.getDiscountPrice());
                queryOrderFeeResponse.setTotalAmount(String.valueOf(totalPrice));
                queryOrderFeeResponse.setPaidAmount(String.valueOf(orderSumFeeDto.getPaidPrice()));
                queryOrderFeeResponse.setDiscountAmount(String.valueOf(orderSumFeeDto.getDiscountPrice()));
                queryOrderFeeResponse.setPayTime(orderSumFeeDto.getLastPayTime());
            } else {
                float totalPrice = Float.parseFloat(queryOrderFeeResponse.getUnpayPrice()) + Float.parseFloat(queryOrderFeeResponse.getDiscountPrice());
                queryOrderFeeResponse.setTotalAmount(String.valueOf(totalPrice));
                queryOrderFeeResponse.setPaidAmount("0.00");
                queryOrderFeeResponse.setDiscountAmount("0.00");
            }
        }
    }
}
