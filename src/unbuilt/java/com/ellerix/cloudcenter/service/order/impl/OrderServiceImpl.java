/*
 * Serves parking-order operations: reading, soft-deleting and correcting orders (OrderInfo) with
 * their entry and exit records, listing and counting cars still in a park or already gone,
 * classifying a plate as month card, VIP, visit or temporary car, fuzzy plate lookup, fee queries
 * handed to the p2c and pnc fee services, and stored-value card payment. Many lookups build a
 * probe object with a few keys set, pass it to a DAO selectById, and copy the result into DTOs
 * wrapped in ObjectResponse with string codes such as "400" or "404". Times are held as epoch
 * seconds, so incoming Dates are divided by 1000 and stored seconds are multiplied by 1000 for
 * outgoing Dates. Plate correction starts at checkSecRecognition, which either files a pending
 * MadePlate alert or calls modifyCar, and modifyCar then marks that alert handled once the order
 * and its record are updated.
 */
package com.ellerix.cloudcenter.service.order.impl;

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
import com.ellerix.cloudcenter.dao.order.OrderEnexRecordDao;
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
import com.ellerix.commonbase.CodeTools;
import com.ellerix.commonbase.DateTools;
import com.ellerix.commonbase.ResultTools;
import com.ellerix.commonbase.ToolsUtil;
import com.ellerix.commonbase.constants.CodeConstants;
import com.ellerix.commonbase.constants.CodeConstantsEnum;
import com.ellerix.commonbase.constants.PlateTypeEnum;
import com.ellerix.commonbase.domain.OrderEnexRecord;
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
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.apache.http.util.TextUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

/**
 * @Desc: 订单管理
 **/
@Service("orderService")
public class OrderServiceImpl implements OrderService {
    
    protected Logger logger = LoggerFactory.getLogger(getClass());

    /**
     * Central order DAO; its selectById is called throughout with probe objects carrying different
     * keys (order number, id, plate, park id), and the result is cast back to OrderInfo.
     */
    @Autowired
    private OrderInfoDao orderInfoDao;
    
    @Autowired
    private ParkDao parkDao;
    
    /**
     * Used only by getSearchCarResponse, to get a pay status for cars that are not month-card
     * orders.
     */
    @Autowired
    private QueryOrderFeeServiceImpl queryOrderFeeService;

    /**
     * Entry and exit records per order, looked up by order number with recordType 1 for the entry
     * record and 2 for the exit record.
     */
    @Autowired
    private OrderEnexRecordDao orderEnexRecordDao;

    /**
     * Turns the stored image value of an entry or exit record into a URL through getImageUrl for
     * the list and detail DTOs.
     */
    @Autowired
    private OssService ossService;

    /**
     * Fee calculation behind the three p2cQueryFee overloads; its ResponseBodyException is mapped
     * to an error response by each caller.
     */
    @Autowired
    private P2cQueryFeeServiceImpl p2cQueryFeeService;

    /**
     * Fee calculation behind pncQueryFee; unlike the p2c calls, its exceptions are not caught in
     * this class.
     */
    @Autowired
    private PncQueryFeeServiceImpl pncQueryFeeService;
    
    /**
     * Device configuration per park and entrance/exit code; fuzzyPlate reads its fuzzy-plate
     * switch and mode from here.
     */
    @Autowired
    private ParkInoutdeviceDao parkInoutdeviceDao;

    /**
     * Park configuration, loaded by park id and passed to the fee services when a fee is queried
     * from a request.
     */
    @Autowired
    private ParkConfigDao parkConfigDao;

    /**
     * Payment rows for getMpOrderList types 1 and 3.
     */
    @Autowired
    private OrderPayDao orderPayDao;

    /**
     * Month-card orders for getMpOrderList type 2 and getMpOrderDetail type 2.
     */
    @Autowired
    private MonthOrderDao monthOrderDao;

    /**
     * Used for the type 1 mini-program order detail and to store the payment row written after a
     * stored-value card charge.
     */
    @Autowired
    private OrderPayService orderPayService;

    /**
     * Month info lookup behind isMonthCar, which modifyCar uses to reset an order's type.
     */
    @Autowired
    private MonthInfoDao monthInfoDao;
    
    /**
     * Free-space counter that modifyCar raises by one when it closes a duplicate in-park order.
     */
    @Autowired
    private ParkFreespaceDao parkFreespaceDao;
    
    /**
     * Month-card check that opens the plate type chain in both getPlateType overloads.
     */
    @Autowired
    private MonthCarServiceImpl monthCarService;

    /**
     * VIP lookup that is checked second in getPlateTypeDto, after the month-card check.
     */
    @Autowired
    private VehiclePlateDao vehiclePlateDao;

    /**
     * Newer VIP lookup checked third in getPlateTypeDto; its VIP type name becomes the car
     * description.
     */
    @Autowired
    private VipCarService vipCarService;

    /**
     * Visit check that is the last test in getPlateTypeDto before falling back to temporary car.
     */
    @Autowired
    private ParkVisitService parkVisitService;

    /**
     * Pending-settlement rows written by addOrderAfterPay and read and updated by the two methods
     * after it.
     */
    @Autowired
    private OrderAfterPayDao orderAfterPayDao;

    /**
     * Recognition alerts per order: checkSecRecognition files them with status 0 and modifyCar
     * sets them to 1.
     */
    @Autowired
    private MadePlateDao madePlateDao;

    /**
     * Audit rows of plate or car type corrections written by modifyCar and addOrderModifyReocrd.
     */
    @Autowired
    private OrderModifyRecordDao orderModifyRecordDao;

    /**
     * 月卡订单类型，2表示月卡订单
     */
    private static final Integer MONTH_CARD = 2;

    /**
     * 月卡车支付状态，1表示无需支付
     */
    private static final Integer NO_NEED_PAY = 1;
    /**
     * 可信度最低阈值，低于该阈值则界面显示车牌可能有误，需要用户确认
     */
    private static final Integer RELIABILITY_LIMT = 80;

    /**
     * Performs the actual card deduction in chargeStoreCardComplete; the records here are written
     * only after it answers "200".
     */
    @Autowired
    private StoreCardService storeCardService;

    /**
     * 新增待结算信息
     */
    public ObjectResponse addOrderAfterPay(Long parkId, QueryOrderFeeResponse  queryOrderFeeResponse){
        // Any exception inside, including a null parkId failing at intValue or a failed insert, is
        // printed and turned into an ERROR response instead of propagating.
        try{
            OrderAfterPay  orderAfterPay=new OrderAfterPay();
            orderAfterPay.setOrderNum(queryOrderFeeResponse.getOrderNum());
            orderAfterPay.setPlateNum(queryOrderFeeResponse.getPlateNum());
            // Each pending row gets its own freshly generated trade number, so two calls for the
            // same order produce two rows with different trade numbers.
            String tradeNo = CodeTools.GenerateTradeNo();
            orderAfterPay.setTradeNo(tradeNo);
            orderAfterPay.setParkId(parkId.intValue());
            // The paid price stored is the fee response's unpaid amount, while total and discount
            // are copied as they are.
            orderAfterPay.setPaidPrice(queryOrderFeeResponse.getUnpayPrice());
            orderAfterPay.setTotalPrice(queryOrderFeeResponse.getTotalAmount());
            orderAfterPay.setDiscountPrice(queryOrderFeeResponse.getDiscountPrice());
            orderAfterPayDao.insert(orderAfterPay);
        }catch (Exception e){
            e.printStackTrace();
            return ResultTools.fail(CodeConstantsEnum.ERROR);
        }
        return ResultTools.success();
    }

    /**
     * 获取待结算列表
     */
    public ObjectResponse<List<OrderAfterPay>> selectAfterPayList(){
        // The DAO is called with the literal argument 0 and its list is returned unchanged, so an
        // empty list is still a success.
        List<OrderAfterPay>  orderAuthInfos =orderAfterPayDao.selectAfterPay(0);
        return ResultTools.success(orderAuthInfos);
    }

    /**
     * 更新待结算列表
     */
    public ObjectResponse updateAfterPay(OrderAfterPay  orderAfterPay){
        // The update time is stamped before the update; the DAO result is not checked, so success
        // is returned whenever no exception is thrown.
        orderAfterPay.setUpdateTime(new Date());
        orderAfterPayDao.update(orderAfterPay);
        return ResultTools.success();
    }

    /**
     * 获取异常车牌车辆
     */
    public ObjectResponse<List<EnterCarDto>> getAlarmPlateList(String parkCode, Date startTime, Date endTime){
        // Starting from an empty list means a blank parkCode, codes that resolve to no park ids or
        // no matching orders all end in success with an empty list.
        List<EnterCarDto> list =new ArrayList<>();
        try {
            if(!TextUtils.isEmpty(parkCode)) {
                // parkCode may hold several codes separated by commas; selectByCodes resolves them
                // to one string of park ids for the DAO.
                String[]  split = parkCode.split(",");
                if (null != split && split.length > 0) {
                    String    parkid = parkDao.selectByCodes(split);
                    if (!TextUtils.isEmpty(parkid)) {
                        // A null startTime stays null and is handed to the DAO as such; otherwise
                        // it is formatted with DateTools.getFormat.
                        String  timeString = Objects.isNull(startTime) ? null : DateTools.getFormat(startTime);
                        logger.info("getAlarmPlateList ====>{}",timeString);
                        // selectMadeOrders yields order keys only, so each one is reloaded in full
                        // by selectById and its park is read for the name, two more queries per
                        // row.
                        List<OrderInfo>  strings = orderInfoDao.selectMadeOrders(parkid,timeString);
                        for (int i = 0; i < strings.size(); i++) {
                            EnterCarDto parkingData = new EnterCarDto();
                            OrderInfo orderInfo = strings.get(i);
                            OrderInfo  orderInfo1 =   (OrderInfo)orderInfoDao.selectById(orderInfo);
                            Park park=parkDao.selectById(orderInfo1.getParkId());
                            parkingData.setPlateNumber(orderInfo1.getPlateNum());
                            parkingData.setParkName(park.getParkName());
                            parkingData.setOrderNum(orderInfo1.getOrderNum());
                            list.add(parkingData);
                        }
                    }
                }
            }
          return ResultTools.success(list);
        }catch (Exception e){
            e.printStackTrace();
            return ResultTools.fail(CodeConstantsEnum.ERROR);
        }
    }

    /**
     * 车场管家获取离场车辆总条数
     * （离场车辆总数据量）
     *
     * @return
     */
    @DS_SLAVE
    public ObjectResponse<Map<String, Object>> countExitCarList(String parkCode, Date startTime, Date endTime, String plateNumber, Integer pageNo, Integer pageSize, List<Integer> type) {
        try {
            // A null parkCode fails here with a NullPointerException, which the catch turns into
            // an ERROR response.
            String[] split = parkCode.split(",");
            String parkid = parkDao.selectByCodes(split);

            // The plate filter is upper-cased so that input in lower case still matches stored
            // plates.
            if (StringUtils.isNotEmpty(plateNumber)) {
                plateNumber = plateNumber.toUpperCase();
            }
            // Dates become epoch seconds by integer division, e.g. 1700000000123 ms becomes
            // 1700000000; null bounds stay null so the DAO can leave that side open.
            int count = orderInfoDao.countExitRecords(parkid, Objects.isNull(startTime) ? null : startTime.getTime() / 1000,
                    Objects.isNull(endTime) ? null : endTime.getTime() / 1000, plateNumber, type);
            // The count is returned inside a map under the key "count" rather than as a bare
            // number.
            Map<String, Object> map = new HashMap();
            map.put("count", count);
            return ResultTools.success(map);
        } catch (Exception e) {
            e.printStackTrace();
            logger.info("<车场管家获取离场车辆总数据量接口异常>，{}", e.getMessage());
            return ResultTools.fail(CodeConstantsEnum.ERROR);
        }
    }


    /**
     * 删除订单
     */
    public ObjectResponse delOrder(String orderNum) {
        // Soft delete: the order is found by number and its serviceStatus set to 3, leaving the
        // row in place; findInPark no longer treats such an order as in the park.
        OrderInfo order = new OrderInfo();
        order.setOrderNum(orderNum);
        OrderInfo orderinfo = (OrderInfo) orderInfoDao.selectById(order);

        if (orderinfo != null) {
            orderinfo.setServiceStatus(3);
            Integer update = orderInfoDao.update(orderinfo);
            if (update > 0){
                return ResponseUtils.returnSuccessResponse();
            }

        }
        // Both a missing order and an update that changed no row end here with "404".
        return ResponseUtils.returnErrorResponse("404");
    }

    /**
     * 查月卡车
     * @param parkId
     * @param plateNumber
     * @return
     */
    private boolean isMonthCar(Long parkId, String plateNumber) {
        // Looks up month info by park, plate and the literal 1; finding any row makes the plate a
        // month car, no row means it is not.
        MonthInfo monthinfo = monthInfoDao.selectByPlateNum(parkId, plateNumber, 1);
        if (monthinfo != null) {
            return true;
        }
        return false;
    }

    /**
     * 车辆修改校验
     */
    public ObjectResponse checkCar(String orderNum, String plateNumber, Integer carType){
        // Loads the order by number so its park and type can be used for the search below.
        OrderInfo order = new OrderInfo();
        order.setOrderNum(orderNum);
        OrderInfo orderinfo = (OrderInfo) orderInfoDao.selectById(order);
        if (orderinfo != null) {
            //入场记录
            List<Integer> type = new ArrayList<>();
            type.add(orderinfo.getType());
            // Searches records of the same park and order type for the proposed plate; finding
            // none returns code "200" through returnErrorResponse, meaning the plate is not in use
            // there.
            List<OrderInfo> orderInfos = orderInfoDao.selectEnterRecords(String.valueOf(orderinfo.getParkId()), null, null, plateNumber, type,null);
            if (orderInfos.size() == 0) {
                return ResponseUtils.returnErrorResponse("200");
            }
        }
        // Reached both when another record already uses the plate and when the order does not
        // exist, and answers "405" in both cases.
        return ResponseUtils.returnErrorResponse("405");
    }

    /**
     * 车辆修改
     *
     * @param orderNum
     * @param plateNumber
     * @param carType
     * @return
     */
    @Transactional
    public ObjectResponse modifyCar(String orderNum, String plateNumber, Integer carType) {
        // An empty order number is rejected with "400" before any query runs.
        if (StringUtils.isEmpty(orderNum)) {
            return ResponseUtils.returnErrorResponse("400");
        }
        OrderInfo order = new OrderInfo();
        order.setOrderNum(orderNum);
        OrderInfo orderinfo = (OrderInfo) orderInfoDao.selectById(order);
        if (orderinfo != null) {

            // The audit row is built before anything changes so it holds the old values; action 1
            // marks it as a modification.
            OrderModifyRecord modifyRecord=new OrderModifyRecord();
            modifyRecord.setAction(1);
            // correctType is 2 when the plate stays the same, so only the car type changes, and 1
            // when the plate changes; e.g. the same plate with car type 1 becoming 2 stores before
            // "1" and after "2".
            modifyRecord.setCorrectType(orderinfo.getPlateNum().equals(plateNumber)?2:1);
            modifyRecord.setOrderNum(orderNum);
            modifyRecord.setParkId(orderinfo.getParkId());
            modifyRecord.setBeforeModify(modifyRecord.getCorrectType()==2?String.valueOf(orderinfo.getCarType()):orderinfo.getPlateNum());
            modifyRecord.setAfterModify(modifyRecord.getCorrectType()==2?String.valueOf(carType):plateNumber);
             modifyRecord.setBeforeCardesc(orderinfo.getCarDesc());

            //入场记录
            List<Integer> type = new ArrayList<>();
            type.add(orderinfo.getType());
            // Looks for other records of the same park and type already carrying the new plate;
            // the order itself is removed from the list so only a true duplicate remains.
            List<OrderInfo> orderInfos = orderInfoDao.selectEnterRecords(String.valueOf(orderinfo.getParkId()), null, null, plateNumber, type,null);
            orderInfos.removeIf(o -> orderNum.equals(o.getOrderNum()));
            // Only the first duplicate is considered, and the record with the later enter time
            // survives: if the duplicate entered later, the current order is closed with status 3
            // and the duplicate becomes the one updated below; otherwise the duplicate is closed.
            if (orderInfos.size() > 0) {
                OrderInfo orderInfo1 = orderInfos.get(0);
                if (orderInfo1.getEnterTime() > orderinfo.getEnterTime()) {
                    orderinfo.setServiceStatus(3);
                    orderInfoDao.update(orderinfo);
                    orderinfo = orderInfo1;
                } else {
                    orderInfo1.setServiceStatus(3);
                    orderInfoDao.update(orderInfo1);
                }
                // Closing one of the two records for the same car frees a space, so the park's
                // free space count rises by one, e.g. 10 becomes 11.
                ParkFreespace parkFreespace = parkFreespaceDao.selectByParkId(orderinfo.getParkId());
                int freeSpace = parkFreespace.getFreeSpace();
                freeSpace += 1;
                parkFreespace.setFreeSpace(freeSpace);
                parkFreespaceDao.update(parkFreespace);
                logger.info("<修改车牌服务> 更新空车位完成，parkId：{},空车位：{}", orderinfo.getParkId(), freeSpace);
            }
            // The month-car check uses the new plate in the surviving order's park, and the type
            // is reset to 2 for a month car or 1 otherwise, replacing any earlier type.
            boolean isMonthCar = isMonthCar(orderinfo.getParkId(), plateNumber);
            orderinfo.setPlateNum(plateNumber);
            orderinfo.setCarType(carType);
            if (isMonthCar) {
                orderinfo.setType(2);
            }else{
                orderinfo.setType(1);
            }
            Integer update = orderInfoDao.update(orderinfo);

            // The entry/exit record is looked up by the surviving order's number, while the audit
            // row and MadePlate below stay keyed by the requested orderNum.
            OrderEnexRecord orderEnexRecord = new OrderEnexRecord();
            orderEnexRecord.setOrderNum(orderinfo.getOrderNum());
            OrderEnexRecord orderEnex = (OrderEnexRecord) orderEnexRecordDao.selectById(orderEnexRecord);
            // update1 stays 0 when no record exists, which sends the method to the failure branch
            // even though the order row was updated.
            Integer update1 = 0;
            if (orderEnex != null) {
                orderEnex.setPlateNum(plateNumber);
                orderEnex.setCarType(carType);
                if (isMonthCar) {
                    orderEnex.setType(2);
                }else{
                    orderEnex.setType(1);
                }
                update1 = orderEnexRecordDao.update(orderEnex);
            }

            // Success needs both updates to report a changed row; only then are the audit row and
            // the MadePlate status written.
            if (update > 0 && update1 > 0) {
                modifyRecord.setModifyTime(DateTools.getFormat(new Date()));
                orderModifyRecordDao.insert(modifyRecord);

                // The pending recognition alert for the requested order, filed by
                // checkSecRecognition, is marked handled through updateMadePlate.
                MadePlate madePlate=new MadePlate();
                madePlate.setOrderNum(orderNum);
                madePlate.setUpdateTime(DateTools.getFormat(new Date()));
                madePlate.setStatus(1);//1已处理 0待处理
                updateMadePlate( madePlate);
                return ResponseUtils.returnSuccessResponse();
            }else{
                return ResponseUtils.returnErrorResponse("500", "修改车牌信息失败");
            }
        }
        return ResponseUtils.returnErrorResponse("404");
    }

    /**
     * 查询订单列表数据
     *
     * @param parkId
     * @param startTime
     * @param endTime
     * @param plateNumber
     * @return
     */
    @DS_SLAVE
    public ObjectResponse<List<OrderInfo>> selectListByParam(Long parkId, Long startTime, Long endTime, String plateNumber) {
        // A null or empty result is reported as "404" rather than as an empty success.
        List<OrderInfo> list = orderInfoDao.selectListByParam(parkId, startTime, endTime, plateNumber);
        if (list != null && list.size() > 0) {
            return ResultTools.success(list);
        } else {
            return ResponseUtils.returnErrorResponse("404");
        }
    }

    /**
     * 根据订单号获取订单信息
     * 注意：该订单可能是 入场的，也可能是已离场的，返回时，注意判断订单状态
     *
     * @param orderNum
     * @return
     */
    @Override
    public ObjectResponse<OrderInfo> findByOrderNum(String orderNum) {
        // An empty order number is rejected with "400" before the lookup.
        if (StringUtils.isEmpty(orderNum)) {
            return ResponseUtils.returnErrorResponse("400");
        }
        OrderInfo orderInfo = new OrderInfo();
        orderInfo.setOrderNum(orderNum);
        orderInfo = (OrderInfo) orderInfoDao.selectById(orderInfo);
        if (orderInfo != null) {
            return ResponseUtils.returnSuccessResponse(orderInfo);
        }
        logger.info("根据订单号查询订单，未找到结果，参数：{}", orderNum);
        return ResponseUtils.returnErrorResponse("404");
    }

    /**
     * 入场车辆信息获取
     *
     * @param plateNum
     * @param parkCode
     * @return
     */
    public ObjectResponse<OrderInfo> findInPark(String plateNum, String parkCode) {
        // Empty plates and the two placeholder values used for unrecognised and plateless cars are
        // rejected with "400", since they cannot identify one car.
        if (StringUtils.isEmpty(plateNum) || "未识别".equals(plateNum) || "无牌车".equals(plateNum)) {
            return ResponseUtils.returnErrorResponse("400");
        }
        OrderInfo orderInfo = new OrderInfo();
        orderInfo.setPlateNum(plateNum);
        // 这里parkCode有可能是空的
        if (parkCode != null) {
            // With a park code the lookup is limited to that park; without one it matches on the
            // plate alone.
            Park park = parkDao.selectByCode(parkCode);
            orderInfo.setParkId(park.getId());
        }
        orderInfo = (OrderInfo) orderInfoDao.selectById(orderInfo);
        // Only serviceStatus 1 or 4 counts as in the park; any other status, such as 3 set by
        // delOrder or modifyCar, falls through to the not-found reply.
        if (orderInfo != null && (orderInfo.getServiceStatus().equals(1) || orderInfo.getServiceStatus().equals(4))) {
            return ResponseUtils.returnSuccessResponse(orderInfo);
        }
        logger.info("根据车场编号和车牌号未查询到场内订单，参数：{}，{}", plateNum, parkCode);
        return ResultTools.fail(CodeConstantsEnum.ERROR_404.getCode(), "未找到入场记录");
    }

    /**
     * 车辆查询
     */
    @DS_SLAVE
    public ObjectResponse<List<SearchCarResponse>> searchCarInfo(PageQuery<SearchCarRequest> pageQuery) {
        // The search request sits inside the page query; its park code and plate drive both the
        // order lookup and the fee query per row.
        SearchCarRequest searchCarRequest = pageQuery.getParam();
        // 可能会获得进场抓拍车牌和停车场编号
        String parkCode = searchCarRequest.getParkCode();
        String plateNum = searchCarRequest.getPlateNum();

        // 根据车场编号获取车场id
        Park park = parkDao.selectByCode(parkCode);
        if (park == null) {
            return ResponseUtils.returnErrorResponse("402", "车场未注册");
        }
        // The park id found here filters the order search in getOrderInfos.
        Long parkId = park.getId();

        List<OrderInfo> orderInfos = getOrderInfos(pageQuery, plateNum, parkId);
        // Each order is turned into a response by getSearchCarResponse, which may run a fee query
        // per row, so larger pages cost one fee query per non month-card order.
        if ((orderInfos != null && orderInfos.size() > 0)) {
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
     * Returns whatever order matches the keys set on the probe, or "404"; chargeStoreCardComplete
     * relies on this code to tell an existing order from a missing one.
     */
    public ObjectResponse<OrderInfo> findByOrderInfo(OrderInfo orderInfo) {
        OrderInfo orderInfoRet = (OrderInfo) orderInfoDao.selectById(orderInfo);
        if (orderInfoRet != null) {
            return ResponseUtils.returnSuccessResponse(orderInfoRet);
        }
        return ResponseUtils.returnErrorResponse("404");
    }

    /**
     * Same steps as countExitCarList, with an extra reliability filter passed through to the DAO.
     */
    @DS_SLAVE
    public ObjectResponse<Map<String, Object>> countEnterCarList(String parkCode, Date startTime, Date endTime, String plateNumber, Integer pageNo, Integer pageSize, List<Integer> type, Integer reliability) {
        try {
            String[] split = parkCode.split(",");
            String parkid = parkDao.selectByCodes(split);
            if (StringUtils.isNotEmpty(plateNumber)) {
                plateNumber = plateNumber.toUpperCase();
            }
            int count = orderInfoDao.countEnterRecords(parkid, Objects.isNull(startTime) ? null : startTime.getTime() / 1000, Objects.isNull(endTime) ?
                    null : endTime.getTime() / 1000, plateNumber, type, reliability);
            Map<String, Object> map = new HashMap();
            map.put("count", count);
            return ResultTools.success(map);
        } catch (Exception e) {
            e.printStackTrace();
            logger.info("<车场管家获取入场车辆总条数接口异常>，{}", e.getMessage());
            return ResultTools.fail(CodeConstantsEnum.ERROR);
        }
    }


    @DS_SLAVE
    public ObjectResponse<List<EnterCarDto>> getEnterCarList(String parkCode, Date startTime, Date endTime, String
            plateNumber, Integer pageNo, Integer pageSize, List<Integer> type, Integer reliability) {
        try {
            String[] split = parkCode.split(",");
            String parkid = parkDao.selectByCodes(split);
            // The id string from selectByCodes may end with a comma, which is trimmed so e.g.
            // "3,7," becomes "3,7" before it reaches the query.
            if (parkid.endsWith(",")) {
                parkid = parkid.substring(0, parkid.length() - 1);
            }
            logger.info("getEnterCarList  ==> {} {} {} {} {}", parkid, startTime, plateNumber, type, reliability);
            // PageHelper pages the next query run on this thread; the upper-casing in between runs
            // no query, so the page applies to selectEnterRecords and not to the per-row lookups
            // below.
            PageHelper.startPage(pageNo, pageSize);
            if (StringUtils.isNotEmpty(plateNumber)) {
                plateNumber = plateNumber.toUpperCase();
            }
            List<OrderInfo> records = orderInfoDao.selectEnterRecords(parkid, Objects.isNull(startTime) ? null : startTime.getTime() / 1000, Objects.isNull(endTime) ?
                    null : endTime.getTime() / 1000, plateNumber, type, reliability);
            // An empty page is reported as ERROR_404 rather than as an empty list.
            if (CollectionUtils.isEmpty(records)) {
                return ResultTools.fail(CodeConstantsEnum.ERROR_404);
            }
            List<EnterCarDto> enterCarDtos = Lists.newArrayList();
            //当前时间
            Long currentDate = new Date().getTime() / 1000;
            records.forEach(orderInfo -> {
                EnterCarDto enterCarDto = new EnterCarDto();
                enterCarDto.setId(orderInfo.getId());
                enterCarDto.setEnterTime(new Date(orderInfo.getEnterTime() * 1000));
                enterCarDto.setPlateNumber(orderInfo.getPlateNum());
                enterCarDto.setType(orderInfo.getType());
                enterCarDto.setOrderNum(orderInfo.getOrderNum());
                //停车时长
                long parkTime = currentDate - orderInfo.getEnterTime();
                enterCarDto.setParkTime(parkTime);

                // Each row costs extra queries for its park, its entry record and its made-plate
                // number, plus an image URL call when an entry record exists.
                Park park = parkDao.selectById(orderInfo.getParkId());
                enterCarDto.setParkName(park.getParkName());
                OrderEnexRecord orderEnexRecord = new OrderEnexRecord();
                orderEnexRecord.setOrderNum(orderInfo.getOrderNum());
                orderEnexRecord.setRecordType(1);
                orderEnexRecord = (OrderEnexRecord) orderEnexRecordDao.selectById(orderEnexRecord);
                if (orderEnexRecord != null) {
                    enterCarDto.setImgUrl(ossService.getImageUrl(orderEnexRecord.getImage()));
                    enterCarDto.setEnterName(orderEnexRecord.getEnterNo());
                }

                // Durations under a minute are shown as a number plus the seconds unit, e.g. 45
                // gives "45秒"; 60 seconds or more go through DateTools.secondTotime.
                if (parkTime >= 60) {
                    enterCarDto.setParkTimeStr(DateTools.secondTotime((int) parkTime));
                } else {
                    enterCarDto.setParkTimeStr(parkTime + "秒");
                }
                enterCarDto.setCarType(orderInfo.getCarType());
                // Any non-null value from selectMadeNum for the order sets reliability to 1;
                // otherwise reliability is left unset.
                String s = orderInfoDao.selectMadeNum(orderInfo.getOrderNum());
                if (!Objects.isNull(s)) {
                    enterCarDto.setReliability(1);//	可信度1表示可疑警告
                }
                enterCarDtos.add(enterCarDto);
            });
            return ResultTools.success(enterCarDtos);
        } catch (Exception e) {
            e.printStackTrace();
            logger.info("<车场管家获取入场车辆接口异常>，{}", e.getMessage());
            return ResultTools.fail(CodeConstantsEnum.ERROR);
        }
    }

    @DS_SLAVE
    public ObjectResponse<EnterCarDto> getEnterCarDetail(String parkCode, Integer recordId) {
        try {
            // recordId is the order's id; a missing order leaves null and the next line's
            // getOrderNum throws, which the catch turns into ERROR.
            OrderInfo orderInfo = new OrderInfo();
            orderInfo.setId((long) recordId);

            orderInfo = (OrderInfo) orderInfoDao.selectById(orderInfo);
            OrderEnexRecord orderEnexRecord = new OrderEnexRecord();
            orderEnexRecord.setOrderNum(orderInfo.getOrderNum());
            orderEnexRecord.setRecordType(1);
            orderEnexRecord = (OrderEnexRecord) orderEnexRecordDao.selectById(orderEnexRecord);

            //当前时间
            Long currentDate = new Date().getTime() / 1000;

            EnterCarDto enterCarDto = new EnterCarDto();
            enterCarDto.setId(orderInfo.getId());
            enterCarDto.setEnterTime(new Date(orderInfo.getEnterTime() * 1000));
            enterCarDto.setPlateNumber(orderInfo.getPlateNum());
            enterCarDto.setType(orderInfo.getType());
            enterCarDto.setCarType(orderInfo.getCarType());
            //停车时长
            long parkTime = currentDate - orderInfo.getEnterTime();
            enterCarDto.setParkTime(parkTime);
            //入场图片
            enterCarDto.setImgUrl(orderEnexRecord != null ? ossService.getImageUrl(orderEnexRecord.getImage()) : null);
            enterCarDto.setEnterName(orderEnexRecord != null ? orderEnexRecord.getEnterNo() : null);
            // Unlike the list, the duration is always formatted with secondTotime, even under a
            // minute.
            enterCarDto.setParkTimeStr(DateTools.secondTotime((int) parkTime));
            return ResultTools.success(enterCarDto);
        } catch (Exception e) {
            e.printStackTrace();
            logger.info("<车场管家获取入场车辆详情接口异常>，{}", e.getMessage());
            return ResultTools.fail(CodeConstantsEnum.ERROR);
        }
    }

    /**
     * 车场管家获取离场车辆接口
     */
    @DS_SLAVE
    public ObjectResponse<List<ExitCarDto>> getExitCarList(String parkCode, Date startTime, Date endTime, String plateNumber, Integer pageNo
            , Integer pageSize, List<Integer> type, Date enterStartTime, Date enterEndTime) {
        try {
            String[] split = parkCode.split(",");
            // Park codes are resolved and the trailing comma trimmed the same way as in
            // getEnterCarList.
            String parkid = parkDao.selectByCodes(split);
            if (parkid.endsWith(",")) {
                parkid = parkid.substring(0, parkid.length() - 1);
            }

            // The page applies to selectExitRecords, the next query run; both exit and entry time
            // ranges are converted to seconds, with null bounds left null.
            PageHelper.startPage(pageNo, pageSize);
            List<OrderInfo> records = orderInfoDao.selectExitRecords(parkid, Objects.isNull(startTime) ? null : startTime.getTime() / 1000, Objects
                    .isNull(endTime) ? null : endTime.getTime() / 1000, plateNumber, type, Objects.isNull(enterStartTime) ? null : enterStartTime
                    .getTime() / 1000, Objects.isNull(enterEndTime) ? null : enterEndTime.getTime() / 1000);
            // An empty page is reported as ERROR_404 rather than as an empty list.
            if (CollectionUtils.isEmpty(records)) {
                return ResultTools.fail(CodeConstantsEnum.ERROR_404);
            }
            List<ExitCarDto> exitCarDtos = Lists.newArrayList();
            records.forEach(orderInfo -> {
                Park park = parkDao.selectById(orderInfo.getParkId());
                ExitCarDto exitCarDto = new ExitCarDto();
                exitCarDto.setId(orderInfo.getId());
                if (orderInfo.getEnterTime() != null) {
                    exitCarDto.setEnterTime(new Date(orderInfo.getEnterTime() * 1000));
                }
                if (orderInfo.getExitTime() != null) {
                    exitCarDto.setExitTime(new Date(orderInfo.getExitTime() * 1000));
                }
                //停车时长
                long parktime = (orderInfo.getExitTime() != null && orderInfo.getEnterTime() != null) ? orderInfo.getExitTime() - orderInfo.getEnterTime() : 0L;
                exitCarDto.setParkTime(parktime < 0 ? 0L : parktime);
                exitCarDto.setParkTimeStr(DateTools.secondTotime((int) parktime));

                exitCarDto.setPlateNumber(orderInfo.getPlateNum());
                exitCarDto.setType(orderInfo.getType());
                exitCarDto.setPaidPrice(orderInfo.getPaidPrice());
                exitCarDto.setOperAccouont(orderInfo.getOperAccount());
                exitCarDto.setParkName(park.getParkName());
                exitCarDto.setTotalPrice(orderInfo.getTotalPrice());
                exitCarDto.setDiscountPrice(orderInfo.getDiscountPrice());
                exitCarDto.setOrderNo(orderInfo.getOrderNum());

                // One probe is reused: recordType 1 reads the entry image and entrance name, then
                // it is switched to 2 for the exit image.
                OrderEnexRecord oed = new OrderEnexRecord();
                oed.setOrderNum(orderInfo.getOrderNum());
                oed.setRecordType(1);
                OrderEnexRecord orderEnexRecord1 = (OrderEnexRecord) orderEnexRecordDao.selectById(oed);
                if (orderEnexRecord1 != null) {
                    // 入场图片
                    exitCarDto.setEnterImg(ossService.getImageUrl(orderEnexRecord1.getImage()));
                    exitCarDto.setEnterName(orderEnexRecord1.getEnterNo());
                }
                // 离场图片
                oed.setRecordType(2);
                OrderEnexRecord orderEnexRecord2 = (OrderEnexRecord) orderEnexRecordDao.selectById(oed);
                if (orderEnexRecord2 != null) {
                    exitCarDto.setExitImg(ossService.getImageUrl(orderEnexRecord2.getImage()));
                }

                OrderEnexRecord orderEnexRecord = (OrderEnexRecord) orderEnexRecordDao.selectById(oed);

                exitCarDtos.add(exitCarDto);
            });
            return ResultTools.success(exitCarDtos);
        } catch (Exception e) {
            e.printStackTrace();
            logger.info("<车场管家获取离场车辆接口异常>，{}", e.getMessage());
            return ResultTools.fail(CodeConstantsEnum.ERROR);
        }
    }

    @DS_SLAVE
    public ObjectResponse<List<ExitCarDto>> countParkingTime(String parkIds, Integer day, String pointMonth) {
        try {

            // The range is chosen by day: 2 uses getDaysMultiformat(1, 1), 7 or 30 use
            // getDaysMultiformat(day, 1), and the first and last returned day strings are padded
            // to 00:00:00 and 23:59:59.
            SimpleDateFormat sf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
            Date startTime = new Date();
            Date endTime = new Date();
            // A null day fails on unboxing here, which the catch turns into an ERROR response.
            if (day == 2) {

                List<String> s = DateRangeUtils.getDaysMultiformat(1, 1);
                startTime = sf.parse(s.get(0) + " 00:00:00");
                endTime = sf.parse(s.get(s.size() - 1) + " 23:59:59");

            } else if (day == 7 || day == 30) {
                List<String> s = DateRangeUtils.getDaysMultiformat(day,  1);
                startTime = sf.parse(s.get(0) + " 00:00:00");
                endTime = sf.parse(s.get(s.size() - 1) + " 23:59:59");
            } else {
                // Any other day value uses pointMonth, which must read as year and month separated
                // by a slash so that appending "/01" parses with the yyyy/MM/dd pattern.
                String[] s = pointMonth.split("-");
                startTime = sf.parse(pointMonth + "/01" + " 00:00:00");
                // 月末最后一秒
                Calendar calendar = Calendar.getInstance();
                // Adding one month to the first second of the month and stepping back one second
                // gives the month's last second, whatever the month's length.
                calendar.setTime(startTime);
                calendar.add(Calendar.MONTH, 1);
                calendar.add(Calendar.SECOND, -1);
                endTime = calendar.getTime();
            }

            // parkIds is passed as given; each returned row is reduced to its enter time, exit
            // time and clamped duration.
            List<OrderInfo> records = orderInfoDao.countParkingTime(parkIds, Objects.isNull(startTime) ? null : startTime.getTime() / 1000, Objects.isNull(endTime) ? null : endTime.getTime() / 1000);
            if (CollectionUtils.isEmpty(records)) {
                return ResultTools.fail(CodeConstantsEnum.ERROR_404);
            }
            List<ExitCarDto> exitCarDtos = Lists.newArrayList();
            records.forEach(orderInfo -> {

                ExitCarDto exitCarDto = new ExitCarDto();
                if (orderInfo.getEnterTime() != null) {
                    exitCarDto.setEnterTime(new Date(orderInfo.getEnterTime() * 1000));
                }
                if (orderInfo.getExitTime() != null) {
                    exitCarDto.setExitTime(new Date(orderInfo.getExitTime() * 1000));
                }
                //停车时长
                long parktime = (orderInfo.getExitTime() != null && orderInfo.getEnterTime() != null) ? orderInfo.getExitTime() - orderInfo.getEnterTime() : 0L;
                exitCarDto.setParkTime(parktime < 0 ? 0L : parktime);
                exitCarDtos.add(exitCarDto);
            });
            return ResultTools.success(exitCarDtos);
        } catch (Exception e) {
            e.printStackTrace();
            logger.info("<车主端小程序-停车时长统计>，{}", e.getMessage());
            return ResultTools.fail(CodeConstantsEnum.ERROR);
        }
    }

    @DS_SLAVE
    public ObjectResponse<ExitCarDto> getExitCarDetail(String parkCode, Integer recordId) {
        try {
            // recordId is the order's id; both records are then looked up by that order's number,
            // type 1 for entry and type 2 for exit.
            OrderInfo orderInfo = new OrderInfo();
            orderInfo.setId((long) recordId);
            orderInfo = (OrderInfo) orderInfoDao.selectById(orderInfo);

            //入场记录
            OrderEnexRecord enterRecord = new OrderEnexRecord();
            enterRecord.setOrderNum(orderInfo.getOrderNum());
            enterRecord.setRecordType(1);
            enterRecord = (OrderEnexRecord) orderEnexRecordDao.selectById(enterRecord);

            //出场纪录
            OrderEnexRecord exitRecord = new OrderEnexRecord();
            exitRecord.setOrderNum(orderInfo.getOrderNum());
            exitRecord.setRecordType(2);
            exitRecord = (OrderEnexRecord) orderEnexRecordDao.selectById(exitRecord);
            // Id, order number, times, plate, type and car type come from the exit record, prices
            // come from the order, and the duration comes from the order's own times.
            ExitCarDto exitCarDto = new ExitCarDto();
            exitCarDto.setId(exitRecord.getId());
            exitCarDto.setOrderNo(exitRecord.getOrderNum());
            exitCarDto.setEnterTime(new Date(exitRecord.getEnterTime() * 1000));
            exitCarDto.setExitTime(new Date(exitRecord.getExitTime() * 1000));
            long time = orderInfo.getExitTime() - orderInfo.getEnterTime();
            // The duration is clamped at 0, e.g. enter 1000 and exit 1600 give 600.
            exitCarDto.setParkTime(time < 0 ? 0 : time);
            exitCarDto.setParkTimeStr(DateTools.secondTotime((int) time));
            exitCarDto.setPlateNumber(exitRecord.getPlateNum());
            exitCarDto.setType(exitRecord.getType());
            exitCarDto.setCarType(exitRecord.getCarType());

            exitCarDto.setTotalPrice(orderInfo.getTotalPrice());
            exitCarDto.setPaidPrice(orderInfo.getPaidPrice());
            exitCarDto.setDiscountPrice(orderInfo.getDiscountPrice());
            // A missing entry or exit record fails on one of these reads and is turned into ERROR
            // by the catch.
            exitCarDto.setEnterImg(ossService.getImageUrl(enterRecord.getImage()));
            exitCarDto.setExitImg(ossService.getImageUrl(exitRecord.getImage()));
            exitCarDto.setEnterName(exitRecord.getEnterNo());
            return ResultTools.success(exitCarDto);
        } catch (Exception e) {
            e.printStackTrace();
            logger.info("<车场管家获取离场车辆详情接口异常>，{}", e.getMessage());
            return ResultTools.fail(CodeConstantsEnum.ERROR);
        }
    }

    /**
     * The insert result is not checked, so success is returned whenever no exception is thrown.
     */
    public ObjectResponse addOrderInfo(OrderInfo orderInfo) {
        orderInfoDao.insert(orderInfo);
        return ResponseUtils.returnSuccessResponse();
    }

    /**
     * The update result is not checked, so success is returned whenever no exception is thrown.
     */
    public ObjectResponse updateOrderInfo(OrderInfo orderInfo) {
        orderInfoDao.update(orderInfo);
        return ResponseUtils.returnSuccessResponse();
    }

    /**
     * Builds a fee request from the order's number and plate, its park's code and the channel id,
     * then delegates to the p2c fee service with the given configuration.
     */
    public ObjectResponse<QueryOrderFeeResponse> p2cQueryFee(OrderInfo orderInfo, ParkConfig parkConfig, String channelId) {
        Park park = parkDao.selectById(orderInfo.getParkId());

        QueryOrderFeeRequest queryOrderFeeRequest = new QueryOrderFeeRequest();
        queryOrderFeeRequest.setOrderNum(orderInfo.getOrderNum());
        queryOrderFeeRequest.setParkCode(park.getParkCode());
        queryOrderFeeRequest.setPlateNum(orderInfo.getPlateNum());
        queryOrderFeeRequest.setChannelId(channelId);
        try {
            return p2cQueryFeeService.queryFee(queryOrderFeeRequest, orderInfo, park, parkConfig);
        } catch (ResponseBodyException re) {
            return ResponseUtils.returnErrorResponse(re.getErrCode(), re.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            return ResponseUtils.returnErrorResponse("500", CodeConstants.getName("500") + e.getMessage());
        }
    }

    /**
     * Same as the overload above but without a channel id on the request.
     */
    public ObjectResponse<QueryOrderFeeResponse> p2cQueryFee(OrderInfo orderInfo, ParkConfig parkConfig) {
        Park park = parkDao.selectById(orderInfo.getParkId());

        QueryOrderFeeRequest queryOrderFeeRequest = new QueryOrderFeeRequest();
        queryOrderFeeRequest.setOrderNum(orderInfo.getOrderNum());
        queryOrderFeeRequest.setParkCode(park.getParkCode());
        queryOrderFeeRequest.setPlateNum(orderInfo.getPlateNum());

        try {
            return p2cQueryFeeService.queryFee(queryOrderFeeRequest, orderInfo, park, parkConfig);
        } catch (ResponseBodyException re) {
            return ResponseUtils.returnErrorResponse(re.getErrCode(), re.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            return ResponseUtils.returnErrorResponse("500", CodeConstants.getName("500") + e.getMessage());
        }
    }

    /**
     * Starts from a request instead of an order: the park is resolved by code and an unknown code
     * answers "402" before any fee work.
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
        // The order is matched by park and order number, and a miss passes null on to queryFee.
        OrderInfo orderInfoRet = (OrderInfo) orderInfoDao.selectById(orderInfo);

        // The park's configuration is loaded here, whereas the two overloads above receive it from
        // their caller.
        ParkConfig parkConfig = parkConfigDao.selectByParkId(park.getId());
        try {
            return p2cQueryFeeService.queryFee(queryOrderFeeRequest, orderInfoRet, park, parkConfig);
        } catch (ResponseBodyException re) {
            return ResponseUtils.returnErrorResponse(re.getErrCode(), re.getMessage());
        } catch (Exception e) {
            return ResponseUtils.returnErrorResponse("500", CodeConstants.getName("500") + e.getMessage());
        }
    }

    /**
     * Resolves park, order and configuration the same way as p2cQueryFee, but any exception from
     * pncQueryFeeService propagates to the caller instead of becoming a response.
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
        OrderInfo orderInfoRet = (OrderInfo) orderInfoDao.selectById(orderInfo);

        ParkConfig parkConfig = parkConfigDao.selectByParkId(park.getId());
        return pncQueryFeeService.queryFee(queryOrderFeeRequest, orderInfoRet, park, parkConfig);
    }
    /**
     * Fuzzy matching runs only when the device's switch is 1; with the switch off, or a mode other
     * than 0, 1 or 2, the result stays null and the reply is "404".
     */
    @Override
    public ObjectResponse<OrderInfo> fuzzyPlate(Long parkId, String inandoutCode, String plateNum) {
        OrderInfo orderInfo = null;

        // 查询出入口设备配置模糊车牌配置
        ParkInoutdevice parkInoutdevice = parkInoutdeviceDao.selectByCode(parkId, inandoutCode);
        Integer isOpenVaguetype = parkInoutdevice.getIsOpenVaguetype();
        if (isOpenVaguetype == 1) {
            Integer vaguetype = parkInoutdevice.getVaguetype();
            // 第一个汉字简化为"*"
            if (vaguetype == 0) {
                // Drops the first character and searches in-park orders by the rest, e.g. a
                // seven-character plate is matched on its last six characters.
                String plateNumPart = plateNum.substring(1, plateNum.length());
                orderInfo = orderInfoDao.fuzzyInParkPlate2(parkId, plateNumPart);
            } else if (vaguetype == 1) {
                // 第二个又字看成1，否则看成I
                orderInfo = fuzzyPlateNum(parkId, plateNum, 1);
            }else if (vaguetype == 2) {
                // 第二个又字看成1，否则看成I
                orderInfo = fuzzyPlateNum(parkId, plateNum, 1);
                // 都不对再查一次，第二个不看成1
                if (orderInfo == null) {
                    // Mode 2 tries position 1 first and only on a miss tries position 2, so a hit
                    // at position 1 wins.
                    orderInfo = fuzzyPlateNum(parkId, plateNum, 2);
                }
            }
        }
        if (orderInfo == null) {
            return ResponseUtils.returnErrorResponse("404");
        } else {
            return ResponseUtils.returnSuccessResponse(orderInfo);
        }
    }

    /**
     * Always uses the first-character match of mode 0; plateNum must have at least one character,
     * since an empty string makes substring throw.
     */
    public ObjectResponse<OrderInfo> fuzzyPlate(Long parkId, String plateNum) {
        //默认第一个汉字简化为"*"
        String plateNumPart = plateNum.substring(1, plateNum.length());
        OrderInfo orderInfo = orderInfoDao.fuzzyInParkPlate2(parkId, plateNumPart);

        if (orderInfo == null) {
            return ResponseUtils.returnErrorResponse("404");
        } else {
            return ResponseUtils.returnSuccessResponse(orderInfo);
        }
    }
    @DS_SLAVE
    public ObjectResponse<List<OrderDto>> getMpOrderList(Integer mpUserId, String plateNum, Date startTime, Date endTime, Integer type, Integer pageNo, Integer pageSize) {

        // Paging is set before the type branch, so it applies to whichever query runs. A type
        // other than 1, 2 or 3 runs none, has its paging cleared and gets ERROR_404.
        PageHelper.startPage(pageNo, pageSize);
        // Starts empty, so a type that runs no query ends as ERROR_404.
        List<OrderDto> orderDtos = Lists.newArrayList();

        if (type == 1) {
            //临时车缴费订单列表
            orderDtos = orderPayDao.selectMpOrderListByPlateNum(mpUserId, plateNum, Objects.isNull(startTime) ? null : startTime.getTime() / 1000, Objects.isNull(endTime) ? null : endTime.getTime() / 1000);
        }
        if (type == 2) {
            //月卡车缴费订单列表
            orderDtos = monthOrderDao.selectMpOrderByPlateNum(mpUserId, plateNum, Objects.isNull(startTime) ? null : startTime.getTime() / 1000, Objects.isNull(endTime) ? null : endTime.getTime() / 1000);
        }

        if (type == 3) {
            //所有支付
            orderDtos = orderPayDao.selectMpOrderList(mpUserId, plateNum, Objects.isNull(startTime) ? null : startTime.getTime() / 1000, Objects.isNull(endTime) ? null : endTime.getTime() / 1000);
        }
        // PageHelper keeps its page setting per thread until a query uses it; clearing it here
        // keeps a page that no query consumed from reaching a later query.
        PageHelper.clearPage();

        if (CollectionUtils.isEmpty(orderDtos)) {
            return ResultTools.fail(CodeConstantsEnum.ERROR_404);
        } else {
            return ResultTools.success(orderDtos);
        }
    }

    /**
     * Type 1 reuses the payment detail service, type 2 reads the month-card order, and any other
     * type answers ERROR_402.
     */
    @DS_SLAVE
    public ObjectResponse getMpOrderDetail(Integer type, Long id) {

        if (type == 1) {
            //车主端小程序查询订单复用订单支付查询接口
            ObjectResponse orderPayDto = orderPayService.getOrderPayDetail(null, Math.toIntExact(id), null);
            return orderPayDto;
        } else if (type == 2) {
            MonthOrderDto monthOrderDto = monthOrderDao.getMonthOrderDetail(id);
            // A missing month-card order is reported as ERROR_404.
            if (Objects.isNull(monthOrderDto)) {
                return ResultTools.fail(CodeConstantsEnum.ERROR_404);
            }
            return ResultTools.success(monthOrderDto);

        } else {
            return ResultTools.fail(CodeConstantsEnum.ERROR_402);
        }
    }

    /**
     * 统计当前停车场停车数量
     *
     * @param parkId
     * @return
     */
    @DS_SLAVE
    public ObjectResponse<Integer> countEnterCar(Long parkId) {
        // The DAO count is returned as it is, inside a success response.
        Integer count = orderInfoDao.countEnterCar(parkId);
        return ResultTools.success(count);
    }

    /**
     * 根据车牌获取系统内订单（离场）
     */
    public ObjectResponse<OrderInfo> fuzzyOutPlate(Long parkId, String plateNum) {

        //默认第一个汉字简化为"*"
        String plateNumPart = plateNum.substring(1, plateNum.length());
        // Same first-character drop as fuzzyPlate, but matched against departed orders through
        // fuzzyOutParkPlate; an empty plate makes substring throw.
        OrderInfo orderInfo = orderInfoDao.fuzzyOutParkPlate(parkId, plateNumPart);

        if (orderInfo == null) {
            return ResponseUtils.returnErrorResponse("404");
        } else {
            return ResponseUtils.returnSuccessResponse(orderInfo);
        }

    }
    /**
     * 车牌类型判断
     *
     * @param parkId  停车场id
     * @param plateNum 车牌号
     * @return
     */
    public ObjectResponse<PlateTypeDto> getPlateType(Long parkId, String plateNum) {
        // 默认是临时车
        PlateTypeDto plateTypeDto = new PlateTypeDto();
        // Starts as temporary car; the shared chain in getPlateTypeDto replaces it when a stronger
        // match is found.
        plateTypeDto.setPlateTypeEnum(PlateTypeEnum.临时车);

        // 判断是否月卡车
        Boolean isMonthCard = monthCarService.judgeMonthCar(parkId, plateNum);

        return getPlateTypeDto(parkId, plateNum, plateTypeDto, isMonthCard);
    }

    /**
     * 车牌类型判断（多停车场）
     *
     * @param parkId 供应商id
     * @param plateNum 车牌号
     * @param regionId 所属停车场（可空）
     * @return
     */
    public ObjectResponse<PlateTypeDto> getPlateType(Long parkId, String plateNum, Integer regionId) {
        // 默认是临时车
        PlateTypeDto plateTypeDto = new PlateTypeDto();
        plateTypeDto.setPlateTypeEnum(PlateTypeEnum.临时车);

        // 判断是否月卡车
        Boolean isMonthCard = monthCarService.judgeMonthCar(parkId, plateNum, regionId == null ? null : Long.valueOf(regionId));

        return getPlateTypeDto(parkId, plateNum, plateTypeDto, isMonthCard);
    }

    /**
     * Checks run in a fixed order and the first match returns: month card, then the older VIP
     * table, then the newer VIP type, then visit, else temporary car; a plate that is both month
     * car and VIP is reported as month car.
     */
    private ObjectResponse<PlateTypeDto> getPlateTypeDto(Long parkId, String plateNum, PlateTypeDto plateTypeDto,
        Boolean isMonthCard) {
        if (isMonthCard) {
            plateTypeDto.setPlateTypeEnum(PlateTypeEnum.月卡车);
            return ResponseUtils.returnSuccessResponse(plateTypeDto);
        }

        // 判断是否VIP车
        VehiclePlate vehiclePlate = vehiclePlateDao.selectVip(parkId, plateNum);
        if (vehiclePlate != null) {
            plateTypeDto.setPlateTypeEnum(PlateTypeEnum.VIP车辆);
            return ResponseUtils.returnSuccessResponse(plateTypeDto);
        }

        // 判断是否是新vip车辆
        ObjectResponse<VipType> validVipCar = vipCarService.getValidVipCar(parkId, plateNum);
        if (ResultTools.isSuccess(validVipCar)) {
            VipType vipType = validVipCar.getData();
            // Only this VIP branch fills carDesc, with the VIP type's name; the other results
            // leave it unset.
            plateTypeDto.setCarDesc(vipType.getName());
            plateTypeDto.setPlateTypeEnum(PlateTypeEnum.VIP车辆);
            return ResponseUtils.returnSuccessResponse(plateTypeDto);
        }

        // 是否是预约车辆
        ObjectResponse visitCar = parkVisitService.checkVisitPlate(parkId, plateNum);
        if (ResultTools.isSuccess(visitCar)) {
            plateTypeDto.setPlateTypeEnum(PlateTypeEnum.预约车辆);
            return ResponseUtils.returnSuccessResponse(plateTypeDto);
        }
        // 其余均按临时车处理
        plateTypeDto.setPlateTypeEnum(PlateTypeEnum.临时车);
        return ResponseUtils.returnSuccessResponse(plateTypeDto);
    }

    /**
     * 通过要修改的字符位置，组合获取可能存在的车牌号（去重）
     *
     * @param parkId
     * @param plateNum
     * @param plot     要修改的字符位（倒数位置）
     * @return
     */
    private OrderInfo fuzzyPlateNum(Long parkId, String plateNum, int plot) {
        // Candidate plates from FuzzyPlateTools are tried in list order and the first in-park
        // match wins; an empty list or no match returns null.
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
     * 设置车辆查询结果返回信息
     *
     * @param parkCode
     * @param plateNum
     * @param orderInfo1
     * @return
     */
    private SearchCarResponse getSearchCarResponse(String parkCode, String plateNum, OrderInfo orderInfo1) {
        SearchCarResponse searchCarResponse = new SearchCarResponse();
        searchCarResponse.setOrderNum(orderInfo1.getOrderNum());
        searchCarResponse.setCarType(orderInfo1.getType());
        searchCarResponse.setEnterTime(DateTools.secondTostring(orderInfo1.getEnterTime().intValue()));
        searchCarResponse.setPlateNum(orderInfo1.getPlateNum());

        // Month-card orders get NO_NEED_PAY without a fee query; any other order's pay status
        // comes from a fee query by park code and the searched plate, not the order's own plate.
        if (MONTH_CARD == orderInfo1.getType()) {
            searchCarResponse.setPayStatus(NO_NEED_PAY);
        } else {
            QueryOrderFeeRequest queryOrderFeeRequest = new QueryOrderFeeRequest();
            queryOrderFeeRequest.setParkCode(parkCode);
            queryOrderFeeRequest.setPlateNum(plateNum);
            // 查询停车费用
            ObjectResponse<QueryOrderFeeResponse> objectResponse = queryOrderFeeService.queryOrderFee(queryOrderFeeRequest);
            QueryOrderFeeResponse queryOrderFeeResponse = objectResponse.getData();
            Integer status = queryOrderFeeResponse.getStatus();
            searchCarResponse.setPayStatus(status);
        }

        // 入场记录
        OrderEnexRecord orderEnexRecord = new OrderEnexRecord();
        orderEnexRecord.setOrderNum(orderInfo1.getOrderNum());
        orderEnexRecord.setRecordType(1);
        // The entry record supplies the image; the URL is set only when the stored image passes
        // ToolsUtil.isNotNull.
        orderEnexRecord = (OrderEnexRecord) orderEnexRecordDao.selectById(orderEnexRecord);
        // 入场图片
        String enterImage = orderEnexRecord.getImage();
        if (ToolsUtil.isNotNull(enterImage)) {
            searchCarResponse.setEnterImage(ossService.getImageUrl(enterImage));
        }
        return searchCarResponse;
    }

    /**
     * 获取入场信息
     *
     * @param pageQuery
     * @param plateNum
     * @param parkId
     * @return
     */
    private List<OrderInfo> getOrderInfos(PageQuery<SearchCarRequest> pageQuery, String plateNum, Long parkId) {
        // The probe filters orders by plate and park id; the request's paging values are copied
        // onto a new PageQuery by matching property names, and its param is then replaced by the
        // probe.
        OrderInfo orderInfo = new OrderInfo();
        orderInfo.setPlateNum(plateNum);
        orderInfo.setParkId(parkId);
        PageQuery<OrderInfo> pageQuery1 = new PageQuery<>();
        BeanUtils.copyProperties(pageQuery, pageQuery1);
        pageQuery1.setParam(orderInfo);
        return orderInfoDao.selectList(pageQuery1);
    }

    public ObjectResponse addMadePlate(MadePlate madePlate) {
        // When the insert reports no row, the same object is passed to update instead; success is
        // returned either way.
        int insertResult = madePlateDao.insert(madePlate);
        if (insertResult <= 0) {
            updateMadePlate(madePlate);
        }
        return ResponseUtils.returnSuccessResponse();

    }

    public ObjectResponse<MadePlate> findMadePlateByOrderNum(String orderNum) {
        // A missing alert is still a success, with null data.
        MadePlate madePlate = madePlateDao.selectByOrderNum(orderNum);
        return ResponseUtils.returnSuccessResponse(madePlate);
    }

    public ObjectResponse updateMadePlate(MadePlate madePlate) {
        madePlateDao.update(madePlate);
        return ResponseUtils.returnSuccessResponse();
    }

    /**
     * The insert result is not checked, so success is returned whenever no exception is thrown.
     */
    public ObjectResponse addOrderModifyReocrd(OrderModifyRecord orderModifyRecord) {
        orderModifyRecordDao.insert(orderModifyRecord);
        return ResponseUtils.returnSuccessResponse();
    }

    @Transactional
    public ObjectResponse checkSecRecognition(String orderNum, String newPlateNum, int newReliability, int newCarType) {
        // An empty order number is rejected with "400" before any alert or change is made.
        if (StringUtils.isEmpty(orderNum)) {
            return ResponseUtils.returnErrorResponse("400");
        }

        // The alert carries the order number and the new reliability, with status 0 set on the
        // path below.
        MadePlate madePlate = new MadePlate();
        madePlate.setOrderNum(orderNum);
        madePlate.setPlateReliability(newReliability);
        //可信度不低于阈值则自动修改为正确车牌,否则保持原状,并生成异常提醒
        if (newReliability < RELIABILITY_LIMT) {
            //需要给用户提醒的车辆存在madeplate表中
            madePlate.setCreateTime(DateTools.getFormat(new Date()));
            //0待处理
            madePlate.setStatus(0);
            // With the threshold of 80, a reliability of 79 files a pending alert and leaves the
            // order unchanged, while 80 or more goes straight to modifyCar.
            addMadePlate(madePlate);
            return ResponseUtils.returnSuccessResponse();
        }
        // modifyCar runs within this method's transaction and its response, success or error code,
        // is returned unchanged.
        ObjectResponse objectResponse =modifyCar(orderNum, newPlateNum, newCarType);
        return objectResponse;
    }

    /**
     * 储值卡扣款
     *
     * @param queryOrderFeeResponse 计费信息
     * @param orderNum              订单号
     * @param parkId                车场id
     * @return
     */
    public ObjectResponse chargeStoreCardComplete(QueryOrderFeeResponse queryOrderFeeResponse, String orderNum, Long parkId) {
        // The card is charged first; the payment and order records below are written only when
        // that call answers "200", and its response is returned in every case.
        ObjectResponse<StoreCard> objectResponse = storeCardService.chargeStoreCard(queryOrderFeeResponse, parkId);

        if (null != objectResponse && "200".equals(objectResponse.getCode())) {
            StoreCard storeCard=objectResponse.getData();
            //记录支付信息(临时车已支付记录)
            OrderPay orderPay = new OrderPay();
            orderPay.setOrderNum(orderNum);
            orderPay.setPayStatus(2);
            orderPay.setParkId(parkId);
            orderPay.setDiscountPrice(queryOrderFeeResponse.getDiscountPrice());
            orderPay.setCardNum(storeCard.getCardsNum());
            orderPay.setBalancePrice(new BigDecimal(queryOrderFeeResponse.getUnpayPrice()));
            orderPay.setPaidPrice("0");
            orderPay.setPayTime(queryOrderFeeResponse.getQueryTime());
            // Total is unpaid plus discount, each parsed and then added as BigDecimal, e.g. unpaid
            // 12.5 and discount 2.5 give "15.0".
            orderPay.setTotalPrice(new BigDecimal(String.valueOf(ToolsUtil.parseFloat(queryOrderFeeResponse.getUnpayPrice()))).add(new BigDecimal(String.valueOf(ToolsUtil.parseFloat(queryOrderFeeResponse.getDiscountPrice())))).toString());
            String tradeNo = CodeTools.GenerateTradeNo();
            orderPay.setTradeNo(tradeNo);
            orderPay.setIsSync(0);
            orderPayService.addOrderPay(orderPay);

            //支付成功后更新总账单
            OrderInfo orderInfo = new OrderInfo();
            orderInfo.setOrderNum(orderNum);
            ObjectResponse<OrderInfo> orderInfoObjectResponse=findByOrderInfo(orderInfo);
            orderInfo.setPaidPrice("0");
            orderInfo.setExitTime(queryOrderFeeResponse.getQueryTime());
            orderInfo.setCarType(queryOrderFeeResponse.getCarType());
            orderInfo.setTotalPrice(queryOrderFeeResponse.getTotalAmount());
            // Card charges on an order add up: an existing balance of 5.00 plus a charge of 3.00
            // gives 8.00; with no earlier balance the charge alone is stored.
            if(null!=orderInfoObjectResponse.getData()&&null!=orderInfoObjectResponse.getData().getBalancePrice()){
                orderInfo.setBalancePrice(orderInfoObjectResponse.getData().getBalancePrice().add(new BigDecimal(queryOrderFeeResponse.getUnpayPrice())));
            }else{
                orderInfo.setBalancePrice(new BigDecimal(queryOrderFeeResponse.getUnpayPrice()));
            }
            orderInfo.setType(PlateTypeEnum.储值卡车.getType());//更新订单类型为储值卡扣款
            // An order that exists is updated; otherwise a new in-park order with status 1 is
            // inserted, using the park, plate and enter time from the fee response.
            if("200".equals(orderInfoObjectResponse.getCode())){
                orderInfoDao.update(orderInfo);
            }else{
                orderInfo.setParkId(parkId);
                orderInfo.setPlateNum(queryOrderFeeResponse.getPlateNum());
                orderInfo.setEnterTime(queryOrderFeeResponse.getEnterTime());
                orderInfo.setServiceStatus(1);
                addOrderInfo(orderInfo);//新增订单
            }

        }
        return objectResponse;

    }

}
