/*
 * Records a vehicle's exit from a park: it closes the vehicle's order, turns the stored entry
 * record into an exit record and starts follow-up notices. exit chooses status 4 for an exception
 * exit or 2 otherwise, finds the region from the channel device or, without a channel, from the
 * park's first child region, and then hands the call to saveMasterOrder or saveSonOrder. Both
 * handlers answer 405 for an order already at status 2, keep only an exit record when no order is
 * found, write the status and amounts, and pass any paid items to exitPayDeal. Orders with son
 * orders keep their master amounts as running sums through addAmount, and the amounts of an
 * earlier exception exit are subtracted again. The son handler runs its visitor, autopay,
 * pay-center and Wx steps inside the transaction, while the master handler queues them after
 * commit on one worker thread, together with a Redis websocket push and a channel-alarm update.
 */
package com.ellerix.cloudcenter.service.order.impl.exit;

import com.github.pagehelper.util.StringUtil;
import com.google.common.collect.Lists;
import com.ellerix.api.WxService;
import com.ellerix.api.request.PushExitMessage4WX;
import com.ellerix.cloudcenter.api.OrderExitService;
import com.ellerix.cloudcenter.api.request.ExitCommonRequest;
import com.ellerix.cloudcenter.api.request.ExitRequest;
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
import com.ellerix.cloudcenter.domain.order.OrderSonEnexRecord;
import com.ellerix.cloudcenter.domain.order.OrderSonInfo;
import com.ellerix.cloudcenter.domain.other.ChannelAlarm;
import com.ellerix.cloudcenter.domain.park.Park;
import com.ellerix.cloudcenter.domain.park.ParkConfig;
import com.ellerix.cloudcenter.domain.park.ParkFreespace;
import com.ellerix.cloudcenter.domain.park.ParkInoutdevice;
import com.ellerix.cloudcenter.domain.park.ParkRegion;
import com.ellerix.cloudcenter.domain.park.ParkVisit;
import com.ellerix.cloudcenter.domain.user.MpUser;
import com.ellerix.cloudcenter.domain.websocket.WebsocketPushData;
import com.ellerix.cloudcenter.service.mq.send.MqOrderSendServer;
import com.ellerix.cloudcenter.service.order.impl.ExitPayDealServiceImpl;
import com.ellerix.cloudcenter.service.other.impl.AutopayServiceImpl;
import com.ellerix.commonbase.AssertTools;
import com.ellerix.commonbase.CodeTools;
import com.ellerix.commonbase.DataChangeTools;
import com.ellerix.commonbase.DateTools;
import com.ellerix.commonbase.JsonTools;
import com.ellerix.commonbase.UUIDTools;
import com.ellerix.commonbase.constants.CodeConstants;
import com.ellerix.commonbase.constants.PlatformPayType;
import com.ellerix.commonbase.domain.OrderEnexRecord;
import com.ellerix.commonbase.domain.OrderInfo;
import com.ellerix.commonbase.domain.SendObject;
import com.ellerix.commonbase.domain.response.ObjectResponse;
import com.ellerix.commonbase.util.ResponseUtils;
import com.ellerix.paycenter.api.IPayCenterService;
import com.ellerix.paycenter.api.request.AliParkingExitRequest;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;

import javax.annotation.PreDestroy;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.support.TransactionSynchronizationAdapter;
import org.springframework.transaction.support.TransactionSynchronizationManager;

@Service("orderExitService")
public class OrderExitServiceImpl implements OrderExitService {
    protected Logger logger = LoggerFactory.getLogger(this.getClass());

    @Autowired
    private OrderInfoDao orderInfoDao;
    @Autowired
    private OrderEnexRecordDao orderEnexRecordDao;
    @Autowired
    private ExitPayDealServiceImpl exitPayDealService;
    @Autowired
    private AutopayServiceImpl autopayService;
    @Autowired
    private ParkInoutdeviceDao parkInoutdeviceDao;
    @Autowired
    private ParkDao parkDao;
    @Autowired
    private MqOrderSendServer mqOrderSendServer;
    @Autowired
    private ParkFreespaceDao parkFreespaceDao;
    @Autowired
    private MpUserDao mpUserDao;
    @Autowired
    private WxService wxService;
    @Value("${cloudcenter.message.url}")
    private String host;

    @Autowired
    private ParkConfigDao parkConfigDao;

    @Autowired
    private IPayCenterService payCenterService;
    @Autowired
    private ParkVisitDao parkVisitDao;
    @Autowired
    private ChannelAlarmDao channelAlarmDao;

    @Autowired
    private RegionDao regionDao;
    @Autowired
    private OrderSonInfoDao orderSonInfoDao;
    @Autowired
    private OrderSonEnexDao orderSonEnexDao;

    /**
     * The raw RedisTemplate is used here only to publish the websocket pushes in
     * sendWebsocketMessage.
     */
    @Autowired
    private RedisTemplate redisTemplate;

    /**
     * This public entry point runs inside one transaction, so the order, record and son-order
     * writes of either handler commit or roll back together. An isExceptionExit of 1 selects
     * status 4, and null or any other value selects status 2. The null check comes first because
     * comparing a null Integer with == 1 would unbox it and throw.
     */
    @Override
    @Transactional
    public ObjectResponse exit(ExitRequest exitRequest, String parkCode) {
        // 离场申请
        if (exitRequest.getIsExceptionExit() != null && exitRequest.getIsExceptionExit() == 1) {
            return this.exit(exitRequest, parkCode, 4);
        }
        return this.exit(exitRequest, parkCode, 2);
    }

    /**
     * Chooses a handler by region. With a channel, the device is looked up by park and channel
     * code, and an unknown code returns 402; without a channel, getParkRegion supplies a region.
     * No region, or a region whose fatherRelationId is 0, goes to saveMasterOrder. A child region
     * goes to saveSonOrder unless the device is flagged as master. The status argument is written
     * unchanged onto the order.
     */
    public ObjectResponse exit(ExitRequest exitRequest, String parkCode, Integer status) {

        Long parkId = exitRequest.getParkId();
        String channelId = exitRequest.getChannelId();

        // Without a channel this empty device is kept, so later reads of its region, master flag
        // and channel name act on an object rather than on null.
        ParkInoutdevice parkInoutdevice = new ParkInoutdevice();
        ParkRegion parkRegion = null;
        // The StringUtil.isEmpty from pagehelper treats both null and an empty string as no
        // channel.
        if (StringUtil.isEmpty(channelId)) {
            parkRegion = getParkRegion(exitRequest);
        } else {
            parkInoutdevice = parkInoutdeviceDao.selectByCode(parkId, channelId);
            if (parkInoutdevice == null) {
                logger.info("<车辆离场服务> 通道编号无效：{}", channelId);
                return ResponseUtils.returnErrorResponse("402", "channelId未被注册");
            }
        }
        // A region tied to the channel device takes precedence over any region that getParkRegion
        // returned.
        if (!Objects.isNull(parkInoutdevice.getRegionId())) {
            parkRegion = regionDao.load(parkInoutdevice.getRegionId().longValue());
        }
        // With no region, saveMasterOrder skips every son-order step, since each of those steps
        // first checks that the region is not null.
        if (Objects.isNull(parkRegion)) return saveMasterOrder(parkInoutdevice, exitRequest, parkCode, parkRegion,
                status);
        //非子区域,直接按照老策略处理
        if (parkRegion.getFatherRelationId() == 0) {
            // A fatherRelationId of 0 marks a region with no parent. Its exits also go through
            // saveMasterOrder, which then keeps son-order rows for orders whose hasSon is 1.
            return saveMasterOrder(parkInoutdevice, exitRequest, parkCode, parkRegion, status);
        }

        // An exit through a master-flagged device inside a child region writes nothing and reports
        // success.
        if (!Objects.isNull(parkInoutdevice.getIsMaster()) && parkInoutdevice.getIsMaster() == 1) {
            return ResponseUtils.returnSuccessResponse();
        }
        return saveSonOrder(parkInoutdevice, exitRequest, parkCode, parkRegion, status);
    }

    /**
     * Picks the first region, in the order regionDao returns them, whose fatherRelationId is not
     * 0, and returns null when there is none or the list is empty. When one is found, its orderNum
     * is set in memory to the number of the master order with the request's local order number, if
     * that order exists; nothing is saved here.
     */
    private ParkRegion getParkRegion(ExitRequest exitRequest) {
        ParkRegion sonRegion = null;
        List<ParkRegion> regionList = regionDao.selectByParkid(exitRequest.getParkId());
        for (int i = 0; i < regionList.size(); i++) {
            ParkRegion parkRegion = regionList.get(i);
            if (parkRegion.getFatherRelationId() != 0) {
                sonRegion = parkRegion;
                break;
            }
        }
        if (sonRegion != null) {
            //查看父订单,找到订单号
            OrderInfo orderInfo = new OrderInfo();
            orderInfo.setLocalOrderNum(exitRequest.getOrderId());
            orderInfo.setParkId(exitRequest.getParkId());
            OrderInfo orderInfoResult = orderInfoDao.selectById(orderInfo);
            if (!Objects.isNull(orderInfoResult)) {
                sonRegion.setOrderNum(orderInfoResult.getOrderNum());
            }
        }
        return sonRegion;
    }

    //子区域离场
    private ObjectResponse saveSonOrder(ParkInoutdevice parkInoutdevice, ExitRequest exitRequest,
                                        String parkCode, ParkRegion parkRegion, Integer status) {
        exitRequest.getPlateNum();

        // Handles an exit within a child region. The region's son order takes the status and this
        // exit's amounts, the master order's amounts are adjusted to include them, and the son
        // entry record becomes an exit record. The follow-up work (visitor record, autopay, pay
        // center and Wx notice) runs synchronously here, inside the caller's transaction.
        Long parkId = exitRequest.getParkId();
        String orderId = exitRequest.getOrderId();

        // Son orders are matched on local order number, park and region, so one local order can
        // hold a separate son order in each region.
        OrderSonInfo orderInfoSearch = new OrderSonInfo();
        orderInfoSearch.setLocalOrderNum(orderId);
        orderInfoSearch.setParkId(parkId);
        orderInfoSearch.setRegionId(parkRegion.getId());
        OrderSonInfo orderInfoResult = orderSonInfoDao.selectSonById(orderInfoSearch);
        String imgFileName = exitRequest.getExitImage();
        // An image name without "/image/" is placed under the park's dated folder, built from
        // today's date split on its dashes: a.jpg becomes <parkCode>/image/<yyyyMM>/<dd>/a.jpg.
        // Names that already contain "/image/" are kept unchanged.
        if (!imgFileName.contains("/image/")) {
            String date = DateTools.getFormat("yyyy-MM-dd", new Date());
            String[] ymd = date.split("-");
            imgFileName = parkCode + "/image/" + ymd[0] + ymd[1] + "/" + ymd[2] + "/" + exitRequest.getExitImage();
        }
        // Without a son order there is no entry to close. Only a stand-alone exit record (type 2)
        // is stored, under a newly generated order number, and its enter time is set to the exit
        // time.
        if (orderInfoResult == null) {
            logger.info("<离场服务> 未查询到在场订单，只记录出入记录，参数：[{},{}]", parkId, orderId);
            OrderSonEnexRecord orderEnexRecord = new OrderSonEnexRecord();
            // copyProperties copies the request properties whose names and types match the record;
            // the setters after it override those that need other values.
            BeanUtils.copyProperties(exitRequest, orderEnexRecord);
            orderEnexRecord.setRecordType(2);
            orderEnexRecord.setExitNo(parkInoutdevice.getInandoutName());
            orderEnexRecord.setEnterTime(exitRequest.getExitTime());
            orderEnexRecord.setImage(imgFileName);
            String orderNum = CodeTools.GenerateOrderNum();
            orderEnexRecord.setOrderNum(orderNum);
            orderEnexRecord.setLocalOrderNum(orderId);
            orderSonEnexDao.insert(orderEnexRecord);
            logger.info("<车辆离场服务-子区域> 单独保存出场记录完成，orderNum：{}", orderNum);
            return ResponseUtils.returnSuccessResponse();
        }
        // Status 2 means the son order has already exited, so a repeat returns 405. Status 4, left
        // by an earlier exception exit, may exit again; the steps below then subtract that exit's
        // amounts and update its exit record instead of inserting a new one.
        int serviceStatus = orderInfoResult.getServiceStatus();
        if (serviceStatus == 2) {
            logger.info("<离场服务-子区域> 重复离场，重复请求参数：{}", exitRequest);
            return new ObjectResponse("405", CodeConstants.getName("405"));
        }

        // The update is keyed by the son order's number and park. Type and car type are set only
        // when the request sends them.
        OrderSonInfo orderSonInfo = new OrderSonInfo();
        orderSonInfo.setOrderNum(orderInfoResult.getOrderNum());
        orderSonInfo.setParkId(parkId);
        orderSonInfo.setServiceStatus(status);
        orderSonInfo.setExitTime(exitRequest.getExitTime());
        orderSonInfo.setTotalPrice(exitRequest.getTotalAmount());
        orderSonInfo.setPaidPrice(exitRequest.getPaidAmount());
        orderSonInfo.setDiscountPrice(exitRequest.getDiscountAmount());
        orderSonInfo.setOperAccount(exitRequest.getUserAccount());
        orderSonInfo.setOddStatus(exitRequest.getExceptionReason());
        if (exitRequest.getType() !=null) {
            orderSonInfo.setType(exitRequest.getType());
        }
        if (exitRequest.getCarType() != null) {
            orderSonInfo.setCarType(exitRequest.getCarType());
        }
        orderSonInfoDao.update(orderSonInfo);
        logger.info("<离场服务-区域> 修改子订单主信息完成，orderId：{}", orderId);
        //再修改一下主订单的费用
        OrderInfo orderInfo = new OrderInfo();
        // orderInfoResult still holds the son order as it was read before the update above. So
        // with status 4, its amounts are the ones the earlier exception exit added to the master.
        // Example: a master total of "10.0", an earlier son total of "2" and a new request total
        // of "3" give addAmount("10.0", "3", "2") = "11.0". A null master amount is replaced by
        // the request amount.
        orderInfo.setLocalOrderNum(orderId);
        orderInfo.setParkId(parkId);
        OrderInfo masterOrder = orderInfoDao.selectById(orderInfo);
        if (!Objects.isNull(masterOrder)) {
            if(!Objects.isNull(masterOrder.getDiscountPrice())) {
                masterOrder.setDiscountPrice(addAmount(masterOrder.getDiscountPrice(), exitRequest.getDiscountAmount(), serviceStatus == 4 ? orderInfoResult.getDiscountPrice() : null));
            } else {
                masterOrder.setDiscountPrice(exitRequest.getDiscountAmount());
            }
            if(!Objects.isNull(masterOrder.getTotalPrice())) {
                masterOrder.setTotalPrice(addAmount(masterOrder.getTotalPrice(), exitRequest.getTotalAmount(), serviceStatus == 4 ? orderInfoResult.getTotalPrice() : null));
            } else {
                masterOrder.setTotalPrice(exitRequest.getTotalAmount());
            }
            if(!Objects.isNull(masterOrder.getPaidPrice())) {
                masterOrder.setPaidPrice(addAmount(masterOrder.getPaidPrice(), exitRequest.getPaidAmount(), serviceStatus == 4 ? orderInfoResult.getPaidPrice() : null));
            } else {
                masterOrder.setPaidPrice(exitRequest.getPaidAmount());
            }
            orderInfoDao.update(masterOrder);
            logger.info("<离场服务-子区域> 修改主订单应收、实收、优惠信息完成，orderId：{}", orderId);
        }

        // The son entry record (type 1) for this local order and park is the template for the exit
        // record. AssertTools.notNull is given code 500 and its message for the case where none
        // exists.
        OrderSonEnexRecord orderSonEnexRecord = new OrderSonEnexRecord();
        orderSonEnexRecord.setRecordType(1);
        orderSonEnexRecord.setLocalOrderNum(orderId);
        orderSonEnexRecord.setParkId(parkId);
        OrderSonEnexRecord orderSonEnexRecordResult = orderSonEnexDao.selectById(orderSonEnexRecord);
        AssertTools.notNull(orderSonEnexRecordResult, "500", "平台订单数据不完整");
        // Clearing id and createTime and setting recordType to 2 turns the loaded entry row into a
        // new exit row, while its enter fields and order number carry over.
        orderSonEnexRecordResult.setCreateTime(null);
        orderSonEnexRecordResult.setId(null);
        orderSonEnexRecordResult.setRecordType(2);
        orderSonEnexRecordResult.setImage(imgFileName);
        orderSonEnexRecordResult.setChannelId(exitRequest.getChannelId());
        orderSonEnexRecordResult.setExitNo(parkInoutdevice.getInandoutName());
        orderSonEnexRecordResult.setExitTime(exitRequest.getExitTime());
        orderSonEnexRecordResult.setOperAccount(exitRequest.getUserAccount());
        if (exitRequest.getType() !=null) {
            orderSonEnexRecordResult.setType(exitRequest.getType());
        }
        if (exitRequest.getCarType() !=null) {
            orderSonEnexRecordResult.setCarType(exitRequest.getCarType());
        }

        orderSonEnexRecordResult.setRegionId(parkRegion.getId());
        orderSonEnexRecordResult.setSonOrderId(orderInfoResult.getId());

        // A son order at status 4 already has its exit record from the exception exit, so that row
        // is updated; otherwise the exit row is inserted.
        if (serviceStatus == 4) {
            orderSonEnexDao.update(orderSonEnexRecordResult);
            logger.info("<离场服务-子区域> 更新子订单出入表完成，orderId：{}", orderId);
        } else {
            orderSonEnexDao.insert(orderSonEnexRecordResult);
            logger.info("<离场服务-子区域> 插入子订单出入表完成，orderId：{}", orderId);
        }
        // The visitor booking is looked up by park, plate and the current time formatted as
        // yyyy-MM-dd HH:mm:ss. A match is set to visitStatus 3 and linked to the exit record's
        // order number.
        ParkVisit parkVisit = parkVisitDao.selectVisitByParkidPlate(parkId,
                orderInfoResult.getPlateNum(), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        if (parkVisit != null) {
            parkVisit.setVisitStatus(3);
            parkVisit.setOrderNum(orderSonEnexRecordResult.getOrderNum());
            parkVisitDao.updateVisit(parkVisit);
            logger.info("<离场服务-子区域> 更新访客预约表完成，orderId：{}", orderId);
        }
        // The exit time is set only on the in-memory son order, so that exitNotify and the
        // pay-center request below can see it.
        orderInfoResult.setExitTime(exitRequest.getExitTime());
        autopayService.exitNotify(orderInfoResult, parkCode);

        // The pay center is told of the exit only when the park has e-payment switched on
        // (isEpayment 1) and its e-payment type code equals the code of PARKING_PAY.
        ParkConfig parkConfig = parkConfigDao.selectByParkId(parkId);
        if (parkConfig.getIsEpayment() == 1) {
            if (PlatformPayType.PARKING_PAY.getCode().equals(parkConfig.getEPayment())) {
                AliParkingExitRequest aliParkingExitRequest = new AliParkingExitRequest();
                aliParkingExitRequest.setParkCode(parkCode);
                aliParkingExitRequest.setExitTime(orderInfoResult.getExitTime());
                aliParkingExitRequest.setEnterTime(orderInfoResult.getEnterTime());
                aliParkingExitRequest.setPlateNum(orderInfoResult.getPlateNum());
                payCenterService.aliParkingExit(aliParkingExitRequest);
            }
        }
        // The son exit record can be passed here because sendWxMessage takes an OrderEnexRecord;
        // its enter and exit times feed the notice.
        sendWxMessage(exitRequest, orderSonEnexRecordResult);

        // Without paid items the exit simply succeeds. With them, the response is whatever
        // exitPayDeal returns for this park and the son order's number.
        List<ExitCommonRequest.PaidInfo> paidInfo = exitRequest.getPaidInfo();
        if (paidInfo == null) {
            return ResponseUtils.returnSuccessResponse();
        }
        return exitPayDealService.exitPayDeal(paidInfo, parkId, orderInfoResult.getOrderNum());
    }

    //主区域离场
    private ObjectResponse saveMasterOrder(ParkInoutdevice parkInoutdevice, ExitRequest exitRequest,
                                           String parkCode, ParkRegion parkRegion, Integer status) {

        exitRequest.getPlateNum();

        // Handles an exit on the master order, whether from the park itself or from a region with
        // no parent. The flow mirrors saveSonOrder. When a region is given and the order has son
        // orders, the master amounts accumulate, and a son order and a son exit record are written
        // for this region. asyncHandler queues the follow-up work to run after commit.
        Long parkId = exitRequest.getParkId();
        String orderId = exitRequest.getOrderId();

        OrderInfo orderInfo = new OrderInfo();
        orderInfo.setLocalOrderNum(orderId);
        orderInfo.setParkId(parkId);
        OrderInfo orderInfoResult = orderInfoDao.selectById(orderInfo);

        String imgFileName = exitRequest.getExitImage();
        if (!imgFileName.contains("/image/")) {
            String date = DateTools.getFormat("yyyy-MM-dd", new Date());
            String[] ymd = date.split("-");
            imgFileName = parkCode + "/image/" + ymd[0] + ymd[1] + "/" + ymd[2] + "/" + exitRequest.getExitImage();
        }
        // As in saveSonOrder, an order that cannot be found only leaves a stand-alone exit record
        // under a new order number.
        if (orderInfoResult == null) {
            logger.info("<离场服务> 未查询到在场订单，只记录出入记录，参数：[{},{}]", parkId, orderId);
            OrderEnexRecord orderEnexRecord = new OrderEnexRecord();
            BeanUtils.copyProperties(exitRequest, orderEnexRecord);
            orderEnexRecord.setRecordType(2);
            orderEnexRecord.setExitNo(parkInoutdevice.getInandoutName());
            orderEnexRecord.setEnterTime(exitRequest.getExitTime());
            orderEnexRecord.setImage(imgFileName);
            String orderNum = CodeTools.GenerateOrderNum();
            orderEnexRecord.setOrderNum(orderNum);
            orderEnexRecord.setLocalOrderNum(orderId);
            orderEnexRecordDao.insert(orderEnexRecord);
            logger.info("<车辆离场服务> 单独保存出场记录完成，orderNum：{}", orderNum);
            return ResponseUtils.returnSuccessResponse();
        }
        // A master order at status 2 has already exited and yields 405; an order at status 4 is
        // let through to be written again.
        int serviceStatus = orderInfoResult.getServiceStatus();
        if (serviceStatus == 2) {
            logger.info("<离场服务> 重复离场，重复请求参数：{}", exitRequest);
            return new ObjectResponse("405", CodeConstants.getName("405"));
        }

        // Only these fields go into the update, keyed by order number and park. The amounts may be
        // replaced below by accumulated sums.
        OrderInfo orderInfoUpdate = new OrderInfo();
        orderInfoUpdate.setOrderNum(orderInfoResult.getOrderNum());
        orderInfoUpdate.setParkId(parkId);
        orderInfoUpdate.setServiceStatus(status);
        orderInfoUpdate.setExitTime(exitRequest.getExitTime());
        orderInfoUpdate.setTotalPrice(exitRequest.getTotalAmount());
        orderInfoUpdate.setPaidPrice(exitRequest.getPaidAmount());
        orderInfoUpdate.setDiscountPrice(exitRequest.getDiscountAmount());
        orderInfoUpdate.setOperAccount(exitRequest.getUserAccount());
        orderInfoUpdate.setOddStatus(exitRequest.getExceptionReason());
        if (exitRequest.getType() !=null) {
            orderInfoUpdate.setType(exitRequest.getType());
        }
        if (exitRequest.getCarType() !=null) {
            orderInfoUpdate.setCarType(exitRequest.getCarType());
        }
        // For an order that has son orders, the master amounts become the stored totals plus this
        // exit's amounts, replacing the plain request amounts set above. For example, a stored
        // total of "8" and a request total of "2" gives "10.0". After an exception exit (status
        // 4) the son order of this region holds that exit's amounts: they are taken out again and
        // that son order is updated below. getHasSon must not be null whenever a region is present.
        OrderSonInfo exceptionSon = null;
        if (!Objects.isNull(parkRegion) && orderInfoResult.getHasSon() == 1 && serviceStatus == 4) {
            OrderSonInfo sonSearch = new OrderSonInfo();
            sonSearch.setLocalOrderNum(orderId);
            sonSearch.setParkId(parkId);
            sonSearch.setRegionId(parkRegion.getId());
            exceptionSon = orderSonInfoDao.selectSonById(sonSearch);
        }
        if (!Objects.isNull(parkRegion)) {
            if (orderInfoResult.getHasSon() == 1) {
                logger.info("<离场服务> 重新计算主订单应收、实收、优惠金额完成，orderId：{}", orderId);
                if (!Objects.isNull(orderInfoResult.getDiscountPrice())) {
                    orderInfoUpdate.setDiscountPrice(addAmount(orderInfoResult.getDiscountPrice(), exitRequest.getDiscountAmount(),
                            exceptionSon == null ? null : exceptionSon.getDiscountPrice()));
                } else {
                    orderInfoUpdate.setDiscountPrice(exitRequest.getDiscountAmount());
                }
                if (!Objects.isNull(orderInfoResult.getTotalPrice())) {
                    orderInfoUpdate.setTotalPrice(addAmount(orderInfoResult.getTotalPrice(), exitRequest.getTotalAmount(),
                            exceptionSon == null ? null : exceptionSon.getTotalPrice()));
                } else {
                    orderInfoUpdate.setTotalPrice(exitRequest.getTotalAmount());
                }
                if (!Objects.isNull(orderInfoResult.getPaidPrice())) {
                    orderInfoUpdate.setPaidPrice(addAmount(orderInfoResult.getPaidPrice(), exitRequest.getPaidAmount(),
                            exceptionSon == null ? null : exceptionSon.getPaidPrice()));
                } else {
                    orderInfoUpdate.setPaidPrice(exitRequest.getPaidAmount());
                }
            }
        }
        orderInfoDao.update(orderInfoUpdate);

        logger.info("<离场服务> 修改订单主信息完成，orderId：{}", orderId);
        // The master order is read again after the update and copied into a son order for this
        // region, or into the one an earlier exception exit wrote. The copy carries only this
        // exit's amounts, so the master area's own part of the stay appears alongside the other
        // regions.
        if (!Objects.isNull(parkRegion)) {
            if (orderInfoResult.getHasSon() == 1) {
                OrderInfo masterSearch = new OrderInfo();
                masterSearch.setLocalOrderNum(orderId);
                masterSearch.setParkId(parkId);
                OrderInfo masterOrder = orderInfoDao.selectById(masterSearch);
                OrderSonInfo sonInfo = new OrderSonInfo();
                BeanUtils.copyProperties(masterOrder, sonInfo);
                sonInfo.setRegionId(parkRegion.getId());
                sonInfo.setTotalPrice(exitRequest.getTotalAmount());
                sonInfo.setPaidPrice(exitRequest.getPaidAmount());
                sonInfo.setDiscountPrice(exitRequest.getDiscountAmount());
                if (exceptionSon != null) {
                    sonInfo.setId(exceptionSon.getId());
                    orderSonInfoDao.updateById(sonInfo);
                } else {
                    // A new son order gets its own id, not the copied master id.
                    sonInfo.setId(null);
                    orderSonInfoDao.insert(sonInfo);
                }
                logger.info("<离场服务> 主离场记录插入子出入场记录表完成，orderId：{}", orderId);
            }
        }
        // The master entry record (type 1) becomes the exit record in the same way as in
        // saveSonOrder: id and createTime are cleared and recordType becomes 2.
        OrderEnexRecord orderEnexRecord = new OrderEnexRecord();
        orderEnexRecord.setRecordType(1);
        orderEnexRecord.setLocalOrderNum(orderId);
        orderEnexRecord.setParkId(parkId);
        OrderEnexRecord orderEnexRecordResult = orderEnexRecordDao.selectById(orderEnexRecord);
        AssertTools.notNull(orderEnexRecordResult, "500", "平台订单数据不完整");
        orderEnexRecordResult.setCreateTime(null);
        orderEnexRecordResult.setId(null);
        orderEnexRecordResult.setRecordType(2);
        orderEnexRecordResult.setImage(imgFileName);
        orderEnexRecordResult.setChannelId(exitRequest.getChannelId());
        orderEnexRecordResult.setExitNo(parkInoutdevice.getInandoutName());
        orderEnexRecordResult.setExitTime(exitRequest.getExitTime());
        orderEnexRecordResult.setOperAccount(exitRequest.getUserAccount());
        if (exitRequest.getType() !=null) {
            orderEnexRecordResult.setType(exitRequest.getType());
        }
        if (exitRequest.getCarType() !=null) {
            orderEnexRecordResult.setCarType(exitRequest.getCarType());
        }
        // The exit record carries the region id whenever a region is known, and hasSon 1 when the
        // order has son orders.
        if (!Objects.isNull(parkRegion)) {
            orderEnexRecordResult.setRegionId(parkRegion.getId());
            if (orderInfoResult.getHasSon() == 1) {
                orderEnexRecordResult.setHasSon(1);
            }
        }

        // An order at status 4 already has an exit row from its exception exit, and that row is
        // updated; other orders get a new row.
        if (serviceStatus == 4) {
            orderEnexRecordDao.update(orderEnexRecordResult);
            logger.info("<离场服务> 更新订单出入表完成，orderId：{}", orderId);
        } else {
            orderEnexRecordDao.insert(orderEnexRecordResult);
            logger.info("<离场服务> 插入主出入记录表完成，orderId：{}", orderId);
        }

        // This lookup finds the son order written above by local order number, park and region,
        // so that write must come first. The son exit record is a copy of the master exit record
        // linked to that son order, updated like the master exit record after an exception exit.
        if (!Objects.isNull(parkRegion)) {
            if (orderInfoResult.getHasSon() == 1) {
                OrderSonInfo orderInfoSearch = new OrderSonInfo();
                orderInfoSearch.setLocalOrderNum(orderId);
                orderInfoSearch.setParkId(parkId);
                orderInfoSearch.setRegionId(parkRegion.getId());
                OrderSonInfo orderSonInfo = orderSonInfoDao.selectSonById(orderInfoSearch);
                OrderSonEnexRecord orderSonEnexRecord = new OrderSonEnexRecord();
                BeanUtils.copyProperties(orderEnexRecordResult, orderSonEnexRecord);
                orderSonEnexRecord.setSonOrderId(orderSonInfo.getId());
                if (serviceStatus == 4) {
                    orderSonEnexDao.update(orderSonEnexRecord);
                } else {
                    orderSonEnexDao.insert(orderSonEnexRecord);
                }
                logger.info("<离场服务> 主离场记录插入子出入场记录表完成，orderId：{}", orderId);
            }
        }
        // The queued task captures the request, the update object and the exit record and reads
        // them later on the worker thread, so they must not change after this call.
        asyncHandler(exitRequest, parkCode, parkId, orderId, orderInfo, orderInfoResult, orderInfoUpdate,
                orderEnexRecordResult);

        // Paid items are handled by exitPayDeal under the master order number; without them the
        // exit returns plain success.
        List<ExitCommonRequest.PaidInfo> paidInfo = exitRequest.getPaidInfo();
        if (paidInfo == null) {
            return ResponseUtils.returnSuccessResponse();
        }
        return exitPayDealService.exitPayDeal(paidInfo, parkId, orderInfoResult.getOrderNum());
    }

    /**
     * A single worker thread runs all queued post-exit tasks one at a time, in the order they were
     * submitted, shared across all requests this bean handles. Tasks wait in the pool's unbounded
     * queue while the thread is busy.
     */
    ExecutorService fixedThreadPool = Executors.newFixedThreadPool(1);

    /**
     * When the bean is destroyed, shutdown stops new tasks from being accepted, while tasks
     * already queued still run.
     */
    @PreDestroy
    private void shutdownThreadPool() {
        fixedThreadPool.shutdown();
    }

    /**
     * Returns stored plus amount minus replaced as a decimal string, leaving out replaced when it
     * is null. Each string passes through Double.valueOf and BigDecimal.valueOf, so "5.5" plus
     * "1.25" minus "0.75" gives "6.0". stored and amount must be numeric and non-null, or
     * Double.valueOf throws.
     */
    private String addAmount(String stored, String amount, String replaced) {
        BigDecimal sum = BigDecimal.valueOf(Double.valueOf(stored)).add(BigDecimal.valueOf(Double.valueOf(amount)));
        if (replaced != null) {
            sum = sum.subtract(BigDecimal.valueOf(Double.valueOf(replaced)));
        }
        // doubleValue followed by String.valueOf gives the text form of a Double, so a whole sum
        // still ends in ".0".
        return String.valueOf(sum.doubleValue());
    }

    /**
     * Bundles the master exit's follow-up work into one task for runAfterCommit. The steps run in
     * order: visitor booking, autopay notice, pay-center exit, Wx notice, websocket push and
     * channel-alarm update. An exception in any step ends the task and skips the steps after it;
     * only sendWxMessage catches its own exceptions.
     */
    private void asyncHandler(ExitRequest exitRequest, String parkCode, Long parkId, String orderId, OrderInfo orderInfo, OrderInfo orderInfoResult, OrderInfo orderInfoUpdate, OrderEnexRecord orderEnexRecordResult) {
        runAfterCommit(() -> {
            ParkVisit parkVisit = parkVisitDao.selectVisitByParkidPlate(parkId,
                    orderInfoResult.getPlateNum(),
                    new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            if (parkVisit != null) {
                parkVisit.setVisitStatus(3);
                // The visit is linked to the number in orderInfoUpdate, which is the master order
                // number copied from the loaded order.
                parkVisit.setOrderNum(orderInfoUpdate.getOrderNum());
                parkVisitDao.updateVisit(parkVisit);
                logger.info("<离场服务> 更新访客预约表完成，orderId：{}", orderId);
            }

            // exitTime is set on the loaded order only in memory, for exitNotify and the
            // pay-center request.
            orderInfoResult.setExitTime(exitRequest.getExitTime());
            autopayService.exitNotify(orderInfoResult, parkCode);
            ParkConfig parkConfig = parkConfigDao.selectByParkId(parkId);
            if (parkConfig.getIsEpayment() == 1) {
                if (PlatformPayType.PARKING_PAY.getCode().equals(parkConfig.getEPayment())) {
                    AliParkingExitRequest aliParkingExitRequest = new AliParkingExitRequest();
                    aliParkingExitRequest.setParkCode(parkCode);
                    aliParkingExitRequest.setExitTime(orderInfoResult.getExitTime());
                    aliParkingExitRequest.setEnterTime(orderInfoResult.getEnterTime());
                    aliParkingExitRequest.setPlateNum(orderInfoResult.getPlateNum());
                    payCenterService.aliParkingExit(aliParkingExitRequest);
                }
            }
            sendWxMessage(exitRequest, orderEnexRecordResult);
            sendWebsocketMessage(exitRequest, parkCode, orderEnexRecordResult, orderInfoUpdate);
            // When the request names a channel, that channel's alarm for this park is set to the
            // 已处理 status; a null channel skips this step.
            if (exitRequest.getChannelId() != null) {
                ChannelAlarm channelAlarm = new ChannelAlarm();
                channelAlarm.setParkId(parkId);
                channelAlarm.setChannelCode(exitRequest.getChannelId());
                channelAlarm.setStatus(ChannelAlarm.Status.已处理.getStatus());
                channelAlarmDao.update(channelAlarm);
            }
        });
    }

    /**
     * Defers a task until the surrounding transaction commits. Inside the transaction of exit,
     * synchronization is active, so the task is registered to run after a successful commit and is
     * dropped on rollback. With no active synchronization, the task is queued at once.
     */
    private void runAfterCommit(Runnable task) {
        if (TransactionSynchronizationManager.isSynchronizationActive()) {
            TransactionSynchronizationManager.registerSynchronization(new TransactionSynchronizationAdapter() {
                @Override
                public void afterCommit() {
                    // afterCommit runs on the committing thread, so handing the task to the pool
                    // keeps the follow-up calls off the request thread.
                    fixedThreadPool.execute(task);
                }
            });
        } else {
            fixedThreadPool.execute(task);
        }
    }

    /**
     * 通道离场推送
     *
     * @param exitRequest 离场参数
     * @param parkCode    平台编号
     */
    private void sendWebsocketMessage(ExitRequest exitRequest, String parkCode, OrderEnexRecord orderEnexRecord,
                                      OrderInfo orderInfo) {
        // Builds the exit push from the request's plate, channel and amounts and from the exit
        // record's entry fields, then publishes it as JSON.
        WebsocketPushData websocketPushData = new WebsocketPushData();
        websocketPushData.setRecordType(2);
        // intValue narrows the Long enter and exit times to int.
        websocketPushData.setEnterTime(orderEnexRecord.getEnterTime().intValue());
        websocketPushData.setExitTime(exitRequest.getExitTime().intValue());
        websocketPushData.setType(exitRequest.getType());
        websocketPushData.setCarType(exitRequest.getCarType());
        websocketPushData.setChannelId(exitRequest.getChannelId());
        websocketPushData.setEnterNo(orderEnexRecord.getEnterNo());
        websocketPushData.setExitNo(orderEnexRecord.getExitNo());
        websocketPushData.setParkCode(parkCode);
        websocketPushData.setInoutEvent(orderEnexRecord.getInoutEvent());
        websocketPushData.setInoutOpening(orderEnexRecord.getInoutOpening());

        websocketPushData.setPlateNum(exitRequest.getPlateNum());
        websocketPushData.setPlateColor(orderEnexRecord.getPlateColor());
        websocketPushData.setTotalPrice(exitRequest.getTotalAmount());
        websocketPushData.setPaidPrice(exitRequest.getPaidAmount());
        websocketPushData.setDiscountPrice(exitRequest.getDiscountAmount());
        // payStatus is the status written on the master order, 2 or 4, as text.
        websocketPushData.setPayStatus(String.valueOf(orderInfo.getServiceStatus()));
        websocketPushData.setOrderNum(orderEnexRecord.getOrderNum());
        logger.info("sendWebsocketMessage  >> {}", parkCode);
        // convertAndSend publishes the JSON on the Redis channel "parkToWebscoket"; only
        // subscribers listening at that moment receive it.
        redisTemplate.convertAndSend("parkToWebscoket", DataChangeTools.bean2gson(websocketPushData));
    }

    /**
     * 微信离场通知
     *
     * @param exitRequest 离场参数
     */
    private void sendWxMessage(ExitRequest exitRequest, OrderEnexRecord orderEnexRecord) {
        try {
            // The Wx user bound to the plate is found by plate number; when there is none, the
            // notice is skipped.
            MpUser mpUser = mpUserDao.selectOpenIdByPlateNum(exitRequest.getPlateNum());
            logger.info("<离场通知 微信登陆用户：{}>", JsonTools.toString(mpUser));
            if (Objects.isNull(mpUser)) {
                return;
            }
            PushExitMessage4WX pushExitMessage4WX = new PushExitMessage4WX();
            pushExitMessage4WX.setPlateNum(exitRequest.getPlateNum());
            // The record's enter and exit times are multiplied by 1000 to build each Date, so they
            // are read as seconds.
            pushExitMessage4WX.setEnterTime(new Date(orderEnexRecord.getEnterTime().longValue() * 1000L));
            pushExitMessage4WX.setExitTime(new Date(orderEnexRecord.getExitTime().longValue() * 1000L));
            pushExitMessage4WX.setPaidPrice(exitRequest.getPaidAmount());
            // The park and the channel's device are read for their names; a missing one causes an
            // exception that the catch below absorbs.
            Park park = parkDao.selectById(exitRequest.getParkId());
            pushExitMessage4WX.setParkName(park.getParkName());
            ParkInoutdevice parkInoutdevice = parkInoutdeviceDao.selectByCode(park.getId(),
                    exitRequest.getChannelId());
            pushExitMessage4WX.setChannelName(parkInoutdevice.getInandoutName());
            pushExitMessage4WX.setOpenId(mpUser.getOpenId());
            pushExitMessage4WX.setRemark("");
            logger.info("<离场通知 发送消息：{}>", JsonTools.toString(pushExitMessage4WX));
            wxService.exitMessage(pushExitMessage4WX);
        } catch (Exception e) {
            logger.info("<微信通知发送异常>");
        }
    }

    /**
     * 通过 MQ 上报支付信息和离场信息
     *
     * @param exitRequest
     * @param parkCode
     */
    private void sendMQMessage(ExitRequest exitRequest, String parkCode, OrderEnexRecord orderEnexRecord) {
        // Sends the pay report and then the exit report over MQ. If the park code, the channel
        // device or the park's free-space row cannot be found, it returns without sending
        // anything.
        Park park = parkDao.selectByCode(parkCode);
        if (Objects.isNull(park)){
            return;
        }
        ParkInoutdevice parkInoutdevice = parkInoutdeviceDao.selectByCode(exitRequest.getParkId(), exitRequest.getChannelId());
        if (Objects.isNull(parkInoutdevice)){
            return;
        }
        ParkFreespace parkFreespace = parkFreespaceDao.selectByParkId(exitRequest.getParkId());
        if (Objects.isNull(parkFreespace)){
            return;
        }
        SendObject<SendObject.ExitReport> sendExitObject = getExitReportSendObject(exitRequest,orderEnexRecord, park, parkInoutdevice, parkFreespace);
        SendObject<SendObject.PayReport> sendPayObject = getPayReportSendObject(exitRequest, parkCode);
        /** 先发支付信息 */
        mqOrderSendServer.sendMessage(JsonTools.toString(sendPayObject), SendObject.SendType.PAY_REPORT.getType());
        logger.info("<mq 发送车场支付财务上报> parkCode ={},车牌号={}", parkCode, exitRequest.getPlateNum());
        /** 后发出场信息 */
        mqOrderSendServer.sendMessage(JsonTools.toString(sendExitObject), SendObject.SendType.EXIT_REPORT.getType());
        logger.info("<mq 发送车场信息离场上报> parkCode ={},车牌号={}", parkCode, exitRequest.getPlateNum());

    }

    /**
     * Builds the pay report: one PayInfo per paid item, a new trade number with the prefix EX,
     * payResult "0", the request's paid amount and the latest payTime among the items.
     */
    private SendObject<SendObject.PayReport> getPayReportSendObject(ExitRequest exitRequest, String parkCode) {
        SendObject<SendObject.PayReport> sendPayObject = new SendObject<>();
        SendObject<SendObject.PayReport>.PayReport payReport = sendPayObject.new PayReport();
        List<ExitCommonRequest.PaidInfo> paidInfo = exitRequest.getPaidInfo();
        payReport.setParkCode(parkCode);
        payReport.setUserId("");
        payReport.setTradeNo(UUIDTools.getSerialNo("EX"));
        // Collections.max picks the latest pay time; paidInfo must be non-null and non-empty, or
        // this throws.
        List<Long> payTimes = paidInfo.stream().map(ExitCommonRequest.PaidInfo::getPayTime)
                .collect(Collectors.toList());
        payReport.setPayTime(new Date(Collections.max(payTimes)));
        payReport.setPayResult("0");
        payReport.setPayMoney(exitRequest.getPaidAmount());
        List<SendObject.PayInfo> payInfos = Lists.newArrayList();
        paidInfo.forEach(item -> {
            SendObject<SendObject.PayReport>.PayInfo payInfo = sendPayObject.new PayInfo();
            payInfo.setPayDesc("");
            payInfo.setPayMoney(item.getPaidPrice());
            // payWay is turned into text with toString, so each paid item needs a payWay.
            payInfo.setPayType(item.getPayWay().toString());
            payInfo.setTradeNo(item.getTradeNo());
            payInfos.add(payInfo);
        });
        payReport.setPayInfos(payInfos);
        return sendPayObject;
    }

    /**
     * Builds the exit report from the park, the channel device, the free-space counts, the request
     * and the exit record.
     */
    private SendObject<SendObject.ExitReport> getExitReportSendObject(ExitRequest exitRequest, OrderEnexRecord orderEnexRecord,
            Park park, ParkInoutdevice parkInoutdevice, ParkFreespace parkFreespace) {
        SendObject<SendObject.ExitReport> sendExitObject = new SendObject<>();
        SendObject<SendObject.ExitReport>.ExitReport exitReport = sendExitObject.new ExitReport();
        exitReport.setParkCode(park.getParkCode());
        exitReport.setParkName(park.getParkName());
        exitReport.setJckCode(parkInoutdevice.getInandoutCode());
        exitReport.setJckName(parkInoutdevice.getInandoutName());
        exitReport.setPlateNum(exitRequest.getPlateNum());
        // carType 2 is reported as a big car and every other value as a small car; a null carType
        // would throw when unboxed.
        exitReport.setPlateType(orderEnexRecord.getCarType() == 2 ?
                SendObject.PlateType.BIG_CAR.getCode() :
                SendObject.PlateType.SMALL_CAR.getCode());
        exitReport.setExitTime(new Date(exitRequest.getExitTime()));
        exitReport.setImgList(Lists.newArrayList(exitRequest.getExitImage()));
        exitReport.setTotalParkNum(String.valueOf(parkFreespace.getTotalNum()));
        // Occupied spaces are total minus free: 100 total and 30 free give "70".
        exitReport.setParkNum(parkFreespace.getTotalNum() - parkFreespace.getFreeSpace() + "");
        exitReport.setSurplusNum(String.valueOf(parkFreespace.getFreeSpace()));
        exitReport.setEnterTime(new Date(orderEnexRecord.getEnterTime()));
        // Parking time is exit time minus enter time, divided by 1000 with integer division: an
        // exit of 9000 and an enter of 1500 give "7".
        exitReport.setParkTime((orderEnexRecord.getExitTime() - orderEnexRecord.getEnterTime()) / 1000 + "");
        // Record type 2 is reported as "1", and any other type as "0".
        exitReport.setType(orderEnexRecord.getType() == 2 ? "1" : "0");
        return sendExitObject;
    }
}
