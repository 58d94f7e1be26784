/*
 * Serves parking orders across one or more car parks. It answers counted and paged queries on cars
 * that have entered or left, records orders paid afterwards, corrects plates, car types and order
 * types, classifies a plate as month card, VIP, visit or temporary, and settles fees from a
 * stored-value card. Most paths turn park codes into park ids through parkDao, then read or write
 * order rows through orderInfoDao. Results are enriched with park names, entry and exit images
 * from ossService, and fee data from the p2c, pnc and query-fee services. Plate corrections start
 * in modifyCar(String, String, Integer) or checkSecRecognition and end in the private modifyCar,
 * which writes an OrderModifyRecord and updates the MadePlate entry after each successful change.
 * Order times are held as epoch seconds, so incoming Date values are divided by 1000 before
 * querying and multiplied by 1000 when response dates are built.
 */
package com.ellerix.cloudcenter.service.order.impl;

import com.alibaba.csp.sentinel.annotation.SentinelResource;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.github.pagehelper.PageHelper;
import com.google.common.collect.Lists;
import com.ellerix.api.OssService;
import com.ellerix.cloudcenter.api.OrderPayService;
import com.ellerix.cloudcenter.api.OrderService;
import com.ellerix.cloudcenter.api.ParkVisitService;
import com.ellerix.cloudcenter.api.StoreCardService;
import com.ellerix.cloudcenter.api.VipCarService;
import com.ellerix.cloudcenter.api.request.QueryOrderFeeRequest;
import com.ellerix.cloudcenter.api.request.SearchCarRequest;
import com.ellerix.cloudcenter.api.response.EnterCarDto;
import com.ellerix.cloudcenter.api.response.ExitCarDto;
import com.ellerix.cloudcenter.api.response.MonthOrderDto;
import com.ellerix.cloudcenter.api.response.OrderDto;
import com.ellerix.cloudcenter.api.response.PlateTypeDto;
import com.ellerix.cloudcenter.api.response.QueryOrderFeeResponse;
import com.ellerix.cloudcenter.api.response.SearchCarResponse;
import com.ellerix.cloudcenter.common.DateRangeUtils;
import com.ellerix.cloudcenter.common.anno.DS_SLAVE;
import com.ellerix.cloudcenter.common.tool.FuzzyPlateTools;
import com.ellerix.cloudcenter.dao.made.MadePlateDao;
import com.ellerix.cloudcenter.dao.monthcar.MonthInfoDao;
import com.ellerix.cloudcenter.dao.monthcar.MonthOrderDao;
import com.ellerix.cloudcenter.dao.order.OrderAfterPayDao;
import com.ellerix.cloudcenter.dao.order.OrderCarInfoDao;
import com.ellerix.cloudcenter.dao.order.OrderInfoDao;
import com.ellerix.cloudcenter.dao.order.OrderModifyRecordDao;
import com.ellerix.cloudcenter.dao.order.OrderPayDao;
import com.ellerix.cloudcenter.dao.park.ParkConfigDao;
import com.ellerix.cloudcenter.dao.park.ParkDao;
import com.ellerix.cloudcenter.dao.park.ParkFreespaceDao;
import com.ellerix.cloudcenter.dao.park.ParkInoutdeviceDao;
import com.ellerix.cloudcenter.dao.vehicle.VehiclePlateDao;
import com.ellerix.cloudcenter.domain.made.MadePlate;
import com.ellerix.cloudcenter.domain.monthcar.MonthInfo;
import com.ellerix.cloudcenter.domain.order.ModifyCarDto;
import com.ellerix.cloudcenter.domain.order.OrderAfterPay;
import com.ellerix.cloudcenter.domain.park.Park;
import com.ellerix.cloudcenter.domain.park.ParkConfig;
import com.ellerix.cloudcenter.domain.park.ParkFreespace;
import com.ellerix.cloudcenter.domain.park.ParkInoutdevice;
import com.ellerix.cloudcenter.domain.storecard.StoreCard;
import com.ellerix.cloudcenter.domain.vehicle.VehiclePlate;
import com.ellerix.cloudcenter.domain.vip.VipType;
import com.ellerix.cloudcenter.service.monthcar.impl.MonthCarServiceImpl;
import com.ellerix.cloudcenter.service.queryfee.impl.P2cQueryFeeServiceImpl;
import com.ellerix.cloudcenter.service.queryfee.impl.PncQueryFeeServiceImpl;
import com.ellerix.cloudcenter.service.sentinel.ExceptionUtils;
import com.ellerix.commonbase.CodeTools;
import com.ellerix.commonbase.DateTools;
import com.ellerix.commonbase.ResultTools;
import com.ellerix.commonbase.ToolsUtil;
import com.ellerix.commonbase.constants.CodeConstants;
import com.ellerix.commonbase.constants.CodeConstantsEnum;
import com.ellerix.commonbase.constants.PlateTypeEnum;
import com.ellerix.commonbase.domain.OrderCarInfo;
import com.ellerix.commonbase.domain.OrderInfo;
import com.ellerix.commonbase.domain.OrderModifyRecord;
import com.ellerix.commonbase.domain.OrderPay;
import com.ellerix.commonbase.domain.response.ObjectResponse;
import com.ellerix.commonbase.domain.response.PageQuery;
import com.ellerix.commonbase.exception.ResponseBodyException;
import com.ellerix.commonbase.util.ResponseUtils;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.apache.http.util.TextUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

/**
 * <p>
 * 订单 服务实现类
 */
@Service("orderService")
public class OrderServiceImpl implements OrderService {
    private static final Logger log = LoggerFactory.getLogger(OrderServiceImpl.class);

    @Autowired
    private OrderInfoDao orderInfoDao;
    @Autowired
    private ParkDao parkDao;

    /**
     * Fee lookup used only by getSearchCarResponse, to fill in the pay status of results that are
     * not month-card orders.
     */
    @Autowired
    private QueryOrderFeeServiceImpl queryOrderFeeService;
    @Resource
    private OrderCarInfoDao orderCarInfoDao;
    @Autowired
    private OssService ossService;
    /**
     * Delegate for the three p2cQueryFee overloads; pncQueryFeeService below serves pncQueryFee.
     */
    @Autowired
    private P2cQueryFeeServiceImpl p2cQueryFeeService;
    @Autowired
    private PncQueryFeeServiceImpl pncQueryFeeService;

    @Autowired
    private ParkInoutdeviceDao parkInoutdeviceDao;
    @Autowired
    private ParkConfigDao parkConfigDao;
    @Autowired
    private OrderPayDao orderPayDao;
    @Autowired
    private MonthOrderDao monthOrderDao;
    @Autowired
    private OrderPayService orderPayService;
    @Autowired
    private MonthInfoDao monthInfoDao;
    @Autowired
    private ParkFreespaceDao parkFreespaceDao;
    /**
     * Gives the first answer in getPlateType. Its Boolean result is unboxed in getPlateTypeDto, so
     * it must not be null.
     */
    @Autowired
    private MonthCarServiceImpl monthCarService;
    @Autowired
    private VehiclePlateDao vehiclePlateDao;
    @Autowired
    private VipCarService vipCarService;
    @Autowired
    private ParkVisitService parkVisitService;
    @Autowired
    private OrderAfterPayDao orderAfterPayDao;
    @Autowired
    private MadePlateDao madePlateDao;
    @Autowired
    private OrderModifyRecordDao orderModifyRecordDao;

    /**
     * Order type checked in getSearchCarResponse; orders of this type skip the fee query.
     */
    private static final Integer MONTH_CARD = 2; // 月卡
    /**
     * Pay status given to month-card results in getSearchCarResponse in place of a queried status.
     */
    private static final Integer NO_NEED_PAY = 1; // 不需要支付
    /**
     * Threshold for checkSecRecognition. A second recognition with reliability below this value is
     * only stored, and one at or above it triggers a plate correction. For example, 79 is stored
     * and 80 is applied.
     */
    private static final Integer RELIABILITY_LIMT = 80;

    @Autowired
    private StoreCardService storeCardService;

    /**
     * 保存后付费车辆
     */
    public ObjectResponse addOrderAfterPay(Long parkId, QueryOrderFeeResponse queryOrderFeeResponse) {
        // Copies the fee response into a new OrderAfterPay row with a freshly generated trade
        // number; the row's paid price takes the response's unpaid amount. Any failure, including
        // a null parkId or a null response, is logged and returned as an ERROR result rather than
        // thrown.
        try {
            OrderAfterPay orderAfterPay = new OrderAfterPay();
            orderAfterPay.setOrderNum(queryOrderFeeResponse.getOrderNum());
            orderAfterPay.setPlateNum(queryOrderFeeResponse.getPlateNum());
            String tradeNo = CodeTools.GenerateTradeNo();
            orderAfterPay.setTradeNo(tradeNo);
            // Narrows the Long park id to int, so ids beyond the int range would wrap.
            orderAfterPay.setParkId(parkId.intValue());
            orderAfterPay.setPaidPrice(queryOrderFeeResponse.getUnpayPrice());
            orderAfterPay.setTotalPrice(queryOrderFeeResponse.getTotalAmount());
            orderAfterPay.setDiscountPrice(queryOrderFeeResponse.getDiscountPrice());
            orderAfterPayDao.insert(orderAfterPay);
        } catch (Exception e) {
            log.error("处理失败: {}. parkId[{}], queryOrderFeeResponse[{}]", e.getMessage(), parkId, queryOrderFeeResponse, e);
            return ResultTools.fail(CodeConstantsEnum.ERROR);
        }
        return ResultTools.success();
    }

    /**
     * 查询后付费车辆
     */
    public ObjectResponse<List<OrderAfterPay>> selectAfterPayList() {
        // Passes 0 as the only filter argument to the DAO and returns whatever list comes back,
        // empty or not, as success.
        List<OrderAfterPay> orderAuthInfos = orderAfterPayDao.selectAfterPay(0);
        return ResultTools.success(orderAuthInfos);
    }

    /**
     * 更新后付费车辆
     */
    public ObjectResponse updateAfterPay(OrderAfterPay orderAfterPay) {
        // Stamps the update time before writing, so callers need not set it; the rest of the
        // entity is written as given.
        orderAfterPay.setUpdateTime(new Date());
        this.orderAfterPayDao.update(orderAfterPay);
        return ResultTools.success();
    }

    /**
     * 获取异常车辆信息
     */
    public ObjectResponse<List<EnterCarDto>> getAlarmPlateList(String parkCode, Date startTime, Date endTime) {
        // Starts with an empty list, so a blank parkCode, or codes that resolve to no park ids,
        // still produce a success with no entries.
        List<EnterCarDto> list = new ArrayList<EnterCarDto>();
        try {
            // 根据车场编码查询车场数据
            if (!TextUtils.isEmpty(parkCode)) {
                // parkCode may hold several comma-separated codes, such as "P1,P2". selectByCodes
                // turns them into one string of park ids, which the later query takes as it is.
                String[] split = parkCode.split(",");
                if (null != split && split.length > 0) {
                    String parkid = parkDao.selectByCodes(split);
                    if (!TextUtils.isEmpty(parkid)) {
                        // A null startTime is passed on as null; otherwise it is formatted by
                        // DateTools.getFormat before the query.
                        String timeString = Objects.isNull(startTime) ? null : DateTools.getFormat(startTime);
                        log.info("getAlarmPlateList ====>{}", timeString);
                        List<OrderInfo> strings = orderInfoDao.selectMadeOrders(parkid, timeString);
                        for (int i = 0; i < strings.size(); i++) {
                            EnterCarDto enterCarDto = new EnterCarDto();
                            OrderInfo orderInfo = strings.get(i);
                            // Each order from selectMadeOrders is passed back to selectOneByEntity
                            // as a filter, and the park of the result is loaded for its name. A
                            // missing row or park throws into the catch below, which fails the
                            // whole call.
                            OrderInfo orderInfo1 = orderInfoDao.selectOneByEntity(orderInfo);
                            Park park = parkDao.selectById(orderInfo1.getParkId());
                            enterCarDto.setPlateNumber(orderInfo1.getPlateNum());
                            enterCarDto.setParkName(park.getParkName());
                            enterCarDto.setOrderNum(orderInfo1.getOrderNum());
                            list.add(enterCarDto);
                        }
                    }
                }
            }
            return ResultTools.success(list);
        } catch (Exception e) {
            log.error("处理失败: {}. parkCode[{}], startTime[{}], endTime[{}]", e.getMessage(), parkCode, startTime, endTime, e);
            return ResultTools.fail(CodeConstantsEnum.ERROR);
        }
    }

    /**
     * 车场管家获取离场车辆总数据量接口
     */
    @DS_SLAVE
    @SentinelResource(value = "OrderService.countExitCarList", defaultFallback = "defaultFallbackHandle", fallbackClass = ExceptionUtils.class)
    public ObjectResponse<Map<String, Object>> countExitCarList(String parkCode, Date startTime, Date endTime, String plateNumber, Integer pageNo, Integer pageSize, List<Integer> type) {
        // Counts exit records across all parks named in the comma-separated parkCode. The plate is
        // upper-cased before the query, so "ab123" is searched as "AB123". Date bounds become
        // epoch seconds by integer division, for example 1,700,000,000,500 ms becomes
        // 1,700,000,000. A null parkCode throws on split and returns ERROR from the catch.
        try {
            // 根据车场编码查询车场数据
            String[] split = parkCode.split(",");
            String parkid = parkDao.selectByCodes(split);
            if (StringUtils.isNotEmpty(plateNumber)) {
                //大写
                plateNumber = plateNumber.toUpperCase();
            }
            int count = orderInfoDao.countExitRecords(parkid, Objects.isNull(startTime) ? null : startTime.getTime() / 1000, Objects.isNull(endTime) ? null : endTime.getTime() / 1000, plateNumber, type);

            Map<String, Object> map = new HashMap<>();
            // The count is wrapped in a map under the key "count" rather than returned on its own.
            map.put("count", count);

            return ResultTools.success(map);
        } catch (Exception e) {
            log.error("[车场管家获取离场车辆总数据量接口]处理失败: {}. parkCode[{}], startTime[{}], endTime[{}], plateNumber[{}], pageNo[{}], pageSize[{}], type[{}]", e.getMessage(), parkCode, startTime, endTime, plateNumber, pageNo, pageSize, type, e);
            return ResultTools.fail(CodeConstantsEnum.ERROR);
        }

    }

    /***
     * 订单删除
     */
    @Transactional(rollbackFor = Exception.class)
    public ObjectResponse delOrder(String orderNum) {
        // Does not remove the row. It sets service status 3 and writes an OrderModifyRecord with
        // action 2 and the current time, but only when that update touched a row. rollbackFor =
        // Exception.class makes a failing record insert, checked or unchecked, undo the status
        // change.
        OrderInfo orderinfo = orderInfoDao.selectByOrderNum(orderNum);
        if (orderinfo != null) {
            orderinfo.setServiceStatus(3);
            //修改服务状态
            Integer update = orderInfoDao.updateByOrderNum(orderinfo);
            if (update > 0) {
                OrderModifyRecord orderModifyRecord = new OrderModifyRecord();
                orderModifyRecord.setAction(2);
                orderModifyRecord.setOrderNum(orderNum);
                orderModifyRecord.setParkId(orderinfo.getParkId());
                orderModifyRecord.setModifyTime(DateTools.getFormat(new Date()));
                orderModifyRecordDao.insert(orderModifyRecord);
                return ResponseUtils.returnSuccessResponse();
            }
        }
        // Reached when no order has that number or when the status update changed no rows.
        return ResponseUtils.returnErrorResponse("404");
    }

    /**
     * 判断是否月卡车
     *
     * @param parkId
     * @param plateNumber
     * @return
     */
    private boolean isMonthCar(Long parkId, String plateNumber) {
        // True when monthInfoDao finds a month record for the plate in the park with 1 as the
        // third argument. Any record counts; its contents are not checked.
        MonthInfo monthInfo = monthInfoDao.selectByPlateNum(parkId, plateNumber, 1);
        if (monthInfo != null) {
            return true;
        }

        return false;
    }

    /**
     * 判断VIP车
     *
     * @param parkId
     * @param plateNumber
     * @return
     */
    private boolean isVipCar(Long parkId, String plateNumber) {
        // True whenever vipCarService reports success for the plate in the park; the returned
        // VipType itself is not read.
        ObjectResponse<VipType> validVipCar = vipCarService.getValidVipCar(parkId, plateNumber);
        if (ResultTools.isSuccess(validVipCar)) {
            return true;
        }

        return false;
    }

    /**
     * 校验输入的车牌号在场内是否已有同类型的入场记录
     */
    public ObjectResponse checkCar(String orderNum, String plateNumber, Integer carType) {
        // Looks up the order, then searches the same park for entry records that have the given
        // plate and the order's own type. Both outcomes come back through returnErrorResponse:
        // code "200" when no such record exists, and "405" when one does or when the order number
        // is unknown.
        OrderInfo order = new OrderInfo();
        order.setOrderNum(orderNum);
        OrderInfo orderinfo = orderInfoDao.selectByOrderNum(orderNum);
        if (orderinfo != null) {
            List<Integer> type = new ArrayList<>();
            // Only the order's own type filters the search, so a record of a different type with
            // the same plate does not count.
            type.add(orderinfo.getType());
            List<OrderInfo> orderInfos = orderInfoDao.selectEnterRecords(String.valueOf(orderinfo.getParkId()), null, null, plateNumber, type, null);
            if (orderInfos.size() == 0) {
                return ResponseUtils.returnErrorResponse("200");
            }
        }
        return ResponseUtils.returnErrorResponse("405");

    }

    /**
     * 车牌修改服务 临时处理
     */
    @Transactional
    public ObjectResponse modifyCar(String orderNum, String plateNumber, Integer carType) {
        // Rejects a blank order number, or a call that gives neither a new plate nor a new car
        // type, with code 400 before any query.
        if(StringUtils.isEmpty(orderNum) || (plateNumber == null && carType == null)){
            return ResponseUtils.returnErrorResponse("400");
        }
        OrderInfo orderinfo = orderInfoDao.selectByOrderNum(orderNum);
        if (orderinfo != null) {
            //0 未修改 1 车牌修改 2 车辆类型修改
            int correctType = 0;
            String beforeModify = null;//修改前数据
            String afterModify = null;//修改后数据
            // A new plate that differs from the stored one takes precedence even when carType is
            // also given; the car type is considered only when the plate is absent or unchanged.
            // For example, stored plate "AB123" with plateNumber "AB128" gives modify type 1, old
            // value "AB123" and new value "AB128".
            ModifyCarDto modifyCarDto = new ModifyCarDto();
            modifyCarDto.setOrderNum(orderNum);
            //两个条件判断修改车辆信息的类型
            if(plateNumber != null && !orderinfo.getPlateNum().equals(plateNumber)){
                correctType = 1;
                beforeModify = orderinfo.getPlateNum();
                afterModify = plateNumber;
            }else{
                // There is nothing to change when no car type is given or it equals the stored
                // one, so the result is 405. For example, stored car type 1 with carType 1 returns
                // 405, while carType 2 gives modify type 2, old "1" and new "2".
                if(carType == null || orderinfo.getCarType().equals(carType)){
                    return ResponseUtils.returnErrorResponse("405");
                }
                correctType = 2;
                beforeModify = String.valueOf(orderinfo.getCarType());
                afterModify = String.valueOf(carType);
            }
            modifyCarDto.setModifyType(correctType);
            modifyCarDto.setNewVal(afterModify);
            modifyCarDto.setOldVal(beforeModify);
            // Passes the prepared change to the DTO overload through this, not through the Spring
            // proxy. That overload reloads the order by number, and its writes run inside this
            // method's transaction.
            return modifyCar(modifyCarDto);
        }
        return ResponseUtils.returnErrorResponse("404");
    }

    /**
     * 修改车辆服务
     */
    public ObjectResponse modifyCar(ModifyCarDto dto) {
        // Sends action 2 to delOrder. Any other action reloads the order with an entity holding
        // only the order number and applies the change. A missing order yields 404.
        String orderNum = dto.getOrderNum();
        if (dto.getAction() == 2){
            return  delOrder(orderNum);
        }else {
            OrderInfo order=new OrderInfo();
            order.setOrderNum(orderNum);
            OrderInfo orderinfo = orderInfoDao.selectById(order);
            if (orderinfo != null) {
                return modifyCar(dto, orderinfo);
            }
        }
        return ResponseUtils.returnErrorResponse("404");
    }
    /**
     * 修改车辆服务
     */
    private ObjectResponse modifyCar(ModifyCarDto dto, OrderInfo orderinfo) {
        // Builds the audit record from the DTO first, then applies one of three kinds of change: 1
        // replaces the plate, 2 sets the car type, and 3 sets the order type and, optionally, the
        // car description. Any other modify type changes nothing, leaves updateRows at 0 and
        // returns the 500 failure.
        String orderNum = orderinfo.getOrderNum();
        Integer modifyType = dto.getModifyType();
        String newVal = dto.getNewVal();
        String oldVal = dto.getOldVal();
        String carDesc = dto.getCarDesc();
        int updateRows = 0;
        OrderModifyRecord modifyRecord = new OrderModifyRecord();
        modifyRecord.setAction(dto.getAction());
        modifyRecord.setCorrectType(modifyType);
        // The record keeps the number of the order passed in, even if the plate branch below
        // switches to updating a different order.
        modifyRecord.setOrderNum(orderNum);
        modifyRecord.setParkId(orderinfo.getParkId());
        modifyRecord.setBeforeModify(oldVal);
        modifyRecord.setAfterModify(newVal);
        if (modifyType == 1) {
            String plateNumber = newVal;
            // Searches entry records in the same park for the new plate. A hit means two orders in
            // the park would carry that plate after the change.
            List<OrderInfo> orderInfos = orderInfoDao.selectEnterRecords(String.valueOf(orderinfo.getParkId()), null, null, plateNumber, null, null);
            if (orderInfos.size() > 0) {
                OrderInfo orderInfo1 = orderInfos.get(0);
                // Keeps whichever order entered later and sets service status 3 on the other. If
                // the current order entered at 1000 s and the found one at 1200 s, the current one
                // is closed and the found one receives the plate update. If the found one entered
                // at 900 s, the found one is closed instead.
                if (orderInfo1.getEnterTime() > orderinfo.getEnterTime()) {
                    orderinfo.setServiceStatus(3);
                    orderInfoDao.updateByOrderNum(orderinfo);
                    orderinfo = orderInfo1;
                } else {
                    orderInfo1.setServiceStatus(3);
                    orderInfoDao.updateByOrderNum(orderInfo1);
                }

                // 增加空车位
                ParkFreespace parkFreespace = parkFreespaceDao.selectByParkId(orderinfo.getParkId());
                // With one of the two orders closed, the park's free-space count goes up by one,
                // for example from 5 to 6. A park with no free-space row would throw here.
                int freeSpace = parkFreespace.getFreeSpace();
                freeSpace++;
                parkFreespace.setFreeSpace(freeSpace);
                parkFreespaceDao.update(parkFreespace);
                log.info("[修改车牌服务] 有重复订单，增加空车位，parkId：{},空车位：{}", orderinfo.getParkId(), freeSpace);
            }
            // Recomputes the order type from the new plate through getPlateType, so a corrected
            // plate that belongs to a month card or VIP changes the order's type as well.
            ObjectResponse<PlateTypeDto> plateType = getPlateType(orderinfo.getParkId(), plateNumber);
            PlateTypeDto data = plateType.getData();
            orderinfo.setPlateNum(plateNumber);
            // plateNum2 holds the plate without its first character, so "AB123" gives "B123".
            // StringUtils.substring does not throw, so a one-character plate gives an empty
            // string.
            orderinfo.setPlateNum2(StringUtils.substring(plateNumber, 1));
            orderinfo.setType(data.getPlateTypeEnum().getType());

            updateRows = orderInfoDao.updateByOrderNum(orderinfo);
        } else if (modifyType == 2) { // 修改车型
            // newVal must be a decimal integer string; anything else makes Integer.parseInt throw
            // NumberFormatException out of this method.
            String carType = newVal;
            //设置新车型
            orderinfo.setCarType(Integer.parseInt(carType));
            updateRows = orderInfoDao.updateByOrderNum(orderinfo);
        } else if (modifyType == 3) {
            Integer type = Integer.parseInt(newVal);
            orderinfo.setType(type);
            // The description is changed, and its before and after values recorded, only when the
            // DTO carries one; otherwise the stored description stays.
            if (ToolsUtil.isNotNull(carDesc)) {
                modifyRecord.setBeforeCardesc(orderinfo.getCarDesc());
                orderinfo.setCarDesc(carDesc);
                modifyRecord.setAfterCardesc(carDesc);
            }
            updateRows = orderInfoDao.updateByOrderNum(orderinfo);
        }
        // Only a write that touched a row produces the audit record and marks this order's
        // MadePlate entry with status 1 and the current time.
        if (updateRows > 0) {
            //更新成功，更新记录表
            modifyRecord.setModifyTime(DateTools.getFormat(new Date()));
            orderModifyRecordDao.insert(modifyRecord);
            MadePlate madePlate = new MadePlate();
            madePlate.setOrderNum(orderNum);
            madePlate.setUpdateTime(DateTools.getFormat(new Date()));
            madePlate.setStatus(1);
            updateMadePlate(madePlate);
            return ResponseUtils.returnSuccessResponse();
        }
        return ResponseUtils.returnErrorResponse("500", "修改车牌信息失败");
    }

    /**
     * 根据参数查询订单列表
     */
    @DS_SLAVE
    @SentinelResource(value = "OrderService.selectListByParam", defaultFallback = "defaultFallbackHandle", fallbackClass = ExceptionUtils.class)
    public ObjectResponse<List<OrderInfo>> selectListByParam(Long parkId, Long startTime, Long endTime, String plateNumber) {
        // An empty or null list is reported as 404 rather than as an empty success. Exceptions are
        // not caught here; the Sentinel annotation routes them to the defaultFallbackHandle in
        // ExceptionUtils.
        List<OrderInfo> list = orderInfoDao.selectListByParam(parkId, startTime, endTime, plateNumber);
        if (list != null && list.size() > 0) {
            return ResultTools.success(list);
        }
        return ResponseUtils.returnErrorResponse("404");
    }

    /**
     * 根据订单号查询订单
     */
    @Override
    public ObjectResponse<OrderInfo> findByOrderNum(String orderNum) {
        // Blank numbers are rejected with 400 before any query; a miss is logged and returned as
        // 404.
        if (StringUtils.isEmpty(orderNum)) {
            return ResponseUtils.returnErrorResponse("400");
        }
        OrderInfo orderInfo = orderInfoDao.selectByOrderNum(orderNum);
        if (orderInfo != null) {
            return ResponseUtils.returnSuccessResponse(orderInfo);
        }

        log.info("根据订单号查询订单，未找到结果，参数：{}", orderNum);
        return ResponseUtils.returnErrorResponse("404");
    }

    /**
     * 根据车场编号和车牌号查询场内订单
     */
    public ObjectResponse<OrderInfo> findInPark(String plateNum, String parkCode) {
        // Rejects blank plates and the two placeholder strings "未识别" and "无牌车" with 400 before
        // searching.
        if ((StringUtils.isEmpty(plateNum)) || ("未识别").equals(plateNum) || ("无牌车").equals(plateNum)) {
            return ResponseUtils.returnErrorResponse("400");
        }
        OrderInfo orderInfo = new OrderInfo();
        orderInfo.setPlateNum(plateNum);
        // Without a parkCode the search covers all parks. With one, the code must name an existing
        // park, because a null lookup result would throw when its id is read.
        if (parkCode != null) {
            Park park = parkDao.selectByCode(parkCode);
            orderInfo.setParkId(park.getId());
        }
        orderInfo = orderInfoDao.selectOneByEntity(orderInfo);
        // Only an order with service status 1 or 4 is returned. An order with any other status is
        // logged with its id and treated like a miss.
        if (orderInfo != null && (orderInfo.getServiceStatus().equals(1) || orderInfo.getServiceStatus().equals(4))) {
            return ResponseUtils.returnSuccessResponse(orderInfo);
        }
        if (orderInfo == null) {
            log.info("根据车场编号和车牌号未查询到场内订单，参数：{}, {}", plateNum, parkCode);
        } else {
            log.info("根据车场编号和车牌号查询到不符合标准的场内订单，参数：{}, {} : {}, {}", plateNum, parkCode, orderInfo.getId(), orderInfo.getServiceStatus());
        }
        // Both kinds of miss are answered with the 404 code and a fixed message.
        return ResultTools.fail(CodeConstantsEnum.ERROR_404.getCode(), "未找到入场记录");
    }

    /**
     * 通用查询车辆信息
     */
    @DS_SLAVE
    @SentinelResource(value = "OrderService.searchCarInfo", defaultFallback = "defaultFallbackHandle", fallbackClass = ExceptionUtils.class)
    public ObjectResponse<List<SearchCarResponse>> searchCarInfo(PageQuery<SearchCarRequest> pageQuery) {
        // Resolves the park from the request's park code, fetches one page of orders matching that
        // park and plate, and turns each order into a SearchCarResponse with a pay status and an
        // entry image. An unknown park yields 402, and an empty page yields 404.
        SearchCarRequest searchCarRequest = pageQuery.getParam();
        String parkCode = searchCarRequest.getParkCode();
        String plateNum = searchCarRequest.getPlateNum();

        Park park = parkDao.selectByCode(parkCode);
        if (park == null) {
            return ResponseUtils.returnErrorResponse("402", "车场未注册");
        }
        Long parkId = park.getId();

        List<OrderInfo> orderInfos = getOrderInfos(pageQuery, plateNum, parkId);

        if (orderInfos != null && orderInfos.size() > 0) {
            List<SearchCarResponse> list = new ArrayList<>();
            for (OrderInfo orderInfo1 : orderInfos) {
                SearchCarResponse searchCarResponse = getSearchCarResponse(parkCode, plateNum, orderInfo1);
                list.add(searchCarResponse);
            }

            return ResponseUtils.returnSuccessResponse(list);
        }
        return ResponseUtils.returnErrorResponse("404");
    }

    /**
     * Uses the set fields of the given entity as the filter for selectOneByEntity and returns the
     * single match, or 404.
     */
    public ObjectResponse<OrderInfo> findByOrderInfo(
            OrderInfo orderInfo) {
        OrderInfo orderInfoRet = orderInfoDao.selectOneByEntity(orderInfo);
        if (orderInfoRet != null) {
            return ResponseUtils.returnSuccessResponse(orderInfoRet);
        }
        return ResponseUtils.returnErrorResponse("404");
    }

    /**
     * Same counting path as countExitCarList but over entry records, with reliability passed
     * through as an extra filter.
     */
    @DS_SLAVE
    @SentinelResource(value = "OrderService.countEnterCarList", defaultFallback = "defaultFallbackHandle", fallbackClass = ExceptionUtils.class)
    public ObjectResponse<Map<String, Object>> countEnterCarList(String parkCode, Date startTime, Date endTime, String plateNumber, Integer pageNo, Integer pageSize, List<Integer> type, Integer reliability) {
        try {
            // 根据车场编码查询车场数据
            String[] split = parkCode.split(",");
            String parkid = parkDao.selectByCodes(split);
            if (StringUtils.isNotEmpty(plateNumber)) {
                //大写
                plateNumber = plateNumber.toUpperCase();
            }
            int count = orderInfoDao.countEnterRecords(parkid, Objects.isNull(startTime) ? null : startTime.getTime() / 1000, Objects.isNull(endTime) ? null : endTime.getTime() / 1000, plateNumber, type, reliability);

            Map<String, Object> map = new HashMap<>();
            map.put("count", count);
            return ResultTools.success(map);
        } catch (Exception e) {
            log.error("[车场管家获取入场车辆总条数接口]处理失败: {}. parkCode[{}], startTime[{}], endTime[{}], plateNumber[{}], pageNo[{}], pageSize[{}], type[{}], reliability[{}]", e.getMessage(), parkCode, startTime, endTime, plateNumber, pageNo, pageSize, type, reliability, e);
            return ResultTools.fail(CodeConstantsEnum.ERROR);
        }

    }

    /**
     * 车场管家获取入场车辆接口
     */
    @DS_SLAVE
    @SentinelResource(value = "OrderService.getEnterCarList", defaultFallback = "defaultFallbackHandle", fallbackClass = ExceptionUtils.class)
    public ObjectResponse<List<EnterCarDto>> getEnterCarList(String parkCode, Date startTime, Date endTime, String
            plateNumber, Integer pageNo, Integer pageSize, List<Integer> type, Integer reliability) {
        // Lists cars recorded as entered, one page at a time. Each row carries the park name, the
        // entry image and entry lane, the time parked so far, and a reliability flag when a
        // made-plate number exists for the order.
        try {
            String[] split = parkCode.split(",");
            String parkid = parkDao.selectByCodes(split);
            // Drops one trailing comma from the id list, so "12,15," becomes "12,15". A null id
            // string throws here and returns ERROR from the catch.
            if (parkid.endsWith(",")) {
                parkid = parkid.substring(0, parkid.length() - 1);
            }
            log.info("getEnterCarList  ==> {} {} {} {} {}", parkid, startTime, plateNumber, type, reliability);
            // PageHelper pages only the next query, which is selectEnterRecords below; the lookups
            // inside the loop run unpaged. startPage must stay directly before that query, because
            // a query moved in between would be paged instead.
            PageHelper.startPage(pageNo, pageSize);
            if (StringUtils.isNotEmpty(plateNumber)) {
                //大写
                plateNumber = plateNumber.toUpperCase();
            }
            List<OrderInfo> records = orderInfoDao.selectEnterRecords(parkid, Objects.isNull(startTime) ? null : startTime.getTime() / 1000, Objects.isNull(endTime) ? null : endTime.getTime() / 1000, plateNumber, type, reliability);
            if (CollectionUtils.isEmpty(records)) {
                return ResultTools.fail(CodeConstantsEnum.ERROR_404);
            }
            List<EnterCarDto> enterCarDtos = Lists.newArrayList();
            // One current time in epoch seconds is taken for the whole page, so every row measures
            // its parked time against the same instant.
            Long currentDate = System.currentTimeMillis() / 1000;
            records.forEach(orderInfo -> {
                EnterCarDto enterCarDto = new EnterCarDto();
                enterCarDto.setId(orderInfo.getId());
                enterCarDto.setEnterTime(new Date(orderInfo.getEnterTime() * 1000L));
                enterCarDto.setPlateNumber(orderInfo.getPlateNum());
                enterCarDto.setType(orderInfo.getType());
                enterCarDto.setOrderNum(orderInfo.getOrderNum());
                // 计算出停车时长 秒为单位
                long parkTime = currentDate - orderInfo.getEnterTime();
                // Parked seconds so far: with a current time of 5000 and an entry time of 4850,
                // parkTime is 150.
                enterCarDto.setParkTime(parkTime);
                Park park = parkDao.selectById(orderInfo.getParkId());
                enterCarDto.setParkName(park.getParkName());
                OrderCarInfo carInfo = orderCarInfoDao.selectByOrderNum(orderInfo.getOrderNum());
                if (carInfo != null) {
                    enterCarDto.setImgUrl(ossService.getImageUrl(carInfo.getEnterImage()));
                    enterCarDto.setEnterName(carInfo.getEnterNo());
                }
                // Durations of a minute or more go through DateTools.secondTotime. Shorter ones
                // are shown as the raw seconds followed by "秒", so 45 gives "45秒".
                if (parkTime >= 60) {
                    enterCarDto.setParkTimeStr(DateTools.secondTotime((int) parkTime));
                } else {
                    enterCarDto.setParkTimeStr(parkTime + "秒");
                }
                enterCarDto.setCarType(orderInfo.getCarType());
                // Reliability is set to 1 whenever a made-plate number exists for the order, and
                // is left unset otherwise.
                String s = orderInfoDao.selectMadeNum(orderInfo.getOrderNum());
                if (!Objects.isNull(s)) {
                    enterCarDto.setReliability(1);
                }
                enterCarDtos.add(enterCarDto);
            });
            return ResultTools.success(enterCarDtos);
        } catch (Exception e) {
            log.error("[车场管家获取入场车辆接口]处理失败: {}. parkCode[{}], startTime[{}], endTime[{}], plateNumber[{}], pageNo[{}], pageSize[{}], type[{}], reliability[{}]", e.getMessage(), parkCode, startTime, endTime, plateNumber, pageNo, pageSize, type, reliability, e);
            return ResultTools.fail(CodeConstantsEnum.ERROR);
        }

    }

    /**
     * 车场管家获取入场车辆详情接口
     */
    @DS_SLAVE
    @SentinelResource(value = "OrderService.getEnterCarDetail", defaultFallback = "defaultFallbackHandle", fallbackClass = ExceptionUtils.class)
    public ObjectResponse<EnterCarDto> getEnterCarDetail(String parkCode, Integer recordId) {
        // Loads one order by record id. A missing id leaves orderInfo null, which throws and is
        // answered with ERROR. Unlike the list, the time string always uses secondTotime, even
        // below 60 seconds.
        try {
            OrderInfo orderInfo = orderInfoDao.selectById(recordId);
            OrderCarInfo carInfo = orderCarInfoDao.selectByOrderNum(orderInfo.getOrderNum());
            Long currentDate = System.currentTimeMillis() / 1000;
            EnterCarDto enterCarDto = new EnterCarDto();
            enterCarDto.setId(orderInfo.getId());
            enterCarDto.setEnterTime(new Date(orderInfo.getEnterTime() * 1000L));
            enterCarDto.setPlateNumber(orderInfo.getPlateNum());
            enterCarDto.setType(orderInfo.getType());
            enterCarDto.setCarType(orderInfo.getCarType());
            // 计算出停车时长 秒为单位
            long parkTime = currentDate - orderInfo.getEnterTime();
            enterCarDto.setParkTime(parkTime);
            enterCarDto.setImgUrl(carInfo != null ? ossService.getImageUrl(carInfo.getEnterImage()) : null);
            enterCarDto.setEnterName(carInfo != null ? carInfo.getEnterNo() : null);
            enterCarDto.setParkTimeStr(DateTools.secondTotime((int) parkTime));
            return ResultTools.success(enterCarDto);
        } catch (Exception e) {
            log.error("[车场管家获取入场车辆详情接口]处理失败: {}. parkCode[{}], recordId[{}]", e.getMessage(), parkCode, recordId, e);
            return ResultTools.fail(CodeConstantsEnum.ERROR);
        }

    }

    /**
     * 车场管家获取离场车辆接口
     */
    @DS_SLAVE
    @SentinelResource(value = "OrderService.getExitCarList", defaultFallback = "defaultFallbackHandle", fallbackClass = ExceptionUtils.class)
    public ObjectResponse<List<ExitCarDto>> getExitCarList(String parkCode, Date startTime, Date endTime, String
            plateNumber, Integer pageNo, Integer pageSize, List<Integer> type, Date enterStartTime, Date enterEndTime) {
        // Pages exit records across the parks in parkCode, filtered by exit-time range, entry-time
        // range, plate and type. Each record becomes an ExitCarDto with prices, operator account,
        // park name and entry and exit images. The plate is passed as given, without the
        // upper-casing that the enter paths apply.
        try {
            String[] split = parkCode.split(",");
            String parkid = parkDao.selectByCodes(split);
            if (parkid.endsWith(",")) {
                parkid = parkid.substring(0, parkid.length() - 1);
            }
            // Paging applies only to selectExitRecords, the first query after this call.
            PageHelper.startPage(pageNo, pageSize);
            List<OrderInfo> records = orderInfoDao.selectExitRecords(parkid, Objects.isNull(startTime) ? null : startTime.getTime() / 1000, Objects.isNull(endTime) ? null : endTime.getTime() / 1000, plateNumber, type, Objects.isNull(enterStartTime) ? null : enterStartTime.getTime() / 1000, Objects.isNull(enterEndTime) ? null : enterEndTime.getTime() / 1000);
            if (CollectionUtils.isEmpty(records)) {
                return ResultTools.fail(CodeConstantsEnum.ERROR_404);
            }
            List<ExitCarDto> exitCarDtos = Lists.newArrayList();
            records.forEach(orderInfo -> {
                Park park = parkDao.selectById(orderInfo.getParkId());
                ExitCarDto exitCarDto = new ExitCarDto();
                exitCarDto.setId(orderInfo.getId());
                if (orderInfo.getEnterTime() != null) {
                    exitCarDto.setEnterTime(new Date(orderInfo.getEnterTime() * 1000L));
                }
                if (orderInfo.getExitTime() != null) {
                    exitCarDto.setExitTime(new Date(orderInfo.getExitTime() * 1000L));
                }
                // Duration is 0 when either time is missing, and parkTime is floored at 0: an
                // entry at 2000 and an exit at 1900 give parkTime 0.
                long parktime = (orderInfo.getExitTime() != null && orderInfo.getEnterTime() != null) ? orderInfo.getExitTime() - orderInfo.getEnterTime() : 0L;
                exitCarDto.setParkTime(parktime < 0 ? 0 : parktime);
                exitCarDto.setParkTimeStr(DateTools.secondTotime((int) parktime));
                exitCarDto.setPlateNumber(orderInfo.getPlateNum());
                exitCarDto.setType(orderInfo.getType());
                exitCarDto.setPaidPrice(orderInfo.getPaidPrice());
                exitCarDto.setOperAccouont(orderInfo.getOperAccount());
                exitCarDto.setParkName(park.getParkName());
                exitCarDto.setTotalPrice(orderInfo.getTotalPrice());
                exitCarDto.setDiscountPrice(orderInfo.getDiscountPrice());
                exitCarDto.setOrderNo(orderInfo.getOrderNum());
                OrderCarInfo carInfo = orderCarInfoDao.selectByOrderNum(orderInfo.getOrderNum());
                if (carInfo != null) {
                    // Each image is resolved only when its stored key is not blank, so a row
                    // without an exit image leaves exitImg unset.
                    if (StringUtils.isNotBlank(carInfo.getEnterImage())) {
                        exitCarDto.setEnterImg(ossService.getImageUrl(carInfo.getEnterImage()));
                    }
                    exitCarDto.setEnterName(carInfo.getEnterNo());
                    if (StringUtils.isNotBlank(carInfo.getExitImage())) {
                        exitCarDto.setExitImg(ossService.getImageUrl(carInfo.getExitImage()));
                    }
                }
                exitCarDtos.add(exitCarDto);
            });
            return ResultTools.success(exitCarDtos);
        } catch (Exception e) {
            log.error("[车场管家获取离场车辆接口]处理失败: {}. parkCode[{}], startTime[{}], endTime[{}], plateNumber[{}], pageNo[{}], pageSize[{}], type[{}], enterStartTime[{}], enterEndTime[{}]", e.getMessage(), parkCode, startTime, endTime, plateNumber, pageNo, pageSize, type, enterStartTime, enterEndTime, e);
            return ResultTools.fail(CodeConstantsEnum.ERROR);
        }
    }

    @DS_SLAVE
    @SentinelResource(value = "OrderService.countParkingTime", defaultFallback = "defaultFallbackHandle", fallbackClass = ExceptionUtils.class)
    public ObjectResponse<List<ExitCarDto>> countParkingTime(String parkIds, Integer day,String pointMonth) {
        // Works out a start and end instant from day, then returns the entry time, exit time and
        // parked seconds of each matching order in parkIds. For day 2, DateRangeUtils is asked for
        // a one-day list; for 7 and 30, for that many days. The first entry of the list starts at
        // 00:00:00 and the last ends at 23:59:59. A null day throws on unboxing and is answered
        // with ERROR.
        try {
            SimpleDateFormat sf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
            Date startTime=new Date();
            Date endTime=new Date();
            if(day==2){
                List<String> list = DateRangeUtils.getDaysMultiformat(1,1);
                startTime=sf.parse(list.get(0)+" 00:00:00");
                endTime=sf.parse(list.get(list.size()-1)+" 23:59:59");
            }else if(day==7||day==30){
                List<String> list = DateRangeUtils.getDaysMultiformat(day,1);
                startTime=sf.parse(list.get(0)+" 00:00:00");
                endTime=sf.parse(list.get(list.size()-1)+" 23:59:59");
            }else{
                // Any other value of day uses pointMonth, which must be in yyyy/MM form to fit the
                // parse pattern. The range runs from day 01 to the month's last day as given by
                // getDaysOfMonth, for example day 30 for a 30-day month.
                String[] split = pointMonth.split("-");
               startTime=sf.parse(pointMonth+"/01 00:00:00");
               endTime=sf.parse(pointMonth+"/"+DateRangeUtils.getDaysOfMonth(startTime)+" 23:59:59");
            }
            // Both bounds reach the DAO as epoch seconds, in the same form as the stored order
            // times.
            List<OrderInfo> records = orderInfoDao.countParkingTime(parkIds, Objects.isNull(startTime) ? null : startTime.getTime() / 1000, Objects.isNull(endTime) ? null : endTime.getTime() / 1000);
            if (CollectionUtils.isEmpty(records)) {
                return ResultTools.fail(CodeConstantsEnum.ERROR_404);
            }
            List<ExitCarDto> exitCarDtos = Lists.newArrayList();
            records.forEach(orderInfo -> {
                ExitCarDto exitCarDto = new ExitCarDto();

                if (orderInfo.getEnterTime() != null) {
                    exitCarDto.setEnterTime(new Date(orderInfo.getEnterTime() * 1000L));
                }
                if (orderInfo.getExitTime() != null) {
                    exitCarDto.setExitTime(new Date(orderInfo.getExitTime() * 1000L));
                }
                long parktime = (orderInfo.getExitTime() != null && orderInfo.getEnterTime() != null) ? orderInfo.getExitTime() - orderInfo.getEnterTime() : 0L;
                exitCarDto.setParkTime(parktime < 0 ? 0 : parktime);
                exitCarDtos.add(exitCarDto);
            });
            return ResultTools.success(exitCarDtos);
        } catch (Exception e) {
            log.error("[车主端小程序-停车时长统计]处理失败: {}. parkIds[{}], day[{}], pointMonth[{}]", e.getMessage(), parkIds, day,pointMonth, e);
            return ResultTools.fail(CodeConstantsEnum.ERROR);
        }
    }

    /**
     * 车场管家获取离场车辆详情接口
     */
    @DS_SLAVE
    @SentinelResource(value = "OrderService.getExitCarDetail", defaultFallback = "defaultFallbackHandle", fallbackClass = ExceptionUtils.class)
    public ObjectResponse<ExitCarDto> getExitCarDetail(String parkCode, Integer recordId) {
        // Loads one order by record id. A missing row, or a null entry or exit time, throws and is
        // answered with ERROR; the list path instead tolerates missing times.
        try {
            OrderInfo orderInfo = orderInfoDao.selectById(recordId);
            OrderCarInfo carInfo = orderCarInfoDao.selectByOrderNum(orderInfo.getOrderNum());
            ExitCarDto exitCarDto = new ExitCarDto();
            exitCarDto.setId(orderInfo.getId());
            exitCarDto.setOrderNo(orderInfo.getOrderNum());
            exitCarDto.setEnterTime(new Date(orderInfo.getEnterTime() * 1000L));
            exitCarDto.setExitTime(new Date(orderInfo.getExitTime() * 1000L));
            long time = orderInfo.getExitTime() - orderInfo.getEnterTime();
            // A negative duration is floored at 0 for parkTime, so an exit recorded before the
            // entry shows 0.
            exitCarDto.setParkTime(time < 0 ? 0 : time);
            exitCarDto.setParkTimeStr(DateTools.secondTotime((int) time));
            exitCarDto.setPlateNumber(orderInfo.getPlateNum());
            exitCarDto.setType(orderInfo.getType());
            exitCarDto.setCarType(orderInfo.getCarType());
            exitCarDto.setTotalPrice(orderInfo.getTotalPrice());
            exitCarDto.setPaidPrice(orderInfo.getPaidPrice());
            exitCarDto.setDiscountPrice(orderInfo.getDiscountPrice());
            if (carInfo != null) {
                exitCarDto.setEnterImg(ossService.getImageUrl(carInfo.getEnterImage()));
                exitCarDto.setExitImg(ossService.getImageUrl(carInfo.getExitImage()));
                exitCarDto.setEnterName(carInfo.getEnterNo());
            }
            return ResultTools.success(exitCarDto);
        } catch (Exception e) {
            log.error("[车场管家获取离场车辆详情接口]处理失败: {}. parkCode[{}], recordId[{}]", e.getMessage(), parkCode, recordId, e);
            return ResultTools.fail(CodeConstantsEnum.ERROR);
        }

    }

    /**
     * Inserts through insertWithPlateNum2 and reports success; a failed insert propagates as an
     * exception.
     */
    public ObjectResponse addOrderInfo(OrderInfo orderInfo) {
        orderInfoDao.insertWithPlateNum2(orderInfo);
        return ResponseUtils.returnSuccessResponse();
    }

    /**
     * Writes the row identified by the entity's order number.
     */
    public ObjectResponse updateOrderInfo(OrderInfo orderInfo) {
        orderInfoDao.updateByOrderNum(orderInfo);
        return ResponseUtils.returnSuccessResponse();
    }

    /**
     * Builds a fee request from the order and its park, including the channel id, and delegates to
     * p2cQueryFeeService. A ResponseBodyException keeps its own code and message. Any other
     * exception becomes code 500, with the standard 500 text followed by the exception message.
     */
    public ObjectResponse<QueryOrderFeeResponse> p2cQueryFee(
            OrderInfo orderInfo, ParkConfig parkConfig,
            String channelId) {
        Park park = parkDao.selectById(orderInfo.getParkId());
        QueryOrderFeeRequest queryOrderFeeRequest = new QueryOrderFeeRequest();
        queryOrderFeeRequest.setOrderNum(orderInfo.getOrderNum());
        queryOrderFeeRequest.setParkCode(park.getParkCode());
        queryOrderFeeRequest.setPlateNum(orderInfo.getPlateNum());
        queryOrderFeeRequest.setChannelId(channelId);

        try {
            return p2cQueryFeeService.queryFee(queryOrderFeeRequest, orderInfo, park, parkConfig);
        } catch (ResponseBodyException re) {
            log.warn("处理失败: {}:{}. orderInfo[{}], parkConfig[{}], channelId[{}]", re.getErrCode(), re.getMessage(), orderInfo, parkConfig, channelId, re);
            return ResponseUtils.returnErrorResponse(re.getErrCode(), re.getMessage());
        } catch (Exception e) {
            log.error("处理失败: {}. orderInfo[{}], parkConfig[{}], channelId[{}]", e.getMessage(), orderInfo, parkConfig, channelId, e);
            return ResponseUtils
                    .returnErrorResponse("500", CodeConstants.getName("500") + e.getMessage());
        }
    }

    /**
     * Same as the overload above, without a channel id in the request.
     */
    public ObjectResponse<QueryOrderFeeResponse> p2cQueryFee(
            OrderInfo orderInfo, ParkConfig parkConfig) {
        Park park = parkDao.selectById(orderInfo.getParkId());
        QueryOrderFeeRequest queryOrderFeeRequest = new QueryOrderFeeRequest();
        queryOrderFeeRequest.setOrderNum(orderInfo.getOrderNum());
        queryOrderFeeRequest.setParkCode(park.getParkCode());
        queryOrderFeeRequest.setPlateNum(orderInfo.getPlateNum());

        try {
            return p2cQueryFeeService.queryFee(queryOrderFeeRequest, orderInfo, park, parkConfig);
        } catch (ResponseBodyException re) {
            log.warn("处理失败: {}:{}. orderInfo[{}], parkConfig[{}]", re.getErrCode(), re.getMessage(), orderInfo, parkConfig, re);
            return ResponseUtils.returnErrorResponse(re.getErrCode(), re.getMessage());
        } catch (Exception e) {
            log.error("处理失败: {}. orderInfo[{}], parkConfig[{}]", e.getMessage(), orderInfo, parkConfig, e);
            return ResponseUtils
                    .returnErrorResponse("500", CodeConstants.getName("500") + e.getMessage());
        }
    }

    /**
     * Resolves the park, the order and the park config from the request itself; an unknown park
     * code returns 402. The order lookup may find nothing, and that null is passed to the fee
     * service as it is.
     */
    public ObjectResponse<QueryOrderFeeResponse> p2cQueryFee(QueryOrderFeeRequest queryOrderFeeRequest) {
        String orderNum = queryOrderFeeRequest.getOrderNum();
        String parkCode = queryOrderFeeRequest.getParkCode();
        Park park = parkDao.selectByCode(parkCode);
        if (park == null) {
            return ResponseUtils.returnErrorResponse("402", "车场未注册");
        }
        OrderInfo orderInfo = new OrderInfo();
        orderInfo.setParkId(park.getId());
        orderInfo.setOrderNum(orderNum);
        OrderInfo orderInfoRet = orderInfoDao.selectOneByEntity(orderInfo);
        ParkConfig parkConfig = parkConfigDao.selectByParkId(park.getId());

        try {
            return p2cQueryFeeService.queryFee(queryOrderFeeRequest, orderInfoRet, park, parkConfig);
        } catch (ResponseBodyException re) {
            log.error("处理失败: {}:{}. queryOrderFeeRequest[{}]", re.getErrCode(), re.getMessage(), queryOrderFeeRequest, re);
            return ResponseUtils.returnErrorResponse(re.getErrCode(), re.getMessage());
        } catch (Exception e) {
            log.error("处理失败: {}. queryOrderFeeRequest[{}]", e.getMessage(), queryOrderFeeRequest, e);
            return ResponseUtils.returnErrorResponse("500", CodeConstants.getName("500") + e.getMessage());

        }
    }

    /**
     * Same lookups as the request-based p2cQueryFee, but exceptions from pncQueryFeeService are
     * not caught here and reach the caller.
     */
    public ObjectResponse<QueryOrderFeeResponse> pncQueryFee(QueryOrderFeeRequest queryOrderFeeRequest) {
        String orderNum = queryOrderFeeRequest.getOrderNum();
        String parkCode = queryOrderFeeRequest.getParkCode();
        Park park = parkDao.selectByCode(parkCode);
        if (park == null) {
            return ResponseUtils.returnErrorResponse("402", "车场未注册");
        }
        OrderInfo orderInfo = new OrderInfo();
        orderInfo.setParkId(park.getId());
        orderInfo.setOrderNum(orderNum);
        OrderInfo orderInfoRet = orderInfoDao.selectOneByEntity(orderInfo);
        ParkConfig parkConfig = parkConfigDao.selectByParkId(park.getId());
        return pncQueryFeeService.queryFee(queryOrderFeeRequest, orderInfoRet, park, parkConfig);
    }

    /**
     * Fuzzy matching of an in-park order follows the settings of the device with that code: it
     * runs only when isOpenVaguetype is 1, and vaguetype chooses the rule. Any other setting
     * leaves the order null and yields 404. The device must exist, because its fields are read
     * without a null check.
     */
    @Override
    public ObjectResponse<OrderInfo> fuzzyPlate(Long parkId, String inandoutCode,
                                                String plateNum) {
        OrderInfo orderInfo = null;
        ParkInoutdevice parkInoutdevice = parkInoutdeviceDao
                .selectByCode(parkId, inandoutCode);

        Integer isOpenVaguetype = parkInoutdevice.getIsOpenVaguetype();
        if (isOpenVaguetype == 1) {
            Integer vaguetype = parkInoutdevice.getVaguetype();
            // Mode 0 drops the first character, so "AB123" is searched as "B123"; an empty plate
            // would throw.
            if (vaguetype.equals(0)) { // 忽略车牌首字
                String plateNumPart = plateNum.substring(1, plateNum.length());
                orderInfo = orderInfoDao.fuzzyInParkPlate2(parkId, plateNumPart);
            } else if (vaguetype == 1) {// 按规则1模糊匹配
                orderInfo = fuzzyPlateNum(parkId, plateNum, 1);
            } else if (vaguetype == 2) {// 先按规则1模糊匹配，匹配不到再按规则2
                orderInfo = fuzzyPlateNum(parkId, plateNum, 1);
                if (orderInfo == null) {
                    orderInfo = fuzzyPlateNum(parkId, plateNum, 2);
                }
            }
        }
        log.info("fuzzyPlate订单，{}", orderInfo);
        if (orderInfo == null) {
            return ResponseUtils.returnErrorResponse("404");
        }
        return ResponseUtils.returnSuccessResponse(orderInfo);
    }

    /**
     * Same as mode 0 of the device-driven fuzzyPlate, without reading device settings; plateNum
     * must have at least one character.
     */
    public ObjectResponse<OrderInfo> fuzzyPlate(Long parkId, String plateNum) {
        String plateNumPart = plateNum.substring(1, plateNum.length());
        OrderInfo orderInfo = orderInfoDao.fuzzyInParkPlate2(parkId, plateNumPart);
        if (orderInfo == null) {
            return ResponseUtils.returnErrorResponse("404");
        }
        return ResponseUtils.returnSuccessResponse(orderInfo);
    }

    /**
     * 车主端
     * 根据车牌号码和车主ID获取订单集合
     */
    @DS_SLAVE
    @SentinelResource(value = "OrderService.getMpOrderList", defaultFallback = "defaultFallbackHandle", fallbackClass = ExceptionUtils.class)
    public ObjectResponse<List<OrderDto>> getMpOrderList(Integer mpUserId, String plateNum, Date startTime, Date endTime, Integer type, Integer pageNo, Integer pageSize) {
        // Only types 1, 2 and 3 run a query, and each runs exactly one, so the page set here
        // applies to it. Any other value leaves the list empty and ends in 404, and a null type
        // throws on unboxing.
        PageHelper.startPage(pageNo, pageSize);
        List<OrderDto> orderDtos = Lists.newArrayList();
        if (type == 1) {// 只查询临停车
            orderDtos = orderPayDao.selectMpOrderListByPlateNum(mpUserId, plateNum, Objects.isNull(startTime) ? null : startTime.getTime() / 1000, Objects.isNull(endTime) ? null : endTime.getTime() / 1000);
        }

        if (type == 2) {// 只查询月卡
            orderDtos = monthOrderDao.selectMpOrderByPlateNum(mpUserId, plateNum, Objects.isNull(startTime) ? null : startTime.getTime() / 1000, Objects.isNull(endTime) ? null : endTime.getTime() / 1000);
        }
        if (type == 3) {// 全部查询
            orderDtos = orderPayDao.selectMpOrderList(mpUserId, plateNum, Objects.isNull(startTime) ? null : startTime.getTime() / 1000, Objects.isNull(endTime) ? null : endTime.getTime() / 1000);
        }
        // clearPage drops a pending page that no query used, as happens for a type outside 1 to 3,
        // so it cannot carry over to a later query on the same thread.
        PageHelper.clearPage();
        if (CollectionUtils.isEmpty(orderDtos)) {
            return ResultTools.fail(CodeConstantsEnum.ERROR_404);
        }
        return ResultTools.success(orderDtos);
    }

    /**
     * 车主端
     * 车主端订单凭证详情
     */
    @DS_SLAVE
    @SentinelResource(value = "OrderService.getMpOrderDetail", defaultFallback = "defaultFallbackHandle", fallbackClass = ExceptionUtils.class)
    public ObjectResponse getMpOrderDetail(Integer type, Long id) {
        // Type 1 delegates to orderPayService with the id narrowed by Math.toIntExact, which
        // throws ArithmeticException above 2,147,483,647. Type 2 reads a month order directly and
        // returns 404 if it is missing. Any other type returns 402.
        if (type == 1) {
            ObjectResponse orderPayDto = orderPayService.getOrderPayDetail(null, Math.toIntExact(id), null);
            return orderPayDto;
        } else if (type == 2) {
            MonthOrderDto monthOrderDto = monthOrderDao.getMonthOrderDetail(id);
            if (Objects.isNull(monthOrderDto)) {
                return ResultTools.fail(CodeConstantsEnum.ERROR_404);
            }
            return ResultTools.success(monthOrderDto);
        }
        return ResultTools.fail(CodeConstantsEnum.ERROR_402);
    }

    /**
     * 统计场内车辆数
     */
    @DS_SLAVE
    @SentinelResource(value = "OrderService.countEnterCar", defaultFallback = "defaultFallbackHandle", fallbackClass = ExceptionUtils.class)
    public ObjectResponse<Integer> countEnterCar(Long parkId) {
        Integer count = orderInfoDao.countEnterCar(parkId);
        return ResultTools.success(count);
    }

    /**
     * 根据车牌号 模糊查询 离场 订单
     */
    public ObjectResponse<OrderInfo> fuzzyOutPlate(Long parkId, String plateNum) {
        // Mirrors the mode-0 in-park search but over orders that have left: "XY9" is searched as
        // "Y9".
        String plateNumPart = plateNum.substring(1, plateNum.length());
        OrderInfo orderInfo = orderInfoDao.fuzzyOutParkPlate(parkId, plateNumPart);
        if (orderInfo == null) {
            return ResponseUtils.returnErrorResponse("404");
        }
        return ResponseUtils.returnSuccessResponse(orderInfo);
    }

    /**
     * 判断车牌类型
     *
     * @param parkId
     * @param plateNum
     * @return
     */
    public ObjectResponse<PlateTypeDto> getPlateType(Long parkId, String plateNum) {

        // Starts from 临时车 and lets getPlateTypeDto upgrade it; the month-card check here takes no
        // region.
        PlateTypeDto plateTypeDto = new PlateTypeDto();
        plateTypeDto.setPlateTypeEnum(PlateTypeEnum.临时车);
        Boolean isMonthCard = monthCarService.judgeMonthCar(parkId, plateNum); // 月卡判断

        return getPlateTypeDto(parkId, plateNum, plateTypeDto, isMonthCard);
    }

    public ObjectResponse<PlateTypeDto> getPlateType(Long parkId, String plateNum, Integer regionId) {
        PlateTypeDto plateTypeDto = new PlateTypeDto();
        plateTypeDto.setPlateTypeEnum(PlateTypeEnum.临时车);
        // A null regionId reaches the month-card check as null; otherwise it is widened to Long.
        Boolean isMonthCard = monthCarService.judgeMonthCar(parkId, plateNum, regionId == null ? null : regionId.longValue()); // 月卡判断

        return getPlateTypeDto(parkId, plateNum, plateTypeDto, isMonthCard);
    }

    private ObjectResponse<PlateTypeDto> getPlateTypeDto(Long parkId, String plateNum, PlateTypeDto plateTypeDto, Boolean isMonthCard) {
        // Checks run in a fixed order, and the first hit decides: month card, VIP from
        // vehiclePlateDao, valid VIP type from vipCarService (which also supplies carDesc), visit
        // booking, and finally temporary. A plate that is both a month card and a VIP is therefore
        // reported as 月卡车. Every path returns success; only the enum in the DTO differs.
        if (isMonthCard) {
            plateTypeDto.setPlateTypeEnum(PlateTypeEnum.月卡车);
            return ResponseUtils.returnSuccessResponse(plateTypeDto);
        }
        //判断是否在VebiclePlate的vip车辆
        VehiclePlate vehiclePlate = vehiclePlateDao.selectVip(parkId, plateNum);
        if (vehiclePlate != null) {
            plateTypeDto.setPlateTypeEnum(PlateTypeEnum.VIP车辆);
            return ResponseUtils.returnSuccessResponse(plateTypeDto);
        }
        //判断是否为有效的VIP车
        ObjectResponse<VipType> validVipCar = vipCarService.getValidVipCar(parkId, plateNum);
        if (ResultTools.isSuccess(validVipCar)) {
            VipType vipType = validVipCar.getData();
            plateTypeDto.setCarDesc(vipType.getName());
            plateTypeDto.setPlateTypeEnum(PlateTypeEnum.VIP车辆);
            return ResponseUtils.returnSuccessResponse(plateTypeDto);
        }
        //判断预约车：
        ObjectResponse visitCar = parkVisitService.checkVisitPlate(parkId, plateNum); // 根据车牌号码查询预约车：
        if (ResultTools.isSuccess(visitCar)) {
            plateTypeDto.setPlateTypeEnum(PlateTypeEnum.预约车辆);
            return ResponseUtils.returnSuccessResponse(plateTypeDto);
        }
        plateTypeDto.setPlateTypeEnum(PlateTypeEnum.临时车);
        return ResponseUtils.returnSuccessResponse(plateTypeDto);
    }

    /**
     * Tries each candidate plate from FuzzyPlateTools.fuzzyCharacter for the given rule, in list
     * order, and returns the first in-park order found. No candidates or no hits give null.
     */
    private OrderInfo fuzzyPlateNum(Long parkId, String plateNum, int plot) {
        List<String> plates = FuzzyPlateTools.fuzzyCharacter(plateNum, plot);
        OrderInfo orderInfo = null;
        for (String plate : plates) {
            orderInfo = orderInfoDao.fuzzyInParkPlate(parkId, plate);
            if (orderInfo != null) {
                break;
            }
        }
        return orderInfo;
    }


    /**
     * Orders of type MONTH_CARD get NO_NEED_PAY without a fee query. Others query the fee by the
     * park code and the searched plate, not the order's own plate or number, and copy its status;
     * the fee response must carry data, or reading its status throws. The entry image URL is set
     * only when a non-blank image key exists.
     */
    private SearchCarResponse getSearchCarResponse(String parkCode, String plateNum, OrderInfo orderInfo1) {
        SearchCarResponse searchCarResponse = new SearchCarResponse();
        searchCarResponse.setOrderNum(orderInfo1.getOrderNum());
        searchCarResponse.setCarType(orderInfo1.getType());
        // Entry time is held in epoch seconds and narrowed to int for formatting.
        searchCarResponse.setEnterTime(DateTools.secondTostring(orderInfo1.getEnterTime().intValue()));
        searchCarResponse.setPlateNum(orderInfo1.getPlateNum());
        if (MONTH_CARD.equals(orderInfo1.getType())) {
            searchCarResponse.setPayStatus(NO_NEED_PAY);
        } else {
            QueryOrderFeeRequest queryOrderFeeRequest = new QueryOrderFeeRequest();
            queryOrderFeeRequest.setParkCode(parkCode);
            queryOrderFeeRequest.setPlateNum(plateNum);
            ObjectResponse<QueryOrderFeeResponse> objectResponse = queryOrderFeeService.queryOrderFee(queryOrderFeeRequest);
            QueryOrderFeeResponse queryOrderFeeResponse = objectResponse.getData();
            Integer status = queryOrderFeeResponse.getStatus();
            searchCarResponse.setPayStatus(status);
        }
        OrderCarInfo carInfo = orderCarInfoDao.selectByOrderNum(orderInfo1.getOrderNum());
        if (carInfo != null && StringUtils.isNotBlank(carInfo.getEnterImage())) {
            searchCarResponse.setEnterImage(ossService.getImageUrl(carInfo.getEnterImage()));
        }
        return searchCarResponse;
    }

    /**
     * MyBatis-Plus builds equality conditions from the entity's non-null fields, so a null
     * plateNum searches the whole park. current and size from the page query select the page.
     */
    private List<OrderInfo> getOrderInfos(PageQuery<SearchCarRequest> pageQuery, String plateNum, Long parkId) {
        OrderInfo orderInfo = new OrderInfo();
        orderInfo.setPlateNum(plateNum);
        orderInfo.setParkId(parkId);

        Page<OrderInfo> page = new Page<>(pageQuery.getCurrent(), pageQuery.getSize());
        return orderInfoDao.selectPage(page, Wrappers.query(orderInfo)).getRecords();
    }

    /**
     * Falls back to an update when the insert reports no row written, so one call either creates
     * the entry for that order or refreshes it.
     */
    public ObjectResponse addMadePlate(MadePlate madePlate) {
        int insertResult = madePlateDao.insert(madePlate);
        if (insertResult <= 0) {
            updateMadePlate(madePlate);
        }
        return ResponseUtils.returnSuccessResponse();
    }

    /**
     * Returns success even when no entry exists, with null data.
     */
    public ObjectResponse<MadePlate> findMadePlateByOrderNum(String orderNum) {
        MadePlate madePlate = madePlateDao.selectByOrderNum(orderNum);
        return ResponseUtils.returnSuccessResponse(madePlate);
    }

    /**
     * Also called by the private modifyCar to mark an order's entry with status 1 after a
     * successful correction.
     */
    public ObjectResponse updateMadePlate(MadePlate madePlate) {
        madePlateDao.update(madePlate);
        return ResponseUtils.returnSuccessResponse();
    }

    public ObjectResponse addOrderModifyReocrd(
            OrderModifyRecord orderModifyRecord) {
        orderModifyRecordDao.insert(orderModifyRecord);
        return ResponseUtils.returnSuccessResponse();
    }

    @Transactional
    public ObjectResponse checkSecRecognition(String orderNum, String newPlateNum,
                                              int newReliability, int newCarType) {
        // Handles a second plate recognition for an order. Below RELIABILITY_LIMT, the result is
        // only saved as a MadePlate entry with status 0 and a creation time, and the order is left
        // alone. At or above it, the new plate and car type go through modifyCar, which may still
        // answer 405 when nothing differs.
        if (StringUtils.isEmpty(orderNum)) {
            return ResponseUtils.returnErrorResponse("400");
        }
        MadePlate madePlate = new MadePlate();
        madePlate.setOrderNum(orderNum);
        madePlate.setPlateReliability(newReliability);
        if (newReliability < RELIABILITY_LIMT) { // 不修改
            madePlate.setCreateTime(DateTools.getFormat(new Date()));
            madePlate.setStatus(0);
            addMadePlate(madePlate);
            return ResponseUtils.returnSuccessResponse();
        }
        // Called on this rather than through the Spring proxy, so the correction runs inside this
        // method's transaction.
        ObjectResponse objectResponse = this.modifyCar(orderNum, newPlateNum, newCarType);
        return objectResponse;
    }

    public ObjectResponse chargeStoreCardComplete(QueryOrderFeeResponse queryOrderFeeResponse, String orderNum, Long parkId) {
        // Charges the stored-value card first. Only a response with code "200" leads to a payment
        // row and an order write, and the charge response is returned either way, null included.
        // unpayPrice must be a decimal string, or new BigDecimal throws.
        ObjectResponse<StoreCard> objectResponse = storeCardService.chargeStoreCard(queryOrderFeeResponse, parkId);
        if (null != objectResponse && "200".equals(objectResponse.getCode())) { // 扣费成功
            StoreCard storeCard = objectResponse.getData();
            OrderPay orderPay = new OrderPay();
            orderPay.setOrderNum(orderNum);
            orderPay.setPayStatus(2);
            orderPay.setParkId(parkId);
            orderPay.setDiscountPrice(queryOrderFeeResponse.getDiscountPrice());
            orderPay.setCardNum(storeCard.getCardsNum());
            orderPay.setBalancePrice(new BigDecimal(queryOrderFeeResponse.getUnpayPrice()));
            orderPay.setPaidPrice("0");
            orderPay.setPayTime(queryOrderFeeResponse.getQueryTime());
            // The total is unpaid plus discount, added as decimals. For example, "10.5" and "2" give
            // "12.5".
            orderPay.setTotalPrice(new BigDecimal(String.valueOf(ToolsUtil.parseFloat(queryOrderFeeResponse.getUnpayPrice()))).add(new BigDecimal(String.valueOf(ToolsUtil.parseFloat(queryOrderFeeResponse.getDiscountPrice())))).toPlainString());
            orderPay.setTradeNo(CodeTools.GenerateTradeNo());
            orderPay.setIsSync(0);
            orderPayService.addOrderPay(orderPay);
            OrderInfo orderInfo = new OrderInfo();
            orderInfo.setOrderNum(orderNum);

            // The lookup runs while orderInfo holds only the order number. The same object is then
            // filled and reused as the update or insert entity, which is why its other fields are
            // set only after the lookup.
            ObjectResponse<OrderInfo> orderInfoObjectResponse = findByOrderInfo(orderInfo);

            orderInfo.setPaidPrice("0");
            orderInfo.setExitTime(queryOrderFeeResponse.getQueryTime());
            orderInfo.setCarType(queryOrderFeeResponse.getCarType());
            orderInfo.setTotalPrice(queryOrderFeeResponse.getTotalAmount());
            // Balances accumulate: an existing balance of 3.00 plus an unpaid "5" gives 8.00. With
            // no order found, or no earlier balance, the balance is just the unpaid amount.
            if(null != orderInfoObjectResponse.getData() && null != orderInfoObjectResponse.getData().getBalancePrice()) {
                orderInfo.setBalancePrice(orderInfoObjectResponse.getData().getBalancePrice().add(new BigDecimal(queryOrderFeeResponse.getUnpayPrice())));
            }else{
                orderInfo.setBalancePrice(new BigDecimal(queryOrderFeeResponse.getUnpayPrice()));
            }
            orderInfo.setType(PlateTypeEnum.储值卡车.getType());
            // An order the lookup found is updated by its number. Otherwise a new order is
            // inserted with the park, plate, entry time and service status 1, and it carries the
            // type 储值卡车 just as the update does.
            if ("200".equals(orderInfoObjectResponse.getCode())) {
                orderInfoDao.updateByOrderNum(orderInfo);
            } else {
                orderInfo.setParkId(parkId);
                orderInfo.setPlateNum(queryOrderFeeResponse.getPlateNum());
                orderInfo.setEnterTime(queryOrderFeeResponse.getEnterTime());
                orderInfo.setServiceStatus(1);
                this.addOrderInfo(orderInfo);
            }

        }
        return objectResponse;
    }

    /**
     * Reads an OrderModifyRecord by its id; a miss returns 404.
     */
    public ObjectResponse<OrderModifyRecord> selectById(Long id) {
        OrderModifyRecord orderModifyRecord = orderModifyRecordDao.selectById(id);
        if (null == orderModifyRecord) {
            return ResponseUtils.returnErrorResponse("404");
        }
        return ResponseUtils.returnSuccessResponse(orderModifyRecord);
    }
}
