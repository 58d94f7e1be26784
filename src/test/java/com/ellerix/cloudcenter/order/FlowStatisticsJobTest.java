/*
 * Seeds parks, orders, entry/exit records and stored hourly counts through JdbcTemplate, then
 * calls the two flow services or the scheduled job and compares their results with values worked
 * out from the seeded times. setUp deletes every row tied to park ids 17100-17199 and recreates
 * three parks before each test, so tests share no rows. Times are epoch seconds throughout.
 * Helpers turn results into compact "a|b|c" or "enter/exit" strings, so one assertEquals checks a
 * whole result. The job runs asynchronously, so its test polls the count table.
 */
package com.ellerix.cloudcenter.order;

import com.ellerix.cloudcenter.XxlJobTrigger;
import com.ellerix.cloudcenter.api.OrderCarInfoService;
import com.ellerix.cloudcenter.api.OrderEnexService;
import com.ellerix.cloudcenter.api.request.FlowRequest;
import com.ellerix.cloudcenter.api.response.EnexCountDto;
import com.ellerix.cloudcenter.api.response.EnexDetailDto;
import com.ellerix.cloudcenter.api.response.EnterMatchDto;
import com.ellerix.cloudcenter.api.response.ParkEnterOrexitCountDto;
import com.ellerix.commonbase.DateTools;
import com.ellerix.commonbase.domain.OrderCarInfo;
import com.ellerix.commonbase.domain.OrderEnexRecord;
import com.ellerix.commonbase.domain.response.ObjectResponse;
import com.xxl.job.core.biz.model.ReturnT;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.core.env.Environment;
import org.springframework.jdbc.core.JdbcTemplate;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import static org.junit.jupiter.api.Assertions.assertEquals;

/**
 * Checks entry/exit flow statistics, from the orders (api.OrderCarInfoService, bean "orderCarInfoService")
 * and from the entry/exit records (api.OrderEnexService), and the hourly xxl-job countEnterExitCarsHandler run on
 * the program's executor through XxlJobTrigger. Rows: parks 17101-17103 (codes "J7F*"), orders "J7-*", plates
 * "粤J7*", the hours of 2017-07-07 for the counting job.
 */
@SpringBootTest
class FlowStatisticsJobTest {

    private static final String PARKS = " BETWEEN 17100 AND 17199";
    private static final long P1 = 17101, P2 = 17102, P3 = 17103;
    /**
     * Requests cover only "17101,17102", so anything seeded for P3 must stay out of every total.
     */
    private static final String IDS = P1 + "," + P2;

    @Autowired
    private OrderCarInfoService orderCarInfoService;
    @Autowired
    private OrderEnexService orderEnexService;
    @Autowired
    private JdbcTemplate jdbc;
    @Autowired
    private Environment environment;

    /**
     * Captured once per test so every seeded time and expected value is offset from the same
     * instant.
     */
    private long now;

    @BeforeEach
    void setUp() {
        // Must run before ice_order_info is emptied, since the subquery finds these parks'
        // car-info rows through that table. The 'J7' channel clause catches the row made by
        // addCarInfo, whose order number is generated.
        jdbc.update("DELETE FROM ice_order_car_info WHERE order_num LIKE 'J7-%' OR enter_channel_id = 'J7'"
                + " OR order_num IN (SELECT order_num FROM ice_order_info WHERE park_id" + PARKS + ")");
        for (String table : new String[]{"ice_order_info", "ice_order_enex_record", "ice_order_enex_count"}) {
            jdbc.update("DELETE FROM " + table + " WHERE park_id" + PARKS);
        }
        jdbc.update("DELETE FROM ice_park WHERE id" + PARKS);
        for (long id : new long[]{P1, P2, P3}) {
            // id - 17100 yields suffixes 1-3: 17102 gets name J7车场2 and code J7F2, which expected
            // rows and park-code lookups rely on.
            jdbc.update("INSERT INTO ice_park (id, park_name, park_code) VALUES (?, ?, ?)", id, "J7车场" + (id - 17100), "J7F" + (id - 17100));
        }
        now = System.currentTimeMillis() / 1000;
    }

    /**
     * A null exit leaves the order open (status 1), otherwise it is closed (2). The plate is 粤
     * plus the order number without its hyphen: "J7-E1" gives 粤J7E1.
     */
    private void order(String orderNum, long parkId, long enter, Long exit) {
        jdbc.update("INSERT INTO ice_order_info (order_num, park_id, plate_num, type, car_type, enter_time, exit_time, service_status)"
                + " VALUES (?, ?, ?, 1, 1, ?, ?, ?)", orderNum, parkId, "粤" + orderNum.replace("-", ""), enter, exit, exit == null ? 1 : 2);
        jdbc.update("INSERT INTO ice_order_car_info (order_num, enter_no, exit_no, enter_image) VALUES (?, '东门', '西门', ?)",
                orderNum, "j7/" + orderNum + ".jpg");
    }

    /**
     * Type 1 is an entry at time. Type 2 is an exit at time whose enter_time is set an hour
     * earlier.
     */
    private void record(String orderNum, long parkId, int type, long time) {
        jdbc.update("INSERT INTO ice_order_enex_record (record_type, order_num, park_id, plate_num, enter_time, exit_time, enter_no,"
                + " exit_no, image) VALUES (?, ?, ?, ?, ?, ?, '北门', '南门', ?)", type, orderNum, parkId, "粤" + orderNum.replace("-", ""),
                type == 1 ? time : time - 3600, type == 2 ? time : null, "j7/" + orderNum + "-" + type + ".jpg");
    }

    private void count(long parkId, long time, int enter, int exit) {
        jdbc.update("INSERT INTO ice_order_enex_count (park_id, total_enter, total_exit, count_time) VALUES (?, ?, ?, ?)",
                parkId, enter, exit, new Timestamp(time * 1000));
    }

    private FlowRequest flow(long start, long end) {
        FlowRequest request = new FlowRequest();
        request.setParkIdList(IDS);
        request.setStartTime(start);
        request.setEndTime(end);
        return request;
    }

    /**
     * Parses in the JVM's default time zone and drops milliseconds, matching the scale of now.
     */
    private static long time(String text) throws Exception {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(text).getTime() / 1000;
    }

    private static String row(EnexDetailDto dto) {
        return String.join("|", dto.getStatus(), dto.getPlateNum(), dto.getGateName(), dto.getParkName(), dto.getActionTime());
    }

    private static String at(long seconds) {
        return DateTools.getFormat(seconds * 1000);
    }

    // ---- flow from the orders (OrderCarInfoService) ----

    @Test
    void orderFlowCountsAndDetailHoldEntriesAndExits() {
        order("J7-E1", P1, now - 3 * 3600, null);
        order("J7-E2", P2, now - 5 * 3600, now - 3600);
        order("J7-E3", P3, now - 3600, null);

        // E1 and E2 entered inside the six-hour window and only E2 left, giving 2/1. E3 belongs to
        // P3 and is not counted.
        EnexCountDto count = orderCarInfoService.enexCount(flow(now - 6 * 3600, now)).getData();
        assertEquals(Arrays.asList(2L, 1L), Arrays.asList(count.getTotalEnter(), count.getTotalExit()));
        List<EnexDetailDto> detail = orderCarInfoService.enexDetail(flow(now - 6 * 3600, now)).getData();
        // Rows are expected newest first. An exit row shows the car-info exit gate, and an entry
        // row shows the entry gate.
        assertEquals(Arrays.asList(
                "出场|粤J7E2|西门|J7车场2|" + at(now - 3600),
                "入场|粤J7E1|东门|J7车场1|" + at(now - 3 * 3600),
                "入场|粤J7E2|东门|J7车场2|" + at(now - 5 * 3600)), detail.stream().map(FlowStatisticsJobTest::row).collect(Collectors.toList()));
    }

    @Test
    void orderFlowDetailKeepsTheLatestThirty() {
        // Forty events result: entries at now-7200..now-7181 and exits at now-3600..now-3581.
        for (int i = 0; i < 20; i++) {
            order("J7-T" + i, P1, now - 7200 + i, now - 3600 + i);
        }
        List<EnexDetailDto> detail = orderCarInfoService.enexDetail(flow(now - 7200, now)).getData();
        // Every exit is later than every entry, so the thirty newest are all twenty exits plus the
        // ten latest entries, headed by T19's exit.
        assertEquals(30, detail.size());
        assertEquals("出场|粤J7T19|西门|J7车场1|" + at(now - 3600 + 19), row(detail.get(0)));
        assertEquals(20, detail.stream().filter(d -> "出场".equals(d.getStatus())).count());
    }

    @Test
    void countEnterExitCarsHandlerCountsTheHourOnTheExecutor() throws Exception {
        long hour = time("2017-07-07 07:00:00");
        // For 07:00 on P1, C1 enters and exits inside the hour and C2 enters. C4 enters at exactly
        // 08:00, in the next hour. C3 on P2 entered earlier and leaves at the hour's last second,
        // giving P2 0/1.
        order("J7-C1", P1, hour + 60, hour + 1800);
        order("J7-C2", P1, hour + 120, null);
        order("J7-C3", P2, hour - 600, hour + 3599);
        order("J7-C4", P1, hour + 3600, null);
        int port = environment.getRequiredProperty("xxl.job.executor.port", Integer.class);

        // 07:30 lies inside the hour, and the expected rows are stored under its start, 07:00.
        ReturnT<String> accepted = XxlJobTrigger.trigger(port, "countEnterExitCarsHandler", "2017-07-07 07:30:00");
        // Success only means the executor accepted the trigger; counting happens later, hence the
        // polling.
        assertEquals(ReturnT.SUCCESS_CODE, accepted.getCode(), accepted.getMsg());
        String counts = "SELECT CONCAT(park_id, ':', total_enter, '/', total_exit) FROM ice_order_enex_count"
                + " WHERE park_id" + PARKS + " AND count_time = '2017-07-07 07:00:00' ORDER BY park_id";
        List<String> expected = Arrays.asList(P1 + ":2/1", P2 + ":0/1");
        assertEquals(expected, poll(counts, expected));

        // a rerun of the hour replaces its counts
        order("J7-C5", P1, hour + 900, null);
        // After C5 enters, the rerun must leave one row per park with P1 at 3/1. A duplicate row
        // would make the list three long, and the poll would never match.
        XxlJobTrigger.trigger(port, "countEnterExitCarsHandler", "2017-07-07 07:00:00");
        expected = Arrays.asList(P1 + ":3/1", P2 + ":0/1");
        assertEquals(expected, poll(counts, expected));
    }

    /**
     * Makes up to 100 tries with a 200 ms sleep before each query, about twenty seconds in all,
     * and stops once rows equal the expectation. It returns the last rows read, so a timeout fails
     * showing them.
     */
    private List<String> poll(String sql, List<String> expected) throws InterruptedException {
        List<String> rows = null;
        for (int i = 0; i < 100 && !expected.equals(rows); i++) {
            Thread.sleep(200);
            rows = jdbc.queryForList(sql, String.class);
        }
        return rows;
    }

    @Test
    void storedCountsByHourDayAndMonth() throws Exception {
        // Truncates to the start of the epoch hour so count_time values sit on hour boundaries.
        long nowHour = now - now % 3600;
        count(P1, nowHour - 2 * 3600, 4, 1);
        count(P2, nowHour - 2 * 3600, 1, 2);
        // P3's 9/9 is ignored, so two hours ago the requested parks sum to 4+1 entries and 1+2
        // exits, or 5/3.
        count(P3, nowHour - 2 * 3600, 9, 9);
        count(P1, nowHour - 48 * 3600, 6, 7);
        count(P1, time("2017-07-07 07:00:00"), 3, 1);
        count(P2, time("2017-07-07 18:00:00"), 2, 2);
        count(P1, time("2017-07-31 23:00:00"), 1, 0);

        // Both services read the same stored counts and must return identical series.
        for (Function<Integer, List<ParkEnterOrexitCountDto>> byDay : Arrays.<Function<Integer, List<ParkEnterOrexitCountDto>>>asList(
                day -> orderCarInfoService.countDaysEnterOrExitNum(IDS, day).getData(),
                day -> orderEnexService.countDaysEnterOrExitNum(IDS, day).getData())) {
            // One day gives 24 hourly slots, oldest first, with the last slot one hour back, so
            // two hours ago is index 22.
            List<ParkEnterOrexitCountDto> hours = byDay.apply(1);
            assertEquals(24, hours.size());
            Calendar twoHoursAgo = Calendar.getInstance();
            twoHoursAgo.setTimeInMillis((nowHour - 2 * 3600) * 1000);
            int h = twoHoursAgo.get(Calendar.HOUR_OF_DAY);
            assertEquals("5/3", total(hours.get(22)), "two hours ago, parks 1 and 2");
            assertEquals(h + ":00-" + (h + 1) + ":00", hours.get(22).getTimeRange());
            // Only that hour's 5 entries fall in the day; the 48-hour-old and 2017 counts lie
            // outside.
            assertEquals(5, hours.stream().mapToInt(ParkEnterOrexitCountDto::getTotalEnter).sum());

            // Slots are the days before today, oldest first: index 6 is yesterday and index 5
            // holds P1's 6/7.
            List<ParkEnterOrexitCountDto> days = byDay.apply(7);
            assertEquals(7, days.size(), "the seven days before today");
            assertEquals("6/7", total(days.get(5)), "two days ago");
            assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date((nowHour - 48 * 3600) * 1000)), days.get(5).getTimeRange());
        }
        for (Function<String, List<ParkEnterOrexitCountDto>> byMonth : Arrays.<Function<String, List<ParkEnterOrexitCountDto>>>asList(
                month -> orderCarInfoService.countDaysEnterOrExitNum(IDS, 30, month).getData(),
                month -> orderEnexService.countDaysEnterOrExitNum(IDS, 30, month).getData())) {
            // One slot per calendar day regardless of the 30 passed in, so July has 31 and index 6
            // is 2017-07-07.
            List<ParkEnterOrexitCountDto> days = byMonth.apply("2017-07");
            assertEquals(31, days.size());
            // P1's 3/1 at 07:00 and P2's 2/2 at 18:00 sum to 5/3.
            assertEquals(Arrays.asList("2017-07-07", "5/3"), Arrays.asList(days.get(6).getTimeRange(), total(days.get(6))));
            assertEquals(Arrays.asList("2017-07-31", "1/0"), Arrays.asList(days.get(30).getTimeRange(), total(days.get(30))));
            assertEquals("0/0", total(days.get(0)));
            // February 2016 has 29 days and no seeded counts, so every slot is expected at 0/0.
            assertEquals(29, byMonth.apply("2016-02").stream().filter(d -> "0/0".equals(total(d))).count(), "a month with no counts");
        }
    }

    private static String total(ParkEnterOrexitCountDto dto) {
        return dto.getTotalEnter() + "/" + dto.getTotalExit();
    }

    @Test
    void enterMatchListAndCarInfo() {
        order("J7-G1", P1, now - 600, null);
        order("J7-G2", P1, now - 300, null);
        order("J7-G3", P1, now - 900, now - 60);
        order("J7-G4", P1, now - 100, null);
        jdbc.update("UPDATE ice_order_info SET plate_num = '无牌车' WHERE order_num = 'J7-G4'");

        // Open orders of park code J7F1 are expected newest entry first; G3 has left and is
        // excluded.
        List<EnterMatchDto> matches = orderCarInfoService.getEnterMatchList("J7F1", null, null, null, null, 1, 10).getData();
        assertEquals(Arrays.asList("J7-G4", "J7-G2", "J7-G1"), matches.stream().map(EnterMatchDto::getOrderNum).collect(Collectors.toList()));
        assertEquals("http://127.0.0.1/oss/j7/J7-G2.jpg", matches.get(1).getImgUrl());
        // Entries after now-400 whose plate contains J7G leave only G2. G1 entered too early, and
        // G4's plate no longer matches.
        assertEquals(Arrays.asList("J7-G2"), orderCarInfoService.getEnterMatchList("J7F1", new Date((now - 400) * 1000), null, "J7G", null, 1, 10)
                .getData().stream().map(EnterMatchDto::getOrderNum).collect(Collectors.toList()));
        // Of the three open orders only G4 carries the replaced plate; exactly one match is
        // expected.
        assertEquals(1, orderCarInfoService.getEnterMatchList("J7F1", null, null, null, true, 1, 10).getData().size());
        // A park with no orders and an unknown park code both answer "404".
        assertEquals("404", orderCarInfoService.getEnterMatchList("J7F2", null, null, null, null, 1, 10).getCode());
        assertEquals("404", orderCarInfoService.getEnterMatchList("J7none", null, null, null, null, 1, 10).getCode());

        assertEquals("东门", orderCarInfoService.getCarInfo("J7-G1", P1).getData().getEnterNo());
        assertEquals("404", orderCarInfoService.getCarInfo("J7-G1", P2).getCode(), "order of another park");
        OrderCarInfo added = new OrderCarInfo();
        added.setEnterChannelId("J7");
        added.setEnterNo("J7门");
        // No order number is set, so a generated one comes back; the 'J7' channel lets setUp
        // delete this row.
        String orderNum = orderCarInfoService.addCarInfo(added).getData();
        assertEquals("J7门", jdbc.queryForObject("SELECT enter_no FROM ice_order_car_info WHERE order_num = ?", String.class, orderNum));
        OrderCarInfo change = new OrderCarInfo();
        change.setOrderNum("J7-G1");
        change.setExitNo("J7出口");
        // Only exitNo is set, and enter_no is expected to stay 东门, so null fields are not written.
        assertEquals(1, orderCarInfoService.updateCarInfo(change).getData());
        // Spring's column map keeps SELECT order, so values() reads enter_no then exit_no.
        assertEquals(Arrays.asList("东门", "J7出口"), Arrays.asList(jdbc.queryForMap(
                "SELECT enter_no, exit_no FROM ice_order_car_info WHERE order_num = 'J7-G1'").values().toArray()));
        change.setOrderNum("J7-none");
        assertEquals("404", orderCarInfoService.updateCarInfo(change).getCode());
    }

    // ---- flow from the entry/exit records (OrderEnexService) ----

    @Test
    void recordFlowCountsDetailAndHourlyCounting() throws Exception {
        record("J7-R1", P1, 1, now - 3 * 3600);
        record("J7-R2", P2, 1, now - 5 * 3600);
        record("J7-R2", P2, 2, now - 3600);
        record("J7-R3", P3, 1, now - 3600);

        // Counts go by record type, not stored times. R2's exit record has enter_time now-7200
        // inside the window yet adds no entry, giving 2/1.
        EnexCountDto count = orderEnexService.enexCount(flow(now - 6 * 3600, now)).getData();
        assertEquals(Arrays.asList(2L, 1L), Arrays.asList(count.getTotalEnter(), count.getTotalExit()));
        // A zero-length window is expected to give 0/0.
        assertEquals(Arrays.asList(0L, 0L), Arrays.asList(orderEnexService.enexCount(flow(now, now)).getData().getTotalEnter(),
                orderEnexService.enexCount(flow(now, now)).getData().getTotalExit()));
        assertEquals(Arrays.asList(
                "出场|粤J7R2|南门|J7车场2|" + at(now - 3600),
                "入场|粤J7R1|北门|J7车场1|" + at(now - 3 * 3600),
                "入场|粤J7R2|北门|J7车场2|" + at(now - 5 * 3600)), orderEnexService.enexDetail(flow(now - 6 * 3600, now)).getData()
                .stream().map(FlowStatisticsJobTest::row).collect(Collectors.toList()));

        long hour = time("2017-07-07 09:00:00");
        // For 09:00 on P1, R4 and R5 enter and R5 exits. R6 on P2 exits at 10:00, so P2 gets no
        // row at all.
        record("J7-R4", P1, 1, hour + 10);
        record("J7-R5", P1, 1, hour + 20);
        record("J7-R5", P1, 2, hour + 30);
        record("J7-R6", P2, 2, hour + 3600);
        // This call counts synchronously, so the table is read straight after it returns.
        assertEquals("200", orderEnexService.countHoursEnterOrExitNum("2017-07-07 09:59:59").getCode());
        assertEquals(Arrays.asList(P1 + ":2/1"), jdbc.queryForList("SELECT CONCAT(park_id, ':', total_enter, '/', total_exit)"
                + " FROM ice_order_enex_count WHERE park_id" + PARKS + " AND count_time = '2017-07-07 09:00:00'", String.class));
    }

    @Test
    void recordsAreAddedFoundUpdatedAndMatched() {
        OrderEnexRecord record = new OrderEnexRecord();
        record.setRecordType(1);
        record.setParkId(P1);
        record.setPlateNum("粤J7A01");
        record.setEnterTime(now - 60);
        record.setImage("j7/a.jpg");
        // Without an order number a generated one is returned; setting J7-A2 on the same object
        // returns that instead.
        String orderNum = orderEnexService.addRecord(record).getData();
        record.setOrderNum("J7-A2");
        assertEquals("J7-A2", orderEnexService.addRecord(record).getData());

        OrderEnexRecord found = orderEnexService.getRecord(1, orderNum, P1).getData();
        assertEquals(Arrays.asList("粤J7A01", now - 60), Arrays.asList(found.getPlateNum(), found.getEnterTime()));
        // Only an entry record exists for this order.
        assertEquals("404", orderEnexService.getRecord(2, orderNum, P1).getCode());
        OrderEnexRecord change = new OrderEnexRecord();
        change.setOrderNum(orderNum);
        change.setRecordType(1);
        change.setEnterNo("J7入口");
        assertEquals("200", orderEnexService.updateRecord(change).getCode());
        assertEquals("J7入口", orderEnexService.getRecord(1, orderNum, null).getData().getEnterNo());
        change.setRecordType(2);
        assertEquals("404", orderEnexService.updateRecord(change).getCode());

        // Opens an order for the generated number and a second one, J7-A3, that has no entry
        // record.
        jdbc.update("INSERT INTO ice_order_info (order_num, park_id, plate_num, type, car_type, enter_time, service_status)"
                + " VALUES (?, ?, '粤J7A01', 1, 1, ?, 1), ('J7-A3', ?, '粤J7A03', 1, 1, ?, 1)", orderNum, P1, now - 60, P1, now - 30);
        ObjectResponse<List<EnterMatchDto>> matches = orderEnexService.getEnterMatchList("J7F1", null, null, null, null, 1, 10);
        // String.valueOf turns a null imgUrl into "null", since Collectors.toMap rejects null
        // values.
        Map<String, String> images = matches.getData().stream().collect(Collectors.toMap(EnterMatchDto::getOrderNum,
                m -> String.valueOf(m.getImgUrl())));
        // The image is taken from the same order's entry record.
        assertEquals("http://127.0.0.1/oss/j7/a.jpg", images.get(orderNum));
        assertEquals("null", images.get("J7-A3"), "no entry record");
        assertEquals("404", orderEnexService.getEnterMatchList("J7F1", null, null, "J7A03", null, 1, 10).getCode());
    }
}
