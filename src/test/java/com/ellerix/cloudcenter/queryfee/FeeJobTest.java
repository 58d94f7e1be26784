package com.ellerix.cloudcenter.queryfee;

import com.alibaba.fastjson.JSON;
import com.ellerix.cloudcenter.api.OrderService;
import com.ellerix.cloudcenter.api.QueryOrderFeeService;
import com.ellerix.cloudcenter.api.TestFeeService;
import com.ellerix.cloudcenter.api.request.QueryOrderFeeRequest;
import com.ellerix.cloudcenter.api.request.TestFeeRequest;
import com.ellerix.cloudcenter.api.response.QueryOrderFeeResponse;
import com.ellerix.cloudcenter.dao.order.OrderInfoDao;
import com.ellerix.cloudcenter.dao.park.ParkConfigDao;
import com.ellerix.commonbase.domain.response.ObjectResponse;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.jdbc.core.JdbcTemplate;

import java.sql.Timestamp;
import java.util.Arrays;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

/**
 * Checks the order fee query (QueryOrderFeeService.queryOrderFee, OrderService.p2cQueryFee/pncQueryFee)
 * and the tariff test fee (TestFeeService.testFee). The native fee library is the stand-in of stubs/native: one unit
 * per started hour after the discount minutes, so a stay of 2 h 10 min costs 3. Rows: parks 15001-15004, bills
 * 15001-15003 (codes J5N1-J5N3), lanes, cards and VIPs 150xx, orders "J5O..", plates "J5A..".
 * P1 = cloud park, P2 = cloud park with regions (park in park), P3 = park of a local system (data center).
 */
@SpringBootTest
class FeeJobTest {

    private static final long P1 = 15001L, P2 = 15002L, P3 = 15003L, P4 = 15004L;
    /** 2 h 10 min */
    private static final long STAY = 7800L;

    @Autowired
    private QueryOrderFeeService queryOrderFeeService;
    @Autowired
    private OrderService orderService;
    @Autowired
    private TestFeeService testFeeService;
    @Autowired
    private OrderInfoDao orderInfoDao;
    @Autowired
    private ParkConfigDao parkConfigDao;
    @Autowired
    private JdbcTemplate jdbc;
    @Autowired
    private StringRedisTemplate redis;

    @BeforeEach
    void rows() {
        for (String table : new String[]{"ice_park", "ice_park_config", "ice_park_inoutdevice", "ice_park_chargeconfig",
                "ice_region_chargeconfig", "ice_storedcard", "ice_order_info", "ice_order_son_info", "ice_order_pay",
                "ice_order_discount", "ice_discount_day", "ice_month_info", "ice_month_product", "ice_vip_info",
                "ice_vip_type", "ice_lcd_config", "ice_ledsound_config"}) {
            jdbc.update("DELETE FROM " + table + " WHERE " + (table.equals("ice_park") ? "id" : "park_id")
                    + " BETWEEN 15000 AND 15499");
        }
        jdbc.update("DELETE FROM ice_order_car_info WHERE order_num LIKE 'J5O%'");
        jdbc.update("DELETE FROM ice_order_auth_info WHERE order_num LIKE 'J5O%'");
        jdbc.update("DELETE FROM ice_month_plate WHERE plate_num LIKE 'J5A%'");
        jdbc.update("DELETE FROM ice_vip_plate WHERE plate_num LIKE 'J5A%'");
        jdbc.update("DELETE FROM ice_charge_naturalday WHERE billtypecode LIKE 'J5N%'");
        redis.delete(Arrays.asList("sub:J5O70", "sub:J5O71"));

        jdbc.update("INSERT INTO ice_park (id, park_name, park_code, `key`, is_interior, switch_fee_time) VALUES"
                + " (15001, 'J5停车场', 'J5P1', 'J5K1', 0, 0), (15002, 'J5场中场', 'J5P2', 'J5K2', 1, 0),"
                + " (15003, 'J5本地车场', 'J5P3', 'J5K3', 0, 0), (15004, 'J5无规则车场', 'J5P4', 'J5K4', 0, 0)");
        // data_collection 1 = 端云 (cloud billing), 2 = 端网云 (the park's own system through the data center)
        jdbc.update("INSERT INTO ice_park_config (park_id, data_collection, isfree_afterpay, overtime_bill_type, display_terminal,"
                + " visit_ischarge, switch_tm, is_newenergy_charge, isnotgetsmallchange) VALUES (15001, 1, 15, 2, 1, 0, 15, 0, 0),"
                + " (15002, 1, 15, 2, 1, 0, 15, 0, 0), (15003, 2, 10, 2, 1, 0, 15, 0, 0), (15004, 1, 15, 2, 1, 0, 15, 0, 0)");
        // natural-day bills: J5N1 default of P1 (15 min free), J5N2 other bill of P1 (3 h free), J5N3 default of P2
        jdbc.update("INSERT INTO ice_park_chargeconfig (id, park_id, billtypecode, billtype, default_charge, status) VALUES"
                + " (15001, 15001, 'J5N1', 1, 1, 0), (15002, 15001, 'J5N2', 1, 0, 0), (15003, 15002, 'J5N3', 1, 1, 0)");
        jdbc.update("INSERT INTO ice_charge_naturalday (billtypecode, freetime, daynightmaxfeeusing) VALUES"
                + " ('J5N1', 15, 0), ('J5N2', 180, 0), ('J5N3', 15, 0)");
        // lanes of P2: master exit of the outer region, fee and free exits of inner regions; lane of P1 in region 15101
        jdbc.update("INSERT INTO ice_park_inoutdevice (park_id, inandout_code, is_master, is_fee, region_id) VALUES"
                + " (15002, 'J5M', 1, 1, 15201), (15002, 'J5S', 0, 1, 15202), (15002, 'J5F', 0, 0, 15203),"
                + " (15001, 'J5C1', 0, 1, 15101)");
    }

    @Test
    void temporaryCarPaysThreeStartedHoursThroughEveryEntryPoint() {
        order("J5O1", P1, "J5A001", 1, STAY);

        QueryOrderFeeResponse fee = ok(queryOrderFeeService.queryOrderFee(request("J5O1", null, null, null)));
        assertFee(fee, 2, "3", "3", "0", "0");
        assertEquals("J5O1", fee.getOrderNum());
        assertEquals("J5A001", fee.getPlateNum());
        assertEquals("J5停车场", fee.getParkName());
        assertEquals(15L, fee.getFreeTime());
        assertEquals(jdbc.queryForObject("SELECT enter_time FROM ice_order_info WHERE order_num = 'J5O1'", Long.class),
                fee.getEnterTime());

        assertEquals("3", ok(queryOrderFeeService.queryOrderFee(request(null, "J5P1", "J5A001", null))).getUnpayPrice());
        assertEquals("3", ok(orderService.p2cQueryFee(request("J5O1", "J5P1", null, null))).getUnpayPrice());
        assertEquals("3", ok(orderService.p2cQueryFee(orderInfoDao.selectByOrderNum("J5O1"), parkConfigDao.selectByParkId(P1)))
                .getUnpayPrice());
        // the query writes nothing to the order: still in the park, no exit time
        Map<String, Object> row = jdbc.queryForMap("SELECT service_status, exit_time FROM ice_order_info WHERE order_num = 'J5O1'");
        assertEquals(1, ((Number) row.get("service_status")).intValue());
        assertNull(row.get("exit_time"));
    }

    @Test
    void queryErrors() {
        assertEquals("400", queryOrderFeeService.queryOrderFee(request(null, "J5P1", null, null)).getCode());
        assertEquals("402", queryOrderFeeService.queryOrderFee(request(null, "J5NONE", "J5A001", null)).getCode());
        // a car that has left is not found by its plate
        order("J5O2", P1, "J5A002", 1, STAY);
        jdbc.update("UPDATE ice_order_info SET service_status = 2, exit_time = enter_time + 600 WHERE order_num = 'J5O2'");
        assertEquals("402", queryOrderFeeService.queryOrderFee(request(null, "J5P1", "J5A002", null)).getCode());
        // by its number it is billed up to its exit, 10 minutes, inside the 15 free
        assertEquals("0", fee("J5O2").getUnpayPrice());
        // a lane at which the data center has seen no car (the stand-in knows no exit cameras)
        assertEquals("404", queryOrderFeeService.queryOrderFee(request(null, "J5P1", null, "J5C1")).getCode());
        // a park without a default bill
        order("J5O3", P4, "J5A003", 1, STAY);
        assertEquals("3001", queryOrderFeeService.queryOrderFee(request("J5O3", null, null, null)).getCode());
    }

    @Test
    void monthCards() {
        jdbc.update("INSERT INTO ice_month_product (id, park_id, card_type, start_time, end_time) VALUES"
                + " (15001, 15001, 1, NULL, NULL), (15002, 15001, 2, '08:00:00', '20:00:00')");
        long now = now();
        // valid card covering the whole stay: free
        card(15001, 15001, 1, 1, now - 10 * 86400, now + 10 * 86400, "J5A010");
        order("J5O10", P1, "J5A010", 1, STAY);
        assertFee(fee("J5O10"), 1, "0", "0", "0", "0");
        // one plot, two plates: the second car in the park pays once past switch_tm (15 min)
        card(15002, 15001, 1, 1, now - 10 * 86400, now + 10 * 86400, "J5A011", "J5A012");
        order("J5O11", P1, "J5A011", 1, STAY);
        assertEquals("3", fee("J5O11").getUnpayPrice());
        // card starting 1 h ago: the 70 min before it are billed
        card(15003, 15001, 1, 1, now - 3600, now + 10 * 86400, "J5A013");
        order("J5O13", P1, "J5A013", 1, STAY);
        assertEquals("2", fee("J5O13").getUnpayPrice());
        // staggered-hour card of a month-type order: billed through the time-window form of the fee library
        card(15004, 15002, 1, 1, now - 10 * 86400, now + 10 * 86400, "J5A014");
        order("J5O14", P1, "J5A014", 2, STAY);
        assertEquals("3", fee("J5O14").getUnpayPrice());
    }

    @Test
    void expiredMonthCardGraceDaysComeFromTheLedOrLcdSettings() {
        jdbc.update("INSERT INTO ice_month_product (id, park_id, card_type) VALUES (15001, 15001, 1)");
        long now = now();
        // card_status 4: expired two days ago
        card(15005, 15001, 4, 1, now - 40 * 86400, now - 2 * 86400, "J5A015");
        order("J5O15", P1, "J5A015", 2, STAY);
        assertEquals("3", fee("J5O15").getUnpayPrice());

        jdbc.update("INSERT INTO ice_ledsound_config (park_id, led_expire_days_mc, led_expire_days_month) VALUES (15001, 3, 1)");
        jdbc.update("INSERT INTO ice_lcd_config (park_id, expire_days_mc, expire_days_month) VALUES (15001, 1, 1)");
        assertFee(fee("J5O15"), 1, "0", "0", "0", "0");
        // display terminal 2 reads the LCD setting: 1 day of grace is over
        jdbc.update("UPDATE ice_park_config SET display_terminal = 2 WHERE park_id = 15001");
        assertEquals("3", fee("J5O15").getUnpayPrice());
    }

    @Test
    void recordedPaymentLowersWhatIsUnpaid() {
        order("J5O20", P1, "J5A020", 1, STAY);
        jdbc.update("INSERT INTO ice_order_pay (order_num, park_id, total_price, paid_price, discount_price, pay_status, pay_time)"
                + " VALUES ('J5O20', 15001, '2', '2', '0', 2, ?)", now() - 4200);
        // overtime bill type 2: the whole stay (3) less what was paid (2)
        QueryOrderFeeResponse fee = fee("J5O20");
        assertFee(fee, 4, "1", "3", "2", "0");
        assertEquals(now() - 4200, (double) fee.getPayTime(), 5);
        // overtime bill type 1: billing restarts at the payment, 70 min ago
        jdbc.update("UPDATE ice_park_config SET overtime_bill_type = 1 WHERE park_id = 15001");
        assertFee(fee("J5O20"), 4, "2", "4", "2", "0");
        // paid 5 min ago, within the 15 min allowed after paying: settled
        jdbc.update("UPDATE ice_order_pay SET pay_time = ? WHERE order_num = 'J5O20'", now() - 300);
        assertFee(fee("J5O20"), 3, "0", "2", "2", "0");
        // a payment not yet completed (pay_status 1) counts for nothing
        jdbc.update("UPDATE ice_order_pay SET pay_status = 1 WHERE order_num = 'J5O20'");
        assertEquals("3", fee("J5O20").getUnpayPrice());
    }

    @Test
    void couponsAndDayDiscounts() {
        // type (DiscountTypeEnum), amount, status -> unpaid, discount
        Object[][] cases = {
                {2, "60", 0, "2", "1"},      // 60 min off: 70 min billed
                {3, "1.5", 0, "1.5", "1.5"}, // amount
                {4, "8", 0, "2.4", "0.6"},   // rate in tenths
                {1, "0", 0, "0", "3"},       // all free
                {3, "1.5", 1, "3", "0"},     // already used: ignored
        };
        for (int i = 0; i < cases.length; i++) {
            String orderNum = "J5O3" + i;
            order(orderNum, P1, "J5A03" + i, 1, STAY);
            jdbc.update("INSERT INTO ice_order_discount (order_num, park_id, type, amount, status) VALUES (?, 15001, ?, ?, ?)",
                    orderNum, cases[i][0], cases[i][1], cases[i][2]);
            QueryOrderFeeResponse fee = fee(orderNum);
            assertEquals(cases[i][3], fee.getUnpayPrice(), orderNum);
            assertEquals(cases[i][4], fee.getDiscountPrice(), orderNum);
            assertEquals("3", fee.getTotalAmount(), orderNum);
        }
        // 60 minutes and 1.5 off together
        order("J5O38", P1, "J5A038", 1, STAY);
        jdbc.update("INSERT INTO ice_order_discount (order_num, park_id, type, amount, status) VALUES"
                + " ('J5O38', 15001, 2, '60', 0), ('J5O38', 15001, 3, '1.5', 0)");
        QueryOrderFeeResponse both = fee("J5O38");
        assertEquals(Arrays.asList("0.5", "2.5"), Arrays.asList(both.getUnpayPrice(), both.getDiscountPrice()));
        // a day discount valid now frees the stay
        order("J5O39", P1, "J5A039", 1, STAY);
        jdbc.update("INSERT INTO ice_discount_day (plate_num, park_id, start_time, end_time) VALUES ('J5A039', 15001, ?, ?)",
                new Timestamp((now() - 86400) * 1000), new Timestamp((now() + 86400) * 1000));
        QueryOrderFeeResponse fee = fee("J5O39");
        assertEquals("0", fee.getUnpayPrice());
        assertEquals("3", fee.getDiscountPrice());
    }

    @Test
    void vipVisitorAndManualPrice() {
        long now = now();
        jdbc.update("INSERT INTO ice_vip_type (id, park_id, type, amount, bill_id) VALUES (15001, 15001, 3, '1', NULL),"
                + " (15002, 15001, 3, '1', 15002)");
        vip(15001, 15001, now - 86400, now + 86400, "J5A040");
        vip(15002, 15002, now - 86400, now + 86400, "J5A041");
        // VIP taking 1 off
        order("J5O40", P1, "J5A040", 1, STAY);
        QueryOrderFeeResponse fee = fee("J5O40");
        assertEquals("2", fee.getUnpayPrice());
        assertEquals("1", fee.getDiscountPrice());
        // VIP whose bill J5N2 gives 3 h free
        order("J5O41", P1, "J5A041", 1, STAY);
        assertFee(fee("J5O41"), 1, "0", "0", "0", "0");

        // visitor (type 4): free while the park does not charge visitors
        order("J5O42", P1, "J5A042", 4, STAY);
        assertEquals("0", fee("J5O42").getUnpayPrice());
        jdbc.update("UPDATE ice_park_config SET visit_ischarge = 1 WHERE park_id = 15001");
        assertEquals("3", fee("J5O42").getUnpayPrice());

        // an approved manual price replaces the unpaid amount
        jdbc.update("INSERT INTO ice_order_auth_info (order_num, auth_status, up_price) VALUES ('J5O42', 1, '0.5')");
        assertEquals("0.5", fee("J5O42").getUnpayPrice());
    }

    @Test
    void billOfTheLaneRegionByStoreCardAndPlateColour() {
        // region 15101 (lane J5C1): store-card cars and yellow plates use bill J5N2 (3 h free)
        jdbc.update("INSERT INTO ice_region_chargeconfig (park_id, region_id, billtypecode, license_plate_type, status) VALUES"
                + " (15001, 15101, 'J5N2', 6, 1), (15001, 15101, 'J5N2', 4, 1)");
        jdbc.update("INSERT INTO ice_storedcard (park_id, cards_num, plate_num, status, start_time, end_time)"
                + " VALUES (15001, 'J5CARD', 'J5A050', 1, NOW() - INTERVAL 1 DAY, NOW() + INTERVAL 1 DAY)");
        order("J5O50", P1, "J5A050", 1, STAY);
        order("J5O51", P1, "J5A051", 1, STAY);
        order("J5O52", P1, "J5A052", 1, STAY);
        jdbc.update("UPDATE ice_order_car_info SET plate_color = '黄色' WHERE order_num = 'J5O51'");

        assertEquals("0", ok(queryOrderFeeService.queryOrderFee(request("J5O50", "J5P1", null, "J5C1"))).getUnpayPrice());
        assertEquals("0", ok(queryOrderFeeService.queryOrderFee(request("J5O51", "J5P1", null, "J5C1"))).getUnpayPrice());
        // blue plate without a card: the park's default bill
        assertEquals("3", ok(queryOrderFeeService.queryOrderFee(request("J5O52", "J5P1", null, "J5C1"))).getUnpayPrice());
        // without a lane there is no region: the store-card car pays by the default bill
        assertEquals("3", fee("J5O50").getUnpayPrice());
    }

    @Test
    void newEnergyCarsFirstStayOfTheDayStartsLater() {
        jdbc.update("UPDATE ice_park_config SET is_newenergy_charge = 1 WHERE park_id = 15001");
        order("J5O90", P1, "J5A090", 1, STAY);
        jdbc.update("UPDATE ice_order_car_info SET plate_color = '绿色' WHERE order_num = 'J5O90'");
        // over 2 h: 105 min free, 25 min billed
        assertEquals("1", fee("J5O90").getUnpayPrice());
        // not the first stay of that day
        order("J5O91", P1, "J5A090", 1, STAY);
        jdbc.update("UPDATE ice_order_info SET service_status = 2, exit_time = enter_time + 60 WHERE order_num = 'J5O91'");
        assertEquals("3", fee("J5O90").getUnpayPrice());
    }

    @Test
    void maxFeeCap() {
        // at most 2.5 within 24 h, counted by payment time
        jdbc.update("UPDATE ice_charge_naturalday SET daynightmaxfeeusing = 1, daynightmaxfee = 2.5, maxfeetype = 3, counttype = 1"
                + " WHERE billtypecode = 'J5N1'");
        order("J5O60", P1, "J5A060", 1, STAY);
        assertEquals(2.5f, Float.parseFloat(fee("J5O60").getUnpayPrice()));
        // the plate already paid 2.5 on an earlier stay today: nothing more
        order("J5O61", P1, "J5A060", 1, 20000);
        jdbc.update("UPDATE ice_order_info SET service_status = 2, exit_time = enter_time + 3600 WHERE order_num = 'J5O61'");
        jdbc.update("INSERT INTO ice_order_pay (order_num, park_id, total_price, paid_price, discount_price, pay_status, pay_time)"
                + " VALUES ('J5O61', 15001, '2.5', '2.5', '0', 2, ?)", now() - 16000);
        assertFee(fee("J5O60"), 1, "0", "0", "0", "0");
    }

    @Test
    void parkInParkBillsOuterAndInnerRegionsApart() {
        // 140 min in the park: 10 min outside, 70 min in region 15202, 60 min outside again
        order("J5O70", P2, "J5A070", 1, 8400);
        sonOrder("J5O70", 15202, 7800, 3600L);
        // at the master exit: outer 70 min (2) + inner 70 min (2); the whole stay alone would be 3
        QueryOrderFeeResponse fee = ok(queryOrderFeeService.queryOrderFee(request("J5O70", "J5P2", null, "J5M")));
        assertFee(fee, 2, "4", "4", "0", "0");
        // the inner part is kept in Redis for a day
        assertEquals("2", JSON.parseObject(redis.opsForValue().get("sub:J5O70"), QueryOrderFeeResponse.class).getUnpayPrice());

        // still in region 15202 for 70 min: its fee lane bills the region only, its free lane bills nothing
        order("J5O71", P2, "J5A071", 1, 8400);
        sonOrder("J5O71", 15202, 4200, null);
        assertEquals("2", ok(queryOrderFeeService.queryOrderFee(request("J5O71", "J5P2", null, "J5S"))).getUnpayPrice());
        assertFee(ok(queryOrderFeeService.queryOrderFee(request("J5O71", "J5P2", null, "J5F"))), 1, "0", "0", "0", "0");
    }

    @Test
    void localSystemParkAsksTheDataCenter() {
        order("J5O80", P3, "J5A080", 1, STAY);
        QueryOrderFeeResponse fee = ok(queryOrderFeeService.queryOrderFee(request("J5O80", null, null, null)));
        assertEquals(2, fee.getStatus());
        assertEquals(3f, Float.parseFloat(fee.getUnpayPrice()));
        assertEquals(3f, Float.parseFloat(fee.getTotalAmount()));
        assertEquals("J5O80", fee.getOrderNum());
        assertEquals("J5本地车场", fee.getParkName());
        assertEquals(10L, fee.getFreeTime());
        assertEquals(3f, Float.parseFloat(ok(orderService.pncQueryFee(request("J5O80", "J5P3", null, null))).getUnpayPrice()));

        // paid in the cloud, not yet known to the park's system: settled
        jdbc.update("INSERT INTO ice_order_pay (order_num, park_id, total_price, paid_price, discount_price, pay_status, pay_time)"
                + " VALUES ('J5O80', 15003, '3', '3', '0', 2, ?)", now() - 60);
        fee = ok(queryOrderFeeService.queryOrderFee(request("J5O80", null, null, null)));
        assertEquals(3, fee.getStatus());
        assertEquals(0f, Float.parseFloat(fee.getUnpayPrice()));
        assertEquals(3f, Float.parseFloat(fee.getPaidAmount()));

        // a plate the park's system does not know: its answer is passed on
        assertEquals("404", queryOrderFeeService.queryOrderFee(request(null, "J5P3", "J5A089", null)).getCode());
    }

    @Test
    void tariffTestFee() {
        long now = now();
        assertEquals("3", testFee(P1, now - STAY, now, 0, null, null, null).getData().get("fee"));
        assertEquals("2", testFee(P1, now - STAY, now, 60, null, null, null).getData().get("fee"));
        // a named bill, and the staggered-hour window form
        assertEquals("3", testFee(P1, now - STAY, now, 0, 15002L, null, null).getData().get("fee"));
        assertEquals("3", testFee(P1, now - STAY, now, 0, null, "08:00:00", "20:00:00").getData().get("fee"));
        // park without settings; park without a default bill
        assertEquals("400", testFee(15499L, now - STAY, now, 0, null, null, null).getCode());
        assertEquals("402", testFee(P4, now - STAY, now, 0, null, null, null).getCode());
    }

    private ObjectResponse<Map<String, Object>> testFee(long parkId, long start, long end, int discount, Long billId,
                                                       String csStart, String csEnd) {
        TestFeeRequest request = new TestFeeRequest();
        request.setParkId(parkId);
        request.setStartTime(start);
        request.setEndTime(end);
        request.setDiscountTime(discount);
        request.setChargeFlag(0);
        request.setCarType(1);
        request.setBillId(billId);
        request.setCsStartTime(csStart);
        request.setCsEndTime(csEnd);
        return testFeeService.testFee(request);
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /** an order in the park since enterAgo seconds, with its car info (blue plate) */
    private void order(String orderNum, long parkId, String plate, int type, long enterAgo) {
        jdbc.update("INSERT INTO ice_order_info (order_num, local_order_num, park_id, plate_num, type, car_type, enter_time,"
                + " service_status) VALUES (?, ?, ?, ?, ?, 1, ?, 1)", orderNum, orderNum.replace("O", "L"), parkId, plate, type,
                now() - enterAgo);
        jdbc.update("INSERT INTO ice_order_car_info (order_num, plate_color) VALUES (?, '蓝色')", orderNum);
    }

    /** the region order of a park-in-park stay; exitAgo null while still in the region */
    private void sonOrder(String orderNum, long regionId, long enterAgo, Long exitAgo) {
        jdbc.update("INSERT INTO ice_order_son_info (order_num, park_id, region_id, plate_num, type, car_type, enter_time, exit_time,"
                        + " service_status) SELECT order_num, park_id, ?, plate_num, type, car_type, ?, ?, ? FROM ice_order_info"
                        + " WHERE order_num = ?", regionId, now() - enterAgo, exitAgo == null ? null : now() - exitAgo,
                exitAgo == null ? 1 : 2, orderNum);
    }

    private void card(int id, int productId, int status, int plots, long start, long end, String... plates) {
        jdbc.update("INSERT INTO ice_month_info (id, park_id, product_id, card_status, plot_count, start_time, end_time)"
                + " VALUES (?, 15001, ?, ?, ?, ?, ?)", id, productId, status, plots, new Timestamp(start * 1000), new Timestamp(end * 1000));
        for (String plate : plates) {
            jdbc.update("INSERT INTO ice_month_plate (month_id, plate_num) VALUES (?, ?)", id, plate);
        }
    }

    private void vip(int id, int typeId, long start, long end, String plate) {
        jdbc.update("INSERT INTO ice_vip_info (id, park_id, vip_type_id, start_time, end_time) VALUES (?, 15001, ?, ?, ?)",
                id, typeId, new Timestamp(start * 1000), new Timestamp(end * 1000));
        jdbc.update("INSERT INTO ice_vip_plate (vip_id, plate_num) VALUES (?, ?)", id, plate);
    }

    private QueryOrderFeeResponse fee(String orderNum) {
        return ok(queryOrderFeeService.queryOrderFee(request(orderNum, null, null, null)));
    }

    private static QueryOrderFeeRequest request(String orderNum, String parkCode, String plateNum, String channelId) {
        QueryOrderFeeRequest request = new QueryOrderFeeRequest();
        request.setOrderNum(orderNum);
        request.setParkCode(parkCode);
        request.setPlateNum(plateNum);
        request.setChannelId(channelId);
        return request;
    }

    private static <T> T ok(ObjectResponse<T> response) {
        assertEquals("200", response.getCode(), response.getMsg());
        return response.getData();
    }

    private static void assertFee(QueryOrderFeeResponse fee, int status, String unpaid, String total, String paid, String discount) {
        assertEquals(unpaid, fee.getUnpayPrice(), "unpayPrice");
        assertEquals(total, fee.getTotalAmount(), "totalAmount");
        assertEquals(paid, fee.getPaidAmount(), "paidAmount");
        assertEquals(discount, fee.getDiscountPrice(), "discountPrice");
        assertEquals(status, fee.getStatus(), "status");
    }
}
