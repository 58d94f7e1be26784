/*
 * Works out a parking fee query for one order. It picks the billing rule, gets a fee from the
 * Clibrary charging routine and applies VIP, day-pass and coupon discounts to a
 * QueryOrderFeeResponse. It also derives a fee status from the paid, unpaid and discounted
 * amounts. Amounts pass between stages as strings written by the shared FORMAT. Each discount
 * method parses the unpaid and discount strings already on the response and then overwrites them,
 * so setBasePara or an earlier discount step must have filled those strings before any discount
 * method runs.
 */
package com.ellerix.cloudcenter.service.queryfee.impl;

import com.alibaba.druid.pool.DruidDataSource;
import com.baomidou.dynamic.datasource.DynamicRoutingDataSource;
import com.ellerix.cloudcenter.api.VipCarService;
import com.ellerix.cloudcenter.api.response.QueryOrderFeeResponse;
import com.ellerix.cloudcenter.common.utils.JdbcUtils;
import com.ellerix.cloudcenter.dao.merchant.DiscountDayDao;
import com.ellerix.cloudcenter.dao.monthcar.MonthInfoDao;
import com.ellerix.cloudcenter.dao.order.OrderDiscountDao;
import com.ellerix.cloudcenter.dao.order.OrderEnexRecordDao;
import com.ellerix.cloudcenter.dao.order.OrderPayDao;
import com.ellerix.cloudcenter.dao.park.ParkChargeconfigDao;
import com.ellerix.cloudcenter.dao.park.ParkConfigDao;
import com.ellerix.cloudcenter.dao.park.ParkInoutdeviceDao;
import com.ellerix.cloudcenter.dao.park.RegionChargeconfigDao;
import com.ellerix.cloudcenter.dao.storecard.StoreCardDao;
import com.ellerix.cloudcenter.domain.charge.dto.OrderSumFeeDto;
import com.ellerix.cloudcenter.domain.merchant.DiscountDay;
import com.ellerix.cloudcenter.domain.monthcar.MonthInfo;
import com.ellerix.cloudcenter.domain.park.ParkChargeconfig;
import com.ellerix.cloudcenter.domain.park.ParkConfig;
import com.ellerix.cloudcenter.domain.park.RegionChargeconfig;
import com.ellerix.cloudcenter.domain.storecard.StoreCard;
import com.ellerix.cloudcenter.domain.vip.VipType;
import com.ellerix.cloudcenter.service.monthcar.impl.MonthCarServiceImpl;
import com.ellerix.cloudcenter.service.park.impl.ParkServiceImpl;
import com.ellerix.cloudcenter.service.runso.Clibrary;
import com.ellerix.commonbase.DateTools;
import com.ellerix.commonbase.ResultTools;
import com.ellerix.commonbase.ToolsUtil;
import com.ellerix.commonbase.UUIDTools;
import com.ellerix.commonbase.constants.DiscountTypeEnum;
import com.ellerix.commonbase.constants.PlateColorEnum;
import com.ellerix.commonbase.constants.PlateTypeEnum;
import com.ellerix.commonbase.domain.OrderDiscount;
import com.ellerix.commonbase.domain.OrderEnexRecord;
import com.ellerix.commonbase.domain.OrderInfo;
import com.ellerix.commonbase.domain.OrderPay;
import com.ellerix.commonbase.domain.response.ObjectResponse;
import com.ellerix.commonbase.exception.ResponseBodyException;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.FieldPosition;
import java.text.ParsePosition;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Holds the injected record and service lookups plus the shared fee helpers. Its protected fields
 * and methods are open to subclasses.
 */
public class BaseQueryFeeTools {

    private static final Logger log = LoggerFactory.getLogger(BaseQueryFeeTools.class);

    @Autowired
    protected OrderEnexRecordDao orderEnexRecordDao;

    @Autowired
    protected ParkChargeconfigDao parkChargeconfigDao;

    @Autowired
    protected ParkInoutdeviceDao parkInoutdeviceDao;

    @Autowired
    protected RegionChargeconfigDao regionChargeconfigDao;

    @Autowired
    protected VipCarService vipCarService;

    @Autowired
    protected OrderDiscountDao orderDiscountDao;

    @Autowired
    protected DiscountDayDao discountDayDao;

    @Autowired
    protected MonthCarServiceImpl monthCarService;

    @Autowired
    private ParkConfigDao parkConfigDao;

    @Autowired
    private MonthInfoDao monthInfoDao;

    @Autowired
    private OrderPayDao orderPayDao;

    @Autowired
    protected ParkServiceImpl parkService;

    @Autowired
    protected StoreCardDao storeCardDao;

    /**
     * Read only by chargeFee, which takes the host, username and password of the current pool from
     * it and passes them to the charging routine.
     */
    @Resource
    private DynamicRoutingDataSource dataSource;
    /**
     * This single static formatter writes every amount to a response. The pattern keeps at most
     * two decimals and drops trailing zeros, so 12.50 is written as "12.5" and 0 as "0". Rounding
     * uses DecimalFormat's default HALF_EVEN mode. The overrides add synchronized because
     * DecimalFormat is not thread-safe and every caller shares this instance.
     */
    protected static DecimalFormat FORMAT = new DecimalFormat("###.##") {
        @Override
        public synchronized StringBuffer format(double number, StringBuffer result, FieldPosition fieldPosition) {
            return super.format(number, result, fieldPosition);
        }

        @Override
        public synchronized StringBuffer format(long number, StringBuffer result, FieldPosition fieldPosition) {
            return super.format(number, result, fieldPosition);
        }

        @Override
        public synchronized Number parse(String text, ParsePosition pos) {
            return super.parse(text, pos);
        }
    };
    protected static final Integer STATUS = 0;

    /**
     * 根据车牌颜色获取计费规则id
     *
     * @param regionId 区域id
     * @param orderNum 订单编号
     * @param plateNum 车牌号
     * @param parkId   停车场id
     */
    public Long getBillIdByPlateColor(Long regionId, String orderNum, String plateNum, Long parkId) {

        // Rule selection is left to getParkChargeConfigByPlateColor. A null result means not even
        // a park default rule exists, and it becomes a 3001 error instead of a null id.
        ParkChargeconfig parkChargeconfig = getParkChargeConfigByPlateColor(regionId, orderNum, plateNum, parkId);
        if (Objects.isNull(parkChargeconfig)) {
            log.info("车场未配置默认的计费规则，parkId：{}", parkId);
            throw new ResponseBodyException("3001", "未配置默认计费规则");
        }
        return (long) parkChargeconfig.getId().intValue();
    }

    /**
     * 根据车牌颜色获取计费规则
     *
     * @param regionId 区域id
     * @param orderNum 订单编号
     * @param plateNum 车牌号
     * @param parkId   停车场id
     */
    public ParkChargeconfig getParkChargeConfigByPlateColor(Long regionId, String orderNum, String plateNum, Long parkId) {
        // Rules are tried from most to least specific: stored-value card rule, then plate-colour
        // rule, then region default, then park default. Each step needs both a region config row
        // and the park charge config that its billtypecode points to, otherwise the search falls
        // through to the next step.
        log.info("获取计费规则，参数：regionId：{}, orderNum：{}, plateNum：{}, parkId：{}", regionId, orderNum, plateNum, parkId);
        //从储值卡列表取计费规则
        if (plateNum != null) {
            StoreCard storeCard = storeCardDao.selectValidateCard(parkId, plateNum);
            // A region id that is null or 0 skips every region-level lookup, so such orders end at
            // the park default.
            if (storeCard != null && ToolsUtil.isNotNull(regionId) && !Long.valueOf(0).equals(regionId)) {
                // Region config type 6 is the slot queried only when the plate has a card returned
                // by selectValidateCard.
                RegionChargeconfig regionChargeconfig = regionChargeconfigDao.getRegionChargeconfig(parkId, regionId, 6);
                if (Objects.nonNull(regionChargeconfig)) {
                    ParkChargeconfig parkChargeconfig = parkChargeconfigDao.selectByParkIdAndBillCode(parkId, regionChargeconfig.getBilltypecode());
                    if (Objects.nonNull(parkChargeconfig)) {
                        log.info("使用储值卡车计费规则，orderNum：{}，parkChargeconfig：{}", orderNum, parkChargeconfig);
                        return parkChargeconfig;
                    }
                }
            }
        }

        //获取区域停车计费规则
        OrderEnexRecord orderEnexRecord = orderEnexRecordDao.selectRecord(1, orderNum, parkId);
        Long billId = null;
        if (orderEnexRecord != null && ToolsUtil.isNotNull(regionId) && !Long.valueOf(0).equals(regionId)) {
            // The plate colour comes from the entry record returned by selectRecord, not from
            // plateNum. When no entry record is found, all colour branches are skipped.
            String plateColor = orderEnexRecord.getPlateColor();
            //蓝牌车
            if (PlateColorEnum.BULE.getDesc().equals(plateColor)) {
                // Blue plates query region config type 3, yellow plates type 4, and green or
                // yellow-green plates type 1. Any other colour, or a matched type with no usable
                // rule, falls through to the type 0 region default.
                RegionChargeconfig regionChargeconfig = regionChargeconfigDao.getRegionChargeconfig(parkId, regionId, 3);
                if (Objects.nonNull(regionChargeconfig)) {
                    ParkChargeconfig parkChargeconfig = parkChargeconfigDao.selectByParkIdAndBillCode(parkId, regionChargeconfig.getBilltypecode());
                    if (Objects.nonNull(parkChargeconfig)) {
                        log.info("使用蓝牌车计费规则，orderNum：{}，parkChargeconfig：{}", orderNum, parkChargeconfig);
                        return parkChargeconfig;
                    }
                }
            }

            //黄牌车
            if (PlateColorEnum.YELLOW.getDesc().equals(plateColor)) {
                RegionChargeconfig regionChargeconfig = regionChargeconfigDao.getRegionChargeconfig(parkId, regionId, 4);
                if (Objects.nonNull(regionChargeconfig)) {
                    ParkChargeconfig parkChargeconfig = parkChargeconfigDao.selectByParkIdAndBillCode(parkId, regionChargeconfig.getBilltypecode());
                    if (Objects.nonNull(parkChargeconfig)) {
                        log.info("使用黄牌车计费规则，orderNum：{}，parkChargeconfig：{}", orderNum, parkChargeconfig);
                        return parkChargeconfig;
                    }
                }
            }

            //新能源车
            if (PlateColorEnum.GREEN.getDesc().equals(plateColor) || PlateColorEnum.YELLOW_GREEN.getDesc().equals(plateColor)) {
                RegionChargeconfig regionChargeconfig = regionChargeconfigDao.getRegionChargeconfig(parkId, regionId, 1);
                if (Objects.nonNull(regionChargeconfig)) {
                    ParkChargeconfig parkChargeconfig = parkChargeconfigDao.selectByParkIdAndBillCode(parkId, regionChargeconfig.getBilltypecode());
                    if (Objects.nonNull(parkChargeconfig)) {
                        log.info("使用新能源车计费规则，orderNum：{}，parkChargeconfig：{}", orderNum, parkChargeconfig);
                        return parkChargeconfig;
                    }
                }
            }

            // billId is still null here, so this region-default lookup always runs when no colour
            // rule was returned.
            if (billId == null) {
                RegionChargeconfig regionChargeconfig = regionChargeconfigDao.getRegionChargeconfig(parkId, regionId, 0);
                if (Objects.nonNull(regionChargeconfig)) {
                    ParkChargeconfig parkChargeconfig = parkChargeconfigDao.selectByParkIdAndBillCode(parkId, regionChargeconfig.getBilltypecode());
                    if (Objects.nonNull(parkChargeconfig)) {
                        log.info("使用区域默认计费规则，orderNum：{}，parkChargeconfig：{}", orderNum, parkChargeconfig);
                        return parkChargeconfig;
                    }
                }
            }
            // Once an entry record and a valid region exist, the search ends here with the park
            // default, which may be null if the park has none. The second region-default block
            // below is therefore reached only when there is no entry record or no valid region.
            ParkChargeconfig parkChargeconfig = parkChargeconfigDao.selectDefaultBill(parkId);
            log.info("使用车场默认计费规则，orderNum：{}，parkChargeconfig：{}", orderNum, parkChargeconfig);
            return parkChargeconfig;
        }

        // This guard repeats the region check. It can match only when the entry record was
        // missing, because a missing region id already failed the earlier condition.
        if (regionId != null && !Long.valueOf(0).equals(regionId)) {
            RegionChargeconfig regionChargeconfig = regionChargeconfigDao.getRegionChargeconfig(parkId, regionId, 0);
            if (Objects.nonNull(regionChargeconfig)) {
                ParkChargeconfig parkChargeconfig = parkChargeconfigDao.selectByParkIdAndBillCode(parkId, regionChargeconfig.getBilltypecode());
                if (Objects.nonNull(parkChargeconfig)) {
                    log.info("使用区域默认计费规则，orderNum：{}，parkChargeconfig：{}", orderNum, parkChargeconfig);
                    return parkChargeconfig;
                }
            }
        }
        //查询车场默认的计费规则
        ParkChargeconfig parkChargeconfig = parkChargeconfigDao.selectDefaultBill(parkId);
        log.info("使用车场默认计费规则，orderNum：{}，parkChargeconfig：{}", orderNum, parkChargeconfig);
        return parkChargeconfig;
    }

    /**
     * 根据VIP车类型获取计费规则
     *
     * @param orderInfo 订单信息
     */
    public Long getBillIdByVip(OrderInfo orderInfo) {
        // Orders already typed as VIP use getRecentVipCar, and every other type uses
        // getValidVipCar. In both cases the bill id stays null when the call is not successful, so
        // callers get null rather than an error.
        Long billId = null;
        if (orderInfo.getType() == (PlateTypeEnum.VIP车辆.getType())) {
            ObjectResponse<VipType> responseVipCar = vipCarService.getRecentVipCar(orderInfo.getParkId(), orderInfo.getPlateNum());
            if (ResultTools.isSuccess(responseVipCar)) {
                billId = responseVipCar.getData().getBillId().longValue();
            }

        } else {
            ObjectResponse<VipType> responseVipCar = vipCarService.getValidVipCar(orderInfo.getParkId(), orderInfo.getPlateNum());
            if (ResultTools.isSuccess(responseVipCar)) {
                billId = responseVipCar.getData().getBillId().longValue();
            }
        }
        return billId;
    }

    public QueryOrderFeeResponse getFreeRet(OrderInfo orderInfo, Long parkTime, int freeTimeAfterPay, String parkName) {
        // setBasePara is called without fee data, so every amount is zero and the order fields are
        // filled. Status 1 is then set, the same value getFeeStatus gives for a zero total.
        QueryOrderFeeResponse queryOrderFeeResponse = new QueryOrderFeeResponse();
        setBasePara(orderInfo, queryOrderFeeResponse, parkTime, freeTimeAfterPay, null, parkName);
        queryOrderFeeResponse.setStatus(1);
        queryOrderFeeResponse.setUnpayPrice(FORMAT.format(0L));
        queryOrderFeeResponse.setDiscountPrice(FORMAT.format(0L));
        queryOrderFeeResponse.setTotalAmount(FORMAT.format(0L));
        return queryOrderFeeResponse;
    }

    /**
     * 车辆是否有适用当前区域的月卡
     */
    public Boolean isMonthCard(OrderInfo orderInfo, Long regionId) {
        // Only the card that getMonthInfo returns for the park and plate is checked. A missing
        // card gives FALSE without touching the region table. A region match count of one or more
        // gives TRUE.
        MonthInfo monthInfo = monthCarService.getMonthInfo(orderInfo.getParkId(), orderInfo.getPlateNum());
        if (Objects.isNull(monthInfo)) {
            return Boolean.FALSE;
        }
        //查询该月卡是否适用当前区域
        int count = monthInfoDao.isConstantMonthRegion(monthInfo.getId().longValue(), regionId);
        if (count > 0) {
            return Boolean.TRUE;
        } else {
            return Boolean.FALSE;
        }

    }

    /*** VIP优惠 ***/
    public void vipDiscount(float thisFee, float vipDiscount, OrderInfo orderInfo,
                            QueryOrderFeeResponse queryOrderFeeResponse, VipType vipType) {
        // vipDiscount comes in as an amount the caller has already worked out. It is replaced only
        // for the full-free, fixed-amount and rate types. For the time-reduction type, an
        // unmatched type or a null vipType, the passed value is used as is.
        if (vipType != null) {
            log.info("<VIP车辆计费优惠开始> 车牌号{},初始费用{}", orderInfo.getPlateNum(), thisFee);
            Integer type = vipType.getType();
            //全免
            if (type == DiscountTypeEnum.全免.getType()) {
                vipDiscount = thisFee;
                log.info("<VIP车辆计费优惠-减免时间> 车牌号{}.优惠{},优惠之后{}",
                        orderInfo.getPlateNum(), vipDiscount, thisFee - vipDiscount);
            }
            //减免金额
            else if (type == DiscountTypeEnum.减免金额.getType()) {
                // The VIP type's amount field is read as money for this type. For the rate type
                // below, the same field is read as a rate.
                vipDiscount = ToolsUtil.parseFloat(vipType.getAmount());
                log.info("<VIP车辆计费优惠-减免金额> 车牌号{}.优惠{},优惠之后{}",
                        orderInfo.getPlateNum(), vipDiscount, thisFee - vipDiscount);
            }
            //减免时间
            else if (type == DiscountTypeEnum.减免时间.getType()) {
                log.info("<VIP车辆计费优惠-减免时间> 车牌号{}.优惠{},优惠之后{}",
                        orderInfo.getPlateNum(), vipDiscount, thisFee - vipDiscount);
            }
            //折扣
            else if (type == DiscountTypeEnum.折扣.getType()) {
                // The rate is in tenths of the fee. With a fee of 20 and an amount of 8, the
                // payable part is 20*8*0.1 = 16, so the discount is 4.
                float vipRateNum = ToolsUtil.parseFloat(vipType.getAmount());
                float discountFee = thisFee * vipRateNum * 0.1f;
                vipDiscount = thisFee - discountFee;
                log.info("<VIP车辆计费优惠-折扣> 车牌号{}.优惠{},优惠之后{}",
                        orderInfo.getPlateNum(), vipDiscount, thisFee - vipDiscount);
            }
        }
        // Capping at thisFee keeps the unpaid amount written below from going negative. For
        // example, a fixed amount of 30 on a fee of 20 becomes a discount of 20 and an unpaid
        // amount of 0.
        if (vipDiscount > thisFee) {
            vipDiscount = thisFee;
        }
        queryOrderFeeResponse.setDiscountPrice(FORMAT.format(vipDiscount));
        //未付金额不低于0
        queryOrderFeeResponse.setUnpayPrice(FORMAT.format(thisFee - vipDiscount));
    }

    /**
     * 优免处理，返回未使用的优惠金额
     */
    public float discountDeal(Long billId, float thisFee, float minutesDiscount, List<OrderDiscount> orderDiscounts,
                              QueryOrderFeeResponse queryOrderFeeResponse, OrderInfo orderInfo, ParkConfig parkConfig) {
        // noUseDiscount is the coupon or discount value that exceeds the fee. It is returned so
        // the caller can see the leftover, and it is clamped to zero before the return.
        float noUseDiscount = 0f;
        float unPayPrice = Float.parseFloat(queryOrderFeeResponse.getUnpayPrice());
        // The running discount starts from the response's discount string plus the caller's
        // minute-based discount. Day passes and coupons below then adjust it.
        float discountPrice = Float.parseFloat(queryOrderFeeResponse.getDiscountPrice()) + minutesDiscount;

        //按天优惠券
        DiscountDay discountDay = discountDayDao.selectLastByPlateNum(queryOrderFeeResponse.getPlateNum(), orderInfo.getParkId());
        if (discountDay != null) {
            //优惠券有效期的开始和结束时间
            Date validStart = discountDay.getStartTime();
            Date validEnd = discountDay.getEndTime();

            //订单入场时间与查询时间
            Date startDate = new Date(queryOrderFeeResponse.getEnterTime() * 1000L);
            Date endDate = new Date(queryOrderFeeResponse.getQueryTime() * 1000L);

            //查询时间在按天券的有效期内,则全免
            if (endDate.compareTo(validStart) == 1 && validEnd.compareTo(endDate) == 1) {
                unPayPrice = 0f;
                discountPrice = thisFee;
                log.info("<优惠券-按天优免全免> 车牌号{}.优惠{},优惠之后{}",
                        queryOrderFeeResponse.getPlateNum(), discountPrice, unPayPrice);
            }
            //按天券在停车期间过期，从券结束时间起计费
            else if (endDate.compareTo(validEnd) == 1 && validEnd.compareTo(startDate) == 1) {
                // The pass end is converted to Unix seconds as an int to match chargeFee's int
                // time arguments.
                int startTime = (int) (validEnd.getTime() / 1000L);
                float newFee = chargeFee(orderInfo.getParkId(), Math.toIntExact(billId), startTime,
                        queryOrderFeeResponse.getQueryTime().intValue(), 0, null, orderInfo.getCarType(), false,
                        0, null, null, orderInfo.getSwitchTime(), parkConfig.getIsnotgetsmallchange());
                unPayPrice = newFee - discountPrice;
                discountPrice = thisFee - unPayPrice;
                log.info("<优惠券-按天优免部分计费> 车牌号{}.优惠{},优惠之后{}",
                        queryOrderFeeResponse.getPlateNum(), discountPrice, unPayPrice);
            }
        }

        //优惠券
        if (orderDiscounts != null && orderDiscounts.size() > 0) {
            //全免
            if (hasDiscountFree(orderDiscounts)) {
                unPayPrice = 0f;
                discountPrice = thisFee;
                log.info("<优惠券-全免> 车牌号{}.优惠{},优惠之后{}",
                        queryOrderFeeResponse.getPlateNum(), discountPrice, unPayPrice);
            } else {
                //金额
                float discountPriceNum = getDiscount(orderDiscounts, DiscountTypeEnum.减免金额.getType());
                log.info("<优惠券-金额优惠> 车牌号{}.金额{}", queryOrderFeeResponse.getPlateNum(), discountPriceNum);

                //折扣
                float discountRateNum = getDiscount(orderDiscounts, DiscountTypeEnum.折扣.getType());
                log.info("<优惠券-折扣优惠> 车牌号{}.折扣{}", queryOrderFeeResponse.getPlateNum(), discountRateNum);

                //有金额优惠，合计实付金额
                if (discountPriceNum > 0) {
                    discountPrice = discountPrice + discountPriceNum;
                    unPayPrice = thisFee - discountPrice;
                    if (unPayPrice <= 0) {
                        discountPrice = thisFee;
                    }
                    noUseDiscount = discountPriceNum - thisFee;
                }

                //有折扣，实付金额*折扣
                if (discountRateNum > 0) {
                    unPayPrice = unPayPrice * discountRateNum * 0.1f;
                    if (unPayPrice <= 0) {
                        discountPrice = thisFee;
                    } else {
                        discountPrice = thisFee - unPayPrice;
                    }
                }
            }
        }
        // When the running discount still exceeds the fee here, noUseDiscount is replaced by that
        // excess and the discount is capped. The unpaid string is then always thisFee minus the
        // capped discount, not unPayPrice.
        if (discountPrice > thisFee) {
            noUseDiscount = discountPrice - thisFee;
            discountPrice = thisFee;
        }
        queryOrderFeeResponse.setDiscountPrice(FORMAT.format(discountPrice));
        //未付金额不低于0
        queryOrderFeeResponse.setUnpayPrice(FORMAT.format(thisFee - discountPrice));
        if (noUseDiscount < 0f) {
            noUseDiscount = 0f;
        }
        return noUseDiscount;
    }

    /**
     * 优免处理，不计金额优惠券
     */
    public void subChannelDiscountDeal(Long billId, float thisFee, float minutesDiscount, List<OrderDiscount> orderDiscounts,
                                       QueryOrderFeeResponse queryOrderFeeResponse, OrderInfo orderInfo, ParkConfig parkConfig) {
        // The flow matches discountDeal except that fixed-amount coupons are ignored and no unused
        // amount is tracked. Only day passes, full-free coupons and rate coupons change the
        // result.
        float unPayPrice = Float.parseFloat(queryOrderFeeResponse.getUnpayPrice());
        float discountPrice = Float.parseFloat(queryOrderFeeResponse.getDiscountPrice()) + minutesDiscount;

        //按天优惠券
        DiscountDay discountDay = discountDayDao.selectLastByPlateNum(queryOrderFeeResponse.getPlateNum(), orderInfo.getParkId());
        if (discountDay != null) {
            //优惠券有效期的开始和结束时间
            Date validStart = discountDay.getStartTime();
            Date validEnd = discountDay.getEndTime();

            //订单入场时间与查询时间
            Date startDate = new Date(queryOrderFeeResponse.getEnterTime() * 1000L);
            Date endDate = new Date(queryOrderFeeResponse.getQueryTime() * 1000L);

            //查询时间在按天券的有效期内,则全免
            if (endDate.compareTo(validStart) == 1 && validEnd.compareTo(endDate) == 1) {
                unPayPrice = 0f;
                discountPrice = thisFee;
                log.info("<优惠券-按天优免全免> 车牌号{}.优惠{},优惠之后{}",
                        queryOrderFeeResponse.getPlateNum(), discountPrice, unPayPrice);
            }
            //按天券在停车期间过期，从券结束时间起计费
            else if (endDate.compareTo(validEnd) == 1 && validEnd.compareTo(startDate) == 1) {
                int startTime = (int) (validEnd.getTime() / 1000L);
                float newFee = chargeFee(orderInfo.getParkId(), Math.toIntExact(billId), startTime,
                        queryOrderFeeResponse.getQueryTime().intValue(), 0, null, orderInfo.getCarType(), false,
                        0, null, null, orderInfo.getSwitchTime(), parkConfig.getIsnotgetsmallchange());
                unPayPrice = newFee - discountPrice;
                discountPrice = thisFee - unPayPrice;
                log.info("<优惠券-按天优免部分计费> 车牌号{}.优惠{},优惠之后{}",
                        queryOrderFeeResponse.getPlateNum(), discountPrice, unPayPrice);
            }
        }

        //优惠券
        if (orderDiscounts != null && orderDiscounts.size() > 0) {
            //全免
            if (hasDiscountFree(orderDiscounts)) {
                unPayPrice = 0f;
                discountPrice = thisFee;
                log.info("<优惠券-全免> 车牌号{}.优惠{},优惠之后{}",
                        queryOrderFeeResponse.getPlateNum(), discountPrice, unPayPrice);
            } else {
                //折扣
                float discountRateNum = getDiscount(orderDiscounts, DiscountTypeEnum.折扣.getType());
                log.info("<优惠券-折扣优惠> 车牌号{}.折扣{}", queryOrderFeeResponse.getPlateNum(), discountRateNum);

                //有折扣，实付金额*折扣
                if (discountRateNum > 0) {
                    unPayPrice = unPayPrice * discountRateNum * 0.1f;
                    if (unPayPrice <= 0) {
                        discountPrice = thisFee;
                    } else {
                        discountPrice = thisFee - unPayPrice;
                    }
                }
            }
        }
        // Capping keeps the unpaid amount written next at zero or above, because it is derived
        // from the discount rather than from unPayPrice.
        if (discountPrice > thisFee) {
            discountPrice = thisFee;
        }
        queryOrderFeeResponse.setDiscountPrice(FORMAT.format(discountPrice));
        //未付金额不低于0
        queryOrderFeeResponse.setUnpayPrice(FORMAT.format(thisFee - discountPrice));
    }

    protected Integer getFeeStatus(Float paidAmount, Float unPayPrice, Float discountPrice, Float discountAmount, Float totalAmount) {
        //应收金额为0，为免费，直接出场
        log.info("判断费用状态参数：{}，{}，{}，{}，{}", paidAmount, unPayPrice, discountPrice, discountAmount, totalAmount);
        // Checks run in order and the first match wins. The result is 1 for a zero total and 3
        // when earlier discounts equal the total. It is 2 when nothing has been paid or discounted
        // yet but money is owed or the new discount covers the total. It is 3 when fully paid, 4
        // when partly paid or discounted with a balance left, 2 for any other balance, and
        // otherwise 1. All arguments are unboxed, so none may be null.
        if (totalAmount == 0) {
            return 1;
        }
        if (discountAmount.equals(totalAmount)) {
            return 3;
        }

        if ((unPayPrice > 0 || discountPrice >= totalAmount) && paidAmount == 0 && discountAmount == 0) {
            return 2;
        }

        if (unPayPrice == 0 && paidAmount > 0) {
            return 3;
        }

        // For example, with 5 paid, no earlier discount, 3 unpaid and a total of 8, the earlier
        // checks fail because something was paid and a balance remains, so the result is 4.
        if (unPayPrice > 0 && (paidAmount > 0 || discountAmount > 0)) {
            return 4;
        }

        //应收金额有剩余金额
        if (unPayPrice > 0) {
            return 2;
        }
        //默认出场完成
        return 1;
    }

    /**
     * The amount of every coupon whose type equals disType is parsed with ToolsUtil.parseFloat and
     * added up. An empty list gives 0.
     */
    protected float getDiscount(List<OrderDiscount> orderDiscounts, Integer disType) {
        float fee = 0f;
        for (OrderDiscount orderDiscount : orderDiscounts) {
            if (orderDiscount.getType().equals(disType)) {
                fee += ToolsUtil.parseFloat(orderDiscount.getAmount());
            }
        }
        return fee;
    }

    protected boolean hasDiscountFree(List<OrderDiscount> orderDiscounts) {
        // Returns true at the first full-free coupon. An empty list gives false.
        for (OrderDiscount orderDiscount : orderDiscounts) {
            if (orderDiscount.getType().equals(DiscountTypeEnum.全免.getType())) {
                return true;
            }
        }
        return false;
    }

    protected Integer getDiscountMinutes(List<OrderDiscount> orderDiscounts) {
        // Adds up the minutes of every time-reduction coupon, each parsed as an integer. Other
        // coupon types are ignored.
        Integer minutes = 0;
        for (OrderDiscount orderDiscount : orderDiscounts) {
            if (orderDiscount.getType().equals(DiscountTypeEnum.减免时间.getType())) {
                minutes += ToolsUtil.parseInt(orderDiscount.getAmount());
            }
        }
        return minutes;
    }

    /**
     * 获取实缴费用
     *
     * @param orderNum 订单编号
     * @param parkId   停车场id
     */
    protected OrderSumFeeDto getPaidFee(String orderNum, Long parkId) {
        // Builds a filter on park, order number and pay status 2, and lets sumFee add up the
        // matching payments. The returned DTO supplies the paid, discount and total amounts and
        // the last pay time that setBasePara copies into the response.
        OrderPay orderPay = new OrderPay();
        orderPay.setParkId(parkId);
        orderPay.setOrderNum(orderNum);
        orderPay.setPayStatus(2);
        OrderSumFeeDto orderSumFeeDto = orderPayDao.sumFee(orderPay);
        return orderSumFeeDto;
    }

    protected boolean hasExitPay(String orderNum) {
        // Unlike getPaidFee, the lookup here uses the order number alone. Any payment with a
        // non-null channel id makes the result true. No payments, or only payments without a
        // channel id, give false.
        List<OrderPay> orderPays = orderPayDao.selectByOrderNum(orderNum);
        if (orderPays != null && orderPays.size() > 0) {
            for (OrderPay pay : orderPays) {
                String channelId = pay.getChannelId();
                if (channelId != null) {
                    return true;
                }
            }
        }
        return false;
    }


    protected void setBasePara(OrderInfo orderInfo, QueryOrderFeeResponse queryOrderFeeResponse,
                               Long parkTime, int freeTimeAfterPay, OrderSumFeeDto feeDto, String parkName) {

        // Without fee data every amount is zero. With fee data, the paid, discount and total
        // amounts come from earlier payments. In both cases the unpaid and current discount
        // strings start at zero for the discount methods to overwrite.
        if (feeDto == null) {
            queryOrderFeeResponse.setPaidAmount(FORMAT.format(0L));
            queryOrderFeeResponse.setDiscountAmount(FORMAT.format(0L));
            queryOrderFeeResponse.setUnpayPrice(FORMAT.format(0L));
            queryOrderFeeResponse.setDiscountPrice(FORMAT.format(0L));
            queryOrderFeeResponse.setTotalAmount(FORMAT.format(0L));
        } else {
            queryOrderFeeResponse.setPaidAmount(FORMAT.format(feeDto.getPaidPrice()));
            queryOrderFeeResponse.setDiscountAmount(FORMAT.format(feeDto.getDiscountPrice()));
            queryOrderFeeResponse.setUnpayPrice(FORMAT.format(0L));
            queryOrderFeeResponse.setDiscountPrice(FORMAT.format(0L));
            queryOrderFeeResponse.setTotalAmount(FORMAT.format(feeDto.getTotalPrice()));
            queryOrderFeeResponse.setPayTime(feeDto.getLastPayTime());
        }
        queryOrderFeeResponse.setOrderNum(orderInfo.getOrderNum());
        queryOrderFeeResponse.setPlateNum(orderInfo.getPlateNum());
        queryOrderFeeResponse.setEnterTime(orderInfo.getEnterTime());
        // The query time is the current Unix time in seconds. The discount methods multiply it by
        // 1000 to compare it with day-pass validity, and use it as the end time when charging
        // again.
        queryOrderFeeResponse.setQueryTime(DateTools.unixTimestamp());
        queryOrderFeeResponse.setParkTime(parkTime);
        queryOrderFeeResponse.setParkName(parkName);
        queryOrderFeeResponse.setFreeTime((long) freeTimeAfterPay);
        queryOrderFeeResponse.setCarType(orderInfo.getCarType());
    }

    /**
     * 调用so计算停车费用
     */
    protected float chargeFee(Long parkId, Integer billId, int startTime, int tmExit, int discountMinutes, OrderSumFeeDto feeDto,
                              Integer carType, boolean isCsMonthCarFee, int csFeeType, String csStartTime, String csEndTime, Long csSwitchTime, Integer isnotgetsmallchange) {
        // chargeFlag tells the charging routine whether fee data was supplied: 1 when feeDto is
        // non-null, otherwise 0. The DTO's contents are not passed on.
        int chargeFlag = 0;
        float fee;
        if (feeDto != null) {
            chargeFlag = 1;
        }
        // 计费过程
        Clibrary instantce = Clibrary.INSTANTCE;
        // A short id links the log lines of one charge call.
        String feeSN = UUIDTools.generateShortUuid();
        // 数据库连接参数
        DruidDataSource druidDataSource = JdbcUtils.getDruidDateSource(dataSource);
        String dbserver = JdbcUtils.getHost(druidDataSource.getUrl());
        String username = druidDataSource.getUsername();
        String password = druidDataSource.getPassword();
        log.info("<缴费查询> feeSN：{}，调用so获取费用参数：startTime:{},tmExit:{},discountMinutes:{},chargeFlag:{},carType:{},parkId:{},{},{},{},{},{},{}",
                feeSN, startTime, tmExit, discountMinutes, chargeFlag, carType, parkId, dbserver, username, csStartTime, csEndTime, csFeeType, csSwitchTime);
        long before = System.currentTimeMillis();
        try {
            // The time-window variant also gets the window start and end, the fee type and the
            // switch time. The switch time Long is converted to int with ToolsUtil.parseInt.
            if (isCsMonthCarFee) {
                fee = instantce.chargeinterface_time_db(startTime, tmExit, discountMinutes, chargeFlag, carType,
                        parkId.intValue(), billId, dbserver, username, password, csStartTime, csEndTime, csFeeType, ToolsUtil.parseInt(csSwitchTime));

                // A negative fee marks a failure. Each variant is retried once with the same
                // arguments, and a second negative result leads to the exception below.
                if (fee < 0) {
                    fee = instantce.chargeinterface_time_db(startTime, tmExit, discountMinutes, chargeFlag, carType,
                            parkId.intValue(), billId, dbserver, username, password, csStartTime, csEndTime, csFeeType, ToolsUtil.parseInt(csSwitchTime));
                    log.info("<缴费查询> feeSN：{}，第一次计费失败，二次计费结果：{}", feeSN, fee);
                }
                log.info("<缴费查询> feeSN：{}，错时车调用so获取费用：{}元", feeSN, fee);
            } else {
                fee = instantce.chargeinterface_db(
                        startTime, tmExit, discountMinutes, chargeFlag, carType, parkId.intValue(), billId, dbserver,
                        username, password);
                if (fee < 0) {
                    fee = instantce.chargeinterface_db(
                            startTime, tmExit, discountMinutes, chargeFlag, carType, parkId.intValue(), billId, dbserver,
                            username, password);
                    log.info("<缴费查询> feeSN：{}，第一次计费失败，二次计费结果：{}", feeSN, fee);
                }
                log.info("<缴费查询> feeSN：{}，调用so获取费用：{}元", feeSN, fee);
            }
        } finally {
            // Calls longer than 2000 ms are logged as warnings. Because this runs in finally, slow
            // calls are reported even when the routine throws.
            long elapsedTime = System.currentTimeMillis() - before;
            if (elapsedTime > 2000) {
                log.warn("<缴费查询> feeSN：{}，查询时长为：{}毫秒", feeSN, elapsedTime);
            }
        }

        if (fee < 0) {
            log.info("<缴费查询> feeSN：{}，调用so获取费用失败", feeSN);
            throw new ResponseBodyException("3001", "so错时计费失败");
        }

        // new BigDecimal(float) keeps the float's exact binary value before HALF_UP rounding to
        // two places, so for example 7.456 becomes 7.46.
        BigDecimal bg = new BigDecimal(fee);
        fee = bg.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
        log.info("<缴费查询> feeSN：{}，so计费后再四舍五入取两位小数后为{}元，feeSN：{}", feeSN, fee);
        //如果需要抹零
        if (isnotgetsmallchange != null && isnotgetsmallchange == 1) {
            float ys = fee % 1;
            if (ys >= 0.5) {
                fee = (int) fee + 0.5f;
            } else {
                fee = (int) fee;
            }
        }
        return fee;
    }
}
