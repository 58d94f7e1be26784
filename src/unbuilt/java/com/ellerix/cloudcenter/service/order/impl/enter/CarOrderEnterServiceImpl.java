/*
 * Records a vehicle entering a car park inside one transaction. It corrects the reported vehicle
 * type, closes or rejects duplicate open orders for the same plate, writes the order and entry
 * rows, and adjusts the park's free-space count. Parks with the isInterior flag set, on a request
 * that names a channel, take a separate path: master channels create the main order, and other
 * channels attach a son order to an existing or newly made main order. enter drives the flow
 * through dealData, which picks the path, while validateCarInfo and validateType rewrite type and
 * plate on the shared CarEnterRequest before the order rows copy its fields. Only after the
 * transaction commits does a pool thread run asyncHandle, which updates visit bookings, sends
 * payment-center, WeChat and Redis notifications, and resets the channel alarm.
 */
package com.ellerix.cloudcenter.service.order.impl.enter;

import cn.hutool.core.thread.ThreadUtil;

import com.ellerix.api.WxService;
import com.ellerix.api.request.PushEnterMessage4WX;
import com.ellerix.cloudcenter.api.CarOrderEnterService;
import com.ellerix.cloudcenter.api.OrderService;
import com.ellerix.cloudcenter.api.ParkVisitService;
import com.ellerix.cloudcenter.api.StoreCardService;
import com.ellerix.cloudcenter.api.VipCarService;
import com.ellerix.cloudcenter.api.request.CarEnterRequest;
import com.ellerix.cloudcenter.common.tool.FuzzyPlateTools;
import com.ellerix.cloudcenter.dao.monthcar.MonthInfoDao;
import com.ellerix.cloudcenter.dao.order.OrderEnexRecordDao;
import com.ellerix.cloudcenter.dao.order.OrderInfoDao;
import com.ellerix.cloudcenter.dao.order.OrderSonEnexDao;
import com.ellerix.cloudcenter.dao.order.OrderSonInfoDao;
import com.ellerix.cloudcenter.dao.other.ChannelAlarmDao;
import com.ellerix.cloudcenter.dao.park.ParkConfigDao;
import com.ellerix.cloudcenter.dao.park.ParkDao;
import com.ellerix.cloudcenter.dao.park.ParkFreespaceDao;
import com.ellerix.cloudcenter.dao.park.ParkInoutdeviceDao;
import com.ellerix.cloudcenter.dao.park.ParkVisitDao;
import com.ellerix.cloudcenter.dao.park.RegionDao;
import com.ellerix.cloudcenter.dao.user.MpUserDao;
import com.ellerix.cloudcenter.dao.vehicle.VehiclePlateDao;
import com.ellerix.cloudcenter.dao.vip.VipInfoDao;
import com.ellerix.cloudcenter.domain.order.OrderSonEnexRecord;
import com.ellerix.cloudcenter.domain.order.OrderSonInfo;
import com.ellerix.cloudcenter.domain.order.update.OrderInfoUpdate;
import com.ellerix.cloudcenter.domain.other.ChannelAlarm;
import com.ellerix.cloudcenter.domain.park.Park;
import com.ellerix.cloudcenter.domain.park.ParkConfig;
import com.ellerix.cloudcenter.domain.park.ParkFreespace;
import com.ellerix.cloudcenter.domain.park.ParkInoutdevice;
import com.ellerix.cloudcenter.domain.park.ParkRegion;
import com.ellerix.cloudcenter.domain.park.ParkVisit;
import com.ellerix.cloudcenter.domain.user.MpUser;
import com.ellerix.cloudcenter.domain.vehicle.VehiclePlate;
import com.ellerix.cloudcenter.domain.vip.VipType;
import com.ellerix.cloudcenter.domain.websocket.WebsocketPushData;
import com.ellerix.cloudcenter.service.monthcar.impl.MonthCarServiceImpl;
import com.ellerix.cloudcenter.service.order.impl.EnexCommonHandle;
import com.ellerix.commonbase.CodeTools;
import com.ellerix.commonbase.DataChangeTools;
import com.ellerix.commonbase.JsonTools;
import com.ellerix.commonbase.ResultTools;
import com.ellerix.commonbase.ToolsUtil;
import com.ellerix.commonbase.constants.PlateTypeEnum;
import com.ellerix.commonbase.constants.PlatformPayType;
import com.ellerix.commonbase.domain.OrderEnexRecord;
import com.ellerix.commonbase.domain.OrderInfo;
import com.ellerix.commonbase.domain.response.ObjectResponse;
import com.ellerix.commonbase.exception.ResponseBodyException;
import com.ellerix.commonbase.util.ResponseUtils;
import com.ellerix.paycenter.api.IAuthorizationService;
import com.ellerix.paycenter.api.IPayCenterService;
import com.ellerix.paycenter.api.request.AliParkingEnterRequest;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.support.TransactionSynchronizationAdapter;
import org.springframework.transaction.support.TransactionSynchronizationManager;

/**
 * Registered as the carOrderEnterService bean. All collaborators are injected, and the only other
 * fields are the logger and the configured host, so each call works only on the CarEnterRequest it
 * is given.
 */
@Service("carOrderEnterService")
public class CarOrderEnterServiceImpl extends EnexCommonHandle implements CarOrderEnterService {

    protected Logger logger = LoggerFactory.getLogger(getClass());

    @Autowired
    private OrderInfoDao orderInfoDao;
    @Autowired
    private OrderEnexRecordDao orderEnexRecordDao;
    @Autowired
    private ParkInoutdeviceDao parkInoutdeviceDao;
    @Autowired
    private ParkFreespaceDao parkFreespaceDao;
    /**
     * Injected as the concrete MonthCarServiceImpl. judgeMonthCar is used both when correcting the
     * type and when confirming a fuzzy month-card match.
     */
    @Autowired
    private MonthCarServiceImpl monthCarService;
    @Autowired
    private VehiclePlateDao vehiclePlateDao;
    @Autowired
    private MpUserDao mpUserDao;
    @Autowired
    private ParkDao parkDao;
    @Autowired
    private VipCarService vipCarService;
    /**
     * Base of the pay-page link that sendWxMessage builds, as host + "/pay.html?platenum=" +
     * plate, taken from property cloudcenter.message.url.
     */
    @Value("${cloudcenter.message.url}")
    private String host;
    @Autowired
    private IAuthorizationService authorizationService;
    @Autowired
    private WxService wxService;
    @Autowired
    private ParkConfigDao parkConfigDao;
    @Autowired
    private IPayCenterService payCenterService;
    @Autowired
    private ParkVisitDao parkVisitDao;
    @Autowired
    private ParkVisitService parkVisitService;
    @Autowired
    private ChannelAlarmDao channelAlarmDao;
    @Autowired
    private OrderSonInfoDao orderSonInfoDao;
    @Autowired
    private OrderSonEnexDao orderSonEnexDao;
    @Autowired
    private MonthInfoDao monthInfoDao;
    @Autowired
    private VipInfoDao vipInfoDao;

    @Autowired
    private StoreCardService storeCardService;
    @Autowired
    private OrderService orderService;
    @Autowired
    private RegionDao regionDao;

    /**
     * Used only to publish the entry payload on the Redis channel parkToWebscoket in
     * sendWebsocketMessage; nothing here subscribes.
     */
    @Autowired
    private StringRedisTemplate redisTemplate;

    /**
     * Transactional, so the rows written through dealData, the space update and any orders closed
     * by checkSamePlate commit or roll back together. An unchecked exception escaping here, such
     * as a ResponseBodyException from the fuzzy-plate recheck in validateCarInfo, undoes them, and
     * the afterCommit work then never runs. Returns orderNum, isFull and the free-space value
     * after any decrement.
     */
    @Override
    @Transactional
    public ObjectResponse<Map<String, Object>> enter(CarEnterRequest enterRequest) {
        final String plateNum = enterRequest.getPlateNum();
        final Long parkId = enterRequest.getParkId();
        final String parkCode = enterRequest.getParkCode();
        // A caller-supplied order number is kept. One that ToolsUtil.isNull rejects gets a fresh
        // CodeTools number, written back so dealData and the order rows use the same value.
        String orderNum = ToolsUtil.isNull(enterRequest.getOrderNum()) ? CodeTools.GenerateOrderNum() : enterRequest.getOrderNum();
        enterRequest.setOrderNum(orderNum);

        int influenceLines = dealData(enterRequest, plateNum, parkId);
        // Re-read because the sub-area path of doMultiArea may replace the number with that of a
        // matched or newly created main order.
        orderNum = enterRequest.getOrderNum();

        // Read after dealData, so it already includes any spaces validateCarInfo handed back when
        // a fuzzy-corrected plate closed older orders.
        ParkFreespace parkFreespace = parkFreespaceDao.selectByParkId(parkId);
        int freeSpace = parkFreespace.getFreeSpace();
        ParkConfig parkConfig = parkConfigDao.selectByParkId(parkId);
        // && binds tighter than ||: any non-month-card type counts against the spaces, and a month
        // card counts only when the park config has isCardcount equal to 1. The type tested is the
        // one after correction, since dealData may have changed it.
        if (!enterRequest.getType().equals(PlateTypeEnum.月卡车.getType())
                || parkConfig != null && parkConfig.getIsCardcount().equals(1) && enterRequest.getType().equals(PlateTypeEnum.月卡车.getType())) {
            // Spaces are taken only when some are free and dealData returned 0. A nonzero value
            // means either a duplicate open order was closed, so the new order reuses its space,
            // or the report was older than an open order (code 405, no order written); both leave
            // the count as is. Example: 10 free with no duplicate gives 9, while one closed
            // duplicate leaves 10.
            if (freeSpace > 0 && influenceLines == 0) {
                //更新个数
                ParkFreespace parkFreespace_para = new ParkFreespace();
                // Pre-decrement, so the local freeSpace also holds the new count that goes into
                // the response and into isFullNoEnter.
                parkFreespace_para.setFreeSpace(--freeSpace);
                parkFreespace_para.setParkId(parkId.intValue());
                parkFreespaceDao.update(parkFreespace_para);

                logger.info("<端云-车辆入场服务> 更新空车位完成，parkCode：{},空车位：{}", parkCode, freeSpace);

            }
        }

        final String finalOrderNum = orderNum;
        // The callback fires only if the transaction commits, so nothing is announced for a
        // rolled-back entry. ThreadUtil.execute then runs asyncHandle on a pool thread, so the
        // caller does not wait on WeChat, payment-center or Redis calls.
        TransactionSynchronizationManager.registerSynchronization(new TransactionSynchronizationAdapter() {
            @Override
            public void afterCommit() {
                ThreadUtil.execute(new Runnable() {

                    @Override
                    public void run() {
                        // 事务提交后异步处理通知等后续事情
                        enterRequest.setOrderNum(finalOrderNum);
                        asyncHandle(enterRequest, parkConfig);
                    }
                });
            }
        });

        // Computed from the count after any decrement; the entry is already recorded, and the flag
        // is only reported in the map.
        boolean isFull = isFullNoEnter(parkId, freeSpace);
        Map map = new HashMap();
        map.put("orderNum", orderNum);
        map.put("isFull", isFull);
        map.put("freeSpace", freeSpace);
        return ResponseUtils.returnSuccessResponse(map);
    }

    /**
     * Chooses the path and returns the value enter uses to decide the space decrement. It returns
     * 1 when checkSamePlate rejects the report with code 405; otherwise it returns the number of
     * duplicate orders closed, or 0 for none. A park counts as normal when isInterior is null or 0
     * or when no channel code is given. Example: isInterior 1 with channel code C1 goes to
     * doMultiArea.
     */
    private int dealData(CarEnterRequest enterRequest, String plateNum, Long parkId) {
        Park park = parkDao.selectById(enterRequest.getParkId());
        String channelId = enterRequest.getInandoutCode();
        boolean normalPark = park.getIsInterior() == null || park.getIsInterior() == 0 || channelId == null;
        if (normalPark) {
            int influenceLines = 0;
            try {
                influenceLines = checkSamePlate(enterRequest.getPlateNum(), enterRequest.getParkCode(), enterRequest.getParkId(), enterRequest.getEnterTime());
            } catch (ResponseBodyException e) {
                // On 405 it returns before validateCarInfo and normalOrder, so no order or entry
                // row is written for a report older than the open order.
                if (e.getErrCode().equals("405")) {
                    return 1;
                }
            }
            // isBigPark true lets a fuzzy correction recheck duplicates against the corrected
            // plate and return their spaces.
            validateCarInfo(enterRequest, plateNum, parkId, true);
            normalOrder(enterRequest);
            return influenceLines;
        } else {
            return doMultiArea(enterRequest, channelId);
        }

    }

    /**
     * Corrects type and possibly plate on the request in place. The channel's device supplies the
     * region used in month-card checks and the fuzzy-match settings. With no channel code or no
     * matching device, regionId is null and fuzzy matching is skipped. Type correction by
     * validateType runs only when the request is not debug and openFlag is 1.
     */
    private void validateCarInfo(CarEnterRequest enterRequest, String plateNum, Long parkId, boolean isBigPark) {
        String inandoutCode = enterRequest.getInandoutCode();
        ParkInoutdevice parkInoutdevice = null;
        if (inandoutCode != null) {
            parkInoutdevice = parkInoutdeviceDao.selectByCode(parkId, inandoutCode);
        }
        Long regionId = parkInoutdevice != null ? (parkInoutdevice.getRegionId() == null ? null : parkInoutdevice.getRegionId().longValue()) : null;
        if (enterRequest.isDebug() == false && enterRequest.getOpenFlag() != null && enterRequest.getOpenFlag() == 1) {
            //纠正车辆类型
            validateType(enterRequest, plateNum, parkId, regionId);
        }

        //如果该车辆是临时车，回查数据库，看是否有模糊车辆。

        if (PlateTypeEnum.临时车.getType().equals(enterRequest.getType()) && Objects.nonNull(parkInoutdevice)) {
            Integer isOpenVaguetype = parkInoutdevice.getIsOpenVaguetype();
            //判断设置中是否开启模糊车牌识别开关
            if (isOpenVaguetype == 1) {
                boolean recWrongPlate = false;
                Integer vaguetype = parkInoutdevice.getVaguetype();
                // Builds plate fragments according to the device's vaguetype; each DAO
                // fuzzyValidatePlate call below matches against the same list.
                List<String> partOfPlateList = FuzzyPlateTools.fuzzyCharacter(plateNum, vaguetype);
                String newPlateNum = null;

                //查询匹配月卡车辆
                newPlateNum = monthInfoDao.fuzzyValidatePlate(parkId, partOfPlateList);
                if (newPlateNum != null && !newPlateNum.equals(plateNum)) {
                    //判断查询出的车牌是否是月卡车
                    Boolean isMonthCard = monthCarService.judgeMonthCar(parkId, newPlateNum, regionId);
                    if (isMonthCard) {
                        recWrongPlate = true;
                        enterRequest.setType(PlateTypeEnum.月卡车.getType());
                        logger.info("月卡车辆{}", newPlateNum);
                    }
                }

                // 模糊vip车辆
                if (!recWrongPlate) {
                    // A VIP hit is taken as soon as it differs from the reported plate, with no
                    // confirming call.
                    newPlateNum = vipInfoDao.fuzzyValidatePlate(parkId, partOfPlateList);
                    if (newPlateNum != null && !newPlateNum.equals(plateNum)) {
                        recWrongPlate = true;
                        enterRequest.setType(PlateTypeEnum.VIP车辆.getType());
                        logger.info("VIP车辆{}", newPlateNum);
                    }
                }

                // 模糊预约车辆
                if (!recWrongPlate) {
                    newPlateNum = parkVisitDao.fuzzyValidatePlate(parkId, partOfPlateList);
                    if (newPlateNum != null && !newPlateNum.equals(plateNum)) {
                        //判断查询出的车牌是否是预约车
                        ObjectResponse visitCar = parkVisitService.checkVisitPlate(parkId, newPlateNum);
                        if (ResultTools.isSuccess(visitCar)) {
                            recWrongPlate = true;
                            enterRequest.setType(PlateTypeEnum.预约车辆.getType());
                            logger.info("预约车辆{}", newPlateNum);
                        }
                    }
                }

                //找到最匹配的车牌
                if (recWrongPlate) {
                    // Replaces the plate on the request, so order rows and notifications use the
                    // corrected plate, while the local plateNum still holds the reported one for
                    // logging.
                    enterRequest.setPlateNum(newPlateNum);
                    // Sub-area channels pass false, so they never close duplicates or change the
                    // free count here.
                    if (isBigPark) {
                        // Open orders for the corrected plate are closed as duplicates, and their
                        // spaces are returned to the free count. Unlike in dealData, a 405
                        // ResponseBodyException here is not caught and propagates out of enter.
                        // Example: 10 free with one order closed gives 11; enter's own decrement
                        // may then bring it back to 10.
                        Integer influenceLines = checkSamePlate(newPlateNum, enterRequest.getParkCode(), parkId, enterRequest.getEnterTime());
                        if (influenceLines > 0) {
                            //更新个数
                            ParkFreespace parkFreespace = parkFreespaceDao.selectByParkId(parkId);
                            int freeSpace = parkFreespace.getFreeSpace();
                            freeSpace += influenceLines;
                            parkFreespace.setFreeSpace(freeSpace);
                            parkFreespaceDao.update(parkFreespace);
                            logger.info("<端云-车辆入场服务> 更新空车位完成，parkId：{},空车位：{}", parkId, freeSpace);
                        }
                        logger.info("<端云-车辆入场服务> 上报车牌：{}，模糊匹配车牌：{}", plateNum, newPlateNum);
                    }
                }
            }
        }

    }

    /**
     * Decides the type from registrations in priority order: month card for the region, VIP plate
     * record, valid VIP type (which also sets carDesc to the type name), visitor booking, and
     * otherwise temporary. Callers pass plateNum equal to the request's plate, which matters
     * because the lookups mix the two. Example: a plate with both a month card and a valid store
     * card ends up as a store-card vehicle, since the final check overrides.
     */
    private void validateType(CarEnterRequest enterRequest, String plateNum, Long parkId, Long regionId) {

        Boolean isMonthCard = monthCarService.judgeMonthCar(parkId, plateNum, regionId);
        if (isMonthCard) {
            enterRequest.setType(PlateTypeEnum.月卡车.getType());
            logger.info("月卡车辆{}", enterRequest.getPlateNum());
        } else {
            //判断查询出的车牌是否是VIP车
            VehiclePlate vehiclePlate = vehiclePlateDao.selectVip(enterRequest.getParkId(), enterRequest.getPlateNum());
            if(vehiclePlate != null){
                enterRequest.setType(PlateTypeEnum.VIP车辆.getType());
                logger.info("济南VIP车辆{}", enterRequest.getPlateNum());
            }else{
                ObjectResponse<VipType> validVipCar = vipCarService.getValidVipCar(parkId, plateNum);
                if (ResultTools.isSuccess(validVipCar)) {
                    enterRequest.setType(PlateTypeEnum.VIP车辆.getType());
                    enterRequest.setCarDesc(validVipCar.getData().getName());
                    logger.info("VIP车辆{}", enterRequest.getPlateNum());
                } else {
                    //判断查询出的车牌是否是预约车
                    ObjectResponse visitCar = parkVisitService.checkVisitPlate(parkId, plateNum);
                    if (ResultTools.isSuccess(visitCar)) {
                        enterRequest.setType(PlateTypeEnum.预约车辆.getType());
                        logger.info("预约车辆{}", enterRequest.getPlateNum());
                    } else {
                        //判断是否是特殊车
                        Integer type = enterRequest.getType();
                        // A request already typed as special keeps that type when nothing else
                        // matches.
                        if (!PlateTypeEnum.特殊车辆.getType().equals(type)) {
                            enterRequest.setType(PlateTypeEnum.临时车.getType());
                            logger.info("临时车辆{}", enterRequest.getPlateNum());
                        }
                    }
                }
            }

        }

        //判断是否是储值卡车
        ObjectResponse objectResponse = storeCardService.getValidStoreCards(enterRequest.getPlateNum(), parkId);
        // Runs after and independent of the chain above. Success is judged by the literal code
        // "200", and a null response leaves the type unchanged.
        if (objectResponse != null && "200".equals(objectResponse.getCode())) {
            enterRequest.setType(PlateTypeEnum.储值卡车.getType());
            logger.info("储值卡车{}", enterRequest.getPlateNum());
        }
    }

    /**
     * Inserts the order copied from the request by matching property names, then an entry record
     * with record type 1 unless one already exists for that order number and park. Returns the
     * order number, which dealData does not use.
     */
    private String normalOrder(CarEnterRequest enterRequest) {
        OrderInfo orderInfo = new OrderInfo();
        BeanUtils.copyProperties(enterRequest, orderInfo);
        String orderNum = enterRequest.getOrderNum();
        orderInfo.setOrderNum(orderNum);
        orderInfoDao.insert(orderInfo);
        logger.info("<端云-车辆入场服务> 插入订单信息表完成，orderNum：{}", orderNum);

        OrderEnexRecord enexRecord = orderEnexRecordDao.selectRecord(1, orderNum, enterRequest.getParkId());
        if (enexRecord == null) {
            OrderEnexRecord orderEnexRecord = new OrderEnexRecord();
            BeanUtils.copyProperties(enterRequest, orderEnexRecord);
            orderEnexRecord.setRecordType(1);
            // Channel code, channel name and large image have different property names on the
            // record, so they are set by hand after the copy.
            orderEnexRecord.setChannelId(enterRequest.getInandoutCode());
            orderEnexRecord.setEnterNo(enterRequest.getInandoutName());
            orderEnexRecord.setImage(enterRequest.getMaxImage());
            orderEnexRecord.setOrderNum(orderNum);
            orderEnexRecordDao.insert(orderEnexRecord);
            logger.info("<端云-车辆入场服务> 插入订单进出场表完成，orderNum：{}", orderNum);
        }
        return orderInfo.getOrderNum();
    }


    /**
     * Handles parks split into regions. A master channel (isMaster 1) works like the normal path
     * but tags the main order with hasSon 0 and the channel's region. Any other channel finds the
     * open main order by exact plate, else by OrderService.fuzzyPlate, else creates one, marks it
     * hasSon 1 and attaches a son order. Returns 1 on a 405 rejection, the closed-duplicate count
     * on the master path, and 0 on the sub-area path.
     */
    private int doMultiArea(CarEnterRequest enterRequest, String channelId) {
        String orderNum = enterRequest.getOrderNum();
        ParkInoutdevice parkInoutdevice = parkInoutdeviceDao.selectByCode(enterRequest.getParkId(), channelId);
        OrderInfo orderInfo = new OrderInfo();
        int influenceLines = 0;
        if (parkInoutdevice.getIsMaster() == 1) {
            //主
            try {
                influenceLines = checkSamePlate(enterRequest.getPlateNum(), enterRequest.getParkCode(), enterRequest.getParkId(), enterRequest.getEnterTime());
            } catch (ResponseBodyException e) {
                if (e.getErrCode().equals("405")) {
                    return 1;
                }
            }
            validateCarInfo(enterRequest, enterRequest.getPlateNum(), enterRequest.getParkId(), true);
            BeanUtils.copyProperties(enterRequest, orderInfo);
            orderInfo.setOrderNum(orderNum);
            orderInfo.setHasSon(0);
            orderInfo.setRegionId(parkInoutdevice.getRegionId() == null ? null : parkInoutdevice.getRegionId().longValue());
            orderInfoDao.insert(orderInfo);
            logger.info("<端云-主通道车辆入场服务> 插入订单信息表完成，orderNum：{}", orderNum);

            OrderEnexRecord enexRecord = orderEnexRecordDao.selectRecord(1, orderNum, enterRequest.getParkId());
            if (enexRecord == null) {

                OrderEnexRecord orderEnexRecord = new OrderEnexRecord();
                BeanUtils.copyProperties(enterRequest, orderEnexRecord);
                orderEnexRecord.setRecordType(1);
                orderEnexRecord.setChannelId(enterRequest.getInandoutCode());
                orderEnexRecord.setEnterNo(enterRequest.getInandoutName());
                orderEnexRecord.setImage(enterRequest.getMaxImage());
                orderEnexRecord.setOrderNum(orderNum);
                orderEnexRecordDao.insert(orderEnexRecord);
                logger.info("<端云-主通道车辆入场服务> 插入订单进出场表完成，orderNum：{}", orderNum);
            }
        } else {
            //非主
            validateCarInfo(enterRequest, enterRequest.getPlateNum(), enterRequest.getParkId(), false);
            orderInfo.setParkId(enterRequest.getParkId());
            orderInfo.setPlateNum(enterRequest.getPlateNum());
            orderInfo.setServiceStatus(1);
            //小区主订单查询
            orderInfo = orderInfoDao.selectById(orderInfo);
            if (Objects.nonNull(orderInfo)) {
                orderInfo.setHasSon(1);
                orderInfoDao.update(orderInfo);
            } else {
                //模糊查询小区内主订单
                ObjectResponse<OrderInfo> orderInfoObjectResponse = orderService.fuzzyPlate(enterRequest.getParkId(), channelId, enterRequest.getPlateNum());
                if (ResultTools.isSuccess(orderInfoObjectResponse)) {
                    orderInfo = orderInfoObjectResponse.getData();
                    // Adopting the matched order's plate and number makes the son order, the
                    // notifications and enter's response use the main order's identity.
                    enterRequest.setPlateNum(orderInfo.getPlateNum());
                    enterRequest.setOrderNum(orderInfo.getOrderNum());
                    orderInfo.setHasSon(1);
                    orderInfoDao.update(orderInfo);
                    logger.info("<端云-子区域通道车辆入场服务> 模糊匹配到订单：{}", orderInfo);
                } else {
                    // No main order was found, so one is created with a fresh number in the outer
                    // region that selectOutByParkid returns. Without such a region, regionId keeps
                    // whatever the copy gave it, and an error is logged.
                    orderNum = CodeTools.GenerateOrderNum();
                    enterRequest.setOrderNum(orderNum);
                    orderInfo = new OrderInfo();
                    BeanUtils.copyProperties(enterRequest, orderInfo);
                    orderInfo.setOrderNum(orderNum);
                    orderInfo.setHasSon(1);

                    ParkRegion parkRegion = regionDao.selectOutByParkid(enterRequest.getParkId());
                    if (parkRegion != null) {
                        orderInfo.setRegionId(parkRegion.getId());
                    } else {
                        logger.error("<端云-补主订单信息> 无外区域数据，参数：{}", enterRequest);
                    }
                    // The type is re-derived with validateType on a separate request holding only
                    // type, plate and park. This call ignores debug and openFlag and leaves the
                    // real request's type untouched; its type and carDesc go on the new main
                    // order.
                    CarEnterRequest bigParkEnterRequest = new CarEnterRequest();
                    bigParkEnterRequest.setType(orderInfo.getType());
                    bigParkEnterRequest.setPlateNum(orderInfo.getPlateNum());
                    bigParkEnterRequest.setParkId(orderInfo.getParkId());
                    validateType(bigParkEnterRequest, orderInfo.getPlateNum(), orderInfo.getParkId(), parkRegion != null ? parkRegion.getId() : null);
                    orderInfo.setType(bigParkEnterRequest.getType());
                    orderInfo.setCarDesc(bigParkEnterRequest.getCarDesc());

                    orderInfoDao.insert(orderInfo);
                }
            }

            OrderSonInfo orderSonInfoSearch = new OrderSonInfo();
            orderSonInfoSearch.setParkId(enterRequest.getParkId());
            orderSonInfoSearch.setOrderNum(orderInfo.getOrderNum());
            orderSonInfoSearch.setServiceStatus(1);
            //小区子订单查询
            OrderSonInfo orderSonInfo = orderSonInfoDao.selectSonById(orderSonInfoSearch);
            // Son rows are written only when no open son order exists for this main order, so a
            // repeated sub-area entry writes nothing more.
            if (Objects.isNull(orderSonInfo)) {
                orderSonInfo = new OrderSonInfo();
                BeanUtils.copyProperties(enterRequest, orderSonInfo);
                orderSonInfo.setOrderNum(orderInfo.getOrderNum());
                orderSonInfo.setRegionId(parkInoutdevice.getRegionId().longValue());
                orderSonInfoDao.insert(orderSonInfo);

                OrderSonEnexRecord orderSonEnexRecord = new OrderSonEnexRecord();
                BeanUtils.copyProperties(enterRequest, orderSonEnexRecord);

                OrderEnexRecord orderEnexRecord = new OrderEnexRecord();
                orderEnexRecord.setRecordType(1);
                orderEnexRecord.setOrderNum(orderInfo.getOrderNum());
                // The main order's entry record (record type 1) is flagged hasSon 1 if present.
                // Otherwise it is created with that flag and the main order's region.
                orderEnexRecord = orderEnexRecordDao.selectById(orderEnexRecord);

                if (Objects.nonNull(orderEnexRecord)) {
                    orderEnexRecord.setHasSon(1);
                    orderEnexRecordDao.update(orderEnexRecord);
                } else {
                    orderEnexRecord = new OrderEnexRecord();
                    BeanUtils.copyProperties(enterRequest, orderEnexRecord);
                    orderEnexRecord.setRecordType(1);
                    orderEnexRecord.setHasSon(1);
                    orderEnexRecord.setRegionId(orderInfo.getRegionId());
                    orderEnexRecord.setOrderNum(orderSonInfo.getOrderNum());
                    orderEnexRecordDao.insert(orderEnexRecord);
                }
                // Links to the son order by the id read after its insert.
                orderSonEnexRecord.setSonOrderId(orderSonInfo.getId());
                orderSonEnexRecord.setRegionId(parkInoutdevice.getRegionId().longValue());
                orderSonEnexRecord.setRecordType(1);
                orderSonEnexRecord.setChannelId(enterRequest.getInandoutCode());
                orderSonEnexRecord.setHasSon(1);
                orderSonEnexRecord.setEnterNo(enterRequest.getInandoutName());
                orderSonEnexRecord.setImage(enterRequest.getMaxImage());
                orderSonEnexRecord.setOrderNum(orderSonInfo.getOrderNum());
                orderSonEnexDao.insert(orderSonEnexRecord);
            }

        }
        return influenceLines;
    }

    /**
     * Runs on a pool thread after commit and outside the transaction, so nothing here can undo the
     * entry. Only sendWxMessage catches its own exceptions; an exception from any other step ends
     * the run and skips the steps after it.
     */
    private void asyncHandle(CarEnterRequest enterRequest, ParkConfig parkConfig) {
        Long parkId = enterRequest.getParkId();
        String plateNum = enterRequest.getPlateNum();
        String orderNum = enterRequest.getOrderNum();

        //更新访客预约表
        ParkVisit parkVisit = parkVisitDao.selectVisitByParkidPlate(parkId, plateNum, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        if (parkVisit != null) {
            parkVisit.setVisitStatus(2);
            parkVisit.setOrderNum(orderNum);
            parkVisitDao.updateVisit(parkVisit);
            logger.info("<端云-车辆入场服务> 更新访客预约表完成，orderNum：{}", orderNum);
        }

        //发送支付中心入场数据
        if (parkConfig != null && parkConfig.getIsEpayment() == 1 && PlatformPayType.PARKING_PAY.getCode().equals(parkConfig.getEPayment())) {
            AliParkingEnterRequest aliParkingEnterRequest = new AliParkingEnterRequest();
            aliParkingEnterRequest.setParkCode(enterRequest.getParkCode());
            aliParkingEnterRequest.setEnterTime(enterRequest.getEnterTime());
            aliParkingEnterRequest.setPlateNum(enterRequest.getPlateNum());
            payCenterService.aliParkingEnter(aliParkingEnterRequest);
        }
        //发送微信通知
        sendWxMessage(enterRequest, enterRequest.getParkCode());
        //发送websocket消息

        enterRequest.setOpenFlag(1);
        sendWebsocketMessage(enterRequest, 1);

        // The alarm row for this park and channel is set to handled only when a channel code is
        // present.
        if (enterRequest.getInandoutCode() != null) {
            //更新通道报警状态
            ChannelAlarm channelAlarm = new ChannelAlarm();
            channelAlarm.setParkId(parkId);
            channelAlarm.setChannelCode(enterRequest.getInandoutCode());
            channelAlarm.setStatus(ChannelAlarm.Status.已处理.getStatus());
            channelAlarmDao.update(channelAlarm);
        }
    }


    /**
     * 发送websocket消息
     *
     * @param enterRequest
     */
    public void sendWebsocketMessage(CarEnterRequest enterRequest, Integer allow) {
        // enterTime is narrowed with intValue, so it is expected as epoch seconds that fit in an
        // int, the same unit sendWxMessage assumes.
        WebsocketPushData websocketPushData = new WebsocketPushData();
        websocketPushData.setRecordType(1);
        websocketPushData.setEnterTime(enterRequest.getEnterTime().intValue());
        websocketPushData.setType(enterRequest.getType());
        websocketPushData.setCarType(enterRequest.getCarType());
        websocketPushData.setChannelId(enterRequest.getInandoutCode());
        websocketPushData.setEnterNo(enterRequest.getInandoutName());
        websocketPushData.setParkCode(enterRequest.getParkCode());
        websocketPushData.setPlateNum(enterRequest.getPlateNum());
        websocketPushData.setPlateColor(enterRequest.getPlateColor());
        Integer property = enterRequest.getProperty();
        if (property != null && property == 2) {
            websocketPushData.setOpened(1);
        } else {
            websocketPushData.setOpened(0);
        }
        // This block sets opened in both branches, so the final value comes from openFlag alone: 1
        // gives opened 1, and anything else, including null, gives 0.
        Integer openFlag = enterRequest.getOpenFlag();
        if (openFlag != null && openFlag == 1 ) {
            websocketPushData.setOpened(1);
        } else {
            websocketPushData.setOpened(0);
        }
        // allow is forced to 1 when opened is 1; otherwise the caller's value passes through.
        // Example: openFlag null with allow 0 gives opened 0 and allow 0.
        websocketPushData.setAllow(websocketPushData.getOpened() == 1 ? 1 : allow);
        websocketPushData.setOrderNum(enterRequest.getOrderNum());

        String data = DataChangeTools.bean2gson(websocketPushData);
        logger.info("sendWebsocketMessage redis消息订阅内容 {}", data);
        // Serialised with DataChangeTools.bean2gson and published on channel parkToWebscoket for
        // its subscribers.
        redisTemplate.convertAndSend("parkToWebscoket", data);
    }

    /**
     * 向已登录的微信用户发送入场通知
     *
     * @param enterRequest
     * @param parkCode
     */
    private void sendWxMessage(CarEnterRequest enterRequest, String parkCode) {
        // Everything sits inside one try, so a missing park, a failed auth-link call or a failed
        // send is logged without the exception and asyncHandle continues.
        try {
            MpUser mpUser = mpUserDao.selectOpenIdByPlateNum(enterRequest.getPlateNum());
            logger.info("<端云入场通知 微信登陆用户：{}>", JsonTools.toString(mpUser));
            // No mini-program user bound to this plate means no message is sent.
            if (Objects.isNull(mpUser)) {
                return;
            }
            PushEnterMessage4WX pushEnterMessage4WX = new PushEnterMessage4WX();
            pushEnterMessage4WX.setPlateNum(enterRequest.getPlateNum());
            // enterTime is in seconds and the Date needs milliseconds; Long times int stays long,
            // so 60 becomes 60000.
            pushEnterMessage4WX.setEnterTime(new Date(enterRequest.getEnterTime() * 1000));
            Park park = parkDao.selectById(enterRequest.getParkId());
            pushEnterMessage4WX.setParkName(park.getParkName());
            pushEnterMessage4WX.setOpenId(mpUser.getOpenId());
            pushEnterMessage4WX.setRemark("");
            String url = host + "/pay.html?platenum=" + enterRequest.getPlateNum();
            // The pay-page URL is wrapped in an authorization link for the park. If that call
            // fails, the message is still sent, without a url.
            ObjectResponse<String> authLink4Wx = authorizationService.getAuthLink4Wx(parkCode, url);
            if (ResultTools.isSuccess(authLink4Wx)) {
                String authUrl = authLink4Wx.getData();
                pushEnterMessage4WX.setUrl(authUrl);
            }

            logger.info("<端云入场通知 发送消息：{}>", JsonTools.toString(pushEnterMessage4WX));

            wxService.enterMessage(pushEnterMessage4WX);
        } catch (Exception e) {
            logger.info("<微信通知发送异常>");
        }
    }


    /**
     * 重复入场检测，如果前次订单（未离场）的车牌号与本次上报的车牌号所有字符（排除开头）都相同，视为相同号牌。
     * 后上报的入场时间比前次大，本次入场生成正常订单，但前次订单的停车场车位数不加一，确保停车场车位统计正确
     * 后上报的入场时间比前次小，本次不生成订单，但返回车位数的加一的标识，确保停车场数量的统计正确
     *
     * @param plateNum
     */
    private Integer checkSamePlate(String plateNum, String parkCode, Long parkId, Long currEnterTime) {
        // A plate equal to this literal skips duplicate checking and returns 0. An empty plate
        // would make the substring below throw StringIndexOutOfBoundsException.
        if (plateNum.equals("未识别")) {
            return 0;
        }
        OrderInfo orderInfo = new OrderInfo();
        orderInfo.setParkId(parkId);
        orderInfo.setPlateNum(plateNum);
        orderInfo.setServiceStatus(1);
        // Drops the first character, so fuzzyInParkPlate2 searches this park with the rest of the
        // plate.
        String part = plateNum.substring(1, plateNum.length());
        OrderInfo orderInfo_res = orderInfoDao.fuzzyInParkPlate2(parkId, part);
        if (orderInfo_res != null) {
            // When the open order entered at the same second or later, this report is the stale
            // one: 405 is thrown and no order is closed. Example: an open order at 1000 and a
            // report at 990 give 405, logged as 10 seconds.
            if (orderInfo_res.getEnterTime() >= currEnterTime) {
                logger.info("<车辆入场服务异常> 后上报的入场时间比前次小[{}]秒，车牌号：{}",
                        orderInfo_res.getEnterTime() - currEnterTime, plateNum);
                throw new ResponseBodyException("405", "后上报的入场时间比前次小");
            } else {
                logger.info("<车辆入场服务> 重复入场，车牌号：{}", plateNum);
                OrderInfoUpdate orderInfoUpdate = new OrderInfoUpdate();
                OrderInfo orderInfoNeo = new OrderInfo();
                orderInfoNeo.setServiceStatus(3);
                orderInfoUpdate.setNeo(orderInfoNeo);
                OrderInfo orderInfoOld = new OrderInfo();
                orderInfoOld.setServiceStatus(1);
                orderInfoOld.setPlateNum(plateNum);
                orderInfoOld.setParkId(parkId);
                orderInfoUpdate.setOld(orderInfoOld);
                // This closes open orders (status 1 to 3) in this park that have exactly this plate. A fuzzy
                // match whose first character differs is not closed here. The count that is
                // returned is the number of spaces the closed orders held.
                int influenceLines = orderInfoDao.updateStatus(orderInfoUpdate);
                return influenceLines;
            }
        } else {
            return 0;
        }
    }

}
