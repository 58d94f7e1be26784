/*
 * Records a vehicle entering a park inside one transaction, and after the commit runs follow-up
 * work on a background thread. enter fills in an order number, calls dealData, then lowers the
 * park's free-space count when needed and reports whether the park is full. dealData sends plain
 * parks through checkSamePlate, validateCarInfo and normalOrder. Interior parks go to doMultiArea,
 * which treats master channels like a plain park and links sub-region entries as child orders
 * under a master order. The CarEnterRequest is shared mutable state: its type, plate and order
 * number are rewritten along the way and read by later steps and by asyncHandle.
 */
package com.ellerix.cloudcenter.service.order.impl.enter;

import cn.hutool.core.thread.ThreadUtil;

import com.ellerix.api.WxService;
import com.ellerix.api.request.PushEnterMessage4WX;
import com.ellerix.cloudcenter.api.CarOrderEnterService;
import com.ellerix.cloudcenter.api.EnterRecordService;
import com.ellerix.cloudcenter.api.OrderService;
import com.ellerix.cloudcenter.api.ParkVisitService;
import com.ellerix.cloudcenter.api.StoreCardService;
import com.ellerix.cloudcenter.api.VipCarService;
import com.ellerix.cloudcenter.api.request.CarEnterRequest;
import com.ellerix.cloudcenter.common.tool.FuzzyPlateTools;
import com.ellerix.cloudcenter.dao.monthcar.MonthInfoDao;
import com.ellerix.cloudcenter.dao.order.OrderCarInfoDao;
import com.ellerix.cloudcenter.dao.order.OrderInfoDao;
import com.ellerix.cloudcenter.dao.order.OrderSonCarInfoDao;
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
import com.ellerix.cloudcenter.domain.order.OrderSonCarInfo;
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
import com.ellerix.commonbase.domain.OrderCarInfo;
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

import javax.annotation.Resource;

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

@Service("carOrderEnterService")
public class CarOrderEnterServiceImpl extends EnexCommonHandle implements CarOrderEnterService {
    private final static Logger log = LoggerFactory.getLogger(CarOrderEnterServiceImpl.class);

    @Autowired
    private OrderInfoDao orderInfoDao;
    @Resource
    private OrderCarInfoDao orderCarInfoDao;
    @Autowired
    private ParkInoutdeviceDao parkInoutdeviceDao;
    @Autowired
    private ParkFreespaceDao parkFreespaceDao;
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
     * Base address used to build the payment page link in the WeChat entry message.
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
    @Resource
    private OrderSonCarInfoDao orderSonCarInfoDao;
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
     * Used only to publish the websocket push record on a Redis channel.
     */
    @Autowired
    private StringRedisTemplate redisTemplate;
    @Resource
    private EnterRecordService enterRecordService;

    /**
     * The order inserts, duplicate closing and free-space updates in this call commit or roll back
     * together. The async work is registered to run only after a successful commit.
     */
    @Transactional
    @Override
    public ObjectResponse<Map<String, Object>> enter(CarEnterRequest enterRequest) {

        // Captured before dealData, so this is the plate as reported, even if fuzzy matching later
        // replaces the plate on the request.
        String plateNum = enterRequest.getPlateNum();
        Long parkId = enterRequest.getParkId();
        String parkCode = enterRequest.getParkCode();
        // 订单号是否为空，没有则生成新的订单号
        String orderNum = ToolsUtil.isNull(enterRequest.getOrderNum()) ? CodeTools.GenerateOrderNum() : enterRequest
            .getOrderNum();
        // Written back to the request because the later property copies and the async step read
        // the order number from the request.
        enterRequest.setOrderNum(orderNum);
        // 核心处理，大小停车场分个处理
        int influenceLines = dealData(enterRequest, plateNum, parkId);
        // Read again because doMultiArea can switch the request to a matched or newly created
        // master order's number.
        orderNum = enterRequest.getOrderNum();

        // 更新空车位
        ParkFreespace parkFreespace = parkFreespaceDao.selectByParkId(parkId);
        int freeSpace = parkFreespace.getFreeSpace();
        // May be null. Both the month-card space rule below and asyncHandle check for null before
        // using it.
        ParkConfig parkConfig = parkConfigDao.selectByParkId(parkId);
        // Non-month cars always count against free space. Month cars count only when the park
        // config has isCardcount equal to 1.
        if (!enterRequest.getType().equals(PlateTypeEnum.月卡车.getType()) || (parkConfig !=
            null && parkConfig.getIsCardcount().equals(1) && enterRequest.getType().equals(PlateTypeEnum.月卡车
            .getType()))) {
            // Decrement only when dealData returned 0. A value of 1 means either a stale report
            // (405) or one closed earlier in-park order, so the car already held a space. Example:
            // 10 free with a first entry gives 9; a repeat entry that closed one old order stays
            // at 10. The freeSpace > 0 test keeps the count from going below zero.
            if (freeSpace > 0 && influenceLines == 0) {
                ParkFreespace parkFreespace_para = new ParkFreespace();
                freeSpace -= 1;
                parkFreespace_para.setFreeSpace(freeSpace);
                parkFreespace_para.setParkId(parkId.intValue());
                parkFreespaceDao.update(parkFreespace_para);
                log.info("[端云-车辆入场服务] 更新空车位完成，parkCode：{},空车位：{}", parkCode, freeSpace);
            }
        }
        // A final copy is needed so the anonymous classes below can capture it.
        final String finalOrderNum = orderNum;
        // 当前事务提交后执行
        TransactionSynchronizationManager.registerSynchronization(new TransactionSynchronizationAdapter() {
            @Override
            public void afterCommit() {
                log.info("当前事务提交后执行...");
                // Runs on a hutool pool thread, so the response does not wait for the visitor, pay
                // center, WeChat, websocket and alarm updates. This work runs outside the
                // committed transaction.
                ThreadUtil.execute(new Runnable() {
                    @Override
                    public void run() {
                        // This puts back the order number captured after dealData, including any
                        // number that validation or sub-region matching wrote into the request.
                        enterRequest.setOrderNum(finalOrderNum);
                        asyncHandle(enterRequest, parkConfig);
                    }
                });
            }
        });

        // The full check uses the free count after this entry's decrement.
        boolean isFull = isFullNoEnter(parkId, freeSpace);
        // Returns the order number the entry ended up with, the full flag and the free count after
        // any decrement.
        Map<String, Object> map = new HashMap<>();
        map.put("orderNum", orderNum);
        map.put("isFull", isFull);
        map.put("freeSpace", freeSpace);
        return ResponseUtils.returnSuccessResponse(map);

    }

    /**
     * Returns the value enter uses to decide the free-space change: 0 for a fresh entry, 1 for a
     * stale report, or the number of earlier orders checkSamePlate closed.
     */
    private int dealData(CarEnterRequest enterRequest, String plateNum, Long parkId) {
        // The park is read by id and used without a null check, so the park id must refer to an
        // existing park.
        Park park = parkDao.selectById(enterRequest.getParkId());
        String channelId = enterRequest.getInandoutCode();
        // A park takes the plain flow when isInterior is null or 0, or when the request has no
        // channel code. Only interior parks reached through a channel use region handling.
        boolean normalPark = park.getIsInterior() == null || park.getIsInterior() == 0 || channelId == null;
        if (normalPark) {
            // 普通停车场业务
            int influenceLines = 0;
            try {
                influenceLines = checkSamePlate(enterRequest.getPlateNum(), enterRequest.getParkCode(),
                    enterRequest.getParkId(), enterRequest.getEnterTime());
            } catch (ResponseBodyException e) {
                // A 405 means an in-park order already has an entry time at or after this one.
                // Returning 1 skips order creation entirely and also stops enter from taking a
                // space. Any other ResponseBodyException is only logged, and processing continues
                // with 0.
                if (e.getErrCode().equals("405")) {
                    return 1;
                } else {
                    log.warn("处理失败: {}:{}. enterRequest[{}], plateNum[{}], parkId[{}]", e.getErrCode(), e.getMessage(),
                            enterRequest, plateNum, parkId, e);
                }
            }

            // May rewrite the request's type and plate before normalOrder copies them, so the
            // inserted order carries the corrected values. plateNum here is still the reported
            // plate.
            validateCarInfo(enterRequest, plateNum, parkId, true);

            // The returned order number is not used, because normalOrder takes it from the
            // request, which already holds it.
            normalOrder(enterRequest);

            return influenceLines;
        } else {
            // For interior parks the returned count is 0 for sub-region channels and the
            // checkSamePlate result for master channels.
            return doMultiArea(enterRequest, channelId);
        }
    }

    /**
     * isBigPark is true for plain-park and master-channel entries and false for sub-region
     * entries. It only controls the duplicate re-check after a fuzzy correction.
     */
    private void validateCarInfo(CarEnterRequest enterRequest, String plateNum, Long parkId, boolean isBigPark) {
        String inandoutCode = enterRequest.getInandoutCode();
        ParkInoutdevice parkInoutdevice = null;
        if(inandoutCode != null){
            parkInoutdevice = parkInoutdeviceDao.selectByCode(
                    parkId, inandoutCode);
        }

        // The region comes from the channel device. It is null when the request has no channel
        // code, the device is not found, or the device has no region. It is passed to the
        // month-card checks.
        Long regionId = parkInoutdevice != null && parkInoutdevice.getRegionId() !=
            null ? parkInoutdevice.getRegionId().longValue() : null;

        // openFlag 为 1 时校验车辆类型
        if (!enterRequest.isDebug() && enterRequest.getOpenFlag() != null && enterRequest.getOpenFlag() == 1) {
            validateType(enterRequest, plateNum, parkId, regionId);
        }

        // 开启模糊匹配
        if (PlateTypeEnum.临时车.getType().equals(enterRequest.getType()) && Objects.nonNull(parkInoutdevice)) {
            Integer isOpenVaguetype = parkInoutdevice.getIsOpenVaguetype();

            // Fuzzy correction tries month card, then VIP, then visitor. The first candidate
            // accepted wins, and later lookups are skipped. A month-card candidate must also pass
            // judgeMonthCar. A visitor candidate must pass checkVisitPlate. A VIP candidate is
            // accepted as found.
            if (isOpenVaguetype == 1) {
                boolean recWrongPlate = false;
                Integer vaguetype = parkInoutdevice.getVaguetype();
                // The device's vaguetype is passed to FuzzyPlateTools to build the plate fragments
                // that the three fuzzy lookups below search with.
                List<String> partOfPlateList = FuzzyPlateTools.fuzzyCharacter(plateNum, vaguetype);

                String newPlateNum = monthInfoDao.fuzzyValidatePlate(parkId, partOfPlateList);

                // A match equal to the reported plate is ignored, since there is nothing to
                // correct.
                if (newPlateNum != null && !newPlateNum.equals(plateNum)) {
                    Boolean isMonthCard = monthCarService.judgeMonthCar(parkId, newPlateNum, regionId);
                    if (isMonthCard) {
                        recWrongPlate = true;
                        enterRequest.setType(PlateTypeEnum.月卡车.getType());
                        log.info("月卡车辆{}", newPlateNum);
                    }
                }

                if (!recWrongPlate) {
                    newPlateNum = vipInfoDao.fuzzyValidatePlate(parkId, partOfPlateList);
                    if (newPlateNum != null && !newPlateNum.equals(plateNum)) {
                        recWrongPlate = true;
                        enterRequest.setType(PlateTypeEnum.VIP车辆.getType());
                        log.info("VIP车辆{}", newPlateNum);
                    }
                }

                if (!recWrongPlate) {
                    newPlateNum = parkVisitDao.fuzzyValidatePlate(parkId, partOfPlateList);
                    if (newPlateNum != null && !newPlateNum.equals(plateNum)) {
                        ObjectResponse visitCar = parkVisitService.checkVisitPlate(parkId, newPlateNum);
                        if (ResultTools.isSuccess(visitCar)) {
                            recWrongPlate = true;
                            enterRequest.setType(PlateTypeEnum.预约车辆.getType());
                            log.info("预约车辆{}", newPlateNum);
                        }
                    }
                }

                if (recWrongPlate) {
                    // Only the plate on the request is replaced. The local plateNum keeps the
                    // reported value for the log below.
                    enterRequest.setPlateNum(newPlateNum);
                    // Only master-channel and plain-park entries re-check duplicates under the
                    // corrected plate. Sub-region entries just take the new plate and type.
                    if (isBigPark) {
                        // Exceptions from this call, including a 405, are not caught in this
                        // method, so they leave validateCarInfo.
                        Integer influenceLines = checkSamePlate(newPlateNum, enterRequest.getParkCode(),
                            parkId, enterRequest.getEnterTime());
                        if (influenceLines > 0) {
                            ParkFreespace parkFreespace = parkFreespaceDao.selectByParkId(parkId);
                            int freeSpace = parkFreespace.getFreeSpace();
                            // The orders closed under the corrected plate each held a space, so
                            // that many are returned. Example: 5 free plus 1 closed row gives 6.
                            // This runs inside dealData, before enter reads the free count, so
                            // enter starts from the raised value.
                            freeSpace += influenceLines;
                            parkFreespace.setFreeSpace(freeSpace);
                            parkFreespaceDao.update(parkFreespace);
                            log.info("[端云-车辆入场服务] 更新空车位完成，parkId：{},空车位：{}", parkId, freeSpace);
                        }
                        log.info("[端云-车辆入场服务] 上报车牌：{}，模糊匹配车牌：{}", plateNum, newPlateNum);
                    }
                }

            }
        }
    }

    /**
     * Assigns the first matching type in this order: month card, plate VIP, VIP type (which also
     * sets carDesc to the type name), visitor. The stored-value card check at the end can then
     * replace any of them.
     */
    private void validateType(CarEnterRequest enterRequest, String plateNum, Long parkId, Long regionId) {

        // Month card, VIP type and visitor checks use the plateNum argument, while the plate-VIP
        // and stored-value card checks read the plate from the request. In both call sites the two
        // hold the same plate.
        Boolean isMonthCard = monthCarService.judgeMonthCar(parkId, plateNum, regionId);
        if (isMonthCard) {
            enterRequest.setType(PlateTypeEnum.月卡车.getType());
            log.info("月卡车辆{}", enterRequest.getPlateNum());
        } else {
            VehiclePlate vehiclePlate = vehiclePlateDao.selectVip(
                enterRequest.getParkId(), enterRequest.getPlateNum());
            if (vehiclePlate != null) {
                enterRequest.setType(PlateTypeEnum.VIP车辆.getType());
                log.info("济南VIP车辆{}", enterRequest.getPlateNum());
            } else {

                // On success the response data is a VipType whose name becomes the car
                // description.
                ObjectResponse<VipType> validVipCar = vipCarService.getValidVipCar(parkId, plateNum);
                if (ResultTools.isSuccess(validVipCar)) {
                    enterRequest.setType(PlateTypeEnum.VIP车辆.getType());
                    enterRequest.setCarDesc(validVipCar.getData().getName());
                    log.info("VIP车辆{}", enterRequest.getPlateNum());
                } else {

                    ObjectResponse visitCar = parkVisitService.checkVisitPlate(parkId, plateNum);
                    if (ResultTools.isSuccess(visitCar)) {
                        enterRequest.setType(PlateTypeEnum.预约车辆.getType());
                        log.info("预约车辆{}", enterRequest.getPlateNum());
                    } else {
                        Integer type = enterRequest.getType();
                        // A request already typed as a special vehicle keeps that type when no
                        // other rule matches. Anything else falls back to temporary.
                        if (!PlateTypeEnum.特殊车辆.getType().equals(type)) {
                            enterRequest.setType(PlateTypeEnum.临时车.getType());
                            log.info("临时车辆{}", enterRequest.getPlateNum());
                        }
                    }
                }
            }
        }

        // 存在有效储值卡则把车辆类型修改为储值卡车
        ObjectResponse objectResponse = storeCardService.getValidStoreCards(enterRequest.getPlateNum(),
                parkId);
        // A null response or any code other than the string "200" leaves the type chosen above. A
        // match overrides every earlier result, including month card.
        if (objectResponse != null && "200".equals(objectResponse.getCode())) {
            enterRequest.setType(PlateTypeEnum.储值卡车.getType());
            log.info("储值卡车{}", enterRequest.getPlateNum());
        }
    }


    private String normalOrder(CarEnterRequest enterRequest) {
        // 插入订单系列表
        OrderInfo orderInfo = new OrderInfo();
        // Copies properties with matching names from the request, which includes the type and
        // plate set by validateCarInfo. The order number is then set explicitly.
        BeanUtils.copyProperties(enterRequest, orderInfo);
        String orderNum = enterRequest.getOrderNum();
        orderInfo.setOrderNum(orderNum);
        orderInfoDao.insertWithPlateNum2(orderInfo);
        log.info("[端云-车辆入场服务] 插入订单信息表完成，orderNum：{}", orderNum);
        // Checked after the order insert, using the same order number.
        OrderCarInfo orderCarInfo = orderCarInfoDao.selectByOrderNum(orderNum);

        // The car record is written only when none exists for this order number, so a request that
        // reuses an existing number does not add a second row.
        if (orderCarInfo == null) {
            OrderCarInfo carInfo = new OrderCarInfo();
            BeanUtils.copyProperties(enterRequest, carInfo);
            carInfo.setOrderNum(orderNum);
            // 保存进出场设备id 和 设备名称
            carInfo.setEnterChannelId(enterRequest.getInandoutCode());
            carInfo.setEnterNo(enterRequest.getInandoutName());
            carInfo.setEnterImage(enterRequest.getMaxImage());
            carInfo.setSmallEnterImage(enterRequest.getSmallImage());
            carInfo.setEnterOperAccount(enterRequest.getOperaUser());
            carInfo.setEnterReliability(enterRequest.getReliability());
            orderCarInfoDao.insert(carInfo);
            log.info("[端云-车辆入场服务] 插入订单进出场表完成，orderNum：{}", orderNum);
        }
            // Returns the order number that was written, which is the one taken from the request.
            return orderInfo.getOrderNum();

    }

    /**
     * 区域分区逻辑
     */
    private int doMultiArea(CarEnterRequest enterRequest, String channelId) {
        // Captured at the start. In the sub-region branch it is replaced when a new master order
        // has to be created.
        String orderNum = enterRequest.getOrderNum();
        // The device is used without a null check, so the channel code must belong to a device of
        // this park.
        ParkInoutdevice parkInoutdevice = parkInoutdeviceDao.selectByCode(
            enterRequest.getParkId(), channelId);
        OrderInfo orderInfo = new OrderInfo();
        // Stays 0 for sub-region channels. enter then takes a space for them, subject to the
        // month-card rule and a free count above 0.
        int influenceLines = 0;
        // 主通道
        if (parkInoutdevice.getIsMaster() == 1) {
            // 校验订单是否停车中
            try {
                influenceLines = checkSamePlate(enterRequest.getPlateNum(), enterRequest.getParkCode(),
                    enterRequest.getParkId(), enterRequest.getEnterTime());
            } catch (ResponseBodyException e) {
                if (e.getErrCode().equals("405")) {
                    // A stale report writes nothing, like the plain-park case in dealData.
                    return 1;
                } else {
                    log.warn("处理失败: {}:{}. enterRequest[{}], channelId[{}]", e.getErrCode(), e.getMessage(),
                            enterRequest, channelId, e);
                }
            }
            validateCarInfo(enterRequest, enterRequest.getPlateNum(), enterRequest.getParkId(), true);

            BeanUtils.copyProperties(enterRequest, orderInfo);
            orderInfo.setOrderNum(orderNum);
            // A fresh master-channel order starts with hasSon 0. Sub-region entries set it to 1 on
            // the master order they attach to.
            orderInfo.setHasSon(0);
            orderInfo.setRegionId(parkInoutdevice.getRegionId() == null ? null : parkInoutdevice.getRegionId().longValue());
            // 插入数据
            orderInfoDao.insertWithPlateNum2(orderInfo);
            log.info("[端云-主通道车辆入场服务] 插入订单信息表完成，orderNum：{}", orderNum);

            OrderCarInfo orderCarInfo = orderCarInfoDao.selectByOrderNum(orderNum);
            if (orderCarInfo == null) {
                // 进出场记录不存在，则增加进出场记录
                OrderCarInfo carInfo = new OrderCarInfo();
                BeanUtils.copyProperties(enterRequest, carInfo);
                carInfo.setOrderNum(orderNum);
                carInfo.setEnterChannelId(enterRequest.getInandoutCode());
                carInfo.setEnterNo(enterRequest.getInandoutName());
                carInfo.setEnterImage(enterRequest.getMaxImage());
                carInfo.setSmallEnterImage(enterRequest.getSmallImage());
                carInfo.setEnterOperAccount(enterRequest.getOperaUser());
                carInfo.setEnterReliability(enterRequest.getReliability());
                orderCarInfoDao.insert(carInfo);
                log.info("[端云-主通道车辆入场服务] 插入订单进出场表完成，orderNum：{}", orderNum);
            }
        } else { // 子区域通道
            // Passing false means a fuzzy correction here only changes the plate and type, with no
            // duplicate closing or space return.
            validateCarInfo(enterRequest, enterRequest.getPlateNum(), enterRequest.getParkId(), false);

            orderInfo.setParkId(enterRequest.getParkId());
            orderInfo.setPlateNum(enterRequest.getPlateNum());
            orderInfo.setServiceStatus(1);
            // Looks for an in-park (status 1) master order with exactly this plate. The entity is
            // replaced by the result, which may be null.
            orderInfo = orderInfoDao.selectOneByEntity(orderInfo);
            if (Objects.nonNull(orderInfo)) {
                // 直接更新即可
                orderInfo.setHasSon(1);
                orderInfoDao.updateByOrderNum(orderInfo);
            } else {
                // 模糊匹配订单
                ObjectResponse<OrderInfo> orderInfoObjectResponse = orderService.fuzzyPlate(enterRequest.getParkId(),
                        channelId, enterRequest.getPlateNum());
                if (ResultTools.isSuccess(orderInfoObjectResponse)) {
                    orderInfo = orderInfoObjectResponse.getData();
                    // The request takes the matched order's plate and number, so the child order
                    // and the async steps use those instead of the reported ones.
                    enterRequest.setPlateNum(orderInfo.getPlateNum());
                    enterRequest.setOrderNum(orderInfo.getOrderNum());
                    orderInfo.setHasSon(1);
                    orderInfoDao.updateByOrderNum(orderInfo);
                    log.info("[端云-子区域通道车辆入场服务] 模糊匹配到订单：{}", orderInfo);
                } else {
                    //【补主订单】
                    orderNum = CodeTools.GenerateOrderNum();
                    enterRequest.setOrderNum(orderNum);
                    orderInfo = new OrderInfo();
                    BeanUtils.copyProperties(enterRequest, orderInfo);
                    orderInfo.setOrderNum(orderNum);
                    orderInfo.setHasSon(1);
                    // The master order is placed in the park's outer region when one exists.
                    // Otherwise its region stays as copied from the request.
                    ParkRegion parkRegion = regionDao.selectOutByParkid(enterRequest.getParkId());
                    if (parkRegion != null) {
                        orderInfo.setRegionId(parkRegion.getId());
                    } else {
                        log.warn("[端云-补主订单信息] 无外区域数据，参数：{}", enterRequest);
                    }
                    // A separate request keeps validateType's changes off enterRequest. Only the
                    // type and car description it works out are copied to the master order.
                    // Because its type starts from the entry's type, a special-vehicle entry stays
                    // special when nothing else matches.
                    CarEnterRequest bigParkEnterRequest = new CarEnterRequest();
                    bigParkEnterRequest.setType(orderInfo.getType());
                    bigParkEnterRequest.setParkId(orderInfo.getParkId());
                    bigParkEnterRequest.setPlateNum(orderInfo.getPlateNum());
                    validateType(bigParkEnterRequest, orderInfo.getPlateNum(), orderInfo.getParkId(),
                            parkRegion != null ? parkRegion.getId() : null);
                    orderInfo.setType(bigParkEnterRequest.getType());
                    orderInfo.setCarDesc(bigParkEnterRequest.getCarDesc());
                    orderInfoDao.insertWithPlateNum2(orderInfo);

                    OrderCarInfo carInfo = new OrderCarInfo();
                    BeanUtils.copyProperties(enterRequest, carInfo);
                    carInfo.setOrderNum(orderNum);
                    carInfo.setEnterChannelId(enterRequest.getInandoutCode());
                    carInfo.setEnterNo(enterRequest.getInandoutName());
                    carInfo.setEnterImage(enterRequest.getMaxImage());
                    carInfo.setSmallEnterImage(enterRequest.getSmallImage());
                    carInfo.setEnterReliability(enterRequest.getReliability());
                    orderCarInfoDao.insert(carInfo);
                }
            }

            // Looks up an in-service child order under the master order's number, which may be the
            // number of a matched order or a newly created one.
            OrderSonInfo orderSonInfoSearch = new OrderSonInfo();
            orderSonInfoSearch.setParkId(enterRequest.getParkId());
            orderSonInfoSearch.setOrderNum(orderInfo.getOrderNum());
            orderSonInfoSearch.setServiceStatus(1);
            OrderSonInfo orderSonInfo = orderSonInfoDao.selectSonById(orderSonInfoSearch);
            // A child order is created only when the master order has no in-service child yet. A
            // repeated read at the same sub-region channel adds nothing.
            if (Objects.isNull(orderSonInfo)) {
                orderSonInfo = new OrderSonInfo();
                BeanUtils.copyProperties(enterRequest, orderSonInfo);
                orderSonInfo.setOrderNum(orderInfo.getOrderNum());
                orderSonInfo.setRegionId(parkInoutdevice.getRegionId().longValue());
                // 新增子订单
                orderSonInfoDao.insertWithPlateNum2(orderSonInfo);
                OrderSonCarInfo sonCarInfo = new OrderSonCarInfo();
                BeanUtils.copyProperties(enterRequest, sonCarInfo);
                // Links the car record to the child order through the id that orderSonInfo holds
                // after the insert.
                sonCarInfo.setOrderSonId(orderSonInfo.getId());
                sonCarInfo.setOrderNum(orderSonInfo.getOrderNum());
                sonCarInfo.setEnterChannelId(enterRequest.getInandoutCode());
                sonCarInfo.setEnterNo(enterRequest.getInandoutName());
                sonCarInfo.setEnterImage(enterRequest.getMaxImage());
                sonCarInfo.setSmallEnterImage(enterRequest.getSmallImage());
                sonCarInfo.setEnterReliability(enterRequest.getReliability());
                orderSonCarInfoDao.insert(sonCarInfo);
            }
        }
        return influenceLines;
    }

    /**
     * Runs after commit on a worker thread. It reads the plate and order number from the request,
     * so it sees any fuzzy correction or master-order switch made during dealData.
     */
    private void asyncHandle(CarEnterRequest enterRequest, ParkConfig parkConfig) {
        Long parkId = enterRequest.getParkId();
        String plateNum = enterRequest.getPlateNum();
        String orderNum = enterRequest.getOrderNum();

        // 修改访客预约表的状态
        ParkVisit parkVisit = parkVisitDao.selectVisitByParkidPlate(parkId, plateNum,
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        if (parkVisit != null) {
            parkVisit.setVisitStatus(2);
            parkVisit.setOrderNum(orderNum);
            parkVisitDao.updateVisit(parkVisit);
            log.info("[端云-车辆入场服务] 更新访客预约表完成，orderNum：{}", orderNum);
        }

        // The parking-enter call to the pay center is made only when e-payment is on and the
        // configured channel is PARKING_PAY.
        if(parkConfig != null && parkConfig.getIsEpayment() == 1 && PlatformPayType.PARKING_PAY.getCode()
            .equals(parkConfig.getEPayment())) {
            AliParkingEnterRequest aliParkingEnterRequest = new AliParkingEnterRequest();
            aliParkingEnterRequest.setParkCode(enterRequest.getParkCode());
            aliParkingEnterRequest.setEnterTime(enterRequest.getEnterTime());
            aliParkingEnterRequest.setPlateNum(enterRequest.getPlateNum());
            payCenterService.aliParkingEnter(aliParkingEnterRequest);
        }

        //推送微信进场消息
        sendWxMessage(enterRequest, enterRequest.getParkCode());
        // 推送前端
        enterRequest.setOpenFlag(1);
        sendWebsocketMessage(enterRequest, 1);

        // 通道告警修改为已处理
        if(enterRequest.getInandoutCode() !=null) {
            ChannelAlarm channelAlarm = new ChannelAlarm();
            channelAlarm.setParkId(parkId);
            channelAlarm.setChannelCode(enterRequest.getInandoutCode());
            channelAlarm.setStatus(ChannelAlarm.Status.已处理.getStatus());
            channelAlarmDao.update(channelAlarm);
        }
    }

    /**
     * 发送消息
     */
    public ObjectResponse<String> sendWebsocketMessage(CarEnterRequest enterRequest, Integer allow) {
        // Record type 1 marks the pushed record as an entry.
        WebsocketPushData websocketPushData = new WebsocketPushData();
        websocketPushData.setRecordType(1);
        // Entry time is held as seconds, so it fits an int.
        websocketPushData.setEnterTime(enterRequest.getEnterTime().intValue());
        websocketPushData.setType(enterRequest.getType());
        websocketPushData.setCarType(enterRequest.getCarType());
        websocketPushData.setChannelId(enterRequest.getInandoutCode());
        websocketPushData.setEnterNo(enterRequest.getInandoutName());
        websocketPushData.setParkCode(enterRequest.getParkCode());
        websocketPushData.setPlateNum(enterRequest.getPlateNum());
        websocketPushData.setPlateColor(enterRequest.getPlateColor());
        // 无需换杆
        Integer property = enterRequest.getProperty();
        if (property != null && property == 2) {
            websocketPushData.setOpened(1);
        } else {
            websocketPushData.setOpened(0);
        }
        // opened is decided here from openFlag: 1 gives opened 1, and null or any other value
        // gives 0.
        Integer openFlag = enterRequest.getOpenFlag();
        if (openFlag != null && openFlag == 1) {
            websocketPushData.setOpened(1);
        } else {
            websocketPushData.setOpened(0);
        }
        // An opened gate always reports allow 1. Otherwise the caller's value is passed through.
        websocketPushData.setAllow(websocketPushData.getOpened() == 1 ? 1 : allow);
        websocketPushData.setOrderNum(enterRequest.getOrderNum());
        // The record is serialised to JSON with bean2gson before publishing.
        String data = DataChangeTools.bean2gson(websocketPushData);
        log.info("sendWebsocketMessage redis消息订阅内容 {}", data);
        // The record is published on the Redis channel "parkToWebscoket". Subscribers must listen
        // on that exact name.
        redisTemplate.convertAndSend("parkToWebscoket", data);
        return ResponseUtils.returnSuccessResponse();
    }

    /**
     * 推送授权微信消息
     */
    private void sendWxMessage(CarEnterRequest enterRequest, String parkCode) {
        try {
            // The WeChat user is found by plate alone. With no user the method returns without
            // sending anything.
            MpUser mpUser = mpUserDao.selectOpenIdByPlateNum(enterRequest.getPlateNum());
            log.info("[端云入场通知]微信登陆用户：{}", JsonTools.toString(mpUser));
            if (Objects.isNull(mpUser)) {
                return;
            }
            PushEnterMessage4WX pushEnterMessage4WX = new PushEnterMessage4WX();
            pushEnterMessage4WX.setPlateNum(enterRequest.getPlateNum());
            // The entry time is in seconds and Date expects milliseconds. Example: 1,600,000,000 s
            // becomes 1,600,000,000,000 ms.
            pushEnterMessage4WX.setEnterTime(new Date(enterRequest.getEnterTime()*1000));
            Park park = parkDao.selectById(enterRequest.getParkId());
            pushEnterMessage4WX.setParkName(park.getParkName());
            pushEnterMessage4WX.setOpenId(mpUser.getOpenId());
            pushEnterMessage4WX.setRemark("");

            // The payment page link carries the plate as a query parameter. getAuthLink4Wx is
            // asked for an authorised link for this park.
            String url = host + "/pay.html?platenum=" + enterRequest.getPlateNum();
            ObjectResponse<String> authLink4Wx = authorizationService.getAuthLink4Wx(parkCode, url);
            // If no auth link comes back, the message is sent without a URL.
            if (ResultTools.isSuccess(authLink4Wx)) {
                String authUrl = authLink4Wx.getData();
                pushEnterMessage4WX.setUrl(authUrl);
            }

            log.info("[端云入场通知]发送消息：{}", JsonTools.toString(pushEnterMessage4WX));
            wxService.enterMessage(pushEnterMessage4WX);
        } catch (Exception e) {
            log.error("[微信通知]发送失败: {}:{}. enterRequest[{}], parkCode[{}]", e.getMessage(),
                    enterRequest, parkCode, e);
        }
    }

    /**
     * 校验是否重复入场以及更新老的入场记录 如果当前时间小于上一次的入场时间，则前面的入场不处理
     */
    private Integer checkSamePlate(String plateNum, String parkCode, Long parkId, Long currEnterTime) {
        // Unrecognised plates skip duplicate handling and always count as a fresh entry.
        if (plateNum.equals("未识别")) {
            return 0;
        }
        OrderInfo orderInfo = new OrderInfo();
        orderInfo.setParkId(parkId);
        orderInfo.setPlateNum(plateNum);
        orderInfo.setServiceStatus(1);
        // The lookup drops the first character of the plate so the fuzzy query can match on the
        // remainder. Example: a seven-character plate is searched by its last six.
        String part = plateNum.substring(1, plateNum.length());
        // The in-park order is searched by park id and the plate without its first character, not
        // by the exact plate.
        OrderInfo orderInfo_res = orderInfoDao.fuzzyInParkPlate2(parkId, part);
        if (orderInfo_res != null) {
            // An equal or later stored entry time marks this report as stale or out of order. The
            // exception makes the caller return 1 without writing anything.
            if (orderInfo_res.getEnterTime() >= currEnterTime) {
                log.info("[车辆入场服务异常] 后上报的入场时间比前次小[{}]秒，车牌号：{}", orderInfo_res.getEnterTime() -
                    currEnterTime, plateNum);
                throw new ResponseBodyException("405", "后上报的入场时间比前次小");
            } else {
                log.info("[车辆入场服务] 重复入场，车牌号：{}", plateNum);
                // Every in-park order (status 1) in this park with the found order's plate moves to
                // status 3. The returned row count is what callers use to give spaces back or to skip
                // taking one.
                OrderInfoUpdate orderInfoUpdate = new OrderInfoUpdate();
                OrderInfo orderInfoNeo = new OrderInfo();
                orderInfoNeo.setServiceStatus(3);
                orderInfoUpdate.setNeo(orderInfoNeo);
                OrderInfo orderInfoOld = new OrderInfo();
                orderInfoOld.setServiceStatus(1);
                // Uses the found order's plate, which may differ from the reported plate in its
                // first character, so the orders closed are those stored under the matched plate.
                orderInfoOld.setPlateNum(orderInfo_res.getPlateNum());
                orderInfoOld.setParkId(parkId);
                orderInfoUpdate.setOld(orderInfoOld);
                // The count can be more than 1 when several in-park orders share that plate. A
                // plate-correction caller adds that many spaces back.
                int influenceLines = orderInfoDao.updateStatus(orderInfoUpdate);
                return influenceLines;
            }
        }
        // No in-park match means a fresh entry and no orders closed.
        return 0;
    }
}
