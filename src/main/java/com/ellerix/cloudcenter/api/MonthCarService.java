/*
 * Declares the monthly-rental vehicle service. It covers report counts, paged and filtered
 * listings with matching count queries, lookups of valid or newest month cards and products for a
 * plate in a park, and month order saving and payment completion. It also covers renewals and
 * invoice-related batch reads and updates. Several lookups are overloaded so that an Integer type
 * filter can be added to the park and plate pair. Most results are wrapped in ObjectResponse, but
 * eight entity, list, boolean and void methods return directly.
 */
package com.ellerix.cloudcenter.api;

import com.ellerix.cloudcenter.api.request.MonthPayRequest;
import com.ellerix.cloudcenter.api.request.MonthReportRequest;
import com.ellerix.cloudcenter.api.response.MonthCardDto;
import com.ellerix.cloudcenter.api.response.MonthDetailDto;
import com.ellerix.cloudcenter.api.response.MonthInfoDto;
import com.ellerix.cloudcenter.api.response.MonthOrderDto;
import com.ellerix.cloudcenter.api.response.MonthParkResponse;
import com.ellerix.cloudcenter.api.response.MonthProductDto;
import com.ellerix.cloudcenter.api.response.MonthReportDto;
import com.ellerix.cloudcenter.api.response.MpMonthInvoiceResponse;
import com.ellerix.cloudcenter.domain.monthcar.MonthInfo;
import com.ellerix.cloudcenter.domain.monthcar.MonthOrder;
import com.ellerix.cloudcenter.domain.monthcar.MonthProduct;
import com.ellerix.cloudcenter.domain.monthcar.MonthRecord;
import com.ellerix.commonbase.domain.response.ObjectResponse;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * 月租车业务
 *
 */
public interface MonthCarService {

    ObjectResponse<MonthReportDto> countMonthCarReport(MonthReportRequest request);

    /**
     * Takes the same filters as countMonthCarList plus pageNo and pageSize, so a paged list and
     * its count query can be issued with identical arguments.
     */
    ObjectResponse<List<MonthInfoDto>> getMonthCarList(String parkCode, String plateNum, List<Integer> typeIds, Integer pageNo, Integer pageSize, String startTm, String endTm, String name, String phone, String remark, Integer status, Integer sort);

    ObjectResponse<Map<String, Object>> countMonthCarList(String parkCode, String plateNum, List<Integer> typeIds, String startTm, String endTm, String name, String phone, String remark, Integer status, Integer sort);

    ObjectResponse<MonthInfoDto> getMonthCarDetail(String orderNum, Integer parkId);

    /**
     * This form and the overload below differ only by the Integer type argument.
     * getValidMonthProduct, getMonthCar and the park-and-plate getMonthCarDetail follow the same
     * pattern.
     */
    ObjectResponse<MonthInfo> getValidMonthCar(Long parkId, String plateNum);

    ObjectResponse<MonthInfo> getValidMonthCar(Long parkId, String plateNum, Integer type);

    ObjectResponse<MonthProduct> getValidMonthProduct(Long parkId, String plateNum);

    ObjectResponse<MonthProduct> getValidMonthProduct(Long parkId, String plateNum, Integer type);

    ObjectResponse<MonthInfoDto> getNewestMonthCar(Long parkId, String plateNum, String carColor);

    /**
     * Unlike the first getMonthCarList overload, this one takes a fuzzy plate pattern, a String
     * monthCarStatus and a single Integer type, with no type-id list and no time range.
     */
    ObjectResponse<List<MonthInfoDto>> getMonthCarList(String parkCode, Integer pageNo, Integer pageSize, String plateNumFuzzy, String name, String phone, String remark, String monthCarStatus, Integer type, Integer sort);

    /**
     * Looks cars up by a list of plates only, with no park, filter or paging arguments.
     */
    ObjectResponse<List<MonthInfoDto>> getMonthCarList(List<String> plateNums);

    ObjectResponse<List<MonthProductDto>> getMonthProductList(String parkCode, Long userId);

    ObjectResponse<List<MonthProductDto>> getMonthProductList(String parkCode);

    ObjectResponse<List<MonthOrderDto>> getMonthOrderList(Integer parkId, Date startTime, Date endTime, Integer pageNo, Integer pageSize);

    ObjectResponse<MonthOrderDto> getMonthOrderDetail(Long orderId);

    MonthProduct selectMonthProductById(Integer id);

    MonthInfo selectMonthInfotById(Integer id);

    /**
     * saveMonthOrder and finishMonthPay both return an untyped ObjectResponse, so neither gives
     * callers a typed payload.
     */
    ObjectResponse saveMonthOrder(MonthOrder order);

    ObjectResponse finishMonthPay(MonthPayRequest request);

    ObjectResponse<MonthOrderDto> getMonthOrder(String orderId);

    /**
     * Declares a primitive long start and a primitive int endFlag, so callers cannot pass null for
     * those two arguments, and the result is a bare boolean.
     */
    boolean isAbCar(Long parkId, String plateNum, long start, int endFlag);

    ObjectResponse<MonthInfo> getMonthCar(Long parkId, String plateNum);

    ObjectResponse<MonthInfo> getMonthCar(Long parkId, String plateNum, Integer type);

    ObjectResponse<MonthDetailDto> getMonthCarDetail(Long parkId, String plateNum);

    ObjectResponse<MonthDetailDto> getMonthCarDetail(Long parkId, String plateNum, Integer type);

    boolean addMonthCarInfo(MonthInfo monthInfo);

    ObjectResponse<List<MonthCardDto>> getValidByParkId(Long parkId);

    /**
     * Takes the existing MonthInfo plus plate number, plate colour and the park range ids, which
     * are passed as one String rather than a list.
     */
    ObjectResponse renewMonthCard(MonthInfo monthInfo, String plateNum, String plateColor, String parkRangeIds);

    ObjectResponse<List<MonthInfo>> getMonthCarByPlateNum(Integer parkId, Integer status);

    List<MpMonthInvoiceResponse> getMonthInvoiceRecords(Integer parkId, Long startId, Long endId, Integer status, Integer id);

    List<MonthRecord> getMonthRecordByIds(List<Integer> ids);

    List<MonthOrder> getMonthMonthOrderByTradeNos(List<String> orderNums);

    /**
     * Takes only order numbers and returns void, so the caller supplies no status value.
     */
    void batchUpdateInvoiceStatus(List<String> orderNums);

    ObjectResponse<List<MonthParkResponse>> getMonthPark(String plateNum);

    ObjectResponse finishOpenCar(String orderId, Integer monthCardId);

    ObjectResponse<MonthOrder> getMonthOrderByTradeNo(String tradeNo);

}
