/*
 * Records a vehicle entering a park as a master order or as a son order for a sub-region, each
 * with a car-entry row. enter resolves the entry channel, or for camera pushes a region, then
 * picks the path: with no region or a top-level region it writes a master order, a master channel
 * into a sub-region writes nothing, and anything else writes a son order. Both save paths reject a
 * repeated local order id with 405, close an in-park order for a matching plate, and insert the
 * order and car rows under one order number. saveOrderAfter then runs the auto-pay, Alipay
 * parking, WeChat, websocket, visitor and channel-alarm follow-ups. sendMQMessage and the two
 * report builders separately publish park and entry reports to the message queue.
 */
package com.ellerix.cloudcenter.service.order.impl.enter;

import com.github.pagehelper.util.StringUtil;
import com.google.common.collect.Lists;
import com.ellerix.api.WxService;
import com.ellerix.api.request.PushEnterMessage4WX;
import com.ellerix.cloudcenter.api.OrderEnterService;
import com.ellerix.cloudcenter.api.request.EnterRequest;
import com.ellerix.cloudcenter.dao.area.AreaCityDao;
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
import com.ellerix.cloudcenter.domain.area.AreaCity;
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
import com.ellerix.cloudcenter.domain.websocket.WebsocketPushData;
import com.ellerix.cloudcenter.service.mq.send.MqOrderSendServer;
import com.ellerix.cloudcenter.service.other.impl.AutopayServiceImpl;
import com.ellerix.commonbase.CodeTools;
import com.ellerix.commonbase.DataChangeTools;
import com.ellerix.commonbase.DateTools;
import com.ellerix.commonbase.JsonTools;
import com.ellerix.commonbase.ResultTools;
import com.ellerix.commonbase.constants.CodeConstants;
import com.ellerix.commonbase.constants.PlatformPayType;
import com.ellerix.commonbase.domain.OrderCarInfo;
import com.ellerix.commonbase.domain.OrderInfo;
import com.ellerix.commonbase.domain.SendObject;
import com.ellerix.commonbase.domain.response.ObjectResponse;
import com.ellerix.commonbase.util.ResponseUtils;
import com.ellerix.paycenter.api.IAuthorizationService;
import com.ellerix.paycenter.api.IPayCenterService;
import com.ellerix.paycenter.api.request.AliParkingEnterRequest;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("orderEnterService")
public class OrderEnterServiceImpl implements OrderEnterService {
    private static final Logger log = LoggerFactory.getLogger(OrderEnterServiceImpl.class);

    @Autowired
    private OrderInfoDao orderInfoDao;
    @Resource
    private OrderCarInfoDao orderCarInfoDao;
    @Autowired
    private AutopayServiceImpl autopayService;
    @Autowired
    private ParkInoutdeviceDao parkInoutdeviceDao;
    @Autowired
    private MqOrderSendServer mqOrderSendServer;
    @Autowired
    private ParkDao parkDao;
    @Autowired
    private AreaCityDao areaCityDao;
    @Autowired
    private ParkFreespaceDao parkFreespaceDao;
    @Autowired
    private WxService wxService;
    @Autowired
    private MpUserDao mpUserDao;
    /**
     * Base URL for the payment page link put into the WeChat entry message as host +
     * "/pay.html?platenum=" + plate.
     */
    @Value("${cloudcenter.message.url}")
    private String host;
    @Autowired
    private IAuthorizationService authorizationService;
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

    @Resource
    private OrderSonCarInfoDao orderSonCarInfoDao;

    /**
     * Raw-typed template used only to publish the websocket payload on a Redis channel.
     */
    @Autowired
    private RedisTemplate redisTemplate;


    /**
     * Returns success with a map of orderId and orderNum when a row is written, 402 for an
     * unregistered channel, 405 for a repeated local order id, and success with no data for a
     * master channel into a sub-region. Database writes in all paths share this transaction, so a
     * runtime exception from a follow-up undoes the inserts; Redis and remote calls already made
     * are not part of it.
     */
    @Override
    @Transactional
    public ObjectResponse<Map<String, Object>> enter(EnterRequest enterRequest, String parkCode) {
//        先根据parkId和channelId从channel表获取到inandoutName
        Long parkId = enterRequest.getParkId();

        // Starts as a new instance rather than null so the getters below, and getInandoutName in
        // the save paths, can run when no channel lookup happens.
        ParkInoutdevice parkInoutdevice = new ParkInoutdevice();

        ParkRegion parkRegion = null;

        //注册通道
        String channelId = enterRequest.getChannelId();

        // Lookups are made only when isInside is 0; for other values the device stays the new
        // instance and no region is picked here.
        if (enterRequest.getIsInside() == 0) {
            // With no channel id the push comes from a camera, so the region is chosen from the
            // park's regions and existing orders instead of from a channel record.
            if (StringUtil.isEmpty(channelId)) {//是摄像头推送不是通道推送

                parkRegion = getParkRegion(enterRequest);
            } else {
                parkInoutdevice = parkInoutdeviceDao.selectByCode(parkId, channelId);

                if (parkInoutdevice == null) {
                    log.info("[车辆入场服务] 通道编号无效：{}", channelId);
                    return ResponseUtils.returnErrorResponse("402", "channelId未被注册");
                }
            }
        }

        // A channel bound to a region overrides the region from getParkRegion, since that region
        // is loaded by the channel's region id.
        if (!Objects.isNull(parkInoutdevice.getRegionId())) {
            parkRegion = regionDao.load(parkInoutdevice.getRegionId().longValue());
        }
        // Checks run in this order: no region, top-level region (fatherRelationId 0), master
        // channel, son order. Example: a channel with isMaster 1 in a region whose
        // fatherRelationId is 5 returns at the third check with nothing written.
        if (Objects.isNull(parkRegion)) {
            return saveMasterOrder(parkInoutdevice, enterRequest, parkCode, parkRegion);
        }
        if (parkRegion.getFatherRelationId() == 0) {//主区域
            return saveMasterOrder(parkInoutdevice, enterRequest, parkCode, parkRegion);
        }
        if (!Objects.isNull(parkInoutdevice.getIsMaster()) && parkInoutdevice.getIsMaster() == 1) {//主通道不生成子订单
            return ResponseUtils.returnSuccessResponse();

        }
        return saveSonOrder(parkInoutdevice, enterRequest, parkCode, parkRegion);
    }


    /**
     * Returns the top-level region when no master order exists yet for this local order id and
     * park, otherwise the sub-region. Only regions with status 0 count, and the last of each kind
     * in list order wins. Example: A (father 0, status 0), B (father 3, status 0), C (father 3,
     * status 1) give master A and son B. If no master row holds orderId "L1", A is returned.
     */
    private ParkRegion getParkRegion(EnterRequest enterRequest) {
        ParkRegion masterRegion = null;
        ParkRegion sonRegion = null;
        boolean isMaster = false;
        boolean isSon = false;

        List<ParkRegion> regionList = regionDao.selectByParkid(enterRequest.getParkId());
        for (int i = 0; i < regionList.size(); i++) {
            ParkRegion parkRegion = regionList.get(i);
            if (parkRegion.getStatus() == 0) {
                if (parkRegion.getFatherRelationId() == 0) {
                    masterRegion = parkRegion;
                } else {
                    sonRegion = parkRegion;
                }
            }
        }

        OrderInfo orderInfo = new OrderInfo();
        orderInfo.setLocalOrderNum(enterRequest.getOrderId());
        orderInfo.setParkId(enterRequest.getParkId());

        OrderInfo orderInfoResult = orderInfoDao.selectOneByEntity(orderInfo);
        if (Objects.isNull(orderInfoResult)) {
            isMaster = true;
        }


        // When a son order already exists for this local order id, its order number is copied onto
        // the sub-region so the caller can reuse it.
        OrderSonInfo orderInfoSearch = new OrderSonInfo();
        orderInfoSearch.setLocalOrderNum(enterRequest.getOrderId());
        orderInfoSearch.setParkId(enterRequest.getParkId());
        OrderSonInfo orderSonInfo = orderSonInfoDao.selectSonById(orderInfoSearch);
        if (Objects.isNull(orderSonInfo)) {
            isSon = true;
        } else {
            sonRegion.setOrderNum(orderSonInfo.getOrderNum());
        }

        if (isMaster) {
            return masterRegion;
        } else {
            return sonRegion;
        }
    }

    /**
     * Writes the master order and its car row. The order number is new unless a son order for the
     * same local order id exists, in which case the master takes that number and hasSon 1, so
     * master and son rows share one orderNum.
     */
    private ObjectResponse<Map<String, Object>> saveMasterOrder(ParkInoutdevice parkInoutdevice, EnterRequest enterRequest, String parkCode, ParkRegion parkRegion) {
        String plateNum = enterRequest.getPlateNum();
        Long parkId = enterRequest.getParkId();
        String orderId = enterRequest.getOrderId();
        OrderInfo orderInfoSearch = new OrderInfo();
        orderInfoSearch.setLocalOrderNum(orderId);
        orderInfoSearch.setParkId(parkId);
        OrderInfo orderInfoResult = orderInfoDao.selectOneByEntity(orderInfoSearch);

        if (orderInfoResult != null) {
            log.info("[车辆入场服务] orderId重复，参数：[{},{}]", parkId, orderId);
            return new ObjectResponse("405", CodeConstants.getName("405"));
        }

        OrderSonInfo orderSonInfoSearch = new OrderSonInfo();
        orderSonInfoSearch.setLocalOrderNum(orderId);
        orderSonInfoSearch.setParkId(parkId);

        // Looked up before the plate check so an earlier son order for this local order id can
        // lend its number below.
        OrderSonInfo orderSonInfo = orderSonInfoDao.selectSonById(orderSonInfoSearch);

        // Runs before the insert, so the earlier in-park order for the same vehicle is closed
        // while the new row does not exist yet.
        checkSamePlate(plateNum, parkCode, parkId);
        //记录入场信息
        OrderInfo orderInfo = new OrderInfo();
        // Copies same-named properties from the request; the setters that follow override the
        // order number, local order number and region.
        BeanUtils.copyProperties(enterRequest, orderInfo);
        String orderNum = CodeTools.GenerateOrderNum();


        if (!Objects.isNull(parkRegion)) {
            if (StringUtil.isNotEmpty(parkRegion.getOrderNum())) {
                orderNum = parkRegion.getOrderNum();
                orderInfo.setHasSon(1);
            }
        }
        // Checked after the region's number, so a son order found directly takes precedence when
        // both are present.
        if (!Objects.isNull(orderSonInfo)) {
            orderNum = orderSonInfo.getOrderNum();
            orderInfo.setHasSon(1);
        }


        orderInfo.setOrderNum(orderNum);
        orderInfo.setLocalOrderNum(orderId);
        if (!Objects.isNull(parkRegion)) {
            orderInfo.setRegionId(parkRegion.getId());

        }
        orderInfoDao.insertWithPlateNum2(orderInfo);//记录入场信息
        log.info("[车辆入场服务] 插入主订单信息表完成，orderNum：{}", orderNum);
        OrderCarInfo carInfo = new OrderCarInfo();
        BeanUtils.copyProperties(enterRequest, carInfo);
        carInfo.setOrderNum(orderNum);
        // With no channel lookup this reads the enter name from the new device instance created in
        // enter.
        carInfo.setEnterNo(parkInoutdevice.getInandoutName());
        carInfo.setEnterChannelId(enterRequest.getChannelId());

        //如果 enterRequest.getEnterImage 返回值 没有包含/image/ 代表是摄像头推送
        String imgFileName = enterRequest.getEnterImage();
        // A null image name stays null. A name without "/image/" is taken as a bare camera file
        // name and prefixed with parkCode, "/image/", year and month joined, then day, using the
        // server's current date rather than the entry time.
        if (imgFileName != null && !imgFileName.contains("/image/")) {
            String date = DateTools.getFormat("yyyy-MM-dd", new Date());
            String[] ymd = date.split("-");
            imgFileName = parkCode + "/image/" + ymd[0] + ymd[1] + "/" + ymd[2] + "/" + enterRequest.getEnterImage();
            // /12345/image/201803/12/56dde44fe0fc42db8281993ecb821c10.jpg
        }
        carInfo.setEnterImage(imgFileName);
        carInfo.setSmallEnterImage(enterRequest.getSmallImage());

        //保存车辆入场信息
        orderCarInfoDao.insert(carInfo);
        log.info("[车辆入场服务] 插入订单进出场表完成，orderNum：{}", orderNum);
        // Follow-ups run only after both rows are inserted; the returned map becomes the response
        // data.
        Map<String, Object> map = saveOrderAfter(parkId, orderNum, parkCode, plateNum, enterRequest, carInfo, orderId);
        return ResponseUtils.returnSuccessResponse(map);
    }

    /**
     * Writes a son order for a sub-region and its son car row. If a master order with the same
     * local order id exists, the son shares its number and the master is flagged hasSon 1;
     * otherwise a new number is made, which a later master entry adopts through the son lookup in
     * saveMasterOrder.
     */
    private ObjectResponse<Map<String, Object>> saveSonOrder(ParkInoutdevice parkInoutdevice, EnterRequest enterRequest, String parkCode, ParkRegion parkRegion) {
        String plateNum = enterRequest.getPlateNum();
        Long parkId = enterRequest.getParkId();
        String orderId = enterRequest.getOrderId();
        OrderSonInfo orderInfoSearch = new OrderSonInfo();
        orderInfoSearch.setLocalOrderNum(orderId);
        orderInfoSearch.setParkId(parkId);
        // The duplicate check looks only at the son table, so a master order with this local order
        // id does not block a son order.
        OrderSonInfo orderInfoResult = orderSonInfoDao.selectSonById(orderInfoSearch);

        if (orderInfoResult != null) {
            log.info("[车辆入场服务] orderId重复，参数：[{},{}]", parkId, orderId);
            return new ObjectResponse("405", CodeConstants.getName("405"));
        }
        checkSonSamePlate(plateNum, parkCode, parkId);
        //记录入场信息
        OrderSonInfo orderSonInfo = new OrderSonInfo();
        BeanUtils.copyProperties(enterRequest, orderSonInfo);
        orderSonInfo.setLocalOrderNum(orderId);

        if (!Objects.isNull(parkRegion)) {
            orderSonInfo.setRegionId(parkRegion.getId());
        }
        //判断主订单是否存在

        OrderInfo orderInfoMain = new OrderInfo();
        orderInfoMain.setLocalOrderNum(orderId);
        orderInfoMain.setParkId(parkId);
        // The loaded master row is reused as the update entity, so updateByOrderNum writes it back
        // with hasSon set to 1.
        orderInfoMain = orderInfoDao.selectOneByEntity(orderInfoMain);
        String orderNum = "";
        if (!Objects.isNull(orderInfoMain)) {
            orderNum = orderInfoMain.getOrderNum();
            orderSonInfo.setOrderNum(orderNum);
            orderInfoMain.setHasSon(1);
            orderInfoDao.updateByOrderNum(orderInfoMain);

            // parkRegion is non-null on this path because enter returns earlier when no region was
            // found.
            log.info("[车辆区域入场服务] 更新主订单信息表完成，订单：{}，区域名称：{}", orderInfoMain, parkRegion.getRegionName());


        } else {
            orderNum = CodeTools.GenerateOrderNum();
            orderSonInfo.setOrderNum(orderNum);
        }
        orderSonInfoDao.insertWithPlateNum2(orderSonInfo);//记录入场信息
        log.info("[车辆区域入场服务] 插入子订单信息表完成，订单：{}，区域名称：{}", orderSonInfo.getOrderNum(), parkRegion.getRegionName());
        OrderSonCarInfo sonCarInfo = new OrderSonCarInfo();
        BeanUtils.copyProperties(enterRequest, sonCarInfo);
        sonCarInfo.setOrderSonId(orderSonInfo.getId());
        sonCarInfo.setEnterNo(parkInoutdevice.getInandoutName());
        sonCarInfo.setEnterChannelId(enterRequest.getChannelId());

        //如果 enterRequest.getEnterImage 返回值 没有包含/image/ 代表是摄像头推送
        String imgFileName = enterRequest.getEnterImage();
        if (imgFileName != null && !imgFileName.contains("/image/")) {
            String date = DateTools.getFormat("yyyy-MM-dd", new Date());
            String[] ymd = date.split("-");
            imgFileName = parkCode + "/image/" + ymd[0] + ymd[1] + "/" + ymd[2] + "/" + enterRequest.getEnterImage();
            // /12345/image/201803/12/56dde44fe0fc42db8281993ecb821c10.jpg
        }
        sonCarInfo.setEnterImage(imgFileName);
        sonCarInfo.setSmallEnterImage(enterRequest.getSmallImage());
        sonCarInfo.setOrderNum(orderSonInfo.getOrderNum());
        //保存车辆入场信息
        orderSonCarInfoDao.insert(sonCarInfo);
        log.info("[车辆入场服务] 插入子订单进出场表完成，orderNum：{}，区域名称：{}", orderNum, parkRegion.getRegionName());
        // The son car row is passed where an OrderCarInfo is expected, so the websocket push reads
        // its enter name, plate colour and order number.
        Map<String, Object> map = saveOrderAfter(parkId, orderNum, parkCode, plateNum, enterRequest, sonCarInfo, orderId);
        return ResponseUtils.returnSuccessResponse(map);
    }

    /**
     * Runs the entry side effects and builds the response map of orderId and orderNum. Only the
     * WeChat step catches its own errors; an exception from auto-pay, the Alipay call, the Redis
     * publish or the visitor and alarm updates leaves this method and fails the entry.
     */
    private Map<String, Object> saveOrderAfter(Long parkId, String orderNum, String parkCode, String plateNum, EnterRequest enterRequest, OrderCarInfo carInfo, String orderId) {
        //触发自动代缴
        autopayService.enterNotify(parkId, orderNum, parkCode, plateNum, enterRequest.getEnterTime(), enterRequest.getType());

        //触发代扣：支付宝车场代扣功能
        ParkConfig parkConfig = parkConfigDao.selectByParkId(parkId);
        // Alipay parking entry is sent only when the park enables e-payment (isEpayment 1) and its
        // e-payment type equals the PARKING_PAY code.
        if (parkConfig.getIsEpayment() == 1 && PlatformPayType.PARKING_PAY.getCode().equals(parkConfig.getEPayment())) {
            AliParkingEnterRequest aliParkingEnterRequest = new AliParkingEnterRequest();
            aliParkingEnterRequest.setParkCode(parkCode);
            aliParkingEnterRequest.setEnterTime(enterRequest.getEnterTime());
            aliParkingEnterRequest.setPlateNum(plateNum);
            payCenterService.aliParkingEnter(aliParkingEnterRequest);
        }

        // 微信报文入场通知
        this.sendWxMessage(enterRequest, parkCode);

        // websocket推送
        this.sendWebsocketMessage(enterRequest, parkCode, carInfo);

        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("orderNum", orderNum);
        //更新该车辆的预约信息
        ParkVisit parkVisit = parkVisitDao.selectVisitByParkidPlate(parkId, plateNum, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        if (parkVisit != null) {
            parkVisit.setVisitStatus(2);
            parkVisit.setOrderNum(orderNum);
            parkVisitDao.updateVisit(parkVisit);
            log.info("[车辆入场服务] 更新访客预约表完成，orderNum：{}", orderNum);
        }
        // Alarm rows for this park and channel are set to the handled status; camera pushes with a
        // null channel id skip this.
        if (enterRequest.getChannelId() != null) {
            ChannelAlarm channelAlarm = new ChannelAlarm();
            channelAlarm.setParkId(parkId);
            channelAlarm.setChannelCode(enterRequest.getChannelId());
            channelAlarm.setStatus(ChannelAlarm.Status.已处理.getStatus());
            channelAlarmDao.update(channelAlarm);
        }
        return map;
    }

    /**
     * Publishes the entry as JSON for websocket subscribers, with recordType 1. The enter time is
     * narrowed to int, and enter name, plate colour and order number come from the car row, so
     * they carry what the save path set.
     */
    private void sendWebsocketMessage(EnterRequest enterRequest, String parkCode, OrderCarInfo carInfo) {
        // 发布订阅信息, 送redis消息机制
        WebsocketPushData websocketPushData = new WebsocketPushData();
        websocketPushData.setRecordType(1);
        websocketPushData.setEnterTime(enterRequest.getEnterTime().intValue());
        websocketPushData.setType(enterRequest.getType());
        websocketPushData.setCarType(enterRequest.getCarType());
        websocketPushData.setChannelId(enterRequest.getChannelId());
        websocketPushData.setEnterNo(carInfo.getEnterNo());
        websocketPushData.setParkCode(parkCode);
        websocketPushData.setPlateNum(enterRequest.getPlateNum());
        websocketPushData.setPlateColor(carInfo.getPlateColor());
        websocketPushData.setOrderNum(carInfo.getOrderNum());
        String data = DataChangeTools.bean2gson(websocketPushData);
        log.info("sendWebsocketMessage redis消息订阅内容 {}", data);
        // Subscribers must listen on this exact channel name for the push to reach them.
        redisTemplate.convertAndSend("parkToWebscoket", data);
    }

    /**
     * Best effort: any exception, including a missing park, is logged and swallowed so the entry
     * still succeeds. A missing or unregistered channel only leaves the channel name out. Only
     * plates with a stored mini-program user get a message.
     */
    private void sendWxMessage(EnterRequest enterRequest, String parkCode) {
        try {
            MpUser mpUser = mpUserDao.selectOpenIdByPlateNum(enterRequest.getPlateNum());
            log.info("[入场通知]微信登陆用户：{}", JsonTools.toString(mpUser));
            if (Objects.isNull(mpUser)) {
                return;
            }
            PushEnterMessage4WX pushEnterMessage4WX = new PushEnterMessage4WX();
            pushEnterMessage4WX.setPlateNum(enterRequest.getPlateNum());
            // The request's enter time is in seconds, so it is multiplied by 1000 for the Date
            // constructor.
            pushEnterMessage4WX.setEnterTime(new Date(enterRequest.getEnterTime() * 1000));
            Park park = parkDao.selectById(enterRequest.getParkId());
            pushEnterMessage4WX.setParkName(park.getParkName());
            // The channel lookup uses the park's id from the loaded park and the request's channel
            // id.
            ParkInoutdevice parkInoutdevice = parkInoutdeviceDao.selectByCode(park.getId(), enterRequest.getChannelId());
            if (parkInoutdevice != null) {
                pushEnterMessage4WX.setChannelName(parkInoutdevice.getInandoutName());
            }

            pushEnterMessage4WX.setOpenId(mpUser.getOpenId());
            pushEnterMessage4WX.setRemark("");
            // The payment page is keyed by plate number and passed through the WeChat
            // authorization link service with the park code.
            String url = host + "/pay.html?platenum=" + enterRequest.getPlateNum();
            ObjectResponse<String> authLink4Wx = authorizationService.getAuthLink4Wx(parkCode, url);
            // On a failed response the message is still sent, just without a link.
            if (ResultTools.isSuccess(authLink4Wx)) {
                String authUrl = authLink4Wx.getData();
                pushEnterMessage4WX.setUrl(authUrl);
            }
            log.info("[入场通知]发送消息：{}", JsonTools.toString(pushEnterMessage4WX));
            wxService.enterMessage(pushEnterMessage4WX);
        } catch (Exception e) {
            log.error("[微信通知]发送失败: {}:{}. enterRequest[{}], parkCode[{}]", e.getMessage(), enterRequest, parkCode, e);
        }
    }

    /**
     * Publishes a park report and an entry report to the message queue. Each missing lookup (park
     * by code, city, channel list, free-space record) returns quietly before anything is sent, and
     * the park report always goes before the entry report.
     */
    private void sendMQMessage(EnterRequest enterRequest, String parkCode) {
        Park park = parkDao.selectByCode(parkCode);
        if (Objects.isNull(park)) {
            return;
        }
        AreaCity areaCity = areaCityDao.selectByPk(park.getCityAreaId());
        if (Objects.isNull(areaCity)) {
            return;
        }

        List<ParkInoutdevice> parkInoutdevices = parkInoutdeviceDao.selectByParkId(enterRequest.getParkId());
        if (Objects.isNull(parkInoutdevices)) {
            return;
        }
        ParkFreespace parkFreespace = parkFreespaceDao.selectByParkId(enterRequest.getParkId());
        if (Objects.isNull(parkFreespace)) {
            return;
        }
        // Maps channel code to channel name; when two channels share a code the later one in the
        // list wins.
        Map<String, String> map = parkInoutdevices.stream().collect(Collectors.toMap(ParkInoutdevice::getInandoutCode, ParkInoutdevice::getInandoutName, (k1, k2) -> k2));

        SendObject<SendObject.ParkReport> sendParkObject = getParkReportSendObject(park, areaCity, parkInoutdevices);

        SendObject<SendObject.EnterReport> sendEnterObject = getEnterReportSendObject(enterRequest, parkCode, park, map, parkFreespace);

        mqOrderSendServer.sendMessage(JsonTools.toString(sendParkObject), SendObject.SendType.PARK_REPORT.getType());
        log.info("[MQ发送车场信息上报]parkCode ={}", parkCode);
        mqOrderSendServer.sendMessage(JsonTools.toString(sendEnterObject), SendObject.SendType.ENTER_REPORT.getType());
        log.info("[MQ发送入场信息上报]入场车辆={}", enterRequest.getPlateNum());

    }

    /**
     * Builds the entry report. Example: carType 2 gives the big-car code, any other value the
     * small-car code; type 2 gives "1", any other value "0"; total 100 and free 30 give an
     * occupied count of "70". The channel name is null when the request's channel id is not in the
     * map. The enter time goes straight to new Date, which reads it as milliseconds.
     */
    private SendObject<SendObject.EnterReport> getEnterReportSendObject(EnterRequest enterRequest, String parkCode, Park park, Map<String, String> map, ParkFreespace parkFreespace) {
        SendObject<SendObject.EnterReport> sendEnterObject = new SendObject<>();
        SendObject.EnterReport enterReport = sendEnterObject.new EnterReport();
        enterReport.setParkCode(parkCode);
        enterReport.setParkName(park.getParkName());
        enterReport.setJckCode(enterRequest.getChannelId());
        enterReport.setJckName(map.get(enterRequest.getChannelId()));
        enterReport.setPlateNum(enterRequest.getPlateNum());
        enterReport.setPlateType(enterRequest.getCarType() == 2 ? SendObject.PlateType.BIG_CAR.getCode() : SendObject.PlateType.SMALL_CAR.getCode());
        enterReport.setEnterTime(new Date(enterRequest.getEnterTime()));
        enterReport.setImgList(Lists.newArrayList(enterRequest.getEnterImage()));
        enterReport.setTotalParkNum(String.valueOf(parkFreespace.getTotalNum()));
        enterReport.setParkNum(parkFreespace.getTotalNum() - parkFreespace.getFreeSpace() + "");
        enterReport.setSurplusNum(String.valueOf(parkFreespace.getFreeSpace()));

        enterReport.setType(enterRequest.getType() == 2 ? "1" : "0");
        enterReport.setMobileNum("");
        enterReport.setPayWay("99");
        return sendEnterObject;
    }

    /**
     * Builds the park report with one entry for each channel, each using the park's own latitude
     * and longitude. Unlike the entry report, type and payload are set on the wrapper here.
     */
    private SendObject<SendObject.ParkReport> getParkReportSendObject(Park park, AreaCity areaCity, List<ParkInoutdevice> parkInoutdevices) {
        SendObject<SendObject.ParkReport> sendParkObject = new SendObject<>();
        SendObject.ParkReport parkReport = sendParkObject.new ParkReport();
        parkReport.setParkName(park.getParkName());
        parkReport.setParkMap("1");
        parkReport.setParkLat(park.getLat());
        parkReport.setParkLng(park.getLng());
        parkReport.setTotalPark(park.getTotalPark().toString());
        parkReport.setAddress(park.getAddress());
        parkReport.setImgList(new ArrayList<>());
        parkReport.setCity(areaCity.getCode());
        parkReport.setParkCode(park.getParkCode());

        List<SendObject.EnterOrExitInfo> enterOrExitInfos = Lists.newArrayList();
        for (ParkInoutdevice parkInoutdevice : parkInoutdevices) {
            SendObject.EnterOrExitInfo enterOrExitInfo = sendParkObject.new EnterOrExitInfo();
            enterOrExitInfo.setJckCode(parkInoutdevice.getInandoutCode());
            enterOrExitInfo.setJckName(parkInoutdevice.getInandoutName());
            enterOrExitInfo.setJckMap("1");
            enterOrExitInfo.setJckLat(park.getLat());
            enterOrExitInfo.setJckLng(park.getLng());
            enterOrExitInfos.add(enterOrExitInfo);
        }
        parkReport.setEnterOrExitInfos(enterOrExitInfos);
        sendParkObject.setType(SendObject.SendType.PARK_REPORT.getType());
        sendParkObject.setT(parkReport);
        return sendParkObject;
    }


    /**
     * 判断入场车牌号是否和数据库已有的车牌号在一个入场订单内
     */
    private void checkSamePlate(String plateNum, String parkCode, Long parkId) {
        if (plateNum.equals("未识别")) {
            return;
        }
        if (plateNum.equals("无牌车")) {
            return;
        }
        String part = plateNum.substring(1, plateNum.length());
        OrderInfo orderInfo_res = orderInfoDao.fuzzyInParkPlate2(parkId, part);
        if (orderInfo_res != null) {
            log.info("[车辆入场服务] 重复入场，当前车牌号：{}，已在场车牌号：{}", plateNum, orderInfo_res.getPlateNum());
            //关闭原入场记录并推送账单给该车主
            OrderInfoUpdate orderInfoUpdate = new OrderInfoUpdate();
            OrderInfo orderInfoNeo = new OrderInfo();
            // The update moves status 1 to 3, filtered by park, the found order's plate number and
            // status 1 as set here.
            orderInfoNeo.setServiceStatus(3);
            orderInfoUpdate.setNeo(orderInfoNeo);
            OrderInfo orderInfoOld = new OrderInfo();
            orderInfoOld.setServiceStatus(1);
            orderInfoOld.setPlateNum(orderInfo_res.getPlateNum());
            orderInfoOld.setParkId(parkId);
            orderInfoUpdate.setOld(orderInfoOld);
            // Every status-1 row for this park with the found order's exact plate is moved, not
            // only the one row returned by the fuzzy lookup.
            orderInfoDao.updateStatus(orderInfoUpdate);
            orderInfo_res.setExitTime(DateTools.unixTimestamp());
            autopayService.exitNotify(orderInfo_res, parkCode);
        }

    }


    /**
     * 判断入场车牌号是否和数据库已有的车牌号在一个入场订单内
     */
    private void checkSonSamePlate(String plateNum, String parkCode, Long parkId) {
        if (plateNum.equals("未识别")) {
            return;
        }
        if (plateNum.equals("无牌车")) {
            return;
        }
        String part = plateNum.substring(1, plateNum.length());
        OrderInfo orderInfo_res = orderSonInfoDao.fuzzyInParkPlate(parkId, part);
        if (orderInfo_res != null) {
            log.info("[车辆入场服务] 子订单重复入场，当前车牌号：{}，已在场车牌号：{}", plateNum, orderInfo_res.getPlateNum());
            //关闭原入场记录并推送账单给该车主
            OrderInfoUpdate orderInfoUpdate = new OrderInfoUpdate();
            OrderInfo orderInfoNeo = new OrderInfo();
            orderInfoNeo.setServiceStatus(3);
            orderInfoUpdate.setNeo(orderInfoNeo);
            OrderInfo orderInfoOld = new OrderInfo();
            orderInfoOld.setServiceStatus(1);
            orderInfoOld.setPlateNum(orderInfo_res.getPlateNum());
            orderInfoOld.setParkId(parkId);
            orderInfoUpdate.setOld(orderInfoOld);
            orderSonInfoDao.updateStatus(orderInfoUpdate);
            orderInfo_res.setExitTime(DateTools.unixTimestamp());
            autopayService.exitNotify(orderInfo_res, parkCode);
        }

    }


}
