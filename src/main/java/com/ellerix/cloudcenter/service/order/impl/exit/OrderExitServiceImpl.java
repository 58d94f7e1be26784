/*
 * Records a vehicle's exit against its stored parking order and then sends follow-up
 * notifications. The transactional entry picks status 4 for an exception exit and 2 otherwise. It
 * then resolves a region, either from the exit channel's device or, when no channel is given, from
 * the park's region list. The request goes to the master-order path, to the son-order path, or
 * returns success at once for a son region's master channel. Both paths write amounts, exit time
 * and exit image, update the car record and pass any paid info to the exit-payment service. The
 * master path runs its visitor, autopay, Alipay, WeChat, websocket and alarm work on a single
 * worker thread after commit; the son path runs its visitor, autopay, Alipay and WeChat steps
 * inline.
 */
package com.ellerix.cloudcenter.service.order.impl.exit;

import com.github.pagehelper.util.StringUtil;
import com.google.common.collect.Lists;
import com.ellerix.api.WxService;
import com.ellerix.api.request.PushExitMessage4WX;
import com.ellerix.cloudcenter.api.OrderExitService;
import com.ellerix.cloudcenter.api.request.ExitCommonRequest;
import com.ellerix.cloudcenter.api.request.ExitRequest;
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
import com.ellerix.cloudcenter.domain.order.OrderSonCarInfo;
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
import com.ellerix.commonbase.DataChangeTools;
import com.ellerix.commonbase.DateTools;
import com.ellerix.commonbase.JsonTools;
import com.ellerix.commonbase.UUIDTools;
import com.ellerix.commonbase.constants.CodeConstants;
import com.ellerix.commonbase.constants.PlatformPayType;
import com.ellerix.commonbase.domain.OrderCarInfo;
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
import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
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

    private static final Logger log = LoggerFactory
            .getLogger(OrderExitServiceImpl.class);

    @Resource
    private OrderInfoDao orderInfoDao;

    @Resource
    private OrderCarInfoDao orderCarInfoDao;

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
    
    @Resource
    private OrderSonInfoDao orderSonInfoDao;
    
    @Resource
    private OrderSonCarInfoDao orderSonCarInfoDao;
    
    /**
     * Used only as a publisher: sendWebsocketMessage pushes exit records as JSON onto the Redis
     * channel "parkToWebscoket".
     */
    @Autowired
    private RedisTemplate redisTemplate;
    
    /**
     * Transactional entry point. It only chooses the status and delegates, so all database writes
     * of either path share this transaction, and work passed to runAfterCommit waits for its
     * commit.
     */
    @Transactional
    public ObjectResponse exit(ExitRequest exitRequest, String parkCode) {
        // 区分是否异常离场
        if (exitRequest.getIsExceptionExit() != null && exitRequest.getIsExceptionExit() == 1) {
            // isExceptionExit equal to 1 stores the order with service status 4. That value also
            // later switches the amount rule from adding to overwriting.
            return this.exit(exitRequest, parkCode, 4);
        } else {
            // A null flag or any value other than 1 counts as a normal exit, stored as status 2.
            // Both paths treat status 2 as already exited.
            return this.exit(exitRequest, parkCode, 2);
        }
    }

    /**
     * 车辆离场服务
     *
     * @param exitRequest
     * @return
     */
    public ObjectResponse exit(ExitRequest exitRequest, String parkCode, Integer status) {
        Long parkId = exitRequest.getParkId();
        String channelId = exitRequest.getChannelId();
        // Starts as an empty device rather than null, so the later reads of region id, master flag
        // and channel name need no null check on the no-channel path.
        ParkInoutdevice parkInoutdevice = new ParkInoutdevice();
        ParkRegion parkRegion = null;
        // Without a channel there is no device to ask, so the region is taken from getParkRegion.
        // That region always has a non-zero father relation, or is null.
        if(StringUtil.isEmpty(channelId)){
            parkRegion = getParkRegion(exitRequest);
        } else {
            // A channel code must be registered for this park. An unknown code stops the exit with
            // 402 before any order is read or written.
            parkInoutdevice = parkInoutdeviceDao.selectByCode(parkId, channelId);
            if (parkInoutdevice == null) {
                log.info("[车辆离场服务] 通道编号无效：{}", channelId);
                return ResponseUtils.returnErrorResponse("402", "channelId未被注册");
            }
        }
        // A region bound to the device replaces anything found so far. On the no-channel path the
        // device is empty, so the region from getParkRegion is kept.
        if(!Objects.isNull(parkInoutdevice.getRegionId())){
            parkRegion = regionDao.load((long) parkInoutdevice.getRegionId());
        }
        // Routing, traced: no region goes to saveMasterOrder. A region whose father relation is 0
        // also goes to saveMasterOrder, with the region passed on. A son region reached through a
        // device flagged isMaster 1 returns success and writes nothing. Any other son region goes
        // to saveSonOrder, including the no-channel case, because the empty device has no master
        // flag.
        if(Objects.isNull(parkRegion)){
            //非子区域支持走原逻辑
            return saveMasterOrder(parkInoutdevice, exitRequest, parkCode, parkRegion, status);
        } else if(parkRegion.getFatherRelationId() == 0) { //子区域区域的主区域继续保存原订单信息
            return saveMasterOrder(parkInoutdevice, exitRequest, parkCode, parkRegion, status);
        } else if((!Objects.isNull(parkInoutdevice.getIsMaster())) && parkInoutdevice.getIsMaster() == 1){ //子区域的主通道直接返回
            return ResponseUtils.returnSuccessResponse();
        } else { //子区域的子通道保存子订单
            return saveSonOrder(parkInoutdevice, exitRequest, parkCode, parkRegion, status);
        }
    }
    
    /**
     * @description: 获取车场中第一个子区域，并带上对应订单号
     * @param exitRequest
     * @return com.ellerix.cloudcenter.domain.park.ParkRegion
     */
    private ParkRegion getParkRegion(ExitRequest exitRequest) {
        // Returns the first region, in DAO list order, whose father relation is non-zero. It
        // returns null when the list is empty or every region has relation 0. When the master
        // order can be found by local order number and park, its platform order number is copied
        // onto the region; otherwise that field is left unset.
        ParkRegion sonRegion = null;
        List<ParkRegion> regionList = regionDao.selectByParkid(exitRequest.getParkId());
        for (int i = 0; i < regionList.size(); i++){
            ParkRegion parkRegion = regionList.get(i);
            if(parkRegion.getFatherRelationId() != 0){
                sonRegion = parkRegion;
                break;
            }
        }
        if(sonRegion != null){
            OrderInfo orderInfo = new OrderInfo();
            orderInfo.setLocalOrderNum(exitRequest.getOrderId());
            orderInfo.setParkId(exitRequest.getParkId());
            OrderInfo orderInfoResult = orderInfoDao.selectOneByEntity(orderInfo);
            if(!Objects.isNull(orderInfoResult)){
                sonRegion.setOrderNum(orderInfoResult.getOrderNum());
            }
        }
        return sonRegion;
    }
    
    /**
     * @description: 保存子区域离场信息
     * @param exitRequest
     * @param parkCode
     * @param parkRegion
     * @param status
     * @return com.ellerix.commonbase.domain.response.ObjectResponse
     */
    private ObjectResponse saveSonOrder(ParkInoutdevice parkInoutdevice, ExitRequest exitRequest, String parkCode, ParkRegion parkRegion, Integer status) {
        // Closes the son order for one region. It looks up the son order by local order number,
        // park and region, marks it exited, folds this exit's amounts into the master order,
        // updates the son car record, and then runs the visitor, autopay, Alipay and WeChat steps
        // inline on the calling thread.
        String plateNum = exitRequest.getPlateNum();
        Long parkId = exitRequest.getParkId();
        String orderId = exitRequest.getOrderId();
        OrderSonInfo orderInfoSearch = new OrderSonInfo();
        orderInfoSearch.setLocalOrderNum(orderId);
        orderInfoSearch.setParkId(parkId);
        orderInfoSearch.setRegionId(parkRegion.getId());
        OrderSonInfo orderSonInfo = orderSonInfoDao.selectSonById(orderInfoSearch);
        // 图片名不含路径时按当前日期补全路径
        String imgFileName = exitRequest.getExitImage();
        // Names that already contain "/image/" are kept as given. Otherwise "a.jpg" becomes
        // "<parkCode>/image/<yyyyMM>/<dd>/a.jpg", using today's date on the server, not the exit
        // time.
        if (!imgFileName.contains("/image/")) {
            String date = DateTools.getFormat("yyyy-MM-dd", new Date());
            String[] ymd = date.split("-");
            imgFileName = parkCode + "/image/" + ymd[0] + ymd[1] + "/" + ymd[2] + "/" + exitRequest.getExitImage();
        }
        // With no open son order the call still reports success and changes nothing. No master
        // amounts, car info or notifications are touched.
        if (orderSonInfo == null) {
            log.info("[离场服务-子区域] 未查询到在场子订单");
            return ResponseUtils.returnSuccessResponse();
        }
        //判断订单是否重复离场
        int serviceStatus = orderSonInfo.getServiceStatus();
        if (serviceStatus == 2) {
            log.info("[离场服务-子区域] 重复离场，重复请求参数：{}", exitRequest);
            return new ObjectResponse("405", CodeConstants.getName("405"));
        }
        // The request values overwrite the loaded son order in place, then the whole entity is
        // written back by order number.
        orderSonInfo.setParkId(parkId);
        orderSonInfo.setServiceStatus(status);
        orderSonInfo.setExitTime(exitRequest.getExitTime());
        orderSonInfo.setTotalPrice(exitRequest.getTotalAmount());
        orderSonInfo.setPaidPrice(exitRequest.getPaidAmount());
        orderSonInfo.setDiscountPrice(exitRequest.getDiscountAmount());
        orderSonInfo.setOperAccount(exitRequest.getUserAccount());
        orderSonInfo.setOddStatus(exitRequest.getExceptionReason());
        // Type and car type change only when the request supplies them; a null keeps the stored
        // values.
        if (exitRequest.getType() != null) {
            orderSonInfo.setType(exitRequest.getType());
        }

        if (exitRequest.getCarType() != null) {
            orderSonInfo.setCarType(exitRequest.getCarType());
        }
        orderSonInfoDao.updateByOrderNum(orderSonInfo);
        log.info("[离场服务-区域] 修改子订单主信息完成，orderId：{}", orderId);
        //查询主订单，更新其应收、实收、优惠金额
        OrderInfo orderInfo = new OrderInfo();
        orderInfo.setLocalOrderNum(orderId);
        orderInfo.setParkId(parkId);
        OrderInfo orderInfo1 = orderInfoDao.selectOneByEntity(orderInfo);
        
        if(!Objects.isNull(orderInfo1)){
            // An exception exit, and any exit after one, overwrites the master order's amounts with
            // this exit's figures, so they are not counted twice. A normal exit adds them to what
            // earlier region exits left. Amounts are decimal strings: a master total "10.00" plus a
            // request "5.50" stores "15.50". If either side is blank, the request value is stored
            // as it is.
            if (status == 4 || serviceStatus == 4) {
                orderInfo1.setDiscountPrice(exitRequest.getDiscountAmount());
                orderInfo1.setTotalPrice(exitRequest.getTotalAmount());
                orderInfo1.setPaidPrice(exitRequest.getPaidAmount());
            } else {
                if(StringUtils.isNotBlank(orderInfo1.getDiscountPrice()) && StringUtils.isNotBlank(exitRequest.getDiscountAmount())) {
                    orderInfo1.setDiscountPrice(new BigDecimal(orderInfo1.getDiscountPrice()).add(new BigDecimal(exitRequest.getDiscountAmount())).toString());
                }else{
                    orderInfo1.setDiscountPrice(exitRequest.getDiscountAmount());
                }
                
                if(StringUtils.isNotBlank(orderInfo1.getTotalPrice()) && StringUtils.isNotBlank(exitRequest.getTotalAmount())) {
                    orderInfo1.setTotalPrice(new BigDecimal(orderInfo1.getTotalPrice()).add(new BigDecimal(exitRequest.getTotalAmount())).toString());
                }else{
                    orderInfo1.setTotalPrice(exitRequest.getTotalAmount());
                }
                
                if(StringUtils.isNotBlank(orderInfo1.getPaidPrice()) && StringUtils.isNotBlank(exitRequest.getPaidAmount())) {
                    orderInfo1.setPaidPrice(new BigDecimal(orderInfo1.getPaidPrice()).add(new BigDecimal(exitRequest.getPaidAmount())).toString());
                }else{
                    orderInfo1.setPaidPrice(exitRequest.getPaidAmount());
                }
            }
            orderInfoDao.updateByOrderNum(orderInfo1);
            log.info("[离场服务-子区域] 修改主订单应收、实收、优惠信息完成，orderId：{}", orderId);
        }
        
        // The son car record must already exist. If it is missing, AssertTools stops the exit with
        // code 500 after the son and master order updates above.
        OrderSonCarInfo sonCarInfo = orderSonCarInfoDao.selectByOrderSonId(orderSonInfo.getId());
        AssertTools.notNull(sonCarInfo, "500", "平台订单数据不完整");
        sonCarInfo.setExitImage(imgFileName);
        sonCarInfo.setSmallExitImage(exitRequest.getSmallImage());
        sonCarInfo.setExitNo(parkInoutdevice.getInandoutName());
        sonCarInfo.setExitChannelId(exitRequest.getChannelId());
        orderSonCarInfoDao.updateById(sonCarInfo);
        // 更新访客预约
        ParkVisit parkVisit = parkVisitDao.selectVisitByParkidPlate(parkId, orderSonInfo.getPlateNum(),
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        if (parkVisit != null) {
            parkVisit.setVisitStatus(3);
            parkVisit.setOrderNum(orderSonInfo.getOrderNum());
            parkVisitDao.updateVisit(parkVisit);
            log.info("[离场服务-子区域] 更新访客预约表完成，orderId：{}", orderId);
        }
        // Sets the exit time again on the entity handed to autopay, so the notification carries
        // the request's exit time.
        orderSonInfo.setExitTime(exitRequest.getExitTime());
        autopayService.exitNotify(orderSonInfo, parkCode);
        // The park config is read without a null check. Alipay parking exit is reported only when
        // e-payment is on (1) and the configured e-payment equals the PARKING_PAY code.
        ParkConfig parkConfig = parkConfigDao.selectByParkId(parkId);
        if (parkConfig.getIsEpayment() == 1 && PlatformPayType.PARKING_PAY.getCode().equals(parkConfig.getEPayment())) {
            AliParkingExitRequest aliParkingExitRequest = new AliParkingExitRequest();
            aliParkingExitRequest.setParkCode(parkCode);
            aliParkingExitRequest.setExitTime(orderSonInfo.getExitTime());
            aliParkingExitRequest.setEnterTime(orderSonInfo.getEnterTime());
            aliParkingExitRequest.setPlateNum(orderSonInfo.getPlateNum());
            payCenterService.aliParkingExit(aliParkingExitRequest);
        }
        //离场微信通知
        OrderInfo wxOrderInfo = new OrderInfo();
        BeanUtils.copyProperties(orderSonInfo, wxOrderInfo);
        sendWxMessage(exitRequest, wxOrderInfo);
        // With no paid info the exit ends with success. Otherwise the result comes from
        // exitPayDeal, keyed by the son order number and the request plate.
        List<ExitCommonRequest.PaidInfo> paidInfo = exitRequest.getPaidInfo();
        if (paidInfo == null) {
            return ResponseUtils.returnSuccessResponse();
        } else {
            return exitPayDealService.exitPayDeal(paidInfo, parkId, orderSonInfo.getOrderNum(),plateNum);
        }
    }

    /**
     * Closes the platform's main order. This path serves areas without regions and main regions,
     * whose father relation is 0. When a region is given and the order has son orders (hasSon 1),
     * it also writes or refreshes this region's son order and son car record. Follow-up
     * notifications are queued to run after commit.
     */
    private ObjectResponse saveMasterOrder(ParkInoutdevice parkInoutdevice, ExitRequest exitRequest, String parkCode, ParkRegion parkRegion, Integer status) {
        Long parkId = exitRequest.getParkId();
        String orderId = exitRequest.getOrderId();

        OrderInfo orderInfo = new OrderInfo();
        orderInfo.setLocalOrderNum(orderId);
        orderInfo.setParkId(parkId);
        OrderInfo orderInfoResult = orderInfoDao.selectOneByEntity(orderInfo);
        // 图片名不含路径时按当前日期补全路径
        String imgFileName = exitRequest.getExitImage();
        // Same path completion as in saveSonOrder: names without "/image/" go under today's
        // yyyyMM/dd folder for the park code.
        if (!imgFileName.contains("/image/")) {
            String date = DateTools.getFormat("yyyy-MM-dd", new Date());
            String[] ymd = date.split("-");
            imgFileName = parkCode + "/image/" + ymd[0] + ymd[1] + "/" + ymd[2] + "/" + exitRequest.getExitImage();
        }
        // An order not found by local order number and park is still reported as success, with
        // nothing written.
        if (orderInfoResult == null) {
            log.info("[离场服务] 未查询到在场订单");
            return ResponseUtils.returnSuccessResponse();
        }
        //判断订单是否重复离场
        int serviceStatus = orderInfoResult.getServiceStatus();
        if (serviceStatus == 2) {
            log.info("[离场服务] 重复离场，重复请求参数：{}", exitRequest);
            return new ObjectResponse("405", CodeConstants.getName("405"));
        }
        // The update goes into a separate object keyed by order number and park, not into the
        // loaded order. That way orderInfoResult keeps the pre-exit amounts that the adding rule
        // below reads.
        OrderInfo orderInfo_update_para = new OrderInfo();
        orderInfo_update_para.setOrderNum(orderInfoResult.getOrderNum());
        orderInfo_update_para.setParkId(parkId);
        orderInfo_update_para.setServiceStatus(status);
        orderInfo_update_para.setExitTime(exitRequest.getExitTime());
        orderInfo_update_para.setTotalPrice(exitRequest.getTotalAmount());
        orderInfo_update_para.setPaidPrice(exitRequest.getPaidAmount());
        orderInfo_update_para.setDiscountPrice(exitRequest.getDiscountAmount());
        orderInfo_update_para.setOperAccount(exitRequest.getUserAccount());
        orderInfo_update_para.setOddStatus(exitRequest.getExceptionReason());

        // Type and car type are written only when supplied, as in the son path.
        if (exitRequest.getType() != null) {
            orderInfo_update_para.setType(exitRequest.getType());
        }

        if (exitRequest.getCarType() != null) {
            orderInfo_update_para.setCarType(exitRequest.getCarType());
        }
        // Amounts are combined only when a region is known and the order has son orders (hasSon
        // 1). Otherwise the request figures set above are written unchanged. Same rule as in
        // saveSonOrder: an exception exit, and any exit after one, overwrites; a normal exit adds.
        if(!Objects.isNull(parkRegion) && orderInfoResult.getHasSon() == 1){
            if (status == 4 || serviceStatus == 4) {
                orderInfo_update_para.setDiscountPrice(exitRequest.getDiscountAmount());
                orderInfo_update_para.setTotalPrice(exitRequest.getTotalAmount());
                orderInfo_update_para.setPaidPrice(exitRequest.getPaidAmount());
            } else {
                log.info("[离场服务] 重新计算主订单应收、实收、优惠金额完成，orderId：{}", orderId);
                if(StringUtils.isNotBlank(orderInfoResult.getDiscountPrice()) && StringUtils.isNotBlank(exitRequest.getDiscountAmount())) {
                    orderInfo_update_para.setDiscountPrice(new BigDecimal(orderInfoResult.getDiscountPrice()).add(new BigDecimal(exitRequest.getDiscountAmount())).toString());
                }else{
                    orderInfo_update_para.setDiscountPrice(exitRequest.getDiscountAmount());
                }

                if(StringUtils.isNotBlank(orderInfoResult.getTotalPrice()) && StringUtils.isNotBlank(exitRequest.getTotalAmount())) {
                    orderInfo_update_para.setTotalPrice(new BigDecimal(orderInfoResult.getTotalPrice()).add(new BigDecimal(exitRequest.getTotalAmount())).toString());
                }else{
                    orderInfo_update_para.setTotalPrice(exitRequest.getTotalAmount());
                }
                
                if(StringUtils.isNotBlank(orderInfoResult.getPaidPrice()) && StringUtils.isNotBlank(exitRequest.getPaidAmount())) {
                    orderInfo_update_para.setPaidPrice(new BigDecimal(orderInfoResult.getPaidPrice()).add(new BigDecimal(exitRequest.getPaidAmount())).toString());
                }else{
                    orderInfo_update_para.setPaidPrice(exitRequest.getPaidAmount());
                }
            }
        }
        orderInfoDao.updateByOrderNum(orderInfo_update_para);
        log.info("[离场服务] 修改订单主信息完成，orderId：{}", orderId);
        //需要为区域子主订单，而且已将主订单转为主区域订单时需要添加区域订单关系
        if(!Objects.isNull(parkRegion) && orderInfoResult.getHasSon() == 1) {
            OrderInfo orderInfo1 = new OrderInfo();
            orderInfo1.setLocalOrderNum(orderId);
            orderInfo1.setParkId(parkId);
            OrderInfo orderInfo2 = orderInfoDao.selectOneByEntity(orderInfo1);
            OrderSonInfo sonInfo = new OrderSonInfo();
            BeanUtils.copyProperties(orderInfo2, sonInfo);
            sonInfo.setRegionId(parkRegion.getId());
            sonInfo.setTotalPrice(exitRequest.getTotalAmount());
            sonInfo.setPaidPrice(exitRequest.getPaidAmount());
            sonInfo.setDiscountPrice(exitRequest.getDiscountAmount());
            // After an exception exit (status 4) this region's son order is already there and takes
            // this exit's figures. A new son order gets its own id, not the copied master id.
            OrderSonInfo sonSearch = new OrderSonInfo();
            sonSearch.setLocalOrderNum(orderId);
            sonSearch.setParkId(parkId);
            sonSearch.setRegionId(parkRegion.getId());
            OrderSonInfo exceptionSon = serviceStatus == 4 ? orderSonInfoDao.selectSonById(sonSearch) : null;
            if (exceptionSon != null) {
                sonInfo.setId(exceptionSon.getId());
                orderSonInfoDao.updateById(sonInfo);
            } else {
                sonInfo.setId(null);
                orderSonInfoDao.insertWithPlateNum2(sonInfo);
            }
            log.info("[离场服务] 主离场记录插入子出入场记录表完成，orderId：{}", orderId);
        }
        // 根据订单号查询车辆信息表
        OrderCarInfo carInfo = orderCarInfoDao.selectByOrderNum(orderInfo_update_para.getOrderNum());
        AssertTools.notNull(carInfo, "500", "平台订单数据不完整");
        carInfo.setExitImage(imgFileName);
        carInfo.setSmallExitImage(exitRequest.getSmallImage());
        carInfo.setExitNo(parkInoutdevice.getInandoutName());
        carInfo.setExitChannelId(exitRequest.getChannelId());
        orderCarInfoDao.updateById(carInfo);
        // This region's son order is expected to exist here, because the block above has just
        // updated or inserted it; its id links the son car record. The master car record is copied
        // into it. After an exception exit the existing son car row is updated; otherwise a new
        // row is inserted with a fresh id.
        if(!Objects.isNull(parkRegion) && orderInfoResult.getHasSon() == 1) {
            OrderSonInfo orderInfoSearch = new OrderSonInfo();
            orderInfoSearch.setLocalOrderNum(orderId);
            orderInfoSearch.setParkId(parkId);
            orderInfoSearch.setRegionId(parkRegion.getId());
            OrderSonInfo orderSonInfo = orderSonInfoDao.selectSonById(orderInfoSearch);
            OrderSonCarInfo sonCarInfo = new OrderSonCarInfo();
            BeanUtils.copyProperties(carInfo, sonCarInfo);
            sonCarInfo.setOrderSonId(orderSonInfo.getId());
            OrderSonCarInfo exceptionSonCar = serviceStatus == 4 ? orderSonCarInfoDao.selectByOrderSonId(orderSonInfo.getId()) : null;
            if (exceptionSonCar != null) {
                sonCarInfo.setId(exceptionSonCar.getId());
                orderSonCarInfoDao.updateById(sonCarInfo);
            } else {
                sonCarInfo.setId(null);
                orderSonCarInfoDao.insert(sonCarInfo);
            }
            log.info("[离场服务] 主离场记录插入子出入场记录表完成，orderId：{}", orderId);
        }
        // 异步处理访客预约、离场通知等
        asyncHandler(exitRequest, parkCode, parkId, orderId, orderInfoResult, orderInfoResult, orderInfo_update_para, carInfo);
        // Payment handling runs synchronously inside the transaction, keyed by the master order
        // number and stored plate, while the notifications wait for commit.
        List<ExitCommonRequest.PaidInfo> paidInfo = exitRequest.getPaidInfo();
        if (paidInfo == null) {
            return ResponseUtils.returnSuccessResponse();
        } else {
            return exitPayDealService.exitPayDeal(paidInfo, parkId, orderInfoResult.getOrderNum(), orderInfoResult.getPlateNum());
        }
    }

    /**
     * One worker thread, so queued exit notifications run one at a time in the order they were
     * submitted. This holds across all exits handled by this bean.
     */
    ExecutorService fixedThreadPool = Executors.newFixedThreadPool(1);

    /**
     * Called when the bean is destroyed. After shutdown, tasks already queued still run, and new
     * submissions are rejected by the executor.
     */
    @PreDestroy
    private void shutdownThreadPool() {
        fixedThreadPool.shutdown();
    }

    /**
     * <p>
     * 异步处理访客预约、离场通知及通道告警
     * <p>
     */
    private void asyncHandler(ExitRequest exitRequest, String parkCode, Long parkId, String orderId, OrderInfo orderInfo, OrderInfo orderInfoResult, OrderInfo orderInfo_update_para, OrderCarInfo carInfo) {
        // Everything in this task runs on the pool thread after commit. A failure here does not
        // roll back the exit, and it does not change the response already returned.
        runAfterCommit(() -> {
            ParkVisit parkVisit = parkVisitDao.selectVisitByParkidPlate(parkId, orderInfo.getPlateNum(),
                    new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            if (parkVisit != null) {
                parkVisit.setVisitStatus(3);
                parkVisit.setOrderNum(orderInfo_update_para.getOrderNum());
                parkVisitDao.updateVisit(parkVisit);
                log.info("[离场服务] 更新访客预约表完成，orderId：{}", orderId);
            }
            // The loaded order still has no exit time, so the request's exit time is set before
            // autopay is notified. At the only call site this object is also orderInfo, so the
            // Alipay and WeChat steps below see it too.
            orderInfoResult.setExitTime(exitRequest.getExitTime());
            autopayService.exitNotify(orderInfoResult, parkCode);
            ParkConfig parkConfig = parkConfigDao.selectByParkId(parkId);
            // Same e-payment check as in the son path: e-payment on (1) and PARKING_PAY
            // configured.
            if (parkConfig.getIsEpayment() == 1 && PlatformPayType.PARKING_PAY.getCode().equals(parkConfig.getEPayment())) {
                AliParkingExitRequest aliParkingExitRequest = new AliParkingExitRequest();
                aliParkingExitRequest.setParkCode(parkCode);
                aliParkingExitRequest.setExitTime(orderInfo.getExitTime());
                aliParkingExitRequest.setEnterTime(orderInfo.getEnterTime());
                aliParkingExitRequest.setPlateNum(orderInfo.getPlateNum());
                payCenterService.aliParkingExit(aliParkingExitRequest);
            }
            //离场微信通知
            sendWxMessage(exitRequest, orderInfo);
            // Copies the new status (2 or 4) from the update object, so the websocket payStatus
            // shows the exit result rather than the pre-exit status.
            orderInfo.setServiceStatus(orderInfo_update_para.getServiceStatus());
            sendWebsocketMessage(exitRequest, parkCode, carInfo, orderInfo);
            // With a channel given, that channel's alarms for the park are marked handled. Exits
            // without a channel leave alarms alone.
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
     * When a Spring transaction synchronization is active, the task is queued only in afterCommit.
     * A rolled-back exit therefore never notifies, and the worker reads committed rows. Outside a
     * transaction it is queued at once.
     */
    private void runAfterCommit(Runnable task) {
        if (TransactionSynchronizationManager.isSynchronizationActive()) {
            TransactionSynchronizationManager.registerSynchronization(new TransactionSynchronizationAdapter() {
                @Override
                public void afterCommit() {
                    fixedThreadPool.execute(task);
                }
            });
        } else {
            fixedThreadPool.execute(task);
        }
    }

    /**
     * Builds an exit record (recordType 2) from the request amounts and the car info, and
     * publishes it as JSON on the Redis channel. The enter and exit times are narrowed to int with
     * intValue.
     */
    private void sendWebsocketMessage(ExitRequest exitRequest, String parkCode, OrderCarInfo carInfo, OrderInfo orderInfo) {
        WebsocketPushData websocketPushData = new WebsocketPushData();
        websocketPushData.setRecordType(2);
        websocketPushData.setEnterTime(orderInfo.getEnterTime().intValue());
        websocketPushData.setExitTime(exitRequest.getExitTime().intValue());
        websocketPushData.setType(exitRequest.getType());
        websocketPushData.setCarType(exitRequest.getCarType());
        websocketPushData.setChannelId(exitRequest.getChannelId());
        //入场道闸编号
        websocketPushData.setEnterNo(carInfo.getEnterNo());
        //离场道闸编号
        websocketPushData.setExitNo(carInfo.getExitNo());
        //车场编号
        websocketPushData.setParkCode(parkCode);
        //车牌号
        websocketPushData.setPlateNum(exitRequest.getPlateNum());
        //车牌颜色
        websocketPushData.setPlateColor(carInfo.getPlateColor());
        //总停车费
        websocketPushData.setTotalPrice(exitRequest.getTotalAmount());
        //支付总金额
        websocketPushData.setPaidPrice(exitRequest.getPaidAmount());
        //优惠金额
        websocketPushData.setDiscountPrice(exitRequest.getDiscountAmount());
        //支付状态
        websocketPushData.setPayStatus(String.valueOf(orderInfo.getServiceStatus()));
        websocketPushData.setOrderNum(orderInfo.getOrderNum());
        log.info("sendWebsocketMessage  >> {}", parkCode);
        redisTemplate.convertAndSend("parkToWebscoket", DataChangeTools.bean2gson(websocketPushData));
    }

    /**
     * Sends a WeChat exit message only when an mp user is bound to the plate; otherwise it returns
     * quietly. Stored times are seconds and are multiplied by 1000 for Date, so 1,000 becomes
     * 1,000,000 ms. Any exception is logged and swallowed, so a failed message never fails the
     * exit.
     */
    private void sendWxMessage(ExitRequest exitRequest, OrderInfo orderInfo) {
        try {
            MpUser mpUser = mpUserDao.selectOpenIdByPlateNum(exitRequest.getPlateNum());
            log.info("[离场通知]微信登陆用户：{}", JsonTools.toString(mpUser));
            if (Objects.isNull(mpUser)) {
                return;
            }
            PushExitMessage4WX pushExitMessage4WX = new PushExitMessage4WX();
            pushExitMessage4WX.setPlateNum(exitRequest.getPlateNum());
            pushExitMessage4WX.setEnterTime(new Date(orderInfo.getEnterTime() * 1000L));
            pushExitMessage4WX.setExitTime(new Date(orderInfo.getExitTime() * 1000L));
            pushExitMessage4WX.setPaidPrice(exitRequest.getPaidAmount());
            Park park = parkDao.selectById(exitRequest.getParkId());
            pushExitMessage4WX.setParkName(park.getParkName());
            ParkInoutdevice parkInoutdevice = parkInoutdeviceDao
                    .selectByCode(park.getId(), exitRequest.getChannelId());
            pushExitMessage4WX.setChannelName(parkInoutdevice.getInandoutName());
            pushExitMessage4WX.setOpenId(mpUser.getOpenId());
            pushExitMessage4WX.setRemark("");
            log.info("[离场通知]发送消息：{}", JsonTools.toString(pushExitMessage4WX));
            wxService.exitMessage(pushExitMessage4WX);
        } catch (Exception e) {
            log.error("[微信通知]发送失败: {}:{}. exitRequest[{}], orderInfo[{}]", e.getMessage(), exitRequest, orderInfo, e);
        }
    }

    /**
     * Publishes a pay report and then an exit report to the order MQ. It sends nothing if the
     * park, the channel's device or the free-space record is missing, so either both reports go
     * out or neither does.
     */
    private void sendMQMessage(ExitRequest exitRequest, String parkCode, OrderInfo orderInfo) {
        Park park = parkDao.selectByCode(parkCode);
        if (Objects.isNull(park)) {
            return;
        }
        ParkInoutdevice parkInoutdevice = parkInoutdeviceDao
                .selectByCode(exitRequest.getParkId(), exitRequest.getChannelId());
        if (Objects.isNull(parkInoutdevice)) {
            return;
        }

        ParkFreespace parkFreespace = parkFreespaceDao.selectByParkId(exitRequest.getParkId());
        if (Objects.isNull(parkFreespace)) {
            return;
        }
        SendObject<SendObject.ExitReport> sendExitObject = getExitReportSendObject(
                exitRequest, orderInfo, park, parkInoutdevice, parkFreespace);
        SendObject<SendObject.PayReport> sendPayObject = getPayReportSendObject(
                exitRequest, parkCode);
        //发送支付报文
        mqOrderSendServer.sendMessage(JsonTools.toString(sendPayObject),
                SendObject.SendType.PAY_REPORT.getType());
        log.info("[MQ消息推送]发送车场支付财务. parkCode[{}], 车牌号[{}]", parkCode,
                exitRequest.getPlateNum());
        //发送离场报文
        mqOrderSendServer.sendMessage(JsonTools.toString(sendExitObject),
                SendObject.SendType.EXIT_REPORT.getType());
        log.info("[MQ消息推送]发送车场信息离场. parkCode[{}], 车牌号[{}]", parkCode,
                exitRequest.getPlateNum());
    }

    /**
     * The pay time is the latest payTime among the paid entries; times of 100 and 250 give 250.
     * The list must be non-empty, because Collections.max throws on an empty collection. Each
     * entry becomes one PayInfo, and the trade number is a fresh serial with prefix "EX".
     */
    private SendObject<SendObject.PayReport> getPayReportSendObject(
            ExitRequest exitRequest, String parkCode) {
        SendObject<SendObject.PayReport> sendPayObject = new SendObject<>();
        SendObject<SendObject.PayReport>.PayReport payReport = sendPayObject.new PayReport();
        List<ExitCommonRequest.PaidInfo> paidInfo = exitRequest.getPaidInfo();
        payReport.setParkCode(parkCode);
        payReport.setUserId("");
        payReport.setTradeNo(UUIDTools.getSerialNo("EX"));
        List<Long> payTimes = paidInfo.stream().map(ExitCommonRequest.PaidInfo::getPayTime).collect(Collectors.toList());
        payReport.setPayTime(new Date(Collections.max(payTimes)));
        //0：成功 -1：失败
        payReport.setPayResult("0");
        payReport.setPayMoney(exitRequest.getPaidAmount());
        List<SendObject.PayInfo> payInfos = Lists.newArrayList();
        paidInfo.forEach(paidInfo1 -> {
            SendObject<SendObject.PayReport>.PayInfo payInfo = sendPayObject.new PayInfo();
            payInfo.setPayDesc("");
            payInfo.setPayMoney(paidInfo1.getPaidPrice());
            payInfo.setPayType(paidInfo1.getPayWay().toString());
            payInfo.setTradeNo(paidInfo1.getTradeNo());
            payInfos.add(payInfo);
        });
        payReport.setPayInfos(payInfos);
        return sendPayObject;
    }

    /**
     * Builds the exit report. Plate type is the big-car code when car type is 2, otherwise small
     * car. Used spaces are total minus free, so 200 total with 35 free gives "165". Order times
     * are treated as milliseconds here, so enter 0 and exit 90000 give a park time of "90". Order
     * type 2 maps to "1", and every other type maps to "0".
     */
    private SendObject<SendObject.ExitReport> getExitReportSendObject(
            ExitRequest exitRequest, OrderInfo orderInfo, Park park,
            ParkInoutdevice parkInoutdevice, ParkFreespace parkFreespace) {

        SendObject<SendObject.ExitReport> sendExitObject = new SendObject<>();
        SendObject<SendObject.ExitReport>.ExitReport exitReport = sendExitObject.new ExitReport();
        exitReport.setParkCode(park.getParkCode());
        exitReport.setParkName(park.getParkName());
        exitReport.setJckCode(parkInoutdevice.getInandoutCode());
        exitReport.setJckName(parkInoutdevice.getInandoutName());
        exitReport.setPlateNum(exitRequest.getPlateNum());
        exitReport.setPlateType(orderInfo.getCarType() == 2 ? SendObject.PlateType.BIG_CAR.getCode() : SendObject.PlateType.SMALL_CAR.getCode());
        exitReport.setExitTime(new Date(exitRequest.getExitTime()));
        exitReport.setImgList(Lists.newArrayList(exitRequest.getExitImage()));
        exitReport.setTotalParkNum(String.valueOf(parkFreespace.getTotalNum()));
        //已用车位 = 总车位 - 空余车位
        exitReport.setParkNum((parkFreespace.getTotalNum() - parkFreespace.getFreeSpace()) + "");
        exitReport.setSurplusNum(String.valueOf(parkFreespace.getFreeSpace()));
        exitReport.setEnterTime(new Date(orderInfo.getEnterTime()));
        //停车时长（秒）
        exitReport.setParkTime(((orderInfo.getExitTime() - orderInfo.getEnterTime()) / 1000) + "");
        //类型 0 临时车 1 月租车
        exitReport.setType(orderInfo.getType() == 2 ? "1" : "0");
        return sendExitObject;
    }

}
