/*
 * Computes the exit fee for a vehicle that leaves the outer park of a park-within-a-park through
 * its main channel. queryOrderFee loads or completes the outer order and measures outer time as
 * the time before entering the inner park plus the time after leaving it. It picks a billing
 * standard from a registered-vehicle record or from the plate colour, and narrows the charge
 * window when payments already exist. It then charges the outer portion with coupon and
 * registration reductions, and usually asks SubChannelQueryFeeHandler for the inner portion,
 * passing on leftover coupon time and the discount result. Finally it sums both portions with
 * BigDecimal and sets the status through getFeeStatus.
 */
package com.ellerix.cloudcenter.service.queryfee.impl;

import com.ellerix.cloudcenter.api.request.QueryOrderFeeRequest;
import com.ellerix.cloudcenter.api.response.QueryOrderFeeResponse;
import com.ellerix.cloudcenter.dao.order.OrderInfoDao;
import com.ellerix.cloudcenter.domain.charge.dto.OrderSumFeeDto;
import com.ellerix.cloudcenter.domain.order.OrderSonInfo;
import com.ellerix.cloudcenter.domain.park.Park;
import com.ellerix.cloudcenter.domain.park.ParkConfig;
import com.ellerix.cloudcenter.domain.vip.VipType;
import com.ellerix.cloudcenter.service.park.impl.ParkServiceImpl;
import com.ellerix.commonbase.DateTools;
import com.ellerix.commonbase.ToolsUtil;
import com.ellerix.commonbase.constants.DiscountTypeEnum;
import com.ellerix.commonbase.constants.PlateTypeEnum;
import com.ellerix.commonbase.domain.OrderDiscount;
import com.ellerix.commonbase.domain.OrderInfo;
import com.ellerix.commonbase.domain.response.ObjectResponse;
import com.ellerix.commonbase.util.ResponseUtils;
import com.ellerix.datacenter.api.QueryExitPlateNumService;
import com.ellerix.datacenter.api.response.QueryExitPlateNumResponse;

import java.math.BigDecimal;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * @description: 场中场主出口计费
 */
@Component
public class MasterChannelQueryFeeHandler extends BaseQueryFeeTools {

    private static final Logger log = LoggerFactory.getLogger(MasterChannelQueryFeeHandler.class);

    /**
     * Prices the inner-park portion, receiving leftover coupon seconds and the outer discount
     * result.
     */
    @Autowired
    private SubChannelQueryFeeHandler subChannelQueryFeeHandler;

    /**
     * Supplies the channel's exit snapshot (cached fee, order number, exit time) when the order
     * passed in has no id.
     */
    @Autowired
    private QueryExitPlateNumService queryExitPlateNumService;

    @Autowired
    private OrderInfoDao orderInfoDao;

    @Autowired
    private ParkServiceImpl parkService;


    /**
     * 场中场主通道出口计费
     *
     * @param queryOrderFeeRequest 计费请求参数
     * @param orderInfo            主订单对象
     * @param orderSonInfo         子订单对象
     * @param parkConfig           停车场配置对象
     * @param park                 停车场对象
     * @return QueryOrderFeeResponse
     */
    public QueryOrderFeeResponse queryOrderFee(QueryOrderFeeRequest queryOrderFeeRequest, OrderInfo orderInfo, OrderSonInfo orderSonInfo, ParkConfig parkConfig, Park park) {
        log.info("场中场车场计费：{}", queryOrderFeeRequest);

        // An order without an id is resolved from the exit channel. A cached fee in the snapshot
        // is returned as is, skipping all calculation. Otherwise the order is looked up by order
        // number and park id and given the snapshot's exit time.
        if (orderInfo.getId() == null) {
            ObjectResponse<QueryExitPlateNumResponse> queryResponse = queryExitPlateNumService.query(queryOrderFeeRequest.getParkCode(),queryOrderFeeRequest.getChannelId());
            ResponseUtils.notError(queryResponse);
            QueryExitPlateNumResponse data = queryResponse.getData();
            QueryOrderFeeResponse cacheFee = data.getCacheFee();
            if (cacheFee!= null) {
                log.info("直接从出口缓存获取费用，cacheFee：{}",cacheFee);
                return cacheFee;
            }
            String orderNum = data.getOrderNum();
            Long exitTime = data.getExitTime();
            orderInfo = new OrderInfo();
            orderInfo.setOrderNum(orderNum);
            orderInfo.setParkId(park.getId());
            orderInfo = orderInfoDao.selectOneByEntity(orderInfo);
            orderInfo.setExitTime(exitTime);
        }else if (orderInfo.getServiceStatus().equals(1)) {
            orderInfo.setExitTime(DateTools.unixTimestamp());
        }
        Integer carType = queryOrderFeeRequest.getCarType();
        // A car type in the request overrides the stored one for the billing below.
        if (carType != null) {
            orderInfo.setCarType(carType);
        }
        // 子场单是否已有离场记录
        boolean isInnerExitRec = true;
        // Without an inner exit time, firstTime plus sendTime collapses to endTime minus the outer
        // enter time. The whole stay is then billed as outer time, and the inner fee is skipped
        // later because isInnerExitRec is false.
        if (orderSonInfo.getExitTime() == null) {
            // 子场单无离场时间，以子场进场时间代替
            isInnerExitRec = false;
            orderSonInfo.setExitTime(orderSonInfo.getEnterTime());
        }

        QueryOrderFeeResponse queryOrderFeeResponse = new QueryOrderFeeResponse();

        // 大场停车时长 = 进入子场前的时长 + 离开子场后的时长
        // 大场进场时间
        Long startTime = orderInfo.getEnterTime();
        // 离场时间
        Long endTime;
        // 进入子场前在大场的停车时长
        Long firstTime;
        // 离开子场后在大场的停车时长
        Long sendTime;
        // 大场停车时长（不含子场）
        Long bigParkTime;
        // 大场的计费结束时间
        Long bigParkEndTime;

        if (orderInfo.getExitTime() == null) {
            endTime = DateTools.unixTimestamp();
        } else {
            endTime = orderInfo.getExitTime();
        }
        // Example in seconds: outer enter 1000, inner enter 1600, inner exit 4600 and exit 5200
        // give firstTime 600, sendTime 600, bigParkTime 1200, bigParkEndTime 2200 and parkTime
        // 4200.
        firstTime = orderSonInfo.getEnterTime() - startTime;
        sendTime = endTime - orderSonInfo.getExitTime();
        // 场中场切换免费时长（秒）
        long freeSwitchTime = ToolsUtil.parseInt(park.getSwitchFeeTime()) * 60;
        bigParkTime = firstTime + sendTime;
        // Computed from the original enter time. When startTime is moved below, to the last
        // payment time or the sub-park exit time, the charge runs to the end time instead.
        bigParkEndTime = startTime + bigParkTime;
        // The full stay, including the inner park, is used only for the base response and for free
        // results.
        long parkTime = endTime - startTime;
        log.info("场中场切换免费时长：{}秒，大场停车时长为：{}秒", freeSwitchTime, bigParkTime);

        // 判断大场车辆是否为月租车
        Boolean isBigParkMonthCard = isMonthCard(orderInfo, orderInfo.getRegionId());
        Long billId;
        // 预约车辆按配置免费
        Integer type = orderInfo.getType();
        // A reservation vehicle gets a free result when the visitor charging flag is 0. A null
        // flag falls through to normal billing.
        if (PlateTypeEnum.预约车辆.getType().equals(type)) {
            Integer visitIscharge = parkConfig.getVisitIscharge();
            if (visitIscharge != null && visitIscharge == 0) {
                QueryOrderFeeResponse monthCarRet = getFreeRet(orderInfo, parkTime, parkConfig.getIsfreeAfterpay(), park.getParkName());
                log.info("预约车无需缴费返回，车牌号：{}", orderInfo.getPlateNum());
                return monthCarRet;
            }
        }

        // A billing standard tied to a registered vehicle wins, and the valid registration record
        // is kept for its reduction rule. Otherwise the standard comes from the plate colour.
        billId = getBillIdByVip(orderInfo);
        // 备案车需要额外处理
        boolean isVip = false;
        VipType vipType = null;
        if (billId == null) {
            // 根据大场车牌车牌颜色获取的收费标准
            billId = getBillIdByPlateColor(orderInfo.getRegionId(), orderInfo.getOrderNum(), orderInfo.getPlateNum(), park.getId());
        } else {
            // 获取当前生效的备案车对象
            ObjectResponse<VipType> validVipCar = vipCarService.getValidVipCar(orderInfo.getParkId(), orderInfo.getPlateNum());
            vipType = validVipCar.getData();
            isVip = true;
        }

        // 获取已支付金额
        OrderSumFeeDto feeDto = getPaidFee(orderInfo.getOrderNum(), orderInfo.getParkId());
        boolean isPaid = feeDto == null ? false : true;

        // 大场收费标准的免费时长（秒）
        Integer bigParkFreeTime = parkService.getFreeTimeByBillId(billId.intValue()) * 60;
        // 超时计费方式
        Integer overtimeBillType = parkConfig.getOvertimeBillType();

        // 超时时间
        long timeoutTime = 0;
        boolean hasSmallParkExitPay = hasExitPay(orderInfo.getOrderNum());
        // 是否在离开子场后缴费
        boolean isOutPay = isPaid ? orderSonInfo.getExitTime() < feeDto.getLastPayTime() : false;
        // With a prepayment and no inner exit payment, the charge runs to the real end time. Using
        // exit 5200, a payment at 4800 gives timeoutTime 400 and start 4800. A payment before 4600
        // starts the window at 4600 and leaves timeoutTime at 0.
        if (isPaid && !hasSmallParkExitPay) {
            bigParkEndTime = endTime;
            // 已缴费
            if (isOutPay) {
                // 离开子场后缴费，从最后缴费时间开始计算超时
                Long lastPayTime = feeDto.getLastPayTime();
                timeoutTime = endTime - lastPayTime;
                startTime = lastPayTime;
                log.info("大场预缴费后，超时时间为：{}", timeoutTime);
            } else {
                // 从子场单出场时间开始计算
                startTime = orderSonInfo.getExitTime();
                log.info("小场预缴费后，开始时间为小场离场时间：{}", startTime);
            }
        }
        // 根据出场时间与付款时间对比，判断是否需要支付
        int freeTimeAfterPay = parkConfig.getIsfreeAfterpay();
        // The grace period is configured in minutes. With 10 minutes, the 400-second overrun
        // returns only the base response, with no outer or inner fee computed. With 5 minutes (300
        // seconds), billing continues.
        if (isOutPay && timeoutTime <= freeTimeAfterPay * 60) {
            //支付成功前提且未超时则只记录原支付结果，不做超时或免费时间计费。
            log.info("外场预缴费后未超时，车牌号：{}",orderInfo.getPlateNum());
            setBasePara(orderInfo,queryOrderFeeResponse,parkTime,parkConfig.getIsfreeAfterpay(),feeDto,park.getParkName());
            return queryOrderFeeResponse;
        }

        // 计费得到的总金额
        float fee = 0f;
        //优惠券优惠的金额
        float minutesDiscount = 0f;
        // 大场未用完的优惠券减免时长，交由子场使用
        int surplusMinutes = 0;
        float vipMinutesDiscount = 0f;
        // 大场优惠处理结果，传给子场计费
        float surplusPrice = 0f;
        // 大场是否产生费用
        boolean isOutFee = false;
        // Filled before billing, because later steps parse the response's existing total, discount
        // and unpaid strings.
        setBasePara(orderInfo,queryOrderFeeResponse,parkTime,parkConfig.getIsfreeAfterpay(),feeDto,park.getParkName());
        // 处理现金车免费时间
        if (!isBigParkMonthCard && (bigParkTime - freeSwitchTime > 0)) {
            // Without an overrun, the outer time must exceed the standard's free time. After a
            // prepayment made outside the inner park, the overrun must exceed the grace period.
            if (((bigParkTime > bigParkFreeTime && timeoutTime == 0) || (timeoutTime > 0 && timeoutTime > freeTimeAfterPay * 60))) {
                // 1、获取优惠券减免时长
                List<OrderDiscount> orderDiscounts = orderDiscountDao.selectByOrderNum(orderInfo.getOrderNum(),STATUS);
                Integer discountMinutes = getDiscountMinutes(orderDiscounts);
                // 2、计算得到大场停车费用
                fee = chargeFee(park.getId(), Math.toIntExact(billId), startTime.intValue(), bigParkEndTime.intValue(),
                        0, feeDto, orderInfo.getCarType(),
                        false, 0, null,
                        null, orderInfo.getSwitchTime(),parkConfig.getIsnotgetsmallchange());
                if (fee > 0) {
                    isOutFee = true;
                }
                // Coupon time beyond the outer time is handed on in seconds. A 30-minute coupon
                // against 1200 outer seconds leaves 1800 - 1200 = 600.
                if (fee > 0 && discountMinutes > 0) {
                    if (bigParkTime < (discountMinutes * 60)) {
                        surplusMinutes = (int) (discountMinutes * 60 - bigParkTime);
                    }
                    // The coupon's money value is the gross fee minus the fee recomputed with the
                    // coupon minutes deducted.
                    minutesDiscount = fee - chargeFee(park.getId(), Math.toIntExact(billId), startTime.intValue(), bigParkEndTime.intValue(),
                            discountMinutes, feeDto, orderInfo.getCarType(), false, 0,
                            null, null, orderInfo.getSwitchTime(),parkConfig.getIsnotgetsmallchange());
                    log.info("[优惠券车辆减免时间] 车牌号{},减免时间之后的金额{}", orderInfo.getPlateNum(), minutesDiscount);
                }
                // 处理备案车的减免时间
                if (fee > 0 && (fee - minutesDiscount) > 0 && isVip) {
                    //判断备案车的优免规则
                    if (vipType.getType().equals(DiscountTypeEnum.减免时间.getType())) {
                        vipMinutesDiscount = fee - chargeFee(park.getId(), Math.toIntExact(billId), startTime.intValue(), bigParkEndTime.intValue(),
                                ToolsUtil.parseInt(vipType.getAmount()), feeDto, orderInfo.getCarType(),
                                false, 0, null, null, orderInfo.getSwitchTime(),parkConfig.getIsnotgetsmallchange());
                    }
                    // 已缴费且超时计费方式为2时，备案车不再优惠
                    if (isPaid && overtimeBillType == 2) {
                        vipType = null;
                    }
                }
                // Unpaid starts as the gross fee. discountDeal's return value goes to the inner
                // handler as surplusPrice.
                queryOrderFeeResponse.setUnpayPrice(String.valueOf(fee));
                // 处理备案车的优惠信息
                if (isVip && vipType != null) {
                    vipDiscount(fee, vipMinutesDiscount, orderInfo,
                            queryOrderFeeResponse, vipType);
                }
                // 3、计算优惠券金额
                surplusPrice = discountDeal(billId, fee, minutesDiscount, orderDiscounts, queryOrderFeeResponse, orderInfo, parkConfig);
            }
        }

        // Only the outer fee is added to the existing total in two cases: the inner part was paid
        // at exit and the outer payment came after leaving it, or the inner order has no exit
        // record.
        if ((hasSmallParkExitPay && isOutPay) || !isInnerExitRec) {
            // 只计大场费用
            queryOrderFeeResponse.setTotalAmount(String.valueOf(fee + ToolsUtil.parseFloat(queryOrderFeeResponse.getTotalAmount())));
        } else {
            QueryOrderFeeResponse subQueryOrderFee = null;
            // 根据大场是否产生费用计算子场费用
            if (isOutFee) {
                subQueryOrderFee = subChannelQueryFeeHandler.queryOrderFee(queryOrderFeeRequest, orderSonInfo, false,
                        orderSonInfo.getRegionId(), parkConfig, park, surplusMinutes,surplusPrice);
            } else {
                subQueryOrderFee = subChannelQueryFeeHandler.queryOrderFee(queryOrderFeeRequest, orderSonInfo, true,
                        orderSonInfo.getRegionId(), parkConfig, park, surplusMinutes,surplusPrice);
            }
            // Amounts are summed as BigDecimal from their strings, so both responses must hold
            // numeric values. The new total is both discounts plus both unpaid amounts plus the
            // existing total.
            BigDecimal allDiscountPrice = new BigDecimal(subQueryOrderFee.getDiscountPrice()).add(new BigDecimal(queryOrderFeeResponse.getDiscountPrice()));
            BigDecimal allUnPayPrice = new BigDecimal(subQueryOrderFee.getUnpayPrice()).add(new BigDecimal(queryOrderFeeResponse.getUnpayPrice()));
            // Formatting holds FORMAT's lock, so concurrent requests use the shared object one at
            // a time.
            synchronized (FORMAT) {
                queryOrderFeeResponse.setUnpayPrice(FORMAT.format(allUnPayPrice));
                queryOrderFeeResponse.setDiscountPrice(FORMAT.format(allDiscountPrice));
                queryOrderFeeResponse.setTotalAmount(FORMAT.format(allDiscountPrice.add(allUnPayPrice).add(new BigDecimal(queryOrderFeeResponse.getTotalAmount()))));
            }
        }

        // 返回计费状态
        Integer status = getFeeStatus(ToolsUtil.parseFloat(queryOrderFeeResponse.getPaidAmount()), ToolsUtil.parseFloat(queryOrderFeeResponse.getUnpayPrice()),
                ToolsUtil.parseFloat(queryOrderFeeResponse.getDiscountPrice()),
                ToolsUtil.parseFloat(queryOrderFeeResponse.getDiscountAmount()),ToolsUtil.parseFloat(queryOrderFeeResponse.getTotalAmount()));
        queryOrderFeeResponse.setStatus(status);
        return queryOrderFeeResponse;

    }


}
