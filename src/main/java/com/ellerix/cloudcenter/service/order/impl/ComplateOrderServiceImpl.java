/*
 * Records a finished parking order reported as one request. It resolves the entry and exit channel
 * ids to device names, looks up the region of the last resolved device, and stores the order
 * either as a master order or as a son order under that region. Both save paths match an existing
 * record by the request's order id and park id. They update that record when plate number and
 * entry time agree, reject the request with 405 otherwise, and insert a new record when none
 * exists. Each path then inserts or updates the matching car entry/exit record and, when payment
 * details are present, passes them to ExitPayDealServiceImpl.
 */
package com.ellerix.cloudcenter.service.order.impl;

import com.ellerix.cloudcenter.api.ComplateOrderService;
import com.ellerix.cloudcenter.api.request.ComplateOrderRequest;
import com.ellerix.cloudcenter.api.request.ExitCommonRequest;
import com.ellerix.cloudcenter.dao.order.OrderCarInfoDao;
import com.ellerix.cloudcenter.dao.order.OrderInfoDao;
import com.ellerix.cloudcenter.dao.order.OrderSonCarInfoDao;
import com.ellerix.cloudcenter.dao.order.OrderSonInfoDao;
import com.ellerix.cloudcenter.dao.park.ParkInoutdeviceDao;
import com.ellerix.cloudcenter.dao.park.RegionDao;
import com.ellerix.cloudcenter.domain.order.OrderSonCarInfo;
import com.ellerix.cloudcenter.domain.order.OrderSonInfo;
import com.ellerix.cloudcenter.domain.park.ParkInoutdevice;
import com.ellerix.cloudcenter.domain.park.ParkRegion;
import com.ellerix.commonbase.CodeTools;
import com.ellerix.commonbase.ToolsUtil;
import com.ellerix.commonbase.constants.CodeConstants;
import com.ellerix.commonbase.domain.OrderCarInfo;
import com.ellerix.commonbase.domain.OrderInfo;
import com.ellerix.commonbase.domain.response.ObjectResponse;
import com.ellerix.commonbase.util.ResponseUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 完整订单记录上报服务层
 */
@Service("complateOrderService")
public class ComplateOrderServiceImpl implements ComplateOrderService {
    private static final Logger log = LoggerFactory.getLogger(ComplateOrderServiceImpl.class);
    @Autowired
    private OrderInfoDao orderInfoDao;
    @Autowired
    private OrderCarInfoDao orderCarInfoDao;
    /**
     * Receives the request's payment details after the order and car records have been saved.
     */
    @Autowired
    private ExitPayDealServiceImpl exitPayDealServiceImpl;
    @Autowired
    private ParkInoutdeviceDao parkInoutdeviceDao;
    @Autowired
    private RegionDao regionDao;
    @Autowired
    private OrderSonInfoDao orderSonInfoDao;
    @Resource
    private OrderSonCarInfoDao orderSonCarInfoDao;

    /**
     * An order is flagged as an abnormal exit only when isExceptionExit is 1 and the exit time
     * differs from the entry time. For example, a flag of 1 with equal times still stores status
     * 2. A given channel id with no registered device returns 402 before anything is written.
     */
    @Override
    public ObjectResponse complateOrder(ComplateOrderRequest complateOrderRequest) {
        boolean isExceptionExit = false;
        //属于非正常出场(逃费车)
        if (complateOrderRequest.getIsExceptionExit() != null
                && complateOrderRequest.getIsExceptionExit() == 1
                && !complateOrderRequest.getExitTime().equals(complateOrderRequest.getEnterTime())) {
            isExceptionExit = true;
        }

        Long parkId = complateOrderRequest.getParkId();
        String inChannelId = complateOrderRequest.getInChannelId();
        String outChannelId = complateOrderRequest.getOutChannelId();
        // n advances for every channel id, so names[0] holds the entry name and names[1] the exit
        // name, each staying null when its channel id is empty.
        String[] names = new String[2];
        int n = 0;
        ParkInoutdevice parkInoutdevice = null;

        // Empty channel ids are skipped but still advance n. If only the exit id is given, names
        // becomes {null, exitName} and parkInoutdevice holds the exit device.
        for (String channelId : new String[]{inChannelId, outChannelId}) {
            if (!ToolsUtil.isNull(channelId)) {
                parkInoutdevice = parkInoutdeviceDao.selectByCode(parkId, channelId);
                if (null == parkInoutdevice) {
                    log.info("[车辆入场服务] 通道编号无效：{}", channelId);
                    return ResponseUtils.returnErrorResponse("402", "channelId未被注册");
                }
                names[n] = parkInoutdevice.getInandoutName();
            }
            n++;
        }
        // When both channel ids are empty, or the device has no region, parkRegion stays null. The
        // request then falls through to the master path and no region id is stored.
        ParkRegion parkRegion = null;
        //按最后查到的通道所属区域决定保存主订单还是子订单
        if (Objects.nonNull(parkInoutdevice) && !Objects.isNull(parkInoutdevice.getRegionId())){
            parkRegion =  regionDao.load(parkInoutdevice.getRegionId().longValue());
        }
        if (Objects.isNull(parkRegion)){
            return saveMasterOrder(complateOrderRequest, names, parkRegion, isExceptionExit);
        }
        // A fatherRelationId of 0 sends the order to the master table with this region's id. Any
        // other value routes it to the son table.
        if(parkRegion.getFatherRelationId() == 0){
            return saveMasterOrder(complateOrderRequest, names, parkRegion, isExceptionExit);
        }else {
            // For a region with a non-zero fatherRelationId, a device whose isMaster is 1 is
            // refused with a bare 500 code and nothing is saved.
            if (!Objects.isNull(parkInoutdevice.getIsMaster()) &&  parkInoutdevice.getIsMaster() == 1){
                return ResponseUtils.returnErrorResponse("500");
            }
            return saveSonOrder(complateOrderRequest, names, parkRegion, isExceptionExit);
        }
    }

    /**
     * Saves the order in the son table, keyed by local order id and park id, and then saves the
     * son car record, keyed by the son order's id. The freshly generated orderNum survives only
     * when there is no existing son record and no master order with the same local order id in
     * this park. Otherwise the existing son's or the master's orderNum is reused, so a son order
     * carries its master's orderNum.
     */
    private ObjectResponse saveSonOrder(ComplateOrderRequest complateOrderRequest, String[] names, ParkRegion parkRegion,
                                        boolean isExceptionExit) {
        Long parkId = complateOrderRequest.getParkId();
        String orderId = complateOrderRequest.getOrderId(),
                orderNum = CodeTools.GenerateOrderNum();
        OrderSonInfo orderInfoSearch = new OrderSonInfo();
        orderInfoSearch.setLocalOrderNum(orderId);
        orderInfoSearch.setParkId(parkId);
        OrderSonInfo orderSonInfo = orderSonInfoDao.selectSonById(orderInfoSearch);
        boolean hasEnter = false;
        // An existing son record counts as the same visit only if both plate number and entry time
        // match. Any mismatch means the order id was reused, and the method returns 405 without
        // writing.
        if (orderSonInfo != null) {
            if (orderSonInfo.getPlateNum().equals(complateOrderRequest.getPlateNum())
                    && orderSonInfo.getEnterTime().equals(complateOrderRequest.getEnterTime())) {
                hasEnter = true;
                orderNum = orderSonInfo.getOrderNum();
            } else {
                log.info("[车辆入场服务] orderId重复，参数：[{},{}]", parkId, orderId);
                return new ObjectResponse("405", CodeConstants.getName("405"));
            }
        }
        // An update overwrites only type, car type, status, operator, prices, exception reason and
        // exit time. Entry data and region stay as first stored.
        if (hasEnter) {
            orderSonInfo.setType(complateOrderRequest.getType());
            orderSonInfo.setCarType(complateOrderRequest.getCarType());
            // Status 4 is stored for an abnormal exit and 2 otherwise.
            orderSonInfo.setServiceStatus(isExceptionExit ? 4 : 2);
            orderSonInfo.setOperAccount(complateOrderRequest.getUserAccount());
            orderSonInfo.setTotalPrice(complateOrderRequest.getTotalAmount());
            orderSonInfo.setDiscountPrice(complateOrderRequest.getDiscountAmount());
            orderSonInfo.setPaidPrice(complateOrderRequest.getPaidAmount());
            orderSonInfo.setOddStatus(complateOrderRequest.getExceptionReason());
            orderSonInfo.setExitTime(complateOrderRequest.getExitTime());
            orderSonInfoDao.updateByOrderNum(orderSonInfo);
        } else {
            orderSonInfo = new OrderSonInfo();
            // copyProperties first fills every same-named property from the request. The setters
            // after it cover fields whose names differ, such as the amount fields that map to
            // price fields.
            BeanUtils.copyProperties(complateOrderRequest, orderSonInfo);
            orderSonInfo.setLocalOrderNum(orderId);
            orderSonInfo.setOrderNum(orderNum);
            orderSonInfo.setServiceStatus(isExceptionExit ? 4 : 2);
            orderSonInfo.setOperAccount(complateOrderRequest.getUserAccount());
            orderSonInfo.setTotalPrice(complateOrderRequest.getTotalAmount());
            orderSonInfo.setDiscountPrice(complateOrderRequest.getDiscountAmount());
            orderSonInfo.setPaidPrice(complateOrderRequest.getPaidAmount());
            orderSonInfo.setOddStatus(complateOrderRequest.getExceptionReason());
            if (!Objects.isNull(parkRegion)) {
                orderSonInfo.setRegionId(parkRegion.getId());
            }

            OrderInfo orderInfo = new OrderInfo();
            orderInfo.setLocalOrderNum(orderId);
            orderInfo.setParkId(parkId);
            // If a master order already exists for this local order id, it is marked as having a
            // son. Its orderNum then replaces the generated one before the son row is inserted.
            OrderInfo orderInfo1 = orderInfoDao.selectOneByEntity(orderInfo);
            if (!Objects.isNull(orderInfo1)){
                orderInfo1.setHasSon(1);
                orderInfoDao.updateByOrderNum(orderInfo1);
                log.info("[完整订单记录上报服务--子订单] 更新主订单表完成，orderNum：{}", orderNum);
                orderNum = orderInfo1.getOrderNum();
                orderSonInfo.setOrderNum(orderNum);
            }

            orderSonInfoDao.insertWithPlateNum2(orderSonInfo);
            log.info("[完整订单记录上报服务--子订单] 插入订单信息表完成，orderNum：{}", orderNum);
        }

        // The car record is found by the son order's id. On the update path, that id comes from
        // the stored row.
        OrderSonCarInfo sonCarInfo = orderSonCarInfoDao.selectByOrderSonId(orderSonInfo.getId());
        if (sonCarInfo == null){
            sonCarInfo = new OrderSonCarInfo();
        }
        // Excluding id keeps the id of a found record, so the id check below updates an existing
        // record and inserts a new one.
        BeanUtils.copyProperties(complateOrderRequest, sonCarInfo,new String[]{"id"});
        sonCarInfo.setOrderSonId(orderSonInfo.getId());
        sonCarInfo.setOrderNum(orderNum);
        // names[0] and names[1] hold the entry and exit device names, or null where that channel
        // id was empty.
        sonCarInfo.setEnterNo(names[0]);
        sonCarInfo.setEnterChannelId(complateOrderRequest.getInChannelId());
        sonCarInfo.setEnterImage(complateOrderRequest.getEnterImage());
        sonCarInfo.setSmallEnterImage(complateOrderRequest.getEnterSmallImage());
        sonCarInfo.setExitNo(names[1]);
        sonCarInfo.setExitChannelId(complateOrderRequest.getOutChannelId());
        sonCarInfo.setExitImage(complateOrderRequest.getExitImage());
        sonCarInfo.setSmallExitImage(complateOrderRequest.getExitSmallImage());
        if (sonCarInfo.getId() == null) {
            orderSonCarInfoDao.insert(sonCarInfo);
            log.info("[离场服务] 插入订单出入表入场部分完成，orderNum：{}", orderNum);
        } else {
            orderSonCarInfoDao.updateById(sonCarInfo);
            log.info("[离场服务] 插入订单出入表离场部分完成，orderNum：{}", orderNum);
        }

        Map map = new HashMap();
        map.put("orderId", orderId);
        List<ExitCommonRequest.PaidInfo> paidInfo = complateOrderRequest.getPaidInfo();
        // Payment is processed only when paidInfo is non-null; an empty list is still passed on. A
        // non-200 payment result is returned in place of the success map, even though the order
        // and car records are already written.
        if (paidInfo != null) {
            ObjectResponse objectResponse = exitPayDealServiceImpl.exitPayDeal(complateOrderRequest.getPaidInfo(), parkId, orderNum, complateOrderRequest.getPlateNum());
            if (objectResponse.getCode().equals("200")) {
                return ResponseUtils.returnSuccessResponse(map);
            } else {
                return objectResponse;
            }
        }
        return ResponseUtils.returnSuccessResponse(map);
    }

    /**
     * Mirrors saveSonOrder on the master order table. Here the car record is found by orderNum
     * rather than by an order id.
     */
    private ObjectResponse saveMasterOrder(ComplateOrderRequest complateOrderRequest, String[] names, ParkRegion parkRegion,
                                           boolean isExceptionExit) {
        Long parkId = complateOrderRequest.getParkId();
        String orderId = complateOrderRequest.getOrderId(),
                orderNum = CodeTools.GenerateOrderNum();
        OrderInfo orderInfoSearch = new OrderInfo();
        orderInfoSearch.setLocalOrderNum(orderId);
        orderInfoSearch.setParkId(parkId);
        OrderInfo orderInfoResult = orderInfoDao.selectOneByEntity(orderInfoSearch);
        boolean hasEnter = false;
        if (orderInfoResult != null) {
            if (orderInfoResult.getPlateNum().equals(complateOrderRequest.getPlateNum())
                    && orderInfoResult.getEnterTime().equals(complateOrderRequest.getEnterTime())) {
                hasEnter = true;
                orderNum = orderInfoResult.getOrderNum();
            } else {
                log.info("[车辆入场服务] orderId重复，参数：[{},{}]", parkId, orderId);
                return new ObjectResponse("405", CodeConstants.getName("405"));
            }
        }
        if (hasEnter) {
            orderInfoResult.setType(complateOrderRequest.getType());
            orderInfoResult.setCarType(complateOrderRequest.getCarType());
            orderInfoResult.setServiceStatus(isExceptionExit ? 4 : 2);
            orderInfoResult.setOperAccount(complateOrderRequest.getUserAccount());
            orderInfoResult.setTotalPrice(complateOrderRequest.getTotalAmount());
            orderInfoResult.setDiscountPrice(complateOrderRequest.getDiscountAmount());
            orderInfoResult.setPaidPrice(complateOrderRequest.getPaidAmount());
            orderInfoResult.setOddStatus(complateOrderRequest.getExceptionReason());
            orderInfoResult.setExitTime(complateOrderRequest.getExitTime());
            orderInfoResult.setOperAccount(complateOrderRequest.getUserAccount());
            orderInfoDao.updateByOrderNum(orderInfoResult);
        } else {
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
            // On the master path, a non-null region always has fatherRelationId 0. A new order
            // then gets that region's id and hasSon set to 1.
            if (!Objects.isNull(parkRegion)) {
                orderInfo.setRegionId(parkRegion.getId());
                orderInfo.setHasSon(1);
            }
            orderInfoDao.insertWithPlateNum2(orderInfo);
            log.info("[完整订单记录上报服务] 插入订单信息表完成，orderNum：{}", orderNum);
        }

        // orderNum is either the stored order's number or the one just generated and inserted. A
        // repeated report for the same visit therefore finds and updates the same car record.
        OrderCarInfo orderCarInfo = orderCarInfoDao.selectByOrderNum(orderNum);
        if (orderCarInfo == null) {
            orderCarInfo = new OrderCarInfo();
        }
        BeanUtils.copyProperties(complateOrderRequest, orderCarInfo,new String[]{"id"});
        orderCarInfo.setOrderNum(orderNum);
        orderCarInfo.setEnterNo(names[0]);
        orderCarInfo.setEnterChannelId(complateOrderRequest.getInChannelId());
        orderCarInfo.setEnterImage(complateOrderRequest.getEnterImage());
        orderCarInfo.setSmallEnterImage(complateOrderRequest.getEnterSmallImage());
        orderCarInfo.setExitNo(names[1]);
        orderCarInfo.setExitChannelId(complateOrderRequest.getOutChannelId());
        orderCarInfo.setExitImage(complateOrderRequest.getExitImage());
        orderCarInfo.setSmallExitImage(complateOrderRequest.getExitSmallImage());
        if (orderCarInfo.getId() == null) {
            orderCarInfoDao.insert(orderCarInfo);
            log.info("[离场服务] 插入订单出入表入场部分完成，orderNum：{}", orderNum);
        } else {
            orderCarInfoDao.updateById(orderCarInfo);
            log.info("[离场服务] 插入订单出入表离场部分完成，orderNum：{}", orderNum);
        }

        Map map = new HashMap();
        map.put("orderId", orderId);
        List<ExitCommonRequest.PaidInfo> paidInfo = complateOrderRequest.getPaidInfo();
        // Same payment hand-off as the son path, using the master orderNum.
        if (paidInfo != null) {
            ObjectResponse objectResponse = exitPayDealServiceImpl.exitPayDeal(complateOrderRequest.getPaidInfo(), parkId, orderNum, complateOrderRequest.getPlateNum());
            if (objectResponse.getCode().equals("200")) {
                return ResponseUtils.returnSuccessResponse(map);
            } else {
                return objectResponse;
            }
        }
        return ResponseUtils.returnSuccessResponse(map);
    }
}
