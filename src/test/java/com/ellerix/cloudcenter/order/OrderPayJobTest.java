/*
 * Integration tests that insert parks 17001 to 17003, orders, payments, discounts and merchant
 * rows with JdbcTemplate, call the payment service, and check both the responses and the rows the
 * calls leave behind. setUp deletes the rows of the park range, of "J7-" order and trade numbers
 * and of merchant id 17001, then inserts the three parks and records now in epoch seconds. The
 * helpers build on each other: paidOrder calls order and then pay, with trade number "T" plus the
 * order number and an entry one hour before the payment, and finishing inserts an unpaid payment
 * and returns the OrderPay that finishPayAndDiscount completes. The report tests use fixed July
 * and November 2017 times, which time() parses in the JVM default time zone, so their daily and
 * monthly buckets do not depend on the day the tests run.
 */
package com.ellerix.cloudcenter.order;

import com.ellerix.cloudcenter.api.OrderPayService;
import com.ellerix.cloudcenter.api.request.BossOrderPayRequest;
import com.ellerix.cloudcenter.api.request.FlowRequest;
import com.ellerix.cloudcenter.api.request.InvoiceQueryRequest;
import com.ellerix.cloudcenter.api.request.InvoiceRequest;
import com.ellerix.cloudcenter.api.request.ParkIncomeTopRequest;
import com.ellerix.cloudcenter.api.request.PaywayTopRequest;
import com.ellerix.cloudcenter.api.request.SumOrderPayRequest;
import com.ellerix.cloudcenter.api.response.IncomeCountHourDto;
import com.ellerix.cloudcenter.api.response.IncomeDetailDto;
import com.ellerix.cloudcenter.api.response.InvoiceQueryResponse;
import com.ellerix.cloudcenter.api.response.InvoiceResponse;
import com.ellerix.cloudcenter.api.response.OrderPayDto;
import com.ellerix.cloudcenter.api.response.PayWayCountDto;
import com.ellerix.cloudcenter.domain.PageResult;
import com.ellerix.cloudcenter.domain.charge.dto.OrderSumFeeDto;
import com.ellerix.cloudcenter.domain.order.OrderPayWayDto;
import com.ellerix.cloudcenter.domain.order.SumOrderDatePayDto;
import com.ellerix.cloudcenter.domain.order.SumOrderPayDto;
import com.ellerix.cloudcenter.domain.order.query.OrderPayCondition;
import com.ellerix.cloudcenter.service.order.impl.OrderPayServiceImpl;
import com.ellerix.commonbase.DateTools;
import com.ellerix.commonbase.domain.OrderDiscount;
import com.ellerix.commonbase.domain.OrderPay;
import com.ellerix.commonbase.domain.response.ObjectResponse;
import com.ellerix.commonbase.domain.response.PageQuery;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Checks payment records and discount use, the income and payment reports and the invoice
 * candidates, called on the "orderPayService" bean (api.OrderPayService where it declares the method, the class
 * otherwise, as OrderSimpleExitServiceImpl injects it). Rows: parks 17001-17003 (codes "J7P*"), orders and trade
 * numbers "J7-*", plates "粤J7*", merchant 17001.
 */
@SpringBootTest
class OrderPayJobTest {

    /**
     * Appended after a column name; the range holds all three parks.
     */
    private static final String PARKS = " BETWEEN 17000 AND 17099";
    private static final long P1 = 17001, P2 = 17002, P3 = 17003;
    /**
     * "17001,17002": P3 is left out, so rows in P3 show that reports stay within the listed parks.
     */
    private static final String IDS = P1 + "," + P2;
    /**
     * Used as the id of the merchant discount, park merchant and merchant user rows, and as
     * merchant_dis_id of merchant discounts.
     */
    private static final int MERCHANT = 17001;

    @Autowired
    private OrderPayService orderPayApi;
    @Autowired
    private OrderPayServiceImpl orderPayService;
    @Autowired
    private JdbcTemplate jdbc;

    private long now;

    @BeforeEach
    void setUp() {
        for (String table : new String[]{"ice_order_info", "ice_order_pay", "ice_order_discount", "ice_order_enex_record",
                "ice_invoice_merchant_park", "ice_park"}) {
            // ice_park is keyed by id and every other table by park_id; ice_park comes last, after
            // the rows that refer to it.
            jdbc.update("DELETE FROM " + table + " WHERE " + (table.equals("ice_park") ? "id" : "park_id") + PARKS);
        }
        // Deleted again by order number, which also reaches payments whose park is outside the
        // range.
        jdbc.update("DELETE FROM ice_order_pay WHERE order_num LIKE 'J7-%'");
        jdbc.update("DELETE FROM ice_invoice_blue WHERE order_id LIKE 'J7-%'");
        jdbc.update("DELETE FROM ice_merchant_discount WHERE id = ?", MERCHANT);
        jdbc.update("DELETE FROM ice_park_merchant WHERE id = ?", MERCHANT);
        jdbc.update("DELETE FROM ice_merchant_user WHERE id = ?", MERCHANT);
        for (long id : new long[]{P1, P2, P3}) {
            // Name and code are numbered from the id, so 17002 gives "J7车场2" and "J7P2", the
            // values the reports return.
            jdbc.update("INSERT INTO ice_park (id, park_name, park_code) VALUES (?, ?, ?)", id, "J7车场" + (id - 17000), "J7P" + (id - 17000));
        }
        // Taken after the inserts; every test time is an offset from it.
        now = System.currentTimeMillis() / 1000;
    }

    private void order(String orderNum, long parkId, String plate, int type, long enterTime) {
        // car_type and service_status are fixed at 1; type 1 is used for temporary cars and 2 for
        // the month car in july().
        jdbc.update("INSERT INTO ice_order_info (order_num, park_id, plate_num, type, car_type, enter_time, service_status)"
                + " VALUES (?, ?, ?, ?, 1, ?, 1)", orderNum, parkId, plate, type, enterTime);
    }

    /** a paid payment (pay_status 2) of the order */
    private void pay(String orderNum, long parkId, String tradeNo, String paid, int payWay, long payTime) {
        // discount_price is '1' on each payment and total equals paid, so the discount sums count
        // 1 per payment.
        jdbc.update("INSERT INTO ice_order_pay (order_num, park_id, trade_no, total_price, paid_price, discount_price, pay_status,"
                + " pay_way, pay_channel, pay_time, user_account) VALUES (?, ?, ?, ?, ?, '1', 2, ?, 1, ?, 'j7op')",
                orderNum, parkId, tradeNo, paid, paid, payWay, payTime);
    }

    /** an order of a temporary car (type 1) with one paid payment */
    private void paidOrder(String orderNum, long parkId, String paid, int payWay, long payTime) {
        // "J7-I3" gives plate "粤J7I3"; entering 3600 s before payment gives every such order a
        // park time of one hour.
        order(orderNum, parkId, "粤" + orderNum.replace("-", ""), 1, payTime - 3600);
        pay(orderNum, parkId, "T" + orderNum, paid, payWay, payTime);
    }

    private void discount(String orderNum, String discountNo, int type, Long merchantId, Integer from) {
        // amount is fixed at '3' and status 0 marks the discount unused; merchant_dis_id is set
        // only for merchant discounts; `from` is quoted because it is an SQL keyword.
        jdbc.update("INSERT INTO ice_order_discount (order_num, park_id, type, amount, discount_no, `from`, merchant_dis_id,"
                + " merchant_id, status) VALUES (?, ?, ?, '3', ?, ?, ?, ?, 0)", orderNum, P1, type, discountNo, from,
                merchantId == null ? null : MERCHANT, merchantId);
    }

    private void merchant(int deductType, Integer balance) {
        // space_num starts at 3, so spaces() returning 4 means one space was given back.
        jdbc.update("INSERT INTO ice_merchant_discount (id, park_id, merchant_id, type, deduct_type) VALUES (?, ?, ?, 1, ?)",
                MERCHANT, P1, MERCHANT, deductType);
        jdbc.update("INSERT INTO ice_park_merchant (id, park_id, name, space_num) VALUES (?, ?, 'J7商户', 3)", MERCHANT, P1);
        // A null balance leaves the merchant with no ice_merchant_user row.
        if (balance != null) {
            jdbc.update("INSERT INTO ice_merchant_user (id, balance) VALUES (?, ?)", MERCHANT, balance);
        }
    }

    private Map<String, Object> discountRow(String discountNo) {
        return jdbc.queryForMap("SELECT status, trade_no, use_time, get_amount FROM ice_order_discount WHERE discount_no = ?", discountNo);
    }

    private int spaces() {
        return jdbc.queryForObject("SELECT space_num FROM ice_park_merchant WHERE id = ?", Integer.class, MERCHANT);
    }

    private static long time(String text) throws Exception {
        // Parsed in the default time zone and divided by 1000, so it matches the seconds stored in
        // pay_time.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(text).getTime() / 1000;
    }

    /**
     * Both ends may be null; the list always covers P1 and P2.
     */
    private FlowRequest flow(Long start, Long end) {
        FlowRequest request = new FlowRequest();
        request.setParkIdList(IDS);
        request.setStartTime(start);
        request.setEndTime(end);
        return request;
    }

    // ---- payment records and discount use ----

    @Test
    void addOrderPayStoresThePaymentUnderItsOrdersPark() {
        // The OrderPay below sets no park id, so the stored park_id P1 can only come from the
        // order J7-A.
        order("J7-A", P1, "粤J7A01", 1, now - 600);
        OrderPay pay = new OrderPay();
        pay.setOrderNum("J7-A");
        pay.setTradeNo("J7-TA");
        pay.setTotalPrice("6");
        pay.setPayStatus(1);
        pay.setPayTime(now);
        ObjectResponse<?> added = orderPayApi.addOrderPay(pay);

        assertEquals("200", added.getCode());
        Map<String, Object> row = jdbc.queryForMap("SELECT id, park_id, total_price FROM ice_order_pay WHERE trade_no = 'J7-TA'");
        // The response data is the id of the new row.
        assertEquals(row.get("id"), added.getData());
        assertEquals(P1, row.get("park_id"));
        assertEquals("6", row.get("total_price"));
        // An OrderPay with no order number is refused with 400.
        assertEquals("400", orderPayApi.addOrderPay(new OrderPay()).getCode(), "no order number");
    }

    @Test
    void paymentLookupsAndUpdates() {
        order("J7-L", P1, "粤J7L01", 1, now - 600);
        pay("J7-L", P1, "J7-TL1", "4", 2, now - 60);
        pay("J7-L", P1, "J7-TL2", "5", 3, now);
        // TL1 is moved to pay channel 5 while TL2 keeps channel 1.
        jdbc.update("UPDATE ice_order_pay SET pay_channel = 5 WHERE trade_no = 'J7-TL1'");
        OrderPay byTrade = new OrderPay();
        byTrade.setTradeNo("J7-TL2");
        // The id of TL2, found by its trade number, is the row changed below.
        Long id = orderPayService.findOne(byTrade).getData().getId();

        // TL1 is returned although TL2 was paid later, because TL1 alone has channel 5.
        assertEquals("J7-TL1", ((OrderPay) orderPayService.selectOrderPayByOnum("J7-L").getData()).getTradeNo(), "pay channel 5");
        assertEquals(Arrays.asList("J7-TL1", "J7-TL2"), orderPayService.selectByOrderNum("J7-L").getData().stream()
                .map(OrderPay::getTradeNo).collect(Collectors.toList()));
        assertEquals("404", orderPayService.selectByOrderNum("J7-none").getCode());
        byTrade.setTradeNo("J7-none");
        assertEquals("404", orderPayService.findOne(byTrade).getCode());

        OrderPay change = new OrderPay();
        change.setId(id);
        change.setUserAccount("j7clerk");
        assertEquals("200", orderPayService.modifyOrderPay(change).getCode());
        assertEquals("j7clerk", jdbc.queryForObject("SELECT user_account FROM ice_order_pay WHERE id = ?", String.class, id));
        change.setId(-1L);
        // Id -1 matches no row, so the update changes nothing and answers 402.
        assertEquals("402", orderPayService.modifyOrderPay(change).getCode(), "no row changed");

        PageQuery<OrderPay> query = new PageQuery<>();
        OrderPay param = new OrderPay();
        param.setOrderNum("J7-L");
        query.setParam(param);
        // One row a page, page 2: the second of the order's two payments.
        query.setSize(1);
        query.setCurrent(2);
        assertEquals(Collections.singletonList("J7-TL2"), orderPayService.findList(query).getData().stream()
                .map(OrderPay::getTradeNo).collect(Collectors.toList()));
        // A query with no param is refused with 400.
        assertEquals("400", orderPayService.findList(new PageQuery<>()).getCode());

        // The unknown trade number is skipped, so 2 of the 3 are found.
        assertEquals(2, orderPayService.getListByTradeNos(Arrays.asList("J7-TL1", "J7-TL2", "J7-none")).getData().size());
        assertEquals("200", orderPayService.batchUpdateInvoiceStatus(Collections.singletonList("J7-TL1")).getCode());
        // Ordered by trade_no: TL1 is now invoiced (1) and TL2 is still 0.
        assertEquals(Arrays.asList(1, 0), jdbc.queryForList("SELECT invoice_status FROM ice_order_pay WHERE order_num = 'J7-L' ORDER BY trade_no", Integer.class));
    }

    @Test
    void sumsOfAnOrdersPayments() {
        order("J7-S", P1, "粤J7S01", 1, now - 600);
        pay("J7-S", P1, "J7-TS1", "4", 2, now - 60);
        pay("J7-S", P1, "J7-TS2", "5.5", 3, now);
        // 4 + 5.5 = 9.5 paid, 1 + 1 = 2 discount, and the last pay time is TS2's now; TS2 is moved
        // to channel 7 for the channel filters below.
        jdbc.update("UPDATE ice_order_pay SET pay_channel = 7 WHERE trade_no = 'J7-TS2'");

        OrderSumFeeDto fee = orderPayService.getSumFee("J7P1", "J7-S").getData();
        assertEquals(9.5f, fee.getPaidPrice());
        assertEquals(2f, fee.getDiscountPrice());
        assertEquals(now, fee.getLastPayTime());
        // The payments belong to park J7P1, so asking under J7P2 answers 404.
        assertEquals("404", orderPayService.getSumFee("J7P2", "J7-S").getCode(), "paid in another park");

        OrderPayCondition condition = new OrderPayCondition();
        condition.setOrderNum("J7-S");
        // Excluding channel 7 leaves TS1's 4; asking only for channel 7 gives TS2's 5.5.
        condition.setExcludePayChannel(7);
        assertEquals(4f, orderPayService.getSumPay(condition).getData().getPaidPrice());
        // Cleared so that only the channel list applies to the second sum.
        condition.setExcludePayChannel(null);
        condition.setPayChannels(Collections.singletonList(7));
        assertEquals(5.5f, orderPayService.getSumPay(condition).getData().getPaidPrice());
    }

    /**
     * Inserts an unpaid payment (status 1, total 8) and returns an OrderPay for the same trade
     * number carrying pay way 2, paid 5 and the given discount price.
     */
    private OrderPay finishing(String orderNum, String discountPrice) {
        order(orderNum, P1, "粤J7F01", 1, now - 600);
        jdbc.update("INSERT INTO ice_order_pay (order_num, park_id, trade_no, total_price, pay_status) VALUES (?, ?, ?, '8', 1)",
                orderNum, P1, "T" + orderNum);
        OrderPay pay = new OrderPay();
        pay.setOrderNum(orderNum);
        pay.setTradeNo("T" + orderNum);
        pay.setParkId(P1);
        pay.setPayWay(2);
        pay.setPayChannel(1);
        pay.setPaidPrice("5");
        pay.setDiscountPrice(discountPrice);
        pay.setUserAccount("j7op");
        pay.setPayTime(now);
        return pay;
    }

    @Test
    void finishPayAndDiscountMarksThePaymentPaidAndItsDiscountsUsed() {
        // A delayed-deduction merchant with balance 100; D1 is a merchant discount with from 1, D2
        // type 3 with no merchant, D3 a merchant discount with from 2.
        OrderPay pay = finishing("J7-F", "3");
        merchant(1, 100);
        discount("J7-F", "J7-D1", 1, (long) MERCHANT, 1);
        discount("J7-F", "J7-D2", 3, null, null);
        discount("J7-F", "J7-D3", 1, (long) MERCHANT, 2);

        assertEquals("200", orderPayService.finishPayAndDiscount(pay).getCode());

        Map<String, Object> row = jdbc.queryForMap("SELECT pay_status, pay_way, paid_price, discount_price, user_account"
                + " FROM ice_order_pay WHERE trade_no = 'TJ7-F'");
        // The values in SELECT column order: paid status 2, pay way 2, paid '5', discount '3' and
        // the account.
        assertEquals(Arrays.asList(2, 2, "5", "3", "j7op"), Arrays.asList(row.values().toArray()));
        Map<String, Object> merchantDiscount = discountRow("J7-D1");
        assertEquals(1, merchantDiscount.get("status"));
        assertEquals("TJ7-F", merchantDiscount.get("trade_no"));
        // use_time is the payment time formatted from milliseconds.
        assertEquals(DateTools.getFormat(now * 1000), merchantDiscount.get("use_time"));
        assertEquals("3.0", merchantDiscount.get("get_amount"), "delayed deduction keeps the amount taken");
        assertEquals(1, discountRow("J7-D2").get("status"));
        // 100 less the discount price 3 leaves 97.
        assertEquals(0, new BigDecimal("97").compareTo(jdbc.queryForObject("SELECT balance FROM ice_merchant_user WHERE id = ?",
                BigDecimal.class, MERCHANT)), "balance less the discount price, taken once for two delayed discounts");
        // D3, with from 2, records 0.0 taken.
        assertEquals("0.0", discountRow("J7-D3").get("get_amount"));
        assertEquals(4, spaces(), "the merchant's space is given back");
    }

    @Test
    void discountUseRules() {
        // no discount price: the discounts stay unused
        OrderPay noDiscount = finishing("J7-N", "0");
        // A discount price of "0" leaves N1 unused although the payment completes.
        discount("J7-N", "J7-N1", 3, null, null);
        assertEquals("200", orderPayService.finishPayAndDiscount(noDiscount).getCode());
        assertEquals(0, discountRow("J7-N1").get("status"));
        // An empty OrderPay is refused with 400.
        assertEquals("400", orderPayService.finishPayAndDiscount(new OrderPay()).getCode());

        // delayed deduction whose merchant has no balance account: 500, the discount stays unused
        OrderPay pay = finishing("J7-X", "3");
        // No balance row exists for the merchant, so the delayed deduction answers 500.
        merchant(1, null);
        discount("J7-X", "J7-X1", 1, (long) MERCHANT, 1);
        assertEquals("500", orderPayService.finishPayAndDiscount(pay).getCode());
        assertEquals(0, discountRow("J7-X1").get("status"));
        // After the 500 the space count stays at 3.
        assertEquals(3, spaces());

        // immediate deduction (deduct_type 0) takes no balance; 按天优免 (5) and "from" 2 give no space back
        jdbc.update("UPDATE ice_merchant_discount SET deduct_type = 0 WHERE id = ?", MERCHANT);
        OrderDiscount byDay = new OrderDiscount();
        byDay.setType(5);
        byDay.setMerchantId((long) MERCHANT);
        byDay.setFrom(1);
        byDay.setDiscountNo("J7-X1");
        // Called directly with amount 3, park, trade number, time, order number and the discount;
        // it marks J7-X1 used, leaves get_amount null and returns no space because the type is 5.
        assertTrue(orderPayService.useDiscount(3d, P1, "TJ7-X", now, "J7-X", byDay));
        assertEquals(1, discountRow("J7-X1").get("status"));
        assertNull(discountRow("J7-X1").get("get_amount"));
        assertEquals(3, spaces());
        // X2 with from 2 and X3 with from 1; J7-X1 is already used.
        discount("J7-X", "J7-X2", 1, (long) MERCHANT, 2);
        discount("J7-X", "J7-X3", 1, (long) MERCHANT, 1);
        assertEquals("200", orderPayService.finishPayAndDiscount(pay).getCode());
        assertEquals(Arrays.asList(1, 1), Arrays.asList(discountRow("J7-X2").get("status"), discountRow("J7-X3").get("status")));
        // Both are marked used, and the space count rises from 3 to 4 through X3 alone.
        assertEquals(4, spaces(), "only J7-X3 gives a space back");
    }

    // ---- income and payment reports, invoice candidates ----

    @Test
    void incomeCountDetailAndPayWays() {
        // I1 10 by way 1 and I2 20 by way 2 in P1, I3 30 by way 3 in P2, I4 40 in P3, outside IDS.
        paidOrder("J7-I1", P1, "10", 1, now - 120);
        paidOrder("J7-I2", P1, "20", 2, now - 60);
        paidOrder("J7-I3", P2, "30", 3, now);
        paidOrder("J7-I4", P3, "40", 3, now);
        // An unpaid 99 on I1 (status 1) that the income figures leave out.
        jdbc.update("INSERT INTO ice_order_pay (order_num, park_id, trade_no, paid_price, pay_status, pay_way, pay_time)"
                + " VALUES ('J7-I1', ?, 'J7-unpaid', '99', 1, 1, ?)", P1, now);
        long today = DateTools.phpCurrentDate(new Date());

        // 10 + 20 + 30 = 60 from three payments; I4's 40 and the unpaid 99 are not counted.
        assertEquals(60d, orderPayService.incomeCount(flow(today, now + 60)).getData().getTotalIncome());
        assertEquals(3L, orderPayService.incomeCount(flow(today, now + 60)).getData().getTotalPayCount());
        List<IncomeDetailDto> details = orderPayService.incomeDetail(flow(today, now + 60)).getData();
        // Newest payment first: I3 now, I2 60 s ago, I1 120 s ago.
        assertEquals(Arrays.asList("粤J7I3", "粤J7I2", "粤J7I1"), details.stream().map(IncomeDetailDto::getPlateNum).collect(Collectors.toList()));
        IncomeDetailDto first = details.get(0);
        // I3's row: park 2, paid 30, the name of pay way 3, and one hour of parking from
        // paidOrder's entry time.
        assertEquals(Arrays.asList("J7车场2", "30", "支付宝", "1小时0分", DateTools.getFormat(now * 1000)),
                Arrays.asList(first.getParkName(), first.getPaidPrice(), first.getPayWay(), first.getParkTime(), first.getPayTime()));

        List<PayWayCountDto> ways = orderPayService.payWayCount(flow(null, now + 60)).getData();
        // Sorted by amount: way 3 with 30, way 2 with 20, way 1 with 10.
        assertEquals(Arrays.asList("支付宝", "微信", "现金"), ways.stream().map(PayWayCountDto::getPayWayName).collect(Collectors.toList()));
        // Each amount over 60: 30/60 = 50.00%, 20/60 = 33.33%, 10/60 = 16.67%.
        assertEquals(Arrays.asList("50.00%", "33.33%", "16.67%"), ways.stream().map(PayWayCountDto::getRatio).collect(Collectors.toList()));
        // getTotalPayCount holds the amount of way 3, 30, not a number of payments.
        assertEquals(30d, ways.get(0).getTotalPayCount());
        // An end time before today covers none of the payments, so the answer is 404.
        assertEquals("404", orderPayService.payWayCount(flow(null, today - 1)).getCode(), "no income before today");
    }

    @Test
    void topsAndHourlyIncome() {
        // H1 10 by way 1 in P1 now, H2 25 by way 2 in P2 now, H3 5 by way 2 in P2 three days ago.
        paidOrder("J7-H1", P1, "10", 1, now);
        paidOrder("J7-H2", P2, "25", 2, now);
        paidOrder("J7-H3", P2, "5", 2, now - 86400 * 3);
        ParkIncomeTopRequest parkTop = new ParkIncomeTopRequest();
        parkTop.setParkIdList(IDS);
        // From an hour ago P2 has 25 and P1 10, and top 1 keeps only P2.
        parkTop.setStartTime(now - 3600);
        parkTop.setTop(1);
        assertEquals("J7车场2", orderPayService.parkIncomeTop(parkTop).getData().get(0).getParkName());
        assertEquals(1, orderPayService.parkIncomeTop(parkTop).getData().size());
        PaywayTopRequest wayTop = new PaywayTopRequest();
        wayTop.setParkId(IDS);
        // Four days back includes H3: way 2 has 25 + 5 = 30, way 1 has 10.
        wayTop.setStartTime(now - 86400 * 4);
        wayTop.setTop(5);
        assertEquals(Arrays.asList("微信:30.0", "现金:10.0"), orderPayService.paywayTop(wayTop).getData().stream()
                .map(d -> d.getPayWayName() + ":" + d.getTotalPaidPrice()).collect(Collectors.toList()));
        // P3 has no payments, so the answer is 404.
        wayTop.setParkId(String.valueOf(P3));
        assertEquals("404", orderPayService.paywayTop(wayTop).getCode());

        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        // For example at hour 14 the label is "14:00-15:00".
        String label = hour + ":00-" + (hour + 1) + ":00";
        List<IncomeCountHourDto> today = orderPayService.countTodayIncome(IDS).getData();
        // One entry for each hour from 0 up to the current hour, so hour + 1 entries.
        assertEquals(hour + 1, today.size());
        assertEquals(label, today.get(hour).getTimeRange());
        // H1 and H2 were paid this hour: 10 + 25 = 35; H3 falls on an earlier day.
        assertEquals(0, new BigDecimal("35").compareTo(today.get(hour).getTotalPaidPrice()));
        assertEquals(BigDecimal.ZERO, today.stream().limit(hour).map(IncomeCountHourDto::getTotalPaidPrice).reduce(BigDecimal.ZERO, BigDecimal::add));
        // 24 hourly entries starting at the same hour label a day earlier, which together hold the
        // same 35.
        List<IncomeCountHourDto> day = orderPayService.count24HoursIncome(IDS).getData();
        assertEquals(24, day.size());
        assertEquals(label, day.get(0).getTimeRange(), "from the hour 24 hours ago");
        assertEquals(0, new BigDecimal("35").compareTo(day.stream().map(IncomeCountHourDto::getTotalPaidPrice).reduce(BigDecimal.ZERO, BigDecimal::add)));
    }

    @Test
    void orderPayListCountAndDetail() {
        // P1 10 by way 1, P2 20 by way 2, P3 30 by way 3 in park 2, and P4 40 by way 2 in park 3,
        // outside the codes asked for.
        paidOrder("J7-P1", P1, "10", 1, now - 120);
        paidOrder("J7-P2", P1, "20", 2, now - 60);
        paidOrder("J7-P3", P2, "30", 3, now);
        paidOrder("J7-P4", P3, "40", 2, now);
        // P2's last payment time is set 960 s back, 900 s before its pay time.
        jdbc.update("UPDATE ice_order_pay SET last_pay_time = ? WHERE trade_no = 'TJ7-P2'", now - 960);
        // The entry gate and image for P1's detail and list row.
        jdbc.update("INSERT INTO ice_order_enex_record (record_type, order_num, park_id, enter_no, image) VALUES (1, 'J7-P1', ?, '南门', 'j7/p1.jpg')", P1);

        ObjectResponse<List<OrderPayDto>> list = orderPayService.getOrderPayList("J7P1,J7P2", null, null, null, null, 1, 10, null);
        Map<String, Object> count = orderPayService.countOrderPayList("J7P1,J7P2", null, null, null, null, null, null, null).getData();
        // Newest payment first: TJ7-P3 now, TJ7-P2 60 s ago, TJ7-P1 120 s ago; TJ7-P4 is in J7P3.
        assertEquals(Arrays.asList("TJ7-P3", "TJ7-P2", "TJ7-P1"), list.getData().stream().map(OrderPayDto::getTradeNo).collect(Collectors.toList()));
        assertEquals(3, count.get("count"), "the count agrees with its list");
        // 10 + 20 + 30 = 60.
        assertEquals(0, new BigDecimal("60").compareTo((BigDecimal) count.get("paidPrice")));
        OrderPayDto oldest = list.getData().get(2);
        // P1's park time is 3600 because paidOrder enters the car an hour before paying at
        // now-120.
        assertEquals(Arrays.asList("粤J7P1", "J7车场1", "南门", "http://127.0.0.1/oss/j7/p1.jpg", 3600L, new Date((now - 120) * 1000)),
                Arrays.asList(oldest.getPlateNumber(), oldest.getParkName(), oldest.getEnterName(), oldest.getImgUrl(),
                        oldest.getParkTime(), oldest.getPayTime()));
        // (now-60) - (now-960) = 900.
        assertEquals(900L, list.getData().get(1).getParkTime(), "from the last payment");

        List<Integer> wx = Collections.singletonList(2);
        // With "J7P", pay way 2 and account j7op only TJ7-P2 remains; TJ7-P4 also uses way 2 but
        // lies in J7P3.
        assertEquals(Collections.singletonList("TJ7-P2"), orderPayService.getOrderPayList("J7P1,J7P2", "J7P", wx, null, null, 1, 10, "j7op")
                .getData().stream().map(OrderPayDto::getTradeNo).collect(Collectors.toList()));
        assertEquals(1, orderPayService.countOrderPayList("J7P1,J7P2", "J7P", wx, null, null, "j7op", null, null).getData().get("count"));
        // Two rows a page: page 2 holds the third row.
        assertEquals(1, orderPayService.getOrderPayList("J7P1,J7P2", null, null, null, null, 2, 2, null).getData().size(), "page 2 of 2");
        assertEquals("404", orderPayService.getOrderPayList("J7P3", "none", null, null, null, 1, 10, null).getCode());

        Long id = jdbc.queryForObject("SELECT id FROM ice_order_pay WHERE trade_no = 'TJ7-P1'", Long.class);
        // Looked up by park code and payment id; type 1 is the order's temporary-car type.
        OrderPayDto detail = orderPayApi.getOrderPayDetail("J7P1", id.intValue(), null).getData();
        assertEquals(Arrays.asList("TJ7-P1", "粤J7P1", "J7车场1", "南门", "10", 1),
                Arrays.asList(detail.getTradeNo(), detail.getPlateNumber(), detail.getParkName(), detail.getEnterName(),
                        detail.getPaidPrice(), detail.getType()));
        // The same payment is found by trade number with no id.
        assertEquals(id.intValue(), orderPayApi.getOrderPayDetail("J7P1", null, "TJ7-P1").getData().getId());
        // With neither id nor trade number the call answers 400.
        assertEquals("400", orderPayApi.getOrderPayDetail("J7P1", null, null).getCode());
    }

    /** July 2017: 07/07 a temporary car's 20 (微信) and a month car's 50 (支付宝), 07/31 a temporary car's 10 (现金) */
    private void july() throws Exception {
        // M1 pays 20 by way 2 in P1 on 07/07, M2 pays 10 by way 1 in P2 on 07/31.
        paidOrder("J7-M1", P1, "20", 2, time("2017-07-07 12:00:00"));
        paidOrder("J7-M2", P2, "10", 1, time("2017-07-31 12:00:00"));
        // M3 is a month car (type 2) that pays 50 by way 3 on 07/07, an hour after entering.
        order("J7-M3", P1, "粤J7M3", 2, time("2017-07-07 08:00:00"));
        pay("J7-M3", P1, "TJ7-M3", "50", 3, time("2017-07-07 09:00:00"));
    }

    @Test
    void monthlyReportsCoverEveryDayOfTheMonth() throws Exception {
        july();
        // One entry for each of July's 31 days; index 6 is 07/07.
        List<OrderPayWayDto> ways = orderPayService.countTemPayType(IDS, 0, "2017-07").getData();
        assertEquals(31, ways.size());
        // On 07/07 the temporary car's 20 counts as way 2, while M3's 50 is not counted because M3
        // is a month car.
        assertEquals(Arrays.asList("2017/07/07", 20d, 0d), Arrays.asList(ways.get(6).getPayTime(), ways.get(6).getWxPrice(), ways.get(6).getAliPrice()),
                "the month car is left out");
        assertEquals(Arrays.asList("2017/07/31", 10d), Arrays.asList(ways.get(30).getPayTime(), ways.get(30).getCashPrice()));
        Calendar lastYear = Calendar.getInstance();
        lastYear.add(Calendar.YEAR, -1);
        String thisMonthLastYear = new SimpleDateFormat("yyyy-MM").format(lastYear.getTime());
        // The size must equal that month's real day count in the year before the current one.
        assertEquals(lastYear.getActualMaximum(Calendar.DAY_OF_MONTH), orderPayService.countTemPayType(IDS, 0, thisMonthLastYear).getData().size(),
                "this month's number in a past year");

        BossOrderPayRequest boss = new BossOrderPayRequest();
        boss.setParkId(IDS);
        boss.setPayStatus(2);
        boss.setDay(0);
        boss.setMonth("2017-07");
        List<SumOrderDatePayDto> days = orderPayService.sumOrderPayMtype(boss).getData();
        assertEquals(31, days.size());
        // This report includes the month car: 07/07 has 20 + 50 = 70 and 07/31 has 10.
        assertEquals(Arrays.asList(70d, 10d), Arrays.asList(days.get(6).getPaidPrice(), days.get(30).getPaidPrice()));
        // Three payments with a discount of 1 each add up to 3.
        assertEquals(3d, days.get(6).getDiscountPrice() + days.get(30).getDiscountPrice());

        boss.setDay(0);
        boss.setMonth(null);
        boss.setStartYear(2017);
        boss.setEndYear(2017);
        List<SumOrderDatePayDto> months = orderPayService.sumOrderPayMtype(boss).getData();
        // The single year 2017 gives 12 monthly entries; July (index 6) holds 20 + 50 + 10 = 80.
        assertEquals(12, months.size());
        assertEquals(Arrays.asList("2017/07", 80d), Arrays.asList(months.get(6).getPayTime(), months.get(6).getPaidPrice()));
    }

    @Test
    void periodReportsAndSums() throws Exception {
        july();
        List<PayWayCountDto> ways = orderPayService.payWayCount(flow(null, null), 0, "2017-07").getData();
        // The month car counts here: way 3 50/80 = 62.50%, way 2 20/80 = 25.00%, way 1 10/80 =
        // 12.50%.
        assertEquals(Arrays.asList("支付宝:62.50%", "微信:25.00%", "现金:12.50%"), ways.stream()
                .map(w -> w.getPayWayName() + ":" + w.getRatio()).collect(Collectors.toList()));
        assertEquals(3, orderPayService.countReportPay(IDS, "2017-07-01", "2017-07-31").getData().size());
        // Ending at 07-30 23:59:59 leaves out M2's payment at 07-31 noon, while the date-only end
        // 2017-07-31 keeps it.
        assertEquals(2, orderPayService.countReportPay(IDS, "2017-07-01", "2017-07-30 23:59:59").getData().size());

        SumOrderPayDto summary = orderPayService.summaryReportPay(IDS, "2017-07-01", "2017-07-31").getData();
        // Three payments totalling 20 + 50 + 10 = 80.
        assertEquals(Arrays.asList(3, 0), Arrays.asList(summary.getTotalCount(), new BigDecimal("80").compareTo(summary.getPaidPrice())));
        // Only M2 paid by way 1, 10.
        assertEquals(0, BigDecimal.TEN.compareTo(summary.getActualCash()), "paid in cash");

        SumOrderPayRequest request = new SumOrderPayRequest();
        request.setParkId(P1);
        request.setPayStatus(2);
        request.setPayTimeStart(time("2017-07-01 00:00:00"));
        request.setPayTimeEnd(time("2017-07-31 23:59:59"));
        SumOrderPayDto sum = orderPayService.sumOrderPay(request).getData();
        // Only P1: M1's 20 + M3's 50 = 70 from two payments.
        assertEquals(Arrays.asList(P1, 2, 0), Arrays.asList(sum.getParkId(), sum.getTotalCount(), new BigDecimal("70").compareTo(sum.getPaidPrice())));

        // 8 in P2 two days before now.
        paidOrder("J7-W1", P2, "8", 2, now - 86400 * 2);
        BossOrderPayRequest boss = new BossOrderPayRequest();
        boss.setParkId(IDS);
        boss.setDay(7);
        List<SumOrderDatePayDto> days = orderPayService.sumOrderPayMtype(boss).getData();
        assertEquals(7, days.size());
        // The seven entries end at today, so index 5 is two days ago.
        assertEquals(8d, days.get(5).getPaidPrice(), "two days ago");
        assertEquals(new SimpleDateFormat("yyyy/MM/dd").format(new Date((now - 86400 * 2) * 1000)), days.get(5).getPayTime());
    }

    @Test
    void monthModePayWaysEndOnTheMonthsLastDay() throws Exception {
        // N1 17 by way 2 at the first second of November; N2 19 and N3 23 by way 3, N3 at its last
        // second; N4 29 by way 1 in December.
        paidOrder("J7-N1", P1, "17", 2, time("2017-11-01 00:00:00"));
        paidOrder("J7-N2", P1, "19", 3, time("2017-11-15 12:00:00"));
        paidOrder("J7-N3", P2, "23", 3, time("2017-11-30 23:59:59"));
        paidOrder("J7-N4", P2, "29", 1, time("2017-12-01 00:00:10"));
        List<PayWayCountDto> ways = orderPayService.payWayCount(flow(null, null), 0, "2017-11").getData();
        // Way 3: 19 + 23 = 42 and 42/59 = 71.19%; way 2: 17/59 = 28.81%; with N4 left out there is
        // no way 1 entry.
        assertEquals(Arrays.asList("支付宝:42.00:71.19%", "微信:17.00:28.81%"), ways.stream()
                .map(w -> w.getPayWayName() + ":" + String.format("%.2f", w.getTotalPayCount()) + ":" + w.getRatio())
                .collect(Collectors.toList()), "the payment of 1 December is not November's");
    }

    @Test
    void invoiceCandidatesAndInvoices() {
        // Only P1 belongs to the invoicing merchant.
        jdbc.update("INSERT INTO ice_invoice_merchant_park (merchant_id, park_id) VALUES (?, ?)", MERCHANT, P1);
        // V1 12 and V2 0 in P1, V3 9 in P2, V4 7 in P1; V4 is then marked invoiced.
        paidOrder("J7-V1", P1, "12", 2, now - 120);
        paidOrder("J7-V2", P1, "0", 2, now - 60);
        paidOrder("J7-V3", P2, "9", 2, now - 60);
        paidOrder("J7-V4", P1, "7", 2, now);
        jdbc.update("UPDATE ice_order_pay SET invoice_status = 1 WHERE trade_no = 'TJ7-V4'");
        InvoiceRequest request = new InvoiceRequest();
        request.setPageNo(1);
        request.setPageSize(10);
        request.setPlateNums(Arrays.asList("粤J7V1", "粤J7V2", "粤J7V3", "粤J7V4"));

        List<InvoiceResponse> candidates = orderPayService.getInvoiceList(request).getData();
        // Only V1 remains: V2 paid 0, V3's park does not invoice and V4 is already invoiced.
        assertEquals(1, candidates.size(), "paid, not invoiced, in an invoicing park");
        InvoiceResponse candidate = candidates.get(0);
        // The pay time stays in seconds, now-120.
        assertEquals(Arrays.asList("TJ7-V1", "J7P1", "12", now - 120), Arrays.asList(candidate.getTradeNo(), candidate.getParkCode(),
                candidate.getPrice(), candidate.getPayTime()));
        // A start 60 s ago in milliseconds excludes V1, paid 120 s ago, so the answer is 404.
        request.setStartTime(new Date(now * 1000 - 60000));
        assertEquals("404", orderPayService.getInvoiceList(request).getCode());

        for (int i = 1; i <= 3; i++) {
            // B1 and B2 have source 3 and B3 source 1; ticket_status equals i; commit times are
            // now-99, now-98, now-97; every row lists V1 and V3.
            jdbc.update("INSERT INTO ice_invoice_blue (order_id, source, ticket_status, plate_nums, order_count, total_price, commit_time)"
                    + " VALUES (?, ?, ?, '粤J7V1,粤J7V3', 2, 21, ?)", "J7-B" + i, i == 3 ? 1 : 3, i, now - 100 + i);
        }
        InvoiceQueryRequest query = new InvoiceQueryRequest();
        query.setPageNo(1);
        query.setPageSize(1);
        query.setPlateNum("粤J7V3");
        PageResult<List<InvoiceQueryResponse>> page = orderPayService.getInvoiceList(query).getData();
        // Of the rows with V3 only B1 and B2 have source 3; the page size is 1, but the total
        // still counts both.
        assertEquals(2L, page.getTotalCount(), "source 3 only");
        // B2, committed at now-98, comes before B1, committed at now-99.
        assertEquals(2, ((InvoiceQueryResponse) (Object) page.getDataList().get(0)).getTicketStatus(), "latest first");
        query.setTicketStatuses("1");
        // Ticket status "1" leaves B1 alone.
        assertEquals(1L, orderPayService.getInvoiceList(query).getData().getTotalCount());
        query.setPlateNum("粤J7V2");
        // No invoice lists V2's plate, so the answer is 404.
        assertEquals("404", orderPayService.getInvoiceList(query).getCode());
    }
}
