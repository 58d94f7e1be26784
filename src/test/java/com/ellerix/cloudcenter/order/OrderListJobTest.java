/*
 * Integration tests that insert parks 16001 and 16002 and their orders with JdbcTemplate, then
 * call OrderService list, count, detail, alarm and search methods and check the rows, their order,
 * the paging and the image URLs returned. Before each test, clean() records the current epoch
 * second in now, deletes every row of the park range and of order numbers starting with "J6", and
 * inserts the two parks again. The static helpers park, order and carInfo build the rows, and each
 * test reads back the ids they return. Times are stored in seconds, so expected values are offsets
 * from now, and Date values are built by multiplying by 1000. Image URLs are compared with what
 * OssService.getImageUrl gives for the same key, not with a literal.
 */
package com.ellerix.cloudcenter.order;

import com.ellerix.api.OssService;
import com.ellerix.cloudcenter.api.OrderService;
import com.ellerix.cloudcenter.api.request.SearchCarRequest;
import com.ellerix.cloudcenter.api.response.EnterCarDto;
import com.ellerix.cloudcenter.api.response.ExitCarDto;
import com.ellerix.cloudcenter.api.response.SearchCarResponse;
import com.ellerix.commonbase.domain.OrderInfo;
import com.ellerix.commonbase.domain.response.ObjectResponse;
import com.ellerix.commonbase.domain.response.PageQuery;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Checks the park managers' entry and exit lists, details and counts, abnormal plates and searchCarInfo,
 * called through api.OrderService on rows of parks 16000-16999 (plates "?J6..."). The lists page with PageHelper,
 * searchCarInfo with MyBatis-Plus selectPage; image URLs come from the OSS stand-in.
 */
@SpringBootTest
class OrderListJobTest {

    /**
     * Starts with a space so it can be appended straight after a column name, giving for example
     * "park_id BETWEEN 16000 AND 16999"; the range covers P1 and P2.
     */
    static final String PARKS = " BETWEEN 16000 AND 16999";
    private static final long P1 = 16001;
    private static final long P2 = 16002;
    /** the manager's park codes as the callers send them: ParkDao.selectByCodes makes "16001,16002," of them */
    private static final String CODES = "J6P1,J6P2";

    @Autowired
    private OrderService orderService;
    @Autowired
    private OssService ossService;
    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Fixed once per test so every inserted time and every expected park time is an offset from
     * the same instant.
     */
    private long now;

    @BeforeEach
    void clean() {
        // Divided by 1000 because enter_time and exit_time hold seconds, not milliseconds.
        now = System.currentTimeMillis() / 1000;
        // Runs before the parks are inserted, so rows left by an earlier failed run cannot add to
        // the counts.
        cleanParks(jdbc);
        park(jdbc, P1, "J6P1");
        park(jdbc, P2, "J6P2");
    }

    /** deletes every row of these tests' parks and plates (shared with OrderServiceJobTest) */
    static void cleanParks(JdbcTemplate jdbc) {
        // Subquery of the order numbers in the park range, so child tables keyed only by order_num
        // are also cleared when their order number does not start with J6.
        String orderNums = "SELECT order_num FROM ice_order_info WHERE park_id" + PARKS + " OR order_num LIKE 'J6%'";
        // These child tables are cleared while ice_order_info still holds the rows the subquery
        // reads; deleting the orders first would leave these rows out of reach.
        for (String table : new String[]{"ice_order_car_info", "ice_made_plate", "ice_order_modify_record"}) {
            jdbc.update("DELETE FROM " + table + " WHERE order_num LIKE 'J6%' OR order_num IN (" + orderNums + ")");
        }
        // Plate rows are matched through their parent ids, so they must go before the parent rows
        // are deleted in the loop below.
        jdbc.update("DELETE FROM ice_month_plate WHERE month_id IN (SELECT id FROM ice_month_info WHERE park_id" + PARKS + ")");
        jdbc.update("DELETE FROM ice_vip_plate WHERE vip_id IN (SELECT id FROM ice_vip_info WHERE park_id" + PARKS + ")");
        jdbc.update("DELETE FROM ice_vehicle_plate WHERE rel_id IN (SELECT id FROM ice_vehicle_oper WHERE park_id" + PARKS + ")");
        // These two tables are keyed by mp_user_id, which is matched against the same numeric
        // range.
        jdbc.update("DELETE FROM ice_mp_user_plate WHERE mp_user_id" + PARKS);
        jdbc.update("DELETE FROM ice_month_order WHERE mp_user_id" + PARKS);
        for (String table : new String[]{"ice_order_info", "ice_order_pay", "ice_order_after_pay", "ice_order_enex_record",
                "ice_park_config", "ice_park_freespace", "ice_park_inoutdevice", "ice_park_visit", "ice_storedcard",
                "ice_month_info", "ice_month_record", "ice_vip_info", "ice_vip_type", "ice_vehicle_oper"}) {
            jdbc.update("DELETE FROM " + table + " WHERE park_id" + PARKS);
        }
        // The park rows go last, after every table that refers to them by park_id.
        jdbc.update("DELETE FROM ice_park WHERE id" + PARKS);
    }

    static void park(JdbcTemplate jdbc, long id, String code) {
        // The park name is a fixed prefix plus the code, so code J6P1 gives "车场J6P1", the value
        // getParkName is compared with.
        jdbc.update("INSERT INTO ice_park (id, park_name, park_code) VALUES (?, ?, ?)", id, "车场" + code, code);
    }

    /** an order; plate_num2 is the plate without its first character, as the program stores it */
    static long order(JdbcTemplate jdbc, String orderNum, long parkId, String plate, int type, Long enter, Long exit, int status) {
        // Prices are fixed at 5.00 total, 4.00 paid and 1.00 discount, car_type at 1; for plate
        // "京J6E001" the SUBSTRING stores "J6E001".
        jdbc.update("INSERT INTO ice_order_info (order_num, local_order_num, park_id, plate_num, plate_num2, type, car_type,"
                        + " enter_time, exit_time, service_status, total_price, paid_price, discount_price) VALUES"
                        + " (?, ?, ?, ?, SUBSTRING(?, 2), ?, 1, ?, ?, ?, '5.00', '4.00', '1.00')",
                orderNum, "L" + orderNum, parkId, plate, plate, type, enter, exit, status);
        // Looks up the generated id by order_num, so order numbers must be unique within a test.
        return jdbc.queryForObject("SELECT id FROM ice_order_info WHERE order_num = ?", Long.class, orderNum);
    }

    static void carInfo(JdbcTemplate jdbc, String orderNum, String enterImage, String exitImage) {
        // Gate names are fixed; a null exit image stands for a car with no exit picture.
        jdbc.update("INSERT INTO ice_order_car_info (order_num, enter_no, enter_image, exit_no, exit_image)"
                + " VALUES (?, '东门', ?, '西门', ?)", orderNum, enterImage, exitImage);
    }

    @Test
    void enterListCountAndDetail() {
        // The id is kept to check the list row's id and to call the detail method.
        long first = order(jdbc, "J6E1", P1, "京J6E001", 1, now - 7200, null, 1);
        carInfo(jdbc, "J6E1", "j6/e1.jpg", null);
        order(jdbc, "J6E2", P1, "京J6E002", 2, now - 3600, null, 1);
        order(jdbc, "J6E3", P2, "京J6E003", 1, now - 30, null, 1);
        // J6E4 has an exit time and status 2, so the expected count of 3 shows that the enter list
        // holds only the cars still inside.
        order(jdbc, "J6E4", P1, "京J6E004", 1, now - 900, now - 60, 2);

        ObjectResponse<java.util.Map<String, Object>> count = orderService.countEnterCarList(CODES, null, null, null, 1, 10, null, null);
        ObjectResponse<List<EnterCarDto>> list = orderService.getEnterCarList(CODES, null, null, null, 1, 10, null, null);
        assertEquals("200", list.getCode());
        assertEquals(3, count.getData().get("count"));
        // Newest entry first: J6E3 entered 30 s ago, J6E2 3600 s ago, J6E1 7200 s ago.
        assertEquals(List.of("京J6E003", "京J6E002", "京J6E001"), plates(list.getData()));
        EnterCarDto dto = list.getData().get(2);
        assertEquals(first, dto.getId());
        assertEquals("J6E1", dto.getOrderNum());
        assertEquals("车场J6P1", dto.getParkName());
        assertEquals(ossService.getImageUrl("j6/e1.jpg"), dto.getImgUrl());
        assertEquals("东门", dto.getEnterName());
        assertEquals(new Date((now - 7200) * 1000L), dto.getEnterTime());
        // Two seconds of slack because the service computes park time from its own clock, read
        // after now was taken.
        assertTrue(Math.abs(dto.getParkTime() - 7200) <= 2);
        // J6E3 entered 30 s before now, so the text is a 3 and one more digit (30 to 39) followed
        // by the seconds unit, which allows for clock drift.
        assertTrue(list.getData().get(0).getParkTimeStr().matches("3\\d秒"), "under a minute in plain seconds");

        // PageHelper: page 2 of 2 holds the oldest entry only
        assertEquals(List.of("京J6E001"), plates(orderService.getEnterCarList(CODES, null, null, null, 2, 2, null, null).getData()));

        // The detail is looked up by park code and by the order id cast to int.
        EnterCarDto detail = orderService.getEnterCarDetail("J6P1", (int) first).getData();
        assertEquals("京J6E001", detail.getPlateNumber());
        assertEquals(ossService.getImageUrl("j6/e1.jpg"), detail.getImgUrl());
        assertEquals(Integer.valueOf(1), detail.getCarType());

        // Counted per park id: P1 has J6E1 and J6E2 inside and P2 has J6E3, which adds up to 3,
        // with J6E4 left out.
        assertEquals(3, orderService.countEnterCar(P1).getData() + orderService.countEnterCar(P2).getData());
    }

    @Test
    void exitListCountAndDetail() {
        // J6X1 left 3600 s after it entered, which is the park time expected below.
        long left = order(jdbc, "J6X1", P1, "京J6X001", 1, now - 7200, now - 3600, 2);
        carInfo(jdbc, "J6X1", "j6/x1-in.jpg", "j6/x1-out.jpg");
        order(jdbc, "J6X2", P2, "京J6X002", 2, now - 600, now - 60, 4);
        // J6X3 has no exit time, so the exit list and count hold 2 rows.
        order(jdbc, "J6X3", P1, "京J6X003", 1, now - 600, null, 1);

        ObjectResponse<List<ExitCarDto>> list = orderService.getExitCarList(CODES, null, null, null, 1, 10, null, null, null);
        assertEquals(2, orderService.countExitCarList(CODES, null, null, null, 1, 10, null).getData().get("count"));
        // Newest exit first: J6X2 left 60 s ago, J6X1 3600 s ago.
        assertEquals(List.of("京J6X002", "京J6X001"), list.getData().stream().map(ExitCarDto::getPlateNumber).collect(Collectors.toList()));
        ExitCarDto dto = list.getData().get(1);
        assertEquals(left, dto.getId());
        // Exactly 3600 because both times come from the inserted columns, unlike the enter list,
        // which measures against the current clock.
        assertEquals(3600L, dto.getParkTime());
        // The '4.00' inserted by order() as paid_price.
        assertEquals("4.00", dto.getPaidPrice());
        assertEquals(ossService.getImageUrl("j6/x1-in.jpg"), dto.getEnterImg());
        assertEquals(ossService.getImageUrl("j6/x1-out.jpg"), dto.getExitImg());
        // PageHelper: one row a page
        assertEquals(1, orderService.getExitCarList(CODES, null, null, null, 2, 1, null, null, null).getData().size());

        // the detail of the record the list showed carries that record's id (the car-info row's id before the mend)
        ExitCarDto detail = orderService.getExitCarDetail("J6P1", (int) left).getData();
        assertEquals(left, detail.getId());
        assertEquals("J6X1", detail.getOrderNo());
        assertEquals(3600L, detail.getParkTime());
        assertEquals(ossService.getImageUrl("j6/x1-out.jpg"), detail.getExitImg());
        // The entry gate name comes from the car-info row inserted for J6X1.
        assertEquals("东门", detail.getEnterName());
    }

    /** The count takes "16001,16002," as ParkDao.selectByCodes returns it, the list the stripped form: with each filter they agree. */
    @Test
    void countsAgreeWithTheirListsUnderEachFilter() {
        // F1 entered 7200 s ago and left 6500 s ago; F2 entered 5000 s ago and left 100 s ago; F3
        // (type 2) is inside since 7000 s; F4 (type 1) since 100 s.
        order(jdbc, "J6F1", P1, "京J6F001", 1, now - 7200, now - 6500, 2);
        order(jdbc, "J6F2", P2, "京J6F002", 2, now - 5000, now - 100, 2);
        order(jdbc, "J6F3", P1, "京J6F003", 2, now - 7000, null, 1);
        order(jdbc, "J6F4", P2, "粤J6F004", 1, now - 100, null, 1);
        // F4 gets a made-plate row with reliability 60 and status 0.
        jdbc.update("INSERT INTO ice_made_plate (order_num, plate_reliability, status, create_time) VALUES ('J6F4', 60, 0, NOW())");
        // 6000 s ago: of the cars inside only F4 entered later, and of the exits only F2 left
        // later.
        Date since = new Date((now - 6000) * 1000L);

        // The two cars inside are F3 and F4.
        assertEnter(2, null, null, null);
        // Lower-case "j6f" still matches F4, the only car that entered since the cutoff.
        assertEnter(1, since, "j6f", null);           // entered since, plate upper-cased
        assertEnter(1, null, null, List.of(2));        // car type filter
        assertEnter(1, null, null, null, 1);           // reliability 1: an open made plate
        // F1 and F2 have left.
        assertExit(2, null, null);
        assertExit(1, since, null);                    // left since
        // Of the exits only F2 has car type 2.
        assertExit(1, null, List.of(2));
        // With no match, the list answers 404 while the count still returns a count of 0.
        assertEquals("404", orderService.getEnterCarList(CODES, null, null, "J6NONE", 1, 10, null, null).getCode());
        assertEquals(0, orderService.countEnterCarList(CODES, null, null, "J6NONE", 1, 10, null, null).getData().get("count"));

        // F4's full plate finds its row, whose open made plate gives reliability 1.
        EnterCarDto marked = orderService.getEnterCarList(CODES, null, null, "粤J6F004", 1, 10, null, null).getData().get(0);
        assertEquals(1, marked.getReliability());
    }

    @Test
    void alarmPlatesAndOrdersByParam() {
        // Three cars inside with made plates: A1 open and created now, A2 open and created two
        // days ago, A3 with status 1 and reliability 90.
        order(jdbc, "J6A1", P1, "京J6A001", 1, now - 600, null, 1);
        order(jdbc, "J6A2", P2, "京J6A002", 1, now - 600, null, 1);
        order(jdbc, "J6A3", P1, "京J6A003", 1, now - 600, null, 1);
        jdbc.update("INSERT INTO ice_made_plate (order_num, plate_reliability, status, create_time) VALUES"
                + " ('J6A1', 60, 0, NOW()), ('J6A2', 60, 0, NOW() - INTERVAL 2 DAY), ('J6A3', 90, 1, NOW())");

        List<EnterCarDto> alarms = orderService.getAlarmPlateList(CODES, null, null).getData();
        // A3 is left out, and A2 keeps its park P2 in the row.
        assertEquals(List.of("京J6A001", "京J6A002"), plates(alarms));
        assertEquals("车场J6P2", alarms.get(1).getParkName());
        // One day ago in milliseconds; A2's made plate is older, so only A1 remains.
        Date dayAgo = new Date(System.currentTimeMillis() - 86400_000L);
        assertEquals(List.of("J6A1"), orderService.getAlarmPlateList(CODES, dayAgo, null).getData().stream()
                .map(EnterCarDto::getOrderNum).collect(Collectors.toList()));
        // An empty code string gives an empty list, not an error code.
        assertEquals(Collections.emptyList(), orderService.getAlarmPlateList("", null, null).getData());

        // The same plate twice in P1: A4 left 3600 s ago, A5 left 60 s ago.
        order(jdbc, "J6A4", P1, "京J6A004", 1, now - 7200, now - 3600, 2);
        order(jdbc, "J6A5", P1, "京J6A004", 1, now - 600, now - 60, 2);
        // The window from now-4000 to now-3000 holds only A4's exit time (now-3600); A4 entered at
        // now-7200, outside it, and both of A5's times are later.
        List<OrderInfo> byExit = orderService.selectListByParam(P1, now - 4000, now - 3000, "京J6A004").getData();
        assertEquals(List.of("J6A4"), byExit.stream().map(OrderInfo::getOrderNum).collect(Collectors.toList()));
        // With no times, both orders of the plate in P1 are returned.
        assertEquals(2, orderService.selectListByParam(P1, null, null, "京J6A004").getData().size());
        // P2 has no order with this plate, so the answer is 404.
        assertEquals("404", orderService.selectListByParam(P2, null, null, "京J6A004").getCode());
    }

    /** searchCarInfo pages with MyBatis-Plus selectPage; a temporary car gets its pay status from the fee query. */
    @Test
    void searchCarInfoPagesAndQueriesTheFee() {
        // P1 gets a config row with data_collection 2 and isfree_afterpay 0, which the fee query
        // of the temporary car reads.
        jdbc.update("INSERT INTO ice_park_config (park_id, data_collection, isfree_afterpay) VALUES (?, 2, 0)", P1);
        for (int i = 1; i <= 3; i++) {
            // i=1 enters 600 s ago and is still inside (status 1); i=2 enters 1200 s ago and
            // leaves 600 s ago; i=3 enters 1800 s ago and leaves 900 s ago; all are type 2.
            order(jdbc, "J6S" + i, P1, "京J6S001", 2, now - 600L * i, i == 1 ? null : now - 300L * i, i == 1 ? 1 : 2);
            carInfo(jdbc, "J6S" + i, "j6/s" + i + ".jpg", null);
        }
        // J6S9 is a type-1 car that entered 5400 s ago with no payment row.
        order(jdbc, "J6S9", P1, "京J6S009", 1, now - 5400, null, 1);
        // An empty image key, which the response reports as a null enter image.
        carInfo(jdbc, "J6S9", "", null);

        // Page size 2 splits the three J6S001 rows into 2 on page 1 and 1 on page 2.
        ObjectResponse<List<SearchCarResponse>> page1 = orderService.searchCarInfo(search("京J6S001", 1, 2));
        ObjectResponse<List<SearchCarResponse>> page2 = orderService.searchCarInfo(search("京J6S001", 2, 2));
        assertEquals(2, page1.getData().size());
        assertEquals(1, page2.getData().size());
        List<SearchCarResponse> all = new ArrayList<>(page1.getData());
        all.addAll(page2.getData());
        // Compared as a set because the paging order is not checked, only that the two pages
        // together hold each row once.
        assertEquals(Set.of("J6S1", "J6S2", "J6S3"), all.stream().map(SearchCarResponse::getOrderNum).collect(Collectors.toSet()));
        for (SearchCarResponse month : all) {
            assertEquals(Integer.valueOf(1), month.getPayStatus());   // month card: no fee query, needs no payment
            assertEquals(Integer.valueOf(2), month.getCarType());
            // substring(3) of "J6S2" is "2", which rebuilds the key "j6/s2.jpg" inserted for that
            // order.
            assertEquals(ossService.getImageUrl("j6/s" + month.getOrderNum().substring(3) + ".jpg"), month.getEnterImage());
        }

        SearchCarResponse temporary = orderService.searchCarInfo(search("京J6S009", 1, 10)).getData().get(0);
        assertEquals("J6S9", temporary.getOrderNum());
        assertEquals(Integer.valueOf(2), temporary.getPayStatus()); // 2 hours unpaid
        assertNull(temporary.getEnterImage());

        // An unknown plate answers 404, and an unknown park code answers 402.
        assertEquals("404", orderService.searchCarInfo(search("京J6S404", 1, 10)).getCode());
        PageQuery<SearchCarRequest> unknownPark = search("京J6S001", 1, 10);
        unknownPark.getParam().setParkCode("J6NOPARK");
        assertEquals("402", orderService.searchCarInfo(unknownPark).getCode());
    }

    /**
     * Builds a query for park J6P1; current and size are the page number and page size passed on
     * to selectPage.
     */
    private static PageQuery<SearchCarRequest> search(String plate, long current, long size) {
        SearchCarRequest request = new SearchCarRequest();
        request.setParkCode("J6P1");
        request.setPlateNum(plate);
        PageQuery<SearchCarRequest> query = new PageQuery<>();
        query.setParam(request);
        query.setCurrent(current);
        query.setSize(size);
        return query;
    }

    private void assertEnter(int expected, Date start, String plate, List<Integer> types) {
        assertEnter(expected, start, plate, types, null);
    }

    /**
     * The count and the list must agree for the same filters; page size 10 is larger than any
     * fixture, so the list size equals the full count.
     */
    private void assertEnter(int expected, Date start, String plate, List<Integer> types, Integer reliability) {
        assertEquals(expected, orderService.countEnterCarList(CODES, start, null, plate, 1, 10, types, reliability).getData().get("count"));
        assertEquals(expected, orderService.getEnterCarList(CODES, start, null, plate, 1, 10, types, reliability).getData().size());
    }

    private void assertExit(int expected, Date start, List<Integer> types) {
        assertEquals(expected, orderService.countExitCarList(CODES, start, null, null, 1, 10, types).getData().get("count"));
        assertEquals(expected, orderService.getExitCarList(CODES, start, null, null, 1, 10, types, null, null).getData().size());
    }

    /**
     * Keeps the list order, so the assertions also check sorting.
     */
    private static List<String> plates(List<EnterCarDto> list) {
        return list.stream().map(EnterCarDto::getPlateNumber).collect(Collectors.toList());
    }
}
