/*
 * Works out how much a parked vehicle still owes when it is about to exit, and returns the amounts
 * in a QueryOrderFeeResponse. queryFee sends regional ("interior") parks to queryMultiFeeObject,
 * which hands off to the master-channel or sub-channel handler, and sends every other park to
 * queryFeeObject. queryFeeObject loads the order, shifts the start for new-energy first-free time,
 * and applies the monthly-card, reservation and VIP rules. It then picks a charge rule, gets a cap
 * from maxFee/isFee, prices the stay through chargeFee and lets setQueryFeeInfo apply VIP,
 * day-coupon and order-coupon reductions. All times are Unix seconds and all money values are
 * floats until they are formatted into the response strings.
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
import com.ellerix.commonbase.domain.OrderCarInfo;
import com.ellerix.commonbase.domain.OrderDiscount;
import com.ellerix.commonbase.domain.OrderInfo;
import com.ellerix.commonbase.domain.response.ObjectResponse;
import com.ellerix.commonbase.exception.ResponseBodyException;
import com.ellerix.commonbase.util.ResponseUtils;
import com.ellerix.commonbase.util.StringUtils;
import com.ellerix.datacenter.api.QueryExitPlateNumService;
import com.ellerix.datacenter.api.response.QueryExitPlateNumResponse;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Spring service that extends QueryFeeAbstract. FORMAT, orderCarInfoDao, getPaidFee,
 * getParkChargeConfigByPlateColor and getFeeStatus are used here but not declared, so they come
 * from that parent.
 */
@Service
public class P2cQueryFeeServiceImpl extends QueryFeeAbstract {

    private static final Logger log = LoggerFactory.getLogger(P2cQueryFeeServiceImpl.class);

    @Autowired
    private OrderInfoDao orderInfoDao;
    @Autowired
    private QueryExitPlateNumService queryExitPlateNumService;
    /**
     * Used only by chargeFee, which reads the Druid pool behind this router to get the database
     * host, user name and password handed to the charging library.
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
     * Passed as the third argument of monthInfoDao.selectByPlateNum, in the fallback card lookup
     * that runs when getMonthInfo finds no card.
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
     * Bills a regional-park sub-order by its master channel; queryMultiFeeObject uses it in two of
     * its branches.
     */
    @Autowired
    private MasterChannelQueryFeeHandler masterChannelQueryFeeHandler;
    /**
     * Bills a regional-park sub-order by a sub channel's own region; it is the last branch of
     * queryMultiFeeObject.
     */
    @Autowired
    private SubChannelQueryFeeHandler subChannelQueryFeeHandler;

    /**
     * Filled with the entry day's date string and parsed with the pattern "yyyy-MM-dd HH:mm:ss".
     * The parse only succeeds if that day string has the yyyy-MM-dd form.
     */
    private final String matchDateStartTime = "%s 00:00:00";
    private final String matchDateEndTime = "%s 23:59:59";
    /**
     * First-free seconds granted to a qualifying new-energy car whose stay is longer than
     * twoHour2Second.
     */
    private final Integer battryCarFreeTime2Second = 6300;
    /**
     * Stay-length threshold in seconds. At or below it, the new-energy first-free time is the
     * whole stay minus one second.
     */
    private final Integer twoHour2Second = 7200;

    @Autowired
    private OrderDiscountDao orderDiscountDao;

    /**
     * 根据车场编号查询车场后计费
     *
     * @param queryOrderFeeRequest
     * @param orderInfo
     * @return
     */
    public QueryOrderFeeResponse queryFeeObject(QueryOrderFeeRequest queryOrderFeeRequest,
                                                OrderInfo orderInfo, ParkConfig parkConfig) {
        // Without a park code there is nothing to look up, and the caller gets null. Otherwise the
        // Park is loaded by code and the four-argument overload does the billing.
        if (queryOrderFeeRequest.getParkCode() != null) {
            Park park = parkDao.selectByCode(queryOrderFeeRequest.getParkCode());
            return queryFeeObject(queryOrderFeeRequest, orderInfo, park,parkConfig);
        }
        return null;
    }

    @Override
    public ObjectResponse<QueryOrderFeeResponse> queryFee(QueryOrderFeeRequest queryOrderFeeRequest, OrderInfo orderInfo, Park park,
                                                          ParkConfig parkConfig) {


        QueryOrderFeeResponse queryOrderFeeResponse;
        // A null or 0 isInterior means a plain park. Any other value sends the request down the
        // multi-region path.
        if (park.getIsInterior() != null && park.getIsInterior() != 0) {
            //是否是区域停车场
            queryOrderFeeResponse = queryMultiFeeObject(queryOrderFeeRequest, orderInfo, park, parkConfig);
        } else {
            queryOrderFeeResponse = queryFeeObject(queryOrderFeeRequest, orderInfo, park,parkConfig);
        }
        return ResponseUtils.returnSuccessResponse(queryOrderFeeResponse);
    }

    /**
     * 是否为多位多车中超出车位数的车辆
     *
     * @param plotCount
     * @param plateNumList
     * @return
     */
    protected boolean isAbCar(int plotCount, List<String> plateNumList) {
        int plateCount = plateNumList.size();
        if (plateCount != plotCount) {
            if (plateCount > plotCount) {
                return true;
            }
        }
        return false;
    }


    /**
     * Bills a stay in a regional park. The result depends on whether the order already exists,
     * whether a channel was given, and whether that channel is the master or a sub channel.
     * Without a matching sub-order, it falls back to whole-park billing in queryFeeObject.
     */
    public QueryOrderFeeResponse queryMultiFeeObject(QueryOrderFeeRequest queryOrderFeeRequest, OrderInfo orderInfo, Park park, ParkConfig parkConfig) {

        Long parkId = park.getId();
        //通道编号
        String channelId = queryOrderFeeRequest.getChannelId();
        //查询子订单
        OrderSonInfo orderSonInfo = new OrderSonInfo();
        // When the order has no number, orderSonInfo stays as the empty object created above, not
        // null. The null fallbacks below only trigger when selectSonById finds no sub-order.
        if(orderInfo.getOrderNum() != null){
            orderSonInfo.setOrderNum(orderInfo.getOrderNum());
            orderSonInfo.setParkId(parkId);
            orderSonInfo = orderSonInfoDao.selectSonById(orderSonInfo);
        }

        // An existing order queried without a channel is billed by the master channel when it has
        // a sub-order, and by the whole-park rules when it has none.
        if (orderInfo.getId() != null && queryOrderFeeRequest.getChannelId() == null) {
            if (orderSonInfo == null) {
                return queryFeeObject(queryOrderFeeRequest, orderInfo, park, parkConfig);
            }

            // A sub-order with service status 1 gets the current time as its exit time before it
            // is priced, the same rule queryFeeObject applies to whole orders.
            if (orderSonInfo.getServiceStatus().equals(1)) {
                orderSonInfo.setExitTime(DateTools.unixTimestamp());
            }
            //按主通道计费
            QueryOrderFeeResponse queryOrderFeeResponse = masterChannelQueryFeeHandler.queryOrderFee(queryOrderFeeRequest, orderInfo, orderSonInfo, parkConfig, park);
            return queryOrderFeeResponse;
        }
        // The channel device decides the branch. Its region also fills in an order that has no
        // region yet, and it selects the charge configuration for the sub-channel handler.
        ParkInoutdevice parkInoutdevice = parkInoutdeviceDao.selectByCode(parkId, channelId);
        // A master channel (isMaster 1) bills like the parameterless case above, after copying the
        // device's region onto an order that lacks one.
        if (parkInoutdevice.getIsMaster() == 1) {

            if (orderInfo.getRegionId() == null) {
                orderInfo.setRegionId(parkInoutdevice.getRegionId().longValue());
            }
            if (Objects.isNull(orderSonInfo)) {
                return queryFeeObject(queryOrderFeeRequest, orderInfo, park, parkConfig);
            }

            //按主通道计费
            return masterChannelQueryFeeHandler.queryOrderFee(queryOrderFeeRequest, orderInfo, orderSonInfo, parkConfig, park);
        }

        // A sub channel with isFee 0 returns a free response. Its parking time runs from entry to
        // the order's exit time, or to now if there is none. A null isFee or any other value
        // continues to the sub-channel handler, with the device's region, a flag of true and zero
        // extra values.
        Integer isFee = parkInoutdevice.getIsFee();
        if (isFee != null && isFee == 0) {
            //子通道配置为无需缴费
            Long endTime = orderInfo.getExitTime() == null ? DateTools.unixTimestamp() : orderInfo.getExitTime();
            long parkTime = endTime - orderInfo.getEnterTime();
            //预留免费时长
            int freeTimeAfterPay = parkConfig.getIsfreeAfterpay();
            log.info("预留免费时长为：{}秒", freeTimeAfterPay * 60);
            //无需缴费 直接返回
            log.info("区域无需缴费返回，车牌号：{}", orderInfo.getPlateNum());
            QueryOrderFeeResponse monthCarRet = getFreeRet(orderInfo, endTime, parkTime, freeTimeAfterPay, park.getParkName());
            return monthCarRet;
        }
        //继续计费,计费配置以此子通道为准
        return subChannelQueryFeeHandler.queryOrderFee(queryOrderFeeRequest, orderSonInfo, Boolean.TRUE,
                parkInoutdevice.getRegionId().longValue(), parkConfig, park, 0, 0.0);
    }




    /**
     * Bills a whole-park stay. It resolves the order and end time, adjusts the start for
     * first-free time and monthly cards, and may return a free response early. Otherwise it
     * chooses a VIP or regular charge rule, prices the stay in seconds, applies discounts and
     * manual price authorization, and finally caps the unpaid amount with the maxFee result.
     */
    public QueryOrderFeeResponse queryFeeObject(QueryOrderFeeRequest queryOrderFeeRequest,
                                                OrderInfo orderInfo, Park park, ParkConfig parkConfig) {

        Long parkId = park.getId();
        // No order id means the vehicle is identified through the exit-channel cache. The cached
        // order number and exit time then replace the passed-in order.
        if (orderInfo.getId() == null) {
            //计费流程
            /**
             * 1、查询出口缓存，如果存在计费缓存则直接返回
             * 2、否则根据出口缓存的订单号查询订单并进行计费
             */
            ObjectResponse<QueryExitPlateNumResponse> queryResponse = queryExitPlateNumService.query(
                    queryOrderFeeRequest.getParkCode(), queryOrderFeeRequest.getChannelId());
            // Checks the cache response before its data is read.
            ResponseUtils.notError(queryResponse);
            QueryExitPlateNumResponse data = queryResponse.getData();
            QueryOrderFeeResponse cacheFee = data.getCacheFee();
            // A cached fee is returned as it is, so none of the card, VIP, discount or cap logic
            // below runs for that request.
            if (cacheFee != null) {
                log.info("直接从出口缓存获取费用，cacheFee：{}", cacheFee);
                return cacheFee;
            }

            String orderNum = data.getOrderNum();
            Long exitTime = data.getExitTime();
            orderInfo = new OrderInfo();
            orderInfo.setOrderNum(orderNum);
            orderInfo.setParkId(parkId);
            // The cache's exit time overrides whatever the loaded order stored. It becomes the
            // billing end time below.
            orderInfo = orderInfoDao.selectOneByEntity(orderInfo);
            orderInfo.setExitTime(exitTime);
        } else {
            // For an order passed in, the exit time is overwritten with the current time only
            // when the service status is 1.
            if (orderInfo.getServiceStatus().equals(1)) {
                orderInfo.setExitTime(DateTools.unixTimestamp());
            }
        }
        //车辆类型依据计费请求参数进行计算
        Integer carType = queryOrderFeeRequest.getCarType();
        // A carType in the request takes precedence over the order's stored car type, for pricing,
        // for the cap's large-vehicle amount and for the response.
        if (carType != null) {
            orderInfo.setCarType(carType);
        }

        QueryOrderFeeResponse queryOrderFeeResponse = new QueryOrderFeeResponse();

        // Billing ends at the order's exit time or, if that is missing, at the current second.
        Long endTime = orderInfo.getExitTime() == null ? DateTools.unixTimestamp() : orderInfo.getExitTime();
        //计费开始时间
        Long startTime = orderInfo.getEnterTime();
        //新能源车首免时长顺延计费开始时间
        try {
            // The first-free seconds move the billing start forward, and enterTime is rewritten to
            // match. Later reads of getEnterTime in isFee, setBasePara and the response therefore
            // see the shifted value. For example, a first new-energy visit of 3600 seconds gives
            // 3599 free seconds, leaving 1 second to bill. If this step fails, it is only logged
            // and the start stays at the real entry time.
            Integer batteryCarFreeTime = getBatteryCarForFree(orderInfo, parkId, parkConfig, endTime - orderInfo.getEnterTime());
            startTime += batteryCarFreeTime;
            orderInfo.setEnterTime(startTime);
        } catch (Exception e) {
            log.error("处理失败: {}. queryOrderFeeRequest[{}], orderInfo[{}], park[{}], parkConfig[{}]", e.getMessage(), queryOrderFeeRequest, orderInfo, park, parkConfig, e);
        }

        // These values carry the staggered-hours card (cardType 2) settings into chargeFee.
        // csFeeType 0 means no switch point, 1 means switching at card expiry, and 2 means
        // switching at a recorded switch time or at the card's start.
        Long cs_switchTime = null;
        //类型标识是否是错时月卡计费
        boolean isCsMonthCarFee = false;
        int csFeeType = 0;
        String csStartTime = null;
        String csEndTime = null;
        //停车时长
        long parkTime = endTime - startTime;
        //预留免费时长
        int freeTimeAfterPay = parkConfig.getIsfreeAfterpay();
        // parkTime, computed just above, uses the shifted start; later start and end changes for
        // monthly cards do not update it. isfreeAfterpay is in minutes: it is logged ×60 as
        // seconds, compared ×60 below, and stored unconverted as the response's freeTime.
        log.info("预留免费时长为：{}秒", freeTimeAfterPay * 60);
        //判断是否是月卡识别车牌

        MonthInfo monthInfo = monthCarService.getMonthInfo(parkId, orderInfo.getPlateNum());

        // An active card found by getMonthInfo. Its card type, and the order's type and switch
        // time, decide whether the stay is free, shortened, or billed in staggered mode.
        if (monthInfo != null) {

            MonthProduct monthProduct = monthProductDao.load(monthInfo.getProductId());
            int cardType = monthProduct.getCardType();
            // For a staggered card, a recorded switch time always selects csFeeType 2. Without
            // one, a type-1 order switches at the card's start if the card began after entry and
            // has already begun. Any other type-1 order drops staggered mode. Other order types
            // keep staggered mode with no switch time.
            if (cardType == 2) {
                //错时月卡标识
                isCsMonthCarFee = true;
                csStartTime = monthProduct.getStartTime().toString();
                csEndTime = monthProduct.getEndTime().toString();

                if (orderInfo.getSwitchTime() != null) {
                    cs_switchTime = orderInfo.getSwitchTime();
                    csFeeType = 2;
                } else {
                    if (orderInfo.getType().equals(1) && monthInfo.getStartTime().getTime() / 1000 > startTime && monthInfo.getStartTime().compareTo(new Date()) <= 0) {
                        cs_switchTime = monthInfo.getStartTime().getTime() / 1000;
                        csFeeType = 2;
                    } else if (orderInfo.getType().equals(1)) {
                        isCsMonthCarFee = false;
                        csStartTime = null;
                        csEndTime = null;
                    }
                }
            } else {
                // For other card types, a recorded switch time becomes the billing end, so only
                // the part of the stay before the switch is charged.
                if (orderInfo.getSwitchTime() != null) {
                    endTime = orderInfo.getSwitchTime();
                } else {
                    // For a non-staggered card and an order of type 2, the response is free right
                    // away.
                    if (orderInfo.getType().equals(2)) {
                        //月卡车直接返回，不计算费用
                        QueryOrderFeeResponse monthCarRet = getFreeRet(orderInfo, endTime, parkTime, freeTimeAfterPay, park.getParkName());
                        return monthCarRet;
                    } else if (orderInfo.getType().equals(1)) {

                        // For type-1 orders there are three cases. If the card started during the
                        // stay, billing ends at the card start. If the card started before entry
                        // and its expiry day, taken to 23:59:59, covers the end time, the stay is
                        // free unless the car is over the plot count. If the card started before
                        // entry but expired before the end, billing starts at 23:59:59 of the
                        // expiry day.
                        if (monthInfo.getStartTime().getTime() / 1000 > startTime && monthInfo.getStartTime().getTime() / 1000 <= endTime) {
                            //以月卡开始时间作为计费结束时间
                            endTime = monthInfo.getStartTime().getTime() / 1000;
                        } else if (monthInfo.getStartTime().getTime() / 1000 < startTime && completeConvert(monthInfo.getEndTime()) >= endTime) {
                            //查询月卡绑定的车牌
                            List<String> plateNumList = monthPlateDao.selectByMonthId(monthInfo.getId().longValue());
                            // A car over the plot count is still free while parkTime is no more
                            // than switchTm minutes ×60, for example 600 seconds when switchTm is
                            // 10. Past that, it is billed normally from startTime.
                            if (!isAbCar(monthInfo.getPlotCount(), plateNumList)) {
                                //月卡车无需缴费，直接返回
                                log.info("月卡车无需缴费返回，车牌号：{}", orderInfo.getPlateNum());
                                QueryOrderFeeResponse monthCarRet = getFreeRet(orderInfo, endTime, parkTime, freeTimeAfterPay, park.getParkName());
                                return monthCarRet;
                            } else {
                                //多位多车月卡车计费
                                log.info("[是否月卡车判断] 车牌号：{}属于多位多车", orderInfo.getPlateNum());
                                //B车未超过切换时长则直接返回，不计算费用
                                if (parkTime <= parkConfig.getSwitchTm() * 60) {
                                    log.info("多位多车月卡B车未超过免费切换时长，车牌号：{}", orderInfo.getPlateNum());
                                    QueryOrderFeeResponse monthCarRet = getFreeRet(orderInfo, endTime, parkTime, freeTimeAfterPay, park.getParkName());
                                    return monthCarRet;
                                }
                            }
                        } else if (monthInfo.getStartTime().getTime() / 1000 < startTime && completeConvert(monthInfo.getEndTime()) < endTime) {
                            //从月卡到期时间开始计费
                            startTime = completeConvert(monthInfo.getEndTime());
                        }
                    }
                }
            }
        } else {
            // Fallback lookup of a card for the plate. The conditions below first check that the
            // card's start is at or before entry and its expiry day reaches beyond entry.
            monthInfo = monthInfoDao.selectByPlateNum(parkId, orderInfo.getPlateNum(), TIMEOUT_CARD);

            // Entry fell inside this card's validity. A staggered card switches billing at
            // 23:59:59 of the expiry day (csFeeType 1) only for type-2 orders. Any other card type
            // simply starts billing at that same instant.
            if (monthInfo != null && monthInfo.getStartTime().getTime() / 1000 <= startTime && completeConvert(monthInfo.getEndTime()) > startTime) {
                //入场时间在月卡有效期内
                //判断月卡类型
                MonthProduct monthProduct = monthProductDao.load(monthInfo.getProductId());
                int cardType = monthProduct.getCardType();
                if (cardType == 2) {
                    //错时月卡标识
                    isCsMonthCarFee = true;
                    csStartTime = monthProduct.getStartTime().toString();
                    csEndTime = monthProduct.getEndTime().toString();

                    // Only type-2 orders keep staggered mode here. Every other type clears the
                    // staggered values and is billed as a normal stay.
                    if (orderInfo.getType().equals(2)) {
                        //从月卡到期时间切换计费
                        cs_switchTime = completeConvert(monthInfo.getEndTime());
                        csFeeType = 1;
                    } else {
                        isCsMonthCarFee = false;
                        csStartTime = null;
                        csEndTime = null;
                    }
                } else {
                    //从月卡到期时间开始计费
                    startTime = completeConvert(monthInfo.getEndTime());
                }
            } else if (monthInfo != null && completeConvert(monthInfo.getEndTime()) <= startTime) {
                //月卡在入场前已过期
                Integer expireDaysMc = 0;
                // The card expired before entry. Grace-day settings come from the LCD config when
                // displayTerminal is 2, and from the LED sound config otherwise. Both stay 0 when
                // no config row exists, which disables the grace handling below.
                Integer expireDaysMonth = 0;
                //查询LCD配置表
                if (parkConfig.getDisplayTerminal() != null && parkConfig.getDisplayTerminal() == 2) {
                    //查询LCD的月卡过期配置
                    LcdConfig lcdConfig = lcdConfigDao.selectByParkId(parkId);
                    if (lcdConfig != null) {
                        expireDaysMc = lcdConfig.getExpireDaysMc();
                        expireDaysMonth = lcdConfig.getExpireDaysMonth();
                    }
                } else {
                    //查询LED屏的月卡过期配置
                    LedsoundConfig parkLedSoundConfig = ledsoundConfigDao.selectByParkId(parkId);
                    if (parkLedSoundConfig != null) {
                        expireDaysMc = parkLedSoundConfig.getLedExpireDaysMc();
                        expireDaysMonth = parkLedSoundConfig.getLedExpireDaysMonth();
                    }
                }
                //过期天数之内走月卡逻辑 否则依据临时车计费
                if (expireDaysMc > 0) {
                    // The card logic applies only when expireDaysMc is positive, the day
                    // difference from expiry to now is within it, and expireDaysMonth is 1. For
                    // example, with expireDaysMc 3, a card that expired 2 days ago still counts.
                    int differentDays = DateTools.differentDays(monthInfo.getEndTime(), new Date());
                    //配置在过期多少天之内使用月卡计费
                    if (differentDays <= expireDaysMc && expireDaysMonth != null && expireDaysMonth == 1) {
                        //判断月卡类型
                        MonthProduct monthProduct = monthProductDao.load(monthInfo.getProductId());
                        int cardType = monthProduct.getCardType();
                        // Inside the grace period, a staggered card gives type-2 orders a switch
                        // at the expiry day's end (csFeeType 1); other types are billed normally.
                        if (cardType == 2) {
                            //错时月卡标识
                            isCsMonthCarFee = true;
                            csStartTime = monthProduct.getStartTime().toString();
                            csEndTime = monthProduct.getEndTime().toString();
                            if (orderInfo.getType().equals(2)) {
                                //从月卡到期时间切换计费
                                cs_switchTime = completeConvert(monthInfo.getEndTime());
                                csFeeType = 1;
                            } else {
                                isCsMonthCarFee = false;
                                csStartTime = null;
                                csEndTime = null;
                            }
                        } else {
                            // Inside the grace period, a non-staggered card makes a type-2 order
                            // free. A type-1 order has its billing end set to the card's start
                            // time.
                            if (orderInfo.getType().equals(2)) {
                                //过期月卡无需缴费，直接返回
                                QueryOrderFeeResponse monthCarRet = getFreeRet(orderInfo, endTime, parkTime, freeTimeAfterPay, park.getParkName());
                                log.info("月卡无需缴费费用返回，车牌号：{}", orderInfo.getPlateNum());
                                return monthCarRet;
                            } else if (orderInfo.getType().equals(1)) {
                                //以月卡开始时间作为计费结束时间
                                endTime = monthInfo.getStartTime().getTime() / 1000;
                            }
                        }
                    }
                }
            }
        }

        // orderNum keys the discount, payment and authorization lookups below.
        String orderNum = orderInfo.getOrderNum();

        //标识预约车辆
        Integer type = orderInfo.getType();
        // Reservation vehicles are free only when the park's visitIscharge is exactly 0. A null
        // value means they are charged like anyone else.
        if (PlateTypeEnum.预约车辆.getType().equals(type)) {
            //判断车场预约车是否计费
            Integer visitIscharge = parkConfig.getVisitIscharge();
            if (visitIscharge != null && visitIscharge == 0) {
                //无需缴费费用返回
                QueryOrderFeeResponse monthCarRet = getFreeRet(orderInfo, endTime, parkTime, freeTimeAfterPay, park.getParkName());
                log.info("预约车无需缴费返回，车牌号：{}", orderInfo.getPlateNum());
                return monthCarRet;
            }
        }

        // Loads the order's discounts with status STATUS (0). They are consumed by
        // getDiscountMinutes here and by the coupon branch of setQueryFeeInfo.
        List<OrderDiscount> orderDiscounts = orderDiscountDao.selectByOrderNum(orderNum, STATUS);
        // A non-null feeDto means the order has earlier payments. That switches on overtime
        // handling, sets chargeFlag 1 in chargeFee, and fills the paid amounts in the response.
        OrderSumFeeDto feeDto = getPaidFee(orderNum, parkId);

        boolean isPaid = feeDto != null;
        boolean isVipCar = false;
        Integer billId = null;
        VipType vipType = null;
        // VIP-typed orders use getRecentVipCar, while other orders use getValidVipCar. A
        // successful result supplies the VIP discount type and a billId that overrides the park's
        // normal rule.
        if (orderInfo.getType() == PlateTypeEnum.VIP车辆.getType()) {
            ObjectResponse<VipType> recentVipCar = vipCarService.getRecentVipCar(parkId, orderInfo.getPlateNum());
            if (ResultTools.isSuccess(recentVipCar)) {
                isVipCar = true;
                vipType = recentVipCar.getData();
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
        ParkChargeconfig parkChargeconfig = null;
        Long regionId = null;
        // Without a VIP bill, the rule is chosen by the channel's region (null when there is no
        // channel or region) together with the plate. If no rule is found, error 3001 is thrown.
        if (billId == null) {
            if (queryOrderFeeRequest.getChannelId() != null) {
                //根据通道所在区域获取计费规则
                ParkInoutdevice parkInoutdevice = parkInoutdeviceDao.selectByCode(parkId, queryOrderFeeRequest.getChannelId());
                regionId = parkInoutdevice.getRegionId() == null ? null : parkInoutdevice.getRegionId().longValue();
            }
            parkChargeconfig = getParkChargeConfigByPlateColor(regionId, orderInfo.getOrderNum(), orderInfo.getPlateNum(), park.getId());

            if (Objects.isNull(parkChargeconfig)) {
                log.info("车场未配置默认的计费规则，parkId：{}", parkId);
                throw new ResponseBodyException("3001", "未配置默认计费规则");
            }
            billId = parkChargeconfig.getId();
        } else {
            // A VIP billId must resolve to a charge config, otherwise the assertion fails with
            // code 500.
            parkChargeconfig = parkChargeconfigDao.selectByPrimaryKey(billId);
            AssertTools.notNull(parkChargeconfig, "500", "vip计费规则数据不整");
        }


        // surplusfee holds the amount still allowed under the cap; 0 means no cap applies.
        float surplusfee = 0;
        ObjectResponse objectResponse = maxFee(parkChargeconfig, orderInfo, parkTime);

        // maxFee returns null only when earlier payments already reach the cap, so nothing more is
        // owed.
        if (Objects.isNull(objectResponse)) {
            QueryOrderFeeResponse monthCarRet = getFreeRet(orderInfo, endTime, parkTime, freeTimeAfterPay, park.getParkName());
            return monthCarRet;
        }
        // A success response carries the remaining cap amount. An error response (no cap
        // configured, cap not applicable, or lookup failure) leaves surplusfee at 0, which skips
        // the cap at the end.
        if (ResultTools.isSuccess(objectResponse)) {
            String fee = objectResponse.getData().toString();
            if (StringUtil.isNotEmpty(fee)) {
                BigDecimal bigDecimal = new BigDecimal(fee);
                surplusfee = bigDecimal.floatValue();
            }
        }

        //免费时长
        Integer freeTime = parkService.getFreeTimeByBillId(billId) * 60;

        //超时处理
        Integer overtimeBillType = parkConfig.getOvertimeBillType();
        // timeoutTime stays 0 for unpaid orders. For paid orders it is the number of seconds since
        // the last payment.
        long timeoutTime = 0;
        if (isPaid) {
            Long lastPayTime = feeDto.getLastPayTime();
            //超时时长衡量时长
            timeoutTime = endTime - lastPayTime;
            // Overtime type 1 bills only from the last payment onward. Type 2 bills the whole stay
            // and subtracts the earlier payments further down.
            if (overtimeBillType == 1) {
                startTime = lastPayTime;
            }
            log.info("超时时长为：{}秒", timeoutTime);
        }

        // totalPrice is the earlier payment total, used for overtime type 2 and added into
        // totalAmount in setQueryFeeInfo.
        float totalPrice = isPaid ? feeDto.getTotalPrice() : 0;
        float fee = 0;
        float minutesDiscount = 0;
        // Charging happens for an unpaid stay longer than the rule's free time, or for a paid stay
        // longer than the reserved free minutes after payment. For example, with a free time of
        // 900 seconds, a 1000-second unpaid stay is charged. A payment made 600 seconds ago with
        // 15 reserved minutes gives fee 0.
        if ((parkTime > freeTime && timeoutTime == 0) || (timeoutTime > 0 && timeoutTime > (freeTimeAfterPay * 60))) {
            //未缴费且超过免费时长，或缴费后超过预留免费时长
            Integer discountMinutes = getDiscountMinutes(orderDiscounts);
            // The free time above came from parkService for this billId, in minutes ×60.
            log.info("[优惠券车辆减免时间] 车牌号{},减免时间{}", orderInfo.getPlateNum(), discountMinutes);
            //计算减免时间的金额
            fee = chargeFee(parkId, billId, startTime.intValue(), endTime.intValue(),
                    discountMinutes, feeDto, orderInfo.getCarType(), isCsMonthCarFee, csFeeType, csStartTime, csEndTime,
                    cs_switchTime, parkConfig.getIsnotgetsmallchange());
            log.info("[优惠券车辆减免时间] 车牌号{},减免时间之后的金额{}", orderInfo.getPlateNum(), fee);
            //有优惠时间减免，计算无优惠减免的费用，以便计算优惠金额
            if (discountMinutes > 0) {
                // A second pricing with 0 discount minutes gives the worth of the coupon minutes.
                // For example, 20 without the coupon minutes and 12 with them gives
                // minutesDiscount 8.
                minutesDiscount = chargeFee(parkId, billId, startTime.intValue(), endTime.intValue(),
                        0, feeDto, orderInfo.getCarType(), isCsMonthCarFee, csFeeType, csStartTime, csEndTime,
                        cs_switchTime, parkConfig.getIsnotgetsmallchange()) - fee;
                log.info("[优惠券车辆减免时间] 车牌号{},减免时间的优惠金额{}", orderInfo.getPlateNum(), minutesDiscount);
            }
            //超时补缴处理
            if (isPaid && overtimeBillType == 2) {
                //超时补缴处理，使用之前计算方式
                fee = fee + minutesDiscount - totalPrice;
                // Under overtime type 2, fee is the undiscounted stay price minus earlier
                // payments. For example, 12 + 8 − 15 gives 5.
                log.info("[超时缴费] 车牌号{},之前缴纳费用{}，应缴金额{}", orderInfo.getPlateNum(), totalPrice, fee);
            }
        }
        // Worth of a VIP time reduction, priced the same way as coupon minutes. setQueryFeeInfo
        // subtracts it in its time-reduction branch.
        float vipDiscount = 0;
        //若车为vip车辆
        if (isVipCar && Objects.nonNull(vipType)) {
            // Only the time-reduction VIP type is priced here. Full-free, amount and rate types
            // are applied later from vipType in setQueryFeeInfo.
            if (vipType.getType().equals(DiscountTypeEnum.减免时间.getType())) {
                Integer discountMinutes = ToolsUtil.parseInt(vipType.getAmount());
                log.info("[VIP车辆减免时间] 车牌号{},减免时间{}", orderInfo.getPlateNum(), discountMinutes);
                //计算减免时间的金额
                float discountFee = chargeFee(parkId, billId, startTime.intValue(), endTime.intValue(),
                        discountMinutes, feeDto, orderInfo.getCarType(), isCsMonthCarFee, csFeeType, csStartTime, csEndTime,
                        cs_switchTime, parkConfig.getIsnotgetsmallchange());
                log.info("[VIP车辆减免时间] 车牌号{},减免时间之后的金额{}", orderInfo.getPlateNum(), discountFee);
                //有优惠时间减免，计算无优惠减免的费用，以便计算优惠金额
                if (discountMinutes > 0) {
                    // The undiscounted price minus the discounted price gives the VIP minutes'
                    // value. For example, 20 − 14 gives vipDiscount 6.
                    vipDiscount = chargeFee(parkId, billId, startTime.intValue(), endTime.intValue(),
                            0, feeDto, orderInfo.getCarType(), isCsMonthCarFee, csFeeType, csStartTime, csEndTime,
                            cs_switchTime, parkConfig.getIsnotgetsmallchange()) - discountFee;
                    log.info("[VIP车辆减免时间] 车牌号{},减免时间的优惠金额{}", orderInfo.getPlateNum(), vipDiscount);
                }
            }
            //超时补缴处理
            if (isPaid && overtimeBillType == 2) {
                //超时补缴时不再计算VIP优惠
                vipType = null;
            }

        }
        //设置返回的基本信息
        setBasePara(orderInfo, queryOrderFeeResponse, parkTime, freeTimeAfterPay, feeDto, park.getParkName());
        //设置其余费用相关费用信息
        setQueryFeeInfo(queryOrderFeeResponse, orderDiscounts, vipType, fee, totalPrice,
                minutesDiscount, vipDiscount, parkId, billId,
                orderInfo.getCarType(), isCsMonthCarFee, csFeeType, csStartTime, csEndTime, cs_switchTime,
                parkConfig.getIsnotgetsmallchange());
        //查询有效的手动改价授权
        OrderAuthInfo orderAuthInfo = orderAuthDao.selectByOrderNum(queryOrderFeeResponse.getOrderNum(), 1);
        // An active manual price authorization (authStatus 1) replaces the computed unpaid price.
        if (orderAuthInfo != null && orderAuthInfo.getAuthStatus().equals(1)) {
            log.info("订单号：{}有授权过修改金额，修改前需支付：{}，修改后需支付：{}", queryOrderFeeResponse.getOrderNum(),
                    queryOrderFeeResponse.getUnpayPrice(), orderAuthInfo.getUpPrice());
            // This runs after setQueryFeeInfo, so it overrides every discount result but is still
            // subject to the cap below.
            queryOrderFeeResponse.setUnpayPrice(orderAuthInfo.getUpPrice());
        }

        // The cap compares against the final unpaid price, including any authorized price.
        fee = Float.valueOf(queryOrderFeeResponse.getUnpayPrice());
        log.info("so查询费用结果{},最大计费逻辑判断结果{},停车时长{}", queryOrderFeeResponse.getUnpayPrice(), surplusfee, parkTime);
        // When a cap applies and the unpaid price reaches it, the unpaid price becomes the
        // remaining cap. For example, a cap of 30 with 10 already paid gives surplusfee 20, so a
        // computed 25 is reported as 20. Lower prices are kept.
        if (surplusfee != 0) {
            if (fee >= surplusfee) {
                ToolsUtil.parseFloat(queryOrderFeeResponse.getTotalAmount()).floatValue();
                queryOrderFeeResponse.setUnpayPrice(String.valueOf(surplusfee));
            }
        }

        return queryOrderFeeResponse;

    }

    /***
     * 判定最大计费配置
     * @param parkChargeconfig
     * @return
     */
    private ObjectResponse maxFee(ParkChargeconfig parkChargeconfig, OrderInfo orderInfo, long parkTime) {

        // Returns null when earlier payments already reach the cap, a success holding the
        // remaining amount, or error 500 when no cap is enabled, no cap amount is set, the cap
        // type is not handled, or an exception occurs.
        MaxCharge maxConf;

        // The log shows the rule's billtypecode, which is also the key getMaxConf uses to fetch
        // the rule details.
        log.info("最大缴费逻辑判断, 车牌号: {}, 计费规则id: {}", orderInfo.getPlateNum(), parkChargeconfig.getBilltypecode());

        try {
            // getMaxConf never returns null, but its flag is null when the rule type is not
            // handled or the fetch fails. The check on daynightmaxfeeusing below then treats the
            // cap as disabled.
            maxConf = getMaxConf(parkChargeconfig, orderInfo.getCarType());
            log.info("是否开启{}", DataChangeTools.bean2gson(maxConf));
            if (Objects.nonNull(maxConf)) {
                // The cap is enabled only by daynightmaxfeeusing equal to 1.
                if (Integer.valueOf(1).equals(maxConf.getDaynightmaxfeeusing())) {
                    Float daynightmaxfee = maxConf.getDaynightmaxfee();
                    // 计算方式 1 单次计费 2单天计费 3单日24小时内计费
                    if (Objects.nonNull(daynightmaxfee)) {
                        // The float cap amount is unboxed here; the null check just above is what
                        // protects that unboxing.
                        ObjectResponse result = isFee(orderInfo, maxConf.getMaxFeeType(), maxConf.getCountType(), maxConf.getDaynightmaxfee(), parkTime);
                        return result;
                    }
                }
            }
        } catch (Exception e) {
            log.error("处理失败: {}. parkChargeconfig[{}], orderInfo[{}], parkTime[{}]", e.getMessage(), parkChargeconfig, orderInfo, parkTime, e);
        }

        // Reached when the cap is disabled, missing, or an exception was logged. The caller reads
        // this error as "no cap".
        return ResponseUtils.returnErrorResponse("500");
    }

    /**
     * Copies the cap settings from whichever rule type the config uses: natural day, day/night or
     * 24-hour. Each is fetched through chargeService by billtypecode, and only its non-null fields
     * are copied. Car type 2 takes daynightmaxfeeBig as the cap, but only when the regular cap
     * field is non-null.
     */
    private MaxCharge getMaxConf(ParkChargeconfig parkChargeconfig, Integer carType) {
        MaxCharge maxCharge = new MaxCharge();
        //根据不同的计费类型获取不同计费的最大计费配置
        if (parkChargeconfig.getBilltype().intValue() == ParkChargeconfig.BilltypeEnum.通用自然天.type) {
            ObjectResponse<ChargeNaturalday> naturaldayObjectResponse = chargeService.getNaturalday(
                    parkChargeconfig.getBilltypecode());
            if (ResultTools.isSuccess(naturaldayObjectResponse)) {
                ChargeNaturalday data1 = naturaldayObjectResponse.getData();
                if (!Objects.isNull(data1.getDaynightmaxfeeusing())) {
                    maxCharge.setDaynightmaxfeeusing(data1.getDaynightmaxfeeusing());
                }
                if (!Objects.isNull(data1.getMaxFeeType())) {
                    maxCharge.setMaxFeeType(data1.getMaxFeeType());
                }
                if (!Objects.isNull(data1.getDaynightmaxfee())) {
                    if (Objects.nonNull(carType) && carType == 2) {
                        maxCharge.setDaynightmaxfee(data1.getDaynightmaxfeeBig());
                    } else {
                        maxCharge.setDaynightmaxfee(data1.getDaynightmaxfee());
                    }
                }
                if (!Objects.isNull(data1.getCountType())) {
                    maxCharge.setCountType(data1.getCountType());
                }
            }
        } else if (parkChargeconfig.getBilltype().intValue() == ParkChargeconfig.BilltypeEnum.白天夜间收费.type) {
            // Day/night rule; same copying and car-type-2 substitution as the natural-day branch.
            ObjectResponse<ChargeDaynight> chargeDaynightObjectResponse = chargeService.getDaynight(
                    parkChargeconfig.getBilltypecode());
            if (ResultTools.isSuccess(chargeDaynightObjectResponse)) {
                ChargeDaynight data1 = chargeDaynightObjectResponse.getData();
                if (!Objects.isNull(data1.getDaynightmaxfeeusing())) {
                    maxCharge.setDaynightmaxfeeusing(data1.getDaynightmaxfeeusing());
                }
                if (!Objects.isNull(data1.getMaxFeeType())) {
                    maxCharge.setMaxFeeType(data1.getMaxFeeType());
                }
                if (!Objects.isNull(data1.getDaynightmaxfee())) {
                    if (Objects.nonNull(carType) && carType == 2) {
                        maxCharge.setDaynightmaxfee(data1.getDaynightmaxfeeBig());
                    } else {
                        maxCharge.setDaynightmaxfee(data1.getDaynightmaxfee());
                    }
                }
                if (!Objects.isNull(data1.getCountType())) {
                    maxCharge.setCountType(data1.getCountType());
                }
            }
        } else if (parkChargeconfig.getBilltype().intValue() == ParkChargeconfig.BilltypeEnum.二十四小时计费.type) {
            // 24-hour rule; same copying. Any other billtype returns an empty MaxCharge.
            ObjectResponse<Charge24charge> charge24chargeObjectResponse = chargeService.get24Hours(
                    parkChargeconfig.getBilltypecode());
            if (ResultTools.isSuccess(charge24chargeObjectResponse)) {
                Charge24charge data1 = charge24chargeObjectResponse.getData();
                if (!Objects.isNull(data1.getDaynightmaxfeeusing())) {
                    maxCharge.setDaynightmaxfeeusing(data1.getDaynightmaxfeeusing());
                }
                if (!Objects.isNull(data1.getMaxFeeType())) {
                    maxCharge.setMaxFeeType(data1.getMaxFeeType());
                }
                if (!Objects.isNull(data1.getDaynightmaxfee())) {
                    if (Objects.nonNull(carType) && carType == 2) {
                        maxCharge.setDaynightmaxfee(data1.getDaynightmaxfeeBig());
                    } else {
                        maxCharge.setDaynightmaxfee(data1.getDaynightmaxfee());
                    }
                }
                if (!Objects.isNull(data1.getCountType())) {
                    maxCharge.setCountType(data1.getCountType());
                }
            }
        }
        return maxCharge;
    }

    /***
     * 判断是否需要按最大缴费处理
     * @param orderInfo
     * @param maxfeetype
     * @param maxFee
     * @param parkTime
     * @return
     */
    private ObjectResponse isFee(OrderInfo orderInfo, Integer maxfeetype, Integer countType, float maxFee, long parkTime) {
        // Cap type 1 is a per-visit cap. It applies only when the (possibly first-free-shifted)
        // entry is at or after today's midnight; earlier entries get error 500, meaning no cap.
        if (maxfeetype == 1) {
            //最大单次计费 入场早于当天零点时不处理 查询本次入场后的支付金额
            Calendar calendar = new GregorianCalendar();
            calendar.add(5, 0);
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            // Midnight today in the JVM's default time zone, as epoch seconds.
            Date dayStart = calendar.getTime();
            long time = dayStart.getTime() / 1000;
            if (time > orderInfo.getEnterTime()) {
                return ResponseUtils.returnErrorResponse("500");
            }

            Long enterTime = orderInfo.getEnterTime();
            // Sums this plate's payments at the park since entry, which is the amount counted
            // against the per-visit cap.
            BigDecimal paidPrice = orderPayDao.sumPalteProOrderPay(orderInfo.getParkId(), orderInfo.getPlateNum(),
                    enterTime);
            // When payments already reach the cap, null tells queryFeeObject the stay is free.
            if (paidPrice.floatValue() >= maxFee) {
                log.info("无需缴费车辆超过单次最大缴费额度，车牌号：{}，场内已缴费:{},最大缴费额度：{}", orderInfo.getPlateNum(), paidPrice, maxFee);
                return null;
            }
            // The cap is converted through Float.toString so the BigDecimal holds the printed
            // value rather than the float's binary expansion. For example, a cap of 30.0 with
            // 12.50 paid leaves 17.50.
            BigDecimal max = new BigDecimal(Float.toString(maxFee));
            BigDecimal subtract = max.subtract(paidPrice);

            return ResponseUtils.returnSuccessResponse(subtract);
        } else if (maxfeetype == 2) {
            //最大单天计费 跨天时每天的最大金额叠加
            Calendar calendar = new GregorianCalendar();
            calendar.add(5, 0);
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            Date dayStart = calendar.getTime();
            // Cap type 2 is a per-calendar-day cap. Only today's payments, from midnight to now,
            // are counted against it.
            long time = dayStart.getTime() / 1000;
            //查询当天已缴费金额
            BigDecimal paidPrice = orderPayDao.sumPalteOrderPay(orderInfo.getParkId(), orderInfo.getPlateNum(),
                    dayStart.getTime() / 1000, System.currentTimeMillis() / 1000);
            // Today's payments already at the cap return null, regardless of earlier days.
            if (paidPrice.floatValue() >= maxFee) {
                log.info("无需缴费车辆超过单天最大缴费额度，车牌号：{}，当天已缴费:{},最大缴费额度：{}", orderInfo.getPlateNum(), paidPrice, maxFee);
                return null;
            }
            BigDecimal max = new BigDecimal(Float.toString(maxFee));
            BigDecimal subtract = max.subtract(paidPrice);
            //进行复叠
            if (time > orderInfo.getEnterTime()) {
                //复叠计费日
                int days = (int) ((time - orderInfo.getEnterTime()) / (1 * 60 * 60 * 24));
                // For a stay that began before today, each earlier day adds one more full cap.
                // days counts whole days from entry to midnight, and one is added for the partial
                // first day. For example, an entry 4 hours before midnight adds 1× the cap, and an
                // entry 30 hours before adds 2× the cap.
                BigDecimal bignum1 = new BigDecimal(Float.toString((days + 1) * maxFee));
                subtract = subtract.add(bignum1);
            }
            return ResponseUtils.returnSuccessResponse(subtract);
        } else if (maxfeetype == 3) {
            //如果停车时间大于一天不做处理
            if (parkTime <= 1 * 60 * 60 * 24) {
                // Cap type 3 is a rolling 24-hour cap, used only for stays of at most 86400
                // seconds; longer stays fall through to the "no cap" error.
                Calendar c = Calendar.getInstance();
                c.setTime(new Date());
                // Setting the hour to its current value minus 24 relies on the lenient Calendar
                // rolling back one day, giving the same time yesterday.
                c.set(Calendar.HOUR_OF_DAY, c.get(Calendar.HOUR_OF_DAY) - 24);
                Date btime = c.getTime();
                // countType 1 counts payments made in the window, 2 counts those whose exit fell
                // in the window, and any other value counts nothing, so the full cap remains.
                BigDecimal paidPrice = new BigDecimal("0");
                //计算条件
                if (Objects.nonNull(countType) && countType == 1) {
                    paidPrice = orderPayDao.sumPalteOrderPay(orderInfo.getParkId(), orderInfo.getPlateNum(),
                            btime.getTime() / 1000, System.currentTimeMillis() / 1000);
                } else if (Objects.nonNull(countType) && countType == 2) {
                    //按离场时间
                    paidPrice = orderPayDao.sumPalteOrderPayByExittime(orderInfo.getParkId(), orderInfo.getPlateNum(),
                            btime.getTime() / 1000, System.currentTimeMillis() / 1000);
                }

                // Payments in the last 24 hours that already reach the cap return null; otherwise
                // the remaining amount is returned.
                if (paidPrice.floatValue() >= maxFee) {
                    log.info("无需缴费车辆超过24小时最大缴费额度，车牌号：{}，24小时内已缴费:{},最大缴费额度：{}", orderInfo.getPlateNum(), paidPrice, maxFee);
                    return null;
                }
                BigDecimal max = new BigDecimal(Float.toString(maxFee));
                BigDecimal subtract = max.subtract(paidPrice);
                return ResponseUtils.returnSuccessResponse(subtract);
            }
        }
        // Unhandled cap types and stays over a day end here, and maxFee passes this error on as
        // "no cap".
        return ResponseUtils.returnErrorResponse("500");
    }

    /**
     * Prices one interval from startTime to tmExit (epoch seconds cast to int) by calling Clibrary
     * with the park, bill id, car type, discount minutes and database credentials. Staggered-card
     * stays use the time variant with the staggered settings. A negative result is retried once
     * and then raises 3001. The result is rounded to two decimals and, if configured, to whole or
     * half units.
     */
    @Override
    public float chargeFee(Long parkId, Integer billId, int startTime, int tmExit, int discountMinutes, OrderSumFeeDto feeDto, Integer carType,
                           boolean isCsMonthCarFee, int csFeeType, String csStartTime, String csEndTime, Long csSwitchTime,
                           Integer isnotgetsmallchange) {
        // chargeFlag 1 tells the library that the order has earlier payments; 0 means none,
        // including when setQueryFeeInfo passes a null feeDto.
        int chargeFlag = feeDto != null ? 1 : 0;
        Clibrary instantce = Clibrary.INSTANTCE;
        // Short id that ties together the log lines of one pricing call.
        final String feeSN = UUIDTools.generateShortUuid();

        // The credentials handed to the library are those of the Druid pool currently behind the
        // routing data source.
        DruidDataSource druidDataSource = JdbcUtils.getDruidDateSource(dataSource);
        String dbserver = JdbcUtils.getHost(druidDataSource.getUrl());
        String username = druidDataSource.getUsername();
        String password = druidDataSource.getPassword();

        log.info("[缴费查询] feeSN：{}，调用so获取费用参数：startTime:{},tmExit:{},discountMinutes:{},chargeFlag:{},carType:{},parkId:{},{},{},{},{},{},{}", feeSN, startTime,
                tmExit, discountMinutes, chargeFlag, carType, parkId, dbserver, username, csStartTime, csEndTime, csFeeType, csSwitchTime);

        long before = System.currentTimeMillis();
        float fee = 0;
        try {
            // The staggered variant also takes the card's start and end times, csFeeType, and the
            // switch time converted to int by ToolsUtil.parseInt.
            if (isCsMonthCarFee) {
                fee = instantce.chargeinterface_time_db(startTime, tmExit, discountMinutes, chargeFlag, carType,
                        parkId.intValue(), billId, dbserver, username, password,
                        csStartTime, csEndTime, csFeeType, ToolsUtil.parseInt(csSwitchTime));

                //计算费用出错则重试一次
                if (fee < 0) {
                    // A negative return means the first call failed; exactly one retry is made
                    // with the same arguments.
                    fee = instantce.chargeinterface_time_db(startTime, tmExit, discountMinutes, chargeFlag, carType,
                            parkId.intValue(), billId, dbserver, username, password,
                            csStartTime, csEndTime, csFeeType, ToolsUtil.parseInt(csSwitchTime));
                    log.info("[缴费查询] feeSN：{}，第一次计费失败，二次计费结果：{}", feeSN, fee);
                }

                log.info("[缴费查询] feeSN：{}，错时车调用so获取费用：{}元", feeSN, fee);
            } else {
                fee = instantce.chargeinterface_db(startTime, tmExit, discountMinutes, chargeFlag, carType,
                        parkId.intValue(), billId, dbserver, username, password);

                //计算费用出错则重试一次
                if (fee < 0) {
                    // Same single retry for the normal variant.
                    fee = instantce.chargeinterface_db(startTime, tmExit, discountMinutes, chargeFlag, carType,
                            parkId.intValue(), billId, dbserver, username, password);
                    log.info("[缴费查询] feeSN：{}，第一次计费失败，二次计费结果：{}", feeSN, fee);
                }

                log.info("[缴费查询] feeSN：{}，调用so获取费用：{}元", feeSN, fee);
            }
        } finally {
            // Runs even when the library call throws, so slow calls over 2000 milliseconds are
            // always logged.
            long elapsedTime = System.currentTimeMillis() - before;
            if (elapsedTime > 2000) {
                log.warn("[缴费查询] feeSN：{}，查询时长为：{}毫秒", feeSN, elapsedTime);
            }
        }

        // A value that is still negative after the retry aborts the whole fee query with 3001.
        if (fee < 0) {
            log.info("[缴费查询] feeSN：{}，调用so获取费用失败", feeSN);
            throw new ResponseBodyException("3001", "so错时计费失败");
        }

        BigDecimal bg = new BigDecimal(fee);
        // Half-up rounding to two decimals. For example, 7.236 becomes 7.24.
        fee = bg.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
        log.info("[缴费查询] feeSN：{}，so计费后再四舍五入取两位小数后为{}元，feeSN：{}", feeSN, fee);
        // In no-change mode (isnotgetsmallchange 1), a fractional part of 0.5 or more becomes .5
        // and smaller fractions are dropped. For example, 7.80 becomes 7.5 and 7.24 becomes 7.0.
        if (isnotgetsmallchange != null && isnotgetsmallchange == 1) {
            //不找零：小数部分不足0.5舍去，否则按0.5计
            float ys = fee % 1;
            if (ys >= 0.5) {
                fee = ((int) fee) + 0.5f;
            } else {
                fee = (int) fee;
            }
        }
        return fee;
    }

    /**
     * Turns the priced fee into the response's unpaid, discount and total amounts. First VIP
     * reductions, then a day coupon, then order coupons are applied, each later step possibly
     * overriding the previous unpaid value. The status is then derived from paid, unpaid, discount
     * and total amounts. It expects setBasePara to have filled the plate, enter time, query time,
     * paid amount and discount amount in the response.
     */
    private void setQueryFeeInfo(QueryOrderFeeResponse queryOrderFeeResponse, List<OrderDiscount> orderDiscounts,
                                 VipType vipType, float fee, float totalPrice, float minutesDiscount, float vipDiscount,
                                 Long parkId, Integer billId, int carType, boolean isCsMonthCarFee, int csFeeType,
                                 String csStartTime, String csEndTime, Long cs_switchTime, Integer isnotgetsmallchange) {
        // Kept so that a VIP reduction larger than the fee can be clamped to the original fee.
        float oldFee = fee;
        if (vipType != null) {
            log.info("[VIP车辆计费优惠开始] 车牌号{},初始费用{}", queryOrderFeeResponse.getPlateNum(), fee);
            Integer type = vipType.getType();
            //vip优惠处理  DiscountTypeEnum
            if (type == DiscountTypeEnum.全免.getType()) {
                vipDiscount = fee;
                fee = 0;
                log.info("[VIP车辆计费优惠-减免时间] 车牌号{}.优惠{},优惠之后{}", queryOrderFeeResponse.getPlateNum(), vipDiscount, fee);
            }
            // An amount VIP subtracts its parsed amount; a negative result is clamped below.
            if (type == DiscountTypeEnum.减免金额.getType()) {
                float vip = ToolsUtil.parseFloat(vipType.getAmount());
                vipDiscount = vip;
                fee -= vipDiscount;
                log.info("[VIP车辆计费优惠-减免金额] 车牌号{}.优惠{},优惠之后{}", queryOrderFeeResponse.getPlateNum(), vipDiscount, fee);
            }
            // A time-reduction VIP subtracts the vipDiscount that queryFeeObject priced in
            // advance.
            if (type == DiscountTypeEnum.减免时间.getType()) {
                fee -= vipDiscount;
                log.info("[VIP车辆计费优惠-减免时间] 车牌号{}.优惠{},优惠之后{}", queryOrderFeeResponse.getPlateNum(), vipDiscount, fee);
            }
            if (type == DiscountTypeEnum.折扣.getType()) {
                float vipRateNum = ToolsUtil.parseFloat(vipType.getAmount());
                // The rate is in tenths, so an amount of 8 leaves 80%. For example, a fee of 20
                // becomes 16, with 4 as the VIP discount.
                float discountFee = fee * vipRateNum * 0.1f;
                vipDiscount = fee - discountFee;
                fee = discountFee;
                log.info("[VIP车辆计费优惠-折扣] 车牌号{}.优惠{},优惠之后{}", queryOrderFeeResponse.getPlateNum(), vipDiscount,
                        fee);
            }
            // Clamps the fee to 0 and records the whole original fee as the VIP discount.
            if (fee <= 0) {
                fee = 0;
                vipDiscount = oldFee;
            }
        }

        //初始总费用
        float unPayPrice = fee;
        // Discounts so far are the coupon minutes' worth plus the VIP reduction.
        float discountPrice = minutesDiscount + vipDiscount;
        // thisPrice restores the gross price of this charge. For example, a fee of 12 with 8 in
        // minutes and 0 VIP gives 20.
        float thisPrice = fee + minutesDiscount + vipDiscount;
        // totalAmount adds earlier payments to this gross price. For example, 15 paid plus 20
        // gives 35.
        float totalAmount = totalPrice + thisPrice;
        //按天优免
        if (thisPrice > 0) {
            // The plate's latest day coupon at this park is considered only when something is
            // chargeable.
            DiscountDay discountDay = discountDayDao.selectLastByPlateNum(queryOrderFeeResponse.getPlateNum(), parkId);

            if (discountDay != null) {
                Date validStart = discountDay.getStartTime();
                Date validEnd = discountDay.getEndTime();
                Date startDate = new Date(queryOrderFeeResponse.getEnterTime() * 1000);
                Date endDate = new Date(queryOrderFeeResponse.getQueryTime() * 1000);

                //查询时间在优惠有效期内，免单
                if (endDate.compareTo(validStart) == 1 && validEnd.compareTo(endDate) == 1) {
                    // A query time strictly inside the coupon's validity makes the whole charge
                    // free.
                    unPayPrice = 0;
                    discountPrice = thisPrice;
                    log.info("[优惠券-按天优免全免] 车牌号{}.优惠{},优惠之后{}", queryOrderFeeResponse.getPlateNum(), discountPrice,
                            unPayPrice);
                } else if (endDate.compareTo(validEnd) == 1 && validEnd.compareTo(startDate) == 1) {
                    //离场时间大于优惠有效期结束 并且 有效期结束大于入场时间 以优惠卷结束时间替代入场时间重新计费
                    int startTime = (int) (validEnd.getTime() / 1000);
                    // The query time comes from setBasePara, which is why that method must run
                    // first.
                    float newFee = chargeFee(parkId, billId, startTime, queryOrderFeeResponse.getQueryTime().intValue(), 0,
                            null, carType, isCsMonthCarFee, csFeeType, csStartTime, csEndTime, cs_switchTime,
                            isnotgetsmallchange);
                    unPayPrice = newFee;
                    discountPrice = thisPrice - newFee;
                    log.info("[优惠券-按天优免部分计费] 车牌号{}.优惠{},优惠之后{}", queryOrderFeeResponse.getPlateNum(), discountPrice,
                            unPayPrice);
                }
            }

            //优惠券逻辑处理
            if (orderDiscounts != null && orderDiscounts.size() > 0) {
                //全免优惠券
                if (hasDiscountFree(orderDiscounts)) {
                    // Order coupons are checked after the day coupon and override its result when
                    // they apply. Any full-free coupon zeroes the unpaid price.
                    unPayPrice = 0;
                    discountPrice = thisPrice;
                    log.info("[优惠券-全免] 车牌号{}.优惠{},优惠之后{}", queryOrderFeeResponse.getPlateNum(), discountPrice,
                            unPayPrice);
                } else {
                    //优惠金额
                    float discountPriceNum = getDiscount(orderDiscounts, DiscountTypeEnum.减免金额.getType());
                    // Amount coupons are summed across the list, and rate coupons are summed the
                    // same way.
                    log.info("[优惠券-金额优惠] 车牌号{}.金额{}", queryOrderFeeResponse.getPlateNum(), discountPriceNum);
                    //优惠折扣
                    float discountRateNum = getDiscount(orderDiscounts, DiscountTypeEnum.折扣.getType());
                    log.info("[优惠券-折扣优惠] 车牌号{}.折扣{}", queryOrderFeeResponse.getPlateNum(), discountRateNum);
                    //计算金额优惠
                    if (discountPriceNum > 0) {
                        // An amount coupon is taken off the net price. For example, 20 − 5 − 0 − 8
                        // gives 7 unpaid and 13 discount; results at or below 0 become fully
                        // discounted.
                        unPayPrice = thisPrice - discountPriceNum - vipDiscount - minutesDiscount;
                        if (unPayPrice <= 0) {
                            unPayPrice = 0;
                            discountPrice = thisPrice;
                        } else {
                            discountPrice = thisPrice - unPayPrice;
                        }
                    }
                    //计算折扣优惠
                    if (discountRateNum > 0) {
                        // A rate coupon in tenths is applied to the net price. For example, a net
                        // of 12 at 9 gives 10.8. When both coupon kinds exist, this later
                        // assignment replaces the amount-coupon result.
                        unPayPrice = (thisPrice - vipDiscount - minutesDiscount) * discountRateNum * 0.1f;
                        if (unPayPrice <= 0) {
                            unPayPrice = 0;
                            discountPrice = thisPrice;
                        } else {
                            discountPrice = thisPrice - unPayPrice;
                        }
                    }
                }
            }
        }
        //查询已支付的金额
        Float paidAmount = Float.parseFloat(queryOrderFeeResponse.getPaidAmount());
        // Both strings were written by setBasePara through FORMAT, so they parse as numbers.
        Float discountAmount = Float.parseFloat(queryOrderFeeResponse.getDiscountAmount());
        //获取计费状态
        Integer status = getFeeStatus(paidAmount, unPayPrice, discountPrice, discountAmount, totalAmount);
        //设置扩展属性
        queryOrderFeeResponse.setStatus(status);
        // Amounts are written back through FORMAT, overriding any values already in the response.
        queryOrderFeeResponse.setDiscountPrice(FORMAT.format(discountPrice));
        queryOrderFeeResponse.setUnpayPrice(FORMAT.format(unPayPrice));
        queryOrderFeeResponse.setTotalAmount(FORMAT.format(totalAmount));
    }

    /**
     * Builds a zero-amount response with status 1. Base fields come from setBasePara with no
     * payment record, so the paid and discount amounts are 0 even if the order has earlier
     * payments.
     */
    private QueryOrderFeeResponse getFreeRet(OrderInfo orderInfo,
                                             Long endTime,
                                             Long parkTime,
                                             int freeTimeAfterPay,
                                             String parkName) {
        QueryOrderFeeResponse queryOrderFeeResponse = new QueryOrderFeeResponse();
        //设置未支付信息相关信息
        setBasePara(orderInfo, queryOrderFeeResponse, parkTime, freeTimeAfterPay, null, parkName);
        //设置费用状态相关信息
        queryOrderFeeResponse.setStatus(1);
        // Unpaid, discount and total amounts are all formatted zeros.
        queryOrderFeeResponse.setUnpayPrice(FORMAT.format(0));
        queryOrderFeeResponse.setDiscountPrice(FORMAT.format(0));
        queryOrderFeeResponse.setTotalAmount(FORMAT.format(0));
        return queryOrderFeeResponse;
    }

    /**
     * Fills the fields shared by free and charged responses. Paid amount, discount amount and last
     * pay time come from feeDto when present; otherwise the amounts are zero and the pay time is
     * left unset.
     */
    @Override
    public void setBasePara(OrderInfo orderInfo, QueryOrderFeeResponse queryOrderFeeResponse, Long parkTime, int freeTimeAfterPay, OrderSumFeeDto feeDto, String parkName) {
        if (feeDto == null) {
            //设置未支付信息相关信息
            queryOrderFeeResponse.setPaidAmount(FORMAT.format(0));
            queryOrderFeeResponse.setDiscountAmount(FORMAT.format(0));
        } else {
            queryOrderFeeResponse.setPaidAmount(FORMAT.format(feeDto.getPaidPrice()));
            queryOrderFeeResponse.setDiscountAmount(FORMAT.format(feeDto.getDiscountPrice()));
            queryOrderFeeResponse.setPayTime(feeDto.getLastPayTime());
        }
        queryOrderFeeResponse.setOrderNum(orderInfo.getOrderNum());
        queryOrderFeeResponse.setPlateNum(orderInfo.getPlateNum());
        queryOrderFeeResponse.setEnterTime(orderInfo.getEnterTime());
        // The query time is always now, not the billing end. setQueryFeeInfo uses it as the end
        // for the day-coupon checks.
        queryOrderFeeResponse.setQueryTime(DateTools.unixTimestamp());
        queryOrderFeeResponse.setParkTime(parkTime);
        queryOrderFeeResponse.setParkName(parkName);
        // Stores freeTimeAfterPay as given, which callers pass in minutes.
        queryOrderFeeResponse.setFreeTime((long) freeTimeAfterPay);
        queryOrderFeeResponse.setCarType(orderInfo.getCarType());

    }

    /**
     * Discount status value passed to orderDiscountDao.selectByOrderNum.
     */
    private static final Integer STATUS = 0;


    @Override
    protected Integer getDiscountMinutes(List<OrderDiscount> orderDiscounts) {
        // Sums only time-reduction coupons. An empty list gives 0, and amounts are parsed by
        // ToolsUtil.parseInt.
        Integer minutes = 0;
        for (OrderDiscount orderDiscount : orderDiscounts) {
            if (orderDiscount.getType().equals(DiscountTypeEnum.减免时间.getType())) {
                minutes += ToolsUtil.parseInt(orderDiscount.getAmount());
            }
        }
        return minutes;
    }

    /**
     * Sums the parsed amounts of coupons matching disType; an empty list gives 0.
     */
    @Override
    protected float getDiscount(List<OrderDiscount> orderDiscounts, Integer disType) {
        float fee = 0;
        for (OrderDiscount orderDiscount : orderDiscounts) {
            if (orderDiscount.getType().equals(disType)) {
                fee += ToolsUtil.parseFloat(orderDiscount.getAmount());
            }
        }
        return fee;
    }

    /**
     * True as soon as any coupon is full-free; an empty list gives false.
     */
    @Override
    protected boolean hasDiscountFree(List<OrderDiscount> orderDiscounts) {
        for (OrderDiscount orderDiscount : orderDiscounts) {
            if (orderDiscount.getType().equals(DiscountTypeEnum.全免.getType())) {
                return true;
            }
        }
        return false;
    }


    /**
     * Moves a date to 23:59:59 of the same day in the default time zone and returns epoch seconds.
     * For example, an expiry at 08:00 on some day becomes 23:59:59 of that day. Leftover
     * milliseconds are dropped by the division.
     */
    private long completeConvert(Date date) {
        Calendar instance = Calendar.getInstance();
        instance.setTime(date);
        instance.set(Calendar.HOUR_OF_DAY, 23);
        instance.set(Calendar.MINUTE, 59);
        instance.set(Calendar.SECOND, 59);

        return instance.getTime().getTime() / 1000;
    }

    /**
     * 新能源车当天首次入场的首免时长
     *
     * @param orderInfo
     * @param parkId
     * @param parkConfig
     * @param parkTime
     * @return Integer   首免时长（秒）
     */
    public Integer getBatteryCarForFree(OrderInfo orderInfo, Long parkId, ParkConfig parkConfig, long parkTime) throws Exception {
        // Returns the first-free seconds for a new-energy car. They apply only when the plate
        // colour contains "绿", the park's isNewenergyCharge is 1, the order has no payments, and
        // the plate has no exit record earlier on its entry day. The call reads the order's car
        // info and payments, and throws if the entry-day string cannot be parsed; queryFeeObject
        // catches that.
        OrderCarInfo carInfo = orderCarInfoDao.selectByOrderNum(orderInfo.getOrderNum());

        OrderSumFeeDto feeDto = getPaidFee(orderInfo.getOrderNum(), parkId);
        String plateColor = carInfo.getPlateColor();
        log.info("getBatteryCarForFree==parkConfig==>{}", parkConfig);
        // Only the value 1 enables the feature; null or any other value disables it.
        boolean isOpenFlag = Integer.valueOf(1).equals(parkConfig.getIsNewenergyCharge());

        if (!StringUtils.isEmpty(plateColor) && plateColor.contains("绿") && isOpenFlag && feeDto == null) {

            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // The first and last second of the entry day in epoch seconds, used as the bounds of
            // the exit-record search.
            Long startTimeForMatch = simpleDateFormat.parse(String.format(matchDateStartTime, DateTools.secondTostringDate3(orderInfo.getEnterTime().intValue()))).getTime() / 1000;
            Long endTimeForMatch = simpleDateFormat.parse(String.format(matchDateEndTime, DateTools.secondTostringDate3(orderInfo.getEnterTime().intValue()))).getTime() / 1000;

            log.info("============>{},{},{}", DateTools.secondTostringDate3(orderInfo.getEnterTime().intValue()), startTimeForMatch, endTimeForMatch);
            // Looks for this plate's exit records at the park within the entry day; park id is
            // passed as a string, and the other filters are left null.
            List<OrderInfo> orderInfoList = orderInfoDao.selectExitRecords(String.valueOf(parkId), null, null, orderInfo.getPlateNum(),
                    null, startTimeForMatch, endTimeForMatch);
            log.info("=====orderInfoList===>{},{},{}", orderInfoList, parkId, orderInfo.getPlateNum());


            // No records means this is the first visit of the day and qualifies.
            boolean isFreeTime = orderInfoList == null || orderInfoList.size() <= 0;
            // A qualifying stay longer than 7200 seconds gets 6300 free seconds. A shorter one
            // gets parkTime − 1, so exactly one second is billed. For example, 8000 gives 6300,
            // 3000 gives 2999, and a non-qualifying visit gets 0.
            Long newFreeParkTime = isFreeTime ? (parkTime > twoHour2Second ? battryCarFreeTime2Second : parkTime - 1) : 0;

            log.info("运算新能源首免结果>  {}-{}-{}", parkTime, isFreeTime, newFreeParkTime);
            return newFreeParkTime.intValue();
        }
        return 0;
    }

    /**
     * Standalone entry point, not used by the service. It logs how many whole days lie between a
     * fixed epoch second and today's local midnight.
     */
    public static void main(String[] args) {
        Calendar calendar = new GregorianCalendar();
        calendar.add(5, 0);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        Date dayStart = calendar.getTime();

        try {
            int days = 0;
            // The day count uses integer division by 86400, so partial days are dropped.
            days = (int) ((dayStart.getTime() / 1000 - 1596992400) / (1 * 60 * 60 * 24));

            log.info("{}", days);
        } catch (Exception e) {
            log.error("处理失败: {}. args[{}]", e.getMessage(), args, e);
        }

    }

}
