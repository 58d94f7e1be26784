/*
 * Records a completed parking order, with entry and exit reported together in one request.
 * complateOrder resolves the entry and exit channel names and takes a region from the last channel
 * it resolved. It sends parks without a region and top-level regions to saveMasterOrder, and child
 * regions to saveSonOrder. Both save paths run the same steps: reject a reused orderId whose plate
 * or entry time differs, update the existing order and entry row or insert new ones, insert an
 * exit row, then pass any paid items to exitPayDealServiceImpl under the order number. A
 * successful response carries the caller's orderId.
 */
package com.ellerix.cloudcenter.service.order.impl;

import com.ellerix.cloudcenter.api.ComplateOrderService;
import com.ellerix.cloudcenter.api.request.ComplateOrderRequest;
import com.ellerix.cloudcenter.api.request.ExitCommonRequest;
import com.ellerix.cloudcenter.dao.order.OrderEnexRecordDao;
import com.ellerix.cloudcenter.dao.order.OrderInfoDao;
import com.ellerix.cloudcenter.dao.order.OrderSonEnexDao;
import com.ellerix.cloudcenter.dao.order.OrderSonInfoDao;
import com.ellerix.cloudcenter.dao.park.ParkInoutdeviceDao;
import com.ellerix.cloudcenter.dao.park.RegionDao;
import com.ellerix.cloudcenter.domain.order.OrderSonEnexRecord;
import com.ellerix.cloudcenter.domain.order.OrderSonInfo;
import com.ellerix.cloudcenter.domain.park.ParkInoutdevice;
import com.ellerix.cloudcenter.domain.park.ParkRegion;
import com.ellerix.commonbase.CodeTools;
import com.ellerix.commonbase.ToolsUtil;
import com.ellerix.commonbase.constants.CodeConstants;
import com.ellerix.commonbase.domain.OrderEnexRecord;
import com.ellerix.commonbase.domain.OrderInfo;
import com.ellerix.commonbase.domain.response.ObjectResponse;
import com.ellerix.commonbase.util.ResponseUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("complateOrderService")
public class ComplateOrderServiceImpl implements ComplateOrderService {

	protected Logger logger = LoggerFactory.getLogger(this.getClass());

	@Autowired
	private OrderInfoDao orderInfoDao;
	@Autowired
	private OrderEnexRecordDao orderEnexRecordDao;
	@Autowired
	private ExitPayDealServiceImpl exitPayDealServiceImpl;
	@Autowired
	private ParkInoutdeviceDao parkInoutdeviceDao;
	@Autowired
	private RegionDao regionDao;
	@Autowired
	private OrderSonInfoDao orderSonInfoDao;
	@Autowired
	private OrderSonEnexDao orderSonEnexDao;

	public ObjectResponse complateOrder(ComplateOrderRequest complateOrderRequest) {
		// The exit counts as exceptional only when the flag is 1 and the exit time differs from
		// the entry time. Matching times fall back to a normal completion, which later gives
		// serviceStatus 2 instead of 4.
		boolean isExceptionExit = false;
		//判断是否异常出场
		if(null!=complateOrderRequest.getIsExceptionExit() && complateOrderRequest.getIsExceptionExit() == 1) {
			//判断离场和进场时间是否相同 是的话就做正常订单处理
			 isExceptionExit = !complateOrderRequest.getExitTime().equals(complateOrderRequest.getEnterTime());
		}

		Long parkId = complateOrderRequest.getParkId();
		String inChannelId = complateOrderRequest.getInChannelId();
		String outChannelId = complateOrderRequest.getOutChannelId();
		// n advances for every channel id, so names[0] holds the entry channel's name and
		// names[1] the exit channel's; a missing channel leaves its slot null.
		String[] names = new String[2];
		String[] codes = new String[]{inChannelId, outChannelId};
		int n = 0;
		// After the loop this holds the device of the last non-blank channel. That is the exit
		// channel when one is given, and the entry channel otherwise. Example: in "A1" with a
		// blank out channel looks up A1's region.
		ParkInoutdevice parkInoutdevice = null;
		for(String channelId : codes){
			if (!ToolsUtil.isNull(channelId)) {
				parkInoutdevice = parkInoutdeviceDao.selectByCode(parkId, channelId);
				if (parkInoutdevice == null) {
					logger.info("<车辆入场服务> 通道编号无效：{}", channelId);
					// Any unknown channel id stops the request with 402 before anything is
					// written.
					return ResponseUtils.returnErrorResponse("402", "channelId未被注册");
				}
				names[n] = parkInoutdevice.getInandoutName();
			}
			n++;
		}

		//判断是否为区域道闸，如果道闸属于区域，则判断是否为区域子订单，则生成子订单及子项记录
		ParkRegion parkRegion = null;
		// A device with no regionId leaves parkRegion null, which is the standalone-park case.
		if(Objects.nonNull(parkInoutdevice) && !Objects.isNull(parkInoutdevice.getRegionId())){
			parkRegion = regionDao.load(parkInoutdevice.getRegionId().longValue());
		}
		if(Objects.isNull(parkRegion)){
			//独立车场完整订单处理方式
			return saveMasterOrder(complateOrderRequest,names,parkRegion,isExceptionExit);
		}else if(parkRegion.getFatherRelationId().intValue() == 0){
			// 区域车场主订单的处理方式
			return saveMasterOrder(complateOrderRequest,names,parkRegion,isExceptionExit);
		}else {
			// In a child region, a device flagged as master (isMaster 1) is rejected with 500 and
			// no child order is created.
			if(!Objects.isNull(parkInoutdevice.getIsMaster()) && parkInoutdevice.getIsMaster().intValue() == 1){
				return ResponseUtils.returnErrorResponse("500");
			}
			// 区域车场子订单的处理方式
			return saveSonOrder(complateOrderRequest,names,parkRegion,isExceptionExit);
		}
	}

	/**
	 * 区域子订单完成处理
	 * @return
	 */
	private ObjectResponse saveSonOrder(ComplateOrderRequest complateOrderRequest, String[] names, ParkRegion parkRegion, boolean isExceptionExit){

		// Writes a child-region order to the child tables. parkRegion is always non-null when
		// reached from complateOrder, so the region branches below always run.
		Long parkId = complateOrderRequest.getParkId();
		String orderId = complateOrderRequest.getOrderId();
		// This generated number is kept only when neither an earlier entry nor a master order with
		// this orderId is found.
		String orderNum = CodeTools.GenerateOrderNum();
		OrderSonInfo orderInfoResult;
		
		//判断订单有没有入场记录，如果已存在orderId则走更新订单接口 并获取订单编号
		OrderSonInfo orderInfoSearch = new OrderSonInfo();
		orderInfoSearch.setLocalOrderNum(orderId);
		orderInfoSearch.setParkId(parkId);
		// The lookup keys are the caller's orderId, stored as localOrderNum, and the park.
		orderInfoResult = orderSonInfoDao.selectSonById(orderInfoSearch);
		boolean hasEnter = false;

		if (orderInfoResult!=null) {
			// The same plate and entry time means the entry was already recorded, so only exit
			// data is added under the stored order number. Any mismatch means the orderId was
			// reused, and the method returns 405 with nothing written.
			if(orderInfoResult.getPlateNum().equals(complateOrderRequest.getPlateNum()) &&
					orderInfoResult.getEnterTime().equals(complateOrderRequest.getEnterTime())) {
				hasEnter = true;
				orderNum = orderInfoResult.getOrderNum();
			}else {
				logger.info("<车辆入场服务> orderId重复，参数：[{},{}]", parkId, orderId);
				return new ObjectResponse("405", CodeConstants.getName("405"));
			}
		}
		//如果没有进场记录则只会 自增操作订单号
		OrderSonEnexRecord orderEnexRecord_enter =  new OrderSonEnexRecord();
		if(hasEnter) {
			/** 只补出场，更新订单信息表**/
			orderInfoResult.setType(complateOrderRequest.getType());
			orderInfoResult.setCarType(complateOrderRequest.getCarType());
			// Status 4 marks an exceptional exit and 2 a normal one; new orders below use the same
			// rule.
			orderInfoResult.setServiceStatus(isExceptionExit ? 4 : 2);
			orderInfoResult.setOperAccount(complateOrderRequest.getUserAccount());
			orderInfoResult.setTotalPrice(complateOrderRequest.getTotalAmount());
			orderInfoResult.setDiscountPrice(complateOrderRequest.getDiscountAmount());
			orderInfoResult.setPaidPrice(complateOrderRequest.getPaidAmount());
			orderInfoResult.setOddStatus(complateOrderRequest.getExceptionReason());
			orderInfoResult.setExitTime(complateOrderRequest.getExitTime());

			orderSonInfoDao.update(orderInfoResult);

			OrderSonEnexRecord orderEnexRecord1 = new OrderSonEnexRecord();
			orderEnexRecord1.setRecordType(1);
			orderEnexRecord1.setOrderNum(orderInfoResult.getOrderNum());
			orderEnexRecord1.setLocalOrderNum(orderId);
			orderEnexRecord1.setParkId(parkId);
			// Fetches the stored entry row (recordType 1) by order number, local id and park, then
			// refreshes it with the request's entry image, channel and vehicle details.
			orderEnexRecord_enter = (OrderSonEnexRecord)orderSonEnexDao.selectById(orderEnexRecord1);

			orderEnexRecord_enter.setImage(complateOrderRequest.getEnterImage());
			orderEnexRecord_enter.setEnterNo(names[0]);
			orderEnexRecord_enter.setChannelId(complateOrderRequest.getInChannelId());
			orderEnexRecord_enter.setType(complateOrderRequest.getType());
			orderEnexRecord_enter.setCarType(complateOrderRequest.getCarType());
			orderEnexRecord_enter.setCarColor(complateOrderRequest.getCarColor());
			orderEnexRecord_enter.setCarBrand(complateOrderRequest.getCarBrand());
			orderEnexRecord_enter.setCarDesc(complateOrderRequest.getCarDesc());
			orderEnexRecord_enter.setOperAccount(complateOrderRequest.getUserAccount());
			orderSonEnexDao.update(orderEnexRecord_enter);
		}else {

			/**相机上传可能乱序，将两条相机消息合并入场拍照 离场拍照入库**/

			OrderSonInfo orderSonInfo = new OrderSonInfo();
			// copyProperties first fills the fields whose names match the request. The setters
			// that follow cover fields whose names differ, such as totalAmount to totalPrice.
			BeanUtils.copyProperties(complateOrderRequest, orderSonInfo);
			orderSonInfo.setLocalOrderNum(orderId);
			orderSonInfo.setOrderNum(orderNum);
			orderSonInfo.setServiceStatus(isExceptionExit ? 4 : 2);
			orderSonInfo.setOperAccount(complateOrderRequest.getUserAccount());
			orderSonInfo.setTotalPrice(complateOrderRequest.getTotalAmount());
			orderSonInfo.setDiscountPrice(complateOrderRequest.getDiscountAmount());
			orderSonInfo.setPaidPrice(complateOrderRequest.getPaidAmount());
			orderSonInfo.setOddStatus(complateOrderRequest.getExceptionReason());
			if(!Objects.isNull(parkRegion)){
				orderSonInfo.setRegionId(parkRegion.getId());
			}
			/**	更新主订单表 子订单已入场信息			**/
			OrderInfo orderInfo = new OrderInfo();
			orderInfo.setLocalOrderNum(orderId);
			orderInfo.setParkId(parkId);
			// The master order with the same local id gets hasSon 1, and the child order takes the
			// master's order number, which the records and the payment below use as well.
			OrderInfo orderInfo1 = (OrderInfo)orderInfoDao.selectById(orderInfo);
			// When no master order exists, the child keeps the freshly generated number and no
			// master row is touched.
			if(!Objects.isNull(orderInfo1)){
				orderInfo1.setHasSon(1);
				orderInfoDao.update(orderInfo1);
				logger.info("<完整订单记录上报服务--子订单> 更新主订单表完成，orderNum：{}", orderNum);
				orderNum = orderInfo1.getOrderNum();
				orderSonInfo.setOrderNum(orderNum);
			}
			/**	 记录订单信息			**/
			orderSonInfoDao.insert(orderSonInfo);
			logger.info("<完整订单记录上报服务--子订单> 插入订单信息表完成，orderNum：{}", orderNum);
			/**	 记录订单--进场记录--入场信息			**/
			BeanUtils.copyProperties(complateOrderRequest, orderEnexRecord_enter);
			orderEnexRecord_enter.setRecordType(1);
			orderEnexRecord_enter.setOrderNum(orderNum);
			orderEnexRecord_enter.setLocalOrderNum(orderId);
			orderEnexRecord_enter.setEnterNo(names[0]);
			orderEnexRecord_enter.setImage(complateOrderRequest.getEnterImage());
			orderEnexRecord_enter.setChannelId(complateOrderRequest.getInChannelId());
			orderEnexRecord_enter.setExitTime(null);// 避免逻辑问题导致的脏数据
			if(!Objects.isNull(parkRegion)){
				orderEnexRecord_enter.setRegionId(parkRegion.getId());
				OrderSonInfo orderInfoSearchs = new OrderSonInfo();
				orderInfoSearchs.setLocalOrderNum(orderId);
				orderInfoSearchs.setParkId(parkId);
				// The child row was just inserted, so it is read back by local id and park to get
				// its id for sonOrderId.
				OrderSonInfo  orderSonInfo1 = orderSonInfoDao.selectSonById(orderInfoSearchs);
				orderEnexRecord_enter.setSonOrderId(orderSonInfo1.getId());
			}
			orderSonEnexDao.insert(orderEnexRecord_enter);
			logger.info("<离场服务> 插入订单出入表入场部分完成，orderNum：{}", orderNum);
		}

		/** 记录订单--出场信息			**/
		OrderSonEnexRecord orderEnexRecord_exit = orderEnexRecord_enter;
		orderEnexRecord_exit.setRecordType(2);
		orderEnexRecord_exit.setExitNo(names[1]);
		orderEnexRecord_exit.setImage(complateOrderRequest.getExitImage());
		orderEnexRecord_exit.setChannelId(complateOrderRequest.getOutChannelId());
		orderEnexRecord_exit.setOperAccount(complateOrderRequest.getUserAccount());
		orderEnexRecord_exit.setLocalOrderNum(orderId);
		orderEnexRecord_exit.setExitTime(complateOrderRequest.getExitTime());
		if(!Objects.isNull(parkRegion)){
			orderEnexRecord_exit.setRegionId(parkRegion.getId());
			orderEnexRecord_exit.setSonOrderId(orderEnexRecord_enter.getSonOrderId());
		}
		orderSonEnexDao.insert(orderEnexRecord_exit);
		logger.info("<离场服务> 插入订单出入表离场部分完成，orderNum：{}", orderNum);

		Map<String, String> map = new HashMap<String, String>();
		map.put("orderId", orderId);

		/**完整  订单记录上报接口目前只处理 两种情况一种是只有订单信息的 上传处理
		 * 										   一种是有订单缴费明细的  表明已经通过智能出场处理支付了
		 **/

		List<ExitCommonRequest.PaidInfo> paidInfo = complateOrderRequest.getPaidInfo();
		// A null paidInfo means only the order data is reported. Otherwise the paid items are
		// settled under orderNum, which is the master's number when a master order was found. The
		// order and record rows are already written at this point, whatever the payment result.
		if(paidInfo != null){
			ObjectResponse objectResponse = exitPayDealServiceImpl.exitPayDeal(complateOrderRequest.getPaidInfo(),parkId,orderNum);
			if(objectResponse.getCode().equals("200")){
				return ResponseUtils.returnSuccessResponse(map);
			}else {
				// A non-200 payment result is returned as is, in place of the orderId map.
				return objectResponse;
			}
		}
		return ResponseUtils.returnSuccessResponse(map);
	}

	/**
	 * 完整订单完成处理
	 * @return
	 */
	private ObjectResponse saveMasterOrder(ComplateOrderRequest complateOrderRequest, String[] names, ParkRegion parkRegion, boolean isExceptionExit){

		// Writes an order to the main tables for a standalone park (parkRegion null) or for a
		// top-level region. With a region, the order and its exit row also get regionId and hasSon
		// 1.
		Long parkId = complateOrderRequest.getParkId();
		String orderId = complateOrderRequest.getOrderId();
		String orderNum = CodeTools.GenerateOrderNum();
		OrderInfo orderInfoResult;
		
		//判断订单有没有入场记录，如果已存在orderId则走更新订单接口 并获取订单编号
		OrderInfo orderInfoSearch = new OrderInfo();
		orderInfoSearch.setLocalOrderNum(orderId);
		orderInfoSearch.setParkId(parkId);
		orderInfoResult = (OrderInfo)orderInfoDao.selectById(orderInfoSearch);
		boolean hasEnter = false;

		// This is the same reuse check as the child path. A matching plate and entry time continue
		// under the stored order number; anything else returns 405 before any write.
		if (orderInfoResult!=null) {
			if(orderInfoResult.getPlateNum().equals(complateOrderRequest.getPlateNum()) &&
					orderInfoResult.getEnterTime().equals(complateOrderRequest.getEnterTime())) {
				hasEnter = true;
				orderNum = orderInfoResult.getOrderNum();
			}else {
				logger.info("<车辆入场服务> orderId重复，参数：[{},{}]", parkId, orderId);
				return new ObjectResponse("405", CodeConstants.getName("405"));
			} 
		}
		//如果没有进场记录则只会 自增操作订单号
		OrderEnexRecord orderEnexRecord_enter = new OrderEnexRecord();
		if(hasEnter) {
			/** 只补出场，更新订单信息表**/
			orderInfoResult.setType(complateOrderRequest.getType());
			orderInfoResult.setCarType(complateOrderRequest.getCarType());
			orderInfoResult.setServiceStatus(isExceptionExit ? 4 : 2);
			orderInfoResult.setOperAccount(complateOrderRequest.getUserAccount());
			orderInfoResult.setTotalPrice(complateOrderRequest.getTotalAmount());
			orderInfoResult.setDiscountPrice(complateOrderRequest.getDiscountAmount());
			orderInfoResult.setPaidPrice(complateOrderRequest.getPaidAmount());
			orderInfoResult.setOddStatus(complateOrderRequest.getExceptionReason());
			orderInfoResult.setExitTime(complateOrderRequest.getExitTime());

			orderInfoDao.update(orderInfoResult);

			OrderEnexRecord orderEnexRecord1 = new OrderEnexRecord();
			orderEnexRecord1.setRecordType(1);
			orderEnexRecord1.setOrderNum(orderInfoResult.getOrderNum());
			orderEnexRecord1.setLocalOrderNum(orderId);
			orderEnexRecord1.setParkId(parkId);
			// The stored entry row is found by recordType 1, order number, local id and park.
			orderEnexRecord_enter = (OrderEnexRecord)orderEnexRecordDao.selectById(orderEnexRecord1);

			orderEnexRecord_enter.setImage(complateOrderRequest.getEnterImage());
			orderEnexRecord_enter.setEnterNo(names[0]);
			orderEnexRecord_enter.setChannelId(complateOrderRequest.getInChannelId());
			orderEnexRecord_enter.setType(complateOrderRequest.getType());
			orderEnexRecord_enter.setCarType(complateOrderRequest.getCarType());
			orderEnexRecord_enter.setCarColor(complateOrderRequest.getCarColor());
			orderEnexRecord_enter.setCarBrand(complateOrderRequest.getCarBrand());
			orderEnexRecord_enter.setCarDesc(complateOrderRequest.getCarDesc());
			orderEnexRecord_enter.setOperAccount(complateOrderRequest.getUserAccount());
			orderEnexRecordDao.update(orderEnexRecord_enter);
		}else {

			/**相机上传可能乱序，将两条相机消息合并入场拍照 离场拍照入库**/

			OrderInfo orderInfo = new OrderInfo();
			BeanUtils.copyProperties(complateOrderRequest, orderInfo);
			orderInfo.setLocalOrderNum(orderId);
			orderInfo.setOrderNum(orderNum);
			orderInfo.setServiceStatus(isExceptionExit ? 4 : 2);
			orderInfo.setOperAccount(complateOrderRequest.getUserAccount());
			orderInfo.setTotalPrice(complateOrderRequest.getTotalAmount());
			orderInfo.setDiscountPrice(complateOrderRequest.getDiscountAmount());
			orderInfo.setPaidPrice(complateOrderRequest.getPaidAmount());
			orderInfo.setOddStatus(complateOrderRequest.getExceptionReason());
			// Only a top-level region reaches this point with a region, so its new order is marked
			// as having child orders.
			if(!Objects.isNull(parkRegion)){
				orderInfo.setRegionId(parkRegion.getId());
				orderInfo.setHasSon(1);
			}

			/**	 记录订单信息			**/
			orderInfoDao.insert(orderInfo);
			logger.info("<完整订单记录上报服务> 插入订单信息表完成，orderNum：{}", orderNum);

			/**	 记录订单--进场记录--入场信息			**/
			BeanUtils.copyProperties(complateOrderRequest, orderEnexRecord_enter);
			orderEnexRecord_enter.setRecordType(1);
			orderEnexRecord_enter.setOrderNum(orderNum);
			orderEnexRecord_enter.setLocalOrderNum(orderId);
			orderEnexRecord_enter.setEnterNo(names[0]);
			orderEnexRecord_enter.setImage(complateOrderRequest.getEnterImage());
			orderEnexRecord_enter.setChannelId(complateOrderRequest.getInChannelId());
			orderEnexRecord_enter.setExitTime(null);// 避免逻辑问题导致的脏数据
			if(!Objects.isNull(parkRegion)){
				orderEnexRecord_enter.setRegionId(parkRegion.getId());
			}
			orderEnexRecordDao.insert(orderEnexRecord_enter);
			logger.info("<离场服务> 插入订单出入表入场部分完成，orderNum：{}", orderNum);
		}

		/** 记录订单--出场信息			**/
		OrderEnexRecord orderEnexRecord_exit = orderEnexRecord_enter;
		orderEnexRecord_exit.setRecordType(2);
		orderEnexRecord_exit.setExitNo(names[1]);
		orderEnexRecord_exit.setImage(complateOrderRequest.getExitImage());
		orderEnexRecord_exit.setChannelId(complateOrderRequest.getOutChannelId());
		orderEnexRecord_exit.setOperAccount(complateOrderRequest.getUserAccount());
		orderEnexRecord_exit.setLocalOrderNum(orderId);
		orderEnexRecord_exit.setExitTime(complateOrderRequest.getExitTime());
		if(!Objects.isNull(parkRegion)){
			orderEnexRecord_exit.setRegionId(parkRegion.getId());
			// Only the exit row gets hasSon here; the entry row written above does not.
			orderEnexRecord_exit.setHasSon(1);
		}
		orderEnexRecordDao.insert(orderEnexRecord_exit);
		logger.info("<离场服务> 插入订单出入表离场部分完成，orderNum：{}", orderNum);

		Map<String, String> map = new HashMap<String, String>();
		map.put("orderId", orderId);

		/**完整  订单记录上报接口目前只处理 两种情况一种是只有订单信息的 上传处理
		 * 										   一种是有订单缴费明细的  表明已经通过智能出场处理支付了
		 **/

		List<ExitCommonRequest.PaidInfo> paidInfo = complateOrderRequest.getPaidInfo();
		// Payment handling matches the child path: the paid items are settled under this order
		// number, and a non-200 result is returned in place of the success map.
		if(paidInfo != null){
			ObjectResponse objectResponse = exitPayDealServiceImpl.exitPayDeal(complateOrderRequest.getPaidInfo(),parkId,orderNum);
			if(objectResponse.getCode().equals("200")){
				return ResponseUtils.returnSuccessResponse(map);
			}else {
				return objectResponse;
			}
		}
		return ResponseUtils.returnSuccessResponse(map);
	}
}
