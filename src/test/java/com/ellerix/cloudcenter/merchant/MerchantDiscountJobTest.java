/*
 * Drives the merchant discount services against a real database. Helpers insert parks, merchants,
 * templates, usage records, recharges and day discounts with JdbcTemplate; each test then calls a
 * service and compares the response code and data. The class has no surrounding transaction, so
 * inserted rows are committed, and clean() deletes them by fixed id ranges before and after every
 * test. The release-job test relies on those committed rows: it triggers discountDayHandler on the
 * running xxl-job executor and polls the table until the job's changes show. Several lookups that
 * find nothing answer code "404", while getDiscountTemplate answers "200" with an empty list.
 */
package com.ellerix.cloudcenter.merchant;

import com.ellerix.cloudcenter.XxlJobTrigger;
import com.ellerix.cloudcenter.api.DiscountService;
import com.ellerix.cloudcenter.api.MerchantDiscountService;
import com.ellerix.cloudcenter.api.response.MerchantDiscountDto;
import com.ellerix.cloudcenter.api.response.OrderDiscountDto;
import com.ellerix.cloudcenter.api.response.RechargeDetailDto;
import com.ellerix.cloudcenter.api.response.RechargeListDto;
import com.ellerix.cloudcenter.api.response.SubRechargeListDto;
import com.ellerix.cloudcenter.domain.merchant.DiscountDay;
import com.ellerix.commonbase.domain.OrderDiscount;
import com.ellerix.commonbase.domain.response.ObjectResponse;
import com.ellerix.commonbase.domain.response.PageQuery;
import com.xxl.job.core.biz.model.ReturnT;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.KeyHolder;

import java.sql.PreparedStatement;
import java.sql.Statement;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Checks merchant discount templates, usage records, recharges, day discounts, merchant spaces, the
 * xxl-job handler discountDayHandler (triggered on the running executor as the scheduler does) and
 * DiscountService.findList. Rows: park, merchant, template and recharge ids 20000-20999, plates and numbers "J10*";
 * the release job reads park 590 only (MerchantDiscountServiceImpl:423), so its day discounts are put in park 590.
 */
@SpringBootTest
class MerchantDiscountJobTest {

    /**
     * PARK and MERCHANT share the number 20001, but in different tables.
     */
    private static final long PARK = 20001L;
    private static final long MERCHANT = 20001L;
    /**
     * Park 590 lies outside the cleaned 20000-20999 range, so clean() picks its rows out by the
     * 'J10' discount number.
     */
    private static final long JOB_PARK = 590L;
    /**
     * One hour in milliseconds. Days are written as 24 * HOUR, and this long constant keeps such
     * products from overflowing int.
     */
    private static final long HOUR = 3600_000L;

    @Autowired
    private MerchantDiscountService merchantDiscountService;
    @Autowired
    private DiscountService discountService;
    @Autowired
    private JdbcTemplate jdbc;
    /**
     * Port of the executor that the job trigger is sent to.
     */
    @Value("${xxl.job.executor.port}")
    private int executorPort;

    /**
     * Runs after each test so no committed rows are left behind, and before each test to clear
     * rows left by a run that stopped half way.
     */
    @BeforeEach
    @AfterEach
    void clean() {
        jdbc.update("DELETE FROM ice_park WHERE id BETWEEN 20000 AND 20999");
        for (String table : new String[]{"ice_park_config", "ice_order_discount", "ice_discount_day"}) {
            jdbc.update("DELETE FROM " + table + " WHERE park_id BETWEEN 20000 AND 20999");
        }
        // Park 590 may hold day discounts made elsewhere, so only numbers starting with 'J10' are
        // deleted.
        jdbc.update("DELETE FROM ice_discount_day WHERE park_id = ? AND discount_no LIKE 'J10%'", JOB_PARK);
        jdbc.update("DELETE FROM ice_park_merchant WHERE id BETWEEN 20000 AND 20999");
        jdbc.update("DELETE FROM ice_merchant_discount WHERE id BETWEEN 20000 AND 20999");
        // Recharges are cleaned by merchant, the same range the recharge tests insert with.
        jdbc.update("DELETE FROM ice_merchant_recharge WHERE merchant_id BETWEEN 20000 AND 20999");
    }

    /**
     * Every park also gets a config row, because the unit shown in the DTOs ("元" here) comes from
     * moneyunit_type.
     */
    private void park(long id, String name, String unit) {
        jdbc.update("INSERT INTO ice_park (id, park_name, park_code) VALUES (?, ?, ?)", id, name, "J10-P" + id);
        jdbc.update("INSERT INTO ice_park_config (park_id, moneyunit_type) VALUES (?, ?)", id, unit);
    }

    /**
     * spaceNum may be null. The tests treat a null count as a merchant with no limit.
     */
    private void merchant(long id, long parkId, Integer spaceNum) {
        jdbc.update("INSERT INTO ice_park_merchant (id, park_id, name, space_num) VALUES (?, ?, ?, ?)", id, parkId, "J10商户" + id, spaceNum);
    }

    /**
     * Templates are always placed in PARK, whatever park the merchant is in. In these tests, type
     * 5 with an amountday is the day template.
     */
    private void template(long id, long merchantId, int type, Integer amountday) {
        jdbc.update("INSERT INTO ice_merchant_discount (id, park_id, merchant_id, type, amountday, deduct_type) VALUES (?, ?, ?, ?, ?, 1)",
                id, PARK, merchantId, type, amountday);
    }

    /**
     * Inserts one row and returns its generated id, for tests that compare returned ids or read
     * the row back. Arguments are bound to the "?" placeholders in order, starting at index 1.
     */
    private long insert(String sql, Object... args) {
        KeyHolder key = new GeneratedKeyHolder();
        jdbc.update(con -> {
            PreparedStatement ps = con.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS);
            for (int i = 0; i < args.length; i++) {
                ps.setObject(i + 1, args[i]);
            }
            return ps;
        }, key);
        return key.getKey().longValue();
    }

    /**
     * All usage records share order number 'J10O1', park PARK and merchant MERCHANT. useTime is a
     * "yyyy-MM-dd HH:mm:ss" string or null.
     */
    private long used(int type, String amount, String discountNo, String useTime, int status) {
        return insert("INSERT INTO ice_order_discount (order_num, park_id, type, amount, discount_no, merchant_id, status, use_time)"
                + " VALUES ('J10O1', ?, ?, ?, ?, ?, ?, ?)", PARK, type, amount, discountNo, MERCHANT, status, useTime);
    }

    /**
     * start and end are epoch milliseconds, stored as Timestamps.
     */
    private long day(long parkId, String no, long merchantDisId, String plate, long start, long end) {
        return insert("INSERT INTO ice_discount_day (discount_no, merchant_dis_id, plate_num, park_id, start_time, end_time)"
                + " VALUES (?, ?, ?, ?, ?, ?)", no, merchantDisId, plate, parkId, new Timestamp(start), new Timestamp(end));
    }

    /**
     * Formats in the JVM default time zone, in the same pattern the tests expect back from the
     * services.
     */
    private static String format(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    private Integer spaces(long merchantId) {
        return jdbc.queryForObject("SELECT space_num FROM ice_park_merchant WHERE id = ?", Integer.class, merchantId);
    }

    private boolean released(long dayId) {
        return jdbc.queryForObject("SELECT is_release FROM ice_discount_day WHERE id = ?", Boolean.class, dayId);
    }

    // ---- templates ----

    @Test
    void templatesCarryParkNameUnitAndDayAmount() {
        park(PARK, "J10车场", "元");
        template(20001, MERCHANT, 3, null);
        template(20002, MERCHANT, 5, 8);

        List<MerchantDiscountDto> templates = merchantDiscountService.getDiscountTemplate(MERCHANT).getData();
        // Both templates of MERCHANT come back, in id order.
        assertEquals(Arrays.asList(20001, 20002), templates.stream().map(MerchantDiscountDto::getId).collect(Collectors.toList()));
        assertEquals("J10车场", templates.get(1).getParkName());
        assertEquals("元", templates.get(1).getUnits());

        // Only the type-5 template counts as the day template. Its amountday 8 and the park's unit
        // are carried into the DTO.
        MerchantDiscountDto dayTemplate = merchantDiscountService.getDayDiscountTemplate(MERCHANT).getData();
        assertEquals(20002, dayTemplate.getId());
        assertEquals(8, dayTemplate.getAmountDay());
        assertEquals("元", dayTemplate.getUnits());
        assertEquals((int) PARK, merchantDiscountService.findMerchantDiscountById(20002L).getData().getParkId());
        assertEquals(8, merchantDiscountService.findTemplateInfo(20002L).getData().getAmountday());
    }

    @Test
    void missingTemplatesGiveEmptyListOr404() {
        // A merchant without templates gets "200" and an empty list, while the single-object
        // lookups below answer "404".
        ObjectResponse<List<MerchantDiscountDto>> none = merchantDiscountService.getDiscountTemplate(20999L);
        assertEquals("200", none.getCode());
        assertTrue(none.getData().isEmpty());
        template(20003, MERCHANT, 3, null);
        // MERCHANT now has a template, but only of type 3, so there is still no day template.
        assertEquals("404", merchantDiscountService.getDayDiscountTemplate(MERCHANT).getCode());
        assertEquals("404", merchantDiscountService.findMerchantDiscountById(20999L).getCode());
        assertEquals("404", merchantDiscountService.findTemplateInfo(20999L).getCode());
    }

    // ---- usage records ----

    @Test
    void usageRecordsDefaultToTodayAndNameTheirType() {
        park(PARK, "J10车场", "元");
        merchant(MERCHANT, PARK, 5);
        long now = System.currentTimeMillis();
        // Four records: types 2 and 5 used today with status 1, type 3 today with status 0, and
        // type 3 a week ago with status 1.
        long duration = used(2, "30", "J10D1", format(now), 1);
        used(5, "1", "J10D2", format(now), 1);
        used(3, "5", "J10D3", format(now), 0);
        long lastWeek = used(3, "5", "J10D4", format(now - 7 * 24 * HOUR), 1);

        // With no dates, only today's status-1 records are expected, two in all. Their type names
        // are sorted because the order of the result is not part of the check.
        List<OrderDiscountDto> today = merchantDiscountService.findDiscountRecords(MERCHANT, null, null).getData();
        assertEquals(Arrays.asList("按天优免券", "时长券"), today.stream().map(OrderDiscountDto::getTypeStr).sorted().collect(Collectors.toList()));
        assertEquals("元", today.get(0).getUnits());
        assertTrue(today.stream().anyMatch(d -> d.getId() == duration && "J10车场".equals(d.getParkName())));

        List<OrderDiscountDto> week = merchantDiscountService.findDiscountRecords(MERCHANT,
                new Date(now - 8 * 24 * HOUR), new Date(now - 6 * 24 * HOUR)).getData();
        // A window from 8 to 6 days ago holds only the week-old record. The window from 30 to 20
        // days ago holds none and answers "404".
        assertEquals(Arrays.asList(lastWeek), week.stream().map(OrderDiscountDto::getId).collect(Collectors.toList()));
        assertEquals("代金券", week.get(0).getTypeStr());
        assertEquals("404", merchantDiscountService.findDiscountRecords(MERCHANT,
                new Date(now - 30 * 24 * HOUR), new Date(now - 20 * 24 * HOUR)).getCode());
    }

    @Test
    void usageRecordDetailAddsUnitsNamesAndDayValidity() {
        park(PARK, "J10车场", "元");
        merchant(MERCHANT, PARK, 5);
        long now = System.currentTimeMillis();
        long duration = used(2, "30", "J10D1", format(now), 1);
        long cash = used(3, "5", "J10D2", format(now), 1);
        long byDay = used(5, "1", "J10D3", format(now), 1);
        // The start is cut to whole seconds. Day J10D3 is linked to the type-5 record by its
        // discount number.
        long start = now / 1000 * 1000 - HOUR;
        day(PARK, "J10D3", 20002, "J10A001", start, start + 24 * HOUR);

        OrderDiscountDto durationDetail = merchantDiscountService.findDiscountRecord(duration).getData();
        // The amount text depends on type: type 2 "30" becomes "30分钟"; type 3 "5" gets the park
        // unit as "5元"; type 5 stays "1" and instead gets the linked day's start and end times.
        assertEquals("30分钟", durationDetail.getAmount());
        assertEquals("J10商户20001", durationDetail.getMerchantName());
        assertEquals("J10车场", durationDetail.getParkName());
        assertEquals("5元", merchantDiscountService.findDiscountRecord(cash).getData().getAmount());
        OrderDiscountDto dayDetail = merchantDiscountService.findDiscountRecord(byDay).getData();
        assertEquals("1", dayDetail.getAmount());
        assertEquals(format(start), dayDetail.getStartTime());
        assertEquals(format(start + 24 * HOUR), dayDetail.getEndTime());
        // Id 0 matches no generated id.
        assertEquals("404", merchantDiscountService.findDiscountRecord(0L).getCode());
    }

    // ---- recharges ----

    @Test
    void rechargeListsByMonthByChosenMonthAndByRange() {
        park(PARK, "J10车场", "元");
        merchant(MERCHANT, PARK, 5);
        String rechargeSql = "INSERT INTO ice_merchant_recharge (park_id, merchant_id, recharge_price, recharge_time, recharge_type)"
                + " VALUES (?, ?, ?, ?, 1)";
        long march1 = insert(rechargeSql, PARK, MERCHANT, "100.00", "2024-03-05 10:00:00");
        long march2 = insert(rechargeSql, PARK, MERCHANT, "50.50", "2024-03-20 10:00:00");
        long april = insert(rechargeSql, PARK, MERCHANT, "20.00", "2024-04-01 09:00:00");

        // With no query type, recharges are grouped by month, newest month first, and each group
        // is summed: 100.00 + 50.50 gives 150.50 for March. Within a month the newest recharge
        // comes first.
        List<RechargeListDto> months = merchantDiscountService.findRechargeList(MERCHANT, null, null, null, null).getData();
        assertEquals(Arrays.asList("2024年04月", "2024年03月"), months.stream().map(RechargeListDto::getYearMonth).collect(Collectors.toList()));
        assertEquals("150.50", months.get(1).getMonthRechargeAmount());
        assertEquals(Arrays.asList((int) march2, (int) march1), ids(months.get(1).getDetails()));
        assertEquals(Arrays.asList((int) april), ids(months.get(0).getDetails()));
        assertEquals("元", months.get(0).getUnits());
        assertEquals("J10商户20001", months.get(0).getDetails().get(0).getName());

        // Type 1 picks a single month, given as "yyyy-MM".
        List<RechargeListDto> march = merchantDiscountService.findRechargeList(MERCHANT, 1, "2024-03", null, null).getData();
        assertEquals(1, march.size());
        assertEquals("150.50", march.get(0).getMonthRechargeAmount());
        assertEquals(Arrays.asList((int) march2, (int) march1), ids(march.get(0).getDetails()));

        // Type 2 takes a day range and counts the end date whole. The recharge at 09:00 on
        // 2024-04-01 is inside, so 50.50 + 20.00 gives 70.50, under the label "start至end". The
        // recharge of 2024-03-05 falls outside.
        List<RechargeListDto> range = merchantDiscountService.findRechargeList(MERCHANT, 2, null, "2024-03-20", "2024-04-01").getData();
        assertEquals("2024-03-20至2024-04-01", range.get(0).getYearMonth());
        assertEquals("70.50", range.get(0).getMonthRechargeAmount());
        assertEquals(Arrays.asList((int) april, (int) march2), ids(range.get(0).getDetails()));

        assertEquals("404", merchantDiscountService.findRechargeList(MERCHANT, 1, "2023-01", null, null).getCode());
        assertEquals("404", merchantDiscountService.findRechargeList(MERCHANT, 2, null, "2023-01-01", "2023-01-31").getCode());
        // Query type 3 is rejected with "402".
        assertEquals("402", merchantDiscountService.findRechargeList(MERCHANT, 3, null, null, null).getCode());

        RechargeDetailDto detail = merchantDiscountService.findRechargeDetail((int) march2).getData();
        assertEquals("J10商户20001", detail.getName());
        assertEquals("J10车场", detail.getParkName());
        assertEquals("50.50", detail.getRechargePrice());
        assertEquals("2024-03-20 10:00:00", detail.getRechargeTime());
        assertEquals("元", detail.getUnits());
        assertEquals("404", merchantDiscountService.findRechargeDetail(0).getCode());
    }

    private static List<Integer> ids(List<SubRechargeListDto> details) {
        return details.stream().map(SubRechargeListDto::getRecordId).collect(Collectors.toList());
    }

    // ---- day discounts ----

    @Test
    void dayDiscountIsSavedFoundByPlateNumberAndTimeAndUpdated() {
        // Cut to whole seconds, so Dates and Timestamps read back compare equal to the ones
        // written.
        long now = System.currentTimeMillis() / 1000 * 1000;
        DiscountDay saved = new DiscountDay();
        saved.setDiscountNo("J10N1");
        saved.setMerchantDisId(20002);
        saved.setPlateNum("J10A002");
        saved.setParkId(PARK);
        saved.setStartTime(new Date(now - HOUR));
        saved.setEndTime(new Date(now + HOUR));
        assertEquals("200", merchantDiscountService.saveDiscountPlateNum(saved).getCode());
        // A second, expired day for the same plate, running from 48 to 24 hours ago.
        long expired = day(PARK, "J10N0", 20002, "J10A002", now - 48 * HOUR, now - 24 * HOUR);

        // The time argument picks the day whose window contains it: now gives J10N1, now - 30h
        // gives the expired row, and now + 2h gives neither.
        DiscountDay valid = merchantDiscountService.findValidDiscountDay("J10A002", PARK, format(now)).getData();
        assertEquals("J10N1", valid.getDiscountNo());
        assertEquals(false, valid.getIsRelease());
        assertEquals((Integer) (int) expired, merchantDiscountService.findValidDiscountDay("J10A002", PARK, format(now - 30 * HOUR)).getData().getId());
        assertEquals("404", merchantDiscountService.findValidDiscountDay("J10A002", PARK, format(now + 2 * HOUR)).getCode());
        assertEquals(new Date(now + HOUR), merchantDiscountService.findDiscountDay("J10N1", PARK).getData().getEndTime());
        // The lookup by number is bound to the park as well.
        assertEquals("404", merchantDiscountService.findDiscountDay("J10N1", PARK + 1).getCode());
        // No time is given here, yet only J10N1, the day still running, is returned. The data is
        // cast because this response is not typed.
        assertEquals("J10N1", ((DiscountDay) merchantDiscountService.findValidExistedDisCountDay("J10A002", PARK).getData()).getDiscountNo());
        // J10N1 is returned although the expired row was inserted after it, so "last" here is not
        // insertion order.
        assertEquals("J10N1", merchantDiscountService.selectLastByPlateNum("J10A002", PARK).getData().getDiscountNo());
        assertEquals("404", merchantDiscountService.selectLastByPlateNum("J10A003", PARK).getCode());

        // Ending the day half an hour ago and releasing it through updateDiscountDay drops it from
        // the valid lookup and writes both columns, as the checks below read back.
        valid.setEndTime(new Date(now - HOUR / 2));
        valid.setIsRelease(true);
        assertEquals("200", merchantDiscountService.updateDiscountDay(valid).getCode());
        assertEquals("404", merchantDiscountService.findValidExistedDisCountDay("J10A002", PARK).getCode());
        assertTrue(released(valid.getId()));
        assertEquals(new Timestamp(now - HOUR / 2), jdbc.queryForObject("SELECT end_time FROM ice_discount_day WHERE id = ?",
                Timestamp.class, valid.getId()));
    }

    // ---- merchant spaces ----

    @Test
    void spaceCheckAndDeductionFollowTheMerchantCount() {
        merchant(20011, PARK, 2);
        merchant(20012, PARK, 0);
        merchant(20013, PARK, null);

        // A count of 2 passes with data 2, and subtracting leaves 1.
        assertEquals(2, merchantDiscountService.checkSpaceNum(20011).getData());
        assertEquals("200", merchantDiscountService.subDiscountSpaceNum(20011).getCode());
        assertEquals(1, spaces(20011));

        ObjectResponse empty = merchantDiscountService.checkSpaceNum(20012);
        // A count of 0 fails the check with "500" and this message. Subtracting still answers
        // "200" and leaves 0 rather than -1.
        assertEquals("500", empty.getCode());
        assertEquals("当前可优惠车位数为0", empty.getMsg());
        assertEquals("200", merchantDiscountService.subDiscountSpaceNum(20012).getCode());
        assertEquals(0, spaces(20012));

        // A null count passes the check with no data and is still null after subtracting.
        ObjectResponse unlimited = merchantDiscountService.checkSpaceNum(20013);
        assertEquals("200", unlimited.getCode());
        assertNull(unlimited.getData());
        assertEquals("200", merchantDiscountService.subDiscountSpaceNum(20013).getCode());
        assertNull(spaces(20013));

        // An unknown merchant fails both calls with "500".
        assertEquals("500", merchantDiscountService.checkSpaceNum(20999).getCode());
        assertEquals("500", merchantDiscountService.subDiscountSpaceNum(20999).getCode());
    }

    // ---- the release job (discountDayHandler) ----

    @Test
    void discountDayHandlerReleasesEndedDayDiscountsOfPark590() throws Exception {
        long now = System.currentTimeMillis();
        // Merchants of park 590 with 12 spaces, 60 spaces and no limit, each with a type-5
        // template of amountday 1.
        merchant(20021, JOB_PARK, 12);
        merchant(20022, JOB_PARK, 60);
        merchant(20023, JOB_PARK, null);
        template(20021, 20021, 5, 1);
        template(20022, 20022, 5, 1);
        template(20023, 20023, 5, 1);
        day(JOB_PARK, "J10R0", 20029, "J10A029", now - 3 * HOUR, now - 2 * HOUR); // its template is gone
        // Still running: started an hour ago, ends in an hour.
        long running = day(JOB_PARK, "J10R1", 20021, "J10A021", now - HOUR, now + HOUR);
        long unlimited = day(JOB_PARK, "J10R2", 20023, "J10A023", now - 3 * HOUR, now - 2 * HOUR);
        // Ended, but in PARK and not park 590, though its merchant is 20021.
        long otherPark = day(PARK, "J10R3", 20021, "J10A024", now - 3 * HOUR, now - 2 * HOUR);
        long ended = day(JOB_PARK, "J10R4", 20021, "J10A021", now - 3 * HOUR, now - 2 * HOUR);
        long full = day(JOB_PARK, "J10R5", 20022, "J10A022", now - 3 * HOUR, now - 2 * HOUR);

        // The job run finishes after the trigger answers, so the loop polls is_release of full
        // every 100 ms, for at most 15 seconds.
        assertEquals(ReturnT.SUCCESS_CODE, XxlJobTrigger.trigger(executorPort, "discountDayHandler", "").getCode());
        long end = System.currentTimeMillis() + 15000;
        while (!released(full)) {
            assertTrue(System.currentTimeMillis() < end, "timed out");
            Thread.sleep(100);
        }
        // ended is released, and its merchant goes from 12 to 13. otherPark, with the same
        // merchant, adds nothing. full is released too, yet its merchant stays at 60.
        assertTrue(released(ended));
        assertEquals(13, spaces(20021));
        assertEquals(60, spaces(20022));
        // still running, no merchant count to give back to, or outside park 590: left for a later run
        assertEquals(Arrays.asList(false, false, false), Arrays.asList(released(running), released(unlimited), released(otherPark)));
        assertNull(spaces(20023));
        // Releasing keeps the plate on the row.
        assertEquals("J10A021", jdbc.queryForObject("SELECT plate_num FROM ice_discount_day WHERE id = ?", String.class, ended));
    }

    // ---- the discount list (DiscountService.findList) ----

    @Test
    void discountListPagesTheMatchingDiscounts() {
        // Three records of order 'J10O1' with no use time, whose generated ids rise in insert
        // order.
        long first = used(2, "30", "J10L1", null, 0);
        long second = used(3, "5", "J10L2", null, 1);
        long third = used(3, "6", "J10L3", null, 0);
        OrderDiscount filter = new OrderDiscount();
        filter.setParkId(PARK);
        filter.setOrderNum("J10O1");
        PageQuery<OrderDiscount> query = new PageQuery<>();
        query.setParam(filter);
        // With page size 2, page 1 holds first and second, and page 2 holds third with its amount
        // as stored.
        query.setSize(2);
        assertEquals(Arrays.asList(first, second), discountService.findList(query).getData().stream()
                .map(OrderDiscount::getId).collect(Collectors.toList()));
        query.setCurrent(2);
        List<OrderDiscount> page2 = discountService.findList(query).getData();
        assertEquals(Arrays.asList(third), page2.stream().map(OrderDiscount::getId).collect(Collectors.toList()));
        assertEquals("6", page2.get(0).getAmount());

        // Adding status 0 and type 3 narrows the match to third alone. current is set back to 1 so
        // the one match is on the page read.
        filter.setStatus(0);
        filter.setType(3);
        query.setCurrent(1);
        assertEquals(Arrays.asList(third), discountService.findList(query).getData().stream()
                .map(OrderDiscount::getId).collect(Collectors.toList()));
        // A query with no param object answers "400".
        assertEquals("400", discountService.findList(new PageQuery<>()).getCode());
    }
}
