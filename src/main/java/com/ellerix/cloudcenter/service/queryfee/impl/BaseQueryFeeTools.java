/*
 * Shared helpers for fee-query services that pick a billing rule, price a stay through the native
 * Clibrary routine, apply VIP and coupon discounts, and classify the result. A query response is
 * first filled by setBasePara or getFreeRet. The discount methods then parse its UnpayPrice and
 * DiscountPrice strings back to floats and write them again through FORMAT. A bill id comes from
 * getBillIdByPlateColor or getBillIdByVip and is passed to chargeFee. discountDeal and
 * subChannelDiscountDeal also call chargeFee to re-price the part of a stay after a day coupon
 * ends. Paid totals from getPaidFee feed both setBasePara and chargeFee.
 */
package com.ellerix.cloudcenter.service.queryfee.impl;

import com.alibaba.druid.pool.DruidDataSource;
import com.baomidou.dynamic.datasource.DynamicRoutingDataSource;
import com.ellerix.cloudcenter.api.VipCarService;
import com.ellerix.cloudcenter.api.response.QueryOrderFeeResponse;
import com.ellerix.cloudcenter.common.utils.JdbcUtils;
import com.ellerix.cloudcenter.dao.merchant.DiscountDayDao;
import com.ellerix.cloudcenter.dao.monthcar.MonthInfoDao;
import com.ellerix.cloudcenter.dao.order.OrderCarInfoDao;
import com.ellerix.cloudcenter.dao.order.OrderDiscountDao;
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
import com.ellerix.commonbase.domain.OrderCarInfo;
import com.ellerix.commonbase.domain.OrderDiscount;
import com.ellerix.commonbase.domain.OrderInfo;
import com.ellerix.commonbase.domain.OrderPay;
import com.ellerix.commonbase.domain.response.ObjectResponse;
import com.ellerix.commonbase.exception.ResponseBodyException;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.FieldPosition;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * QueryFee 公共代码
 *
 */
public class BaseQueryFeeTools {
    private static final Logger log = LoggerFactory.getLogger(BaseQueryFeeTools.class);
    @Resource
    protected OrderCarInfoDao orderCarInfoDao;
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
     * Routing data source whose Druid pool supplies the database host, username and password that
     * chargeFee hands to the native fee routine.
     */
    @Resource
    private DynamicRoutingDataSource dataSource;
    /**
     * At most two decimals and no trailing zeros: 12.50 is written as "12.5" and 3 as "3".
     * Formatting is synchronized on this one instance, which concurrent fee queries share; a
     * BigDecimal, which no override can reach, is formatted inside synchronized (FORMAT).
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
    };
    protected static final Integer STATUS = 0;
    /**
     * 根据车牌颜色和区域ID，查询计费配置表
     *
     * @param regionId  区域ID
     * @param orderNum  订单编号
     * @param plateNum  车牌号
     * @param parkId    车场ID
     * @return 计费ID
     */
    public Long getBillIdByPlateColor(Long regionId,String orderNum, String plateNum, Long parkId){
        ParkChargeconfig parkChargeconfig = getParkChargeConfigByPlateColor(regionId,orderNum, plateNum, parkId);
        // A null config means no stored-card, colour, region-default or park-default rule matched.
        // It becomes error 3001, so callers never receive a null bill id.
        if(Objects.isNull(parkChargeconfig)){
            log.info("车场未配置默认的计费规则，parkId：{}", parkId);
            throw new ResponseBodyException("3001","未配置默认计费规则");
        }
        return (long) parkChargeconfig.getId();
    }
    /**
     * 根据车牌颜色和区域ID，查询计费配置表
     *
     * @param regionId  区域ID
     * @param orderNum  订单编号
     * @param plateNum  车牌号
     * @param parkId    车场ID
     * @return 计费配置
     */
    public ParkChargeconfig getParkChargeConfigByPlateColor(Long regionId, String orderNum, String plateNum, Long parkId){
        // Rules are tried in a fixed priority: the stored-card region rule, then the plate-colour
        // region rule, then the region default (code 0), then the park default. Each step needs
        // both a region mapping and a park config for that bill code, or it falls through.
        // Example: a green plate in region 5 with no code-1 mapping falls to the code-0 region
        // default, then to selectDefaultBill.
        log.info("获取计费规则，参数：regionId：{}, orderNum：{}, plateNum：{}, parkId：{}",regionId,orderNum, plateNum, parkId);
        // The stored-card rule (region code 6) is tried only for a known plate with a valid card
        // and a non-null, non-zero regionId. A valid card without that mapping still falls through
        // to the colour rules.
        if(plateNum != null){
            StoreCard storeCard = storeCardDao.selectValidateCard(parkId, plateNum);
            if (storeCard != null) {
                if (ToolsUtil.isNotNull(regionId) && regionId != 0) {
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
        }

        // Car info is looked up by order number, not by plate. When it is missing, or regionId is
        // null or 0, the else branch skips the colour rules entirely.
        OrderCarInfo carInfo = orderCarInfoDao.selectByOrderNum(orderNum);
        Long billId = null;
        if (carInfo != null && ToolsUtil.isNotNull(regionId) && regionId != 0) {
            String plateColor = carInfo.getPlateColor();
            // 车牌颜色为蓝牌
            if (PlateColorEnum.BULE.getDesc().equals(plateColor)) {
                RegionChargeconfig regionChargeconfig = regionChargeconfigDao.getRegionChargeconfig(parkId, regionId, 3);
                if (Objects.nonNull(regionChargeconfig)) {
                    ParkChargeconfig parkChargeconfig = parkChargeconfigDao.selectByParkIdAndBillCode(parkId, regionChargeconfig.getBilltypecode());
                    if (Objects.nonNull(parkChargeconfig)) {
                        log.info("使用蓝牌车计费规则，orderNum：{}，parkChargeconfig：{}", orderNum, parkChargeconfig);
                        return parkChargeconfig;
                    }
                }
            }
            // 车牌颜色为黄牌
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
            // 车牌颜色为新能源车牌
            if (PlateColorEnum.GREEN.getDesc().equals(plateColor) || PlateColorEnum.YELLOW_GREEN.getDesc().equals(plateColor)) {
                // GREEN and YELLOW_GREEN plates share the code-1 region lookup.
                RegionChargeconfig regionChargeconfig = regionChargeconfigDao.getRegionChargeconfig(parkId, regionId, 1);
                if (Objects.nonNull(regionChargeconfig)) {
                    ParkChargeconfig parkChargeconfig = parkChargeconfigDao.selectByParkIdAndBillCode(parkId, regionChargeconfig.getBilltypecode());
                    if (Objects.nonNull(parkChargeconfig)) {
                        log.info("使用新能源车计费规则，orderNum：{}，parkChargeconfig：{}", orderNum, parkChargeconfig);
                        return parkChargeconfig;
                    }
                }
            }
            // billId is never assigned in this method, so this region-default lookup runs whenever
            // no colour rule returned.
            if (billId == null) {
                //使用区域默认的计费
                RegionChargeconfig regionChargeconfig = regionChargeconfigDao.getRegionChargeconfig(parkId, regionId, 0);
                if (Objects.nonNull(regionChargeconfig)) {
                    ParkChargeconfig parkChargeconfig = parkChargeconfigDao.selectByParkIdAndBillCode(parkId, regionChargeconfig.getBilltypecode());
                    if (Objects.nonNull(parkChargeconfig)) {
                        log.info("使用区域默认计费规则，orderNum：{}，parkChargeconfig：{}", orderNum, parkChargeconfig);
                        return parkChargeconfig;
                    }
                }
            }
            // May return null when the park has no default rule; getBillIdByPlateColor turns that
            // null into error 3001.
            ParkChargeconfig parkChargeconfig = parkChargeconfigDao.selectDefaultBill(parkId);
            log.info("使用车场默认计费规则，orderNum：{}，parkChargeconfig：{}", orderNum, parkChargeconfig);
            return parkChargeconfig;
        } else {
            //使用区域默认的计费
            if (regionId != null && regionId != 0) {
                RegionChargeconfig regionChargeconfig = regionChargeconfigDao.getRegionChargeconfig(parkId, regionId, 0);
                if (Objects.nonNull(regionChargeconfig)) {
                    ParkChargeconfig parkChargeconfig = parkChargeconfigDao.selectByParkIdAndBillCode(parkId, regionChargeconfig.getBilltypecode());
                    if (Objects.nonNull(parkChargeconfig)) {
                        log.info("使用区域默认计费规则，orderNum：{}，parkChargeconfig：{}", orderNum, parkChargeconfig);
                        return parkChargeconfig;
                    }
                }
            }
            ParkChargeconfig parkChargeconfig = parkChargeconfigDao.selectDefaultBill(parkId);
            log.info("使用车场默认计费规则，orderNum：{}，parkChargeconfig：{}", orderNum, parkChargeconfig);
            return parkChargeconfig;
        }
    }
    /**
     * vip车计费规则
     *
     * @param orderInfo 订单信息
     * @return 计费配置表ID
     */
    public Long getBillIdByVip(OrderInfo orderInfo){
        // 获取当前车辆有效期内的vip
        Long billId = null;
        // Orders of type VIP车辆 ask for the most recent VIP record, while other orders ask only for
        // a currently valid one. A failed response leaves billId null, so callers must handle a
        // missing VIP bill.
        if (orderInfo.getType() == PlateTypeEnum.VIP车辆.getType()) {
            ObjectResponse<VipType> recentVipCar = vipCarService.getRecentVipCar(orderInfo.getParkId(), orderInfo.getPlateNum());
            if (ResultTools.isSuccess(recentVipCar)) {
                billId = (long) recentVipCar.getData().getBillId();
            }
        } else {
            ObjectResponse<VipType> validVipCar = vipCarService.getValidVipCar(orderInfo.getParkId(), orderInfo.getPlateNum());
            if (ResultTools.isSuccess(validVipCar)) {
                billId = (long) validVipCar.getData().getBillId();
            }
        }
        return billId;
    }
    /**
     * 计费为0
     *
     * @param orderInfo 订单信息
     * @param parkTime  停车时长
     * @return QueryOrderFeeResponse
     */
    public QueryOrderFeeResponse getFreeRet(OrderInfo orderInfo, Long parkTime,int freeTimeAfterPay,String parkName) {
        // setBasePara with a null feeDto zeroes paid, discount and total amounts. Status 1 matches
        // the code getFeeStatus gives a zero total.
        QueryOrderFeeResponse queryOrderFeeResponse = new QueryOrderFeeResponse();
        setBasePara(orderInfo, queryOrderFeeResponse, parkTime, freeTimeAfterPay, null,parkName);
        queryOrderFeeResponse.setStatus(1);
        queryOrderFeeResponse.setUnpayPrice(FORMAT.format(0L));
        queryOrderFeeResponse.setDiscountPrice(FORMAT.format(0L));
        queryOrderFeeResponse.setTotalAmount(FORMAT.format(0L));
        return queryOrderFeeResponse;
    }
    /**
     * 判断月卡的常驻区域里是否包含该区域
     *
     * @param orderInfo 订单信息
     * @param regionId  区域ID
     * @return true:是
     */
    public Boolean isMonthCard(OrderInfo orderInfo, Long regionId){
        // A car with no month record is treated as temporary and gets false. Otherwise any count
        // above zero of matching constant regions for regionId means month-card billing.
        MonthInfo monthInfo=monthCarService.getMonthInfo(orderInfo.getParkId(),orderInfo.getPlateNum());
        //为null车辆是临停车
        if (Objects.isNull(monthInfo)) {
            return false;
        }
        int constantMonthRegion = monthInfoDao.isConstantMonthRegion((long)monthInfo.getId(),regionId);
        //这意味着，有一个一样的区域数量，就走包月逻辑
        if (constantMonthRegion > 0) {
            return true;
        }
        return false;
    }

    /**
     * VIP订单优惠处理
     *
     * @param thisFee               第一次算完的费用
     * @param orderInfo             停车信息
     * @param queryOrderFeeResponse 计费返回值
     * @param vipType               VIP信息
     */
    public void vipDiscount(final float thisFee, float vipDiscount, OrderInfo orderInfo, QueryOrderFeeResponse queryOrderFeeResponse,
                            VipType vipType) {

        // Without a VIP type, the passed vipDiscount is applied unchanged. With one, the type
        // decides: 全免 discounts the whole fee, 减免金额 uses the VIP amount, 减免时间 keeps the passed
        // value, and 折扣 reads the amount as tenths.
        if (vipType != null) {
            log.info("[VIP车辆计费优惠开始] 车牌号{},初始费用{}", orderInfo.getPlateNum(), thisFee);
            Integer type = vipType.getType();

            if (type == DiscountTypeEnum.全免.getType()) {
                vipDiscount = thisFee;
                log.info("[VIP车辆计费优惠-减免时间] 车牌号{}.优惠{},优惠之后{}", orderInfo.getPlateNum(), vipDiscount, thisFee - vipDiscount);
            } else if (type == DiscountTypeEnum.减免金额.getType()) {
                float vip = ToolsUtil.parseFloat(vipType.getAmount());
                vipDiscount = vip;
                log.info("[VIP车辆计费优惠-减免金额] 车牌号{}.优惠{},优惠之后{}", orderInfo.getPlateNum(), vipDiscount, thisFee - vipDiscount);
            } else if (type == DiscountTypeEnum.减免时间.getType()) {
                log.info("[VIP车辆计费优惠-减免时间] 车牌号{}.优惠{},优惠之后{}", orderInfo.getPlateNum(), vipDiscount, thisFee - vipDiscount);
            } else if (type == DiscountTypeEnum.折扣.getType()) {
                float vipRateNum = ToolsUtil.parseFloat(vipType.getAmount());
                // discountFee is what is still payable. Example: thisFee 20 at rate 8 gives 20 × 8
                // × 0.1 = 16 payable, so vipDiscount is 4.
                float discountFee = thisFee * vipRateNum * 0.1f;
                vipDiscount = thisFee - discountFee;
                log.info("[VIP车辆计费优惠-折扣] 车牌号{}.优惠{},优惠之后{}", orderInfo.getPlateNum(), vipDiscount, thisFee - vipDiscount);
            }
        }

        // Caps the discount at the fee so the unpaid price is not negative. Example: a 30 amount
        // on a 20 fee gives discount 20 and unpaid 0.
        if (vipDiscount > thisFee){
            vipDiscount = thisFee;
        }
        queryOrderFeeResponse.setDiscountPrice(FORMAT.format(vipDiscount));
        queryOrderFeeResponse.setUnpayPrice(FORMAT.format(thisFee-vipDiscount));
    }
    /**
     * 普通订单优惠处理
     *
     * @param thisFee               第一次算完的费用
     * @param orderInfo             停车信息
     * @param queryOrderFeeResponse 计费返回值
     * @param orderDiscounts        优惠信息
     */
    public float discountDeal(Long billId,final float thisFee, float minutesDiscount, List<OrderDiscount> orderDiscounts,
                             QueryOrderFeeResponse queryOrderFeeResponse, OrderInfo orderInfo, ParkConfig parkConfig) {
        // Starts from the strings already in the response, so setBasePara or an earlier discount
        // step must have filled UnpayPrice and DiscountPrice. minutesDiscount is added to the
        // existing discount. Returns how much of the amount coupons exceeded the fee, never below
        // 0.
        float noUseDiscount = 0;
        float unPayPrice = Float.parseFloat(queryOrderFeeResponse.getUnpayPrice());
        float discountPrice = Float.parseFloat(queryOrderFeeResponse.getDiscountPrice())+minutesDiscount;
        //按天优惠券查询
        DiscountDay discountDay = discountDayDao.selectLastByPlateNum(queryOrderFeeResponse.getPlateNum(), orderInfo.getParkId());
        if (discountDay != null) {
            Date validStart = discountDay.getStartTime();
            Date validEnd = discountDay.getEndTime();
            // Enter and query times are Unix seconds and are multiplied by 1000 to build Dates.
            Date startDate = new Date(queryOrderFeeResponse.getEnterTime() * 1000);
            Date endDate = new Date(queryOrderFeeResponse.getQueryTime() * 1000);
            //该次停车的时间包括整个优惠的时间段
            if (endDate.compareTo(validStart) == 1 && validEnd.compareTo(endDate) == 1) {
                unPayPrice = 0;
                discountPrice = thisFee;
                log.info("[优惠券-按天优免全免] 车牌号{}.优惠{},优惠之后{}", queryOrderFeeResponse.getPlateNum(), discountPrice, unPayPrice);
            }else if (endDate.compareTo(validEnd) == 1 && validEnd.compareTo(startDate) == 1){//这次停车和优惠券时间有交集
                int startTime=(int)(validEnd.getTime()/1000);
                float newFee=chargeFee(orderInfo.getParkId(), Math.toIntExact(billId), startTime, queryOrderFeeResponse.getQueryTime().intValue(),
                        0, null, orderInfo.getCarType(), false,  0, null, null,
                        orderInfo.getSwitchTime(), parkConfig.getIsnotgetsmallchange());
                // Example: newFee 8, an existing discountPrice of 0 and thisFee 20 give unPayPrice
                // 8 and discountPrice 12.
                unPayPrice = newFee - discountPrice;
                discountPrice = thisFee - unPayPrice;

                log.info("[优惠券-按天优免部分计费] 车牌号{}.优惠{},优惠之后{}", queryOrderFeeResponse.getPlateNum(), discountPrice, unPayPrice);
            }
        }
        // A 全免 coupon overrides everything else. Otherwise amount coupons are applied first, and
        // rate coupons then scale whatever is left unpaid.
        if (orderDiscounts != null && orderDiscounts.size() > 0) {
            if (hasDiscountFree(orderDiscounts)) {
                unPayPrice = 0;
                discountPrice = thisFee;
                log.info("[优惠券-全免] 车牌号{}.优惠{},优惠之后{}", queryOrderFeeResponse.getPlateNum(), discountPrice, unPayPrice);
            } else {
                //金额优惠
                float discountPriceNum = getDiscount(orderDiscounts, DiscountTypeEnum.减免金额.getType());
                log.info("[优惠券-金额优惠] 车牌号{}.金额{}", queryOrderFeeResponse.getPlateNum(), discountPriceNum);
                //折扣优惠
                float discountRateNum = getDiscount(orderDiscounts, DiscountTypeEnum.折扣.getType());
                log.info("[优惠券-折扣优惠] 车牌号{}.折扣{}", queryOrderFeeResponse.getPlateNum(), discountRateNum);
                if (discountPriceNum > 0) {
                    discountPrice = discountPrice + discountPriceNum;
                    unPayPrice = thisFee - discountPrice;
                    if (unPayPrice <= 0) {
                        discountPrice = thisFee;
                    }
                    // Coupon amount beyond the fee is reported as unused: 30 in coupons on a 20
                    // fee leaves 10. The value is negative when the coupons fall short and is
                    // reset to 0 before returning.
                    noUseDiscount = discountPriceNum - thisFee;
                }
                if (discountRateNum > 0) {
                    // Rates from several coupons are summed by getDiscount and read as tenths.
                    // Example: unpaid 10 at rate 9 becomes 9, making the discount thisFee minus 9.
                    unPayPrice = unPayPrice * discountRateNum * 0.1f;
                    if (unPayPrice <= 0) {
                        discountPrice = thisFee;
                    } else {
                        discountPrice = thisFee - unPayPrice;
                    }
                }
            }
        }

        // Final cap on the combined discount. When it applies, the excess replaces any unused
        // amount computed above.
        if (discountPrice > thisFee) {
            noUseDiscount = discountPrice - thisFee;
            discountPrice = thisFee;
        }
        // The unpaid price written back is thisFee minus the capped discount, not the unPayPrice
        // variable.
        queryOrderFeeResponse.setDiscountPrice(FORMAT.format(discountPrice));
        queryOrderFeeResponse.setUnpayPrice(FORMAT.format(thisFee-discountPrice));

        if(noUseDiscount < 0){
            noUseDiscount = 0;
        }
        return noUseDiscount;
    }

    /**
     * 普通订单优惠处理
     *
     * @param thisFee               第一次算完的费用
     * @param orderInfo             停车信息
     * @param queryOrderFeeResponse 计费返回值
     * @param orderDiscounts        优惠信息
     */
    public void subChannelDiscountDeal(final Long billId,final float thisFee, float minutesDiscount, List<OrderDiscount> orderDiscounts,
                              QueryOrderFeeResponse queryOrderFeeResponse, OrderInfo orderInfo, ParkConfig parkConfig) {
        // Same flow as discountDeal except that 减免金额 coupons are not applied and no unused amount
        // is returned. Day coupons, 全免 and rate coupons behave identically.
        float unPayPrice = Float.parseFloat(queryOrderFeeResponse.getUnpayPrice());
        float discountPrice = Float.parseFloat(queryOrderFeeResponse.getDiscountPrice())+minutesDiscount;
        //按天优惠券查询
        DiscountDay discountDay = discountDayDao.selectLastByPlateNum(queryOrderFeeResponse.getPlateNum(), orderInfo.getParkId());
        if (discountDay != null) {
            Date validStart = discountDay.getStartTime();
            Date validEnd = discountDay.getEndTime();
            Date startDate = new Date(queryOrderFeeResponse.getEnterTime() * 1000);
            Date endDate = new Date(queryOrderFeeResponse.getQueryTime() * 1000);
            //该次停车的时间包括整个优惠的时间段
            if (endDate.compareTo(validStart) == 1 && validEnd.compareTo(endDate) == 1) {
                unPayPrice = 0;
                discountPrice = thisFee;
                log.info("[优惠券-按天优免全免] 车牌号{}.优惠{},优惠之后{}", queryOrderFeeResponse.getPlateNum(), discountPrice, unPayPrice);
            }else if (endDate.compareTo(validEnd) == 1 && validEnd.compareTo(startDate) == 1){//这次停车和优惠券时间有交集
                int startTime=(int)(validEnd.getTime()/1000);
                // Math.toIntExact throws ArithmeticException if billId does not fit in an int. The
                // coupon end is passed in seconds, the unit chargeFee uses.
                float newFee=chargeFee(orderInfo.getParkId(), Math.toIntExact(billId), startTime, queryOrderFeeResponse.getQueryTime().intValue(),
                        0, null, orderInfo.getCarType(), false,  0, null, null,
                        orderInfo.getSwitchTime(), parkConfig.getIsnotgetsmallchange());
                unPayPrice = newFee - discountPrice;
                discountPrice = thisFee - unPayPrice;

                log.info("[优惠券-按天优免部分计费] 车牌号{}.优惠{},优惠之后{}", queryOrderFeeResponse.getPlateNum(), discountPrice, unPayPrice);
            }
        }
        if (orderDiscounts != null && orderDiscounts.size() > 0) {
            if (hasDiscountFree(orderDiscounts)) {
                unPayPrice = 0;
                discountPrice = thisFee;
                log.info("[优惠券-全免] 车牌号{}.优惠{},优惠之后{}", queryOrderFeeResponse.getPlateNum(), discountPrice, unPayPrice);
            } else {
                //折扣优惠
                float discountRateNum = getDiscount(orderDiscounts, DiscountTypeEnum.折扣.getType());
                log.info("[优惠券-折扣优惠] 车牌号{}.折扣{}", queryOrderFeeResponse.getPlateNum(), discountRateNum);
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

        // Caps the discount at the fee; any excess is simply dropped here.
        if (discountPrice > thisFee) {
            discountPrice = thisFee;
        }
        queryOrderFeeResponse.setDiscountPrice(FORMAT.format(discountPrice));
        queryOrderFeeResponse.setUnpayPrice(FORMAT.format(thisFee-discountPrice));
    }


    /**
     * 根据已支付、待支付、折扣金额、折扣时间、总费用判断状态
     */
    protected Integer getFeeStatus(Float paidAmount, Float unPayPrice, Float discountPrice,Float discountAmount, Float totalAmount){
        // Checks run in order and the first match wins. Code 1 means a zero fee or nothing owed, 3
        // means fully covered by a full historic discount or by payment, 2 means awaiting payment,
        // and 4 means partly settled.
        log.info("判断费用状态参数：{}，{}，{}，{}，{}",paidAmount, unPayPrice, discountPrice, discountAmount, totalAmount);
        //费用为0
        if(totalAmount==0f){
            return 1;
        }

        //全免
        if(discountAmount.equals(totalAmount)){
            return 3;
        }
        //未支付且无历史优惠，待缴费
        if((unPayPrice>0||discountPrice>=totalAmount)&&paidAmount==0&&discountAmount==0){
            return 2;
        }
        if (unPayPrice==0f&&paidAmount>0){
            return 3;
        }
        //部分缴费
        if(unPayPrice>0&&(paidAmount>0|| discountAmount >0)){
            return 4;
        }
        //待缴费
        if(unPayPrice>0){
            return 2;
        }

        // Reached when nothing is owed and nothing was paid, for example unpaid 0 and paid 0 with
        // a historic discount below the total.
        return 1;
    }

    /**
     * 获取本次订单抵扣的金额
     *
     * @param orderDiscounts 优惠信息
     * @param disType        优惠类型（金额，减免时间.. 全免）
     * @return 金额
     */
    protected float getDiscount(List<OrderDiscount> orderDiscounts, Integer disType) {
        // Sums the amounts of every coupon of the given type. Two amount coupons of 5 give 10, and
        // two rate coupons of 8 give 16.
        float fee = 0;
        for (OrderDiscount orderDiscount : orderDiscounts) {
            if (orderDiscount.getType().equals(disType)) {
                fee += ToolsUtil.parseFloat(orderDiscount.getAmount());
            }
        }
        return fee;
    }

    /**
     * 是否有全免优惠
     *
     * @param orderDiscounts 优惠信息
     * @return 是否存在全免
     */
    protected boolean hasDiscountFree(List<OrderDiscount> orderDiscounts) {
        // Returns on the first 全免 coupon; an empty list gives false.
        for (OrderDiscount orderDiscount : orderDiscounts) {
            if (orderDiscount.getType().equals(DiscountTypeEnum.全免.getType())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 获取减免时间
     */
    protected Integer getDiscountMinutes(List<OrderDiscount> orderDiscounts){
        // Adds the amounts of all 减免时间 coupons as whole minutes; with none the result is 0.
        Integer minutes = 0;
        for (OrderDiscount orderDiscount : orderDiscounts) {
            if (orderDiscount.getType().equals(DiscountTypeEnum.减免时间.getType())) {
                minutes = minutes + ToolsUtil.parseInt(orderDiscount.getAmount());
            }
        }
        return minutes;
    }

    /**
     * 获取缴费完成状态订单
     *
     * @return OrderSumFeeDto
     */
    protected OrderSumFeeDto getPaidFee(String orderNum, Long parkId) {
        // Builds a query example for this park and order with pay status 2; the totals themselves
        // come from orderPayDao.sumFee.
        OrderPay orderPay = new OrderPay();
        orderPay.setParkId(parkId);
        orderPay.setOrderNum(orderNum);
        orderPay.setPayStatus(2);//已支付
        OrderSumFeeDto orderSumFeeDto = orderPayDao.sumFee(orderPay);
        return orderSumFeeDto;
    }
    /**
     * 判断是否存在出口支付
     */
    protected boolean hasExitPay(String orderNum){
        // Any payment record with a non-null channel id counts; a null or empty list gives false.
        List<OrderPay> orderPays = orderPayDao.selectByOrderNum(orderNum);
        if(orderPays!=null && orderPays.size()>0){
            for (OrderPay orderPay : orderPays) {
                String channelId = orderPay.getChannelId();
                if(channelId!=null){
                    return true;
                }
            }
        }
        return false;
    }
    /**
     * 给返回值 QueryOrderFeeResponse 设值
     */
    protected void setBasePara(OrderInfo orderInfo, QueryOrderFeeResponse queryOrderFeeResponse, Long parkTime, int freeTimeAfterPay, OrderSumFeeDto feeDto, String parkName) {
        // Without a fee record every amount is zero. With one, paid, historic discount, total and
        // last pay time come from it. This query's unpaid and discount amounts start at 0 for the
        // discount methods to fill.
        if (feeDto==null) {
            queryOrderFeeResponse.setPaidAmount( FORMAT.format(0));
            queryOrderFeeResponse.setDiscountAmount(FORMAT.format(0));
            queryOrderFeeResponse.setUnpayPrice(FORMAT.format(0));
            queryOrderFeeResponse.setDiscountPrice(FORMAT.format(0));
            queryOrderFeeResponse.setTotalAmount(FORMAT.format(0));
        } else {
            queryOrderFeeResponse.setPaidAmount( FORMAT.format(feeDto.getPaidPrice()));
            queryOrderFeeResponse.setDiscountAmount(FORMAT.format(feeDto.getDiscountPrice()));
            queryOrderFeeResponse.setUnpayPrice(FORMAT.format(0));
            queryOrderFeeResponse.setDiscountPrice(FORMAT.format(0));
            queryOrderFeeResponse.setTotalAmount(FORMAT.format(feeDto.getTotalPrice()));
            queryOrderFeeResponse.setPayTime(feeDto.getLastPayTime());
        }
        queryOrderFeeResponse.setOrderNum(orderInfo.getOrderNum());
        queryOrderFeeResponse.setPlateNum(orderInfo.getPlateNum());
        queryOrderFeeResponse.setEnterTime(orderInfo.getEnterTime());
        // The query time is the current Unix second. The day-coupon checks in discountDeal compare
        // against it, so it must be set before that call.
        queryOrderFeeResponse.setQueryTime(DateTools.unixTimestamp());
        queryOrderFeeResponse.setParkTime(parkTime);

        queryOrderFeeResponse.setParkName(parkName);
        queryOrderFeeResponse.setFreeTime((long)freeTimeAfterPay);
        queryOrderFeeResponse.setCarType(orderInfo.getCarType());
    }
    /**
     * 调用so获取停车费用
     *
     * @param parkId           车场ID
     * @param billId           计费ID
     * @param startTime        计费开始时间
     * @param tmExit           查询时间
     * @param discountMinutes  优惠时间
     * @param feeDto           缴费记录
     * @param carType          车辆类型
     * @param isCsMonthCarFee  是否错时月卡车（false-否、true-是）
     * @param csFeeType        错时缴费类型
     * @param csStartTime      错时开始时间
     * @param csEndTime        错时结束时间
     * @param csSwitchTime     错时切换时间
     * @param isnotgetsmallchange 为1时按0.5元取整
     * @return 费用结果
     */
    protected float chargeFee(Long parkId, Integer billId, int startTime, int tmExit, int discountMinutes, OrderSumFeeDto feeDto,
                              Integer carType, boolean isCsMonthCarFee, int csFeeType, String csStartTime, String csEndTime,
                              Long csSwitchTime,Integer isnotgetsmallchange) {
        // The flag passed to the native routine is 1 when a paid-fee record exists and 0
        // otherwise. Only its presence is passed, not its amounts.
        int chargeFlag = feeDto != null ? 1 : 0;
        Clibrary instantce = Clibrary.INSTANTCE;

        // A short random id tags every log line of this call so one calculation can be followed
        // across lines.
        String feeSN = UUIDTools.generateShortUuid();
        // The host and credentials of the routed Druid pool go to the native routine together with
        // the park and bill ids.
        DruidDataSource druidDataSource = JdbcUtils.getDruidDateSource(dataSource);
        String dbserver = JdbcUtils.getHost(druidDataSource.getUrl());
        String username = druidDataSource.getUsername();
        String password = druidDataSource.getPassword();
        log.info("[缴费查询] feeSN：{}，调用so获取费用参数：startTime:{},tmExit:{},discountMinutes:{},chargeFlag:{}," +
                        "carType:{},parkId:{},{},{},{},{},{},{}",
                feeSN, startTime, tmExit, discountMinutes, chargeFlag,
                carType, parkId, dbserver, username,
                csStartTime, csEndTime, csFeeType, csSwitchTime);
        long before = System.currentTimeMillis();
        float fee = 0;
        try {
            // Month cars with a cross-time window use the variant that also takes window start,
            // end, fee type and switch time; all other cars use the plain call.
            if (isCsMonthCarFee) {
                fee = instantce.chargeinterface_time_db(startTime, tmExit, discountMinutes, chargeFlag,
                        carType, parkId.intValue(), billId, dbserver, username, password,
                        csStartTime, csEndTime, csFeeType, ToolsUtil.parseInt(csSwitchTime));
                // A negative result counts as failure, and the same call is retried once with
                // identical arguments.
                if (fee < 0) {
                    fee = instantce.chargeinterface_time_db(startTime, tmExit, discountMinutes, chargeFlag,
                            carType, parkId.intValue(), billId, dbserver, username, password,
                            csStartTime, csEndTime, csFeeType, ToolsUtil.parseInt(csSwitchTime));
                    log.info("[缴费查询] feeSN：{}，第一次计费失败，二次计费结果：{}", feeSN,fee);
                }
                log.info("[缴费查询] feeSN：{}，错时车调用so获取费用：{}元", feeSN, fee);
            } else {
                fee = instantce.chargeinterface_db(startTime, tmExit, discountMinutes, chargeFlag,
                        carType, parkId.intValue(), billId, dbserver, username, password);
                if (fee < 0) {
                    fee = instantce.chargeinterface_db(startTime, tmExit, discountMinutes, chargeFlag,
                            carType, parkId.intValue(), billId, dbserver, username, password);
                    log.info("[缴费查询] feeSN：{}，第一次计费失败，二次计费结果：{}", feeSN,fee);
                }
                log.info("[缴费查询] feeSN：{}，调用so获取费用：{}元", feeSN, fee);
            }
        } finally {
            // Runs even if the native call throws and logs a warning for calls slower than 2000
            // ms.
            long elapsedTime = System.currentTimeMillis() - before;
            if(elapsedTime > 2000){
                log.warn("[缴费查询] feeSN：{}，查询时长为：{}毫秒", feeSN, elapsedTime);
            }
        }

        // A result still negative after the retry becomes error 3001.
        if (fee < 0) {
            log.info("[缴费查询] feeSN：{}，调用so获取费用失败",feeSN);
            throw new ResponseBodyException("3001","so错时计费失败");
        }
        // Rounds the native result to two decimals with HALF_UP, so 12.3456 becomes 12.35.
        BigDecimal bg = new BigDecimal(fee);
        BigDecimal f1 = bg.setScale(2, BigDecimal.ROUND_HALF_UP);
        fee = f1.floatValue();
        log.info("[缴费查询] feeSN：{}，so计费后再四舍五入取两位小数后为{}元，feeSN：{}", feeSN, fee);

        // When isnotgetsmallchange is 1, the fee is rounded down to the nearest half unit using
        // its fractional part from fee % 1. For example, 12.7 becomes 12.5 and 12.3 becomes 12.
        if (isnotgetsmallchange != null && isnotgetsmallchange == 1) {
            float ys = fee % 1;
            if (ys >= 0.50) {
                fee =(int) fee + 0.5f;
            } else {
                fee = (int) fee;
            }
        }
        return fee;
    }

}
