/*
 * Records a vehicle leaving a parking lot through a registered exit channel, using the amounts the
 * local billing side reports. The public entry method maps the exception flag to a status (4 or 2)
 * and passes it to the working overload. That overload checks the channel, closes the in-park
 * order, and adds a payment item for any reported amount the platform has not yet recorded. It
 * then writes the exit record from the entry record, hands off to autopay and, when configured,
 * the parking-pay exit call. Last, it notifies the driver over WeChat, publishes a websocket event
 * through Redis, and marks the channel's alarms handled.
 */
package com.ellerix.cloudcenter.service.order.impl.exit;

import com.ellerix.api.WxService;
import com.ellerix.api.request.PushExitMessage4WX;
import com.ellerix.cloudcenter.api.OrderSimpleExitService;
import com.ellerix.cloudcenter.api.request.SimpleExitRequest;
import com.ellerix.cloudcenter.dao.order.OrderDiscountDao;
import com.ellerix.cloudcenter.dao.order.OrderEnexRecordDao;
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
import com.ellerix.commonbase.domain.OrderDiscount;
import com.ellerix.commonbase.domain.OrderEnexRecord;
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

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 离场服务简单版
 */
@Service("orderSimpleExitService")
public class OrderSimpleExitServiceImpl implements OrderSimpleExitService {

	/**
	 * Logger bound to the runtime class, so log lines name a subclass if one is used.
	 */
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
	private ParkDao parkDao;

	@Autowired
	private MpUserDao mpUserDao;

	@Autowired
	private WxService wxService;

	/**
	 * Injected message host; no method here reads it.
	 */
	@Value("${cloudcenter.message.url}")
	private String host;

	@Autowired
	private OrderPayDao orderPayDao;

	@Autowired
	private OrderDiscountDao orderDiscountDao;

	/**
	 * Used only to apply a discount coupon to the payment item that saveOrderPay creates.
	 */
	@Autowired
	private OrderPayServiceImpl orderPayService;
	@Autowired
	private ParkConfigDao parkConfigDao;

	@Autowired
	private IPayCenterService payCenterService;
	@Autowired
	private ChannelAlarmDao channelAlarmDao;

	/**
	 * Used only to publish exit events on the "parkToWebscoket" channel for websocket subscribers.
	 */
	@Autowired
	private RedisTemplate redisTemplate;

	/**
	 * Only isExceptionExit == 1 gives status 4 (exception exit); null or any other value gives
	 * status 2. The transaction is declared here, and the overload has no annotation of its own,
	 * so its writes share this transaction.
	 */
	@Override
	@Transactional
	public ObjectResponse exit(SimpleExitRequest exitRequest, String parkCode) {
		// 4：异常离场，2：离场
		if(exitRequest.getIsExceptionExit()!=null && exitRequest.getIsExceptionExit()==1) {
			return exit(exitRequest, parkCode,4);
		}else {
			return exit(exitRequest, parkCode,2);
		}
		
	}

	/**
	 * Writes happen in a fixed order: order update, optional payment item, exit record, then the
	 * notifications. An exception thrown part-way through the reported amounts or the entry-record
	 * check escapes to the transactional caller.
	 */
	public ObjectResponse exit(SimpleExitRequest exitRequest, String parkCode,Integer status) {

		Long parkId = exitRequest.getParkId();
		String orderId = exitRequest.getOrderId();
		String channelId = exitRequest.getChannelId();

		//如果通道号没有注册，不允许离场
		ParkInoutdevice parkInoutdevice = parkInoutdeviceDao.selectByCode(parkId, channelId);
		// Nothing is written for an unregistered channel; the caller gets 402.
		if (parkInoutdevice == null) {
			logger.info("<车辆离场服务-简单版> 通道编号无效：{}", channelId);
			return ResponseUtils.returnErrorResponse("402", "channelId未被注册");
		}

		// A name that already contains "/image/" is kept as given. A bare name such as a.jpg
		// becomes parkCode/image/YYYYMM/DD/a.jpg, built from today's date.
		String imgFileName = exitRequest.getExitImage();

		//组装图片上传的路径。已 / 隔开，最后一级为图片名称
		if (imgFileName != null && !imgFileName.contains("/image/")) {
			String date = DateTools.getFormat("yyyy-MM-dd", new Date());
			String[] ymd = date.split("-");
			imgFileName = parkCode + "/image/" + ymd[0] + ymd[1] + "/" + ymd[2] + "/" + exitRequest.getExitImage();
		}

		//查询在场订单。查询不到直接生成一条出场记录
		OrderInfo orderInfo = new OrderInfo();
		orderInfo.setLocalOrderNum(orderId);
		orderInfo.setParkId(parkId);
		OrderInfo orderInfoResult = orderInfoDao.selectById(orderInfo);
		// When no in-park order exists, the method saves a single exit record and returns. The
		// enter time is set to the exit time, and the record gets a fresh platform order number
		// while keeping the request's id as the local number.
		if (orderInfoResult == null) {
			logger.info("<离场服务-简单版> 未查询到在场订单，只记录出入记录，参数：[{},{}]", parkId, orderId);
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
			logger.info("<车辆离场-简单版> 单独保存出场记录完成，orderNum：{}", orderNum);
			return ResponseUtils.returnSuccessResponse();
		}

		//重复离场报错
		int serviceStatus = orderInfoResult.getServiceStatus();
		// Only status 2 counts as a repeat, so an order left at 4 by an earlier exception exit can
		// exit again.
		if (serviceStatus == 2) {
			logger.info("<离场服务-简单版> 重复离场，重复请求参数：{}", exitRequest);
			return new ObjectResponse<>("405", CodeConstants.getName("405"));
		}

		// 更新在场订单为离场
		OrderInfo orderInfo_update_para = new OrderInfo();
		// The update is keyed by the platform order number, not the local id. Type and car type
		// are overwritten only when the request supplies them.
		orderInfo_update_para.setOrderNum(orderInfoResult.getOrderNum());
		orderInfo_update_para.setParkId(parkId);
		orderInfo_update_para.setServiceStatus(status);
		orderInfo_update_para.setExitTime(exitRequest.getExitTime());
		orderInfo_update_para.setTotalPrice(exitRequest.getTotalAmount());
		orderInfo_update_para.setPaidPrice(exitRequest.getPaidAmount());
		orderInfo_update_para.setDiscountPrice(exitRequest.getDiscountAmount());
		orderInfo_update_para.setOddStatus(exitRequest.getExceptionReason());
		if(exitRequest.getType()!=null) {
			orderInfo_update_para.setType(exitRequest.getType());
		}
		if(exitRequest.getCarType()!=null) {
			orderInfo_update_para.setCarType(exitRequest.getCarType());
		}
		
		orderInfoDao.update(orderInfo_update_para);
		logger.info("<离场服务-简单版> 修改订单主信息完成，orderId：{}", orderId);

		//补充必要的支付信息和优惠信息。离场时计费端上传了支付金额和优惠金额，而非详细支付信息，
		// 这里汇总平台已记录的支付项，与上报金额比较后补齐差额。
		OrderPay orderPay = new OrderPay();
		orderPay.setParkId(parkId);
		orderPay.setOrderNum(orderInfoResult.getOrderNum());
		// Sums the payment items already stored for this order; with no result, both sums fall
		// back to 0.
		OrderSumFeeDto orderSumFeeDto = orderPayDao.sumFee(orderPay);
		
		
		float totalPrice = orderSumFeeDto == null ? 0 : orderSumFeeDto.getTotalPrice();
		float discountPrice = orderSumFeeDto == null ? 0 : orderSumFeeDto.getDiscountPrice();

		// The reported amounts must be numeric strings: a null or malformed value throws here
		// after the order row has already been updated.
		float totalAmount = Float.parseFloat(exitRequest.getTotalAmount());
		float paidAmount = Float.parseFloat(exitRequest.getPaidAmount());
		float discountAmount = Float.parseFloat(exitRequest.getDiscountAmount());
		
	
		//订单项中总金额小于推单总金额时则补单
		if (totalPrice < totalAmount && new BigDecimal(exitRequest.getPaidAmount().trim()).add(new BigDecimal(exitRequest.getDiscountAmount().trim())).compareTo(new BigDecimal(exitRequest.getTotalAmount().trim())) == 0) {
			// A top-up item is added only when the platform total is below the reported total and
			// the report balances (paid + discount equals total, compared exactly as decimals).
			// For example, paid 12 + discount 3 = total 15 qualifies, but 12 + 2 against 15 adds
			// nothing.
			logger.info("车牌号：{} 在平台记录的总费用为：{}，本地上报的总费用为：{}", exitRequest.getPlateNum(), totalPrice, totalAmount);
			
			// Example: reported total 15 and discount 3, stored total 10 and discount 1, give a
			// new item of total 5 and discount 2, so saveOrderPay records 3 as paid.
			float totalPriceNew = totalAmount - totalPrice;
			float discountPriceNew = discountAmount - discountPrice;
			// Carries the latest known pay time into the new item; it is null when there are no
			// prior items.
			Long lastPayTime = orderSumFeeDto==null?null:orderSumFeeDto.getLastPayTime();
			saveOrderPay(exitRequest, parkInoutdevice, orderPay, totalPriceNew, discountPriceNew,lastPayTime);
			
		}
		
		//记录或修改离场表数据
		OrderEnexRecord orderEnexRecord = new OrderEnexRecord();
		// Finds the entry record (type 1) by local order number, so the exit row can reuse its
		// enter time, entrance, plate colour and order number.
		orderEnexRecord.setRecordType(1);
		orderEnexRecord.setLocalOrderNum(orderId);
		orderEnexRecord.setParkId(parkId);
		OrderEnexRecord orderEnexRecord_result = orderEnexRecordDao.selectById(orderEnexRecord);
		
		// An in-park order without an entry record is rejected with code 500, and no exit row is
		// written.
		AssertTools.notNull(orderEnexRecord_result, "500","平台订单数据不完整");
		
		orderEnexRecord_result.setCreateTime(null);  //using insert-mysql default
		orderEnexRecord_result.setId(null);  //using insert-mysql default
		orderEnexRecord_result.setRecordType(2); //设置记录类型为出场
		orderEnexRecord_result.setImage(imgFileName);
		orderEnexRecord_result.setChannelId(exitRequest.getChannelId());
		orderEnexRecord_result.setExitNo(parkInoutdevice.getInandoutName());
		orderEnexRecord_result.setExitTime(exitRequest.getExitTime());
		if(exitRequest.getType()!=null) {
			orderEnexRecord_result.setType(exitRequest.getType());
		}
		if(exitRequest.getCarType()!=null) {
			orderEnexRecord_result.setCarType(exitRequest.getCarType());
			
		}
		// This tests the status the order had before this request. A 4 means an exit row already
		// exists from an earlier exception exit, so that row is updated instead of a second one
		// being inserted.
		if(serviceStatus == 4) { 
			orderEnexRecordDao.update(orderEnexRecord_result);
			logger.info("<离场服务-简单版> 更新订单出入表完成，orderId：{}", orderId);
		}else {
			orderEnexRecordDao.insert(orderEnexRecord_result);
			logger.info("<离场服务-简单版> 插入订单出入表完成，orderId：{}", orderId);
		}
		
		
		// Set on the loaded order so that autopay and the parking-pay request both see the new
		// exit time.
		orderInfoResult.setExitTime(exitRequest.getExitTime());
		
		//计时自动支付离场处理
		autopayService.exitNotify(orderInfoResult, parkCode);
		
		ParkConfig parkConfig = parkConfigDao.selectByParkId(parkId);
		// The external parking-pay exit call is made only when e-payment is enabled and the park's
		// e-payment type is PARKING_PAY.
		if(parkConfig.getIsEpayment() ==1 && PlatformPayType.PARKING_PAY.getCode().equals(parkConfig.getEPayment())){
			AliParkingExitRequest aliParkingExitRequest = new AliParkingExitRequest();
			aliParkingExitRequest.setParkCode(parkCode);
			aliParkingExitRequest.setExitTime(orderInfoResult.getExitTime());
			aliParkingExitRequest.setEnterTime(orderInfoResult.getEnterTime());
			aliParkingExitRequest.setPlateNum(orderInfoResult.getPlateNum());
			payCenterService.aliParkingExit(aliParkingExitRequest);
		}
		
		//发送离场通知
		sendWxMessage(exitRequest, orderEnexRecord_result);

		//发送socket通知
		orderInfoResult.setServiceStatus(status);
		// The new status is written into the loaded order first, because the websocket payload's
		// payStatus is read from it.
		sendWebsocketMessage(exitRequest, parkCode, orderEnexRecord_result, orderInfoResult);
		
		// Marks this channel's alarms in the park as handled once the vehicle has left.
		if(exitRequest.getChannelId()!=null) {
			ChannelAlarm channelAlarm=new ChannelAlarm();
			channelAlarm.setParkId(parkId);
			channelAlarm.setChannelCode(exitRequest.getChannelId());
			channelAlarm.setStatus(ChannelAlarm.Status.已处理.getStatus());
			channelAlarmDao.update(channelAlarm);
		}
		

		return ResponseUtils.returnSuccessResponse();
	}

	/**
	 * Reuses the OrderPay passed in, which already carries the park id and order number from the
	 * sum query, and fills it in as a new paid item under a new trade number.
	 */
	private void saveOrderPay(SimpleExitRequest exitRequest, ParkInoutdevice parkInoutdevice, OrderPay orderPay, float totalPriceNew, float discountPriceNew,Long lastPayTime) {
		String tradeNo = CodeTools.GenerateTradeNo();
		orderPay.setTradeNo(tradeNo);
		orderPay.setPayStatus(2);
		orderPay.setIsSync(0);
		orderPay.setTotalPrice(String.valueOf(totalPriceNew));
		// The paid price is derived as total minus discount, e.g. 5 - 2 = 3.
		orderPay.setPaidPrice(String.valueOf(totalPriceNew - discountPriceNew));
		orderPay.setDiscountPrice(String.valueOf(discountPriceNew));
		orderPay.setPayTime(exitRequest.getExitTime());
		orderPay.setLastPayTime(lastPayTime);
		// Exit time is in seconds; multiplying by 1000 gives the milliseconds Date expects.
		orderPay.setPayDate(new Date(exitRequest.getExitTime() * 1000L));
		orderPay.setPayWay(1);
		orderPay.setPayChannel(1);
		orderPay.setPayTerminal(parkInoutdevice.getInandoutName());
		orderPayDao.insert(orderPay);

		//添加减免券项(需要在已支付项新增完成后操作)
		if (discountPriceNew > 0) {
			// Only the first discount returned for the order is applied, and it is tied to the new
			// item through tradeNo; with no matching discount, the item keeps its discount amount
			// without a coupon link.
			List<OrderDiscount> orderDiscounts = orderDiscountDao.selectByOrderNum(orderPay.getOrderNum(), 0);
			if (orderDiscounts != null && orderDiscounts.size() > 0) {
				OrderDiscount discount_result = orderDiscounts.get(0);

				orderPayService.useDiscount(Double.valueOf(discountPriceNew), exitRequest.getParkId(), tradeNo, exitRequest.getExitTime(), orderPay.getOrderNum(), discount_result);
			}
		}
	}


	/**
	 * Builds the exit event from the request and the exit record, then publishes it as JSON
	 * through Redis pub/sub. The event is fire-and-forget: it reaches only subscribers listening
	 * at that moment.
	 */
	private void sendWebsocketMessage(SimpleExitRequest exitRequest, String parkCode, OrderEnexRecord orderEnexRecord, OrderInfo orderInfo) {
		WebsocketPushData websocketPushData = new WebsocketPushData();
		websocketPushData.setRecordType(2);
		// Times are epoch seconds narrowed to int for the payload.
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
		// Carries the order's service status (2 or 4), not a payment state.
		websocketPushData.setPayStatus(String.valueOf(orderInfo.getServiceStatus()));
		websocketPushData.setOrderNum(orderEnexRecord.getOrderNum());

		logger.info("sendWebsocketMessage  >> {}", parkCode);

		redisTemplate.convertAndSend("parkToWebscoket", DataChangeTools.bean2gson(websocketPushData));
	}

	/**
	 * Every failure is caught and only logged, so a notification problem never fails the exit or
	 * rolls back its writes.
	 */
	private void sendWxMessage(SimpleExitRequest exitRequest, OrderEnexRecord orderEnexRecord) {
		//发送微信通知
		try {
			MpUser mpUser = mpUserDao.selectOpenIdByPlateNum(exitRequest.getPlateNum());
			logger.info("<离场通知 微信登陆用户：{}>", JsonTools.toString(mpUser));
			// Vehicles with no WeChat user bound to their plate get no message.
			if (Objects.isNull(mpUser)) {
				return;
			}
			PushExitMessage4WX pushExitMessage4WX = new PushExitMessage4WX();
			pushExitMessage4WX.setPlateNum(exitRequest.getPlateNum());
			// Stored times are epoch seconds, so they are scaled to milliseconds.
			pushExitMessage4WX.setEnterTime(new Date(orderEnexRecord.getEnterTime() * 1000L));
			pushExitMessage4WX.setExitTime(new Date(orderEnexRecord.getExitTime() * 1000L));
			pushExitMessage4WX.setPaidPrice(exitRequest.getPaidAmount());
			Park park = parkDao.selectById(exitRequest.getParkId());
			pushExitMessage4WX.setParkName(park.getParkName());
			// The channel is looked up again with the park's own id to get the display name for
			// the message.
			ParkInoutdevice parkInoutdevice = parkInoutdeviceDao.selectByCode(park.getId(), exitRequest.getChannelId());
			pushExitMessage4WX.setChannelName(parkInoutdevice.getInandoutName());
			pushExitMessage4WX.setOpenId(mpUser.getOpenId());
			pushExitMessage4WX.setRemark("");
			logger.info("<离场通知 发送消息：{}>", JsonTools.toString(pushExitMessage4WX));

			wxService.exitMessage(pushExitMessage4WX);
		} catch (Exception ex) {
			logger.info("<微信通知发送异常>");
		}
	}
}
