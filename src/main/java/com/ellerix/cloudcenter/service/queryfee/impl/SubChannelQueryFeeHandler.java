/*
 * Works out the parking fee for a sub-area order and returns a fee response. The order and its
 * exit time come either from an exit-channel lookup or from the record passed in. A zero-fee
 * result is returned early in three cases: monthly cards, reservation vehicles when visitors ride
 * free, and stays still inside the free window. Other stays are priced through the inherited
 * chargeFee, then coupon, VIP and carried-over discounts are applied and the discount is capped at
 * the fee. Each charged result is cached in Redis for one day under "sub:" plus the order number.
 */
package com.ellerix.cloudcenter.service.queryfee.impl;

import com.ellerix.cloudcenter.api.request.QueryOrderFeeRequest;
import com.ellerix.cloudcenter.api.response.QueryOrderFeeResponse;
import com.ellerix.cloudcenter.dao.order.OrderSonInfoDao;
import com.ellerix.cloudcenter.domain.charge.dto.OrderSumFeeDto;
import com.ellerix.cloudcenter.domain.order.OrderSonInfo;
import com.ellerix.cloudcenter.domain.park.Park;
import com.ellerix.cloudcenter.domain.park.ParkConfig;
import com.ellerix.cloudcenter.domain.vip.VipType;
import com.ellerix.commonbase.DateTools;
import com.ellerix.commonbase.ToolsUtil;
import com.ellerix.commonbase.constants.DiscountTypeEnum;
import com.ellerix.commonbase.constants.PlateTypeEnum;
import com.ellerix.commonbase.domain.OrderDiscount;
import com.ellerix.commonbase.domain.response.ObjectResponse;
import com.ellerix.commonbase.util.ResponseUtils;
import com.ellerix.datacenter.api.QueryExitPlateNumService;
import com.ellerix.datacenter.api.response.QueryExitPlateNumResponse;

import java.math.BigDecimal;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Component;

/**
 * @Description 小场查询费用
 */
@Component
public class SubChannelQueryFeeHandler extends BaseQueryFeeTools {

    private static final Logger log = LoggerFactory.getLogger(SubChannelQueryFeeHandler.class);

    /**
     * Holds the last charged response per order; in this method only the charging branch writes to
     * it, so free results are never cached.
     */
    @Autowired
    private RedisTemplate redisTemplate;
    @Autowired
    private QueryExitPlateNumService queryExitPlateNumService;
    @Autowired
    private OrderSonInfoDao orderSonInfoDao;


    /**
     * 查询订单费用
     */
    public QueryOrderFeeResponse queryOrderFee(QueryOrderFeeRequest queryOrderFeeRequest, OrderSonInfo infoData,
                                               boolean isUseDiscount, Long regionId, ParkConfig parkConfig, Park park, int surplusMinutes, double surplusPrice) {

        // isUseDiscount chooses between the order's own coupons and the carried-over
        // surplusMinutes, while surplusPrice is added to the final discount on the charging path
        // whichever choice is made.
        log.info("[小场计费] 剩余优惠分钟数：{}，剩余优惠金额：{}", surplusMinutes, surplusPrice);

        OrderSonInfo orderSonInfo = null;
        // A record without an id means no order was supplied, so the order number and exit time
        // come from the exit-channel lookup, and a fee the exit side has already cached is
        // returned unchanged.
        if (infoData.getId() == null) {
            ObjectResponse<QueryExitPlateNumResponse> queryResponse = queryExitPlateNumService.query(queryOrderFeeRequest.getParkCode(),
                    queryOrderFeeRequest.getChannelId());
            ResponseUtils.notError(queryResponse);
            QueryExitPlateNumResponse data = queryResponse.getData();
            QueryOrderFeeResponse cacheFee = data.getCacheFee();
            if (cacheFee!=null) {
                log.info("[小场计费] 直接从出口缓存获取费用，cacheFee：{}", cacheFee);
                return cacheFee;
            }
            String orderNum = data.getOrderNum();
            Long exitTime = data.getExitTime();

            orderSonInfo = new OrderSonInfo();
            orderSonInfo.setOrderNum(orderNum);
            orderSonInfo.setParkId(park.getId());
            // Reloads the full order by number and park id; the result is used straight away, so a
            // missing order fails here.
            orderSonInfo = orderSonInfoDao.selectSonById(orderSonInfo);
            orderSonInfo.setExitTime(exitTime);
        } else {
            orderSonInfo = infoData;
            // Service status 4 makes the fee run up to the present moment instead of any stored
            // exit time.
            if (infoData.getServiceStatus().equals(4)) {
                orderSonInfo.setExitTime(DateTools.unixTimestamp());
            }
        }

        // Covers a lookup or record with no exit time, in which case pricing runs until now.
        if (orderSonInfo.getExitTime() == null) {
            orderSonInfo.setExitTime(DateTools.unixTimestamp());
        }

        // A car type in the request overrides the stored one, and it is the value chargeFee prices
        // by.
        Integer carType = queryOrderFeeRequest.getCarType();
        if (carType != null) {
            orderSonInfo.setCarType(carType);
        }

        /**
         * 进场正常数据
         */
        Long timeIn = orderSonInfo.getEnterTime();
        /**
         * 出场开始数据
         */
        Long timeOut = orderSonInfo.getExitTime();
        /**
         * 入场到出场之间的时间差
         */
        Long parkTime = timeOut - timeIn;

        // Filled only on the charging path; every free path returns a separate result built by
        // getFreeRet.
        QueryOrderFeeResponse queryOrderFeeResponse = new QueryOrderFeeResponse();
        /**
         * 是否包月车
         */
        Boolean isManthCard = isMonthCard(orderSonInfo, regionId);
        // 判断是否是包月车，是包月车则直接返回0元费用
        if (isManthCard) {
            return getFreeRet(orderSonInfo, parkTime, parkConfig.getIsfreeAfterpay(), park.getParkName());
        }
        //预约车免费车
        Integer type = orderSonInfo.getType();
        // Reservation vehicles go free only when visitIscharge is exactly 0, and a null or any
        // other value lets them fall through to normal pricing.
        if (PlateTypeEnum.预约车辆.getType().equals(type)) {
            Integer visitIscharge = parkConfig.getVisitIscharge();
            if (visitIscharge != null && visitIscharge == 0) {
                QueryOrderFeeResponse monthCarRet = getFreeRet(orderSonInfo, parkTime, parkConfig.getIsfreeAfterpay(), park.getParkName());
                log.info("[小场计费] 预约车无需缴费返回，车牌号：{}", orderSonInfo.getPlateNum());
                return monthCarRet;
            }
        }




        //免费时长规则
        boolean isVip = false;
        VipType vipType = null;
        // A VIP billing rule takes precedence over the plate-colour rule, and vipType is loaded
        // only on the VIP path for the later time reduction or VIP discount.
        Long billId = getBillIdByVip(orderSonInfo);
        if (billId == null) {
            //查询客户配置的车牌计费
            billId = getBillIdByPlateColor(regionId, orderSonInfo.getOrderNum(), orderSonInfo.getPlateNum(), park.getId());
        } else {
            //是VIP车辆
            ObjectResponse<VipType> validVipCar = vipCarService.getValidVipCar(orderSonInfo.getParkId(), orderSonInfo.getPlateNum());
            vipType = validVipCar.getData();
            isVip = true;
        }
        // The rule's free minutes are multiplied by 60 to compare with parkTime; for example, 15
        // minutes gives 900.
        Integer freeTime = parkService.getFreeTimeByBillId(billId.intValue()) * 60;
        OrderSumFeeDto feeDto = getPaidFee(orderSonInfo.getOrderNum(), orderSonInfo.getParkId());
        //是否小场缴费后超时
        boolean isInnerPaid = feeDto == null ? false : feeDto.getLastPayTime() < orderSonInfo.getExitTime();
        Integer overtimeBillType = parkConfig.getOvertimeBillType();
        long timeOut_OutPayTime = 0;
        // isInnerPaid holds when a prepayment was made before the exit time, and the billed span
        // then restarts at lastPayTime. For example, exit 10000 and last pay 9000 give an overtime
        // of 1000 and a timeIn of 9000, while parkTime keeps the full stay.
        if (isInnerPaid) {
            Long lastPayTime = feeDto.getLastPayTime();
            timeOut_OutPayTime = timeOut - lastPayTime;
            timeIn = timeOut - timeOut_OutPayTime;
            log.info("[小场计费] 小场预缴费后，超时时长为：{}，新的计费开始时间为：{}", timeOut_OutPayTime, timeIn);
        }
        // 获取配置信息, 超过免费分钟数进行计费
        int freeTimeAfterPay = parkConfig.getIsfreeAfterpay();
        float fee = 0;
        // 时长优惠减免的金额
        float minutesDiscount = 0;
        // VIP车计算
        float vipMinutesDiscount = 0;
        // Charges when the whole stay exceeds the free time with no overtime, or when the overtime
        // after a prepayment exceeds isfreeAfterpay minutes. For example, an overtime of 1000
        // against 15 minutes (900) is charged, but 800 is not.
        if (parkTime > freeTime && timeOut_OutPayTime == 0 ||
                (timeOut_OutPayTime > 0 && timeOut_OutPayTime > freeTimeAfterPay * 60)) {
            List<OrderDiscount> orderDiscounts = orderDiscountDao.selectByOrderNum(orderSonInfo.getOrderNum(), STATUS);
            // Coupon minutes come from the order's discounts when isUseDiscount is set, and from
            // the surplus passed in otherwise.
            Integer discountMinutes = isUseDiscount ? getDiscountMinutes(orderDiscounts) : surplusMinutes;
            //获取费用金额
            fee = chargeFee(park.getId(), Math.toIntExact(billId), timeIn.intValue(), timeOut.intValue(), 0
                    , feeDto, orderSonInfo.getCarType(), false, 0, null, null, orderSonInfo.getSwitchTime(), parkConfig.getIsnotgetsmallchange());
            // The time discount is valued as the full fee minus the fee with those minutes
            // removed; for example, 10 minus 7 gives 3.
            if (fee > 0 && discountMinutes > 0) {
                //获取减免金额
                minutesDiscount = fee - chargeFee(park.getId(), Math.toIntExact(billId), timeIn.intValue(), timeOut.intValue(), discountMinutes
                        , feeDto, orderSonInfo.getCarType(), false, 0, null, null, orderSonInfo.getSwitchTime(), parkConfig.getIsnotgetsmallchange());
                log.info("[小场计费] 优惠券车辆减免时间 车牌号{},减免时间之后的金额{}", orderSonInfo.getPlateNum(), minutesDiscount);
            }
            // VIP time reduction is priced the same way, but only when something is still owed
            // after coupon minutes. A prepaid order in overtime with overtimeBillType 2 drops
            // vipType, so no VIP discount applies to that overtime.
            if (isVip && fee > 0 && fee - minutesDiscount > 0) {
                if (vipType.getType().equals(DiscountTypeEnum.减免时间.getType())) {
                    vipMinutesDiscount = fee - chargeFee(park.getId(), Math.toIntExact(billId), timeIn.intValue(), timeOut.intValue(),
                            ToolsUtil.parseInt(vipType.getAmount())
                            , feeDto, orderSonInfo.getCarType(), false, 0, null, null, orderSonInfo.getSwitchTime(), parkConfig.getIsnotgetsmallchange());
                }
                if (isInnerPaid && overtimeBillType == 2) {
                    vipType = null;
                }
            }
            // 设置返回值参数
            setBasePara(orderSonInfo, queryOrderFeeResponse, parkTime, parkConfig.getIsfreeAfterpay(), feeDto, park.getParkName());
            // Provisional value; the final step below overwrites it with the fee minus the capped
            // discount.
            queryOrderFeeResponse.setUnpayPrice(String.valueOf(fee));
            //VIP车减免
            if (isVip && vipType != null) {
                vipDiscount(fee, vipMinutesDiscount, orderSonInfo, queryOrderFeeResponse, vipType);
            }
            // Only one discount handler runs: discountDeal works from the order's coupons, and
            // subChannelDiscountDeal deducts the discount remaining from earlier.
            if (isUseDiscount) {
                // 优惠券处理
                discountDeal(billId, fee, minutesDiscount, orderDiscounts, queryOrderFeeResponse, orderSonInfo, parkConfig);
            } else {
                //把剩余的优惠抵扣进去
                subChannelDiscountDeal(billId, fee, minutesDiscount, orderDiscounts, queryOrderFeeResponse, orderSonInfo, parkConfig);
            }
            //计算总优惠金额
            BigDecimal discountPrice = new BigDecimal(queryOrderFeeResponse.getDiscountPrice()).add(BigDecimal.valueOf(surplusPrice));
            // The handlers' discount plus surplusPrice is capped at the fee; for example, 3 + 2
            // against a fee of 4 becomes 4 and leaves 0 unpaid.
            discountPrice = discountPrice.floatValue() > fee ? new BigDecimal(fee) : discountPrice;
            // FORMAT is a shared DecimalFormat, which is not thread-safe, so it is locked while
            // both strings are produced.
            synchronized (FORMAT) {
                queryOrderFeeResponse.setDiscountPrice(FORMAT.format(discountPrice));
                queryOrderFeeResponse.setUnpayPrice(FORMAT.format(new BigDecimal(fee).subtract(discountPrice)));
            }
            // Adds this fee to whatever total setBasePara left in the response, parsed as a
            // number.
            queryOrderFeeResponse.setTotalAmount(String.valueOf(fee + ToolsUtil.parseFloat(queryOrderFeeResponse.getTotalAmount())));
            //计算状态
            Integer status = getFeeStatus(ToolsUtil.parseFloat(queryOrderFeeResponse.getPaidAmount()),
                    ToolsUtil.parseFloat(queryOrderFeeResponse.getUnpayPrice()),
                    ToolsUtil.parseFloat(queryOrderFeeResponse.getDiscountPrice()),
                    ToolsUtil.parseFloat(queryOrderFeeResponse.getDiscountAmount()),
                    ToolsUtil.parseFloat(queryOrderFeeResponse.getTotalAmount()));
            queryOrderFeeResponse.setStatus(status);
        } else {
            // Reached when the stay is within the free time, or the overtime after payment is
            // within the allowance; nothing is cached for it.
            log.info("[小场计费] 免费时长内或缴费后未超时，无需缴费返回，车牌号：{}", orderSonInfo.getPlateNum());
            return getFreeRet(orderSonInfo, parkTime, parkConfig.getIsfreeAfterpay(), park.getParkName());
        }
        //设置缓存信息
        redisTemplate.opsForValue().set("sub:" + orderSonInfo.getOrderNum(), queryOrderFeeResponse, 1, TimeUnit.DAYS);
        return queryOrderFeeResponse;
    }

}
