/*
 * Computes what a car owes for a parking order and returns it as a fee response. queryFee picks
 * the path: parks with a non-zero isInterior flag go through queryMultiFeeObject, which hands off
 * to the master or sub-channel handler or falls back to single-exit billing; other parks go
 * straight to queryFeeObject. queryFeeObject resolves the order, applies the new-energy exemption
 * and the month-card, reservation and VIP rules, prices spans through chargeFee's native routine,
 * layers discounts and coupons in setQueryFeeInfo, and finally trims the unpaid amount to the
 * maximum-fee allowance from maxFee. Every amount written to a response is formatted through
 * formatAmount, which locks the shared DecimalFormat.
 */
package com.ellerix.cloudcenter.service.queryfee.impl;

import com.alibaba.druid.pool.DruidDataSource;
import com.baomidou.dynamic.datasource.DynamicRoutingDataSource;
import com.github.pagehelper.util.StringUtil;
import com.ellerix.cloudcenter.api.ChargeService;
import com.ellerix.cloudcenter.api.VipCarService;
import com.ellerix.cloudcenter.api.request.QueryOrderFeeRequest;
import com.ellerix.cloudcenter.api.response.QueryOrderFeeResponse;
import com.ellerix.cloudcenter.common.utils.JdbcUtils;
import com.ellerix.cloudcenter.dao.lcd.LcdConfigDao;
import com.ellerix.cloudcenter.dao.ledsound.LedsoundConfigDao;
import com.ellerix.cloudcenter.dao.merchant.DiscountDayDao;
import com.ellerix.cloudcenter.dao.monthcar.MonthInfoDao;
import com.ellerix.cloudcenter.dao.monthcar.MonthPlateDao;
import com.ellerix.cloudcenter.dao.monthcar.MonthProductDao;
import com.ellerix.cloudcenter.dao.order.OrderAuthDao;
import com.ellerix.cloudcenter.dao.order.OrderDiscountDao;
import com.ellerix.cloudcenter.dao.order.OrderInfoDao;
import com.ellerix.cloudcenter.dao.order.OrderPayDao;
import com.ellerix.cloudcenter.dao.order.OrderSonInfoDao;
import com.ellerix.cloudcenter.dao.park.ParkChargeconfigDao;
import com.ellerix.cloudcenter.dao.park.ParkDao;
import com.ellerix.cloudcenter.dao.park.ParkInoutdeviceDao;
import com.ellerix.cloudcenter.domain.charge.Charge24charge;
import com.ellerix.cloudcenter.domain.charge.ChargeDaynight;
import com.ellerix.cloudcenter.domain.charge.ChargeNaturalday;
import com.ellerix.cloudcenter.domain.charge.MaxCharge;
import com.ellerix.cloudcenter.domain.charge.dto.OrderSumFeeDto;
import com.ellerix.cloudcenter.domain.lcd.LcdConfig;
import com.ellerix.cloudcenter.domain.ledsound.LedsoundConfig;
import com.ellerix.cloudcenter.domain.merchant.DiscountDay;
import com.ellerix.cloudcenter.domain.monthcar.MonthInfo;
import com.ellerix.cloudcenter.domain.monthcar.MonthProduct;
import com.ellerix.cloudcenter.domain.order.OrderAuthInfo;
import com.ellerix.cloudcenter.domain.order.OrderSonInfo;
import com.ellerix.cloudcenter.domain.park.Park;
import com.ellerix.cloudcenter.domain.park.ParkChargeconfig;
import com.ellerix.cloudcenter.domain.park.ParkConfig;
import com.ellerix.cloudcenter.domain.park.ParkInoutdevice;
import com.ellerix.cloudcenter.domain.vip.VipType;
import com.ellerix.cloudcenter.service.monthcar.impl.MonthCarServiceImpl;
import com.ellerix.cloudcenter.service.park.impl.ParkServiceImpl;
import com.ellerix.cloudcenter.service.queryfee.QueryFeeAbstract;
import com.ellerix.cloudcenter.service.runso.Clibrary;
import com.ellerix.commonbase.AssertTools;
import com.ellerix.commonbase.DataChangeTools;
import com.ellerix.commonbase.DateTools;
import com.ellerix.commonbase.ResultTools;
import com.ellerix.commonbase.ToolsUtil;
import com.ellerix.commonbase.UUIDTools;
import com.ellerix.commonbase.constants.DiscountTypeEnum;
import com.ellerix.commonbase.constants.PlateTypeEnum;
import com.ellerix.commonbase.domain.OrderDiscount;
import com.ellerix.commonbase.domain.OrderEnexRecord;
import com.ellerix.commonbase.domain.OrderInfo;
import com.ellerix.commonbase.domain.response.ObjectResponse;
import com.ellerix.commonbase.exception.ResponseBodyException;
import com.ellerix.commonbase.util.ResponseUtils;
import com.ellerix.commonbase.util.StringUtils;
import com.ellerix.datacenter.api.QueryExitPlateNumService;
import com.ellerix.datacenter.api.response.QueryExitPlateNumResponse;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 支持车场多进多出
 */
@Service
public class P2cQueryFeeServiceImpl extends QueryFeeAbstract {
    @Autowired
    private OrderInfoDao        orderInfoDao;
    @Autowired
    private QueryExitPlateNumService queryExitPlateNumService;
    /**
     * Routing data source whose Druid pool supplies the host, user name and password that
     * chargeFee hands to the native charge routine on every call.
     */
    @Resource
    private DynamicRoutingDataSource dataSource;

    @Autowired
    private ParkServiceImpl parkService;
    @Autowired
    private MonthCarServiceImpl monthCarService;
    @Autowired
    private MonthProductDao monthProductDao;
    @Autowired
    private MonthInfoDao monthInfoDao;
    @Autowired
    private ParkDao parkDao;
    @Autowired
    private VipCarService vipCarService;

    @Autowired
    private ParkChargeconfigDao parkChargeconfigDao;

    @Autowired
    private LedsoundConfigDao ledsoundConfigDao;

    @Autowired
    private OrderAuthDao orderAuthDao;
    @Autowired
    private LcdConfigDao lcdConfigDao;
    @Autowired
    private OrderPayDao orderPayDao;
    @Autowired
    private MonthPlateDao monthPlateDao;
    
    /**
     * Passed as the third argument of monthInfoDao.selectByPlateNum in the fallback card lookup
     * that runs when getMonthInfo finds no card for the plate.
     */
    private static final Integer TIMEOUT_CARD = 4;

    @Autowired
    private ChargeService chargeService;

    @Autowired
    private ParkInoutdeviceDao parkInoutdeviceDao;

    @Autowired
    private DiscountDayDao discountDayDao;

    @Autowired
    private OrderSonInfoDao orderSonInfoDao;
    
    /**
     * queryMultiFeeObject uses the master handler for preview and master-exit queries when a
     * sub-order exists, and the sub-channel handler for paid sub-channel exits.
     */
    @Autowired
    private MasterChannelQueryFeeHandler masterChannelQueryFeeHandler;
    @Autowired
    private SubChannelQueryFeeHandler subChannelQueryFeeHandler;

    /**
     * "###.##" keeps at most two decimals and drops trailing zeros, so 12.50 prints as "12.5" and
     * 3.0 as "3".
     */
    private static DecimalFormat FORMAT = new DecimalFormat("###.##");

    /**
     * DecimalFormat keeps mutable state while formatting, so every use in this class goes through
     * this lock on FORMAT. A Long 0 prints as "0".
     */
    private static String formatAmount(Object value) {
        synchronized (FORMAT) {
            return FORMAT.format(value);
        }
    }
    /**
     * Day-bound templates: getBatteryCarForFree fills the %s with the entry date from
     * DateTools.secondTostringDate3 and parses the result as yyyy-MM-dd HH:mm:ss, giving the first
     * and last second of the entry day.
     */
    private final String         matchDateStartTime ="%s 00:00:00";
    private final String          matchDateEndTime ="%s 23:59:59";
    /**
     * 6300 seconds, that is one hour and 45 minutes.
     */
    private final Integer battryCarFreeTime2Second=3600+45*60;  //新能源首免时间
    /**
     * Stays longer than this get the flat battryCarFreeTime2Second exemption in
     * getBatteryCarForFree; shorter stays get all but their last second exempt.
     */
    private final Integer twoHour2Second=3600*2;  //阀值2小时==>7200
    
    @Autowired
    private OrderDiscountDao orderDiscountDao;
    
    /**
     * Overload for callers that only have the park code; it resolves the park by code and then
     * runs the full four-argument queryFeeObject.
     */
    public QueryOrderFeeResponse queryFeeObject(QueryOrderFeeRequest queryOrderFeeRequest, OrderInfo orderInfo, ParkConfig parkConfig) {
        // Returns null when the request has no park code.
        if (queryOrderFeeRequest.getParkCode() != null) {
            Park park = parkDao.selectByCode(queryOrderFeeRequest.getParkCode());
            return queryFeeObject(queryOrderFeeRequest, orderInfo, park, parkConfig);
        }
        return null;
    }
    
    /**
     * Always wraps the result as a success response. Failures on either path leave this method as
     * exceptions, such as the ResponseBodyException thrown for a missing charge config or a failed
     * charge routine, not as an error response.
     */
    @Override
    public ObjectResponse<QueryOrderFeeResponse> queryFee(QueryOrderFeeRequest queryOrderFeeRequest, OrderInfo orderInfo, Park park, ParkConfig parkConfig) {
        QueryOrderFeeResponse queryOrderFeeResponse;
        // Any non-null, non-zero isInterior routes to master and sub-channel billing.
        if (park.getIsInterior() != null && park.getIsInterior() != 0) {
            // 多通道车场按主副通道计费
            queryOrderFeeResponse = this.queryMultiFeeObject(queryOrderFeeRequest, orderInfo, park, parkConfig);
        } else {
            queryOrderFeeResponse = this.queryFeeObject(queryOrderFeeRequest, orderInfo, park, parkConfig);
        }
        return ResponseUtils.returnSuccessResponse(queryOrderFeeResponse);
    }
    
    
    /**
     * True when more plates are bound than the card has plots. For example, 3 plates on 2 plots is
     * true.
     */
    protected boolean isAbCar(int plotCount, List<String> plateNumList) {
        int plateCount = plateNumList.size();
        // The != test is already implied by >, so the result is just plateCount > plotCount; equal
        // counts give false.
        if (plateCount != plotCount && plateCount > plotCount) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 查询多通道场
     * 
     * @param queryOrderFeeRequest
     * @param orderInfo
     * @param park
     * @param parkConfig
     * @return
     */
    public QueryOrderFeeResponse queryMultiFeeObject(QueryOrderFeeRequest queryOrderFeeRequest, OrderInfo orderInfo, Park park, ParkConfig parkConfig) {
        Long parkId = park.getId();
        String channelId = queryOrderFeeRequest.getChannelId();
        // Only assigned inside the branches below; each branch returns its own result.
        QueryOrderFeeResponse queryOrderFeeResponse=null;
        // When the order number is null, orderSonInfo stays this empty object instead of null. The
        // null checks below then pass it on to the handlers.
        OrderSonInfo orderSonInfo = new OrderSonInfo();
        // The looked-up sub-order replaces the placeholder, and the branches below treat a null
        // lookup result as no sub-order record, which sends the query to single-exit billing.
        if (orderInfo.getOrderNum() != null) {
            orderSonInfo.setOrderNum(orderInfo.getOrderNum());
            orderSonInfo.setParkId(parkId);
            orderSonInfo = orderSonInfoDao.selectSonById(orderSonInfo);
        }
        // An existing order queried without a channel is the master-channel preview. Without a
        // sub-order record, it falls back to single-exit billing.
        if (orderInfo.getId() != null && queryOrderFeeRequest.getChannelId() == null) {
        	//主通道预览费用
            if (orderSonInfo == null) { // 主子表木有数据，用停车场只出一次的逻辑
                return queryFeeObject(queryOrderFeeRequest, orderInfo, park, parkConfig);
            }
            // A sub-order with serviceStatus 1 is previewed with now as its exit time.
            if (orderSonInfo.getServiceStatus().equals(1)) {
                orderSonInfo.setExitTime(DateTools.unixTimestamp());
            }
            // The order has an id on this path, so the master handler keeps it as given and only
            // refreshes its exit time when its serviceStatus is 1.
            queryOrderFeeResponse = masterChannelQueryFeeHandler.queryOrderFee(queryOrderFeeRequest, orderInfo, orderSonInfo, parkConfig, park);
            return queryOrderFeeResponse;
        }
        // 根据channelId查询通道信息
        ParkInoutdevice parkInoutdevice = parkInoutdeviceDao.selectByCode(parkId, channelId);
        // A master exit also fills a missing order region from the device's region.
        if (parkInoutdevice.getIsMaster() == 1) {// 出口是主通道
            // The region is filled only when missing, so an order already tied to a region keeps
            // it even if this exit device belongs to another region.
            if (orderInfo.getRegionId() == null) {
                orderInfo.setRegionId(parkInoutdevice.getRegionId().longValue());
            }
            // If the order has no id, the master handler resolves it itself from the exit lane's
            // plate lookup.
            if (Objects.isNull(orderSonInfo)) {// 主子表木有数据，用停车场只出一次的逻辑
                return queryFeeObject(queryOrderFeeRequest, orderInfo, park, parkConfig);
            } else {
                return masterChannelQueryFeeHandler.queryOrderFee(queryOrderFeeRequest, orderInfo, orderSonInfo, parkConfig, park);
            }
        }
        
        // 出口是副通道,通道是否收费，副通道不收费时，返回前端免费状态
        Integer isFee = parkInoutdevice.getIsFee();
        // A sub-channel with isFee 0 returns the free response, and the park time is measured on
        // the main order.
        if (isFee != null && isFee == 0) {
            // Park time is measured on the main order, from its entry to its stored exit or to
            // now, not on the sub-order.
            Long endTime = orderInfo.getExitTime() == null ? DateTools.unixTimestamp() : orderInfo.getExitTime();
            long parkTime = endTime - orderInfo.getEnterTime();
            // Unboxed to int, so the park config must carry a post-payment free time; the value is
            // in minutes.
            int freeTimeAfterPay = parkConfig.getIsfreeAfterpay();
            logger.info("预留免费时长为：{}秒",freeTimeAfterPay*60);

            logger.info("区域无需缴费返回，车牌号：{}", orderInfo.getPlateNum());
            // The free response shows parkTime seconds and zero amounts, with no payment details.
            QueryOrderFeeResponse monthCarRet = getFreeRet(orderInfo, endTime, parkTime, freeTimeAfterPay, park.getParkName());
            return monthCarRet;
        }

        // Paid sub-channel exits bill only the inner lot. TRUE is the flag the master handler
        // passes when the outer part produced no fee, and 0 and 0D mean no leftover discount
        // seconds or price carry over. The device's region is used here, so a device without a
        // region ID throws a NullPointerException on longValue.
        queryOrderFeeResponse = subChannelQueryFeeHandler.queryOrderFee(queryOrderFeeRequest, orderSonInfo, Boolean.TRUE, parkInoutdevice.getRegionId().longValue(), parkConfig, park, 0, 0D);
        return queryOrderFeeResponse;
    }


    /**
     * 查询
     * 
     * @param queryOrderFeeRequest
     * @param orderInfo
     * @param park
     * @return
     */
    public QueryOrderFeeResponse queryFeeObject(QueryOrderFeeRequest queryOrderFeeRequest, OrderInfo orderInfo, Park park, ParkConfig parkConfig) {
        Long parkId = park.getId();
        // An order without an id is resolved from the exit data for this channel. A cached fee
        // found there is returned as is, without recomputing.
        if (orderInfo.getId() == null) {
            ObjectResponse<QueryExitPlateNumResponse> queryResponse = queryExitPlateNumService.query(queryOrderFeeRequest.getParkCode(), queryOrderFeeRequest.getChannelId());
            ResponseUtils.notError(queryResponse);
            QueryExitPlateNumResponse data = queryResponse.getData();
            QueryOrderFeeResponse cacheFee = data.getCacheFee();
            if (cacheFee != null) {
                logger.info("直接从出口缓存获取费用，cacheFee：{}", cacheFee);
                return cacheFee;
            }
            String orderNum = data.getOrderNum();
            Long exitTime = data.getExitTime();
            orderInfo = new OrderInfo();
            orderInfo.setOrderNum(orderNum);
            orderInfo.setParkId(parkId);
            // The stored record replaces the stub, so entry time, type, plate, car type and region
            // all come from the database from here on.
            orderInfo = (OrderInfo) orderInfoDao.selectById(orderInfo);
            // The exit time comes from the exit data, not from the stored order.
            orderInfo.setExitTime(exitTime);
        } else {
            // Orders with serviceStatus 1 are billed up to now. For other statuses the stored exit
            // time is kept.
            if (orderInfo.getServiceStatus().equals(1)) {
                orderInfo.setExitTime(DateTools.unixTimestamp());
            }
        }
        Integer carType = queryOrderFeeRequest.getCarType();
        if (carType != null) {
            orderInfo.setCarType(carType);
        }
        // Filled only on the full billing path at the end; every early exit below builds its own
        // response through getFreeRet.
        QueryOrderFeeResponse queryOrderFeeResponse = new QueryOrderFeeResponse();
        // A missing exit time means the car is still inside, so billing runs up to now.
        Long endTime = orderInfo.getExitTime() == null ? DateTools.unixTimestamp() : orderInfo.getExitTime();
        Long startTime =orderInfo.getEnterTime();
        //新能源绿牌免首时间处理
        try {
        	 // The exempt seconds move the entry time forward, and orderInfo's enter time is
        	 // overwritten as well. Everything after this point sees the shifted entry: parkTime,
        	 // the maximum-fee day checks and the enterTime in the response. If the exemption
        	 // lookup throws, the exception is only printed and billing uses the real entry time.
        	 Integer batteryCarFreeTime=getBatteryCarForFree(orderInfo,parkId,parkConfig,(endTime-orderInfo.getEnterTime()));
             startTime=startTime+batteryCarFreeTime;

             orderInfo.setEnterTime(startTime);
}catch (Exception e) {
			 // Both assignments follow the lookup call, so when it throws neither startTime nor
			 // the order's enter time changes.
			 e.printStackTrace();
}

        // The cs variables describe a staggered (错时) month card: the card's daily window, a switch
        // moment and a fee type, all handed unchanged to chargeFee. csFeeType is set to 2 where
        // cs_switchTime is the order's switch time or the card's start, and to 1 where it is the
        // card's end; 0 means no switch.
        Long cs_switchTime = null;

        boolean isCsMonthCarFee = false;  //错时车辆
        int csFeeType = 0;
        String csStartTime = null;
        String csEndTime = null;
        // Computed after the exemption shift but before the month-card rules move startTime or
        // endTime, so free responses, maxFee and setBasePara report this value rather than the
        // span actually billed.
        long parkTime = endTime - startTime;
    
        // Kept in minutes; it is multiplied by 60 wherever it is compared with seconds.
        int freeTimeAfterPay = parkConfig.getIsfreeAfterpay();// 预留免费时长
        logger.info("预留免费时长为：{}秒",freeTimeAfterPay*60);
        // 处理月卡车
        MonthInfo monthInfo = monthCarService.getMonthInfo(parkId, orderInfo.getPlateNum());
        if (monthInfo != null) {
            // cardType 2 is the staggered card handled through the cs parameters; any other card
            // type is handled as a plain card that either frees the stay or shortens the billed
            // span.
            MonthProduct monthProduct = monthProductDao.load(monthInfo.getProductId());
            int cardType = monthProduct.getCardType();

            // 如果交班时间大于开始时间&&小于结束时间，则交班时间为开始计费时间
            if (cardType == 2) {
                isCsMonthCarFee = true;
                csStartTime = monthProduct.getStartTime().toString();
                csEndTime = monthProduct.getEndTime().toString();

                // An order switch time takes priority. Otherwise, for type 1 orders, a card that
                // started after entry and no later than now becomes the switch point. A type 1
                // order whose card started at or before entry, or starts in the future, drops cs
                // mode entirely. Orders of other types keep cs mode with csFeeType 0 and no switch
                // time.
                if (orderInfo.getSwitchTime() != null) {
                    cs_switchTime = orderInfo.getSwitchTime();
                    csFeeType = 2;
                } else if (orderInfo.getType().equals(1)
                    && monthInfo.getStartTime().getTime() / 1000 > startTime
                    && monthInfo.getStartTime().compareTo(new Date()) <= 0) {
                    cs_switchTime = monthInfo.getStartTime().getTime() / 1000;
                    csFeeType = 2;
                } else if(orderInfo.getType().equals(1)) {
                    isCsMonthCarFee = false;
                    csStartTime = null;
                    csEndTime = null;
                }
            } else {
                // For other card types, a switch time ends billing at that moment. Type 2 orders
                // are free.
                if (orderInfo.getSwitchTime() != null) {
                    endTime = orderInfo.getSwitchTime();
                } else {
                    if (orderInfo.getType().equals(2)) {
                        // Type 2 with a plain card and no switch time is free outright; the card's
                        // dates are not checked on this branch.
                        QueryOrderFeeResponse monthCarRet = getFreeRet(orderInfo, endTime, parkTime, freeTimeAfterPay, park.getParkName());
                        return monthCarRet;
                    } else if (orderInfo.getType().equals(1)) {
                        // A card that started during the stay bills only up to its start time.
                        if (monthInfo.getStartTime().getTime() / 1000 > startTime && monthInfo.getStartTime().getTime() / 1000 <= endTime) {
                            // Example: entry 1000, card start 3000, exit 5000 bills only 1000 to
                            // 3000.
                            endTime = monthInfo.getStartTime().getTime() / 1000;
                        } else if (monthInfo.getStartTime().getTime() / 1000 < startTime && this.completeConvert(monthInfo.getEndTime()) >= endTime) {
                        	// 处理多位多车逻辑
                        	List<String> plateNumList = monthPlateDao.selectByMonthId(monthInfo.getId().longValue());
                        	// This branch covers a card valid for the whole stay: started before
                        	// entry, with its last day ending no earlier than exit. A card with no
                        	// more plates than plots is free. An over-subscribed card is free only
                        	// while parkTime stays within switchTm minutes; past that it falls
                        	// through and the whole span is billed.
                        	if(!this.isAbCar(monthInfo.getPlotCount(), plateNumList)){
                        		logger.info("月卡车无需缴费返回，车牌号：{}", orderInfo.getPlateNum());
								QueryOrderFeeResponse monthCarRet = getFreeRet(orderInfo, endTime, parkTime,freeTimeAfterPay, park.getParkName());
								return monthCarRet;
                        	}else {
                        		logger.info("<是否月卡车判断> 车牌号：{}属于多位多车",orderInfo.getPlateNum());
                        		 //多位多车：判断有没有超过限定的免费切换时长
                        		if(parkTime <= parkConfig.getSwitchTm() * 60) {
                        			logger.info("多位多车月卡B车未超过免费切换时长，车牌号：{}", orderInfo.getPlateNum());
                        			QueryOrderFeeResponse monthCarRet = getFreeRet(orderInfo, endTime, parkTime,freeTimeAfterPay, park.getParkName());
									return monthCarRet;
                        		}
                        	}
                        } else if (monthInfo.getStartTime().getTime() / 1000 < startTime && this.completeConvert(monthInfo.getEndTime()) < endTime) {
                            // The card ended during the stay, so billing resumes at 23:59:59 of
                            // its end date and only the time after the card is charged. A card
                            // whose start equals the entry second matches none of the branches
                            // above, and the whole stay is billed.
                            startTime = this.completeConvert(monthInfo.getEndTime());
                        }
                    }
                }
            }
        } else {
            // 没有办理月卡车，有可能已经到期
            monthInfo = monthInfoDao.selectByPlateNum(parkId, orderInfo.getPlateNum(),TIMEOUT_CARD);
            // Fallback for a card found with TIMEOUT_CARD status. The first branch handles such a
            // card whose dates cover the entry moment; the second handles one whose last day ended
            // before entry, which only counts when the display settings grant a grace period.
            if (monthInfo != null //存在超时月卡
                    && monthInfo.getStartTime().getTime() / 1000 <= startTime // 并且开始时间不晚于当前入场时间
                    && this.completeConvert(monthInfo.getEndTime()) > startTime) {

                MonthProduct monthProduct = monthProductDao.load(monthInfo.getProductId());
                int cardType = monthProduct.getCardType();
                // For a staggered card, only type 2 orders use cs mode, switching at the card's
                // last second with csFeeType 1; other order types bill normally. A plain card
                // moves the billing start to the card's end.
                if (cardType == 2) {
                    isCsMonthCarFee = true;
                    csStartTime = monthProduct.getStartTime().toString();
                    csEndTime = monthProduct.getEndTime().toString();

                    if(orderInfo.getType().equals(2)){
                        cs_switchTime = this.completeConvert(monthInfo.getEndTime());
                        csFeeType = 1;
                    } else {
                        isCsMonthCarFee = false;
                        csStartTime = null;
                        csEndTime = null;
                    }
                } else {
                    startTime = this.completeConvert(monthInfo.getEndTime());
                }
            } else if (monthInfo != null && this.completeConvert(monthInfo.getEndTime()) <= startTime) {
                Integer expireDaysMc = 0;
                Integer expireDaysMonth = 0;
                // Grace settings come from the LCD config when displayTerminal is 2 and from the
                // LED/sound config otherwise; both stay 0 when no config row exists.
                if (parkConfig.getDisplayTerminal() != null && parkConfig.getDisplayTerminal().intValue() == 2) {
                    LcdConfig lcdConfig = lcdConfigDao.selectByParkId(parkId);
                    if(lcdConfig != null){
                        expireDaysMc = lcdConfig.getExpireDaysMc();
                        expireDaysMonth = lcdConfig.getExpireDaysMonth();
                    }
                }else{
                    LedsoundConfig parkLedSoundConfig = ledsoundConfigDao.selectByParkId(parkId);
                    if(parkLedSoundConfig != null){
                        expireDaysMc = parkLedSoundConfig.getLedExpireDaysMc();
                        expireDaysMonth = parkLedSoundConfig.getLedExpireDaysMonth();
                    }
                }
                // Grace applies only when expireDaysMc is positive, the card ended no more than
                // that many days ago by DateTools.differentDays, and expireDaysMonth is exactly 1.
                if (expireDaysMc > 0) {
                    int differentDays = DateTools.differentDays(monthInfo.getEndTime(), new Date());
                    if (differentDays <= expireDaysMc && expireDaysMonth != null && expireDaysMonth == 1) {
                        MonthProduct monthProduct = monthProductDao.load(monthInfo.getProductId());
                        int cardType = monthProduct.getCardType();
                        // Within grace, a staggered card again uses cs mode for type 2 orders
                        // only, while a plain card frees type 2 orders and, for type 1, moves
                        // endTime to the card's start time.
                        if (cardType == 2) {
                            isCsMonthCarFee = true;
                            csStartTime = monthProduct.getStartTime().toString();
                            csEndTime = monthProduct.getEndTime().toString();
                            if(orderInfo.getType().equals(2)){
                                cs_switchTime = this.completeConvert(monthInfo.getEndTime());
                                csFeeType = 1;
                            } else {
                                isCsMonthCarFee = false;
                                csStartTime = null;
                                csEndTime = null;
                            }
                        } else {
                            if (orderInfo.getType().equals(2)) {
                                QueryOrderFeeResponse monthCarRet = getFreeRet(orderInfo, endTime, parkTime,
                                    freeTimeAfterPay, park.getParkName());
                                logger.info("月卡无需缴费费用返回，车牌号：{}",  orderInfo.getPlateNum());
                                return monthCarRet;
                            } else if (orderInfo.getType().equals(1)) {
                                endTime = monthInfo.getStartTime().getTime() / 1000;
                            }
                        }
                    }
                }
            }
        }
        String orderNum = orderInfo.getOrderNum();
        Integer type = orderInfo.getType();

        if (PlateTypeEnum.预约车辆.getType().equals(type)) {
            Integer visitIscharge = parkConfig.getVisitIscharge();
            // Reservation cars are free only when visitIscharge is exactly 0. A null value bills
            // them.
            if (visitIscharge != null && visitIscharge == 0) {
                QueryOrderFeeResponse monthCarRet = getFreeRet(orderInfo, endTime, parkTime, freeTimeAfterPay, park.getParkName());
                logger.info("预约车无需缴费返回，车牌号：{}",  orderInfo.getPlateNum());
                return monthCarRet;
            }
        }
        // Coupons are read with STATUS 0. The same list feeds the coupon minutes priced below and
        // the amount, rate and full-free coupons applied in setQueryFeeInfo.
        List<OrderDiscount> orderDiscounts = orderDiscountDao.selectByOrderNum(orderNum, STATUS);
        // Paid totals for the order; null means no payment yet, which drives isPaid here and the
        // payment flag inside chargeFee.
        OrderSumFeeDto feeDto = getPaidFee(orderNum, parkId);

        boolean isPaid = (feeDto != null);
        boolean isVipCar = false;
        // vip车辆
        Integer billId = null;
        VipType vipType = null;
        // VIP plate types use the most recent VIP record, and other plates use a currently valid
        // one. A VIP record's billId replaces the plate-colour charge config.
        if (orderInfo.getType() == PlateTypeEnum.VIP车辆.getType()) {
            ObjectResponse<VipType> recentVipCar = vipCarService.getRecentVipCar(parkId, orderInfo.getPlateNum());
            if (ResultTools.isSuccess(recentVipCar)) {
                isVipCar = true;
                vipType = recentVipCar.getData();
                // A VIP record can still carry a null billId. The bill then falls through to
                // plate-colour selection below, while isVipCar and vipType keep the VIP discount
                // in play.
                billId = recentVipCar.getData().getBillId();
            }
        } else {
            ObjectResponse<VipType> validVipCar = vipCarService.getValidVipCar(parkId, orderInfo.getPlateNum());
            if (ResultTools.isSuccess(validVipCar)) {
                isVipCar = true;
                vipType = validVipCar.getData();
                billId = validVipCar.getData().getBillId();
            }
        }

        // 处理非会员表接口
        ParkChargeconfig parkChargeconfig = null;
        Long regionId =null;
        // Without a VIP bill, the charge config is chosen by the channel's region and the plate. A
        // park with no default config fails with 3001.
        if (billId == null) {
            // 没有vip记录，按区域和车牌获取计费规则
            if(queryOrderFeeRequest.getChannelId()!=null){
                ParkInoutdevice parkInoutdevice = parkInoutdeviceDao.selectByCode(parkId, queryOrderFeeRequest.getChannelId());
                // regionId stays null when the request has no channel or the device has no region.
                regionId = parkInoutdevice.getRegionId() == null ? null : parkInoutdevice.getRegionId().longValue();
            }
            parkChargeconfig = getParkChargeConfigByPlateColor(regionId, orderInfo.getOrderNum(), orderInfo.getPlateNum(), park.getId());

            if (Objects.isNull(parkChargeconfig)) {
                logger.info("车场未配置默认的计费规则，parkId：{}", parkId);
                throw new ResponseBodyException("3001", "未配置默认计费规则");
            }
            billId = parkChargeconfig.getId();
        } else {
            // The VIP bill ID must resolve to a charge config; the result is checked with
            // AssertTools.notNull under code 500.
            parkChargeconfig = parkChargeconfigDao.selectByPrimaryKey(billId);
            AssertTools.notNull(parkChargeconfig, "500", "vip计费规则数据不整");
        }
        // 获取最大计费金额
        float surplusfee = 0f;  //计费金额  unpayPrice
        // The remaining allowance is computed with parkTime as measured before any month-card
        // adjustment.
        ObjectResponse objectResponse = maxFee(parkChargeconfig, orderInfo, parkTime);
        // A null result from maxFee means payments already reached the cap, so the car leaves
        // free. An error result means no cap, and surplusfee stays 0.
        if (Objects.isNull(objectResponse)) {
            QueryOrderFeeResponse monthCarRet = getFreeRet(orderInfo, endTime, parkTime, freeTimeAfterPay, park.getParkName());
            return monthCarRet;
        }
        // A successful result carries the remaining allowance as a BigDecimal, whose string form
        // is parsed back into a float. Example: a cap of 50 with 12.5 already paid gives 37.5.
        if(ResultTools.isSuccess(objectResponse)){
            String fee = objectResponse.getData().toString();
            if (StringUtil.isNotEmpty(fee)) {
                BigDecimal bigDecimal = new BigDecimal(fee);
                surplusfee = bigDecimal.floatValue();
            }
        }

        // The bill's free time is stored in minutes and converted to seconds here.
        Integer freeTime = parkService.getFreeTimeByBillId(billId) * 60;
        // Compared against int literals, which unboxes it; it is only read when the order is paid.
        Integer overtimeBillType = parkConfig.getOvertimeBillType();
        long timeoutTime = 0;// 支付之后超出免费时长

        if (isPaid) {
            Long lastPayTime = feeDto.getLastPayTime();
            // Example: last payment at 5000 and end at 5600 give timeoutTime 600; with 15 free
            // minutes after payment (900 s), nothing new is billed.
            timeoutTime = endTime - lastPayTime;
            // With overtimeBillType 1, billing restarts at the last payment time. With type 2 the
            // whole stay is recharged and the earlier payments are subtracted further down.
            if (overtimeBillType == 1) {
                // 累计计费
                startTime = lastPayTime;
            }
            logger.info("超时时长为：{}秒", timeoutTime);
        }

        // The paid total is subtracted from the fee for overtime type 2 and added into totalAmount
        // in setQueryFeeInfo.
        float totalPrice = isPaid ? feeDto.getTotalPrice() : 0f;

        //计费时长大于免费时长
        //支付之后在判断超过重新计费的逻辑
        float fee = 0f;// 优惠后的金额
        float minutesDiscount = 0f;// 减免时长的优惠
        // Billing runs in two cases. The first is no payment in this stay (timeoutTime 0) with
        // parkTime over the bill's free seconds. The second is a payment followed by more than
        // freeTimeAfterPay minutes. A payment made exactly at endTime also leaves timeoutTime at
        // 0.
        if ((parkTime > freeTime && timeoutTime == 0) || (timeoutTime > 0 && timeoutTime > (freeTimeAfterPay * 60))) {
            // 减免时长
            Integer discountMinutes = getDiscountMinutes(orderDiscounts);
            logger.info("<优惠券车辆减免时间> 车牌号{},减免时间{}", orderInfo.getPlateNum(), discountMinutes);
            // This call prices the span with the coupon minutes applied. The call without minutes
            // below gives the undiscounted fee, and their difference is the coupon's value.
            fee = chargeFee(parkId, billId, startTime.intValue(), endTime.intValue(), discountMinutes, feeDto, orderInfo.getCarType(),
                isCsMonthCarFee, csFeeType, csStartTime, csEndTime, cs_switchTime, parkConfig.getIsnotgetsmallchange());
            logger.info("<优惠券车辆减免时间> 车牌号{},减免时间之后的金额{}", orderInfo.getPlateNum(), fee);
            if (discountMinutes > 0) {
                // 获取减免金额
                float noTimeFee = chargeFee(parkId, billId, startTime.intValue(), endTime.intValue(), 0, feeDto, orderInfo.getCarType(),
                    isCsMonthCarFee, csFeeType, csStartTime, csEndTime, cs_switchTime, parkConfig.getIsnotgetsmallchange());
                // Example: 20 undiscounted and 14 with 30 coupon minutes give a minutesDiscount of
                // 6.
                minutesDiscount = noTimeFee - fee;
                logger.info("<优惠券车辆减免时间> 车牌号{},减免时间的优惠金额{}", orderInfo.getPlateNum(), minutesDiscount);
            }
            // 超时缴费，需要计算超时时间
            if (isPaid && overtimeBillType == 2) {
                // The minutes discount is added back before the paid total is subtracted. For
                // example, a full charge of 30 reduced to 25 by a 5 minutes discount, with 20
                // already paid, leaves fee 10.
                fee = fee + minutesDiscount - totalPrice;
                logger.info("<超时缴费> 车牌号{},之前缴纳费用{}，应缴金额{}", orderInfo.getPlateNum(), totalPrice, fee);
            }
        }

        float vipDiscount = 0f;// vip减免金额
        // The VIP minutes discount is priced the same way, by charging with and without the VIP
        // amount in minutes. This block sits outside the billing test above, so it runs even when
        // the stay was within the free time.
        if (isVipCar && Objects.nonNull(vipType)) {
            if (vipType.getType().equals(DiscountTypeEnum.减免时间.getType())) {
                // 减免时长
                Integer discountMinutes = ToolsUtil.parseInt(vipType.getAmount());
                logger.info("<VIP车辆减免时间> 车牌号{},减免时间{}", orderInfo.getPlateNum(), discountMinutes);

                float discountFee = chargeFee(parkId, billId, startTime.intValue(), endTime.intValue(), discountMinutes, feeDto, orderInfo.getCarType(),
                    isCsMonthCarFee, csFeeType, csStartTime, csEndTime, cs_switchTime, parkConfig.getIsnotgetsmallchange());
                logger.info("<VIP车辆减免时间> 车牌号{},减免时间之后的金额{}", orderInfo.getPlateNum(), discountFee);
                if (discountMinutes > 0) {
                    // 获取减免金额
                    float noTimeFee = chargeFee(parkId, billId, startTime.intValue(), endTime.intValue(), 0, feeDto, orderInfo.getCarType(),
                        isCsMonthCarFee, csFeeType, csStartTime, csEndTime, cs_switchTime, parkConfig.getIsnotgetsmallchange());
                    vipDiscount = noTimeFee - discountFee;
                    logger.info("<VIP车辆减免时间> 车牌号{},减免时间的优惠金额{}", orderInfo.getPlateNum(), vipDiscount);
                }
            }

            // 超时缴费时不再按vip类型优惠
            if (isPaid && overtimeBillType == 2) {
                vipType = null;
            }
        }

        // Base fields go on first because setQueryFeeInfo reads plateNum, enterTime, queryTime,
        // paidAmount and discountAmount back from this response.
        setBasePara(orderInfo, queryOrderFeeResponse, parkTime, freeTimeAfterPay, feeDto, park.getParkName());

        setQueryFeeInfo(queryOrderFeeResponse, orderDiscounts, vipType, fee, totalPrice, minutesDiscount, vipDiscount, parkId, billId, orderInfo.getCarType(), isCsMonthCarFee,
            csFeeType, csStartTime, csEndTime, cs_switchTime, parkConfig.getIsnotgetsmallchange());
        // Authorisations are looked up by the response's order number with flag 1, and only an
        // authStatus of 1 replaces the price.
        OrderAuthInfo orderAuthInfo = orderAuthDao.selectByOrderNum(queryOrderFeeResponse.getOrderNum(), 1);
        if (orderAuthInfo != null && orderAuthInfo.getAuthStatus().equals(1)) {
            logger.info("订单号：{}有授权过修改金额，修改前需支付：{}，修改后需支付：{}", queryOrderFeeResponse.getOrderNum(), queryOrderFeeResponse.getUnpayPrice(), orderAuthInfo.getUpPrice());
            // The authorised price replaces the computed unpaid amount before the maximum-fee cap
            // below is applied, so the cap can still lower an authorised price.
            queryOrderFeeResponse.setUnpayPrice(orderAuthInfo.getUpPrice());
        }
        String unpayPrice = queryOrderFeeResponse.getUnpayPrice();
        // Float.valueOf needs a numeric string here; it comes either from setQueryFeeInfo's
        // formatting or from the authorised price.
        Float aFloat = Float.valueOf(unpayPrice);
        logger.info("so查询费用结果{},最大计费逻辑判断结果{},停车时长{}", queryOrderFeeResponse.getUnpayPrice(),surplusfee,parkTime);
        //最大计费剩余额度不为0，且so计费结果不小于该额度
        if (surplusfee != 0f && aFloat >= surplusfee) {
            //获取总金额
            float totalAmountF = ToolsUtil.parseFloat(queryOrderFeeResponse.getTotalAmount());
            // The unpaid amount is capped at the remaining allowance, and totalAmount drops by the
            // same excess. Example: unpaid 40, allowance 30 and total 55 become unpaid 30 and
            // total 45. A surplusfee of 0 means no cap and skips this step.
            queryOrderFeeResponse.setUnpayPrice(String.valueOf(surplusfee));
            queryOrderFeeResponse.setTotalAmount(String.valueOf(totalAmountF - (aFloat - surplusfee)));
        }
        return queryOrderFeeResponse;
    }

    /**
     * 最大计费逻辑判断
     * @param parkChargeconfig
     * @param orderInfo
     * @param parkTime
     * @return
     */
    private ObjectResponse maxFee(ParkChargeconfig parkChargeconfig, OrderInfo orderInfo, long parkTime) {
        logger.info("最大缴费逻辑判断, 车牌号: {}, 计费规则id: {}" , orderInfo.getPlateNum(), parkChargeconfig.getBilltypecode());
        // Any exception from the config lookup or the payment sums is caught and printed, and then
        // gives the same error result as no cap.
        try {
            MaxCharge maxConf = getMaxConf(parkChargeconfig,orderInfo.getCarType());
        	logger.info("是否开启{}", DataChangeTools.bean2gson(maxConf));
            //判断是否开启最大计费
            if (Objects.nonNull(maxConf) && maxConf.getDaynightmaxfeeusing() == 1) { //开启最大计费
                    // The cap needs both the using flag at 1 and a non-null cap value; otherwise
                    // the error result stands. A missing flag throws on unboxing inside the try
                    // and also ends as the error result.
                    Float daynightmaxfee = maxConf.getDaynightmaxfee();
                    if (Objects.nonNull(daynightmaxfee)) {
                        //判断是否能缴费
                        return isFee(orderInfo, maxConf.getMaxFeeType(), maxConf.getCountType(),maxConf.getDaynightmaxfee(), parkTime);
                    }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ResponseUtils.returnErrorResponse("500");
    }

    /**
     * 获取最大计费金额配置
     * @param parkChargeconfig
     * @return
     */
    private MaxCharge getMaxConf(ParkChargeconfig parkChargeconfig,Integer carType) {
        // Starts from an empty MaxCharge and copies only non-null fields, so a bill type outside
        // the three handled here, or a failed lookup, returns a MaxCharge with every field unset.
        MaxCharge maxCharge = new MaxCharge();
        //通用自然天
        if (parkChargeconfig.getBilltype().intValue() == ParkChargeconfig.BilltypeEnum.通用自然天.type) {
            ObjectResponse<ChargeNaturalday> naturaldayObjectResponse = chargeService.getNaturalday(parkChargeconfig.getBilltypecode());
            if (ResultTools.isSuccess(naturaldayObjectResponse)) {
                ChargeNaturalday data = naturaldayObjectResponse.getData();
                if (!Objects.isNull(data.getDaynightmaxfeeusing())) {
                    maxCharge.setDaynightmaxfeeusing(data.getDaynightmaxfeeusing());
                }
                if (!Objects.isNull(data.getMaxFeeType())) {
                    maxCharge.setMaxFeeType(data.getMaxFeeType());
                }
                // carType 2 takes the big-vehicle cap; any other or null carType takes the
                // standard cap. The big-vehicle cap is copied only when the standard cap is
                // non-null, and it may itself be null.
                if (!Objects.isNull(data.getDaynightmaxfee())) {
                	//大车
        			if(Objects.nonNull(carType) && carType.intValue() ==2 ){
        				maxCharge.setDaynightmaxfee(data.getDaynightmaxfeeBig());
        			}else{
        				//小车
        				maxCharge.setDaynightmaxfee(data.getDaynightmaxfee());
        			}
                }
                if (!Objects.isNull(data.getCountType())) {
                    maxCharge.setCountType(data.getCountType());
                }
            }
        }
        //白天夜间收费
        else if (parkChargeconfig.getBilltype().intValue() == ParkChargeconfig.BilltypeEnum.白天夜间收费.type) {
            // Same field copying as the natural-day branch, read from the day/night rule.
            ObjectResponse<ChargeDaynight> chargeDaynightObjectResponse = chargeService.getDaynight(parkChargeconfig.getBilltypecode());
            if (ResultTools.isSuccess(chargeDaynightObjectResponse)) {
                ChargeDaynight data = chargeDaynightObjectResponse.getData();
                if (!Objects.isNull(data.getDaynightmaxfeeusing())) {
                    maxCharge.setDaynightmaxfeeusing(data.getDaynightmaxfeeusing());
                }
                if (!Objects.isNull(data.getMaxFeeType())) {
                    maxCharge.setMaxFeeType(data.getMaxFeeType());
                }
                if (!Objects.isNull(data.getDaynightmaxfee())) {
                	//大车
        			if(Objects.nonNull(carType) && carType.intValue() ==2 ){
        				maxCharge.setDaynightmaxfee(data.getDaynightmaxfeeBig());
        			}else{
        				//小车
        				maxCharge.setDaynightmaxfee(data.getDaynightmaxfee());
        			}
                }
                if (!Objects.isNull(data.getCountType())) {
                    maxCharge.setCountType(data.getCountType());
                }
            }
        }
        //二十四小时计费
        else if (parkChargeconfig.getBilltype().intValue() == ParkChargeconfig.BilltypeEnum.二十四小时计费.type) {
            // Same field copying again, read from the 24-hour rule.
            ObjectResponse<Charge24charge> charge24chargeObjectResponse =chargeService.get24Hours(parkChargeconfig.getBilltypecode());
            if (ResultTools.isSuccess(charge24chargeObjectResponse)) {
                Charge24charge data = charge24chargeObjectResponse.getData();
                if (!Objects.isNull(data.getDaynightmaxfeeusing())) {
                    maxCharge.setDaynightmaxfeeusing(data.getDaynightmaxfeeusing());
                }
                if (!Objects.isNull(data.getMaxFeeType())) {
                    maxCharge.setMaxFeeType(data.getMaxFeeType());
                }
                if (!Objects.isNull(data.getDaynightmaxfee())) {
                	//大车
        			if(Objects.nonNull(carType) && carType.intValue() ==2 ){
        				maxCharge.setDaynightmaxfee(data.getDaynightmaxfeeBig());
        			}else{
        				//小车
        				maxCharge.setDaynightmaxfee(data.getDaynightmaxfee());
        			}
                }
                if (!Objects.isNull(data.getCountType())) {
                    maxCharge.setCountType(data.getCountType());
                }
            }
        }
        return maxCharge;
    }

    /**
     * 判断是否能够计费
     * @param orderInfo
     * @param maxfeetype 1单次 2单日 3单次24小时
     * @param countType
     * @param maxFee
     * @param parkTime 停车时长
     * @return
     */
    private ObjectResponse isFee(OrderInfo orderInfo, Integer maxfeetype, Integer countType, float maxFee, long parkTime) {

        if (maxfeetype == 1) {
            // Calendar set to today's 00:00:00.000 in local time; adding 0 days leaves the date
            // unchanged.
            Calendar calendar = new GregorianCalendar();
            calendar.add(Calendar.DATE, 0);
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            Date dayStart = calendar.getTime();
            long time = dayStart.getTime() / 1000;
            // A single-visit cap only applies when entry was today. An earlier entry returns an
            // error, which means no cap.
            if (time > orderInfo.getEnterTime()) {
                // 跨天计费
                return ResponseUtils.returnErrorResponse("500");
            } else {
                // 单次计费
                Long enterTime = orderInfo.getEnterTime();
                // The single-visit allowance is the cap minus what this plate has paid since its
                // entry time. Reaching the cap returns null, which makes the caller return the
                // free response.
                BigDecimal paidPrice = orderPayDao.sumPalteProOrderPay(orderInfo.getParkId(), orderInfo.getPlateNum(), enterTime);
                if (paidPrice.floatValue() >= maxFee) {
                    logger.info("无需缴费车辆超过单次最大缴费额度，车牌号：{}，场内已缴费:{},最大缴费额度：{}", orderInfo.getPlateNum(), paidPrice, maxFee);
                    return null;
                }
                // Float.toString keeps the cap's printed decimals, so 37.5 stays 37.5 in
                // BigDecimal instead of the float's binary expansion.
                BigDecimal max = new BigDecimal(Float.toString(maxFee));
                BigDecimal subtract = max.subtract(paidPrice);
                return ResponseUtils.returnSuccessResponse(subtract);
            }
        }
        else if(maxfeetype == 2){
            // 当天计费
            Calendar calendar = new GregorianCalendar();
            calendar.add(Calendar.DATE, 0);
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            Date dayStart = calendar.getTime();
            long time = dayStart.getTime() / 1000;
            // Sums this plate's payments between today's local midnight and now.
            BigDecimal paidPrice = orderPayDao.sumPalteOrderPay(orderInfo.getParkId(),orderInfo.getPlateNum(), dayStart.getTime() / 1000, System.currentTimeMillis() / 1000);
            if (paidPrice.floatValue() >= maxFee) {
                logger.info("无需缴费车辆超过单天最大缴费额度，车牌号：{}，当天已缴费:{},最大缴费额度：{}", orderInfo.getPlateNum(), paidPrice, maxFee);
                return null;
            }
            BigDecimal max = new BigDecimal(Float.toString(maxFee));
            BigDecimal subtract = max.subtract(paidPrice);
            // For a car that entered before today, the allowance grows by one cap for each whole
            // day spanned plus one. Example: cap 30, nothing paid, entry 1.5 days before midnight
            // gives days 1 and an allowance of 30 + 60 = 90.
            if (time > orderInfo.getEnterTime()) {
                // 跨天，开始计费时间为今天的0点, 一天最大缴费额度加上跨天天数
                int days = (int)((time - orderInfo.getEnterTime())/(24*60*60l));
                BigDecimal bignum1 = new BigDecimal(Float.toString((days+1) * maxFee));
                subtract = subtract.add(bignum1);
            }
            return ResponseUtils.returnSuccessResponse(subtract);
        }
        //计费时长小于等24小时 并且也是按24小时计费的逻辑去判断最大计费
        else if (maxfeetype == 3 && parkTime <= (24 * 60 * 60)) {
            //单次24小时计费
            Calendar c = Calendar.getInstance();
            c.setTime(new Date());
            // Calendar is lenient by default, so an hour value of hour minus 24 rolls back into
            // the previous day and gives exactly now minus 24 hours.
            c.set(Calendar.HOUR_OF_DAY, c.get(Calendar.HOUR_OF_DAY) - 24);
            // btime marks the start of the rolling 24-hour window that ends now.
            Date btime = c.getTime();

            BigDecimal paidPrice =new BigDecimal("0");
            // countType 1 sums payments in the window with sumPalteOrderPay, and countType 2 sums
            // them by exit time. Any other value counts nothing as paid.
            if(Objects.nonNull(countType) && countType == 1) {
                //应缴时间计算
                paidPrice = orderPayDao.sumPalteOrderPay(orderInfo.getParkId(), orderInfo.getPlateNum(), btime.getTime() / 1000, System.currentTimeMillis() / 1000);

            }else if( Objects.nonNull(countType) && countType == 2) {
                //实缴时间计算
                paidPrice = orderPayDao.sumPalteOrderPayByExittime(orderInfo.getParkId(), orderInfo.getPlateNum(), btime.getTime() / 1000, System.currentTimeMillis() / 1000);
            }
            if (paidPrice.floatValue() >= maxFee) {
                logger.info("无需缴费车辆超过24小时最大缴费额度，车牌号：{}，24小时内已缴费:{},最大缴费额度：{}", orderInfo.getPlateNum(), paidPrice, maxFee);
                return null;
            }
            BigDecimal max = new BigDecimal(Float.toString(maxFee));
            BigDecimal subtract = max.subtract(paidPrice);
            return ResponseUtils.returnSuccessResponse(subtract);
        }
        // maxfeetype 3 with a stay over 24 hours, or any other type, returns the error result, so
        // no cap applies.
        return ResponseUtils.returnErrorResponse("500");
    }

    @Override
    public float chargeFee(Long parkId, Integer billId, int startTime, int tmExit, int discountMinutes, OrderSumFeeDto feeDto,
        Integer carType, boolean isCsMonthCarFee, int csFeeType, String csStartTime, String csEndTime, Long csSwitchTime, Integer isnotgetsmallchange) {

        // chargeFlag 1 tells the charge routine that this order already has payments.
        int chargeFlag = feeDto != null ? 1 : 0;
        // Prices one span through the native Clibrary routine, passing database connection details
        // along with the span. startTime and tmExit are epoch seconds as int, and discountMinutes
        // is in minutes.
        Clibrary instantce = Clibrary.INSTANTCE;
        // feeSN is a short UUID tagging every log line of this call, so both attempts and the
        // timing can be matched up.
        String feeSN = UUIDTools.generateShortUuid();
        DruidDataSource druidDataSource = JdbcUtils.getDruidDateSource(dataSource);

        // Host, user name and password are read from the Druid pool behind the routing data source
        // on each call.
        String dbserver = JdbcUtils.getHost(druidDataSource.getUrl());
        String username = druidDataSource.getUsername();
        String password = druidDataSource.getPassword();

        logger.info("<缴费查询> feeSN：{}，调用so获取费用参数：startTime:{},tmExit:{},discountMinutes:{},chargeFlag:{},carType:{},parkId:{},{},{},{},{},{},{}", feeSN,
            startTime, tmExit, discountMinutes, chargeFlag , carType, parkId, dbserver, username, csStartTime, csEndTime,csFeeType, csSwitchTime);
        
        long before = System.currentTimeMillis();
        float fee= 0f;
        try {

            // Staggered-card orders go to chargeinterface_time_db with the card window, fee type
            // and switch second; ToolsUtil.parseInt converts the Long switch time to an int.
            if (isCsMonthCarFee) {
                fee = instantce.chargeinterface_time_db(startTime, tmExit, discountMinutes, chargeFlag, carType, parkId.intValue(), billId, dbserver, username, password,
                    csStartTime, csEndTime, csFeeType, ToolsUtil.parseInt(csSwitchTime));
                // A negative result from the charge routine is retried once with the same
                // arguments. If the retry is still negative, the exception below is raised.
                if(fee < 0){
                    fee = instantce.chargeinterface_time_db(startTime, tmExit, discountMinutes, chargeFlag, carType, parkId.intValue(), billId, dbserver, username, password,
                        csStartTime, csEndTime, csFeeType, ToolsUtil.parseInt(csSwitchTime));
                    logger.info("<缴费查询> feeSN：{}，第一次计费失败，二次计费结果：{}",feeSN,fee);
                }
                logger.info("<缴费查询> feeSN：{}，错时车调用so获取费用：{}元",feeSN,fee);
            } else {
                //参数依次为进场时间、出场时间(秒)、减免时长(分钟)、计费标记、车辆类型、车场id、规则id及数据库连接信息
                fee = instantce.chargeinterface_db(startTime, tmExit, discountMinutes, chargeFlag,carType, parkId.intValue(), billId,dbserver, username, password);
                if(fee < 0){
                    fee = instantce.chargeinterface_db(startTime, tmExit, discountMinutes, chargeFlag,carType, parkId.intValue(), billId, dbserver, username, password);
                    logger.info("<缴费查询> feeSN：{}，第一次计费失败，二次计费结果：{}",feeSN,fee);
                }
                logger.info("<缴费查询> feeSN：{}，调用so获取费用：{}元",feeSN,fee);
            }

        } finally {
            // Calls over 2000 ms are logged as warnings; the finally block runs whether the
            // routine returns or throws.
            long elapsedTime = System.currentTimeMillis() - before;
            if (elapsedTime > 2000) {
                logger.warn("<缴费查询> feeSN：{}，查询时长为：{}毫秒", feeSN,elapsedTime);
            }
        }

        // A negative fee after the retry aborts the whole query with code 3001. No partial result
        // is returned.
        if (fee < 0) {
            logger.info("<缴费查询> feeSN：{}，调用so获取费用失败", feeSN);
            throw new ResponseBodyException("3001", "so错时计费失败");
        }

        //四舍五入取两位小数
        BigDecimal bg = new BigDecimal(fee);
        // HALF_UP rounding to 2 places of the float's exact binary value; for example 7.126
        // becomes 7.13.
        fee = bg.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
        logger.info("<缴费查询> feeSN：{}，so计费后再四舍五入取两位小数后为{}元，feeSN：{}",feeSN,fee);

        // When no change is given, the fraction is floored to half a unit. For example, 12.73
        // becomes 12.5 and 12.40 becomes 12.0.
        if (isnotgetsmallchange != null && isnotgetsmallchange == 1) {
            //不找零时，小数部分按0.5元向下取整
            float ys = fee % 1;
            if (ys >= 0.5) {
                ys = 0.5f;
            } else {
                ys = 0;
            }
            // The (int) cast truncates toward zero, which is the floor for the non-negative fees
            // that reach this point.
            fee = ((int) fee) + ys;
        }
        return fee;
    }


    /**
     * Turns the computed fee into the response's unpaid, discount and total amounts. VIP rules run
     * first, then the day coupon, then the per-order coupons, each overwriting unPayPrice and
     * discountPrice. The status comes last, from getFeeStatus with the paid and discount amounts
     * already on the response.
     */
    private void setQueryFeeInfo(QueryOrderFeeResponse queryOrderFeeResponse, List<OrderDiscount> orderDiscounts, VipType vipType, float fee,
                                     float totalPrice, float minutesDiscount, float vipDiscount, Long parkId, Integer billId, int carType,
                                     boolean isCsMonthCarFee, int csFeeType, String csStartTime, String csEndTime, Long cs_switchTime, Integer isnotgetsmallchange) {
        // oldFee keeps the pre-VIP fee for the clamp below.
        float oldFee = fee;
        if (vipType != null) {
            logger.info("<VIP车辆计费优惠开始> 车牌号{},初始费用{}", queryOrderFeeResponse.getPlateNum(), fee);
            Integer type = vipType.getType();
            // Full-free moves the whole fee into vipDiscount, replacing any VIP minutes discount
            // passed in.
            if (type == DiscountTypeEnum.全免.getType()) {
                // vip全免优惠
                vipDiscount = fee;
                fee = 0f;
                logger.info("<VIP车辆计费优惠-减免时间> 车牌号{}.优惠{},优惠之后{}", queryOrderFeeResponse.getPlateNum(), vipDiscount, fee);
            }
            // A fixed sum from vipType's amount; for example fee 12 with amount 5 leaves 7.
            if (type == DiscountTypeEnum.减免金额.getType()) {
                // vip减免金额
                float vip = ToolsUtil.parseFloat(vipType.getAmount());
                vipDiscount = vip;
                fee = fee - vipDiscount;
                logger.info("<VIP车辆计费优惠-减免金额> 车牌号{}.优惠{},优惠之后{}", queryOrderFeeResponse.getPlateNum(), vipDiscount, fee);
            }
            if (type == DiscountTypeEnum.减免时间.getType()) {
                // vip减免时间，优惠金额由外面传入
                fee = fee - vipDiscount;
                logger.info("<VIP车辆计费优惠-减免时间> 车牌号{}.优惠{},优惠之后{}", queryOrderFeeResponse.getPlateNum(),vipDiscount, fee);
            }
            if (type == DiscountTypeEnum.折扣.getType()) {
                float vipRateNum = ToolsUtil.parseFloat(vipType.getAmount());
                // The VIP rate is in tenths. For example, rate 8 on fee 50 gives fee 40 and
                // vipDiscount 10.
                float discountFee = fee * vipRateNum * 0.1f;
                vipDiscount = fee - discountFee;
                fee = discountFee;
                logger.info("<VIP车辆计费优惠-折扣> 车牌号{}.优惠{},优惠之后{}", queryOrderFeeResponse.getPlateNum(), vipDiscount, fee);
            }
            // If the discounts push the fee to zero or below, it is clamped to 0 and the whole
            // original fee counts as the VIP discount.
            if (fee <= 0f) {
                fee = 0f;
                vipDiscount = oldFee;
            }
        }

        float unPayPrice = fee;// 待支付
        float discountPrice = minutesDiscount + vipDiscount;// 总优惠
        // thisPrice is the amount before discounts, rebuilt by adding the time and VIP discounts
        // back onto the remaining fee.
        float thisPrice = fee + minutesDiscount + vipDiscount;// 本次金额
        // Example: 10 paid before, fee 8, minutes discount 2 and VIP discount 0 give thisPrice 10
        // and totalAmount 20.
        float totalAmount = totalPrice + thisPrice;// 总金额

        // Day and order coupons are skipped when nothing was charged this time.
        if (thisPrice > 0) {
            // 按天优惠券
            DiscountDay discountDay = discountDayDao.selectLastByPlateNum(queryOrderFeeResponse.getPlateNum(), parkId);
            if (discountDay != null) {
                Date validStart = discountDay.getStartTime();
                Date validEnd = discountDay.getEndTime();
                // Response times are epoch seconds; multiplying by 1000 gives Date milliseconds.
                Date startDate = new Date(queryOrderFeeResponse.getEnterTime() * 1000);
                Date endDate = new Date(queryOrderFeeResponse.getQueryTime() * 1000);
                // A query time strictly inside the day coupon's validity makes the stay free. If
                // the coupon ended during the stay, only the part from its end to the query time
                // is recharged, with no prior-payment flag and no discount minutes.
                if (endDate.compareTo(validStart) == 1 && validEnd.compareTo(endDate) == 1) {
                    unPayPrice = 0;
                    discountPrice = thisPrice;
                    // 只优惠待支付
                    logger.info("<优惠券-按天优免全免> 车牌号{}.优惠{},优惠之后{}", queryOrderFeeResponse.getPlateNum(), discountPrice, unPayPrice);
                } else if (endDate.compareTo(validEnd) == 1 && validEnd.compareTo(startDate) == 1) {
                    // Example: a stay from 08:00 to 18:00 with a coupon ending at 12:00 charges
                    // only 12:00 to 18:00, and the rest counts as discount.
                    int startTime = (int) (validEnd.getTime() / 1000);
                    float newFee = chargeFee(parkId, billId, startTime, queryOrderFeeResponse.getQueryTime().intValue(), 0, null, carType, isCsMonthCarFee,
                        csFeeType, csStartTime, csEndTime, cs_switchTime, isnotgetsmallchange);
                    unPayPrice = newFee;
                    // 只优惠待支付
                    discountPrice = thisPrice - newFee;
                    logger.info("<优惠券-按天优免部分计费> 车牌号{}.优惠{},优惠之后{}", queryOrderFeeResponse.getPlateNum(), discountPrice, unPayPrice);
                }
            }
          // 用户优惠券
            if (orderDiscounts != null && orderDiscounts.size() > 0) {
                // A single full-free coupon overrides all the other coupons.
                if (hasDiscountFree(orderDiscounts)) {
                    // 只优惠待支付
                    unPayPrice = 0;
                    discountPrice = thisPrice;
                    logger.info("<优惠券-全免> 车牌号{}.优惠{},优惠之后{}", queryOrderFeeResponse.getPlateNum(), discountPrice, unPayPrice);
                } else {
                    // getDiscount sums the amounts or rates of every coupon of the given type, so
                    // two 5-unit coupons give 10.
                    float discountPriceNum = getDiscount(orderDiscounts, DiscountTypeEnum.减免金额.getType());
                    logger.info("<优惠券-金额优惠> 车牌号{}.金额{}", queryOrderFeeResponse.getPlateNum(), discountPriceNum);
                    float discountRateNum = getDiscount(orderDiscounts, DiscountTypeEnum.折扣.getType());
                    logger.info("<优惠券-折扣优惠> 车牌号{}.折扣{}", queryOrderFeeResponse.getPlateNum(), discountRateNum);
                    if (discountPriceNum > 0) {
                        // Example: thisPrice 20, minutes discount 2, VIP discount 0 and coupon 5
                        // give unPayPrice 13 and discountPrice 7. This also overwrites any result
                        // from the day coupon above.
                        unPayPrice = thisPrice - discountPriceNum - vipDiscount - minutesDiscount;
                        if (unPayPrice <= 0) {
                            unPayPrice = 0;
                            // 改为总优惠
                            discountPrice = thisPrice;
                        } else {
                            discountPrice = thisPrice - unPayPrice;
                        }
                    }
                    // The amount and rate coupons both start from thisPrice. When both kinds
                    // exist, the rate result replaces the amount result instead of being applied
                    // on top of it.
                    if (discountRateNum > 0) {
                        // Example: rate 8 on thisPrice 20 with minutes discount 2 gives (20 - 2) ×
                        // 0.8 = 14.4 unpaid and 5.6 discount.
                        unPayPrice = (thisPrice  - vipDiscount - minutesDiscount) * discountRateNum * 0.1f;
                        if (unPayPrice <= 0) {
                            unPayPrice = 0;
                            // 改为总优惠
                            discountPrice = thisPrice;
                        } else {
                            discountPrice = thisPrice - unPayPrice;
                        }
                    }
                }
            }
        }
        // Both strings must already be numeric; setBasePara writes them before this method runs.
        Float paidAmount = Float.parseFloat(queryOrderFeeResponse.getPaidAmount());
        Float discountAmount = Float.parseFloat(queryOrderFeeResponse.getDiscountAmount());
        Integer status = getFeeStatus(paidAmount, unPayPrice, discountPrice, discountAmount, totalAmount);
        queryOrderFeeResponse.setStatus(status);
        // Amounts are written through formatAmount, so they have at most two decimals and no
        // trailing zeros.
        queryOrderFeeResponse.setDiscountPrice(formatAmount(discountPrice));
        queryOrderFeeResponse.setUnpayPrice(formatAmount(unPayPrice));
        queryOrderFeeResponse.setTotalAmount(formatAmount(totalAmount));
    }

    /**
     * Free responses always carry status 1 and zero amounts, and no payment details.
     */
    private QueryOrderFeeResponse getFreeRet(OrderInfo orderInfo, Long endTime, Long parkTime,int freeTimeAfterPay, String parkName) {
        QueryOrderFeeResponse queryOrderFeeResponse = new QueryOrderFeeResponse();
        // A null feeDto makes setBasePara write zero paid and discount amounts and leave payTime
        // unset.
        this.setBasePara(orderInfo, queryOrderFeeResponse, parkTime, freeTimeAfterPay, null, parkName);
        queryOrderFeeResponse.setStatus(1);
        queryOrderFeeResponse.setUnpayPrice(formatAmount(0L));
        queryOrderFeeResponse.setDiscountPrice(formatAmount(0L));
        queryOrderFeeResponse.setTotalAmount(formatAmount(0L));
        return queryOrderFeeResponse;
    }

    @Override
    public void setBasePara(OrderInfo orderInfo, QueryOrderFeeResponse queryOrderFeeResponse, Long parkTime, int freeTimeAfterPay, OrderSumFeeDto feeDto, String parkName) {
        // Without payments, the paid and discount amounts are "0" and payTime stays unset.
        if (feeDto == null) {
            queryOrderFeeResponse.setPaidAmount(formatAmount(0L));
            queryOrderFeeResponse.setDiscountAmount(formatAmount(0L));
        } else {
            queryOrderFeeResponse.setPaidAmount(formatAmount(feeDto.getPaidPrice()));
            queryOrderFeeResponse.setDiscountAmount(formatAmount(feeDto.getDiscountPrice()));
            queryOrderFeeResponse.setPayTime(feeDto.getLastPayTime());
        }
        queryOrderFeeResponse.setOrderNum(orderInfo.getOrderNum());
        queryOrderFeeResponse.setPlateNum(orderInfo.getPlateNum());
        queryOrderFeeResponse.setEnterTime(orderInfo.getEnterTime());
        // queryTime is now, not the billed end, so setQueryFeeInfo's day-coupon checks compare
        // against the moment of the query.
        queryOrderFeeResponse.setQueryTime(DateTools.unixTimestamp());
        // parkTime here is the time left after any new-energy exemption, not the raw stay.
        queryOrderFeeResponse.setParkTime(parkTime); // 减免之后的时间
        queryOrderFeeResponse.setParkName(parkName);
        // freeTime carries the post-payment free time as given, in minutes, not seconds.
        queryOrderFeeResponse.setFreeTime((long) freeTimeAfterPay);
        queryOrderFeeResponse.setCarType(orderInfo.getCarType());
    }

    /**
     * Status filter for orderDiscountDao.selectByOrderNum; queryFeeObject reads coupons with
     * status 0.
     */
    private static final Integer STATUS = 0;

    @Override
    protected Integer getDiscountMinutes(List<OrderDiscount> orderDiscounts) {
        // Sums the minutes of all time coupons, with amounts parsed by ToolsUtil.parseInt; an
        // empty list gives 0.
        Integer minutes = 0;
        for (OrderDiscount orderDiscount : orderDiscounts) {
            if (orderDiscount.getType().equals(DiscountTypeEnum.减免时间.getType())) {
                minutes = minutes + ToolsUtil.parseInt(orderDiscount.getAmount());
            }
        }
        return minutes;
    }

    @Override
    protected float getDiscount(List<OrderDiscount> orderDiscounts, Integer disType) {
        // Adds up the amounts of every coupon matching disType; an empty list gives 0.
        float fee = 0f;
        for (OrderDiscount orderDiscount : orderDiscounts) {
            if (orderDiscount.getType().equals(disType)) {
                fee += ToolsUtil.parseFloat(orderDiscount.getAmount());
            }
        }
        return fee;
    }
    @Override
    protected boolean hasDiscountFree(List<OrderDiscount> orderDiscounts) {
        // Returns at the first full-free coupon found.
        for (OrderDiscount orderDiscount : orderDiscounts) {
            if (orderDiscount.getType().equals(DiscountTypeEnum.全免.getType())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns 23:59:59 of the given date's day in the default time zone, in epoch seconds, so a
     * card counts as valid through its whole last day.
     */
    private long completeConvert(Date date) {
        Calendar instance = Calendar.getInstance();
        instance.setTime(date);
        instance.set(Calendar.HOUR_OF_DAY, 23);
        instance.set(Calendar.MINUTE, 59);
        instance.set(Calendar.SECOND, 59);
        // Milliseconds of the input survive the set calls but are dropped by the division to
        // seconds.
        return instance.getTime().getTime() / 1000;
    }
    
   /**
     * 新能源首免计算逻辑，返回可免除的秒数
     */
	public Integer getBatteryCarForFree(OrderInfo orderInfo, Long parkId, ParkConfig parkConfig,
			long parkTime) throws Exception {
		// Plate colour comes from the order's entry/exit record, looked up by order number and
		// park. A missing record makes getPlateColor throw, which queryFeeObject catches and
		// treats as no exemption.
		OrderEnexRecord orderEnexRecordGuid=new OrderEnexRecord();
    	orderEnexRecordGuid.setOrderNum(orderInfo.getOrderNum());
    	orderEnexRecordGuid.setParkId(parkId);
    	 OrderEnexRecord orderEnexRecord=(OrderEnexRecord) orderEnexRecordDao.selectById(orderEnexRecordGuid);
    	 //未付费
    	 OrderSumFeeDto feeDto = getPaidFee(orderInfo.getOrderNum(), parkId);
    	 String plateColor=orderEnexRecord.getPlateColor();
    	 logger.info("getBatteryCarForFree==parkConfig==>{}",parkConfig);
    	 // Integer.valueOf(1).equals keeps a null config value from throwing; null counts as off.
    	 boolean isOpenFlag=Integer.valueOf(1).equals(parkConfig.getIsNewenergyCharge());
    	// The new-energy exemption applies only when all of these hold: the plate colour text
    	// contains "绿", the park has IsNewenergyCharge equal to 1, and the order has no payment
    	// yet. In every other case the exemption is zero seconds.
    	if(!StringUtils.isEmpty(plateColor) &&  plateColor.contains("绿")&&  isOpenFlag && feeDto==null  ) {
    		// Parsed in the default time zone, so the day bounds follow the server's local
    		// midnight.
    		SimpleDateFormat simpleDateFormat= new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    		Long startTimeForMatch= simpleDateFormat.parse(String.format(matchDateStartTime, DateTools.secondTostringDate3(orderInfo.getEnterTime().intValue()))).getTime()/1000;
    		Long endTimeForMatch= simpleDateFormat.parse(String.format(matchDateEndTime, DateTools.secondTostringDate3(orderInfo.getEnterTime().intValue()))).getTime()/1000;
    		logger.info("============>{},{},{}",DateTools.secondTostringDate3(orderInfo.getEnterTime().intValue()),startTimeForMatch,endTimeForMatch);
    		// Looks for this plate's exit records in the park within the entry day's bounds. Any
    		// record found means this is not the first entry of the day, and the exemption is 0.
    		List<OrderInfo> orderInfoList= orderInfoDao.selectExitRecords(String.valueOf(parkId), null, null, orderInfo.getPlateNum(), null, startTimeForMatch, endTimeForMatch);
    		logger.info("=====orderInfoList===>{},{},{}",orderInfoList,parkId,orderInfo.getPlateNum());
    		//首免记录
    		boolean isFreeTime = orderInfoList == null || orderInfoList.size() <= 0;
    		Long newFreeParkTime= null;
    		if(isFreeTime) { //首次进场
    			 // A first entry of the day with a stay over 7200 seconds gets a flat 6300 seconds
    			 // free. A shorter stay gets parkTime minus one second, so exactly one second
    			 // stays billable. For example, a 9000 s stay leaves 2700 s to bill, and a 3000 s
    			 // stay gets 2999 s free. The Integer branch is widened to long here because the
    			 // other branch is long.
    			 newFreeParkTime = parkTime>twoHour2Second?battryCarFreeTime2Second:(parkTime-1);

    		}else {
    			 newFreeParkTime=0l;
    		}
    		logger.info("运算新能源首免结果>  {}-{}-{}",parkTime,isFreeTime,newFreeParkTime);

    		
    		return newFreeParkTime.intValue();
    		
    	}
		return  0;
	}
	
	/**
	 * Stand-alone check of the day-count arithmetic used in isFee: it prints the whole days
	 * between a fixed epoch-second value and today's local midnight.
	 */
	public static void main(String[] args) {
		Calendar calendar = new GregorianCalendar();
        calendar.add(Calendar.DATE, 0);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        Date dayStart = calendar.getTime();

        try {
			int days = (int)(((dayStart.getTime() / 1000)-1596992400)/(24*60*60l));
			System.out.println(days);
		} catch (Exception e) {
			 e.printStackTrace();
		}
	}

}
