/*
 * Declares the monthly-card operations: listing, counting and reporting cards in a park; resolving
 * the valid card or product for a plate, region or union code; orders and payment completion;
 * opening and renewing cards; and invoice lookups by trade number. Most operations return
 * ObjectResponse wrappers, but some return entities, lists or booleans directly, so callers must
 * handle both styles.
 */
package com.ellerix.cloudcenter.api.month;

import com.ellerix.basics.domain.entity.park.ParkRegion;
import com.ellerix.cloudcenter.domain.pay.MonthOpenCardDto;
import com.ellerix.cloudcenter.domain.pay.MonthRenewCardDto;
import com.ellerix.cloudcenter.domain.request.MonthPayRequest;
import com.ellerix.cloudcenter.domain.request.MonthReportRequest;
import com.ellerix.cloudcenter.domain.response.MonthAbDto;
import com.ellerix.cloudcenter.domain.response.MonthCardConfigDto;
import com.ellerix.cloudcenter.domain.response.MonthCardDto;
import com.ellerix.cloudcenter.domain.response.MonthDetailDto;
import com.ellerix.cloudcenter.domain.response.MonthInfoDto;
import com.ellerix.cloudcenter.domain.response.MonthOrderCountDto;
import com.ellerix.cloudcenter.domain.response.MonthOrderDto;
import com.ellerix.cloudcenter.domain.response.MonthProductDto;
import com.ellerix.cloudcenter.domain.response.MonthReportDto;
import com.ellerix.cloudcenter.domain.response.MpMonthInvoiceResponse;
import com.ellerix.common.domain.response.ObjectResponse;
import com.ellerix.fee.domain.entity.monthcar.MonthInfo;
import com.ellerix.fee.domain.entity.monthcar.MonthOrder;
import com.ellerix.fee.domain.entity.monthcar.MonthProduct;
import com.ellerix.fee.domain.entity.monthcar.MonthRecord;
import com.ellerix.fee.domain.entity.monthcar.MonthrenewePubcheck;
import com.ellerix.park.domain.dto.InvoiceParksDto;

import java.util.Date;
import java.util.List;
import java.util.Map;

public interface MonthCarService {

    ObjectResponse<MonthReportDto> countMonthCarReport(MonthReportRequest monthReportRequest);

    /**
     * Takes twelve arguments including paging; isEffect and isAlive come fourth and fifth here but
     * last in countMonthCarList, so argument lists must not be copied positionally between the
     * two.
     */
    ObjectResponse<List<MonthInfoDto>> getMonthCarList(String parkCode, String unionCode, List<Integer> regionIds, Integer isEffect, Integer isAlive,
                   String carCompany, String carOwner, String mobile, String carType, String productCode, Integer pageNo, Integer pageSize);

    /**
     * Returns the counts as an untyped String-keyed map rather than a DTO.
     */
    ObjectResponse<Map<String,Object>> countMonthCarList(String parkCode, String unionCode, List<Integer> regionIds, String carCompany, String carOwner, String mobile,
                      String carType, String productCode, Integer isEffect, Integer isAlive);

    ObjectResponse<MonthInfoDto> getMonthCarDetail(String unionCode, Integer source);

    ObjectResponse<MonthRecord> getMonthRecordById(Integer recordId);

    /**
     * The three overloads resolve a valid card by plate alone, by plate and car type, or by union
     * code and region id. The second and third share a (Long, String, X) shape, so a bare null
     * third argument is ambiguous at compile time and needs a cast.
     */
    ObjectResponse<MonthInfo> getValidMonthCar(Long parkId, String plateNum);

    ObjectResponse<MonthInfo> getValidMonthCar(Long parkId, String plateNum, String carType);

    ObjectResponse<MonthInfo> getValidMonthCar(Long parkId, String unionCode, Long regionId);

    ObjectResponse<MonthProduct> getValidMonthProduct(Long parkId, String unionCode);

    /**
     * Product lookup uses the union code and can be narrowed by region id.
     */
    ObjectResponse<MonthProduct> getValidMonthProduct(Long parkId, String unionCode, Long regionId);

    ObjectResponse<MonthInfoDto> getNewestMonthCar(Long parkId, String plateNum, String carType);

    ObjectResponse<List<MonthInfoDto>> getMonthCarList(String openId, List<String> plateNumList, Integer pageNo, Integer pageSize);

    ObjectResponse<List<MonthInfoDto>> getAppletMonthCarList(String openId, List<String> plateNumList, Integer pageNo, Integer pageSize);

    ObjectResponse<MonthInfoDto> getAppletMonthCarDetail(Long monthId);

    ObjectResponse<List<MonthProductDto>> getMonthProductList(String parkCode, Long channelId);

    ObjectResponse<List<MonthProductDto>> getMonthProductList(String parkCode);

    /**
     * The two list overloads differ in arity and park id type: the Integer form filters by channel
     * ids, and the Long form filters by keyword and keyword type.
     */
    ObjectResponse<List<MonthOrderDto>> getMonthOrderList(Integer parkId, Date startTime, Date endTime, List<Integer> channelIdList, Integer pageNo, Integer pageSize);

    ObjectResponse<List<MonthOrderDto>> getMonthOrderList(Long parkId, String keyword, Date startTime, Date endTime, Integer keywordType, Integer pageNo, Integer pageSize);

    ObjectResponse<List<MonthOrderDto>> getUserMonthOrderList(List<String> openList, Date startTime, Date endTime, Integer pageNo, Integer pageSize, Integer type);

    ObjectResponse<MonthOrderDto> getMonthOrderDetail(Long orderId);

    MonthProduct selectMonthProductById(Integer id);

    MonthInfo selectMonthInfotById(Integer id);

    String selectOnePlateByMonthId(Integer id);

    ObjectResponse<Void> saveMonthOrder(MonthOrder monthOrder);

    ObjectResponse<Void> finishMonthPay(MonthPayRequest request);

    ObjectResponse<MonthOrderDto> getMonthOrder(String tradeNo);

    /**
     * isAbCar returns only a boolean, while the abMonthCar overloads return MonthAbDto. The
     * overload further down takes a boxed Long unionId and no confirmFlag, and returns its DTO
     * unwrapped.
     */
    boolean isAbCar(Long parkId, String plateNum, long unionId, int confirmFlag);

    ObjectResponse<MonthAbDto> abMonthCar(Long parkId, String plateNum, long unionId, int confirmFlag);

    /**
     * Adds a createBy id to the four-argument form.
     */
    ObjectResponse<MonthAbDto> abMonthCar(Long parkId, String plateNum, long unionId, int confirmFlag, Long createBy);

    /**
     * The group form takes unionId as a String and a long picSign instead of a park and plate.
     */
    ObjectResponse<MonthAbDto> groupAbMonthCar(String unionId, long picSign, int confirmFlag);

    MonthAbDto abMonthCar(Long parkId, String plateNum, Long unionId);

    ObjectResponse<MonthInfo> getMonthCar(Long parkId, String plateNum);

    ObjectResponse<MonthInfo> getMonthCar(Long parkId, String plateNum, Long regionId);

    /**
     * monthId and regionId are primitive long and int, so callers cannot pass null for them.
     */
    ObjectResponse<MonthInfo> getMonthInfo(long monthId, String plateNum, int regionId, Long parkId);

    ObjectResponse<MonthDetailDto> getMonthCarDetail(Long parkId, String plateNum);

    ObjectResponse<MonthDetailDto> getMonthCarDetail(Long parkId, String plateNum, Long regionId);

    boolean addMonthCarInfo(MonthInfo monthInfo);

    ObjectResponse<List<MonthCardDto>> getValidByParkId(Long parkId);

    ObjectResponse<List<MonthCardDto>> getValidByIds(List<String> unionIds);

    ObjectResponse<Void> renewMonthCard(MonthInfo monthInfo, String payType, String operator, String notifyUrl);

    ObjectResponse<List<MonthInfo>> getMonthCarByPlateNum(Long id, Long parkId);

    ObjectResponse<List<Long>> getRecordIdListByIds(List<Long> ids);

    List<MonthCardDto> getMonthListByParkId(Long parkId);

    ObjectResponse<Boolean> addMonthCardRenewRecode(MonthrenewePubcheck record);

    /**
     * The two invoice-record overloads differ in filtering: this one uses an explicit trade-number
     * list, and the next uses a numeric trade-number range with status and type. mpUserId is
     * Integer here but Long in the next.
     */
    List<MpMonthInvoiceResponse> getMonthInvoiceRecords(String parkCode, List<String> tradeNoList, Integer mpUserId, Integer invoiceChannelId);

    List<MpMonthInvoiceResponse> getMonthInvoiceRecords(String parkCode, Long mpUserId, Integer invoiceChannelId, Long tradeNoStart, Long tradeNoEnd, Integer status, Integer type);

    List<InvoiceParksDto> getMonthInvoiceParks(List<String> tradeNoList, Long mpUserId, Long invoiceChannelId);

    List<InvoiceParksDto> getMonthInvoiceParks(Long parkId, Integer payType, Long tradeNoStart, Long tradeNoEnd);

    List<MonthOrder> getMonthMonthOrderByTradeNos(List<String> tradeNoList);

    List<MonthRecord> getMonthRecordByIds(List<Long> monthRecordIdList);

    void batchUpdateInvoiceStatus(List<String> tradeNoList);

    /**
     * checkVipRight is a boxed Boolean, so callers of openCard and renewCard can pass null as well
     * as true or false.
     */
    ObjectResponse<Object> openCard(MonthOpenCardDto monthOpenCardDto, Boolean checkVipRight);

    ObjectResponse<Object> renewCard(MonthRenewCardDto monthRenewCardDto, Boolean checkVipRight);

    ObjectResponse<MonthProductDto> getMonthProduct(String parkCode, Integer productCode);

    ObjectResponse<List<MonthInfoDto>> getMpUserMonthInfo(Integer mpUserId);

    ParkRegion findMonthCardOtherRegion(Long parkId, String unionId, String monthCode);

    /**
     * Takes the time as a Long rather than a Date, unlike the order queries.
     */
    MonthInfo findMonthInfo(Long parkId, String plateNum, Long time, Integer channelId);

    ObjectResponse<MonthCardConfigDto> limitConfig(Long parkId);

    ObjectResponse<MonthOrderCountDto> countMonthOrderList(Long parkId, String keyword, Date startTime, Date endTime, Integer keywordType);

    ObjectResponse<MonthOrderCountDto> countUserMonthOrderList(List<String> openList, Date startTime, Date endTime, Integer type);
}
