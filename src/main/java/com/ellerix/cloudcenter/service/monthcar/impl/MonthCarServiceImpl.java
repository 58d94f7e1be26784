/*
 * Implements the monthly-card (月卡) service over the month card, product, order, record, plate,
 * space and region DAOs. Read methods resolve park codes or ids, run filtered and often paged
 * queries, and wrap the rows in ObjectResponse, using a 404 code for empty or missing results in
 * most of them. Card lookups try a valid card first and then a timed-out one; for a park with
 * isInterior 1 and a non-zero regionId, the lookup is limited to that region. The two payment
 * methods take an order still at pay status 1, update or create the card, and set the order to
 * status 2 with a pay time in epoch seconds. renewMonthCard applies the same renew-or-create split
 * to card data sent in directly, without an order.
 */
package com.ellerix.cloudcenter.service.monthcar.impl;

import cn.hutool.core.collection.CollectionUtil;

import com.github.pagehelper.PageHelper;
import com.google.common.collect.Lists;
import com.ellerix.cloudcenter.api.LcdService;
import com.ellerix.cloudcenter.api.MonthCarService;
import com.ellerix.cloudcenter.api.request.MonthCarRequest;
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
import com.ellerix.cloudcenter.common.CardStatusConstants;
import com.ellerix.cloudcenter.dao.monthcar.MonthInfoDao;
import com.ellerix.cloudcenter.dao.monthcar.MonthOrderDao;
import com.ellerix.cloudcenter.dao.monthcar.MonthProductDao;
import com.ellerix.cloudcenter.dao.monthcar.MonthRecordDao;
import com.ellerix.cloudcenter.dao.monthcar.MonthRegionDao;
import com.ellerix.cloudcenter.dao.user.MpUserDao;
import com.ellerix.cloudcenter.domain.lcd.LcdConfig;
import com.ellerix.cloudcenter.domain.ledsound.LedsoundConfig;
import com.ellerix.cloudcenter.domain.monthcar.MonthInfo;
import com.ellerix.cloudcenter.domain.monthcar.MonthOrder;
import com.ellerix.cloudcenter.domain.monthcar.MonthPlate;
import com.ellerix.cloudcenter.domain.monthcar.MonthProduct;
import com.ellerix.cloudcenter.domain.monthcar.MonthRecord;
import com.ellerix.cloudcenter.domain.monthcar.MonthRegion;
import com.ellerix.cloudcenter.domain.monthcar.MonthSpace;
import com.ellerix.cloudcenter.domain.park.Park;
import com.ellerix.cloudcenter.domain.park.ParkConfig;
import com.ellerix.cloudcenter.domain.user.MpUser;
import com.ellerix.cloudcenter.service.monthcar.MonthCarServiceBase;
import com.ellerix.commonbase.DateTools;
import com.ellerix.commonbase.JsonTools;
import com.ellerix.commonbase.ResultTools;
import com.ellerix.commonbase.ToolsUtil;
import com.ellerix.commonbase.constants.CodeConstants;
import com.ellerix.commonbase.constants.CodeConstantsEnum;
import com.ellerix.commonbase.domain.response.ObjectResponse;
import com.ellerix.commonbase.util.ResponseUtils;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.StringJoiner;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

/**
 * Spring bean registered under the name "monthCarService"; the DAOs and services it uses are
 * injected, so it holds no per-request state of its own.
 */
@Service("monthCarService")
public class MonthCarServiceImpl extends MonthCarServiceBase implements MonthCarService {

    private static final Logger log = LoggerFactory.getLogger(MonthCarServiceImpl.class);

    @Autowired
    private MonthOrderDao monthOrderDao;
    @Autowired
    private MonthRecordDao monthRecordDao;
    @Autowired
    private MonthProductDao monthProductDao;
    @Autowired
    private MonthInfoDao monthInfoDao;

    /**
     * Used only by the detail classification, to read the LCD expiry settings of parks whose
     * display terminal is 2.
     */
    @Autowired
    private LcdService lcdService;

    /**
     * Read only in finishMonthPay, to take the paying user's mobile number as the operator
     * account.
     */
    @Autowired
    private MpUserDao mpUserDao;

    /**
     * Lets finishMonthPay read a card's regions and insert copies of them under a newly created
     * card.
     */
    @Autowired
    private MonthRegionDao monthRegionDao;

    /**
     * Delegates the report to one DAO aggregate over the request's park id list and time range;
     * any exception is logged and answered with ERROR_404, not the generic ERROR.
     */
    @Override
    public ObjectResponse<MonthReportDto> countMonthCarReport(MonthReportRequest monthReportRequest) {
        try {

            MonthReportDto monthReportDto = monthInfoDao.countMonthCarReport(
                    monthReportRequest.getParkIdList(),
                    monthReportRequest.getStartTime(),
                    monthReportRequest.getEndTime()
            );
            return ResultTools.success(monthReportDto);
        } catch (Exception e) {
            log.error("处理失败: {}. monthReportRequest[{}]", e.getMessage(), monthReportRequest, e);
            return ResultTools.fail(CodeConstantsEnum.ERROR_404);
        }
    }

    @Override
    public ObjectResponse<List<MonthInfoDto>> getMonthCarList(String parkCode, String plateNumber, List<Integer> cardStatus, Integer pageNo, Integer pageSize, String startTime, String endTime, String cardOwner, String telephone, String productName, Integer validDays, Integer cardProperty) {
        try {
            // parkCode may hold several codes separated by commas, and selectByCodes returns their
            // ids as one joined string; a trailing comma is cut off, so "3,7," becomes "3,7". A
            // null result throws here and ends in the catch, which returns ERROR.
            String[] split = parkCode.split(",");
            String parkid = parkDao.selectByCodes(split);
            if (parkid.endsWith(",")) {
                parkid = parkid.substring(0, parkid.length() - 1);
            }
            // PageHelper pages the next query run on this thread; the date work below does no
            // query, so the paging applies to selectMonthRecords.
            PageHelper.startPage(pageNo, pageSize);
            String validDay = "";
            // validDays becomes a yyyy-MM-dd string for today plus that many days, so 7 gives the
            // date a week ahead and a negative number gives a past date; when validDays is null
            // the empty string goes to the DAO.
            if (validDays != null){
                SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
                Calendar c = Calendar.getInstance();
                c.add(Calendar.DAY_OF_MONTH, validDays);
                validDay = sf.format(c.getTime());
            }
            List<MonthInfoDto> records = monthInfoDao.selectMonthRecords(parkid, plateNumber, cardStatus, startTime, endTime, cardOwner, telephone, productName,validDay,cardProperty);
            // An empty page is reported as ERROR_404 rather than as a success with an empty list.
            if (CollectionUtils.isEmpty(records)) {
                return ResultTools.fail(CodeConstantsEnum.ERROR_404);
            }
            return ResultTools.success(records);
        } catch (Exception e) {
            log.error("[车场管家获取月卡接口]异常: {}. parkCode[{}], plateNumber[{}], cardStatus[{}], pageNo[{}], pageSize[{}], startTime[{}], " +
                            "endTime[{}], cardOwner[{}], telephone[{}], productName[{}], validDays[{}], cardProperty[{}]",
                    e.getMessage(), parkCode, plateNumber, cardStatus, pageNo, pageSize, startTime, endTime, cardOwner, telephone, productName, validDays, cardProperty, e);
            return ResultTools.fail(CodeConstantsEnum.ERROR);
        }
    }

    /**
     * Counts with the same park resolution and filters as the paged list, so the caller can pair
     * the total with a page; the result is a map with the single key "count".
     */
    @Override
    public ObjectResponse<Map<String, Object>> countMonthCarList(String parkCode, String plateNumber, List<Integer> cardStatus, String startTime, String endTime, String cardOwner, String telephone, String productName, Integer validDays, Integer cardProperty) {
        try {
            String[] split = parkCode.split(",");
            String parkid = parkDao.selectByCodes(split);
            if (parkid.endsWith(",")) {
                parkid = parkid.substring(0, parkid.length() - 1);
            }
            // Same validDays conversion as in the paged list, so both queries get an identical
            // date bound.
            String validDay = "";
            if (validDays != null){
                SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
                Calendar c = Calendar.getInstance();
                c.add(Calendar.DAY_OF_MONTH, validDays);
                validDay = sf.format(c.getTime());
            }
            int records = monthInfoDao.countMonthRecords(parkid, plateNumber, cardStatus, startTime, endTime, cardOwner, telephone, productName, validDay, cardProperty);
            Map<String, Object> retMap = new HashMap<>();
            retMap.put("count", records);
            return ResultTools.success(retMap);
        } catch (Exception e) {
            log.error("[车场管家获取月卡接口]异常: {}. parkCode[{}], plateNumber[{}], cardStatus[{}], " +
                            "startTime[{}], endTime[{}], cardOwner[{}], telephone[{}], productName[{}], validDays[{}], cardProperty[{}]",
                    e.getMessage(), parkCode, plateNumber, cardStatus, startTime, endTime, cardOwner, telephone, productName, validDays, cardProperty, e);
            return ResultTools.fail(CodeConstantsEnum.ERROR);
        }
    }

    /**
     * Resolves the park by code first, so an unknown code gives ERROR_404 and the record is looked
     * up only within that park's id. The park name is copied onto the DTO; if no record matches,
     * setParkName throws and the catch returns ERROR.
     */
    @Override
    public ObjectResponse<MonthInfoDto> getMonthCarDetail(String parkCode, Integer recordId) {
        try {
            Park park = parkDao.selectByCode(parkCode);
            if (Objects.isNull(park)){
                return ResultTools.fail(CodeConstantsEnum.ERROR_404);
            }
            MonthInfoDto monthInfoDto = monthInfoDao.selectMonthRecord(park.getId(), recordId);
            monthInfoDto.setParkName(park.getParkName());

            return ResultTools.success(monthInfoDto);
        } catch (Exception e) {
            log.error("[车场管家获取月卡详情接口]异常: {}. parkCode[{}], recordId[{}]", e.getMessage(), parkCode, recordId, e);
            return ResultTools.fail(CodeConstantsEnum.ERROR);
        }
    }

    /**
     * Success only when getMonthInfo finds a card and judgeMonthCar accepts it for this park and
     * plate; every other case gives the "404" code with its CodeConstants message.
     */
    @Override
    public ObjectResponse<MonthInfo> getValidMonthCar(Long parkId, String plateNum) {
        MonthInfo monthInfo = getMonthInfo(parkId, plateNum);
        if (judgeMonthCar(parkId, plateNum, monthInfo)) {
            return ResultTools.success(monthInfo);
        }
        return ResultTools.fail("404", CodeConstants.getName("404"));
    }

    /**
     * Region-aware check: in a park whose isInterior is 1, with a non-null non-zero regionId, a
     * card not bound to that region (isConstantMonthRegion returns 0) gives 404 before
     * judgeMonthCar is asked. A null regionId or 0 skips the region test.
     */
    @Override
    public ObjectResponse<MonthInfo> getValidMonthCar(Long parkId, String plateNum, Integer regionId) {
        MonthInfo monthInfo = getMonthInfo(parkId, plateNum);
        if (monthInfo != null) {
            Park park = parkDao.selectById(parkId);
            if (park.getIsInterior() != null && park.getIsInterior() == 1 && regionId != null && regionId != 0) {
                int constantMonthRegion = monthInfoDao.isConstantMonthRegion(monthInfo.getId().longValue(), regionId.longValue());
                if (constantMonthRegion == 0) {
                    return ResultTools.fail("404", CodeConstants.getName("404"));
                }
            }
            if (judgeMonthCar(parkId, plateNum, monthInfo)) return ResultTools.success(monthInfo);
        }
        return ResultTools.fail("404", CodeConstants.getName("404"));
    }

    /**
     * Returns the product of the card getMonthInfo finds, without the judgeMonthCar test; if the
     * product id loads nothing, the result is still a success with null data.
     */
    @Override
    public ObjectResponse<MonthProduct> getValidMonthProduct(Long parkId, String plateNum) {
        MonthInfo monthInfo = getMonthInfo(parkId, plateNum);
        if (monthInfo != null) {
            int productId = monthInfo.getProductId();
            MonthProduct monthProduct = monthProductDao.load(productId);
            return ResultTools.success(monthProduct);
        }
        return ResultTools.fail("404", CodeConstants.getName("404"));
    }

    /**
     * Same as the two-argument form, but in an interior park with a non-zero regionId the card
     * must be bound to that region or 404 is returned.
     */
    @Override
    public ObjectResponse<MonthProduct> getValidMonthProduct(Long parkId, String plateNum, Integer regionId) {
        MonthInfo monthInfo = getMonthInfo(parkId, plateNum);
        if (monthInfo != null) {
            Park park = parkDao.selectById(parkId);
            if (park.getIsInterior() != null && park.getIsInterior() == 1 && regionId != null && regionId != 0) {
                int constantMonthRegion = monthInfoDao.isConstantMonthRegion(monthInfo.getId().longValue(), regionId.longValue());
                if (constantMonthRegion == 0) {
                    return ResultTools.fail("404", CodeConstants.getName("404"));
                }
            }
            int productId = monthInfo.getProductId();
            MonthProduct monthProduct = monthProductDao.load(productId);
            return ResultTools.success(monthProduct);
        }
        return ResultTools.fail("404", CodeConstants.getName("404"));

    }

    /**
     * Builds a MonthCarRequest from park, plate and phone and asks selectMonthCarExtend for one
     * extended card row; the ResponseUtils helpers build the success and "404" answers.
     */
    @Override
    public ObjectResponse<MonthInfoDto> getNewestMonthCar(Long parkId, String plateNum, String phone) {
        MonthCarRequest monthCarRequest = new MonthCarRequest();
        monthCarRequest.setParkId(parkId);
        monthCarRequest.setPlateNum(plateNum);
        monthCarRequest.setPhone(phone);
        MonthInfoDto monthInfo = monthInfoDao.selectMonthCarExtend(monthCarRequest);
        if (monthInfo != null) {

            return ResponseUtils.returnSuccessResponse(monthInfo);
        }
        return ResponseUtils.returnErrorResponse("404");
    }

    @Override
    public ObjectResponse<List<MonthInfoDto>> getMonthCarList(String searchKey,
                                                              Integer pageNo,
                                                              Integer pageSize, String startTime, String endTime,
                                                              String cardOwner,
                                                              String telephone,
                                                              String productName,
                                                              Integer validDays, Integer cardProperty) {
        // Paging binds to selectMonthCarList; unlike the park-based list, validDays is passed on
        // as the number itself, not as a date string.
        PageHelper.startPage(pageNo, pageSize);

        // The key is upper-cased before lookup, e.g. "abc" is searched as "ABC". The filters are
        // those of the park-based list, validDays counting days from today.
        List<MonthInfoDto> monthInfoDtos = monthInfoDao.selectMonthCarList(searchKey.toUpperCase(), startTime, endTime,
                cardOwner, telephone, productName, validDays, cardProperty);
        if (CollectionUtil.isEmpty(monthInfoDtos)) {
            return ResultTools.fail(CodeConstantsEnum.ERROR_404);
        }
        return ResultTools.success(monthInfoDtos);
    }

    /**
     * 获取车辆的月卡产品列表
     *
     * @param parkCode    停车场编号
     * @param monthInfoId 月卡信息ID
     * @return ObjectResponse<List < MonthProductDto>>
     */
    @Override
    public ObjectResponse<List<MonthProductDto>> getMonthProductList(String parkCode, Long monthInfoId) {
        // Builds the renewal choices for one card: the card's own product goes first, and the rest
        // of the park's products follow. An unknown park code makes park null and the next line
        // throws.
        Park park = parkDao.selectByCode(parkCode);
        List<MonthProduct> monthProducts = monthProductDao.selectListByParkId(park.getId());
        List<MonthProductDto> monthProductDtos = Lists.newArrayList();
        // Math.toIntExact throws ArithmeticException when the id does not fit in an int.
        MonthInfo monthInfo = monthInfoDao.load(Math.toIntExact(monthInfoId));
        Integer productId = null;
        // The current product is listed only when it exists, has status 1 and a price above zero;
        // productId remembers it so the loop below does not add it twice.
        if (Objects.nonNull(monthInfo)) {
            MonthProduct monthProduct = monthProductDao.load(monthInfo.getProductId());
            if (Objects.nonNull(monthProduct) && monthProduct.getStatus() == 1 && ToolsUtil.parseDouble(monthProduct.getPaymoney()) > 0) {
                MonthProductDto monthProductDto = new MonthProductDto();
                monthProductDto.setId(Long.valueOf(monthProduct.getId()));
                monthProductDto.setDuration(monthProduct.getDuration());
                monthProductDto.setPaymoney(monthProduct.getPaymoney());
                monthProductDto.setName(monthProduct.getName());
                productId = monthProduct.getId();
                monthProductDtos.add(monthProductDto);
            }
        }
        // The lambda needs an effectively final variable, and productId is reassigned above, so it
        // is copied first.
        Integer finalProductId = productId;
        // The other products are kept only when their price parses above zero, and no status test
        // is made on them. Example: current product A at 10, and park products A, B at 0 and C at
        // 20, give the list [A, C].
        monthProducts.forEach(item -> {
            if (finalProductId != null && finalProductId.equals(item.getId())) {
                log.info("当前月卡产品已经存在");
            } else {
                if (ToolsUtil.parseDouble(item.getPaymoney()) > 0) {
                    MonthProductDto itemDto = new MonthProductDto();
                    itemDto.setId(Long.valueOf(item.getId()));
                    itemDto.setDuration(item.getDuration());
                    itemDto.setPaymoney(item.getPaymoney());
                    itemDto.setName(item.getName());
                    monthProductDtos.add(itemDto);
                }

            }
        });

        return ResultTools.success(monthProductDtos);
    }

    /**
     * 获取停车场的月卡产品列表
     *
     * @param parkCode 停车场编号
     * @return ObjectResponse<List < MonthProductDto>>
     */
    @Override
    public ObjectResponse<List<MonthProductDto>> getMonthProductList(String parkCode) {
        // Lists every product of the park with no price or status filter; an unknown code leaves
        // park null and the lookup throws.
        Park park = parkDao.selectByCode(parkCode);
        List<MonthProduct> monthProducts = monthProductDao.selectListByParkId(park.getId());
        List<MonthProductDto> monthProductDtos = Lists.newArrayList();
        // An empty product list answers ERROR_404 instead of an empty success.
        if (CollectionUtil.isEmpty(monthProducts)) {
            return ResultTools.fail(CodeConstantsEnum.ERROR_404);
        }
        monthProducts.forEach(monthProduct -> {
            MonthProductDto monthProductDto = new MonthProductDto();
            monthProductDto.setId(Long.valueOf(monthProduct.getId()));
            monthProductDto.setDuration(monthProduct.getDuration());
            monthProductDto.setPaymoney(monthProduct.getPaymoney());
            monthProductDto.setName(monthProduct.getName());
            monthProductDtos.add(monthProductDto);
        });
        return ResultTools.success(monthProductDtos);
    }

    /**
     * 获取我的月卡订单列表
     *
     * @param mpUserId  微信客户ID
     * @return ObjectResponse<List < MonthOrderDto>>
     */
    @Override
    public ObjectResponse<List<MonthOrderDto>> getMonthOrderList(Integer mpUserId, Date startTime, Date endTime, Integer pageNo, Integer pageSize) {
        // The bounds are turned from milliseconds to epoch seconds for the order query, so 90,500
        // ms becomes 90; a null bound is passed as null, and paging applies to this query.
        PageHelper.startPage(pageNo, pageSize);
        List<MonthOrderDto> monthOrderDtos = monthOrderDao.selectMonthOrderList(mpUserId,
                Objects.isNull(startTime) ? null : Long.valueOf(startTime.getTime() / 1000),
                Objects.isNull(endTime) ? null : Long.valueOf(endTime.getTime() / 1000));
        if (CollectionUtil.isEmpty(monthOrderDtos)) {
            return ResultTools.fail(CodeConstantsEnum.ERROR_404);
        }
        return ResultTools.success(monthOrderDtos);
    }

    /**
     * 获取订单详情
     */
    @Override
    public ObjectResponse<MonthOrderDto> getMonthOrderDetail(Long monthOrderId) {
        // A missing order gives ERROR_404; otherwise the DAO's detail DTO is returned as is.
        MonthOrderDto monthOrderDetail = monthOrderDao.getMonthOrderDetail(monthOrderId);
        if (Objects.isNull(monthOrderDetail)) {
            return ResultTools.fail(CodeConstantsEnum.ERROR_404);
        }
        return ResultTools.success(monthOrderDetail);
    }

    @Override
    public MonthProduct selectMonthProductById(Integer monthProductId) {
        MonthProduct load = monthProductDao.load(monthProductId);
        return load;
    }

    @Override
    public MonthInfo selectMonthInfotById(Integer monthInfoId) {
        MonthInfo load = monthInfoDao.load(monthInfoId);
        return load;
    }

    /**
     * Inserts the order as given and reports success without reading the insert count; an
     * exception from the DAO propagates to the caller.
     */
    @Override
    public ObjectResponse saveMonthOrder(MonthOrder monthOrder) {
        monthOrderDao.insert(monthOrder);
        return ResultTools.success();
    }

    /**
     * 完成月卡支付
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ObjectResponse finishMonthPay(MonthPayRequest monthPayRequest) {
        // Runs in one transaction that rolls back on any exception, so the card, plate, space,
        // region, record and order writes all land together or not at all. Every early return
        // below comes before the first write.
        Date startDate = monthPayRequest.getStartTime();
        String tradeNo = monthPayRequest.getTradeNo();
        Integer productId = monthPayRequest.getProductId();
        Integer monthInfoId = monthPayRequest.getMonthInfoId();
        // Only an order still at pay status 1 is taken, and the method sets it to 2 at the end, so
        // a repeated call for the same trade number finds nothing and gets ERROR_405.
        MonthOrder monthOrder = monthOrderDao.selectByTradeNoAndPayStatus(tradeNo, 1);
        if (monthOrder == null || monthOrder.getPayStatus() == 2) {
            return ResultTools.fail(CodeConstantsEnum.ERROR_405);
        }
        // The payer's mobile becomes the operator account on the card and record; it stays the
        // empty string when the user row is missing.
        MpUser mpUser = mpUserDao.load(monthOrder.getMpUserId());
        String userName = "";
        if (Objects.nonNull(mpUser)) {
            userName = mpUser.getMobile();
        }

        // A missing card or product gives ERROR_710.
        MonthInfo monthInfo = monthInfoDao.load(monthInfoId);
        if (Objects.isNull(monthInfo)) {
            return ResultTools.fail(CodeConstantsEnum.ERROR_710);
        }
        MonthProduct monthProduct = monthProductDao.load(productId);
        if (Objects.isNull(monthProduct)) {
            return ResultTools.fail(CodeConstantsEnum.ERROR_710);
        }
        int diftDay = 0;
        if (monthProduct.getIsDiftDay() == 1) {
            diftDay = monthProduct.getDiftDays();
        }

        // Plates, spaces and regions are read from the old card before any write, because the
        // new-card branch inserts from the same monthInfo object and then copies these rows under
        // its new id.
        List<String> plateNums = monthInfoDao.selectPlateNums(monthInfo.getId());
        List<String> spaces = monthInfoDao.selectSpaces(monthInfo.getId());

        List<MonthRegion> monthRegions = monthRegionDao.selectByMonthId(monthInfo.getId());

        MonthRecord monthRecord = new MonthRecord();
        // Renewal keeps the existing card when the product is the same and DateTools.differentDays
        // from the card's end to the new start is at most 1, e.g. 0 or 1; any other case opens a
        // new card.
        if (monthInfo.getProductId() == productId && DateTools.differentDays(monthInfo.getEndTime(), startDate) <= 1) {
            // In the renewal path only status, operator, end time and count change; the start time
            // stays as it was.
            monthInfo.setCardStatus(CardStatusConstants.生效中);
            monthInfo.setOperAccount(userName);
            monthInfo.setEndTime(monthPayRequest.getEndTime());
            monthInfo.setCount(monthPayRequest.getProductNum());
            monthInfoDao.update(monthInfo);

            // The record points to the request's card id, which here is the card that was just
            // updated.
            monthRecord.setMonthId(monthInfoId);
            monthRecord.setCardOpertype(MonthRecord.CardOpertype.续费.getType());
            monthRecord.setIsOverdue(0);
        } else {
            //新开
            log.info("[月卡续费]新卡开处理请求参数[{}]", monthPayRequest);
            // New-card path: the loaded card is reused as a template, given the paid product and
            // start, and inserted as a new row.
            monthInfo.setProductId(productId);
            monthInfo.setStartTime(startDate);
            // A start later than now in milliseconds gives 待生效; a start at or before now gives
            // 生效中.
            if (startDate.getTime() > System.currentTimeMillis()) {
                monthInfo.setCardStatus(CardStatusConstants.待生效);
            } else {
                monthInfo.setCardStatus(CardStatusConstants.生效中);
            }
            monthInfo.setOperAccount(userName);
            monthInfo.setEndTime(monthPayRequest.getEndTime());
            monthInfo.setCount(monthPayRequest.getProductNum());
            monthInfoDao.insert(monthInfo);

            // The plate, space and region rows below use monthInfo.getId() after insert, so they
            // rely on insert writing the new key back into monthInfo.
            plateNums.forEach(s -> {
                MonthPlate monthPlate = new MonthPlate();
                monthPlate.setMonthId(monthInfo.getId());
                monthPlate.setPlateNum(s);
                monthPlateDao.insert(monthPlate);
            });
            spaces.forEach(s -> {
                MonthSpace monthSpace = new MonthSpace();
                monthSpace.setMonthId(monthInfo.getId());
                monthSpace.setSpaceNum(s);
                monthPlateDao.insertSpace(monthSpace);
            });
            // The loaded region objects are changed in place to the new card id and inserted
            // again; the list is used later only for the region id string.
            monthRegions.forEach(region -> {
                region.setMonthId(monthInfo.getId());
                monthRegionDao.insert(region);
            });
			log.info("[新开月卡] monthInfo:{}", JsonTools.toString(monthInfo));

            monthRecord.setMonthId(monthInfo.getId());
            monthRecord.setCardOpertype(MonthRecord.CardOpertype.新增.getType());
        }
        // Fields shared by both paths; payMoney comes from the order's total price, not from the
        // product, and the pay method is fixed to 微信.
        monthRecord.setProductId(productId);
        monthRecord.setParkId(monthProduct.getParkId());
        monthRecord.setCardProperty(monthInfo.getCardProperty());
        monthRecord.setCardOwner(monthInfo.getCardOwner());
        monthRecord.setPhone(monthInfo.getPhone());
        monthRecord.setPlotCount(monthInfo.getPlotCount());
        monthRecord.setCount(monthPayRequest.getProductNum());
        monthRecord.setPayMoney(monthOrder.getTotalPrice());
        monthRecord.setPayMethod(MonthRecord.PayMethod.微信.getType());
        monthRecord.setOperAccount(monthInfo.getOperAccount());
        // The remark shows the requested start and end in yyyy年MM月dd日 form; in the renewal path
        // the record's own start time below is still the card's original start.
        monthRecord.setRemark("续费时间：" + DateTools.getFormat("yyyy年MM月dd日", startDate) + "-" + DateTools.getFormat(
                "yyyy年MM月dd日",
                monthPayRequest.getEndTime()));

        // Each joiner builds a comma list, e.g. plates ["A1", "B2"] give "A1,B2"; an empty list
        // gives the empty string.
        StringJoiner pj = new StringJoiner(",");
        StringJoiner sj = new StringJoiner(",");
        StringJoiner regions = new StringJoiner(",");

        plateNums.forEach(s -> pj.add(s));
        spaces.forEach(s -> sj.add(s));
        monthRegions.forEach(s -> regions.add(String.valueOf(s.getRegionId())));
        monthRecord.setPlateNum(pj.toString());
        monthRecord.setSpaceNum(sj.toString());
        monthRecord.setRegionId(regions.toString());
        monthRecord.setStartTime(monthInfo.getStartTime());
        monthRecord.setEndTime(monthInfo.getEndTime());
        monthRecord.setCreateTime(new Date());
        monthRecord.setUpdateTime(new Date());

        // The record is inserted before the order update so that its generated id can be stored on
        // the order as monthRecordId.
        monthRecordDao.insert(monthRecord);
		log.info("[添加月卡记录] monthRecord:{}", JsonTools.toString(monthRecord));

        // Pay time is epoch seconds as an int; Math.toIntExact throws once the value leaves int
        // range, which rolls the whole transaction back.
        monthOrder.setPayStatus(2);
        monthOrder.setPayTime(Math.toIntExact(System.currentTimeMillis() / 1000));
        monthOrder.setMonthRecordId(monthRecord.getId());
        monthOrderDao.update(monthOrder);

        return ResultTools.success();
    }


    /**
     * 获取月卡订单
     */
    @Override
    public ObjectResponse<MonthOrderDto> getMonthOrder(String tradeNo) {
        // Wraps whatever the DAO returns for the trade number as success, null included.
        MonthOrderDto monthOrder = monthOrderDao.getMonthOrderDetailByTradeno(tradeNo);
        return ResultTools.success(monthOrder);
    }

    /**
     * Delegates to the five-argument isAbCar with 0 as the last argument.
     */
    @Override
    public boolean isAbCar(Long parkId, String plateNum, long monthId, int plotCount) {
        return isAbCar(parkId, plateNum, monthId, plotCount, 0);
    }

    /**
     * Falls back from getMonthInfo to a TIMEOUT_CARD lookup by plate, so expired cards are
     * returned too; 404 only when neither query finds a card.
     */
    @Override
    public ObjectResponse<MonthInfo> getMonthCar(Long parkId, String plateNum) {
        MonthInfo monthInfo = getMonthInfo(parkId, plateNum);
        if (monthInfo == null) {
            monthInfo = monthInfoDao.selectByPlateNum(parkId, plateNum, TIMEOUT_CARD);
        }
        if (monthInfo == null) {
            return ResponseUtils.returnErrorResponse("404");
        }
        return ResultTools.success(monthInfo);
    }

    /**
     * Picks the region-bound lookup only in an interior park with a non-zero regionId, and
     * otherwise the plain plate lookup; the timeout fallback follows the same choice.
     */
    @Override
    public ObjectResponse<MonthInfo> getMonthCar(Long parkId, String plateNum, Integer regionId) {
        MonthInfo monthInfo = null;
        Park park = parkDao.selectById(parkId);
        if (park.getIsInterior() != null && park.getIsInterior() == 1 && regionId != null && regionId != 0) {
            monthInfo = monthInfoDao.selectByRegionPlateNum(parkId, plateNum, regionId, VALID_CARD);
        } else {
            monthInfo = monthInfoDao.selectByPlateNum(parkId, plateNum, VALID_CARD);
        }
        if (monthInfo == null && park.getIsInterior() != null && park.getIsInterior() == 1 && regionId != null && regionId != 0) {
            monthInfo = monthInfoDao.selectByRegionPlateNum(parkId, plateNum, regionId, TIMEOUT_CARD);
        } else if (monthInfo == null) {
            monthInfo = monthInfoDao.selectByPlateNum(parkId, plateNum, TIMEOUT_CARD);
        }

        if (monthInfo == null) {
            return ResponseUtils.returnErrorResponse("404");
        }

        return ResultTools.success(monthInfo);
    }

    /**
     * Both public detail forms always answer success and pass 0 as qubie; they differ only in
     * regionId, null or as given.
     */
    @Override
    public ObjectResponse<MonthDetailDto> getMonthCarDetail(Long parkId, String plateNum) {
        return ResponseUtils.returnSuccessResponse(getMonthCarDetail(parkId, plateNum, 0, null));
    }

    @Override
    public ObjectResponse<MonthDetailDto> getMonthCarDetail(Long parkId, String plateNum, Integer regionId) {
        return ResponseUtils.returnSuccessResponse(getMonthCarDetail(parkId, plateNum, 0, regionId));
    }

    /**
     * Sorts a plate into a MonthType. A valid card gives 月卡车, or 多位多车占用 when isAbCar rejects it.
     * With no valid card, an expired one can still count inside the configured grace days, and
     * everything else becomes 非月卡车. The park must exist, since park is read without a null check.
     */
    public MonthDetailDto getMonthCarDetail(Long parkId, String plateNum, int qubie,Integer regionId) {
        MonthDetailDto monthDetailDto = new MonthDetailDto();
        Park park = parkDao.selectById(parkId);
        MonthInfo monthInfo = null;
        if (park.getIsInterior() != null && park.getIsInterior() == 1 && regionId != null && regionId != 0) {
            monthInfo = monthInfoDao.selectByRegionPlateNum(parkId, plateNum, regionId, VALID_CARD);
        } else {
            monthInfo = monthInfoDao.selectByPlateNum(parkId, plateNum, VALID_CARD);
        }
        if (monthInfo == null) {
            // 有效月卡不存在，查询过期月卡
            MonthInfo monthInfoTimeout = null;
            if (park.getIsInterior() != null && park.getIsInterior() == 1 && regionId != null && regionId != 0) {
                monthInfoTimeout =  monthInfoDao.selectByRegionPlateNum(parkId, plateNum, regionId, TIMEOUT_CARD);
            } else {
                monthInfoTimeout =  monthInfoDao.selectByPlateNum(parkId, plateNum, TIMEOUT_CARD);
            }
            if (monthInfoTimeout == null) {
                monthDetailDto.setMonthType(MonthDetailDto.MonthType.非月卡车);
            } else {
                ParkConfig parkConfig = parkConfigDao.selectByParkId(parkId);
                // Both settings start at 0, so a failed config fetch leaves expireDaysMc at 0 and
                // the grace test below also ends in 非月卡车.
                Integer expireDaysMc = 0;
                Integer expireDaysMonth = 0;
                // Display terminal 2 reads the expiry settings from the LCD config; any other or
                // missing value reads them from the LED sound config.
                if (parkConfig != null && parkConfig.getDisplayTerminal() != null && parkConfig.getDisplayTerminal() == 2) {
                    ObjectResponse<LcdConfig> objectResponse = lcdService.getParkLcdConfig(parkId);
                    if (ResultTools.isSuccess(objectResponse)) {
                        expireDaysMc = objectResponse.getData().getExpireDaysMc();
                        expireDaysMonth = objectResponse.getData().getExpireDaysMonth();
                    } else {
                        // 未取到车场LCD配置，按非月卡车处理
                        monthDetailDto.setMonthType(MonthDetailDto.MonthType.非月卡车);
                    }
                } else {
                    ObjectResponse<LedsoundConfig> objectResponse = ledSoundService.getParkLedSoundConfig(parkId);
                    if (ResultTools.isSuccess(objectResponse)) {
                        LedsoundConfig parkLedSoundConfig = objectResponse.getData();
                        expireDaysMc = parkLedSoundConfig.getLedExpireDaysMc();
                        expireDaysMonth = parkLedSoundConfig.getLedExpireDaysMonth();

                    } else {
                        // 未取到车场LED配置，按非月卡车处理
                        monthDetailDto.setMonthType(MonthDetailDto.MonthType.非月卡车);
                    }
                }

                // 过期天数在配置的允许天数内时，仍按月卡信息处理
                if (expireDaysMc > 0) {
                    // Grace example: with expireDaysMc 3, a card that ended 2 days ago passes (2
                    // <= 3), one that ended 5 days ago does not.
                    int differentDays = DateTools.differentDays(monthInfoTimeout.getEndTime(),new Date());
                    if (differentDays <= expireDaysMc) {
                        // The expired card's product decides the card type: cardType 1 is 全天卡, any
                        // other value 错时卡.
                        MonthProduct monthProduct = monthProductDao.load(monthInfoTimeout.getProductId());
                        int cardType = monthProduct.getCardType();
                        if (cardType == 1) {
                            monthDetailDto.setCardType(MonthDetailDto.CardType.全天卡);
                        } else {
                            monthDetailDto.setCardType(MonthDetailDto.CardType.错时卡);
                        }
                        monthDetailDto.setMonthInfo(monthInfoTimeout);

                        // Only expireDaysMonth 1 treats an expired card in grace as a month card,
                        // subject to the multi-space check; other values and null give 过期临时车.
                        if (expireDaysMonth != null && expireDaysMonth == 1) {
                            // 月卡过期，判断是否满足多位多车
                            long monthId = monthInfoTimeout.getId();
                            int plotCount = monthInfoTimeout.getPlotCount();
                            boolean isMonth = isAbCar(parkId, plateNum, monthId, plotCount);
                            if (isMonth) {
                                monthDetailDto.setMonthType(MonthDetailDto.MonthType.过期月卡车);
                            } else {
                                monthDetailDto.setMonthType(MonthDetailDto.MonthType.多位多车占用);
                            }
                        } else {
                            // 过期临时车
                            monthDetailDto.setMonthType(MonthDetailDto.MonthType.过期临时车);
                        }
                    } else {
                        // 非月卡车
                        monthDetailDto.setMonthType(MonthDetailDto.MonthType.非月卡车);
                    }
                } else {
                    // 非月卡车
                    monthDetailDto.setMonthType(MonthDetailDto.MonthType.非月卡车);
                }
            }
        } else {
            // A valid card is reported with its product's card type and starts as 月卡车, then
            // isAbCar may downgrade it to 多位多车占用.
            monthDetailDto.setMonthInfo(monthInfo);
            MonthProduct monthProduct = monthProductDao.load(monthInfo.getProductId());
            int cardType = monthProduct.getCardType();
            if (cardType == 1) {
                monthDetailDto.setCardType(MonthDetailDto.CardType.全天卡);
            } else {
                monthDetailDto.setCardType(MonthDetailDto.CardType.错时卡);
            }
            monthDetailDto.setMonthType(MonthDetailDto.MonthType.月卡车);

            long monthId = monthInfo.getId();
            int plotCount = monthInfo.getPlotCount();
            boolean isMonth = isAbCar(parkId, plateNum, monthId, plotCount);
            if (!isMonth) {
                monthDetailDto.setMonthType(MonthDetailDto.MonthType.多位多车占用);
            }
        }

        return monthDetailDto;
    }

    @Override
    public ObjectResponse<List<MonthCardDto>> getValidByParkId(Long parkId) {
        // A null or empty list answers the "404" code; otherwise the valid cards of the park are
        // returned.
        List<MonthCardDto> monthCardDtos = monthInfoDao.selectValidByParkId(parkId);
        if (monthCardDtos != null && monthCardDtos.size() > 0) {
            return ResponseUtils.returnSuccessResponse(monthCardDtos);
        }
        return ResponseUtils.returnErrorResponse("404");
    }

    @Override
    public ObjectResponse renewMonthCard(MonthInfo renewMonthInfo, String parkCode, String plateNum, String plotNum) {
        // Applies a renewal from card data sent in directly, with comma-separated plates and
        // spaces, using the same renew-or-create split as finishMonthPay but with no order; the
        // end time is computed here from the product.
        Date currDate = new Date();
        Date startDate = renewMonthInfo.getStartTime();
        Date endData = renewMonthInfo.getEndTime();
        // The park is only checked for existence; the record's park id below comes from the
        // product.
        Park park = parkDao.selectByCode(parkCode);
        if (Objects.isNull(park)){
            return  ResultTools.fail(CodeConstantsEnum.ERROR_404);
        }

        MonthInfo monthInfo = monthInfoDao.load(renewMonthInfo.getId());
        if (Objects.isNull(monthInfo)) {
            return ResultTools.fail(CodeConstantsEnum.ERROR_710);
        }
        MonthProduct monthProduct = monthProductDao.load(renewMonthInfo.getProductId());
        if (Objects.isNull(monthProduct)) {
            return ResultTools.fail(CodeConstantsEnum.ERROR_710);
        }
        // When the product's isDiftDay is 1, its diftDays go to DateTools.addMonth as extra days;
        // otherwise 0 is passed.
        int diftDay = 0;
        if (monthProduct.getIsDiftDay() == 1) {
            diftDay = monthProduct.getDiftDays();
        }


        // "A1,B2" gives ["A1", "B2"]; an empty plateNum or plotNum gives one empty entry, not an
        // empty list.
        List<String> plateNums = Arrays.asList(plateNum.split(","));
        List<String> spaces = Arrays.asList(plotNum.split(","));

        // Owner, plot count and phone are copied onto the stored card before branching, so both
        // the updated and the new card carry them.
        monthInfo.setCardOwner(renewMonthInfo.getCardOwner());
        monthInfo.setPlotCount(renewMonthInfo.getPlotCount());
        monthInfo.setPhone(renewMonthInfo.getPhone());

        MonthRecord monthRecord = new MonthRecord();
        // Renewal needs the same product, at most 1 day from the card's end to now, and at most 1
        // day from now to the requested start; the new end is the requested end extended by the
        // product duration and diftDay.
        if (monthInfo.getProductId() == renewMonthInfo.getProductId() && DateTools.differentDays(monthInfo.getEndTime(), currDate) <= 1 && DateTools.differentDays(
                currDate,
                startDate) <= 1) {
            monthInfo.setCardStatus(CardStatusConstants.生效中);
            monthInfo.setEndTime(DateTools.addMonth(endData, monthProduct.getDuration(), diftDay));
            monthInfoDao.update(monthInfo);

            monthRecord.setMonthId(renewMonthInfo.getId());
            monthRecord.setCardOpertype(MonthRecord.CardOpertype.续费.getType());
            monthRecord.setIsOverdue(0);
        } else {
            //新开
            monthInfo.setProductId(renewMonthInfo.getProductId());
            // The card starts as 待生效 when its start is more than one day ahead, and as 生效中
            // otherwise.
            monthInfo.setCardStatus(DateTools.differentDays(currDate, startDate) > 1 ? CardStatusConstants.待生效 : CardStatusConstants.生效中);
            monthInfo.setStartTime(startDate);
            monthInfo.setEndTime(DateTools.addMonth(endData, monthProduct.getDuration(), diftDay));

            // As in finishMonthPay, the new-card path inserts from the loaded object and then uses
            // monthInfo.getId() for the child rows; only plates and spaces are written for the new
            // card here.
            monthInfoDao.insert(monthInfo);

            plateNums.forEach(s -> {
                monthInfoDao.insertMonthPlate(monthInfo.getId(), s);
            });
            spaces.forEach(s -> {
                monthInfoDao.insertMonthSpace(monthInfo.getId(), s);
            });
			log.info("[新开月卡] monthInfo:{}", JsonTools.toString(monthInfo));

            monthRecord.setMonthId(monthInfo.getId());
            monthRecord.setCardOpertype(MonthRecord.CardOpertype.新增.getType());
        }
        // The record takes count and remark from the card rather than from the request, and no
        // payment fields are set on it.
        monthRecord.setProductId(renewMonthInfo.getProductId());
        monthRecord.setParkId(monthProduct.getParkId());
        monthRecord.setCardProperty(monthInfo.getCardProperty());
        monthRecord.setCardOwner(monthInfo.getCardOwner());
        monthRecord.setPhone(monthInfo.getPhone());
        monthRecord.setPlotCount(monthInfo.getPlotCount());
        monthRecord.setCount(monthInfo.getCount());
        monthRecord.setOperAccount(monthInfo.getOperAccount());
        monthRecord.setRemark(monthInfo.getRemark());

        StringJoiner pj = new StringJoiner(",");
        StringJoiner sj = new StringJoiner(",");
        plateNums.forEach(s -> pj.add(s));
        spaces.forEach(s -> sj.add(s));
        monthRecord.setPlateNum(pj.toString());
        monthRecord.setSpaceNum(sj.toString());
        monthRecord.setStartTime(monthInfo.getStartTime());
        monthRecord.setEndTime(monthInfo.getEndTime());
        monthRecord.setCreateTime(new Date());
        monthRecord.setUpdateTime(new Date());

        monthRecordDao.insert(monthRecord);
		log.info("[添加月卡记录] renewMonthRecord:{}", JsonTools.toString(monthRecord));
        return ResponseUtils.returnSuccessResponse();
    }

    @Override
    public ObjectResponse<List<MonthInfo>> getMonthCarByPlateNum(Integer monthId, Integer parkId) {
        // Takes every plate of the given card, then every card in the park holding any of those
        // plates; an empty result at either step gives ERROR_404.
        List<String> plateNums = monthPlateDao.selectByMonthId(monthId.longValue());
        if (CollectionUtil.isEmpty(plateNums)){
           return ResultTools.fail(CodeConstantsEnum.ERROR_404);
        }
        List<MonthInfo> monthInfos = monthInfoDao.selectMonthCarByPlateNum(plateNums,parkId);
        if (CollectionUtil.isEmpty(monthInfos)){
            return ResultTools.fail(CodeConstantsEnum.ERROR_404);
        }
        return ResultTools.success(monthInfos);
    }

    /**
     * Reports true when the insert count is above zero and false otherwise.
     */
    @Override
    public boolean addMonthCarInfo(MonthInfo monthInfo) {
        int insert = monthInfoDao.insert(monthInfo);
        if (insert > 0) {
            return true;
        }
        return false;
    }

    @Override
    public ObjectResponse<List<MonthInfoDto>> getMonthCarList(List<String> plateNums) {
        // An empty match for the plate list gives ERROR_404.
        List<MonthInfoDto> monthInfoDtos = monthInfoDao.selectMonthCarByPlateNums(plateNums);
        if (CollectionUtil.isEmpty(monthInfoDtos)) {
            return ResultTools.fail(CodeConstantsEnum.ERROR_404);
        }
        return ResultTools.success(monthInfoDtos);
    }

    /**
     * Passes the park, id range, status and id filters straight to the order DAO and returns its
     * list as is.
     */
    @Override
    public List<MpMonthInvoiceResponse> getMonthInvoiceRecords(Integer parkId, Long startId, Long endId, Integer status, Integer id) {
        return monthOrderDao.selectMonthInvoiceRecords(parkId, startId, endId, status, id);
    }

    @Override
    public List<MonthRecord> getMonthRecordByIds(List<Integer> ids) {
        return monthRecordDao.selectByIds(ids);
    }

    @Override
    public List<MonthOrder> getMonthMonthOrderByTradeNos(List<String> tradeNos) {
        return monthOrderDao.selectByTradeNos(tradeNos);
    }

    /**
     * Updates invoice status for all orders with the given trade numbers in one DAO call and
     * returns nothing.
     */
    @Override
    public void batchUpdateInvoiceStatus(List<String> tradeNos) {
        monthOrderDao.updateInvoiceStatus(tradeNos);
    }

    /**
     * 车牌有月卡的车场列表，没有时返回 404
     */
    @Override
    public ObjectResponse<List<MonthParkResponse>> getMonthPark(String plateNum) {
        List<MonthParkResponse> monthParks = monthInfoDao.selectMonthParkByPlateNum(plateNum);
        if (CollectionUtil.isEmpty(monthParks)) {
            return ResultTools.fail(CodeConstantsEnum.ERROR_404);
        }
        return ResultTools.success(monthParks);
    }

    /**
     * 新开月卡支付完成：月卡按开始时间置为生效中/待生效，订单置为已支付
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ObjectResponse finishOpenCar(String tradeNo, Integer monthCardId) {
        // Needs an order still at pay status 1, so a second call after payment gets ERROR_405; a
        // missing card gives ERROR_710 before anything is written.
        MonthOrder monthOrder = monthOrderDao.selectByTradeNoAndPayStatus(tradeNo, 1);
        if (monthOrder == null) {
            return ResultTools.fail(CodeConstantsEnum.ERROR_405);
        }
        MonthInfo monthInfo = monthInfoDao.load(monthCardId);
        if (Objects.isNull(monthInfo)) {
            return ResultTools.fail(CodeConstantsEnum.ERROR_710);
        }
        // The status is set by comparing the card's start with now in milliseconds, e.g. a start
        // one hour ahead gives 待生效.
        monthInfo.setCardStatus(monthInfo.getStartTime().getTime() > System.currentTimeMillis() ? CardStatusConstants.待生效 : CardStatusConstants.生效中);
        monthInfoDao.update(monthInfo);
        // Unlike finishMonthPay, no month record is inserted here and monthRecordId is not set;
        // only status and pay time in epoch seconds change.
        monthOrder.setPayStatus(2);
        monthOrder.setPayTime(Math.toIntExact(System.currentTimeMillis() / 1000));
        monthOrderDao.update(monthOrder);
        return ResultTools.success();
    }

    @Override
    public ObjectResponse<MonthOrder> getMonthOrderByTradeNo(String tradeNo) {
        // Looks up the order by trade number whatever its pay status; absent gives ERROR_404.
        MonthOrder monthOrder = monthOrderDao.selectByTradeNo(tradeNo);
        if (Objects.isNull(monthOrder)) {
            return ResultTools.fail(CodeConstantsEnum.ERROR_404);
        }
        return ResultTools.success(monthOrder);
    }
}
