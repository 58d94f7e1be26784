/*
 * Integration tests for the month-card service, run against a Spring Boot context and a real
 * database. They call the service through its interface bean and through its implementation bean.
 * JdbcTemplate seeds the rows each test needs and reads back what the service stored. Before every
 * test, rows() clears every row in the 18000-18999 park and id range and every J8-prefixed plate
 * or trade number, then inserts two parks, their configs, two products and one mini-program user.
 * The helpers at the bottom add cards, cars in the park, records and orders, with times in Unix
 * seconds.
 */
package com.ellerix.cloudcenter.monthcar;

import com.ellerix.cloudcenter.api.MonthCarService;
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
import com.ellerix.cloudcenter.domain.monthcar.MonthRecord;
import com.ellerix.cloudcenter.service.monthcar.impl.MonthCarServiceImpl;
import com.ellerix.commonbase.DateTools;
import com.ellerix.commonbase.domain.response.ObjectResponse;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Checks month cards (MonthCarService, bean "monthCarService"; judgeMonthCar, getMonthInfo and
 * exitABMonthDeal are called on the bean's class, as its callers do).
 * Rows: parks 18001 (J8P1) and 18002 (J8P2, interior, region 18501), products 18001-18009, cards 18001-18099,
 * mini-program user 18001, trade numbers and plates "J8".
 */
@SpringBootTest
class MonthCarJobTest {

    /**
     * Both parks are inserted by rows(); P1 has is_interior 0 and P2 has is_interior 1, so only P2
     * applies region checks.
     */
    private static final long P1 = 18001L, P2 = 18002L;
    /**
     * Both products belong to park P1: PROD is card type 1 priced 100.00, PROD2 is card type 2
     * priced 50.00, and both have status 1.
     */
    private static final int PROD = 18001, PROD2 = 18002;

    @Autowired
    private MonthCarService monthCarService;
    @Autowired
    private MonthCarServiceImpl monthCarServiceImpl;
    /**
     * Seeds rows and reads them back without going through the service, so assertions see what was
     * actually written.
     */
    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Runs before each test and deletes before it inserts, so rows left by an earlier or failed
     * test cannot collide with the fixed ids inserted here.
     */
    @BeforeEach
    void rows() {
        // Subquery for the ids of cards in the test park range; it lets the child-row deletes
        // reach rows whose plate, space or region value does not match a J8 or range pattern.
        String cards = "(SELECT id FROM ice_month_info WHERE park_id BETWEEN 18000 AND 18999)";
        // Child rows go before ice_month_info, because the subquery reads ice_month_info; deleting
        // the cards first would empty it and leave their plates, spaces and regions behind.
        jdbc.update("DELETE FROM ice_month_plate WHERE plate_num LIKE 'J8%' OR month_id IN " + cards);
        jdbc.update("DELETE FROM ice_month_space WHERE space_num LIKE 'J8%' OR month_id IN " + cards);
        jdbc.update("DELETE FROM ice_month_region WHERE region_id BETWEEN 18000 AND 18999 OR month_id IN " + cards);
        // Each of these tables is cleared by its park_id, so one loop covers them all.
        for (String table : new String[]{"ice_month_info", "ice_month_product", "ice_month_record", "ice_park_config",
                "ice_order_info", "ice_ledsound_config", "ice_lcd_config"}) {
            jdbc.update("DELETE FROM " + table + " WHERE park_id BETWEEN 18000 AND 18999");
        }
        jdbc.update("DELETE FROM ice_park WHERE id BETWEEN 18000 AND 18999");
        // Month orders are matched by trade number, and every order in these tests uses a J8 trade
        // number.
        jdbc.update("DELETE FROM ice_month_order WHERE trade_no LIKE 'J8%'");
        jdbc.update("DELETE FROM ice_mp_user WHERE id BETWEEN 18000 AND 18999");

        // Park names and codes are what the detail and list assertions compare, and codes J8P1 and
        // J8P2 are the keys the admin methods take.
        jdbc.update("INSERT INTO ice_park (id, park_name, park_code, is_interior) VALUES (18001, 'J8停车场一', 'J8P1', 0),"
                + " (18002, 'J8停车场二', 'J8P2', 1)");
        // display_terminal 1 makes the grace-day test read the LED settings, and switch_tm 10
        // (minutes, per the exit test) with switch_type 1 drives the order-switching checks in
        // exitABMonthDeal.
        jdbc.update("INSERT INTO ice_park_config (park_id, display_terminal, switch_tm, switch_type) VALUES (18001, 1, 10, 1),"
                + " (18002, 1, 10, 1)");
        product(PROD, P1, 1, "100.00", 1);
        product(PROD2, P1, 2, "50.00", 1);
        // Every order in these tests uses mp_user_id 18001, and finishMonthPay is expected to copy
        // this mobile into the card's oper_account.
        jdbc.update("INSERT INTO ice_mp_user (id, mobile, open_id) VALUES (18001, '13800018001', 'J8OPEN')");
    }

    // ---- main path ----

    @Test
    void judgeMonthCarAllForms() {
        // Card 18001 in park P1 is active (status 1) and valid from ten days ago to twenty days
        // ahead, so every call form below should accept it.
        card(18001, P1, PROD, 1, 1, days(-10), days(20), "J8A001");
        product(18003, P2, 1, "80.00", 1);
        // The P2 card gets region 18501, so in the interior park it counts only in that region or
        // where region 0 is passed.
        card(18002, P2, 18003, 1, 1, days(-10), days(20), "J8A002");
        jdbc.update("INSERT INTO ice_month_region (month_id, region_id) VALUES (18002, 18501)");

        MonthInfo info = monthCarServiceImpl.getMonthInfo(P1, "J8A001");
        assertEquals(18001, info.getId());
        assertEquals(PROD, info.getProductId());
        // The plate-only form, the form given the already loaded MonthInfo and the form with card
        // id and a number are all expected to agree for this valid card.
        assertTrue(monthCarServiceImpl.judgeMonthCar(P1, "J8A001"));
        assertTrue(monthCarServiceImpl.judgeMonthCar(P1, "J8A001", info));
        assertTrue(monthCarServiceImpl.judgeMonthCar(P1, "J8A001", 18001L, 1));
        // A plate with no card rows is not a month car.
        assertFalse(monthCarServiceImpl.judgeMonthCar(P1, "J8X999"));
        // regions count only in an interior park, and only for a non-zero region
        assertTrue(monthCarServiceImpl.judgeMonthCar(P1, "J8A001", 18502L));
        // P2 is interior and the card holds region 18501, so the region must match; 18502 below
        // does not.
        assertTrue(monthCarServiceImpl.judgeMonthCar(P2, "J8A002", 18501L));
        assertFalse(monthCarServiceImpl.judgeMonthCar(P2, "J8A002", 18502L));
        assertTrue(monthCarServiceImpl.judgeMonthCar(P2, "J8A002", 0L));
    }

    @Test
    void multiCarGroupIsFullWhenAnotherPlateOfTheCardIsInAsMonthCar() {
        // One space (plot_count 1) shared by two plates, so only one of them can be treated as a
        // month car at a time.
        card(18003, P1, PROD, 1, 1, days(-10), days(20), "J8B001", "J8B002");
        // Car J8B002 entered ten minutes ago with order type 2, which these tests treat as being
        // in the park as a month car.
        inPark("J8OB2", "J8B002", 2, now() - 600);

        // J8B001 is refused because the only space is taken by J8B002; isAbCar and the detail type
        // agree.
        assertFalse(monthCarServiceImpl.judgeMonthCar(P1, "J8B001"));
        assertFalse(monthCarService.isAbCar(P1, "J8B001", 18003L, 1));
        assertEquals(MonthDetailDto.MonthType.多位多车占用, monthCarService.getMonthCarDetail(P1, "J8B001").getData().getMonthType());
        // the plate's own order does not count against it
        assertTrue(monthCarServiceImpl.judgeMonthCar(P1, "J8B002"));

        // Turning the other car's order into type 1 frees the space, so J8B001 becomes a month car
        // again.
        jdbc.update("UPDATE ice_order_info SET type = 1 WHERE order_num = 'J8OB2'");
        assertTrue(monthCarServiceImpl.judgeMonthCar(P1, "J8B001"));
        assertEquals(MonthDetailDto.MonthType.月卡车, monthCarService.getMonthCarDetail(P1, "J8B001").getData().getMonthType());
    }

    @Test
    void graceDaysOfAnExpiredCardComeFromTheLedOrLcdSettings() {
        // Status 4 card that ended two days ago, so its treatment depends on the grace settings.
        card(18004, P1, PROD, 4, 1, days(-40), days(-2), "J8C001");
        // Trace: the card ended 2 days ago and the grace is 3 days, so it is within grace;
        // led_expire_days_month 1 lets it be handled as a month car, giving true and 过期月卡车.
        jdbc.update("INSERT INTO ice_ledsound_config (park_id, led_expire_days_mc, led_expire_days_month) VALUES (18001, 3, 1)");

        assertTrue(monthCarServiceImpl.judgeMonthCar(P1, "J8C001"));
        MonthDetailDto detail = monthCarService.getMonthCarDetail(P1, "J8C001").getData();
        assertEquals(MonthDetailDto.MonthType.过期月卡车, detail.getMonthType());
        assertEquals(18004, detail.getMonthInfo().getId());
        // getMonthCar still returns the expired card, unlike the valid-only lookups.
        assertEquals(18004, monthCarService.getMonthCar(P1, "J8C001").getData().getId());

        // within the grace days, but month treatment not allowed
        jdbc.update("UPDATE ice_ledsound_config SET led_expire_days_month = 0 WHERE park_id = 18001");
        // Still 2 of 3 grace days, but with the month flag 0 the car is refused and typed 过期临时车.
        assertFalse(monthCarServiceImpl.judgeMonthCar(P1, "J8C001"));
        assertEquals(MonthDetailDto.MonthType.过期临时车, monthCarService.getMonthCarDetail(P1, "J8C001").getData().getMonthType());

        // past the grace days
        jdbc.update("UPDATE ice_ledsound_config SET led_expire_days_mc = 1, led_expire_days_month = 1 WHERE park_id = 18001");
        // Grace cut to 1 day while the card ended 2 days ago, so it falls outside and is typed
        // 非月卡车.
        assertFalse(monthCarServiceImpl.judgeMonthCar(P1, "J8C001"));
        assertEquals(MonthDetailDto.MonthType.非月卡车, monthCarService.getMonthCarDetail(P1, "J8C001").getData().getMonthType());

        // an LCD park (display terminal 2) reads them from the LCD settings instead
        jdbc.update("UPDATE ice_park_config SET display_terminal = 2 WHERE park_id = 18001");
        // With display_terminal 2 the LCD row gives 3 days and flag 1, so the card is accepted
        // again although the LED row still says 1 day.
        jdbc.update("INSERT INTO ice_lcd_config (park_id, expire_days_mc, expire_days_month) VALUES (18001, 3, 1)");
        assertTrue(monthCarServiceImpl.judgeMonthCar(P1, "J8C001"));
        assertEquals(MonthDetailDto.MonthType.过期月卡车, monthCarService.getMonthCarDetail(P1, "J8C001").getData().getMonthType());
    }

    @Test
    void exitOfAMultiCarPlateTurnsTheEarliestOtherTemporaryCarIntoAMonthCar() {
        // Three plates share one space; the exiting plate frees it for one of the others.
        card(18005, P1, PROD, 1, 1, days(-10), days(20), "J8D001", "J8D002", "J8D003");
        long now = now();
        // Both other cars are in as temporary cars (type 1); J8D002 entered earlier, 500 s before
        // now, and J8D003 400 s before now.
        inPark("J8OD2", "J8D002", 1, now - 500);
        inPark("J8OD3", "J8D003", 1, now - 400);

        // within switchTm (10 min): the type changes, no switch time
        monthCarServiceImpl.exitABMonthDeal(P1, "J8D001", now);
        // Trace: J8D002 is the earliest other car, and 500 s is under the 600 s switch window, so
        // only its type becomes 2, no switch time is set and J8D003 is untouched.
        assertEquals(Arrays.asList(2, null), typeAndSwitch("J8OD2"));
        assertEquals(Arrays.asList(1, null), typeAndSwitch("J8OD3"));

        // past switchTm: nothing without order switching, else the switch time is the exit time
        jdbc.update("UPDATE ice_park_config SET switch_type = 0 WHERE park_id = 18001");
        // J8D003 entered 1400 s before this exit, past the 600 s window, and switch_type 0
        // disables order switching, so nothing changes.
        monthCarServiceImpl.exitABMonthDeal(P1, "J8D002", now + 1000);
        assertEquals(Arrays.asList(1, null), typeAndSwitch("J8OD3"));
        jdbc.update("UPDATE ice_park_config SET switch_type = 1 WHERE park_id = 18001");
        // The same exit repeated with switch_type 1 turns J8D003 into type 2 and stamps the exit
        // time as its switch time.
        monthCarServiceImpl.exitABMonthDeal(P1, "J8D002", now + 1000);
        assertEquals(Arrays.asList(2, now + 1000), typeAndSwitch("J8OD3"));
    }

    @Test
    void lookupsFindTheValidCardThenTheExpiredOne() {
        // Kept so the end time read back by selectMonthInfotById can be compared exactly.
        Date end = days(20);
        // Valid card 18006 on PROD2, whose card type 2 is expected to show as 错时卡.
        card(18006, P1, PROD2, 1, 1, days(-10), end, "J8E001");
        jdbc.update("UPDATE ice_month_info SET phone = '13900018006' WHERE id = 18006");
        // Expired card 18007 shares plate J8E001 with the valid card and alone holds J8E003, so
        // the lookups must choose between a valid and an expired card.
        card(18007, P1, PROD, 4, 1, days(-60), days(-30), "J8E001", "J8E003");
        product(18003, P2, 1, "80.00", 1);
        card(18008, P2, 18003, 1, 1, days(-10), days(20), "J8E002");
        jdbc.update("INSERT INTO ice_month_region (month_id, region_id) VALUES (18008, 18501)");

        // The valid card wins over the expired one holding the same plate.
        assertEquals(18006, monthCarService.getValidMonthCar(P1, "J8E001").getData().getId());
        assertEquals("404", monthCarService.getValidMonthCar(P1, "J8E404").getCode());
        assertEquals(PROD2, monthCarService.getValidMonthProduct(P1, "J8E001").getData().getId());
        // J8E003 has only an expired card, so no valid product is found and the code is 404.
        assertEquals("404", monthCarService.getValidMonthProduct(P1, "J8E003").getCode());
        assertEquals(18006, monthCarService.getMonthCar(P1, "J8E001").getData().getId());
        // getMonthCar falls back to the expired card when no valid one exists.
        assertEquals(18007, monthCarService.getMonthCar(P1, "J8E003").getData().getId());
        MonthDetailDto detail = monthCarService.getMonthCarDetail(P1, "J8E001").getData();
        assertEquals(MonthDetailDto.MonthType.月卡车, detail.getMonthType());
        assertEquals(MonthDetailDto.CardType.错时卡, detail.getCardType());
        assertEquals(MonthDetailDto.MonthType.非月卡车, monthCarService.getMonthCarDetail(P1, "J8E404").getData().getMonthType());

        // interior park: region-scoped
        assertEquals(18008, monthCarService.getValidMonthCar(P2, "J8E002", 18501).getData().getId());
        // In interior park P2 a region other than the card's 18501 finds nothing.
        assertEquals("404", monthCarService.getValidMonthCar(P2, "J8E002", 18502).getCode());
        assertEquals(18003, monthCarService.getValidMonthProduct(P2, "J8E002", 18501).getData().getId());
        assertEquals("404", monthCarService.getValidMonthProduct(P2, "J8E002", 18502).getCode());
        assertEquals(18008, monthCarService.getMonthCar(P2, "J8E002", 18501).getData().getId());
        assertEquals("404", monthCarService.getMonthCar(P2, "J8E002", 18502).getCode());
        // Region 0 skips the region check and returns the card.
        assertEquals(18008, monthCarService.getMonthCar(P2, "J8E002", 0).getData().getId());
        assertEquals(MonthDetailDto.MonthType.月卡车, monthCarService.getMonthCarDetail(P2, "J8E002", 18501).getData().getMonthType());
        assertEquals(MonthDetailDto.MonthType.非月卡车, monthCarService.getMonthCarDetail(P2, "J8E002", 18502).getData().getMonthType());

        // Matches plate and the phone set on card 18006 above; another phone gives 404.
        MonthInfoDto newest = monthCarService.getNewestMonthCar(P1, "J8E001", "13900018006").getData();
        assertEquals(18006, newest.getId());
        assertEquals("J8E001", newest.getPlateNumber());
        assertEquals("J8停车场一", newest.getParkName());
        assertEquals("404", monthCarService.getNewestMonthCar(P1, "J8E001", "13900000000").getCode());

        // Only card 18006 in P1 is listed; card 18007 is expired, and its card type 2 comes from
        // PROD2.
        List<MonthCardDto> valid = monthCarService.getValidByParkId(P1).getData();
        assertEquals(1, valid.size());
        assertEquals("J8E001", valid.get(0).getPlateNum());
        assertEquals(2, valid.get(0).getCardType());
        // Park 18999 has no cards, giving 404.
        assertEquals("404", monthCarService.getValidByParkId(18999L).getCode());

        // cards of the park holding any plate of card 18006
        assertEquals(Arrays.asList(18006, 18007), monthCarService.getMonthCarByPlateNum(18006, (int) P1).getData()
                .stream().map(MonthInfo::getId).collect(Collectors.toList()));
        // Card 18099 does not exist, giving 404.
        assertEquals("404", monthCarService.getMonthCarByPlateNum(18099, (int) P1).getCode());
        assertEquals("J8E001", monthCarService.getMonthCarList(Collections.singletonList("J8E001")).getData().get(0).getPlateNumber());

        // Exact equality holds because days() yields whole seconds.
        assertEquals(end, monthCarService.selectMonthInfotById(18006).getEndTime());
        assertEquals((int) P1, monthCarService.selectMonthProductById(PROD2).getParkId());
    }

    // ---- admin lists ----

    @Test
    void parkManagerListsCountsAndReport() {
        // Three cards: 18010 valid in P1 ending in 5 days, 18011 expired (status 4) in P1, 18012
        // valid in P2.
        card(18010, P1, PROD, 1, 1, days(-10), days(5), "J8F001");
        jdbc.update("UPDATE ice_month_info SET card_owner = 'J8张三' WHERE id = 18010");
        card(18011, P1, PROD2, 4, 1, days(-40), days(-10), "J8F002");
        product(18003, P2, 1, "80.00", 1);
        card(18012, P2, 18003, 1, 1, days(-10), days(30), "J8F003");

        // Park codes are comma-separated; page 1 of size 2 returns the two highest ids, 18012 then
        // 18011, so the list is newest id first.
        ObjectResponse<List<MonthInfoDto>> page = monthCarService.getMonthCarList("J8P1,J8P2", null, null, 1, 2,
                null, null, null, null, null, null, null);
        assertEquals(Arrays.asList(18012, 18011), ids(page.getData()));
        // The count ignores paging and covers all 3 cards of both parks.
        Map<String, Object> count = monthCarService.countMonthCarList("J8P1,J8P2", null, null, null, null, null, null,
                null, null, null).getData();
        assertEquals(3, count.get("count"));

        // the same filters give a count that agrees with the list
        List<Integer> valid = Collections.singletonList(1);
        // Plate prefix J8F with status list [1] keeps the two active cards and drops expired
        // 18011; the count below must give the same 2.
        assertEquals(Arrays.asList(18012, 18010), ids(monthCarService.getMonthCarList("J8P1,J8P2", "J8F", valid, 1, 10,
                null, null, null, null, null, null, null).getData()));
        assertEquals(2, monthCarService.countMonthCarList("J8P1,J8P2", "J8F", valid, null, null, null, null,
                null, null, null).getData().get("count"));
        // Owner text 张三 matches the stored owner J8张三, so only card 18010 is returned, and its
        // count is 1.
        assertEquals(Collections.singletonList(18010), ids(monthCarService.getMonthCarList("J8P1", null, null, 1, 10,
                null, null, "张三", null, null, 7, null).getData()));
        assertEquals(1, monthCarService.countMonthCarList("J8P1", null, null, null, null, "张三", null,
                null, 7, null).getData().get("count"));
        // No plate starts with J8Z, giving 404.
        assertEquals("404", monthCarService.getMonthCarList("J8P1", "J8Z", null, 1, 10,
                null, null, null, null, null, null, null).getCode());

        // Detail by park code and card id; a park code with no park (J8P9) gives 404.
        MonthInfoDto detail = monthCarService.getMonthCarDetail("J8P1", 18010).getData();
        assertEquals("J8F001", detail.getPlateNumber());
        assertEquals("J8停车场一", detail.getParkName());
        assertEquals("404", monthCarService.getMonthCarDetail("J8P9", 18010).getCode());

        // search by plate (upper-cased) or card id
        assertEquals(Arrays.asList(18012, 18011, 18010), ids(monthCarService.getMonthCarList("j8f00", 1, 10,
                null, null, null, null, null, null, null).getData()));
        // A numeric search text matches the card id instead of a plate.
        assertEquals(Collections.singletonList(18011), ids(monthCarService.getMonthCarList("18011", 1, 10,
                null, null, null, null, null, null, null).getData()));
        assertEquals(Collections.singletonList(18010), ids(monthCarService.getMonthCarList("j8f00", 1, 10,
                null, null, "张三", null, null, 7, null).getData()));

        // Within the window and park 18001 there are an add of 100, a renewal of 50 and a refund
        // of 30; the add dated 40 days ago lies outside the window.
        record(18010, P1, 1, "100.00", null, days(-1));
        record(18010, P1, 2, "50.00", null, days(-1));
        record(18011, P1, 4, null, "30.00", days(-1));
        record(18012, P2, 1, "80.00", null, days(-1));
        record(18010, P1, 1, "100.00", null, days(-40));
        MonthReportRequest request = new MonthReportRequest();
        request.setParkIdList("18001");
        request.setStartTime(DateTools.getFormat(days(-10)));
        request.setEndTime(DateTools.getFormat(days(1)));
        // Trace: one add worth 100, one renewal worth 50, three records in all in the window,
        // refunds 30; adding park 18002 brings its add of 80 in, so the add count becomes 2.
        MonthReportDto report = monthCarService.countMonthCarReport(request).getData();
        assertEquals(1, report.getAddMonthCount());
        assertEquals(100.0, report.getAddMonthMoney());
        assertEquals(1, report.getRenewMonthCount());
        assertEquals(50.0, report.getRenewMonthMoney());
        assertEquals(3.0, report.getMonthTotalCount());
        assertEquals(30.0, report.getRefundMoney());
        request.setParkIdList("18001,18002");
        assertEquals(2, monthCarService.countMonthCarReport(request).getData().getAddMonthCount());
    }

    @Test
    void productListsPutTheCardsOwnProductFirst() {
        // Zero-priced product 18003 and off-shelf product 18004 (status 0) join the two setup
        // products in P1.
        product(18003, P1, 1, "0.00", 1);
        product(18004, P1, 1, "80.00", 0);
        card(18013, P1, PROD2, 1, 1, days(-10), days(20), "J8G001");
        card(18014, P1, 18004, 1, 1, days(-10), days(20), "J8G002");

        // The off-shelf product 18004 is left out; the zero-priced 18003 stays in this plain list.
        assertEquals(Arrays.asList(18001L, 18002L, 18003L), monthCarService.getMonthProductList("J8P1").getData()
                .stream().map(MonthProductDto::getId).collect(Collectors.toList()));
        // Park P2 has no products in this test, giving 404.
        assertEquals("404", monthCarService.getMonthProductList("J8P2").getCode());
        List<MonthProductDto> forCard = monthCarService.getMonthProductList("J8P1", 18013L).getData();
        // The card's own product PROD2 comes first; this list also leaves out 18003.
        assertEquals(Arrays.asList(18002L, 18001L), forCard.stream().map(MonthProductDto::getId).collect(Collectors.toList()));
        // Duration 1 and price 100.00 come from the product() helper and the PROD row.
        assertEquals(1, forCard.get(1).getDuration());
        assertEquals(new BigDecimal("100.00"), forCard.get(1).getPaymoney());
        // a product off the shelf is not offered first
        assertEquals(Arrays.asList(18001L, 18002L), monthCarService.getMonthProductList("J8P1", 18014L).getData()
                .stream().map(MonthProductDto::getId).collect(Collectors.toList()));
    }

    // ---- orders and payment ----

    @Test
    void ordersAreSavedListedAndShown() {
        // Unpaid order J8T1 is saved through the service; after saving, its id is set on the
        // object and matches the stored row.
        MonthOrder order = new MonthOrder();
        order.setTradeNo("J8T1");
        order.setMpUserId(18001);
        order.setTotalPrice(new BigDecimal("100.00"));
        order.setPayStatus(1);
        assertEquals("200", monthCarService.saveMonthOrder(order).getCode());
        assertEquals(order.getId(), jdbc.queryForObject("SELECT id FROM ice_month_order WHERE trade_no = 'J8T1'", Integer.class));
        assertEquals(new BigDecimal("100.00"), monthCarService.getMonthOrder("J8T1").getData().getTotalPrice());

        // Card 18015 has no card row; only the record is needed, and product and plate are set
        // directly because the helper does not set them.
        int recordId = record(18015, P1, 1, "50.00", null, days(-1));
        jdbc.update("UPDATE ice_month_record SET product_id = ?, plate_num = 'J8H001' WHERE id = ?", PROD2, recordId);
        // Paid order (status 2) paid 100 s ago and linked to the record, which supplies its plate
        // and park name in the list.
        jdbc.update("INSERT INTO ice_month_order (trade_no, mp_user_id, month_record_id, total_price, pay_status, pay_time)"
                + " VALUES ('J8T2', 18001, ?, 50.00, 2, ?)", recordId, now() - 100);
        // From one day ago the list holds only J8T2; unpaid J8T1 is not listed.
        List<MonthOrderDto> list = monthCarService.getMonthOrderList(18001, days(-1), null, 1, 10).getData();
        assertEquals(1, list.size());
        MonthOrderDto paid = list.get(0);
        assertEquals("J8T2", paid.getTradeNo());
        assertEquals("J8停车场一", paid.getParkName());
        assertEquals("J8H001", paid.getPlateNum());
        // An end bound of one day ago is before the payment time, giving 404.
        assertEquals("404", monthCarService.getMonthOrderList(18001, null, days(-1), 1, 10).getCode());
        assertEquals("J8T2", monthCarService.getMonthOrderDetail(paid.getId()).getData().getTradeNo());
        assertEquals("404", monthCarService.getMonthOrderDetail(-1L).getCode());
    }

    @Test
    void finishMonthPayRenewsTheSameProductInPlace() {
        // The card ends tomorrow; paying for its own product extends this card instead of opening
        // a new one.
        Date oldEnd = days(1);
        card(18020, P1, PROD, 1, 2, days(-30), oldEnd, "J8H001", "J8H002");
        jdbc.update("INSERT INTO ice_month_space (month_id, space_num) VALUES (18020, 'J8S1')");
        unpaidOrder("J8T3");

        // One month added to the old end; the third argument is 0 here and matches the product's
        // dift_days in the renewal test.
        Date newEnd = DateTools.addMonth(oldEnd, 1, 0);
        MonthPayRequest request = payRequest(18020, PROD, oldEnd, newEnd, "J8T3");
        assertEquals("200", monthCarService.finishMonthPay(request).getCode());

        Map<String, Object> card = jdbc.queryForMap("SELECT * FROM ice_month_info WHERE id = 18020");
        assertEquals(newEnd, new Date(((Timestamp) card.get("end_time")).getTime()));
        assertEquals(1, card.get("card_status"));
        // The card's count column is expected to be 1 after this single payment.
        assertEquals(1, card.get("count"));
        // The operator account is the mobile of mini-program user 18001, who owns the order.
        assertEquals("13800018001", card.get("oper_account"));
        // Still one card in the park, showing the renewal happened in place.
        assertEquals(1, (int) jdbc.queryForObject("SELECT COUNT(*) FROM ice_month_info WHERE park_id = 18001", Integer.class));

        Map<String, Object> record = jdbc.queryForMap("SELECT * FROM ice_month_record WHERE park_id = 18001");
        assertEquals(18020, record.get("month_id"));
        assertEquals(2, record.get("card_opertype"));
        // The record stores both plates joined by a comma, the card's space and card_opertype 2.
        assertEquals("J8H001,J8H002", record.get("plate_num"));
        assertEquals("J8S1", record.get("space_num"));
        assertEquals(new BigDecimal("100.00"), record.get("pay_money"));
        Map<String, Object> order = jdbc.queryForMap("SELECT * FROM ice_month_order WHERE trade_no = 'J8T3'");
        assertEquals(2, order.get("pay_status"));
        assertEquals(record.get("id"), order.get("month_record_id"));
        // pay_time is in Unix seconds and must fall within a minute of now.
        assertTrue(Math.abs(now() - (Integer) order.get("pay_time")) < 60);

        // a settled trade is not paid twice
        assertEquals("405", monthCarService.finishMonthPay(request).getCode());
    }

    @Test
    void finishMonthPayOpensANewCardForAnotherProduct() {
        // Two products in P2; the card is on 18005 and the payment is for 18006, so a new card is
        // expected.
        product(18005, P2, 1, "80.00", 1);
        product(18006, P2, 1, "120.00", 1);
        card(18021, P2, 18005, 4, 1, days(-40), days(-5), "J8I001");
        jdbc.update("INSERT INTO ice_month_space (month_id, space_num) VALUES (18021, 'J8S2')");
        jdbc.update("INSERT INTO ice_month_region (month_id, region_id) VALUES (18021, 18501)");
        unpaidOrder("J8T4");

        // errors leave the order unpaid
        assertEquals("405", monthCarService.finishMonthPay(payRequest(18021, 18006, days(0), days(30), "J8T9")).getCode());
        assertEquals("710", monthCarService.finishMonthPay(payRequest(18098, 18006, days(0), days(30), "J8T4")).getCode());
        assertEquals(1, (int) jdbc.queryForObject("SELECT pay_status FROM ice_month_order WHERE trade_no = 'J8T4'", Integer.class));

        assertEquals("200", monthCarService.finishMonthPay(payRequest(18021, 18006, days(0), days(30), "J8T4")).getCode());
        // The new card is the only P2 card other than 18021.
        Map<String, Object> card = jdbc.queryForMap("SELECT * FROM ice_month_info WHERE park_id = 18002 AND id <> 18021");
        int newId = (Integer) card.get("id");
        assertEquals(18006, card.get("product_id"));
        assertEquals(1, card.get("card_status"));
        // Plates and spaces of the old card are copied to the new one.
        assertEquals(Collections.singletonList("J8I001"), jdbc.queryForList("SELECT plate_num FROM ice_month_plate WHERE month_id = ?", String.class, newId));
        assertEquals(Collections.singletonList("J8S2"), jdbc.queryForList("SELECT space_num FROM ice_month_space WHERE month_id = ?", String.class, newId));
        // The region is copied too, so the plate counts in region 18501 of interior park P2.
        assertTrue(monthCarServiceImpl.judgeMonthCar(P2, "J8I001", 18501L));
        // The old card keeps its status 4.
        assertEquals(4, (int) jdbc.queryForObject("SELECT card_status FROM ice_month_info WHERE id = 18021", Integer.class));

        Map<String, Object> record = jdbc.queryForMap("SELECT * FROM ice_month_record WHERE park_id = 18002");
        assertEquals(newId, record.get("month_id"));
        assertEquals(1, record.get("card_opertype"));
        // The record stores the region id as text.
        assertEquals("18501", record.get("region_id"));
        assertEquals(record.get("id"), jdbc.queryForObject("SELECT month_record_id FROM ice_month_order WHERE trade_no = 'J8T4'", Integer.class));
    }

    @Test
    void finishOpenCarActivatesThePaidCard() {
        // Both cards wait in status 2; 18022 started yesterday and 18023 starts in three days.
        card(18022, P1, PROD, 2, 1, days(-1), days(30), "J8J001");
        card(18023, P1, PROD, 2, 1, days(3), days(30), "J8J002");
        unpaidOrder("J8T5");
        unpaidOrder("J8T6");

        assertEquals("200", monthCarService.finishOpenCar("J8T5", 18022).getCode());
        assertEquals("200", monthCarService.finishOpenCar("J8T6", 18023).getCode());
        // Only the card whose start has passed becomes active (1); 18023 stays 2.
        assertEquals(Arrays.asList(1, 2), jdbc.queryForList("SELECT card_status FROM ice_month_info WHERE id IN (18022, 18023) ORDER BY id", Integer.class));
        assertEquals(2, monthCarService.getMonthOrderByTradeNo("J8T5").getData().getPayStatus());
        // A trade already paid gives 405; a missing card gives 710 and an unknown trade 404.
        assertEquals("405", monthCarService.finishOpenCar("J8T5", 18022).getCode());
        unpaidOrder("J8T7");
        assertEquals("710", monthCarService.finishOpenCar("J8T7", 18097).getCode());
        assertEquals("404", monthCarService.getMonthOrderByTradeNo("J8T0").getCode());
    }

    // ---- admin changes ----

    @Test
    void renewMonthCardExtendsInPlaceOrOpensANewCard() {
        // The old end is twelve hours ahead, so the card is still in force when renewed.
        Date oldEnd = new Date(days(0).getTime() + 12 * 3600_000L);
        card(18030, P1, PROD, 1, 1, days(-30), oldEnd, "J8K001");
        MonthInfo renew = renewInfo(18030, PROD, days(0), oldEnd);
        assertEquals("200", monthCarService.renewMonthCard(renew, "J8P1", "J8K001", "J8S4").getCode());
        Map<String, Object> card = jdbc.queryForMap("SELECT * FROM ice_month_info WHERE id = 18030");
        // Same product, so the end moves one month forward in place and the owner is replaced by
        // the one in renewInfo.
        assertEquals(DateTools.addMonth(oldEnd, 1, 0), new Date(((Timestamp) card.get("end_time")).getTime()));
        assertEquals("J8李四", card.get("card_owner"));
        Map<String, Object> record = jdbc.queryForMap("SELECT * FROM ice_month_record WHERE month_id = 18030");
        // The renewal record is card_opertype 2 and holds the plate string passed to
        // renewMonthCard.
        assertEquals(2, record.get("card_opertype"));
        assertEquals("J8K001", record.get("plate_num"));

        // another product starting in five days: a new card, not yet in force
        jdbc.update("INSERT INTO ice_month_product (id, name, park_id, duration, card_type, paymoney, status, is_dift_day, dift_days)"
                + " VALUES (18007, 'J8赠送', 18001, 1, 1, 90.00, 1, 1, 3)");
        // Start and end are both five days ahead, so the new card waits in status 2.
        Date start = days(5), end = days(5);
        assertEquals("200", monthCarService.renewMonthCard(renewInfo(18030, 18007, start, end), "J8P1", "J8K002,J8K003", "J8S5").getCode());
        Map<String, Object> created = jdbc.queryForMap("SELECT * FROM ice_month_info WHERE park_id = 18001 AND id <> 18030");
        int newId = (Integer) created.get("id");
        assertEquals(18007, created.get("product_id"));
        assertEquals(2, created.get("card_status"));
        // Trace: product 18007 has is_dift_day 1 and dift_days 3, and the expected end is
        // addMonth(end, 1, 3).
        assertEquals(DateTools.addMonth(end, 1, 3), new Date(((Timestamp) created.get("end_time")).getTime()));
        // Each plate in the comma-separated argument gets its own plate row, in the order given.
        assertEquals(Arrays.asList("J8K002", "J8K003"), jdbc.queryForList("SELECT plate_num FROM ice_month_plate WHERE month_id = ? ORDER BY id", String.class, newId));
        assertEquals(Collections.singletonList("J8S5"), jdbc.queryForList("SELECT space_num FROM ice_month_space WHERE month_id = ?", String.class, newId));
        Map<String, Object> newRecord = jdbc.queryForMap("SELECT * FROM ice_month_record WHERE month_id = ?", newId);
        assertEquals(1, newRecord.get("card_opertype"));
        assertEquals("J8K002,J8K003", newRecord.get("plate_num"));

        // Unknown park code gives 404; a missing card 18096 gives 710.
        assertEquals("404", monthCarService.renewMonthCard(renew, "J8P9", "J8K001", "J8S4").getCode());
        assertEquals("710", monthCarService.renewMonthCard(renewInfo(18096, PROD, start, end), "J8P1", "J8K001", "J8S4").getCode());
    }

    @Test
    void addMonthCarInfoStoresTheCardInItsProductsPark() {
        // No park id is set, so the stored park must come from the product.
        MonthInfo info = new MonthInfo();
        info.setProductId(PROD2);
        info.setCardStatus(1);
        info.setCardOwner("J8王五");
        info.setPlotCount(1);
        info.setStartTime(days(0));
        info.setEndTime(days(30));
        assertTrue(monthCarService.addMonthCarInfo(info));
        Map<String, Object> row = jdbc.queryForMap("SELECT * FROM ice_month_info WHERE id = ?", info.getId());
        // PROD2 belongs to P1, so that park is stored.
        assertEquals(P1, row.get("park_id"));
        assertEquals("J8王五", row.get("card_owner"));
    }

    @Test
    void invoiceRecordsOrdersAndParksOfAPlate() {
        // One paid order J8T8 linked to a record and one unpaid order J8T9 on the same user.
        card(18040, P1, PROD, 1, 1, days(-10), days(20), "J8L001");
        int recordId = record(18040, P1, 1, "100.00", null, days(-1));
        jdbc.update("UPDATE ice_month_record SET product_id = ? WHERE id = ?", PROD, recordId);
        jdbc.update("INSERT INTO ice_month_order (trade_no, mp_user_id, month_record_id, total_price, pay_status, pay_time)"
                + " VALUES ('J8T8', 18001, ?, 100.00, 2, ?)", recordId, now());
        unpaidOrder("J8T9");

        // Only the paid order is returned, with its total as text.
        List<MpMonthInvoiceResponse> invoices = monthCarService.getMonthInvoiceRecords((int) P1, null, null, 0, 18001);
        assertEquals(1, invoices.size());
        assertEquals("J8T8", invoices.get(0).getTradeNo());
        assertEquals("J8停车场一", invoices.get(0).getParkName());
        assertEquals("100.00", invoices.get(0).getTotalPrice());
        // After the batch update, the same query with 0 returns nothing.
        monthCarService.batchUpdateInvoiceStatus(Collections.singletonList("J8T8"));
        assertTrue(monthCarService.getMonthInvoiceRecords((int) P1, null, null, 0, 18001).isEmpty());

        List<MonthRecord> records = monthCarService.getMonthRecordByIds(Collections.singletonList(recordId));
        assertEquals(18040, records.get(0).getMonthId());
        // Orders come back for both trade numbers in the order given.
        assertEquals(Arrays.asList("J8T8", "J8T9"), monthCarService.getMonthMonthOrderByTradeNos(Arrays.asList("J8T8", "J8T9"))
                .stream().map(MonthOrder::getTradeNo).collect(Collectors.toList()));

        // One park holds a card for plate J8L001; an unknown plate gives 404, as does the plate
        // list lookup.
        List<MonthParkResponse> parks = monthCarService.getMonthPark("J8L001").getData();
        assertEquals(1, parks.size());
        assertEquals("J8P1", parks.get(0).getParkCode());
        assertEquals("404", monthCarService.getMonthPark("J8L404").getCode());
        assertEquals("404", monthCarService.getMonthCarList(Collections.singletonList("J8L404")).getCode());
    }

    // ---- rows ----

    private void product(int id, long parkId, int cardType, String money, int status) {
        // Every product has duration 1 and a name built from its id.
        jdbc.update("INSERT INTO ice_month_product (id, name, park_id, duration, card_type, paymoney, status) VALUES (?, ?, ?, 1, ?, ?, ?)",
                id, "J8产品" + id, parkId, cardType, new BigDecimal(money), status);
    }

    /**
     * Inserts a card with a fixed owner and one plate row per plate; spaces and regions are added
     * by the tests that need them.
     */
    private void card(int id, long parkId, int productId, int status, int plotCount, Date start, Date end, String... plates) {
        jdbc.update("INSERT INTO ice_month_info (id, park_id, product_id, card_status, card_owner, plot_count, start_time, end_time)"
                + " VALUES (?, ?, ?, ?, 'J8车主', ?, ?, ?)", id, parkId, productId, status, plotCount, start, end);
        for (String plate : plates) {
            jdbc.update("INSERT INTO ice_month_plate (month_id, plate_num) VALUES (?, ?)", id, plate);
        }
    }

    private void inPark(String orderNum, String plate, int type, long enterTime) {
        // Cars always enter park P1 with service_status 1.
        jdbc.update("INSERT INTO ice_order_info (order_num, park_id, plate_num, type, enter_time, service_status) VALUES (?, ?, ?, ?, ?, 1)",
                orderNum, P1, plate, type, enterTime);
    }

    private int record(int monthId, long parkId, int operType, String pay, String refund, Date created) {
        jdbc.update("INSERT INTO ice_month_record (month_id, park_id, card_opertype, pay_money, refund, create_time) VALUES (?, ?, ?, ?, ?, ?)",
                monthId, parkId, operType, pay == null ? null : new BigDecimal(pay), refund == null ? null : new BigDecimal(refund), created);
        // Returns the largest id in the park, which is the row just inserted while ids keep
        // rising.
        return jdbc.queryForObject("SELECT MAX(id) FROM ice_month_record WHERE park_id = ?", Integer.class, parkId);
    }

    private void unpaidOrder(String tradeNo) {
        // Unpaid (status 1) order of user 18001 for 100.00 with no record linked yet.
        jdbc.update("INSERT INTO ice_month_order (trade_no, mp_user_id, total_price, pay_status) VALUES (?, 18001, 100.00, 1)", tradeNo);
    }

    private List<Object> typeAndSwitch(String orderNum) {
        Map<String, Object> row = jdbc.queryForMap("SELECT type, switch_time FROM ice_order_info WHERE order_num = ?", orderNum);
        // A list is returned so a null switch time compares equal to Arrays.asList(type, null).
        return Arrays.asList(row.get("type"), row.get("switch_time"));
    }

    private static MonthPayRequest payRequest(int monthInfoId, int productId, Date start, Date end, String tradeNo) {
        MonthPayRequest request = new MonthPayRequest();
        request.setMonthInfoId(monthInfoId);
        request.setProductId(productId);
        // One unit of the product is bought in every request.
        request.setProductNum(1);
        request.setStartTime(start);
        request.setEndTime(end);
        request.setTradeNo(tradeNo);
        return request;
    }

    private static MonthInfo renewInfo(int id, int productId, Date start, Date end) {
        MonthInfo info = new MonthInfo();
        info.setId(id);
        info.setProductId(productId);
        info.setStartTime(start);
        info.setEndTime(end);
        // The renewal test checks this owner on the updated card.
        info.setCardOwner("J8李四");
        info.setPlotCount(1);
        return info;
    }

    private static List<Integer> ids(List<MonthInfoDto> list) {
        return list.stream().map(MonthInfoDto::getId).collect(Collectors.toList());
    }

    private static long now() {
        // Unix seconds, the unit of enter_time, pay_time and switch_time.
        return System.currentTimeMillis() / 1000;
    }

    /** now plus the given days, in whole seconds (DATETIME keeps no fraction) */
    private static Date days(int days) {
        // The long literal keeps the product in long; days(-10) is now minus 864000 seconds.
        return new Date((now() + days * 86400L) * 1000);
    }
}
