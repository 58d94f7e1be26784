/*
 * Computes the exit fee for an outer park that contains an inner park. The outer charge covers the
 * time before entering and after leaving the inner park, and the inner fee is added through
 * SubChannelQueryFeeHandler. queryOrderFee first resolves the order, rebuilding it from exit-lane
 * data when no id is given, and may return a cached fee from there. It then sets the exit times
 * and derives the outer-park segments. Reservation, month-card, prior-payment, coupon-minute and
 * VIP rules from BaseQueryFeeTools follow, before both parks' amounts are merged and classified
 * with getFeeStatus.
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
 * 场中场主通道计费
 *
 */
@Component
public class MasterChannelQueryFeeHandler extends BaseQueryFeeTools {
    private static final Logger log = LoggerFactory.getLogger(MasterChannelQueryFeeHandler.class);
    /**
     * Supplies the inner-park part of the fee; it is queried unless only the outer fee applies.
     */
    @Autowired
    private SubChannelQueryFeeHandler subChannelQueryFeeHandler;
    @Autowired
    private QueryExitPlateNumService queryExitPlateNumService;
    @Autowired
    private OrderInfoDao orderInfoDao;
    @Autowired
    private ParkServiceImpl parkService;


    /**
     * 查询场中场费用：先计算大场费用，再叠加小场费用
     *
     * @param queryOrderFeeRequest
     * @param orderInfo
     * @param orderSonInfo
     * @param parkConfig
     * @param park
     * @return
     */
    public QueryOrderFeeResponse queryOrderFee(QueryOrderFeeRequest queryOrderFeeRequest, OrderInfo orderInfo, OrderSonInfo orderSonInfo, ParkConfig parkConfig, Park park) {
        log.info("场中场车场计费：{}", queryOrderFeeRequest);
        // Without an order id, the incoming orderInfo is discarded and rebuilt from the exit
        // lane's data for this park code and channel.
        if (orderInfo.getId() == null) {
            //订单ID为空时，从出口信息获取订单
            ObjectResponse<QueryExitPlateNumResponse> queryResponse = queryExitPlateNumService.query(queryOrderFeeRequest.getParkCode(), queryOrderFeeRequest.getChannelId());
            ResponseUtils.notError(queryResponse);

            QueryExitPlateNumResponse data = queryResponse.getData();
            //优先从出口缓存获取
            QueryOrderFeeResponse cacheFee = data.getCacheFee();
            // A cached fee held for the exit lane is returned as it is, which skips every
            // calculation below.
            if (cacheFee != null) {
                log.info("直接从出口缓存获取费用，cacheFee：{}", cacheFee);
                return cacheFee;
            }

            //仅使用出口信息中的订单号和出场时间
            String orderNum = data.getOrderNum();
            Long exitTime = data.getExitTime();
            orderInfo = new OrderInfo();
            orderInfo.setOrderNum(orderNum);
            orderInfo.setParkId(park.getId());
            // Only the order number and park id are set to find the stored order; the loaded order
            // then has its exit time overwritten with the exit lane's time.
            orderInfo = orderInfoDao.selectById(orderInfo);

            //重置
            orderInfo.setExitTime(exitTime);
        } else if (orderInfo.getServiceStatus().equals(1)) {//出场时间
            // An order with service status 1 takes the current Unix time as its exit time.
            orderInfo.setExitTime(DateTools.unixTimestamp());
        }

        //车型
        Integer carType = queryOrderFeeRequest.getCarType();
        if (carType != null) {
            // A car type in the request overrides the order's own car type for charging.
            orderInfo.setCarType(carType);
        }

        boolean isInnerExitRec = true;
        // An inner stay with no exit gets its enter time as exit time, so it has zero length;
        // isInnerExitRec = false later limits the result to the outer fee.
        if (orderSonInfo.getExitTime() == null) {
            isInnerExitRec = false;
            //出场时间
            orderSonInfo.setExitTime(orderSonInfo.getEnterTime());
        }

        // 二次封装返回前对象
        QueryOrderFeeResponse queryOrderFeeResponse = new QueryOrderFeeResponse();
        // 大场入场时间
        Long startTime = orderInfo.getEnterTime();
        // 大场离场时间
        Long endTime = orderInfo.getExitTime() == null ? DateTools.unixTimestamp() : orderInfo.getExitTime();
        // 大场首段停车时间
        Long firstTime = orderSonInfo.getEnterTime() - startTime;
        // 大场尾段停车时间
        Long sendTime = endTime - orderSonInfo.getExitTime();
        // 切换大场免费时间
        long freeSwitchTime = ToolsUtil.parseInt(park.getSwitchFeeTime()) * 60;
        // 大场停车时长
        Long bigParkTime = firstTime + sendTime;
        // 大场退场时间
        Long bigParkEndTime = startTime + bigParkTime;
        // 大场总时间
        long parkTime = endTime - startTime;

        // Worked example: outer entry 1000, inner entry 1600, inner exit 4000 and outer exit 5000
        // give firstTime 600, sendTime 1000 and bigParkTime 1600 s. bigParkEndTime is then 2600, a
        // compressed window from the outer entry, and parkTime is 4000. A switch time of 10
        // minutes gives freeSwitchTime 600.
        log.info("场中场切换免费时长：{}秒，大场停车时长为：{}秒", freeSwitchTime, bigParkTime);

        //大场月卡
        Boolean isBigParkMonthCard = isMonthCard(orderInfo, orderInfo.getRegionId());

        Integer type = orderInfo.getType();
        // 预约车辆
        if (PlateTypeEnum.预约车辆.getType().equals(type)) {
            Integer visitIscharge = parkConfig.getVisitIscharge();
            // Reserved vehicles get a free result only when visitIscharge is exactly 0; null or
            // any other value falls through to normal charging.
            if (visitIscharge != null && visitIscharge == 0) {
                QueryOrderFeeResponse monthCarRet = getFreeRet(orderInfo, parkTime, parkConfig.getIsfreeAfterpay(), park.getParkName());
                log.info("预约车无需缴费返回，车牌号：{}", orderInfo.getPlateNum());
                return monthCarRet;
            }
        }
        // 大场 billId
        Long billId = getBillIdByVip(orderInfo);

        boolean isVip = false;
        VipType vipType = null;
        // A bill id from the VIP lookup marks the car as VIP; otherwise the bill is chosen by
        // plate colour for the order's region.
        if (billId == null) {
            billId = getBillIdByPlateColor(orderInfo.getRegionId(), orderInfo.getOrderNum(), orderInfo.getPlateNum(), park.getId());
        } else {
            //是vip车辆并且车辆没有超过有效期
            ObjectResponse<VipType> validVipCar = vipCarService.getValidVipCar(orderInfo.getParkId(), orderInfo.getPlateNum());
            vipType = validVipCar.getData();
            isVip = true;
        }
        // 大场缴费金额
        OrderSumFeeDto feeDto = getPaidFee(orderInfo.getOrderNum(), orderInfo.getParkId());
        // Any paid-fee summary for the order counts as paid, whatever amount it holds.
        boolean isPaid = feeDto != null;
        // 大场免费时间
        Integer bigParkFreeTime = parkService.getFreeTimeByBillId(billId.intValue()) * 60;
        // 大场超时计费类型
        Integer overtimeBillType = parkConfig.getOvertimeBillType();
        // Stays 0 unless the outer park was paid after the inner exit; the bill's free time is in
        // minutes and is multiplied by 60 to compare with seconds.
        long timeoutTime = 0;
        //是否外场缴费完小场出场
        boolean hasSmallParkExitPay = hasExitPay(orderInfo.getOrderNum());
        //小场离场时间早于大场最后缴费时间，即在外场缴费
        boolean isOutPay = isPaid ? (orderSonInfo.getExitTime() < feeDto.getLastPayTime()) : false;
        // With an outer payment and no recorded inner exit payment, the charge window ends at the
        // real end time. It starts at the last payment when that payment came after the inner
        // exit, and otherwise at the inner exit.
        if (isPaid && !hasSmallParkExitPay) {
            bigParkEndTime = endTime;
            //如果大场缴费后且小场未缴费出场，大场收费开始时间
            if (isOutPay) {
                startTime = feeDto.getLastPayTime();
                timeoutTime = endTime - startTime;
                log.info("大场预缴费后，超时时间为：{}", timeoutTime);
            } else {
                startTime = orderSonInfo.getExitTime();
                log.info("小场预缴费后，开始时间为小场离场时间：{}", startTime);
            }
        }
        // Minutes, unboxed from the config. Example: payment at 4500 and exit at 5000 give
        // timeoutTime 500, which is within 10 free minutes (600 s), so only the base fields are
        // returned.
        int freeTimeAfterPay = parkConfig.getIsfreeAfterpay();
        //外场缴费后未超过缴费后免费时长，大场不产生费用
        if (isOutPay && timeoutTime <= freeTimeAfterPay * 60) {
            log.info("外场预缴费后未超时，车牌号：{}", orderInfo.getPlateNum());
            setBasePara(orderInfo, queryOrderFeeResponse, parkTime, parkConfig.getIsfreeAfterpay(), feeDto, park.getParkName());
            return queryOrderFeeResponse;
        }

        /************** 计算大场*************/
        float fee = 0;
        // minutesDiscount is the fee removed by coupon minutes and vipMinutesDiscount the fee
        // removed by VIP minutes. surplusMinutes and surplusPrice carry leftover coupon value into
        // the inner-park query.
        float minutesDiscount = 0;
        float vipMinutesDiscount = 0;
        float surplusPrice = 0;
        int surplusMinutes = 0;

        // Records whether the outer park produced a fee, which selects the flag passed to the
        // inner-park query.
        boolean isOutFee = false;
        // Base fields are set before charging; later steps overwrite the unpaid price and add to
        // the total set here. Example of the gate: bigParkTime 1600, freeSwitchTime 600, free time
        // 900 s and no timeout give 1000 > 0 and 1600 > 900, so the outer park is charged.
        setBasePara(orderInfo, queryOrderFeeResponse, parkTime, parkConfig.getIsfreeAfterpay(), feeDto, park.getParkName());
        //大场没月卡，且停车时长超过切换免费时间及免费时长（或超过缴费后免费时长）时，才计算大场费用
        if (!isBigParkMonthCard
                && (bigParkTime - freeSwitchTime) > 0
                && ((bigParkTime > bigParkFreeTime && timeoutTime == 0) || (timeoutTime > 0 && timeoutTime > freeTimeAfterPay * 60))) {
            //获取大场已设置的优惠券
            List<OrderDiscount> orderDiscounts = orderDiscountDao.selectByOrderNum(orderInfo.getOrderNum(), STATUS);
            //获取减免时间
            Integer discountMinutes = getDiscountMinutes(orderDiscounts);
            //查询大场费用,不校验月卡
            fee = chargeFee(park.getId(), Math.toIntExact(billId), startTime.intValue(), bigParkEndTime.intValue(), 0,
                    feeDto, orderInfo.getCarType(), false, 0, null,
                    null,
                    orderInfo.getSwitchTime(), parkConfig.getIsnotgetsmallchange());
            // The first charge passes zero free minutes and narrows the window's seconds to int.
            if (fee > 0) {
                isOutFee = true;
            }
            //产生费用且有减免时间
            if (fee > 0 && discountMinutes > 0) {
                // Coupon minutes longer than the outer stay leave surplusMinutes in seconds,
                // despite its name; for example, 30 minutes against 1600 s gives 1800 - 1600 =
                // 200.
                if (bigParkTime < discountMinutes * 60) {
                    surplusMinutes = (int) (discountMinutes * 60 - bigParkTime);
                }
                // The coupon discount is the difference between the first charge and a rerun with
                // the coupon minutes; for example, fee 10 and rerun 4 give minutesDiscount 6.
                minutesDiscount = fee - chargeFee(park.getId(), Math.toIntExact(billId), startTime.intValue(), bigParkEndTime.intValue(), discountMinutes,
                        feeDto, orderInfo.getCarType(), false, 0, null,
                        null,
                        orderInfo.getSwitchTime(), parkConfig.getIsnotgetsmallchange());


                log.info("<优惠券车辆减免时间> 车牌号{},减免时间之后的金额{}", orderInfo.getPlateNum(), minutesDiscount);
            }

            // A VIP time deduction is computed only when a fee remains after the coupon minutes;
            // it is again a fee difference, from a rerun with the VIP amount parsed as minutes.
            if (fee > 0 && (fee - minutesDiscount) > 0 && isVip) {
                if (vipType.getType().equals(DiscountTypeEnum.减免时间.getType())) {
                    vipMinutesDiscount = fee - chargeFee(park.getId(), Math.toIntExact(billId), startTime.intValue(), bigParkEndTime.intValue(), ToolsUtil.parseInt(vipType.getAmount()),
                            feeDto, orderInfo.getCarType(), false, 0, null,
                            null,
                            orderInfo.getSwitchTime(), parkConfig.getIsnotgetsmallchange());
                }

                //大场已缴费且超时计费类型为2时，不再做vip优惠
                if (isPaid && overtimeBillType == 2) {
                    // Clearing vipType skips the vipDiscount call below while isVip stays true.
                    vipType = null;
                }
            }

            // 大场费用
            queryOrderFeeResponse.setUnpayPrice(String.valueOf(fee));
            //已经开通会员
            if (isVip && vipType != null) {
                vipDiscount(fee, vipMinutesDiscount, orderInfo, queryOrderFeeResponse, vipType);
            }

            // 小场剩余未缴费用
            surplusPrice = discountDeal(billId, fee, minutesDiscount, orderDiscounts, queryOrderFeeResponse, orderInfo, parkConfig);
        }

        //外场缴费后小场已缴费出场，或小场无离场记录时，只计大场费用；否则叠加小场费用
        if ((hasSmallParkExitPay && isOutPay) || !isInnerExitRec) {
            // Only the outer fee is added, to the total from setBasePara parsed back from its
            // string.
            queryOrderFeeResponse.setTotalAmount(String.valueOf(fee + ToolsUtil.parseFloat(queryOrderFeeResponse.getTotalAmount())));
        } else {
            QueryOrderFeeResponse subQueryOrderFee = null;
            // The inner query is told to be free when the outer park produced no fee.
            if (isOutFee) {
                //缴费
                subQueryOrderFee = subChannelQueryFeeHandler.queryOrderFee(queryOrderFeeRequest, orderSonInfo, false, orderSonInfo.getRegionId(), parkConfig, park,
                        surplusMinutes, surplusPrice);
            } else {
                //免费
                subQueryOrderFee = subChannelQueryFeeHandler.queryOrderFee(queryOrderFeeRequest, orderSonInfo, true, orderSonInfo.getRegionId(), parkConfig, park,
                        surplusMinutes, surplusPrice);
            }

            //大场+小场 优惠金额
            BigDecimal allDiscountPrice = new BigDecimal(subQueryOrderFee.getDiscountPrice()).add(new BigDecimal(queryOrderFeeResponse.getDiscountPrice()));
            //大场+小场 未缴金额
            BigDecimal allUnPayPrice = new BigDecimal(subQueryOrderFee.getUnpayPrice()).add(new BigDecimal(queryOrderFeeResponse.getUnpayPrice()));

            // FORMAT is a shared field, and the lock serialises its use across concurrent queries.
            // The total is all discounts plus all unpaid amounts plus the earlier total; for
            // example, discounts 1 and 2, unpaid 3 and 4, and base 5 give 15.
            synchronized (FORMAT) {
                queryOrderFeeResponse.setUnpayPrice(FORMAT.format(allUnPayPrice));
                queryOrderFeeResponse.setDiscountPrice(FORMAT.format(allDiscountPrice));
                queryOrderFeeResponse.setTotalAmount(FORMAT.format(allDiscountPrice.add(allUnPayPrice).add(new BigDecimal(queryOrderFeeResponse.getTotalAmount()))));
            }
        }

        // 获取费用状态
        Integer status = getFeeStatus(ToolsUtil.parseFloat(queryOrderFeeResponse.getPaidAmount()), ToolsUtil.parseFloat(queryOrderFeeResponse.getUnpayPrice()),
                ToolsUtil.parseFloat(queryOrderFeeResponse.getDiscountPrice()), ToolsUtil.parseFloat(queryOrderFeeResponse.getDiscountAmount()),
                ToolsUtil.parseFloat(queryOrderFeeResponse.getTotalAmount()));
        // The status comes from the base class's getFeeStatus, applied to the merged strings
        // parsed back to floats.
        queryOrderFeeResponse.setStatus(status);
        return queryOrderFeeResponse;
    }


}
