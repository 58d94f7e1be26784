/*
 * Declares order operations for the parking cloud. They cover deferred-payment (after-pay)
 * records, entry and exit car listings with companion count queries, and order lookups by number,
 * plate or park. They also cover order creation and update, fee queries, fuzzy plate matching,
 * plate-type checks, made-plate records and modification logs. Fee queries come in p2c and pnc
 * variants, and p2c is overloaded to take either an OrderInfo with a ParkConfig or a
 * QueryOrderFeeRequest. Every method returns an ObjectResponse, several of them untyped.
 */
package com.ellerix.cloudcenter.api;

import com.ellerix.cloudcenter.api.request.QueryOrderFeeRequest;
import com.ellerix.cloudcenter.api.request.SearchCarRequest;
import com.ellerix.cloudcenter.api.response.EnterCarDto;
import com.ellerix.cloudcenter.api.response.ExitCarDto;
import com.ellerix.cloudcenter.api.response.OrderDto;
import com.ellerix.cloudcenter.api.response.PlateTypeDto;
import com.ellerix.cloudcenter.api.response.QueryOrderFeeResponse;
import com.ellerix.cloudcenter.api.response.SearchCarResponse;
import com.ellerix.cloudcenter.domain.made.MadePlate;
import com.ellerix.cloudcenter.domain.order.OrderAfterPay;
import com.ellerix.cloudcenter.domain.park.ParkConfig;
import com.ellerix.commonbase.domain.OrderInfo;
import com.ellerix.commonbase.domain.OrderModifyRecord;
import com.ellerix.commonbase.domain.response.ObjectResponse;
import com.ellerix.commonbase.domain.response.PageQuery;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * 订单相关业务
 *
 */
public interface OrderService {

    /**
     * Takes a park id and a QueryOrderFeeResponse, the type the fee queries below return, so a fee
     * result can be handed over directly.
     */
    ObjectResponse addOrderAfterPay(Long parkId, QueryOrderFeeResponse resp);

    /**
     * Takes no filter arguments, so the returned list is not scoped by park or time.
     */
    ObjectResponse<List<OrderAfterPay>> selectAfterPayList();

    ObjectResponse updateAfterPay(OrderAfterPay afterPay);

    ObjectResponse<List<EnterCarDto>> getAlarmPlateList(String parkCode, Date startTm, Date endTm);

    /**
     * Shares the park, time range, plate, paging and chargeTypes arguments of getExitCarList but
     * lacks its second time range (startTmEx/endTmEx).
     */
    ObjectResponse<Map<String, Object>> countExitCarList(String parkCode, Date startTm, Date endTm, String plateNum, Integer pageNo, Integer pageSize, List<Integer> chargeTypes);

    /**
     * Mirrors the arguments of getEnterCarList, but its plate argument is named plateNumFuzzy
     * where the list call names it plateNum.
     */
    ObjectResponse<Map<String, Object>> countEnterCarList(String parkCode, Date startTm, Date endTm, String plateNumFuzzy, Integer pageNo, Integer pageSize, List<Integer> chargeTypes, Integer carStatus);

    ObjectResponse delOrder(String orderNum);

    /**
     * checkCar and modifyCar share one signature (order number, plate, priority) and are told
     * apart only by name.
     */
    ObjectResponse checkCar(String orderNum, String plateNum, Integer priority);

    ObjectResponse modifyCar(String orderNum, String plateNum, Integer priority);

    ObjectResponse<List<OrderInfo>> selectListByParam(Long parkId, Long exitTimeStart, Long exitTimeEnd, String plateNum);

    ObjectResponse<OrderInfo> findByOrderNum(String orderNum);

    ObjectResponse<OrderInfo> findInPark(String plateNum, String carColor);

    ObjectResponse<List<SearchCarResponse>> searchCarInfo(PageQuery<SearchCarRequest> request);

    ObjectResponse<OrderInfo> findByOrderInfo(OrderInfo orderInfo);

    ObjectResponse<List<EnterCarDto>> getEnterCarList(String parkCode, Date startTm, Date endTm, String plateNum, Integer pageNo, Integer pageSize, List<Integer> chargeTypes, Integer carStatus);

    ObjectResponse<EnterCarDto> getEnterCarDetail(String orderNum, Integer pathType);

    ObjectResponse<List<ExitCarDto>> getExitCarList(String parkCode, Date startTm, Date endTm, String plateNum, Integer pageNo, Integer pageSize, List<Integer> chargeTypes, Date startTmEx, Date endTmEx);

    ObjectResponse<List<ExitCarDto>> countParkingTime(String parkCode, Integer pageNo, String plateNum);

    ObjectResponse<ExitCarDto> getExitCarDetail(String orderNum, Integer pathType);

    ObjectResponse addOrderInfo(OrderInfo orderInfo);

    ObjectResponse updateOrderInfo(OrderInfo orderInfo);

    /**
     * There are three overloads: an OrderInfo with a ParkConfig and an image string, the same
     * without the image, and a self-contained QueryOrderFeeRequest.
     */
    ObjectResponse<QueryOrderFeeResponse> p2cQueryFee(OrderInfo orderInfo, ParkConfig parkConfig, String img);

    ObjectResponse<QueryOrderFeeResponse> p2cQueryFee(OrderInfo orderInfo, ParkConfig parkConfig);

    ObjectResponse<QueryOrderFeeResponse> p2cQueryFee(QueryOrderFeeRequest request);

    /**
     * The two-argument overload below omits carColor and keeps only the park and plate.
     */
    ObjectResponse<OrderInfo> fuzzyPlate(Long parkId, String plateNum, String carColor);

    ObjectResponse<OrderInfo> fuzzyPlate(Long parkId, String plateNum);

    ObjectResponse<QueryOrderFeeResponse> pncQueryFee(QueryOrderFeeRequest request);

    ObjectResponse<List<OrderDto>> getMpOrderList(Integer parkId, String plateNum, Date startTm, Date endTm, Integer pageNo, Integer pageSize, Integer type);

    /**
     * Takes the order number as a Long, while the other order-number lookups here use a String
     * orderNum.
     */
    ObjectResponse getMpOrderDetail(Integer parkId, Long orderNum);

    ObjectResponse<Integer> countEnterCar(Long parkId);

    ObjectResponse<OrderInfo> fuzzyOutPlate(Long parkId, String plateNum);

    /**
     * The overload below adds an Integer type to the park and plate pair, the same pattern
     * MonthCarService uses.
     */
    ObjectResponse<PlateTypeDto> getPlateType(Long parkId, String plateNum);

    ObjectResponse<PlateTypeDto> getPlateType(Long parkId, String plateNum, Integer type);

    ObjectResponse addMadePlate(MadePlate madePlate);

    ObjectResponse<MadePlate> findMadePlateByOrderNum(String orderNum);

    ObjectResponse updateMadePlate(MadePlate madePlate);

    ObjectResponse addOrderModifyReocrd(OrderModifyRecord order);

    /**
     * curIdx and secondaryRecognition are primitive ints, so callers must always supply values for
     * them.
     */
    ObjectResponse checkSecRecognition(String orderNum, String plateNum, int curIdx, int secondaryRecognition);

    /**
     * Takes a fee result, a plate and a park group id. It is the only method here keyed by a park
     * group rather than a park.
     */
    ObjectResponse chargeStoreCardComplete(QueryOrderFeeResponse response, String plateNum, Long parkGroupId);
}
