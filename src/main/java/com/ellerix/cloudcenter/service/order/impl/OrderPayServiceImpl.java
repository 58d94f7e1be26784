/*
 * Records and looks up the payments of parking orders, completes a payment, and builds income
 * reports over those records. A payment is completed by finishPayAndDiscount: it writes the paid
 * status, then walks the order's unused discounts. For merchant discounts with delayed deduction
 * this takes money from the merchant's balance, and it returns a space to the merchant. The report
 * methods carry @DS_SLAVE; most of them build empty day or hour buckets first and then fill them
 * from DAO rows by matching label strings. Where PageHelper.startPage is called, it must come
 * right before the one DAO query it is meant to page.
 */
package com.ellerix.cloudcenter.service.order.impl;

import com.github.pagehelper.Page;
import com.github.pagehelper.PageHelper;
import com.google.common.collect.Lists;
import com.ellerix.api.OssService;
import com.ellerix.cloudcenter.api.MerchantUserService;
import com.ellerix.cloudcenter.api.OrderPayService;
import com.ellerix.cloudcenter.api.request.BossOrderPayRequest;
import com.ellerix.cloudcenter.api.request.FlowRequest;
import com.ellerix.cloudcenter.api.request.InvoiceQueryRequest;
import com.ellerix.cloudcenter.api.request.InvoiceRequest;
import com.ellerix.cloudcenter.api.request.ParkIncomeTopRequest;
import com.ellerix.cloudcenter.api.request.PaywayTopRequest;
import com.ellerix.cloudcenter.api.request.SumOrderPayRequest;
import com.ellerix.cloudcenter.api.response.IncomeCountDto;
import com.ellerix.cloudcenter.api.response.IncomeCountHourDto;
import com.ellerix.cloudcenter.api.response.IncomeDetailDto;
import com.ellerix.cloudcenter.api.response.InvoiceQueryResponse;
import com.ellerix.cloudcenter.api.response.InvoiceResponse;
import com.ellerix.cloudcenter.api.response.OrderPayDto;
import com.ellerix.cloudcenter.api.response.ParkIncomeTopDto;
import com.ellerix.cloudcenter.api.response.PayWayCountDto;
import com.ellerix.cloudcenter.api.response.PaywayTopDto;
import com.ellerix.cloudcenter.common.DateRangeUtils;
import com.ellerix.cloudcenter.common.anno.DS_SLAVE;
import com.ellerix.cloudcenter.dao.invoice.InvoiceMerchantParkDao;
import com.ellerix.cloudcenter.dao.merchant.MerchantDiscountDao;
import com.ellerix.cloudcenter.dao.merchant.ParkMerchantDao;
import com.ellerix.cloudcenter.dao.order.OrderDiscountDao;
import com.ellerix.cloudcenter.dao.order.OrderEnexRecordDao;
import com.ellerix.cloudcenter.dao.order.OrderInfoDao;
import com.ellerix.cloudcenter.dao.order.OrderPayDao;
import com.ellerix.cloudcenter.dao.park.ParkDao;
import com.ellerix.cloudcenter.domain.PageResult;
import com.ellerix.cloudcenter.domain.charge.dto.OrderSumFeeDto;
import com.ellerix.cloudcenter.domain.invoice.InvoiceMerchantPark;
import com.ellerix.cloudcenter.domain.merchant.MerchantDiscount;
import com.ellerix.cloudcenter.domain.merchant.ParkMerchant;
import com.ellerix.cloudcenter.domain.order.OrderPayWayDto;
import com.ellerix.cloudcenter.domain.order.SumOrderDatePayDto;
import com.ellerix.cloudcenter.domain.order.SumOrderPayDto;
import com.ellerix.cloudcenter.domain.order.query.OrderPayCondition;
import com.ellerix.cloudcenter.domain.park.Park;
import com.ellerix.commonbase.DateTools;
import com.ellerix.commonbase.ResultTools;
import com.ellerix.commonbase.ToolsUtil;
import com.ellerix.commonbase.constants.CodeConstantsEnum;
import com.ellerix.commonbase.constants.DiscountTypeEnum;
import com.ellerix.commonbase.domain.OrderDiscount;
import com.ellerix.commonbase.domain.OrderEnexRecord;
import com.ellerix.commonbase.domain.OrderInfo;
import com.ellerix.commonbase.domain.OrderPay;
import com.ellerix.commonbase.domain.response.ObjectResponse;
import com.ellerix.commonbase.domain.response.PageQuery;
import com.ellerix.commonbase.util.ResponseUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

/**
 * Spring bean registered under the name "orderPayService". Its only state is the injected DAOs and
 * services, so calls share nothing but the database.
 */
@Service("orderPayService")
public class OrderPayServiceImpl implements OrderPayService {

    protected Logger logger = LoggerFactory.getLogger(getClass());

    @Autowired
    private OrderPayDao orderPayDao;
    @Autowired
    private OrderInfoDao orderInfoDao;
    @Autowired
    private OrderDiscountDao orderDiscountDao;
    @Autowired
    private MerchantDiscountDao merchantDiscountDao;

    /**
     * Used only to debit a merchant's balance when a delayed-deduction discount is consumed.
     */
    @Autowired
    private MerchantUserService merchantUserService;

    @Autowired
    private ParkDao parkDao;

    @Autowired
    private OrderEnexRecordDao orderEnexRecordDao;

    /**
     * Turns the image value of an entry record into a URL for list and detail responses.
     */
    @Autowired
    private OssService ossService;

    /**
     * Supplies the parks whose payments may appear in the unissued-invoice list.
     */
    @Autowired
    private InvoiceMerchantParkDao invoiceMerchantParkDao;

    /**
     * Read and written to give a merchant back one parking space after its discount is used.
     */
    @Autowired
    private ParkMerchantDao parkMerchantDao;

    /**
     * Passes the fixed value 5 to the DAO together with the order number. Returns the single
     * record, or a "404" error response when the DAO finds none.
     */
    public ObjectResponse selectOrderPayByOnum(String onum) {
        OrderPay order_pay = orderPayDao.selectByOrdernum(onum, 5);
        if (order_pay != null) {
            return ResponseUtils.returnSuccessResponse(order_pay);
        }

        return ResponseUtils.returnErrorResponse("404");
    }

    /**
     * Returns every payment record of the order. A null or empty list becomes "404" rather than an
     * empty success.
     */
    public ObjectResponse<List<OrderPay>> selectByOrderNum(String orderNum) {
        List<OrderPay> payList = orderPayDao.selectByOrderNum(orderNum);
        if (CollectionUtils.isEmpty(payList)) {
            return ResponseUtils.returnErrorResponse("404");
        }
        return ResponseUtils.returnSuccessResponse(payList);
    }

    /**
     * Requires a non-empty order number and answers "400" without one. When the payment has no
     * park id, the id is copied from the order's own record before the insert.
     */
    @Override
    public ObjectResponse addOrderPay(OrderPay orderPay) {
        String orderNum = orderPay.getOrderNum();
        if (ToolsUtil.isNotNull(orderNum)) {
            // The lookup goes by order number alone, because the park id set on the probe is the
            // null being filled in.
            if (orderPay.getParkId() == null) {
                OrderInfo orderInfo = new OrderInfo();
                orderInfo.setParkId(orderPay.getParkId());
                orderInfo.setOrderNum(orderNum);
                orderInfo = orderInfoDao.selectById(orderInfo);
                orderPay.setParkId(orderInfo.getParkId());
            }
            // A null id means the insert gave no key back, and the caller gets "500".
            Long id = insert(orderPay);
            if (id != null) {
                return ResponseUtils.returnSuccessResponse(id);
            }
            return ResponseUtils.returnErrorResponse("500");

        }

        return ResponseUtils.returnErrorResponse("400");
    }

    /**
     * Returns the id read back from the same object after the DAO insert, so the result depends on
     * the insert writing the generated key into it.
     */
    public Long insert(OrderPay orderPay) {
        orderPayDao.insert(orderPay);
        logger.info("<交易记录服务> 插入交易记录完成，tradeNo：{}", orderPay.getTradeNo());
        return orderPay.getId();
    }

    /**
     * The passed object serves as the lookup criteria. A miss gives "404".
     */
    public ObjectResponse<OrderPay> findOne(OrderPay orderPay) {
        OrderPay orderPay_res = orderPayDao.selectById(orderPay);
        if (orderPay_res != null) {
            return ResponseUtils.returnSuccessResponse(orderPay_res);
        }

        return ResponseUtils.returnErrorResponse("404");
    }

    /**
     * Success depends only on the affected row count. Zero rows gives "402" and is logged at info
     * level with the parameters.
     */
    public ObjectResponse modifyOrderPay(OrderPay orderPay) {
        Integer n = orderPayDao.update(orderPay);
        if (n > 0) {
            logger.info("<交易记录服务> 更新交易记录成功，参数：{}", orderPay);
            return ResponseUtils.returnSuccessResponse();
        } else {
            logger.info("<交易记录服务> 更新交易记录影响行数：{}行，参数：{}", n, orderPay);
            return ResponseUtils.returnErrorResponse("402");
        }
    }

    /**
     * Runs the status update and the discount consumption in one Spring transaction. Both tradeNo
     * and orderNum must be present, or the method answers "400" and writes nothing.
     */
    @Transactional
    public ObjectResponse finishPayAndDiscount(OrderPay orderPay) {
        String tradeNo = orderPay.getTradeNo();
        String orderNum = orderPay.getOrderNum();
        if (tradeNo == null || orderNum == null) {
            logger.info("<完成支付> 参数缺失，tradeNo:{}, orderNum:{}", tradeNo, orderNum);
            return ResponseUtils.returnErrorResponse("400");
        }

        // Builds a fresh object holding only the fields to write, so fields the caller left unset
        // stay null in the update object. Pay status 2 marks success.
        OrderPay orderPay2 = new OrderPay();
        orderPay2.setTradeNo(tradeNo);
        orderPay2.setParkId(orderPay.getParkId());
        orderPay2.setOrderNum(orderNum);
        orderPay2.setPayStatus(2);//支付成功
        orderPay2.setPayWay(orderPay.getPayWay());//支付方式
        orderPay2.setPayChannel(orderPay.getPayChannel());//支付渠道
        orderPay2.setPaidPrice(orderPay.getPaidPrice());
        orderPay2.setDiscountPrice(orderPay.getDiscountPrice());
        orderPay2.setUserAccount(orderPay.getUserAccount());
        // The affected row count is only logged; the method goes on to the discounts even when the
        // count is 0.
        Integer n = orderPayDao.update(orderPay2);
        logger.info("<完成支付> 更新交易记录状态成功，影响行数：{}行，参数：{}", n, orderPay2);

        // Discounts are consumed only when the discount price parses above 0. For example "0" or
        // "0.00" skips them and the call succeeds. A failed consumption is reported as "500".
        if (ToolsUtil.parseDouble(orderPay.getDiscountPrice()) > 0 && !useDiscount(orderPay)) {
            return ResponseUtils.returnErrorResponse("500");
        }
        return ResponseUtils.returnSuccessResponse();
    }


    /**
     * Marks every still unused discount (status 0) of the order as used, and returns true when
     * there are none. It stops at the first failure, and discounts handled before that stay
     * updated within the caller's transaction. The discount price of the payment is debited once:
     * after a delayed merchant deduction took it, the order's other discounts are passed 0.
     */
    public boolean useDiscount(OrderPay orderPay) {
        String orderNum = orderPay.getOrderNum();
        //把对应的优惠修改为已使用状态
        List<OrderDiscount> orderDiscounts = orderDiscountDao.selectByOrderNum(orderNum, 0);//优惠没使用
        if (orderDiscounts != null && orderDiscounts.size() > 0) {
            // Unlike the guarded parse in finishPayAndDiscount, Double.parseDouble throws on a
            // null or non-numeric discount price. It is only reached when unused discounts exist.
            double discountPrice = Double.parseDouble(orderPay.getDiscountPrice());
            for (OrderDiscount orderDiscount : orderDiscounts) {
                if (!useDiscount(discountPrice, orderPay.getParkId(), orderPay.getTradeNo(),
                        orderPay.getPayTime(), orderNum, orderDiscount)) {
                    return false;
                }
                // Example: a discount price of "10" and two delayed merchant discounts. The first
                // sets getAmount to "10.0" and debits 10; the second then gets 0.0 and records
                // "0.0".
                if (orderDiscount.getGetAmount() != null) {
                    discountPrice = 0d;
                }
            }
        }
        return true;
    }

    /**
     * 使用优惠，并且释放空位
     */
    public boolean useDiscount(Double discountPrice, Long parkId, String tradeNo, Long payTime,
                               String orderNum, OrderDiscount orderDiscount) {

        OrderDiscount orderDiscountUpdate = new OrderDiscount();
        if (orderDiscount.getType() == 1 || orderDiscount.getType() == 4) {//商户优惠
            Long merchantDisId = orderDiscount.getMerchantDisId();
            MerchantDiscount merchantDiscount = merchantDiscountDao.findById(merchantDisId);
            //延迟扣除
            if (merchantDiscount != null && merchantDiscount.getDeductType() == 1) {
                // Writing the amount into the caller's object is what lets the caller see that
                // this discount took the price, so later discounts of the order get 0.
                orderDiscount.setGetAmount(String.valueOf(discountPrice));
                orderDiscountUpdate.setGetAmount(orderDiscount.getGetAmount());
                //扣除商户余额操作（订单支付完成才开始扣除商户余额）
                ObjectResponse objectResponse = merchantUserService.subMerchantMoney(orderDiscount.getMerchantId().intValue(),
                        new BigDecimal(discountPrice));
                // Any code other than "200" counts as failure. The error log lets the unpaid
                // deduction be traced by order and discount number.
                if (!"200".equals(objectResponse.getCode())) {
                    logger.error("<紧急错误>优惠延迟扣除商户余额操作失败，请尽快处理,orderNum：{}，discountNo：{}", orderNum, orderDiscount.getDiscountNo());
                    return false;
                }
            }
        }

        // Status 1 marks the discount used. The use time comes from payTime, which is in seconds
        // and is scaled by 1000 to milliseconds before formatting.
        orderDiscountUpdate.setParkId(parkId);
        orderDiscountUpdate.setOrderNum(orderNum);
        orderDiscountUpdate.setDiscountNo(orderDiscount.getDiscountNo());
        orderDiscountUpdate.setTradeNo(tradeNo);
        orderDiscountUpdate.setStatus(1);//优惠已使用
        orderDiscountUpdate.setUseTime(DateTools.getFormat(payTime * 1000));
        int n2 = orderDiscountDao.update(orderDiscountUpdate);
        logger.info("<交易记录服务> 修改优惠已使用状态，影响{}条记录，orderNum：{}", n2, orderNum);
        //释放空位
        addDiscountSpaceNum(orderDiscount);
        return true;
    }

    /**
     * A missing query parameter gives "400". The DAO gets the whole PageQuery, and an empty list
     * is still a success.
     */
    public ObjectResponse<List<OrderPay>> findList(PageQuery<OrderPay> pageQuery) {
        if (pageQuery.getParam() == null) {
            return ResponseUtils.returnErrorResponse("400");
        }
        List<OrderPay> orderPays = orderPayDao.selectList(pageQuery);
        return ResponseUtils.returnSuccessResponse(orderPays);
    }

    /**
     * A null aggregate gives "404".
     */
    @DS_SLAVE
    public ObjectResponse<IncomeCountDto> incomeCount(FlowRequest req) {
        IncomeCountDto dto = orderPayDao.incomeCount(req);
        if (dto != null) {
            return ResponseUtils.returnSuccessResponse(dto);
        }
        return ResponseUtils.returnErrorResponse("404");
    }

    /**
     * Only a null list gives "404"; an empty list is returned as success.
     */
    @DS_SLAVE
    public ObjectResponse<List<IncomeDetailDto>> incomeDetail(FlowRequest req) {
        List<IncomeDetailDto> details = orderPayDao.incomeDetail(req);
        if (details != null) {
            return ResponseUtils.returnSuccessResponse(details);
        }
        return ResponseUtils.returnErrorResponse("404");
    }

    /**
     * Day 3 matches none of the window branches in the overload. The start set from
     * DateTools.phpCurrentDate is kept, along with whatever end time the request already has.
     */
    @DS_SLAVE
    public ObjectResponse<List<PayWayCountDto>> payWayCount(FlowRequest req) {
        return payWayCount(req, 3, null);
    }

    /**
     * Ratios of income per pay way within a window chosen by day. Day 2 uses an hour-based window
     * via DateRangeUtils. Day 7 or 30 runs from getDayTime(day) to one second before
     * getTodayTime(). Day 0 covers the whole calendar month given as "yyyy-MM". The caller's
     * request object is changed in place.
     */
    @DS_SLAVE
    public ObjectResponse<List<PayWayCountDto>> payWayCount(FlowRequest req, int day, String month) {
        try {
            // Default start, replaced by every branch below that matches.
            req.setStartTime((DateTools.phpCurrentDate(new Date()) * 1L));
            List<PayWayCountDto> list = new ArrayList<>();
            if (day == 2) {
                req.setStartTime(DateRangeUtils.getYesterdayHourTime(24 + DateRangeUtils.getHour(new Date())));
                req.setEndTime(DateRangeUtils.getYesterdayHourTime(DateRangeUtils.getHour(new Date())) - 1);
            }
            if (day == 7 || day == 30) {
                req.setStartTime(DateRangeUtils.getDayTime(day));
                req.setEndTime(DateRangeUtils.getTodayTime() - 1);
            }
            if (day == 0) {
                SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                // Example: a month with 30 days gives "<month>-01 00:00:00" to "<month>-30
                // 23:59:59". A null or malformed month throws ParseException, which ends in "500".
                Date st = f.parse(month + "-01 00:00:00");
                Date en = f.parse(month + "-" + DateRangeUtils.getDaysOfMonth(st) + " 23:59:59");
                // Divided by 1000 to turn milliseconds into the epoch seconds the request times
                // hold.
                req.setStartTime(st.getTime() / 1000);
                req.setEndTime(en.getTime() / 1000);
            }
            IncomeCountDto dto = orderPayDao.incomeCount(req);
            // A zero total also returns "404" here, which keeps the ratio loop below from dividing
            // by zero.
            if (dto == null || dto.getTotalIncome() == 0) {
                return ResponseUtils.returnErrorResponse("404");
            }
            DecimalFormat df = new DecimalFormat("###0.00");
            list = orderPayDao.payWayCount(req);
            Double totalIncome = dto.getTotalIncome();
            for (PayWayCountDto face : list) {
                // Example: a pay way total of 25 out of 200 gives 12.5, formatted with "###0.00"
                // as "12.50%".
                face.setRatio(df.format((face.getTotalPayCount() / totalIncome) * 100) + "%");
            }
            if (list.size() > 0) {
                list = sort(list);
            }
            return ResponseUtils.returnSuccessResponse(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ResponseUtils.returnErrorResponse("500");
    }

    /**
     * Sets a sort key on each row: names containing 支付宝 get 0, names containing 微信 get 1, and any
     * other row gets its index plus 2. Collections.sort then uses PayWayCountDto's own compareTo.
     * Example: [cash, WeChat, Alipay] gets keys 2, 1, 0. The rows are changed in place and
     * collected into a new list.
     */
    private static List<PayWayCountDto> sort(List<PayWayCountDto> list) {
        List<PayWayCountDto> reulst = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            PayWayCountDto face = list.get(i);
            if (face.getPayWayName().contains("支付宝")) {
                face.setOrder(0);
            } else if (face.getPayWayName().contains("微信")) {
                face.setOrder(1);
            } else {
                face.setOrder(i + 2);
            }
            reulst.add(face);
        }
        Collections.sort(reulst);
        return reulst;
    }

    /**
     * On any exception this returns null rather than an error response, so callers must check for
     * null.
     */
    @DS_SLAVE
    public ObjectResponse<List<PayWayCountDto>> countReportPay(String parkIds, String timeStart, String timeEnd) {
        try {
            List<PayWayCountDto> payWayCountDtos = orderPayDao.countReportPay(parkIds, timeStart, timeEnd);
            return ResponseUtils.returnSuccessResponse(payWayCountDtos);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * An empty or null ranking gives "404".
     */
    @DS_SLAVE
    public ObjectResponse<List<ParkIncomeTopDto>> parkIncomeTop(ParkIncomeTopRequest request) {
        List<ParkIncomeTopDto> list = orderPayDao.parkIncomeTop(request);
        if (list == null || list.size() <= 0) {
            return ResponseUtils.returnErrorResponse("404");
        }

        return ResponseUtils.returnSuccessResponse(list);
    }

    /**
     * Same empty handling as the park ranking: nothing found gives "404".
     */
    @DS_SLAVE
    public ObjectResponse<List<PaywayTopDto>> paywayTop(PaywayTopRequest request) {
        List<PaywayTopDto> list = orderPayDao.paywayTop(request);
        if (list == null || list.size() <= 0) {
            return ResponseUtils.returnErrorResponse("404");
        }

        return ResponseUtils.returnSuccessResponse(list);
    }

    /**
     * The DAO rows carry the hour number as a string in timeRange. One row is output per hour in
     * getCurrentHours, labelled "h:00-(h+1):00", and hours without data get zero. Example: hour 9
     * with no row becomes "9:00-10:00" with 0.
     */
    @DS_SLAVE
    public ObjectResponse<List<IncomeCountHourDto>> countTodayIncome(String parkIdList) {
        List<IncomeCountHourDto> incomeCountHourDtos = orderPayDao.countTodayIncome(parkIdList, DateRangeUtils.getTodayTime());
        List<Integer> currentHours = DateRangeUtils.getCurrentHours();
        List<IncomeCountHourDto> resDtos = Lists.newArrayList();

        currentHours.forEach(s->{
            IncomeCountHourDto resDto = new IncomeCountHourDto();
            resDto.setTimeRange(s + ":00-" + (s+1) + ":00");
            if(CollectionUtils.isEmpty(incomeCountHourDtos)){
                resDto.setTotalPaidPrice(BigDecimal.ZERO);
            }else {
                // Integer.valueOf parses the row's hour, and only the first row for an hour is
                // used.
                IncomeCountHourDto findDto = incomeCountHourDtos.stream().filter(incomeCountHourDto -> Integer.valueOf(incomeCountHourDto.getTimeRange()).equals(s)).findFirst().orElse(null);
                if(Objects.nonNull(findDto)){
                    resDto.setTotalPaidPrice(findDto.getTotalPaidPrice());
                }else {
                    resDto.setTotalPaidPrice(BigDecimal.ZERO);
                }
            }
            resDtos.add(resDto);
        });
        return ResultTools.success(resDtos);
    }

    /**
     * Same bucketing as countTodayIncome, but starting from get24HourTime() over the hours of
     * get24Hours(). Hour 23 is labelled "23:00-24:00".
     */
    @DS_SLAVE
    public ObjectResponse<List<IncomeCountHourDto>> count24HoursIncome(String parkIdList) {
        List<IncomeCountHourDto> incomeCountHourDtos = orderPayDao.countTodayIncome(parkIdList, DateRangeUtils.get24HourTime());
        List<Integer> hours = DateRangeUtils.get24Hours();
        List<IncomeCountHourDto> resDtos = Lists.newArrayList();

        hours.forEach(s->{
            IncomeCountHourDto resDto = new IncomeCountHourDto();
            resDto.setTimeRange(s + ":00-" + (s+1) + ":00");
            if(CollectionUtils.isEmpty(incomeCountHourDtos)){
                resDto.setTotalPaidPrice(BigDecimal.ZERO);
            }else {
                IncomeCountHourDto findDto = incomeCountHourDtos.stream().filter(incomeCountHourDto -> Integer.valueOf(incomeCountHourDto.getTimeRange()).equals(s)).findFirst().orElse(null);
                if(Objects.nonNull(findDto)){
                    resDto.setTotalPaidPrice(findDto.getTotalPaidPrice());
                }else {
                    resDto.setTotalPaidPrice(BigDecimal.ZERO);
                }
            }
            resDtos.add(resDto);
        });
        return ResultTools.success(resDtos);
    }

    /**
     * Daily income per pay way. Day buckets "yyyy/MM/dd" are built first, then payment rows are
     * added to the bucket whose label equals their formatted pay time. Way 1 goes to cash, 2 to
     * WeChat, 3 to Alipay, 4 to bank, and any other value to other. Any exception ends in ERROR.
     */
    @DS_SLAVE
    public ObjectResponse<List<OrderPayWayDto>> countTemPayType(String parkIds, Integer type, String pointMonth) {
        List<OrderPayWayDto> list = new ArrayList<>();
        try {
            SimpleDateFormat sf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
            Date startTime = new Date();
            Date endTime = new Date();
            // Type 3 means today only, with the end left at the current moment from the initial
            // new Date().
            if (type != 0) {
                List<String> daysMultiformat = new ArrayList<>();
                if (type == 2) {
                    daysMultiformat = DateRangeUtils.getDaysMultiformat(1, 1);
                    startTime = sf.parse(daysMultiformat.get(0) + " 00:00:00");
                    endTime = sf.parse(daysMultiformat.get((daysMultiformat.size() - 1)) + " 23:59:59");
                } else if (type == 3) {
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd");
                    String format = simpleDateFormat.format(new Date());
                    daysMultiformat.add(format);
                    startTime = sf.parse(format + " 00:00:00");
                } else {
                    daysMultiformat = DateRangeUtils.getDaysMultiformat(type, 1);
                    startTime = sf.parse(daysMultiformat.get(0) + " 00:00:00");
                    endTime = sf.parse(daysMultiformat.get((daysMultiformat.size() - 1)) + " 23:59:59");
                }
                for (int i = 0; i < daysMultiformat.size(); i++) {
                    String date = daysMultiformat.get(i);
                    OrderPayWayDto orderPayWayDto = new OrderPayWayDto();
                    orderPayWayDto.setPayTime(date);
                    list.add(orderPayWayDto);
                }
            } else {
                String[] split = pointMonth.split("-");
                // The labels reuse the month text exactly as given, so pointMonth needs a
                // two-digit month. A month written as "3" yields labels like ".../3/05" that never
                // equal ".../03/05", and every sum stays 0.
                int integer = Integer.valueOf(split[1]);
                Calendar cal = Calendar.getInstance();
                int nowmonth = cal.get(Calendar.MONTH) + 1;
                // For the current month only days up to today get buckets. Any other month gets
                // all of its days.
                int days = cal.get(Calendar.DATE);
                if (integer != nowmonth || Integer.parseInt(split[0]) != cal.get(Calendar.YEAR)) {
                    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
                    days = DateRangeUtils.getDaysOfMonth(sdf1.parse(pointMonth + "-01"));
                }
                for (int i = 1; i <= days; i++) {
                    OrderPayWayDto orderPayWayDto = new OrderPayWayDto();
                    if (i < 10) {
                        orderPayWayDto.setPayTime(split[0] + "/" + split[1] + "/0" + i);
                    } else {
                        orderPayWayDto.setPayTime(split[0] + "/" + split[1] + "/" + i);
                    }
                    list.add(orderPayWayDto);

                }
                startTime = sf.parse(split[0] + "/" + split[1] + "/01 00:00:00");
                // Day 31 is used for every month. SimpleDateFormat is lenient by default, so in a
                // 30-day month this rolls into the next month's first day. Rows past the buckets
                // match no label and are dropped.
                endTime = sf.parse(split[0] + "/" + split[1] + "/31 23:59:59");


            }
            List<Integer> type1 = new ArrayList<>();
            type1.add(1);
            // The type list holds only 1. No plate, pay way, user, channel or order filter is
            // applied.
            List<OrderPayDto> orderPayDtos = orderPayDao.selectOrderPayList(parkIds, Objects.isNull(startTime) ? null : startTime.getTime() / 1000, Objects.isNull(endTime) ? null : endTime.getTime() / 1000, null, null, null, null, type1,null);

            orderPayDtos.forEach(orderPayDto -> {
                Date payTime = orderPayDto.getPayTime();
                Integer payWay = orderPayDto.getPayWay();

                SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
                String format = sdf.format(payTime);

                DecimalFormat d = new DecimalFormat("#.00");
                // Linear scan of the buckets for each row. At most one label can equal the
                // formatted date.
                for (int i = 0; i < list.size(); i++) {
                    OrderPayWayDto orderPayWayDto = list.get(i);
                    if (orderPayWayDto.getPayTime().equals(format)) {
                        if (payWay == 1) {
                            orderPayWayDto.setCashPrice(orderPayWayDto.getCashPrice() + Double.valueOf(orderPayDto.getPaidPrice()));
                        } else if (payWay == 2) {
                            orderPayWayDto.setWxPrice(orderPayWayDto.getWxPrice() + Double.valueOf(orderPayDto.getPaidPrice()));
                        } else if (payWay == 3) {
                            orderPayWayDto.setAliPrice(orderPayWayDto.getAliPrice() + Double.valueOf(orderPayDto.getPaidPrice()));
                        } else if (payWay == 4) {
                            orderPayWayDto.setBankPrice(orderPayWayDto.getBankPrice() + Double.valueOf(orderPayDto.getPaidPrice()));
                        } else {
                            orderPayWayDto.setOtherPrice(orderPayWayDto.getOtherPrice() + Double.valueOf(orderPayDto.getPaidPrice()));
                        }
                    }
                }
            });

            return ResultTools.success(list);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return ResultTools.fail(CodeConstantsEnum.ERROR);
    }

    /**
     * Paged payment list for parks given as a comma-separated code string. The codes are resolved
     * by parkDao into a comma-joined id string, and a trailing comma is trimmed before the id
     * string is passed on. An empty page gives ERROR_404, and any exception gives ERROR.
     */
    @DS_SLAVE
    public ObjectResponse<List<OrderPayDto>> getOrderPayList(String parkCode, String plateNumber, List<Integer> payWay, Date startTime, Date endTime, Integer pageNo, Integer pageSize, String userName,List<Integer> payChannel,String orderNum,List<Integer> type) {

        try {
            String[] split = parkCode.split(",");
            String parkid = parkDao.selectByCodes(split);

            if (parkid.endsWith(",")) {
                parkid = parkid.substring(0, parkid.length() - 1);
            }
            // Pages only the next query. The per-record entry lookups below run after it and are
            // not paged.
            PageHelper.startPage(pageNo, pageSize);
            List<OrderPayDto> records = orderPayDao.selectOrderPayList(parkid, Objects.isNull(startTime) ? null : startTime.getTime() / 1000, Objects.isNull(endTime) ? null : endTime.getTime() / 1000, plateNumber, payWay, userName, payChannel, type, orderNum);
            if (CollectionUtils.isEmpty(records)){
                return ResultTools.fail(CodeConstantsEnum.ERROR_404);
            }
            records.forEach(orderPayDto -> {
                if (orderPayDto.getEnterTimeLong() != null && orderPayDto.getPayTime() != null) {
                    long payTime = orderPayDto.getPayTime().getTime() / 1000;
                    // Example: enter time 1000 and pay time 4600 with no earlier payment give 3600
                    // seconds. With an earlier payment at 4000 the result is 600.
                    long parkTime = 0;
                    //如果有上次支付时间就用本次支付时间和上次支付时间差来计算停车时长
                    if (orderPayDto.getLastPayTime() != null) {
                        parkTime = payTime - orderPayDto.getLastPayTime();
                    } else {
                        parkTime = payTime - orderPayDto.getEnterTimeLong();
                    }
                    orderPayDto.setParkTime(parkTime);
                    orderPayDto.setParkTimeStr(DateTools.secondTotime((int) parkTime));
                }
                // The first argument 1 is passed as given to select one entry record per order and
                // park.
                OrderEnexRecord orderEnexRecord = orderEnexRecordDao.selectRecord(1, orderPayDto.getOrderNum(), orderPayDto.getParkId());
                if (orderEnexRecord != null) {
                    orderPayDto.setEnterName(orderEnexRecord.getEnterNo());
                    orderPayDto.setImgUrl(ossService.getImageUrl(orderEnexRecord.getImage()));
                }

            });
            return ResultTools.success(records);

        } catch (Exception e) {
            e.printStackTrace();
            logger.info("<车场管家获取订单接口异常>，{}", e.getMessage());
            return ResultTools.fail(CodeConstantsEnum.ERROR);
        }


    }

    /**
     * Same list without channel, order number or type filters, all passed as null.
     */
    @DS_SLAVE
    public ObjectResponse<List<OrderPayDto>> getOrderPayList(String parkCode, String plateNumber, List<Integer> payWay, Date startTime, Date endTime, Integer pageNo, Integer pageSize, String userName) {
        return getOrderPayList(parkCode,plateNumber,payWay,startTime,endTime,pageNo,pageSize,userName,null,null,null);
    }

    /**
     * Count and sum of paid price over the same filters as getOrderPayList, but unpaged. They come
     * back in a map under "count" and "paidPrice", and any exception gives ERROR.
     */
    @DS_SLAVE
    public ObjectResponse<Map<String, Object>> countOrderPayList(String parkCode, String plateNumber, List<Integer> payWay, Date startTime, Date endTime, String userName,List<Integer> payChannel,List<Integer> type) {
        try {
            String[] split = parkCode.split(",");
            String parkid = parkDao.selectByCodes(split);

            int records = orderPayDao.countOrderPayList(parkid, Objects.isNull(startTime) ? null : startTime.getTime() / 1000, Objects.isNull(endTime) ? null : endTime.getTime() / 1000, plateNumber, payWay, userName,type,payChannel);
            BigDecimal paidPrice = orderPayDao.sumOrderPayList(parkid, Objects.isNull(startTime) ? null : startTime.getTime() / 1000, Objects.isNull(endTime) ? null : endTime.getTime() / 1000, plateNumber, payWay, userName, type, payChannel);
            Map<String, Object> map = new HashMap<>();
            map.put("count", records);
            map.put("paidPrice", paidPrice);
            return ResultTools.success(map);
        } catch (Exception e) {
            logger.info("<车场管家获取订单接口异常>，{}", e.getMessage());
            return ResultTools.fail(CodeConstantsEnum.ERROR);
        }
    }

    /**
     * At least one of recordId or tradeNo must be given, or ERROR_400 is returned. A missing
     * payment, order or park throws inside the try and ends as ERROR.
     */
    @Override
    public ObjectResponse<OrderPayDto> getOrderPayDetail(String parkCode, Integer recordId, String tradeNo) {
        try {
            if (ToolsUtil.isNull(recordId) && ToolsUtil.isNull(tradeNo)) {
                return ResultTools.fail(CodeConstantsEnum.ERROR_400);
            }

            OrderPay orderPay = new OrderPay();
            orderPay.setId(recordId == null ? null : Long.valueOf(recordId));
            orderPay.setTradeNo(tradeNo == null ? null : tradeNo);
            orderPay = orderPayDao.selectById(orderPay);

            OrderInfo orderInfo = new OrderInfo();
            orderInfo.setOrderNum(orderPay.getOrderNum());
            orderInfo = orderInfoDao.selectById(orderInfo);

            OrderPayDto orderPayDto = new OrderPayDto();
            // Math.toIntExact throws for ids beyond int range, which also ends as ERROR.
            orderPayDto.setId(Math.toIntExact(orderPay.getId()));
            orderPayDto.setPlateNumber(orderInfo.getPlateNum());
            orderPayDto.setType(orderInfo.getType());
            orderPayDto.setPayTime(new Date(orderPay.getPayTime() * 1000));
            orderPayDto.setTradeNo(orderPay.getTradeNo());
            orderPayDto.setPayWay(orderPay.getPayWay());
            orderPayDto.setPayChannel(orderPay.getPayChannel());
            orderPayDto.setTotalPrice(orderPay.getTotalPrice());
            orderPayDto.setPaidPrice(orderPay.getPaidPrice());
            orderPayDto.setDiscountPrice(orderPay.getDiscountPrice());
            orderPayDto.setUserAccount(orderPay.getUserAccount());
            orderPayDto.setEnterTime(DateTools.getFormat(orderInfo.getEnterTime() * 1000));
            // For an order with no exit time the duration runs to now. Example: entered at 1000
            // and still parked at 8200 gives 7200 seconds.
            long parkTime = (Objects.isNull(orderInfo.getExitTime()) ? new Date().getTime() / 1000 : orderInfo.getExitTime()) - orderInfo.getEnterTime();
            orderPayDto.setParkTime(parkTime);
            orderPayDto.setParkTimeStr(DateTools.secondTotime((int) parkTime));
            Park park = parkDao.selectById(orderInfo.getParkId());
            orderPayDto.setParkName(park.getParkName());
            OrderEnexRecord orderEnexRecord = orderEnexRecordDao.selectRecord(1, orderInfo.getOrderNum(), park.getId());
            if (orderEnexRecord != null) {
                orderPayDto.setEnterName(orderEnexRecord.getEnterNo());
                orderPayDto.setImgUrl(ossService.getImageUrl(orderEnexRecord.getImage()));
            }

            return ResultTools.success(orderPayDto);
        } catch (Exception e) {
            e.printStackTrace();
            logger.info("<车场管家获取订单详情接口异常>，{}", e.getMessage());
            return ResultTools.fail(CodeConstantsEnum.ERROR);
        }
    }

    /**
     * Sums fees of one order within the park found by code. A null sum gives ERROR_404.
     */
    public ObjectResponse<OrderSumFeeDto> getSumFee(String parkCode, String orderNum) {
        Park park = parkDao.selectByCode(parkCode);

        OrderPay orderPay = new OrderPay();
        orderPay.setOrderNum(orderNum);
        orderPay.setParkId(park.getId());
        OrderSumFeeDto orderSumFeeDto = orderPayDao.sumFee(orderPay);
        if (Objects.isNull(orderSumFeeDto)) {
            return ResultTools.fail(CodeConstantsEnum.ERROR_404);
        }
        return ResultTools.success(orderSumFeeDto);
    }


    /**
     * A null sum gives "404".
     */
    public ObjectResponse<OrderSumFeeDto> getSumPay(OrderPayCondition orderPay) {
        OrderSumFeeDto sumPay = orderPayDao.sumPay(orderPay);
        if (sumPay != null) {
            return ResponseUtils.returnSuccessResponse(sumPay);
        } else {
            return ResponseUtils.returnErrorResponse("404");
        }
    }

    /**
     * A null summary gives "404".
     */
    @DS_SLAVE
    public ObjectResponse<SumOrderPayDto> sumOrderPay(SumOrderPayRequest request) {
        SumOrderPayDto sumOrderPayDto = orderPayDao.sumOrderPay(request);
        if (sumOrderPayDto != null) {
            return ResponseUtils.returnSuccessResponse(sumOrderPayDto);
        } else {
            return ResponseUtils.returnErrorResponse("404");
        }
    }

    /**
     * Same null handling as sumOrderPay, with the parks and times passed straight to the DAO.
     */
    @DS_SLAVE
    public ObjectResponse<SumOrderPayDto> summaryReportPay(String parkIds, String timeStart, String timeEnd) {
        SumOrderPayDto sumOrderPayDto = orderPayDao.summaryReportPay(parkIds, timeStart, timeEnd);
        if (sumOrderPayDto != null) {
            return ResponseUtils.returnSuccessResponse(sumOrderPayDto);
        } else {
            return ResponseUtils.returnErrorResponse("404");
        }
    }

    /**
     * Builds labelled buckets in one of three modes, sets the request's start and end to the first
     * and last label, then copies matching DAO sums into the buckets. Any exception is only
     * printed, and the method still returns success with whatever buckets exist, possibly none.
     */
    @DS_SLAVE
    public ObjectResponse<List<SumOrderDatePayDto>> sumOrderPayMtype(BossOrderPayRequest bossOrderPayRequest) {
        List<SumOrderDatePayDto> list = new ArrayList<>();


        try {
            //以时间段搜索
            if (bossOrderPayRequest.getDay() != 0) {

                // Day mode: labels come from getDaysMultiformat(day, 1), and an empty result
                // throws on get(0).
                List<String> daysMultiformat = DateRangeUtils.getDaysMultiformat(bossOrderPayRequest.getDay(), 1);

                for (int i = 0; i < daysMultiformat.size(); i++) {
                    String date = daysMultiformat.get(i);
                    SumOrderDatePayDto sumOrderDatePayDto = new SumOrderDatePayDto();
                    sumOrderDatePayDto.setPayTime(date);
                    list.add(sumOrderDatePayDto);
                }
                SimpleDateFormat sf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");

                bossOrderPayRequest.setPayTimeStart(list.get(0).getPayTime());
                bossOrderPayRequest.setPayTimeEnd(list.get(list.size() - 1).getPayTime());


            } else {
                //按年统计
                if (!Objects.isNull(bossOrderPayRequest.getStartYear())) {

                    Integer startYear = bossOrderPayRequest.getStartYear();
                    Integer endYear = bossOrderPayRequest.getEndYear();
                    List<String> year = new ArrayList<>();

                    // Year mode: months of every year from startYear to endYear inclusive. The
                    // range then runs from the first month label plus "/01" to the last plus
                    // "/31".
                    for (int i = startYear; i <= endYear; i++) {
                        List<String> months = DateRangeUtils.getMonths(i);
                        year.addAll(months);
                    }

                    for (int i = 0; i < year.size(); i++) {
                        String date = year.get(i);
                        SumOrderDatePayDto sumOrderDatePayDto = new SumOrderDatePayDto();
                        sumOrderDatePayDto.setPayTime(date);
                        list.add(sumOrderDatePayDto);
                    }

                    bossOrderPayRequest.setPayTimeStart(list.get(0).getPayTime() + "/01");
                    bossOrderPayRequest.setPayTimeEnd(list.get(list.size() - 1).getPayTime() + "/31");

                } else {
                    //按月统计
                    String month = bossOrderPayRequest.getMonth();
                    String[] split = month.split("-");

                    int integer = Integer.valueOf(split[1]);
                    Calendar cal = Calendar.getInstance();
                    int nowmonth = cal.get(Calendar.MONTH) + 1;
                    int day = cal.get(Calendar.DATE);

                    // Month mode keeps today's day count for the current month and otherwise
                    // counts all days of the given month.
                    if (integer != nowmonth || Integer.parseInt(split[0]) != cal.get(Calendar.YEAR)) {
                        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
                        day = DateRangeUtils.getDaysOfMonth(sdf1.parse(month + "-01"));
                    }

                    for (int i = 1; i <= day; i++) {

                        SumOrderDatePayDto sumOrderDatePayDto = new SumOrderDatePayDto();
                        if (i < 10) {
                            sumOrderDatePayDto.setPayTime(split[0] + "/" + split[1] + "/0" + i);
                        } else {
                            sumOrderDatePayDto.setPayTime(split[0] + "/" + split[1] + "/" + i);
                        }
                        list.add(sumOrderDatePayDto);
                    }

                    bossOrderPayRequest.setPayTimeStart(list.get(0).getPayTime());
                    bossOrderPayRequest.setPayTimeEnd(list.get(list.size() - 1).getPayTime());
                    // After month mode the request reaches the DAO with day 1 instead of 0.
                    bossOrderPayRequest.setDay(1);
                }

            }


            List<SumOrderDatePayDto> sumOrderDatePayDtos = orderPayDao.sumOrderPayListCount(bossOrderPayRequest);


            for (int i = 0; i < list.size(); i++) {
                SumOrderDatePayDto sumOrderDatePayDto = list.get(i);
                String time = sumOrderDatePayDto.getPayTime();

                for (int j = 0; j < sumOrderDatePayDtos.size(); j++) {
                    SumOrderDatePayDto sumOrderDatePayDto1 = sumOrderDatePayDtos.get(j);
                    String time1 = sumOrderDatePayDto1.getPayTime();

                    // Matching is exact string equality. If several DAO rows share a label, the
                    // last one wins.
                    if (time1.equals(time)) {
                        sumOrderDatePayDto.setTotalPrice(sumOrderDatePayDto1.getTotalPrice());
                        sumOrderDatePayDto.setPaidPrice(sumOrderDatePayDto1.getPaidPrice());
                        sumOrderDatePayDto.setDiscountPrice(sumOrderDatePayDto1.getDiscountPrice());
                    }
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
        }


        return ResponseUtils.returnSuccessResponse(list);
    }

    /**
     * Lists uninvoiced payments for the given plates, limited to parks found in the invoice
     * merchant table. No such park gives ERROR_404 with a message. The paging set here still
     * applies, because no query runs before the list query.
     */
    @DS_SLAVE
    public ObjectResponse<List<InvoiceResponse>> getInvoiceList(InvoiceRequest invoiceRequest) {
        List<InvoiceMerchantPark> invoiceMerchantParks = invoiceMerchantParkDao.selectAll();
        if (CollectionUtils.isEmpty(invoiceMerchantParks)) {
            return ResultTools.fail(CodeConstantsEnum.ERROR_404.getCode(), "当前没有可以开发票的车场");
        }
        List<Integer> parkIds = invoiceMerchantParks.stream().map(InvoiceMerchantPark::getParkId).collect(Collectors.toList());
        PageHelper.startPage(invoiceRequest.getPageNo(), invoiceRequest.getPageSize());
        Long startTime = null;
        Long endTime = null;
        if (Objects.nonNull(invoiceRequest.getStartTime())) {
            startTime = invoiceRequest.getStartTime().getTime() / 1000;
        }
        if (Objects.nonNull(invoiceRequest.getEndTime())) {
            endTime = invoiceRequest.getEndTime().getTime() / 1000;
        }
        List<InvoiceResponse> responseList = orderPayDao.selectNoInvoiceListByPlateNum(invoiceRequest.getPlateNums(), parkIds, startTime, endTime);
        if (CollectionUtils.isEmpty(responseList)) {
            return ResultTools.fail(CodeConstantsEnum.ERROR_404.getCode(), "暂时未找到开票记录");
        }

        return ResultTools.success(responseList);
    }

    /**
     * Success even when no trade number matches.
     */
    public ObjectResponse<List<OrderPay>> getListByTradeNos(List<String> tradeNos) {
        List<OrderPay> payList = orderPayDao.selectListByTradeNos(tradeNos);
        return ResultTools.success(payList);
    }

    /**
     * The update's result is not checked, so success is returned unless the DAO throws.
     */
    public ObjectResponse batchUpdateInvoiceStatus(List<String> tradeNos) {
        orderPayDao.updateInvoiceStatus(tradeNos);
        return ResultTools.success();
    }

    /**
     * The Page returned by startPage is filled by the next query and wrapped with its rows in a
     * PageResult. The fixed first argument 3 is passed as given.
     */
    @DS_SLAVE
    public ObjectResponse<PageResult<List<InvoiceQueryResponse>>> getInvoiceList(InvoiceQueryRequest invoiceRequest) {
        Page<List<InvoiceQueryResponse>> page = PageHelper.startPage(invoiceRequest.getPageNo(), invoiceRequest.getPageSize());
        List<InvoiceQueryResponse> responseList = orderPayDao.selectInvoiceListByPlateNum(3, invoiceRequest.getPlateNum(), invoiceRequest.getStartTime(),
                invoiceRequest.getEndTime(), invoiceRequest.getTicketStatuses());
        if (CollectionUtils.isEmpty(responseList)) {
            return ResultTools.fail(CodeConstantsEnum.ERROR_404.getCode(), "暂时未找到开票记录");
        }

        return ResponseUtils.returnSuccessResponse(new PageResult(page, responseList));
    }

    /**
     * 释放空车位
     */
    private boolean addDiscountSpaceNum(OrderDiscount orderDiscount) {
        try {
            // A null "from" throws here and is caught, returning false.
            if (orderDiscount.getMerchantId() == null || orderDiscount.getFrom().equals(2)) {
                return Boolean.TRUE;
            }
            ParkMerchant parkMerchant = new ParkMerchant();
            parkMerchant.setId(Math.toIntExact(orderDiscount.getMerchantId()));
            parkMerchant = parkMerchantDao.selectById(parkMerchant);
            Integer type = orderDiscount.getType();

            Integer spaceNum = parkMerchant.getSpaceNum();
            // 如果 为null 就表明该商户无空车位
            if(Objects.isNull(spaceNum)){
                return true;
            }
            // Every discount type except the day-based free one (按天优免) gives back exactly one
            // space. Example: a space count of 4 becomes 5 and is written back.
            if (!DiscountTypeEnum.按天优免.getType().equals(type)) {
                parkMerchant.setSpaceNum(++spaceNum);
                logger.info("当前商户[{}]释放后车位数[{}]",parkMerchant.getName(),parkMerchant.getSpaceNum());
                parkMerchantDao.update(parkMerchant);
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            logger.error("<释放空车位异常>", e);
            return false;
        }

    }
}
