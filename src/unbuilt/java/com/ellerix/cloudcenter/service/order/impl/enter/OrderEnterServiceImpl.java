/*
 * Records a vehicle's entry into a park, either as a master order for the park's main region or as
 * a son order for a sub-region. enter works out the region from the channel device or, when no
 * channel is given, from the master and son orders already stored under the request's local order
 * number. It then hands off to saveMasterOrder or saveSonOrder. Both reject a repeated local order
 * number, close older in-park orders whose plate is a near match, and write an order row and an
 * enter record. Both then call saveOrderAfter, which fans the entry out to payment, WeChat, the
 * Redis websocket channel, visitor bookings and channel alarms. The whole chain runs inside
 * enter's single transaction.
 */
package com.ellerix.cloudcenter.service.order.impl.enter;

import com.github.pagehelper.util.StringUtil;
import com.google.common.collect.Lists;
import com.ellerix.api.WxService;
import com.ellerix.api.request.PushEnterMessage4WX;
import com.ellerix.cloudcenter.api.OrderEnterService;
import com.ellerix.cloudcenter.api.request.EnterRequest;
import com.ellerix.cloudcenter.dao.area.AreaCityDao;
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
import com.ellerix.cloudcenter.domain.area.AreaCity;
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
import com.ellerix.commonbase.domain.OrderEnexRecord;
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

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Apart from the logger, the class holds only injected collaborators and one configured URL, so
 * calls share no mutable state of their own; all shared state lives in the DAOs and Redis.
 */
@Service("orderEnterService")
public class OrderEnterServiceImpl implements OrderEnterService {

    protected Logger logger = LoggerFactory.getLogger(this.getClass());
    @Autowired
    private OrderInfoDao orderInfoDao;
    @Autowired
    private OrderEnexRecordDao orderEnexRecordDao;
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
     * Base URL placed in front of "/pay.html?platenum=" to build the page link that sendWxMessage
     * asks the authorization service to wrap.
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
    @Autowired
    private OrderSonEnexDao orderSonEnexDao;
    /**
     * Used only to publish the entry payload on a Redis pub/sub channel in sendWebsocketMessage.
     */
    @Autowired
    private RedisTemplate redisTemplate;

    @Override
    @Transactional
    public ObjectResponse<Map<String, Object>> enter(EnterRequest enterRequest, String parkCode) {
        Long parkId = enterRequest.getParkId();
        // An empty device rather than null lets the getRegionId and getInandoutName calls below
        // run when no channel is given or the car is inside; the enter number then comes from an
        // empty device.
        ParkInoutdevice parkInoutdevice = new ParkInoutdevice();
        ParkRegion parkRegion=null;
        String channelId=enterRequest.getChannelId();

        //根据通道，判断区域信息
       if(enterRequest.getIsInside()==0){
           if(StringUtil.isEmpty(channelId)){
               //无通道编号时，根据订单判断区域
               parkRegion=getParkRegion(enterRequest);
           }else {
               // The device is matched by park id and channel code together, so the same code in
               // another park does not count.
               parkInoutdevice = parkInoutdeviceDao.selectByCode(parkId,channelId);
               //判断通道是否已注册
               if (parkInoutdevice == null) {
                   logger.info("<车辆入场服务> 通道编号无效：{}",channelId);
                   return ResponseUtils.returnErrorResponse("402","channelId未被注册");
               }
           }
       }
        //根据regionId获取区域
        if(!Objects.isNull(parkInoutdevice.getRegionId())){
            parkRegion= regionDao.load(parkInoutdevice.getRegionId().longValue());
        }
        //未获取到区域，保存主订单
        if(Objects.isNull(parkRegion)){
            return saveMasterOrder(parkInoutdevice,enterRequest, parkCode,parkRegion);
        }

        //判断区域是主区域
        if(parkRegion.getFatherRelationId()==0) {
            return saveMasterOrder(parkInoutdevice,enterRequest, parkCode,parkRegion);
        }

        //是子区域
        //判断是否为主通道，主通道进子区域，直接返回入场成功
            if(!Objects.isNull(parkInoutdevice.getIsMaster())&&parkInoutdevice.getIsMaster()==1){
                return ResponseUtils.returnSuccessResponse();
            }
       // Reached for a son region entered through a non-master channel, or through the no-channel
       // lookup once a master order exists.
       return saveSonOrder(parkInoutdevice,enterRequest, parkCode,parkRegion);
    }

    //没有通道编号的情况，根据已有的主、子订单判断获取region
    private ParkRegion getParkRegion(EnterRequest enterRequest) {
        ParkRegion masterRegion=null;
        ParkRegion sonRegion=null;
        boolean isMaster=false;
        boolean isSon=false;
        // Only regions with status 0 count. If several top-level or several child regions qualify,
        // the last one in list order wins for each kind. For example, with child regions R1 then
        // R2 both at status 0, sonRegion ends up as R2.
        List<ParkRegion> regionList= regionDao.selectByParkid(enterRequest.getParkId());
        for (int i = 0; i <regionList.size() ; i++) {
            ParkRegion parkRegion=regionList.get(i);
            if(parkRegion.getStatus()==0){
                if(parkRegion.getFatherRelationId()==0){
                    masterRegion=parkRegion;
                }else {
                    sonRegion=parkRegion;
                }
            }
        }

        //判断车辆在主区域或是子区域
        OrderInfo orderInfo = new OrderInfo();
        orderInfo.setLocalOrderNum(enterRequest.getOrderId());
        orderInfo.setParkId(enterRequest.getParkId());
        // Looks up the master order by local order number within the park, the same key
        // saveMasterOrder uses for its duplicate check.
        OrderInfo orderInfoResult = (OrderInfo)orderInfoDao.selectById(orderInfo);
        //没有进入主区域
        if(Objects.isNull(orderInfoResult)){
            // No master order yet means the car is treated as entering the top-level region first.
            isMaster=true;
        }
        //判断是否进入子区域
        OrderSonInfo orderInfoSearch = new OrderSonInfo();
        orderInfoSearch.setLocalOrderNum(enterRequest.getOrderId());
        orderInfoSearch.setParkId(enterRequest.getParkId());
        // A found son order does not change the choice of region. It only supplies its orderNum
        // for saveMasterOrder to reuse.
        OrderSonInfo orderSonInfo = orderSonInfoDao.selectSonById(orderInfoSearch);
        if(Objects.isNull(orderSonInfo)){
            isSon=true;
        }else {
            // The son order's number is carried on the region so that saveMasterOrder reuses it,
            // and the master and son orders share one orderNum.
            sonRegion.setOrderNum(orderSonInfo.getOrderNum());
        }

        // Trace: first entry with neither order present returns masterRegion and leads to a master
        // order. A second call with the same orderId finds the master order and returns sonRegion,
        // which leads to saveSonOrder. A third call finds both and still returns sonRegion, where
        // saveSonOrder answers 405.
        if(isMaster){
            return masterRegion;
        }
        return sonRegion;
    }

    /**
     * A local order number already present for this park returns 405 and writes nothing. Otherwise
     * it closes older in-park orders with a similar plate, then writes the order and its enter
     * record. It uses a fresh orderNum unless a son order's number is available.
     */
    private ObjectResponse<Map<String, Object>> saveMasterOrder( ParkInoutdevice parkInoutdevice,EnterRequest enterRequest, String parkCode,ParkRegion parkRegion) {
            String plateNum = enterRequest.getPlateNum();
            Long parkId = enterRequest.getParkId();
            String orderId = enterRequest.getOrderId();
            //主区域的order
            OrderInfo orderInfoSearch = new OrderInfo();
            orderInfoSearch.setLocalOrderNum(orderId);
            orderInfoSearch.setParkId(parkId);
            // Any master order with the same local order number and park blocks the insert.
            // Nothing has been written at this point, so the 405 leaves no partial data.
            OrderInfo orderInfoResult = (OrderInfo)orderInfoDao.selectById(orderInfoSearch);
            if (orderInfoResult != null) {
                logger.info("<车辆入场服务> orderId重复，参数：[{},{}]",parkId,orderId);
                return new ObjectResponse("405", CodeConstants.getName("405"));
            }
        //子区域查找订单
        OrderSonInfo orderSonInfoSearch = new OrderSonInfo();
        orderSonInfoSearch.setLocalOrderNum(orderId);
        orderSonInfoSearch.setParkId(parkId);
        // Looked up only so that a son order that came first can pass its orderNum to the new
        // master order.
        OrderSonInfo orderSonInfo = orderSonInfoDao.selectSonById(orderSonInfoSearch);


        // Runs before the insert, so the fuzzy plate match cannot hit the order being created now.
        checkSamePlate(plateNum,parkCode,parkId);

            OrderInfo orderInfo = new OrderInfo();
            // Copies same-named properties from the request. Fields set below, such as orderNum
            // and localOrderNum, overwrite whatever the copy left.
            BeanUtils.copyProperties(enterRequest, orderInfo);
            // 产生唯一id
            String orderNum = CodeTools.GenerateOrderNum();

        // A region arrives with an orderNum only after getParkRegion has attached a son order's
        // number to it.
        if (!Objects.isNull(parkRegion)&&StringUtil.isNotEmpty(parkRegion.getOrderNum())) {
            orderNum=parkRegion.getOrderNum();
            orderInfo.setHasSon(1);
        }
        // The existing son order's number wins over the one carried on the region. Either way
        // hasSon=1 marks that a son order shares this number.
        if (!Objects.isNull(orderSonInfo)) {
            orderNum=orderSonInfo.getOrderNum();
            orderInfo.setHasSon(1);
        }
            orderInfo.setOrderNum(orderNum);
            orderInfo.setLocalOrderNum(orderId);
            if(!Objects.isNull(parkRegion)){
                orderInfo.setRegionId(parkRegion.getId());
            }
            orderInfoDao.insert(orderInfo);
            logger.info("<车辆入场服务> 插入主订单信息表完成，orderNum：{}", orderNum);

            OrderEnexRecord orderEnexRecord = new OrderEnexRecord();
            BeanUtils.copyProperties(enterRequest, orderEnexRecord);
            // Record type 1 marks an enter record; saveSonOrder later looks up the master record
            // by this type to flag hasSon.
            orderEnexRecord.setRecordType(1);
            orderEnexRecord.setEnterNo(parkInoutdevice.getInandoutName());
            String imgFileName = enterRequest.getEnterImage();
            // Bare file names get the park-and-date prefix parkCode/image/yyyyMM/dd/name, using
            // the server's current date and not the enter time. Names that already contain
            // "/image/" are kept as given.
            if (imgFileName != null && !imgFileName.contains("/image/")) {
                String date = DateTools.getFormat("yyyy-MM-dd", new Date());
                String[] ymd = date.split("-");
                // For an image named a.jpg, the stored path is parkCode, then "/image/", then the
                // year and month joined together, then "/", the day, "/" and finally a.jpg.
                imgFileName = parkCode + "/image/" + ymd[0] + ymd[1] + "/" + ymd[2] + "/" + enterRequest.getEnterImage();
            }
            orderEnexRecord.setImage(imgFileName);
            orderEnexRecord.setOrderNum(orderNum);
            orderEnexRecord.setLocalOrderNum(orderId);
            if(!Objects.isNull(parkRegion)){
                orderEnexRecord.setRegionId(parkRegion.getId());
            }
            orderEnexRecordDao.insert(orderEnexRecord);
            logger.info("<车辆入场服务> 插入订单进出场表完成，orderNum：{}", orderNum);
            // The stored enter record is passed on so the websocket payload can reuse its enterNo,
            // plate colour and orderNum.
            Map map = saveOrderAfter(parkId, orderNum, parkCode, plateNum, enterRequest, orderEnexRecord, orderId);
            return ResponseUtils.returnSuccessResponse(map);
    }

    /**
     * Called only with a non-null region, which the log lines rely on. A duplicate local order
     * number in the son table returns 405. If a master order exists, its orderNum is reused and it
     * is flagged hasSon=1; otherwise a new number is generated.
     */
    private ObjectResponse<Map<String, Object>> saveSonOrder(ParkInoutdevice parkInoutdevice,EnterRequest enterRequest, String parkCode,ParkRegion parkRegion) {
        String plateNum = enterRequest.getPlateNum();
        Long parkId = enterRequest.getParkId();
        String orderId = enterRequest.getOrderId();
        //子区域查找订单
        OrderSonInfo orderInfoSearch = new OrderSonInfo();
        orderInfoSearch.setLocalOrderNum(orderId);
        orderInfoSearch.setParkId(parkId);
        // The duplicate check covers only the son table, so a car that already has a master order
        // with this local order number can still get its son order here.
        OrderSonInfo orderInfoResult = orderSonInfoDao.selectSonById(orderInfoSearch);
        if (orderInfoResult != null) {
            logger.info("<车辆入场服务> orderId重复，参数：[{},{}]",parkId,orderId);
            return new ObjectResponse("405", CodeConstants.getName("405"));
        }

        // Runs before the insert, so the new son order cannot match itself.
        checkSonSamePlate(plateNum,parkCode,parkId);

        OrderSonInfo orderSonInfo = new OrderSonInfo();
        BeanUtils.copyProperties(enterRequest, orderSonInfo);
        orderSonInfo.setLocalOrderNum(orderId);
        if(!Objects.isNull(parkRegion)){
            orderSonInfo.setRegionId(parkRegion.getId());
        }

        OrderInfo orderInfoSearch1 = new OrderInfo();
        orderInfoSearch1.setLocalOrderNum(orderId);
        orderInfoSearch1.setParkId(parkId);
        OrderInfo orderInfo1 = (OrderInfo)orderInfoDao.selectById(orderInfoSearch);

        // Always replaced in one of the two branches below; the empty value never reaches the
        // insert.
        String orderNum="";
        //从主区域进入后来查询主订单
        if (!Objects.isNull(orderInfo1)) {
            orderNum = orderInfo1.getOrderNum();
            orderSonInfo.setOrderNum(orderNum);
            // The whole master row is written back with hasSon set, so the update carries whatever
            // the select returned.
            orderInfo1.setHasSon(1);
            orderInfoDao.update(orderInfo1);
            logger.info("<车辆区域入场服务> 更新主订单信息表完成，订单：{}，区域名称：{}", orderInfo1,parkRegion.getRegionName());
        }else {
            // 产生唯一id
            orderNum = CodeTools.GenerateOrderNum();
            orderSonInfo.setOrderNum(orderNum);
        }
        // The son order must be inserted before the re-read at the sonOrderId lookup, which
        // fetches this row to get its generated id.
        orderSonInfoDao.insert(orderSonInfo);
        logger.info("<车辆区域入场服务> 插入子订单信息表完成，订单：{}，区域名称：{}",  orderSonInfo.getOrderNum(),parkRegion.getRegionName());


        //查找主订单的入场记录
        OrderEnexRecord orderEnex=new OrderEnexRecord();
        // The key is record type 1 plus local order number and park, which matches the enter
        // record saveMasterOrder writes for the same orderId.
        orderEnex.setRecordType(1);
        orderEnex.setLocalOrderNum(orderId);
        orderEnex.setParkId(parkId);
        // Looks up the master enter record, record type 1 as written by saveMasterOrder, to flag
        // it hasSon=1 as well.
        OrderEnexRecord       orderEnexRecord_result=(OrderEnexRecord) orderEnexRecordDao.selectById(orderEnex);
        //更新主订单进出场表 hasSon=1
        if(!Objects.isNull(orderEnexRecord_result)){
            orderEnexRecord_result.setHasSon(1);
            // The master enter record is flagged alongside the master order, so both master rows
            // show that a son order shares the number.
            orderEnexRecordDao.update(orderEnexRecord_result);
            logger.info("<车辆区域入场服务> 更新主订单出入场完成，订单：{}，区域名称：{}", orderEnexRecord_result,parkRegion.getRegionName());
        }

        //插入子订单进出场记录
        OrderSonEnexRecord orderEnexRecord = new OrderSonEnexRecord();
        BeanUtils.copyProperties(enterRequest, orderEnexRecord);
        orderEnexRecord.setRecordType(1);
        // The enter number comes from the device name; on the no-channel path this is the
        // placeholder device created in enter.
        orderEnexRecord.setEnterNo(parkInoutdevice.getInandoutName());
        String imgFileName = enterRequest.getEnterImage();
        // Same path rule as for master enter records: parkCode/image/yyyyMM/dd/name, dated by the
        // server clock.
        if (imgFileName != null && !imgFileName.contains("/image/")) {
            String date = DateTools.getFormat("yyyy-MM-dd", new Date());
            String[] ymd = date.split("-");
            imgFileName = parkCode + "/image/" + ymd[0] + ymd[1] + "/" + ymd[2] + "/" + enterRequest.getEnterImage();
        }
        orderEnexRecord.setImage(imgFileName);
        // The son enter record takes the son order's number, which equals the master's when a
        // master order was found.
        orderEnexRecord.setOrderNum(orderSonInfo.getOrderNum());
        orderEnexRecord.setLocalOrderNum(orderId);
        if(!Objects.isNull(parkRegion)){
            orderEnexRecord.setRegionId(parkRegion.getId());
            OrderSonInfo  orderInfoSearchs = new OrderSonInfo();
            orderInfoSearchs.setLocalOrderNum(orderId);
            orderInfoSearchs.setParkId(parkId);
            // Duplicates were turned away by the 405 check, so this lookup returns the single row
            // inserted just above.
            OrderSonInfo orderSonInfo1=orderSonInfoDao.selectSonById(orderInfoSearchs);
            orderEnexRecord.setSonOrderId(orderSonInfo1.getId());
        }
        orderSonEnexDao.insert(orderEnexRecord);
        logger.info("<车辆入场服务> 插入子订单进出场表完成，orderNum：{}，区域名称：{}", orderNum, parkRegion.getRegionName());
        // The son enter record is passed where an OrderEnexRecord is expected, so the websocket
        // payload reads its fields from the son record.
        Map map = saveOrderAfter(parkId, orderNum, parkCode, plateNum, enterRequest, orderEnexRecord, orderId);
        return ResponseUtils.returnSuccessResponse(map);
    }

    /**
     * These side effects run inside the caller's transaction. A later exception rolls back the
     * order rows but not the notifications already sent. A ParkConfig row must exist for the park,
     * since it is dereferenced without a check.
     */
    private Map saveOrderAfter(Long parkId, String orderNum, String parkCode, String plateNum, EnterRequest enterRequest, OrderEnexRecord orderEnexRecord, String orderId) {
        // 调用缴费系统的入场通知接口
        autopayService.enterNotify(parkId, orderNum, parkCode, plateNum, enterRequest.getEnterTime(), enterRequest.getType());

        ParkConfig parkConfig = parkConfigDao.selectByParkId(parkId);
        // Only parks with e-payment on and set to the parking pay type get the extra Alipay
        // parking enter call.
        if (parkConfig.getIsEpayment() == 1 && PlatformPayType.PARKING_PAY.getCode().equals(parkConfig.getEPayment())) {
            // Only park code, enter time and plate are sent, all read from the stored enter
            // record.
            AliParkingEnterRequest aliParkingEnterRequest = new AliParkingEnterRequest();
            aliParkingEnterRequest.setParkCode(parkCode);
            aliParkingEnterRequest.setEnterTime(orderEnexRecord.getEnterTime());
            aliParkingEnterRequest.setPlateNum(orderEnexRecord.getPlateNum());
            payCenterService.aliParkingEnter(aliParkingEnterRequest);
        }
        // 微信通知
        sendWxMessage(enterRequest, parkCode);

        // websocket通知
        sendWebsocketMessage(enterRequest, parkCode, orderEnexRecord);
        // This map becomes the data of enter's success response, so callers read the new orderNum
        // under the key "orderNum".
        Map map = new HashMap();
        map.put("orderId", orderId);
        map.put("orderNum", orderNum);
        // A visitor booking matching the plate at the current time is marked status 2 and linked
        // to this order.
        ParkVisit parkVisit = parkVisitDao.selectVisitByParkidPlate(parkId, plateNum, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        if (parkVisit != null) {
            parkVisit.setVisitStatus(2);
            parkVisit.setOrderNum(orderNum);
            parkVisitDao.updateVisit(parkVisit);
            logger.info("<车辆入场服务> 更新访客预约表完成，orderNum：{}", orderNum);
        }
        // Alarms on this channel are marked as handled only when the entry came through a channel.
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
     * Builds the entry payload from request and enter-record fields, serializes it with bean2gson
     * and publishes it once, without waiting for subscribers.
     */
    private void sendWebsocketMessage(EnterRequest enterRequest, String parkCode, OrderEnexRecord orderEnexRecord) {
        WebsocketPushData websocketPushData = new WebsocketPushData();
        // Record type 1 tells subscribers that this payload is an entry, in line with the enter
        // records written above.
        websocketPushData.setRecordType(1);
        // Narrowing to int holds while enterTime stays in Unix seconds, as sendWxMessage treats
        // it.
        websocketPushData.setEnterTime(enterRequest.getEnterTime().intValue());
        websocketPushData.setType(enterRequest.getType());
        websocketPushData.setCarType(enterRequest.getCarType());
        websocketPushData.setChannelId(enterRequest.getChannelId());
        websocketPushData.setEnterNo(orderEnexRecord.getEnterNo());
        websocketPushData.setParkCode(parkCode);
        websocketPushData.setInoutEvent(orderEnexRecord.getInoutEvent());
        websocketPushData.setInoutOpening(orderEnexRecord.getInoutOpening());
        websocketPushData.setPlateNum(enterRequest.getPlateNum());
        websocketPushData.setPlateColor(orderEnexRecord.getPlateColor());
        websocketPushData.setOrderNum(orderEnexRecord.getOrderNum());
        // The serialized string is both logged and published, so the log shows exactly what
        // subscribers receive.
        String data = DataChangeTools.bean2gson(websocketPushData);
        logger.info("sendWebsocketMessage redis消息订阅内容 {}",data);
        // Subscribers must listen on this exact channel name, spelling included.
        redisTemplate.convertAndSend("parkToWebscoket", data);
    }

    /**
     * Every failure is caught and only logged, so a WeChat problem never aborts the entry. It
     * returns quietly when no user is bound to the plate. If the auth link call fails, the message
     * goes out without a url.
     */
    private void sendWxMessage(EnterRequest enterRequest, String parkCode) {
        try {
            // The user is found by plate alone, so the message goes to whichever account
            // selectOpenIdByPlateNum returns for that plate.
            MpUser mpUser = mpUserDao.selectOpenIdByPlateNum(enterRequest.getPlateNum());
            logger.info("<入场通知 微信登陆用户：{}>", JsonTools.toString(mpUser));
            if (Objects.isNull(mpUser)) {
                return;
            }
            PushEnterMessage4WX pushEnterMessage4WX = new PushEnterMessage4WX();
            pushEnterMessage4WX.setPlateNum(enterRequest.getPlateNum());
            // enterTime is in Unix seconds here, so it is scaled to milliseconds for Date.
            pushEnterMessage4WX.setEnterTime(new Date(enterRequest.getEnterTime() * 1000L));
            // A missing park makes getParkName throw, which the catch below absorbs like any other
            // failure.
            Park park = parkDao.selectById(enterRequest.getParkId());
            pushEnterMessage4WX.setParkName(park.getParkName());
            // Without a matching device, for example when no channel was sent, the message goes
            // out with no channel name.
            ParkInoutdevice parkInoutdevice = parkInoutdeviceDao.selectByCode(park.getId(), enterRequest.getChannelId());
            if (parkInoutdevice != null) {
                pushEnterMessage4WX.setChannelName(parkInoutdevice.getInandoutName());
            }
            pushEnterMessage4WX.setOpenId(mpUser.getOpenId());
            pushEnterMessage4WX.setRemark("");

            // For plate A12345 the link is host followed by /pay.html?platenum=A12345, which the
            // auth service then wraps for WeChat.
            String url = host + "/pay.html?platenum=" + enterRequest.getPlateNum();
            ObjectResponse<String> authLink4WxObjectResponse = authorizationService.getAuthLink4Wx(parkCode, url);
            if (ResultTools.isSuccess(authLink4WxObjectResponse)) {
                String authUrl = authLink4WxObjectResponse.getData();
                pushEnterMessage4WX.setUrl(authUrl);
            }
            logger.info("<入场通知 发送消息：{}>", JsonTools.toString(pushEnterMessage4WX));
            wxService.enterMessage(pushEnterMessage4WX);
        } catch (Exception e) {
            logger.info("<微信通知发送异常>");
        }
    }

    /**
     * Sends a park report and then an enter report through the MQ sender. If the park by code, its
     * city, its device list or its free-space row is missing, it returns before sending anything.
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
        // Devices are loaded by the request's park id, while the park itself was loaded by park
        // code; both are expected to name the same park.
        List<ParkInoutdevice> parkInoutdevices = parkInoutdeviceDao.selectByParkId(enterRequest.getParkId());
        if (Objects.isNull(parkInoutdevices)) {
            return;
        }
        ParkFreespace parkFreespace = parkFreespaceDao.selectByParkId(enterRequest.getParkId());
        if (Objects.isNull(parkFreespace)) {
            return;
        }
        // The merge function keeps the last name when two devices share a code; without it toMap
        // throws IllegalStateException.
        Map<String, String> map = parkInoutdevices.stream().collect(Collectors.toMap(ParkInoutdevice::getInandoutCode, ParkInoutdevice::getInandoutName, (k1, k2) -> k2));
        // The park report lists every device of the park; the channel-name map is used only for
        // the enter report.
        SendObject<SendObject.ParkReport> sendParkObject = getParkReportSendObject(park, areaCity, parkInoutdevices);
        SendObject<SendObject.EnterReport> sendEnterObject = getEnterReportSendObject(enterRequest, parkCode, park, map, parkFreespace);
        mqOrderSendServer.sendMessage(JsonTools.toString(sendParkObject), SendObject.SendType.PARK_REPORT.getType());
        logger.info("<mq 发送车场信息上报> parkCode ={}", parkCode);
        // The enter report is sent second, so a failure in the first send stops it.
        mqOrderSendServer.sendMessage(JsonTools.toString(sendEnterObject), SendObject.SendType.ENTER_REPORT.getType());
        logger.info("<mq 发送入场信息上报> 入场车辆={}", enterRequest.getPlateNum());
    }

    /**
     * Maps the request and the park's free-space counts onto an EnterReport, turning counts and
     * type into strings.
     */
    private SendObject<SendObject.EnterReport> getEnterReportSendObject(EnterRequest enterRequest, String parkCode, Park park, Map<String, String> map, ParkFreespace parkFreespace) {
        SendObject<SendObject.EnterReport> sendEnterObject = new SendObject();
        SendObject.EnterReport enterReport = sendEnterObject.new EnterReport();
        enterReport.setParkCode(parkCode);
        enterReport.setParkName(park.getParkName());
        enterReport.setJckCode(enterRequest.getChannelId());
        // The channel name comes from the code-to-name map and is null when the request's channel
        // is not among the park's devices.
        enterReport.setJckName(map.get(enterRequest.getChannelId()));
        enterReport.setPlateNum(enterRequest.getPlateNum());
        // carType 2 maps to big car; every other value maps to small car.
        enterReport.setPlateType(enterRequest.getCarType() == 2 ? SendObject.PlateType.BIG_CAR.getCode() : SendObject.PlateType.SMALL_CAR.getCode());
        enterReport.setEnterTime(new Date(enterRequest.getEnterTime()));
        // The list holds the single raw image name from the request, not the prefixed path stored
        // on enter records.
        enterReport.setImgList(Lists.newArrayList(enterRequest.getEnterImage()));
        enterReport.setTotalParkNum(String.valueOf(parkFreespace.getTotalNum()));
        // Occupied spaces equal total minus free: for example, total 100 and free 30 give "70".
        enterReport.setParkNum(parkFreespace.getTotalNum() - parkFreespace.getFreeSpace() + "");
        enterReport.setSurplusNum(String.valueOf(parkFreespace.getFreeSpace()));
        // Request type 2 maps to "1"; every other type maps to "0".
        enterReport.setType((enterRequest.getType() == 2 ? "1" : "0"));
        enterReport.setMobileNum("");
        enterReport.setPayWay("99");
        return sendEnterObject;
    }

    /**
     * Builds a park report with one EnterOrExitInfo per device, in device list order, and attaches
     * it as the object's payload under the PARK_REPORT type.
     */
    private SendObject<SendObject.ParkReport> getParkReportSendObject(Park park, AreaCity areaCity, List<ParkInoutdevice> parkInoutdevices) {
        SendObject<SendObject.ParkReport> sendParkObject = new SendObject();
        SendObject.ParkReport parkReport = sendParkObject.new ParkReport();
        parkReport.setParkName(park.getParkName());
        parkReport.setParkMap("1");
        parkReport.setParkLat(park.getLat());
        parkReport.setParkLng(park.getLng());
        // Total spaces come from the park row itself, not from the free-space table used by the
        // enter report.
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
            // Each channel is reported at the park's own coordinates.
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
     * 判断是否存在相同车牌号，去掉车牌号首字后模糊匹配在场订单，
     * 将匹配到的在场订单状态改为已出场
     */
    private void checkSamePlate(String plateNum, String parkCode, Long parkId) {
        // The special plate values for unread plates and unplated cars skip the check, since
        // matching on them would close other cars' orders.
        if (plateNum.equals("未识别")) {
            return;
        }
        if (plateNum.equals("无牌车")) {
            return;
        }
        // Drops the first character before matching, so plate AB12345 searches on B12345. A
        // one-character plate leaves an empty search string.
        String part = plateNum.substring(1, plateNum.length());

        // Only one matching order is returned. Its full plate then drives the update, so every
        // in-park order with that exact plate is closed.
        OrderInfo orderInfo_res = orderInfoDao.fuzzyInParkPlate2(parkId, part);
        if (orderInfo_res != null) {
            logger.info("<车辆入场服务> 重复入场，当前车牌号：{}，已在场车牌号：{}", plateNum, orderInfo_res.getPlateNum());
            OrderInfoUpdate orderInfoUpdate = new OrderInfoUpdate();
            OrderInfo orderInfoNeo = new OrderInfo();
            orderInfoNeo.setServiceStatus(3);
            orderInfoUpdate.setNeo(orderInfoNeo);
            OrderInfo orderInfoOld = new OrderInfo();
            orderInfoOld.setServiceStatus(1);
            orderInfoOld.setPlateNum(orderInfo_res.getPlateNum());
            orderInfoOld.setParkId(parkId);
            orderInfoUpdate.setOld(orderInfoOld);
            // In-park orders (status 1) with the matched plate are set to status 3 in one update.
            orderInfoDao.updateStatus(orderInfoUpdate);
            // The exit time is set only on the in-memory copy passed to exitNotify; the update
            // above changes status alone.
            orderInfo_res.setExitTime(DateTools.unixTimestamp());
            // The exit notice is sent for the single matched order only, even if the update closed
            // more than one row.
            autopayService.exitNotify(orderInfo_res, parkCode);
        }
    }

    //同上   子订单
    private void checkSonSamePlate(String plateNum, String parkCode, Long parkId) {
        if (plateNum.equals("未识别")) {
            return;
        }
        if (plateNum.equals("无牌车")) {
            return;
        }
        // Same first-character drop as for master orders; AB12345 searches on B12345.
        String part = plateNum.substring(1, plateNum.length());
        OrderInfo orderInfo_res = orderSonInfoDao.fuzzyInParkPlate(parkId, part);
        if (orderInfo_res != null) {
            logger.info("<车辆入场服务> 子订单重复入场，当前车牌号：{}，已在场车牌号：{}", plateNum, orderInfo_res.getPlateNum());
            OrderInfoUpdate orderInfoUpdate = new OrderInfoUpdate();
            OrderInfo orderInfoNeo = new OrderInfo();
            orderInfoNeo.setServiceStatus(3);
            orderInfoUpdate.setNeo(orderInfoNeo);
            OrderInfo orderInfoOld = new OrderInfo();
            orderInfoOld.setServiceStatus(1);
            orderInfoOld.setPlateNum(orderInfo_res.getPlateNum());
            orderInfoOld.setParkId(parkId);
            orderInfoUpdate.setOld(orderInfoOld);
            // Closes son orders in status 1 that have the matched plate, setting them to status 3
            // as the master check does.
            orderSonInfoDao.updateStatus(orderInfoUpdate);
            orderInfo_res.setExitTime(DateTools.unixTimestamp());

            // The exit notice is sent for the matched son order; its exit time is set only on this
            // in-memory copy.
            autopayService.exitNotify(orderInfo_res, parkCode);
        }
    }
}
