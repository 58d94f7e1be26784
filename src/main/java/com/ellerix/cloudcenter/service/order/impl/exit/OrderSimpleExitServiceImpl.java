/*
 * Records a vehicle's exit from a park as reported by a lane, then sends out the follow-up
 * notices. The two-argument exit picks the target service status (4 for an exception exit, 2
 * otherwise) and delegates to the three-argument overload. That overload checks the lane device
 * and the order, updates the order row, reconciles pay records through saveOrderPay and updates
 * the car-info row. It then calls, in this order, the autopay exit notice, the Alipay exit push
 * when configured, sendWxMessage, sendWebsocketMessage and the channel-alarm update. The order
 * fetched at the start is changed in memory along the way, so the later notices see the new exit
 * time and status.
 */
package com.ellerix.cloudcenter.service.order.impl.exit;

import com.ellerix.api.WxService;
import com.ellerix.api.request.PushExitMessage4WX;
import com.ellerix.cloudcenter.api.OrderSimpleExitService;
import com.ellerix.cloudcenter.api.request.SimpleExitRequest;
import com.ellerix.cloudcenter.dao.order.OrderCarInfoDao;
import com.ellerix.cloudcenter.dao.order.OrderDiscountDao;
import com.ellerix.cloudcenter.dao.order.OrderInfoDao;
import com.ellerix.cloudcenter.dao.order.OrderPayDao;
import com.ellerix.cloudcenter.dao.other.ChannelAlarmDao;
import com.ellerix.cloudcenter.dao.park.ParkConfigDao;
import com.ellerix.cloudcenter.dao.park.ParkDao;
import com.ellerix.cloudcenter.dao.park.ParkInoutdeviceDao;
import com.ellerix.cloudcenter.dao.user.MpUserDao;
import com.ellerix.cloudcenter.domain.charge.dto.OrderSumFeeDto;
import com.ellerix.cloudcenter.domain.other.ChannelAlarm;
import com.ellerix.cloudcenter.domain.park.Park;
import com.ellerix.cloudcenter.domain.park.ParkConfig;
import com.ellerix.cloudcenter.domain.park.ParkInoutdevice;
import com.ellerix.cloudcenter.domain.user.MpUser;
import com.ellerix.cloudcenter.domain.websocket.WebsocketPushData;
import com.ellerix.cloudcenter.service.order.impl.OrderPayServiceImpl;
import com.ellerix.cloudcenter.service.other.impl.AutopayServiceImpl;
import com.ellerix.commonbase.AssertTools;
import com.ellerix.commonbase.CodeTools;
import com.ellerix.commonbase.DataChangeTools;
import com.ellerix.commonbase.DateTools;
import com.ellerix.commonbase.JsonTools;
import com.ellerix.commonbase.constants.CodeConstants;
import com.ellerix.commonbase.constants.PlatformPayType;
import com.ellerix.commonbase.domain.OrderCarInfo;
import com.ellerix.commonbase.domain.OrderDiscount;
import com.ellerix.commonbase.domain.OrderInfo;
import com.ellerix.commonbase.domain.OrderPay;
import com.ellerix.commonbase.domain.response.ObjectResponse;
import com.ellerix.commonbase.util.ResponseUtils;
import com.ellerix.paycenter.api.IPayCenterService;
import com.ellerix.paycenter.api.request.AliParkingExitRequest;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;

import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 订单离场
 *
 */
@Slf4j
@Service("orderSimpleExitService")
public class OrderSimpleExitServiceImpl implements OrderSimpleExitService {

    @Autowired
    private OrderInfoDao orderInfoDao;

    @Resource
    private OrderCarInfoDao orderCarInfoDao;

    @Autowired
    private AutopayServiceImpl autopayService;

    @Autowired
    private ParkInoutdeviceDao parkInoutdeviceDao;

    @Autowired
    private ParkDao parkDao;

    @Autowired
    private MpUserDao mpUserDao;

    @Autowired
    private WxService wxService;

    @Value("${cloudcenter.message.url}")
    private String host;

    @Autowired
    private OrderPayDao orderPayDao;

    @Autowired
    private OrderDiscountDao orderDiscountDao;

    @Autowired
    private OrderPayServiceImpl orderPayService;

    @Autowired
    private ParkConfigDao parkConfigDao;

    @Autowired
    private IPayCenterService payCenterService;

    @Autowired
    private ChannelAlarmDao channelAlarmDao;

    /**
     * Raw template, used here only to publish the websocket refresh payload on a Redis pub/sub
     * channel.
     */
    @Autowired
    private RedisTemplate redisTemplate;

    @Override
    @Transactional
    public ObjectResponse exit(SimpleExitRequest exitRequest, String parkCode) {
        // Only an explicit isExceptionExit of 1 selects status 4; null or any other value is a
        // normal exit with status 2. The transaction declared here also covers the delegated
        // overload, because it is a direct call on this object.
        if (exitRequest.getIsExceptionExit() != null && exitRequest.getIsExceptionExit() == 1) {
            // 异常离场
            return exit(exitRequest, parkCode, 4);
        } else {
            // 离场
            return exit(exitRequest, parkCode, 2);
        }
    }

    /**
     * Can be called directly with any status, but it has no transaction annotation of its own, so
     * only calls made through the method above run in one. Responses are 402 for an unknown
     * channel, 405 for a repeat exit and success otherwise, including when no order is found.
     */
    public ObjectResponse exit(SimpleExitRequest exitRequest, String parkCode, Integer status) {
        Long parkId = exitRequest.getParkId();
        String orderId = exitRequest.getOrderId();
        String channelId = exitRequest.getChannelId();

        ParkInoutdevice parkInoutdevice = parkInoutdeviceDao.selectByCode(parkId, channelId);
        if (parkInoutdevice == null) {
            log.info("[车辆离场服务-简单版] 通道编号无效：{}", channelId);
            return ResponseUtils.returnErrorResponse("402", "channelId未被注册");
        }

        String imgFileName = exitRequest.getExitImage();
        // A bare file name is expanded to a dated path under the park code, e.g. a.jpg becomes
        // parkCode/image/yyyyMM/dd/a.jpg, using the server's current date rather than the exit
        // time; names already holding /image/, and null, are kept as given.
        if (imgFileName != null && !imgFileName.contains("/image/")) {
            String date = DateTools.getFormat("yyyy-MM-dd", new Date());
            String[] ymd = date.split("-");
            imgFileName = parkCode + "/image/" + ymd[0] + ymd[1] + "/" + ymd[2] + "/" + exitRequest.getExitImage();
        }

        OrderInfo orderInfo = new OrderInfo();
        // The lookup keys on the lane's local order number within the park; everything after it
        // uses the platform orderNum of the stored row.
        orderInfo.setLocalOrderNum(orderId);
        orderInfo.setParkId(parkId);
        OrderInfo orderInfoResult = orderInfoDao.selectOneByEntity(orderInfo);
        if (orderInfoResult == null) {
            log.info("[离场服务-简单版] 未查询到在场订单，参数：[{},{}]", parkId, orderId);
            return ResponseUtils.returnSuccessResponse();
        }

        // Only status 2 counts as already exited, so an order at any other status, including 4, is
        // updated again. The unboxing to int needs the stored status to be non-null.
        int serviceStatus = orderInfoResult.getServiceStatus();
        if (serviceStatus == 2) {
            log.info("[离场服务-简单版] 重复离场，重复请求参数：{}", exitRequest);
            return new ObjectResponse("405", CodeConstants.getName("405"));
        }

        OrderInfo orderInfo_update_para = new OrderInfo();
        orderInfo_update_para.setOrderNum(orderInfoResult.getOrderNum());
        orderInfo_update_para.setParkId(parkId);
        orderInfo_update_para.setServiceStatus(status);
        orderInfo_update_para.setExitTime(exitRequest.getExitTime());
        orderInfo_update_para.setTotalPrice(exitRequest.getTotalAmount());
        orderInfo_update_para.setPaidPrice(exitRequest.getPaidAmount());
        orderInfo_update_para.setDiscountPrice(exitRequest.getDiscountAmount());
        orderInfo_update_para.setOddStatus(exitRequest.getExceptionReason());
        if (exitRequest.getType() != null) {
            orderInfo_update_para.setType(exitRequest.getType());
        }
        if (exitRequest.getCarType() != null) {
            orderInfo_update_para.setCarType(exitRequest.getCarType());
        }
        // The row is located by platform orderNum and park, and the reported amounts are written
        // as the strings the lane sent.
        orderInfoDao.updateByOrderNum(orderInfo_update_para);
        log.info("[离场服务-简单版] 修改订单主信息完成，orderId：{}", orderId);

        // 对账更新支付明细
        OrderPay orderPay = new OrderPay();
        orderPay.setParkId(parkId);
        orderPay.setOrderNum(orderInfoResult.getOrderNum());
        // Sums the pay rows already on the platform for this order; with no result both sums count
        // as 0, so any positive reported total exceeds them.
        OrderSumFeeDto orderSumFeeDto = orderPayDao.sumFee(orderPay);
        float totalPrice = orderSumFeeDto == null ? 0f : orderSumFeeDto.getTotalPrice();
        float discountPrice = orderSumFeeDto == null ? 0f : orderSumFeeDto.getDiscountPrice();
        // The amounts must be present numeric strings: parseFloat throws on null or non-numeric
        // text, and that runtime exception rolls back the order update under the two-argument
        // entry's transaction.
        float totalAmount = Float.parseFloat(exitRequest.getTotalAmount());
        float paidAmount = Float.parseFloat(exitRequest.getPaidAmount());
        float discountAmount = Float.parseFloat(exitRequest.getDiscountAmount());
        // Reconciliation runs only when the platform has recorded less than the lane reports and
        // the reported paid plus discount equals the reported total exactly, as decimals. For
        // example, platform total 10 with discount 1 and a report of total 15, paid 12, discount 3
        // inserts one pay row for the gap: total 5, discount 2, paid 3.
        if (totalPrice < totalAmount && new BigDecimal(exitRequest.getPaidAmount().trim()).add(new BigDecimal(exitRequest.getDiscountAmount().trim())).compareTo(new BigDecimal(exitRequest.getTotalAmount().trim())) == 0) {
            log.info("车牌号：{} 在平台记录的总费用为：{}，本地上报的总费用为：{}", exitRequest.getPlateNum(), totalPrice,
                    totalAmount);
            float totalPriceNew = totalAmount - totalPrice;
            float discountPriceNew = discountAmount - discountPrice;
            // The last recorded pay time is carried onto the new row; it is null when the sum
            // query returned nothing.
            Long lastPayTime = orderSumFeeDto == null ? null : orderSumFeeDto.getLastPayTime();
            saveOrderPay(exitRequest, parkInoutdevice, orderPay, totalPriceNew, discountPriceNew, lastPayTime);
        }

        OrderCarInfo carInfo = orderCarInfoDao.selectByOrderNum(orderInfoResult.getOrderNum());
        // The car-info row must exist before it receives the exit image path built above (possibly
        // null), the channel and the lane's display name.
        AssertTools.notNull(carInfo, "500", "平台订单数据不完整");
        carInfo.setExitImage(imgFileName);
        carInfo.setExitChannelId(exitRequest.getChannelId());
        carInfo.setExitNo(parkInoutdevice.getInandoutName());
        orderCarInfoDao.updateById(carInfo);
        log.info("[离场服务-简单版] 更新订单出入表完成，orderId：{}", orderId);

        // 发送离场通知
        orderInfoResult.setExitTime(exitRequest.getExitTime());
        this.autopayService.exitNotify(orderInfoResult, parkCode);

        // 发送给支付宝系统
        ParkConfig parkConfig = parkConfigDao.selectByParkId(parkId);
        // Runs only when e-payment is switched on and its type is the parking-pay code; the park
        // config must exist and have isEpayment set, or the unboxing fails.
        if (parkConfig.getIsEpayment() == 1 &&
                (PlatformPayType.PARKING_PAY.getCode().equals(parkConfig.getEPayment()))) {
            AliParkingExitRequest aliParkingExitRequest = new AliParkingExitRequest();
            aliParkingExitRequest.setParkCode(parkCode);
            aliParkingExitRequest.setExitTime(orderInfoResult.getExitTime());
            aliParkingExitRequest.setEnterTime(orderInfoResult.getEnterTime());
            aliParkingExitRequest.setPlateNum(orderInfoResult.getPlateNum());
            payCenterService.aliParkingExit(aliParkingExitRequest);
        }

        // 微信通知
        sendWxMessage(exitRequest, orderInfoResult);

        // websocket发送前端刷新数据
        orderInfoResult.setServiceStatus(status);
        sendWebsocketMessage(exitRequest, parkCode, carInfo, orderInfoResult);

        // 修改通道故障
        if (exitRequest.getChannelId() != null) {
            ChannelAlarm channelAlarm = new ChannelAlarm();
            channelAlarm.setParkId(parkId);
            channelAlarm.setChannelCode(exitRequest.getChannelId());
            channelAlarm.setStatus(ChannelAlarm.Status.已处理.getStatus());
            channelAlarmDao.update(channelAlarm);
        }
        return ResponseUtils.returnSuccessResponse();
    }

    /**
     * 对账保存订单支付明细
     *
     * @param exitRequest
     * @param parkInoutdevice
     * @param orderPay
     * @param totalPriceNew
     * @param discountPriceNew
     * @param lastPayTime
     */
    private void saveOrderPay(SimpleExitRequest exitRequest, ParkInoutdevice parkInoutdevice, OrderPay orderPay,
                              float totalPriceNew, float discountPriceNew, Long lastPayTime) {
        // The orderPay passed in already holds the parkId and orderNum used by the sum query, so
        // the inserted row belongs to that order; the one trade number ties it to the discount
        // consumption below.
        String tradeNo = CodeTools.GenerateTradeNo();
        orderPay.setTradeNo(tradeNo);
        orderPay.setPayStatus(2);
        orderPay.setIsSync(0);
        // Values come from float arithmetic and are stored through String.valueOf, so a gap of 5
        // is written as 5.0, and paid is total minus discount, e.g. 5.0 - 2.0 gives 3.0.
        orderPay.setTotalPrice(String.valueOf(totalPriceNew));
        orderPay.setPaidPrice(String.valueOf(totalPriceNew - discountPriceNew));
        orderPay.setDiscountPrice(String.valueOf(discountPriceNew));
        orderPay.setPayTime(exitRequest.getExitTime());
        orderPay.setLastPayTime(lastPayTime);
        // Exit time is in seconds; multiplying by 1000L gives the millisecond Date, and a null
        // exit time throws here.
        orderPay.setPayDate(new Date(exitRequest.getExitTime() * 1000L));
        orderPay.setPayWay(1);
        orderPay.setPayChannel(1);
        orderPay.setPayTerminal(parkInoutdevice.getInandoutName());

        orderPayDao.insert(orderPay);
        // 对账收款 如果包含减免优惠，消耗优惠券额度
        if (discountPriceNew > 0) {
            List<OrderDiscount> orderDiscounts = orderDiscountDao.selectByOrderNum(orderPay.getOrderNum(), 0);
            if (orderDiscounts != null && orderDiscounts.size() > 0) {
                OrderDiscount discount_result = orderDiscounts.get(0);
                orderPayService.useDiscount(Double.valueOf(discountPriceNew), exitRequest.getParkId(),
                        tradeNo, exitRequest.getExitTime(), orderPay.getOrderNum(), discount_result);
            }
        }
    }

    /**
     * websocket发送前端刷新数据
     *
     * @param exitRequest
     */
    private void sendWebsocketMessage(SimpleExitRequest exitRequest, String parkCode,
                                      OrderCarInfo carInfo, OrderInfo orderInfo) {
        WebsocketPushData websocketPushData = new WebsocketPushData();
        websocketPushData.setRecordType(2);
        // Enter and exit times are Long seconds narrowed to int; the stored enter time must be
        // non-null.
        websocketPushData.setEnterTime(orderInfo.getEnterTime().intValue());
        websocketPushData.setExitTime(exitRequest.getExitTime().intValue());
        websocketPushData.setType(exitRequest.getType());
        websocketPushData.setCarType(exitRequest.getCarType());
        websocketPushData.setChannelId(exitRequest.getChannelId());
        websocketPushData.setEnterNo(carInfo.getEnterNo());
        websocketPushData.setExitNo(carInfo.getExitNo());
        websocketPushData.setParkCode(parkCode);
        websocketPushData.setPlateNum(exitRequest.getPlateNum());
        websocketPushData.setPlateColor(carInfo.getPlateColor());
        websocketPushData.setTotalPrice(exitRequest.getTotalAmount());
        websocketPushData.setPaidPrice(exitRequest.getPaidAmount());
        websocketPushData.setDiscountPrice(exitRequest.getDiscountAmount());
        // This carries the service status set by this exit.
        websocketPushData.setPayStatus(String.valueOf(orderInfo.getServiceStatus()));
        websocketPushData.setOrderNum(orderInfo.getOrderNum());
        log.info("sendWebsocketMessage  >> {}", parkCode);
        // Published as JSON on the Redis channel parkToWebscoket for whatever listens on that
        // channel.
        redisTemplate.convertAndSend("parkToWebscoket", DataChangeTools.bean2gson(websocketPushData));
    }

    private void sendWxMessage(SimpleExitRequest exitRequest, OrderInfo orderInfo) {

        // 订单离场成功，获取用户openId，推送离场通知
        try {
            // The plate number finds the mini-program user; when there is none, no message is
            // sent.
            MpUser mpUser = mpUserDao.selectOpenIdByPlateNum(exitRequest.getPlateNum());
            log.info("[微信通知]微信登陆用户：{}", JsonTools.toString(mpUser));
            if (Objects.isNull(mpUser)) {
                return;
            }

            PushExitMessage4WX pushExitMessage4WX = new PushExitMessage4WX();
            pushExitMessage4WX.setPlateNum(exitRequest.getPlateNum());
            // Times are stored in seconds, hence the 1000L factor for Date; the exit time comes
            // from the in-memory update made in exit.
            pushExitMessage4WX.setEnterTime(new Date(orderInfo.getEnterTime() * 1000L));
            pushExitMessage4WX.setExitTime(new Date(orderInfo.getExitTime() * 1000L));
            pushExitMessage4WX.setPaidPrice(exitRequest.getPaidAmount());
            Park park = parkDao.selectById(exitRequest.getParkId());
            pushExitMessage4WX.setParkName(park.getParkName());
            // The lane device is queried again by the park's own id to get the channel display
            // name; a missing park or device throws and ends in the catch below.
            ParkInoutdevice parkInoutdevice = parkInoutdeviceDao.selectByCode(park.getId(),
                    exitRequest.getChannelId());
            pushExitMessage4WX.setChannelName(parkInoutdevice.getInandoutName());
            pushExitMessage4WX.setOpenId(mpUser.getOpenId());
            pushExitMessage4WX.setRemark("");
            log.info("[微信通知]离场通知, 发送消息：{}", JsonTools.toString(pushExitMessage4WX));
            wxService.exitMessage(pushExitMessage4WX);

        } catch (Exception e) {
            log.error("[微信通知]发送失败: {}:{}. exitRequest[{}], orderInfo[{}]",
                    e.getMessage(), exitRequest, orderInfo, e);
        }
    }

}
