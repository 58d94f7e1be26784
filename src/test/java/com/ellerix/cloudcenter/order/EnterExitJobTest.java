/*
 * Integration tests that drive five order services (camera entry, entry report, exit report,
 * simple exit and complete-order report) against a real database and Redis, then read the
 * resulting rows back with JdbcTemplate and check the push messages. Before all tests a listener
 * container subscribes to the push channel and appends every message body to a shared list. It
 * publishes a probe until the probe comes back, so no test starts before the subscription is live.
 * Before each test every row of parks 14000-14999 and of the merchant id is deleted and `now` is
 * reset. Each test then seeds parks, lanes, regions and cards through small insert helpers, calls
 * a service and asserts on columns, polling with await for effects that appear after the call
 * returns.
 */
package com.ellerix.cloudcenter.order;

import com.ellerix.cloudcenter.api.CarOrderEnterService;
import com.ellerix.cloudcenter.api.ComplateOrderService;
import com.ellerix.cloudcenter.api.OrderEnterService;
import com.ellerix.cloudcenter.api.OrderExitService;
import com.ellerix.cloudcenter.api.OrderSimpleExitService;
import com.ellerix.cloudcenter.api.request.CarEnterRequest;
import com.ellerix.cloudcenter.api.request.ComplateOrderRequest;
import com.ellerix.cloudcenter.api.request.EnterRequest;
import com.ellerix.cloudcenter.api.request.ExitCommonRequest;
import com.ellerix.cloudcenter.api.request.ExitRequest;
import com.ellerix.cloudcenter.api.request.SimpleExitRequest;
import com.ellerix.cloudcenter.domain.websocket.WebsocketPushData;
import com.ellerix.commonbase.DataChangeTools;
import com.ellerix.commonbase.domain.response.ObjectResponse;
import com.google.gson.Gson;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestInstance;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.data.redis.connection.RedisConnection;
import org.springframework.data.redis.connection.RedisConnectionFactory;
import org.springframework.data.redis.listener.ChannelTopic;
import org.springframework.data.redis.listener.RedisMessageListenerContainer;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.KeyHolder;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.sql.PreparedStatement;
import java.sql.Statement;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Supplier;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Checks camera entry, entry report, exit report, simple exit and complete-order report, called through their
 * API interfaces on rows of parks 14000-14999 (plates "?J4..."). The messages on Redis "parkToWebscoket" are read
 * by a real subscription.
 */
@SpringBootTest
@TestInstance(TestInstance.Lifecycle.PER_CLASS)
class EnterExitJobTest {

    /**
     * Both the listener and the probe use this name as it stands, so it must match the channel the
     * services publish on exactly.
     */
    private static final String CHANNEL = "parkToWebscoket";
    /**
     * SQL fragment appended directly after a column name in clean() and never bound as a
     * parameter. It limits every delete to park ids 14000..14999, which covers all the parks the
     * tests create (14001 to 14031).
     */
    private static final String PARKS = " BETWEEN 14000 AND 14999";
    /**
     * Used as the id of both the merchant user row and the park merchant row. The merchant user
     * table has no park column, so clean() removes it by this id.
     */
    private static final int MERCHANT = 14001;

    /**
     * The services are called directly as beans, so the tests exercise their logic and
     * transactions without any HTTP layer.
     */
    @Autowired
    private CarOrderEnterService carOrderEnterService;
    @Autowired
    private OrderEnterService orderEnterService;
    @Autowired
    private OrderExitService orderExitService;
    @Autowired
    private OrderSimpleExitService orderSimpleExitService;
    @Autowired
    private ComplateOrderService complateOrderService;
    /**
     * Seeds the rows each test needs and reads the results back. Several queries are built by
     * string concatenation around PARKS and order numbers.
     */
    @Autowired
    private JdbcTemplate jdbc;
    /**
     * Shared by the listener container and the short-lived probe connection in subscribe().
     */
    @Autowired
    private RedisConnectionFactory redisConnectionFactory;

    /**
     * Built by hand in subscribe() and destroyed in unsubscribe(). PER_CLASS lifecycle lets these
     * non-static methods run once per class, so one subscription serves every test.
     */
    private RedisMessageListenerContainer subscriber;
    /**
     * The listener thread appends while test threads iterate in awaitPush; CopyOnWriteArrayList
     * lets iteration run over a snapshot without ConcurrentModificationException. The list is
     * never cleared, so messages from earlier tests stay in it, and awaitPush tells them apart by
     * plate, park code and record type.
     */
    private final List<String> pushes = new CopyOnWriteArrayList<>();
    /**
     * Epoch seconds, reset before each test. Request builders and seeds use offsets from it, so
     * asserts can compare exact times such as now - 60.
     */
    private long now;

    @BeforeAll
    void subscribe() throws Exception {
        // The container is not a Spring bean here, so the connection factory must be set and
        // afterPropertiesSet called by hand before start().
        subscriber = new RedisMessageListenerContainer();
        subscriber.setConnectionFactory(redisConnectionFactory);
        // Bodies are decoded as UTF-8 because plates contain Chinese characters, and awaitPush
        // searches for plates as substrings of the decoded text.
        subscriber.addMessageListener((message, pattern) -> pushes.add(new String(message.getBody(), StandardCharsets.UTF_8)),
                new ChannelTopic(CHANNEL));
        subscriber.afterPropertiesSet();
        subscriber.start();
        // A separate connection is used for publishing, and try-with-resources closes it once the
        // probe is seen.
        try (RedisConnection connection = redisConnectionFactory.getConnection()) {
            // The probe is published again on each poll because a message sent before the
            // subscription becomes active is lost. The loop ends only once the probe has arrived,
            // or it fails after await's 10-second limit.
            await(() -> {
                connection.publish(CHANNEL.getBytes(StandardCharsets.UTF_8), "j4-probe".getBytes(StandardCharsets.UTF_8));
                return pushes.contains("j4-probe");
            });
        }
    }

    @AfterAll
    void unsubscribe() throws Exception {
        // Stops the listener and releases its subscription connection after the last test.
        subscriber.destroy();
    }

    @BeforeEach
    void clean() {
        // Integer division truncates to whole seconds, for example 12345999 ms gives 12345. Enter
        // and exit times in the requests are in seconds.
        now = System.currentTimeMillis() / 1000;
        // Collects order numbers of both master and son orders in the park range. The car-info
        // tables below are matched by order number rather than by park id.
        String orderNums = "SELECT order_num FROM ice_order_info WHERE park_id" + PARKS
                + " UNION SELECT order_num FROM ice_order_son_info WHERE park_id" + PARKS;
        // Child rows go first: the subqueries read ice_order_info and ice_order_son_info, which
        // the loop below empties, and deleting the parents earlier would leave these rows
        // unmatched.
        jdbc.update("DELETE FROM ice_order_car_info WHERE order_num IN (" + orderNums + ")");
        // Son car rows are matched either by order number or by the id of a son order in range, so
        // rows linked by only one of the two are still removed.
        jdbc.update("DELETE FROM ice_order_son_car_info WHERE order_num IN (" + orderNums + ")"
                + " OR order_son_id IN (SELECT id FROM ice_order_son_info WHERE park_id" + PARKS + ")");
        // Plate rows are removed through their parent card ids before the loop deletes
        // ice_month_info and ice_vip_info.
        jdbc.update("DELETE FROM ice_month_plate WHERE month_id IN (SELECT id FROM ice_month_info WHERE park_id" + PARKS + ")");
        jdbc.update("DELETE FROM ice_vip_plate WHERE vip_id IN (SELECT id FROM ice_vip_info WHERE park_id" + PARKS + ")");
        // Every table here carries park_id, so one loop removes each test's seeded and written
        // rows for the range.
        for (String table : new String[]{"ice_order_son_info", "ice_order_info", "ice_order_pay", "ice_order_discount",
                "ice_merchant_discount", "ice_park_merchant", "ice_park_config", "ice_park_freespace", "ice_park_inoutdevice",
                "ice_park_region", "ice_park_visit", "ice_channel_alarm", "ice_storedcard", "ice_month_info", "ice_vip_info",
                "ice_vip_type"}) {
            // Plain string concatenation is fine here because both the table name and PARKS are
            // constants of this class.
            jdbc.update("DELETE FROM " + table + " WHERE park_id" + PARKS);
        }
        jdbc.update("DELETE FROM ice_merchant_user WHERE id = ?", MERCHANT);
        // The park table is keyed by id rather than park_id, so it is deleted by its own statement
        // and last.
        jdbc.update("DELETE FROM ice_park WHERE id" + PARKS);
    }

    // ---- camera entry (CarOrderEnterService.enter) ----

    @Test
    void cameraEntryWritesOrderTakesSpaceAndNotifies() {
        // The park starts with 10 free spaces out of 20. The lane has no region, is not a master
        // lane and has fuzzy matching off.
        park(14001, 0, 10);
        lane(14001, "J4IN", null, 0, 0);
        alarm(14001, "J4IN");

        // The enter time is 60 seconds before now. The response code is compared as the string
        // "200".
        ObjectResponse<Map<String, Object>> res = carOrderEnterService.enter(camera(14001, "J4IN", "京J4A001", now - 60));

        assertEquals("200", res.getCode());
        String orderNum = (String) res.getData().get("orderNum");
        assertEquals(false, res.getData().get("isFull"));
        // One entry takes one space, 10 - 1 = 9, both in the response and in ice_park_freespace
        // (checked at 149).
        assertEquals(9, res.getData().get("freeSpace"));
        Map<String, Object> order = order(orderNum);
        assertEquals("京J4A001", order.get("plate_num"));
        // plate_num2 is expected to be the plate without its first character: "京J4A001" gives
        // "J4A001".
        assertEquals("J4A001", order.get("plate_num2"));
        assertEquals(1, num(order.get("type")));
        assertEquals(1, num(order.get("service_status")));
        assertEquals(now - 60, num(order.get("enter_time")));
        Map<String, Object> car = carInfo(orderNum);
        assertEquals("J4IN", car.get("enter_channel_id"));
        assertEquals("入口J4IN", car.get("enter_no"));
        // A camera entry stores the image name exactly as sent, unlike the entry report, whose
        // image is expected under a dated park path (290).
        assertEquals("big.jpg", car.get("enter_image"));
        assertEquals("蓝色", car.get("plate_color"));
        assertEquals(9, freeSpace(14001));

        // Record type 1 selects entry messages. The entry time in the push is an int, hence the
        // cast of the seconds value below.
        WebsocketPushData push = awaitPush(14001, "京J4A001", 1);
        assertEquals(orderNum, push.getOrderNum());
        assertEquals((int) (now - 60), push.getEnterTime());
        assertEquals("J4IN", push.getChannelId());
        assertEquals(1, push.getOpened());
        assertEquals(1, push.getAllow());
        // The alarm row was seeded with status 0 and is expected to become 1. It is polled because
        // the update may land after enter() returns.
        awaitEquals(1, () -> alarmStatus(14001, "J4IN"));
    }

    @Test
    void cameraEntryJudgesMonthVipVisitorAndStoreCardPlates() {
        // One park with one lane and four plates, each registered as a different kind of card.
        // Each plate gets its own camera entry, and the written order type is checked.
        park(14001, 0, 10);
        lane(14001, "J4IN", null, 0, 0);
        monthCard(14001, "京J4B002");
        // The VIP type amount is stored as the string '0'. The VIP validity window runs from a day
        // before now to a day after.
        long vipType = insert("INSERT INTO ice_vip_type (park_id, name, type, amount) VALUES (?, '金卡', 1, '0')", 14001);
        long vip = insert("INSERT INTO ice_vip_info (park_id, vip_type_id, start_time, end_time) VALUES (?, ?, ?, ?)",
                14001, vipType, ts(now - 86400), ts(now + 86400));
        insert("INSERT INTO ice_vip_plate (vip_id, plate_num) VALUES (?, '京J4B003')", vip);
        // The visit covers now ± one hour with check_status 1 and visit_status 1. After entry,
        // visit_status is expected to become 2 and the visit is expected to point at the visitor's
        // order.
        long visit = insert("INSERT INTO ice_park_visit (park_id, plate_nums, start_time, end_time, check_status, visit_status)"
                + " VALUES (?, '京J4B004', ?, ?, 1, 1)", 14001, ts(now - 3600), ts(now + 3600));
        insert("INSERT INTO ice_storedcard (park_id, cards_num, plate_num, balance, start_time, end_time, status)"
                + " VALUES (?, 'J4CARD', '京J4B005', 100, ?, ?, 1)", 14001, ts(now - 86400), ts(now + 86400));

        String month = enterCamera(14001, "J4IN", "京J4B002");
        String vipOrder = enterCamera(14001, "J4IN", "京J4B003");
        String visitor = enterCamera(14001, "J4IN", "京J4B004");
        String store = enterCamera(14001, "J4IN", "京J4B005");

        assertEquals(2, num(order(month).get("type")));
        assertEquals(3, num(order(vipOrder).get("type")));
        assertEquals("金卡", order(vipOrder).get("car_desc"));
        assertEquals(4, num(order(visitor).get("type")));
        assertEquals(5, num(order(store).get("type")));
        // the month car does not count against the spaces (isCardcount 0), the three others do
        assertEquals(7, freeSpace(14001));
        // Polled because the visit row may be updated after the camera entry call returns.
        awaitEquals(2, () -> num(jdbc.queryForObject("SELECT visit_status FROM ice_park_visit WHERE id = ?", Integer.class, visit)));
        assertEquals(visitor, jdbc.queryForObject("SELECT order_num FROM ice_park_visit WHERE id = ?", String.class, visit));
    }

    @Test
    void cameraEntryCorrectsMisreadPlateToMonthCard() {
        // The lane has fuzzy matching on (is_open_vaguetype 1, vaguetype 1).
        park(14001, 0, 10);
        lane(14001, "J4FZ", null, 0, 1);
        monthCard(14001, "京J4C001");

        // The sent plate "京J4C0X1" differs from the month card plate "京J4C001" in one character.
        // The order is expected to carry the month plate and month type 2.
        String orderNum = enterCamera(14001, "J4FZ", "京J4C0X1");

        Map<String, Object> order = order(orderNum);
        assertEquals("京J4C001", order.get("plate_num"));
        assertEquals(2, num(order.get("type")));
    }

    @Test
    void cameraRepeatEntryClosesInParkOrderAndStaleReportWritesNothing() {
        // Two parks each with a J4IN lane, to show that closing an in-park order applies only
        // within one park.
        park(14001, 0, 10);
        lane(14001, "J4IN", null, 0, 0);
        park(14002, 0, 10);
        lane(14002, "J4IN", null, 0, 0);
        // The same plate enters the other park first and must stay at status 1 after the entries
        // below.
        String elsewhere = enter(14002, "京J4D001", now - 700);

        String first = enter(14001, "京J4D001", now - 600);
        // same car, first character read differently: the in-park order is closed, no second space is taken
        String second = enter(14001, "沪J4D001", now - 300);
        // The earlier in-park order is expected to move to service_status 3 and the newer one to
        // stay at 1.
        assertEquals(3, num(order(first).get("service_status")));
        assertEquals(1, num(order(second).get("service_status")));
        assertEquals(1, num(order(elsewhere).get("service_status")), "the same plate in another park");
        // Two entries of the same car at 14001 take only one space: 10 - 1 = 9.
        assertEquals(9, freeSpace(14001));

        // a report older than the in-park entry writes no order and takes no space
        enter(14001, "京J4D001", now - 900);
        assertEquals(2, count("SELECT COUNT(*) FROM ice_order_info WHERE park_id = 14001"));
        assertEquals(9, freeSpace(14001));
    }

    @Test
    void cameraEntryReportsFullParkAndNeverGoesBelowZero() {
        // The park starts with 6 free spaces. The full threshold below is 5, so one entry reaches
        // it.
        park(14001, 0, 6);
        lane(14001, "J4IN", null, 0, 0);
        // Turns on forbid-on-full with full_emptynum 5. After one entry the count is 6 - 1 = 5,
        // and isFull is expected to be true at that point.
        jdbc.update("UPDATE ice_park_config SET is_full_forbidenter = 1, full_emptynum = 5 WHERE park_id = 14001");

        ObjectResponse<Map<String, Object>> res = carOrderEnterService.enter(camera(14001, "J4IN", "京J4G001", now - 60));
        assertEquals(true, res.getData().get("isFull"));
        assertEquals(5, res.getData().get("freeSpace"));

        // Forces the count to 0 before a second entry. It is expected to stay 0 rather than go to
        // -1, in both the response and the table.
        jdbc.update("UPDATE ice_park_freespace SET free_space = 0 WHERE park_id = 14001");
        res = carOrderEnterService.enter(camera(14001, "J4IN", "京J4G002", now - 30));
        assertEquals(0, res.getData().get("freeSpace"));
        assertEquals(0, freeSpace(14001));
    }

    @Test
    void cameraEntryAtMasterAndSubRegionChannelsWritesMasterAndSonOrders() {
        // is_interior 1 marks a park with nested regions. The outer region is top-level (father 0)
        // and the inner region is its child.
        park(14005, 1, 10);
        long outer = region(14005, 0);
        long inner = region(14005, outer);
        // J4M is the master lane of the outer region, and J4S is an ordinary lane of the inner
        // region.
        lane(14005, "J4M", outer, 1, 0);
        lane(14005, "J4S", inner, 0, 0);

        // The returned order number is ignored. The master order is looked up by plate so that
        // region_id and has_son can be checked.
        enterCamera(14005, "J4M", "京J4F001");
        Map<String, Object> master = orderByPlate(14005, "京J4F001");
        // Column values pass through num because the driver may return any Number type for them.
        assertEquals(outer, num(master.get("region_id")));
        assertEquals(0, num(master.get("has_son")));

        // The same plate at the inner lane is expected to set has_son on the master and to add a
        // son order that shares the master's order number and records the inner region.
        carOrderEnterService.enter(camera(14005, "J4S", "京J4F001", now - 10));
        assertEquals(1, num(orderByPlate(14005, "京J4F001").get("has_son")));
        Map<String, Object> son = jdbc.queryForMap("SELECT * FROM ice_order_son_info WHERE park_id = 14005 AND plate_num = '京J4F001'");
        assertEquals(master.get("order_num"), son.get("order_num"));
        assertEquals(inner, num(son.get("region_id")));
        // The son's car row is found by son id and is expected to record the inner lane as its
        // entry channel.
        assertEquals("J4S", jdbc.queryForObject("SELECT enter_channel_id FROM ice_order_son_car_info WHERE order_son_id = ?",
                String.class, son.get("id")));

        // a car seen first at the sub-region gets a master order of the outer region as well
        carOrderEnterService.enter(camera(14005, "J4S", "京J4F002", now - 5));
        Map<String, Object> added = orderByPlate(14005, "京J4F002");
        // The master order created for a car first seen in the sub-region carries the outer region
        // and has_son 1.
        assertEquals(outer, num(added.get("region_id")));
        assertEquals(1, num(added.get("has_son")));
        assertEquals(added.get("order_num"), jdbc.queryForObject(
                "SELECT order_num FROM ice_order_son_info WHERE park_id = 14005 AND plate_num = '京J4F002'", String.class));
    }

    // ---- entry report (OrderEnterService.enter) ----

    @Test
    void entryReportWritesMasterOrderAndNotifies() {
        // Park 14006 with one plain lane and an alarm row at status 0 for that lane.
        park(14006, 0, 10);
        lane(14006, "J4IN", null, 0, 0);
        alarm(14006, "J4IN");

        // Unlike the camera entry, the entry report takes the park code as a second argument. The
        // lane's orderId "J4L1" is stored as local_order_num and echoed back as orderId.
        ObjectResponse<Map<String, Object>> res = orderEnterService.enter(entry(14006, "J4L1", "京J4E001", "J4IN", now - 120), code(14006));

        assertEquals("200", res.getCode());
        assertEquals("J4L1", res.getData().get("orderId"));
        String orderNum = (String) res.getData().get("orderNum");
        Map<String, Object> order = order(orderNum);
        assertEquals("J4L1", order.get("local_order_num"));
        assertEquals("京J4E001", order.get("plate_num"));
        assertEquals(1, num(order.get("service_status")));
        Map<String, Object> car = carInfo(orderNum);
        assertEquals("入口J4IN", car.get("enter_no"));
        // imagePath rebuilds the expected stored path from the park code, the current yyyyMM/dd
        // directory and the file name sent.
        assertEquals(imagePath(14006, "in.jpg"), car.get("enter_image"));
        WebsocketPushData push = awaitPush(14006, "京J4E001", 1);
        assertEquals(orderNum, push.getOrderNum());
        assertEquals("入口J4IN", push.getEnterNo());
        // Asserted without polling here, whereas the camera entry test at 157 polls for the same
        // change.
        assertEquals(1, alarmStatus(14006, "J4IN"));
    }

    @Test
    void entryReportRejectsUnknownChannelAndRepeatedOrderIdAndClosesSamePlate() {
        park(14006, 0, 10);
        lane(14006, "J4IN", null, 0, 0);

        // An unknown channel code gives "402", and the count confirms that no order was written.
        assertEquals("402", orderEnterService.enter(entry(14006, "J4L2", "京J4E002", "J4XX", now - 300), code(14006)).getCode());
        assertEquals(0, count("SELECT COUNT(*) FROM ice_order_info WHERE park_id = 14006"));

        // The first report with local id J4L2 succeeds. Repeating the same local id then gives
        // "405" even with a later time.
        String first = (String) orderEnterService.enter(entry(14006, "J4L2", "京J4E002", "J4IN", now - 300), code(14006))
                .getData().get("orderNum");
        assertEquals("405", orderEnterService.enter(entry(14006, "J4L2", "京J4E002", "J4IN", now - 200), code(14006)).getCode());

        // A new local id with a plate that differs only in its first character is expected to
        // close the first order (status 3).
        String second = (String) orderEnterService.enter(entry(14006, "J4L3", "沪J4E002", "J4IN", now - 100), code(14006))
                .getData().get("orderNum");
        assertEquals(3, num(order(first).get("service_status")));
        assertEquals(1, num(order(second).get("service_status")));
    }

    @Test
    void entryReportAtSubRegionWritesSonOrderSharingTheMasterNumber() {
        park(14007, 1, 10);
        long outer = region(14007, 0);
        long inner = region(14007, outer);
        // The outer region has master lane J4M, and the inner region has entry lane J4SI.
        lane(14007, "J4M", outer, 1, 0);
        lane(14007, "J4SI", inner, 0, 0);

        String masterNum = (String) orderEnterService.enter(entry(14007, "J4L4", "京J4H001", "J4M", now - 600), code(14007))
                .getData().get("orderNum");
        assertEquals(outer, num(order(masterNum).get("region_id")));

        // The same local id "J4L4" reported at the inner lane is not rejected as a repeat, unlike
        // the case at 307. It adds a son order, and the response carries the master's order
        // number.
        ObjectResponse<Map<String, Object>> res = orderEnterService.enter(entry(14007, "J4L4", "京J4H001", "J4SI", now - 300), code(14007));

        assertEquals(masterNum, res.getData().get("orderNum"));
        assertEquals(1, num(order(masterNum).get("has_son")));
        Map<String, Object> son = jdbc.queryForMap("SELECT * FROM ice_order_son_info WHERE park_id = 14007 AND local_order_num = 'J4L4'");
        assertEquals(masterNum, son.get("order_num"));
        assertEquals(inner, num(son.get("region_id")));
        // The son order gets its own service_status of 1, and its car row records the inner entry
        // lane.
        assertEquals(1, num(son.get("service_status")));
        assertEquals("J4SI", jdbc.queryForObject("SELECT enter_channel_id FROM ice_order_son_car_info WHERE order_son_id = ?",
                String.class, son.get("id")));
    }

    // ---- exit report (OrderExitService.exit, ExitPayDealServiceImpl) ----

    @Test
    void exitReportClosesOrderRecordsPaymentAndNotifies() {
        // Separate entry and exit lanes, with an alarm row on the exit lane only.
        park(14010, 0, 10);
        lane(14010, "J4IN", null, 0, 0);
        lane(14010, "J4OUT", null, 0, 0);
        alarm(14010, "J4OUT");
        String orderNum = enterReport(14010, "J4L10", "京J4K001", "J4IN", now - 3600);

        // exitRequest defaults to exit at now with amounts 10.00 total, 8.00 paid and 2.00
        // discount, and operator "j4op".
        ExitRequest exit = exitRequest(14010, "J4L10", "京J4K001", "J4OUT");
        // One paid record of 8.00 with no discount. Its trade number is used below to find the
        // payment row.
        exit.setPaidInfo(Collections.singletonList(paid("J4T1001", "8.00", "0.00")));
        ObjectResponse res = orderExitService.exit(exit, code(14010));

        assertEquals("200", res.getCode());
        Map<String, Object> order = order(orderNum);
        assertEquals(2, num(order.get("service_status")));
        assertEquals(now, num(order.get("exit_time")));
        // Amounts are stored as the strings sent, with two decimals kept.
        assertEquals("10.00", order.get("total_price"));
        assertEquals("8.00", order.get("paid_price"));
        assertEquals("2.00", order.get("discount_price"));
        Map<String, Object> car = carInfo(orderNum);
        // exit_no takes the lane's name, which lane() builds as "入口" plus the code for every lane,
        // exit lanes included.
        assertEquals("入口J4OUT", car.get("exit_no"));
        assertEquals("J4OUT", car.get("exit_channel_id"));
        assertEquals(imagePath(14010, "out.jpg"), car.get("exit_image"));
        Map<String, Object> pay = jdbc.queryForMap("SELECT * FROM ice_order_pay WHERE trade_no = 'J4T1001'");
        assertEquals(orderNum, pay.get("order_num"));
        assertEquals("8.00", pay.get("paid_price"));
        // The payment row is found by trade number, belongs to the order and is expected to have
        // pay_status 2.
        assertEquals(2, num(pay.get("pay_status")));

        // Record type 2 selects exit messages. Enter and exit times in the push are whole seconds
        // as ints.
        WebsocketPushData push = awaitPush(14010, "京J4K001", 2);
        assertEquals(orderNum, push.getOrderNum());
        assertEquals((int) (now - 3600), push.getEnterTime());
        assertEquals((int) now, push.getExitTime());
        assertEquals("入口J4OUT", push.getExitNo());
        awaitEquals(1, () -> alarmStatus(14010, "J4OUT"));
    }

    @Test
    void exitReportRejectsRepeatAndUnknownChannelAndMarksExceptionExit() {
        park(14010, 0, 10);
        lane(14010, "J4OUT", null, 0, 0);
        // Both orders are entered through the only lane, J4OUT, which is then also used for the
        // exits.
        String normal = enterReport(14010, "J4L11", "京J4K002", "J4OUT", now - 3600);
        String escaped = enterReport(14010, "J4L12", "京J4K003", "J4OUT", now - 3600);

        // An unknown channel gives "402" and leaves the order at status 1.
        assertEquals("402", orderExitService.exit(exitRequest(14010, "J4L11", "京J4K002", "J4XX"), code(14010)).getCode());
        assertEquals(1, num(order(normal).get("service_status")));
        assertEquals("200", orderExitService.exit(exitRequest(14010, "J4L11", "京J4K002", "J4OUT"), code(14010)).getCode());
        // A second exit for an order already closed, one minute later, gives "405", and exit_time
        // stays at the first value.
        ExitRequest again = exitRequest(14010, "J4L11", "京J4K002", "J4OUT");
        again.setExitTime(now + 60);
        assertEquals("405", orderExitService.exit(again, code(14010)).getCode());
        assertEquals(now, num(order(normal).get("exit_time")));
        // no order with this local id: answered as success, nothing written
        assertEquals("200", orderExitService.exit(exitRequest(14010, "J4L19", "京J4K009", "J4OUT"), code(14010)).getCode());

        // Exception exit flag 1 with reason 2. The order is expected at service_status 4 with
        // odd_status 2.
        ExitRequest exception = exitRequest(14010, "J4L12", "京J4K003", "J4OUT");
        exception.setIsExceptionExit(1);
        exception.setExceptionReason(2);
        orderExitService.exit(exception, code(14010));
        assertEquals(4, num(order(escaped).get("service_status")));
        assertEquals(2, num(order(escaped).get("odd_status")));
    }

    @Test
    void exitPaidInfoSkipsKnownTradesUsesDiscountsAndFailsWhenMerchantCannotPay() {
        park(14010, 0, 10);
        lane(14010, "J4OUT", null, 0, 0);
        String first = enterReport(14010, "J4L13", "京J4K004", "J4OUT", now - 3600);
        String second = enterReport(14010, "J4L14", "京J4K005", "J4OUT", now - 3600);
        // A payment already recorded for trade J4T1301 on the first order.
        insert("INSERT INTO ice_order_pay (order_num, park_id, trade_no, total_price, paid_price, discount_price, pay_status)"
                + " VALUES (?, 14010, 'J4T1301', '3.00', '3.00', '0.00', 2)", first);
        // An unused (status 0) discount of amount '2' on the first order. `from` is quoted because
        // FROM is an SQL keyword.
        long discount = insert("INSERT INTO ice_order_discount (order_num, park_id, type, amount, discount_no, `from`, status)"
                + " VALUES (?, 14010, 2, '2', 'J4D1301', 2, 0)", first);

        ExitRequest exit = exitRequest(14010, "J4L13", "京J4K004", "J4OUT");
        // Two paid records: the trade already on file and a new one of 6.00 carrying 2.00
        // discount.
        exit.setPaidInfo(Arrays.asList(paid("J4T1301", "3.00", "0.00"), paid("J4T1302", "6.00", "2.00")));
        assertEquals("200", orderExitService.exit(exit, code(14010)).getCode());
        // The known trade is not written a second time, and the new trade is recorded under the
        // first order.
        assertEquals(1, count("SELECT COUNT(*) FROM ice_order_pay WHERE trade_no = 'J4T1301'"));
        assertEquals(first, jdbc.queryForObject("SELECT order_num FROM ice_order_pay WHERE trade_no = 'J4T1302'", String.class));
        // The unused discount is expected to be marked used (status 1) and tied to the new trade
        // J4T1302.
        Map<String, Object> used = jdbc.queryForMap("SELECT * FROM ice_order_discount WHERE id = ?", discount);
        assertEquals(1, num(used.get("status")));
        assertEquals("J4T1302", used.get("trade_no"));

        // a merchant discount deducted on payment, the merchant having no balance account: "500"
        long merchantDiscount = insert("INSERT INTO ice_merchant_discount (park_id, merchant_id, type, deduct_type) VALUES (14010, ?, 3, 1)", MERCHANT);
        insert("INSERT INTO ice_order_discount (order_num, park_id, type, amount, discount_no, `from`, merchant_dis_id, merchant_id, status)"
                + " VALUES (?, 14010, 1, '2', 'J4D1401', 1, ?, ?, 0)", second, merchantDiscount, MERCHANT);
        ExitRequest failing = exitRequest(14010, "J4L14", "京J4K005", "J4OUT");
        failing.setPaidInfo(Collections.singletonList(paid("J4T1401", "6.00", "2.00")));
        // "500" is expected. The discount stays at status 0 and no payment row exists, so the same
        // report can be sent again.
        assertEquals("500", orderExitService.exit(failing, code(14010)).getCode());
        assertEquals(0, num(jdbc.queryForObject("SELECT status FROM ice_order_discount WHERE discount_no = 'J4D1401'", Integer.class)));
        assertEquals(0, count("SELECT COUNT(*) FROM ice_order_pay WHERE trade_no = 'J4T1401'"), "left for a resend");
    }

    @Test
    void exitAtSubRegionThenParkAddsAmountsToMasterAndClosesVisit() {
        park(14011, 1, 10);
        long outer = region(14011, 0);
        long inner = region(14011, outer);
        lane(14011, "J4M", outer, 1, 0);
        lane(14011, "J4SI", inner, 0, 0);
        lane(14011, "J4SO", inner, 0, 0);
        // The visit already has visit_status 2 and covers now - 2 h to now + 1 h. The exit inside
        // the sub-region is expected to move it to 3.
        long visit = insert("INSERT INTO ice_park_visit (park_id, plate_nums, start_time, end_time, check_status, visit_status)"
                + " VALUES (?, '京J4K006', ?, ?, 1, 2)", 14011, ts(now - 7200), ts(now + 3600));
        // Master entry at J4M, then a son entry at J4SI under the same local id J4L15.
        String orderNum = enterReport(14011, "J4L15", "京J4K006", "J4M", now - 3600);
        orderEnterService.enter(entry(14011, "J4L15", "京J4K006", "J4SI", now - 1800), code(14011));
        // The master total is preset to 5.00 so that the son exit's amount can be seen being
        // added.
        jdbc.update("UPDATE ice_order_info SET total_price = '5.00' WHERE order_num = ?", orderNum);

        // The son exit is at inner exit lane J4SO, ten minutes ago, with total 3.00.
        ExitRequest sonExit = exitRequest(14011, "J4L15", "京J4K006", "J4SO");
        sonExit.setExitTime(now - 600);
        sonExit.setTotalAmount("3.00");
        assertEquals("200", orderExitService.exit(sonExit, code(14011)).getCode());
        Map<String, Object> son = jdbc.queryForMap("SELECT * FROM ice_order_son_info WHERE park_id = 14011 AND region_id = ?", inner);
        assertEquals(2, num(son.get("service_status")));
        assertEquals(now - 600, num(son.get("exit_time")));
        assertEquals("J4SO", jdbc.queryForObject("SELECT exit_channel_id FROM ice_order_son_car_info WHERE order_son_id = ?",
                String.class, son.get("id")));
        // 5.00 + 3.00 = 8.00 on the master after the son exit.
        assertEquals("8.00", order(orderNum).get("total_price"));
        assertEquals(3, num(jdbc.queryForObject("SELECT visit_status FROM ice_park_visit WHERE id = ?", Integer.class, visit)));

        // The park exit at the master lane adds 2.00: 8.00 + 2.00 = 10.00. It closes the master
        // and writes exactly one son row for the outer region.
        ExitRequest parkExit = exitRequest(14011, "J4L15", "京J4K006", "J4M");
        parkExit.setTotalAmount("2.00");
        assertEquals("200", orderExitService.exit(parkExit, code(14011)).getCode());
        assertEquals(2, num(order(orderNum).get("service_status")));
        assertEquals("10.00", order(orderNum).get("total_price"));
        assertEquals(1, count("SELECT COUNT(*) FROM ice_order_son_info WHERE park_id = 14011 AND region_id = " + outer));

        // an exit after an exception exit at the park takes its place: amounts and the park region's son rows once
        String escaped = enterReport(14011, "J4L16", "京J4K007", "J4M", now - 3600);
        orderEnterService.enter(entry(14011, "J4L16", "京J4K007", "J4SI", now - 1800), code(14011));
        ExitRequest exception = exitRequest(14011, "J4L16", "京J4K007", "J4M");
        exception.setIsExceptionExit(1);
        exception.setTotalAmount("4.00");
        // The exception exit reports 4.00 and the normal exit after it reports 2.00. The final
        // master total is 2.00, not 6.00, so the later exit replaces the exception exit's amounts
        // rather than adding to them.
        assertEquals("200", orderExitService.exit(exception, code(14011)).getCode());
        ExitRequest later = exitRequest(14011, "J4L16", "京J4K007", "J4M");
        later.setTotalAmount("2.00");
        assertEquals("200", orderExitService.exit(later, code(14011)).getCode());
        assertEquals("2.00", order(escaped).get("total_price"));
        // Exactly one son car row for the outer region under J4L16, although two exits were
        // reported at the master lane.
        assertEquals(1, count("SELECT COUNT(*) FROM ice_order_son_car_info c JOIN ice_order_son_info s ON s.id = c.order_son_id"
                + " WHERE s.local_order_num = 'J4L16' AND s.region_id = " + outer));
    }

    // ---- simple exit (OrderSimpleExitService.exit, OrderPayServiceImpl.useDiscount) ----

    @Test
    void simpleExitReconcilesPaymentUsesMerchantDiscountAndNotifies() {
        // Park 14020 with entry and exit lanes and an alarm on the exit lane.
        park(14020, 0, 10);
        lane(14020, "J4IN", null, 0, 0);
        lane(14020, "J4OUT", null, 0, 0);
        alarm(14020, "J4OUT");
        String orderNum = enterReport(14020, "J4L20", "京J4M001", "J4IN", now - 3600);
        // An existing payment of total 5.00, paid 4.00 and discount 1.00, paid half an hour ago.
        // The simple exit reconciles against these figures.
        insert("INSERT INTO ice_order_pay (order_num, park_id, trade_no, total_price, paid_price, discount_price, pay_status, pay_time)"
                + " VALUES (?, 14020, 'J4T2000', '5.00', '4.00', '1.00', 2, ?)", orderNum, now - 1800);
        // A merchant discount deducted on payment, a merchant user with balance 100 and a park
        // merchant with 5 spaces, and an unused order discount of 2 from that merchant.
        long merchantDiscount = insert("INSERT INTO ice_merchant_discount (park_id, merchant_id, type, deduct_type) VALUES (14020, ?, 3, 1)", MERCHANT);
        jdbc.update("INSERT INTO ice_merchant_user (id, balance) VALUES (?, 100)", MERCHANT);
        jdbc.update("INSERT INTO ice_park_merchant (id, park_id, name, space_num) VALUES (?, 14020, 'J4商户', 5)", MERCHANT);
        long discount = insert("INSERT INTO ice_order_discount (order_num, park_id, type, amount, discount_no, `from`, merchant_dis_id, merchant_id, status)"
                + " VALUES (?, 14020, 1, '2', 'J4D2001', 1, ?, ?, 0)", orderNum, merchantDiscount, MERCHANT);

        // The lane reports total 15, paid 12 and discount 3.
        ObjectResponse res = orderSimpleExitService.exit(simpleExit(14020, "J4L20", "京J4M001", "15", "12", "3"), code(14020));

        assertEquals("200", res.getCode());
        Map<String, Object> order = order(orderNum);
        assertEquals(2, num(order.get("service_status")));
        assertEquals(now, num(order.get("exit_time")));
        assertEquals("J4OUT", carInfo(orderNum).get("exit_channel_id"));
        // the gap between the lane's figures and the recorded payment: total 15 - 5, discount 3 - 1, paid 10 - 2
        Map<String, Object> pay = jdbc.queryForMap("SELECT * FROM ice_order_pay WHERE order_num = ? AND trade_no <> 'J4T2000'", orderNum);
        // These amounts are expected with one decimal ("10.0"), unlike the two-decimal strings of
        // the exit report.
        assertEquals("10.0", pay.get("total_price"));
        assertEquals("2.0", pay.get("discount_price"));
        assertEquals("8.0", pay.get("paid_price"));
        // last_pay_time is expected to be copied from the seeded payment's pay_time, now - 1800.
        assertEquals(now - 1800, num(pay.get("last_pay_time")));
        assertEquals("入口J4OUT", pay.get("pay_terminal"));
        Map<String, Object> used = jdbc.queryForMap("SELECT * FROM ice_order_discount WHERE id = ?", discount);
        // The merchant discount is marked used and tied to the new trade number.
        assertEquals(1, num(used.get("status")));
        assertEquals(pay.get("trade_no"), used.get("trade_no"));
        // Balance 100 - 2 = 98. compareTo ignores scale, so 98 and 98.00 both pass.
        assertEquals(0, new BigDecimal("98").compareTo(
                jdbc.queryForObject("SELECT balance FROM ice_merchant_user WHERE id = ?", BigDecimal.class, MERCHANT)));
        // The park merchant's space_num goes from 5 to 6.
        assertEquals(6, num(jdbc.queryForObject("SELECT space_num FROM ice_park_merchant WHERE id = ?", Integer.class, MERCHANT)));

        WebsocketPushData push = awaitPush(14020, "京J4M001", 2);
        assertEquals(orderNum, push.getOrderNum());
        assertEquals((int) (now - 3600), push.getEnterTime());
        // No polling for the alarm here, unlike the exit report test at 374.
        assertEquals(1, alarmStatus(14020, "J4OUT"));
    }

    @Test
    void simpleExitWritesNoPaymentWithoutGapAndRejectsBadRequests() {
        park(14020, 0, 10);
        lane(14020, "J4OUT", null, 0, 0);
        // Two orders on the same park. The second already has a seeded payment of 5.00 that covers
        // its total.
        String unbalanced = enterReport(14020, "J4L21", "京J4M002", "J4OUT", now - 3600);
        String covered = enterReport(14020, "J4L22", "京J4M003", "J4OUT", now - 3600);
        insert("INSERT INTO ice_order_pay (order_num, park_id, trade_no, total_price, paid_price, discount_price, pay_status)"
                + " VALUES (?, 14020, 'J4T2200', '5.00', '5.00', '0.00', 2)", covered);

        // An unknown lane code gives "402".
        SimpleExitRequest unknownLane = simpleExit(14020, "J4L21", "京J4M002", "5", "3", "1");
        unknownLane.setChannelId("J4XX");
        assertEquals("402", orderSimpleExitService.exit(unknownLane, code(14020)).getCode());

        // paid + discount differ from the total: no reconciliation row
        assertEquals("200", orderSimpleExitService.exit(simpleExit(14020, "J4L21", "京J4M002", "5", "3", "1"), code(14020)).getCode());
        // the recorded payment already covers the total: no reconciliation row
        assertEquals("200", orderSimpleExitService.exit(simpleExit(14020, "J4L22", "京J4M003", "5", "5", "0"), code(14020)).getCode());
        // No payment row for the unbalanced order (5 ≠ 3 + 1). The covered order keeps only its
        // seeded row.
        assertEquals(0, count("SELECT COUNT(*) FROM ice_order_pay WHERE order_num = '" + unbalanced + "'"));
        assertEquals(1, count("SELECT COUNT(*) FROM ice_order_pay WHERE order_num = '" + covered + "'"));
        // paid 1.1 and discount 2.2 make the total 3.3 exactly: a reconciliation row
        String decimals = enterReport(14020, "J4L23", "京J4M004", "J4OUT", now - 3600);
        // This case tells decimal sums from double sums: in double arithmetic 1.1 + 2.2 is
        // 3.3000000000000003, not 3.3.
        assertEquals("200", orderSimpleExitService.exit(simpleExit(14020, "J4L23", "京J4M004", "3.3", "1.1", "2.2"), code(14020)).getCode());
        assertEquals(1, count("SELECT COUNT(*) FROM ice_order_pay WHERE order_num = '" + decimals + "'"));
        // The unbalanced order is still closed (status 2) even though no payment row was written.
        assertEquals(2, num(order(unbalanced).get("service_status")));

        // A repeat exit for an order already closed gives "405". An unknown local id gives "200".
        assertEquals("405", orderSimpleExitService.exit(simpleExit(14020, "J4L21", "京J4M002", "5", "3", "1"), code(14020)).getCode());
        assertEquals("200", orderSimpleExitService.exit(simpleExit(14020, "J4L29", "京J4M009", "5", "5", "0"), code(14020)).getCode());
    }

    // ---- complete-order report (ComplateOrderService.complateOrder) ----

    @Test
    void completeOrderWritesFinishedOrderWithBothChannelsAndPayment() {
        // Park 14030 with separate in and out lanes and no prior entry, so the complete report
        // must create the whole order.
        park(14030, 0, 10);
        lane(14030, "J4IN", null, 0, 0);
        lane(14030, "J4OUT", null, 0, 0);

        // The complete report carries entry at now - 3600 and exit at now, amounts 6.00/6.00/0.00,
        // and operator "j4op".
        ComplateOrderRequest req = complete(14030, "J4L30", "京J4N001", "J4IN", "J4OUT");
        req.setPaidInfo(Collections.singletonList(paid("J4T3001", "6.00", "0.00")));
        // Unlike the other services, the park code is not passed separately; the request carries
        // only the park id.
        ObjectResponse res = complateOrderService.complateOrder(req);

        assertEquals("200", res.getCode());
        // The test has no order number from the response, so the order is found by park and local
        // id.
        Map<String, Object> order = jdbc.queryForMap("SELECT * FROM ice_order_info WHERE park_id = 14030 AND local_order_num = 'J4L30'");
        assertEquals(2, num(order.get("service_status")));
        assertEquals(now - 3600, num(order.get("enter_time")));
        assertEquals(now, num(order.get("exit_time")));
        assertEquals("6.00", order.get("paid_price"));
        assertEquals("j4op", order.get("oper_account"));
        Map<String, Object> car = carInfo((String) order.get("order_num"));
        assertEquals("入口J4IN", car.get("enter_no"));
        assertEquals("入口J4OUT", car.get("exit_no"));
        // Images are stored as the names sent, unlike the dated paths of the entry and exit
        // reports.
        assertEquals("in.jpg", car.get("enter_image"));
        assertEquals("out.jpg", car.get("exit_image"));
        assertEquals(order.get("order_num"), jdbc.queryForObject("SELECT order_num FROM ice_order_pay WHERE trade_no = 'J4T3001'", String.class));
    }

    @Test
    void completeOrderFinishesEnteredOrderAndRejectsConflicts() {
        park(14030, 0, 10);
        lane(14030, "J4IN", null, 0, 0);
        lane(14030, "J4OUT", null, 0, 0);
        // An order entered by an entry report first, then completed with the same local id.
        String entered = enterReport(14030, "J4L31", "京J4N002", "J4IN", now - 3600);

        // Completing it writes no second order and no second car row, closes the existing order
        // and fills in the exit lane.
        assertEquals("200", complateOrderService.complateOrder(complete(14030, "J4L31", "京J4N002", "J4IN", "J4OUT")).getCode());
        assertEquals(1, count("SELECT COUNT(*) FROM ice_order_info WHERE park_id = 14030 AND local_order_num = 'J4L31'"));
        assertEquals(2, num(order(entered).get("service_status")));
        assertEquals(1, count("SELECT COUNT(*) FROM ice_order_car_info WHERE order_num = '" + entered + "'"));
        assertEquals("入口J4OUT", carInfo(entered).get("exit_no"));

        // The same local id with another plate gives "405". An unknown exit lane gives "402" and
        // writes nothing.
        assertEquals("405", complateOrderService.complateOrder(complete(14030, "J4L31", "京J4N003", "J4IN", "J4OUT")).getCode());
        assertEquals("402", complateOrderService.complateOrder(complete(14030, "J4L32", "京J4N004", "J4IN", "J4XX")).getCode());
        assertEquals(0, count("SELECT COUNT(*) FROM ice_order_info WHERE park_id = 14030 AND local_order_num = 'J4L32'"));

        // A null entry lane is accepted. The order then has no enter_no and only an exit_no.
        assertEquals("200", complateOrderService.complateOrder(complete(14030, "J4L35", "京J4N007", null, "J4OUT")).getCode());
        Map<String, Object> exitOnly = carInfo(jdbc.queryForObject(
                "SELECT order_num FROM ice_order_info WHERE park_id = 14030 AND local_order_num = 'J4L35'", String.class));
        // Comparing two lists lets one assert check a null and a value together.
        assertEquals(Arrays.asList(null, "入口J4OUT"), Arrays.asList(exitOnly.get("enter_no"), exitOnly.get("exit_no")));

        // An exception exit on a complete report is expected at service_status 4.
        ComplateOrderRequest escaped = complete(14030, "J4L33", "京J4N005", "J4IN", "J4OUT");
        escaped.setIsExceptionExit(1);
        complateOrderService.complateOrder(escaped);
        assertEquals(4, num(jdbc.queryForObject(
                "SELECT service_status FROM ice_order_info WHERE park_id = 14030 AND local_order_num = 'J4L33'", Integer.class)));
    }

    @Test
    void completeOrderAtSubRegionJoinsTheMasterOrder() {
        // Park 14031 with a master lane in the outer region and entry and exit lanes in the inner
        // region.
        park(14031, 1, 10);
        long outer = region(14031, 0);
        long inner = region(14031, outer);
        lane(14031, "J4M", outer, 1, 0);
        lane(14031, "J4SI", inner, 0, 0);
        lane(14031, "J4SO", inner, 0, 0);
        // The master entry is two hours ago, before the complete report's own entry time of now -
        // 3600.
        String masterNum = enterReport(14031, "J4L34", "京J4N006", "J4M", now - 7200);

        // A complete report at the inner lanes under the master's local id is expected to join the
        // master order rather than open a new one.
        ComplateOrderRequest req = complete(14031, "J4L34", "京J4N006", "J4SI", "J4SO");
        req.setPaidInfo(Collections.singletonList(paid("J4T3401", "6.00", "0.00")));
        assertEquals("200", complateOrderService.complateOrder(req).getCode());

        assertEquals(1, num(order(masterNum).get("has_son")));
        Map<String, Object> son = jdbc.queryForMap("SELECT * FROM ice_order_son_info WHERE park_id = 14031 AND local_order_num = 'J4L34'");
        assertEquals(masterNum, son.get("order_num"));
        assertEquals(2, num(son.get("service_status")));
        assertEquals(inner, num(son.get("region_id")));
        // The son's car row carries the master's order number and the inner exit lane's name. The
        // payment is recorded under the master number.
        Map<String, Object> sonCar = jdbc.queryForMap("SELECT * FROM ice_order_son_car_info WHERE order_son_id = ?", son.get("id"));
        assertEquals(masterNum, sonCar.get("order_num"));
        assertEquals("入口J4SO", sonCar.get("exit_no"));
        assertEquals(masterNum, jdbc.queryForObject("SELECT order_num FROM ice_order_pay WHERE trade_no = 'J4T3401'", String.class));
    }

    // ---- rows and requests ----

    private String code(long parkId) {
        // Park code derived from the id, for example 14001 gives "J4P14001". It is stored on the
        // park, passed to the services and matched in pushes.
        return "J4P" + parkId;
    }

    /**
     * Writes the park, its config and its free-space row together. Every config flag starts at 0,
     * is_cardcount included, and the total is always 20.
     */
    private void park(long parkId, int isInterior, int freeSpace) {
        jdbc.update("INSERT INTO ice_park (id, park_name, park_code, is_interior) VALUES (?, ?, ?, ?)",
                parkId, "J4停车场" + parkId, code(parkId), isInterior);
        jdbc.update("INSERT INTO ice_park_config (park_id, is_epayment, epayment, is_cardcount, is_full_forbidenter, full_emptynum)"
                + " VALUES (?, 0, '', 0, 0, 0)", parkId);
        jdbc.update("INSERT INTO ice_park_freespace (park_id, free_space, total_num) VALUES (?, ?, 20)", parkId, freeSpace);
    }

    /**
     * A father id of 0 makes a top-level region, and the name is picked from that. The generated
     * id is returned for region and lane links.
     */
    private long region(long parkId, long fatherId) {
        return insert("INSERT INTO ice_park_region (park_id, region_name, father_relation_id, status) VALUES (?, ?, ?, 0)",
                parkId, fatherId == 0 ? "外区" : "内区", fatherId);
    }

    /**
     * Every lane is active (status 1) with vaguetype 1 and the name "入口" plus its code. fuzzy sets
     * is_open_vaguetype, and a null regionId leaves the lane outside any region.
     */
    private void lane(long parkId, String code, Long regionId, int isMaster, int fuzzy) {
        insert("INSERT INTO ice_park_inoutdevice (park_id, inandout_code, inandout_name, status, is_open_vaguetype, vaguetype,"
                + " region_id, is_master) VALUES (?, ?, ?, 1, ?, 1, ?, ?)", parkId, code, "入口" + code, fuzzy, regionId, isMaster);
    }

    /**
     * Seeds an alarm of type 1 at status 0. Tests expect status 1 after an entry or exit through
     * that lane.
     */
    private void alarm(long parkId, String code) {
        insert("INSERT INTO ice_channel_alarm (park_id, channel_code, alarm_type, status) VALUES (?, ?, 1, 0)", parkId, code);
    }

    /**
     * An active month card with one plot, valid from a day ago for 30 days, bound to a single
     * plate.
     */
    private void monthCard(long parkId, String plate) {
        long month = insert("INSERT INTO ice_month_info (park_id, card_status, plot_count, start_time, end_time) VALUES (?, 1, 1, ?, ?)",
                parkId, ts(now - 86400), ts(now + 86400 * 30));
        insert("INSERT INTO ice_month_plate (month_id, plate_num) VALUES (?, ?)", month, plate);
    }

    /**
     * A camera entry request with fixed trigger, colour, confidence and image fields. The park is
     * given both by code and by id.
     */
    private CarEnterRequest camera(long parkId, String lane, String plate, long enterTime) {
        CarEnterRequest r = new CarEnterRequest();
        r.setOpenFlag(1);
        r.setProperty(1);
        r.setTriggerType(1);
        r.setPlateNum(plate);
        r.setEnterTime(enterTime);
        r.setPlateColor("蓝色");
        r.setCarType(1);
        r.setType(1);
        r.setReliability(90);
        r.setMaxImage("big.jpg");
        r.setSmallImage("small.jpg");
        r.setInandoutCode(lane);
        r.setInandoutName("入口" + lane);
        r.setParkCode(code(parkId));
        r.setParkId(parkId);
        return r;
    }

    /** a camera entry at the lane; the order number of the row written */
    private String enterCamera(long parkId, String lane, String plate) {
        // Asserts success before reading back, so a failed call stops the test here.
        assertEquals("200", carOrderEnterService.enter(camera(parkId, lane, plate, now - 60)).getCode());
        // Reads the park's newest order for any plate, because the stored plate can differ from
        // the one sent (see the fuzzy correction at 196). This relies on the new order having the
        // highest id.
        return (String) orderByPlate(parkId, null).get("order_num");
    }

    private String enter(long parkId, String plate, long enterTime) {
        // Always uses lane J4IN and reads the order number from the response without checking the
        // code.
        return (String) carOrderEnterService.enter(camera(parkId, "J4IN", plate, enterTime)).getData().get("orderNum");
    }

    /**
     * An entry report with fixed image names, type 1 and car type 1. orderId becomes the order's
     * local number.
     */
    private EnterRequest entry(long parkId, String orderId, String plate, String lane, long enterTime) {
        EnterRequest r = new EnterRequest();
        r.setParkId(parkId);
        r.setOrderId(orderId);
        r.setPlateNum(plate);
        r.setEnterTime(enterTime);
        r.setChannelId(lane);
        r.setEnterImage("in.jpg");
        r.setSmallImage("in-s.jpg");
        r.setType(1);
        r.setCarType(1);
        return r;
    }

    private String enterReport(long parkId, String orderId, String plate, String lane, long enterTime) {
        // Asserts "200" and returns the master order number from the response.
        ObjectResponse<Map<String, Object>> res = orderEnterService.enter(entry(parkId, orderId, plate, lane, enterTime), code(parkId));
        assertEquals("200", res.getCode());
        return (String) res.getData().get("orderNum");
    }

    /**
     * Exit defaults shared by the exit tests, which override exit time, amounts or the exception
     * flag where needed.
     */
    private ExitRequest exitRequest(long parkId, String orderId, String plate, String lane) {
        ExitRequest r = new ExitRequest();
        r.setParkId(parkId);
        r.setOrderId(orderId);
        r.setPlateNum(plate);
        r.setExitTime(now);
        r.setChannelId(lane);
        r.setExitImage("out.jpg");
        r.setSmallImage("out-s.jpg");
        r.setTotalAmount("10.00");
        r.setPaidAmount("8.00");
        r.setDiscountAmount("2.00");
        r.setType(1);
        r.setCarType(1);
        r.setUserAccount("j4op");
        return r;
    }

    /**
     * Total price is set equal to paid price, so the discount passed is not added into the total.
     * Pay way 2, paid a minute ago.
     */
    private ExitCommonRequest.PaidInfo paid(String tradeNo, String paidPrice, String discountPrice) {
        ExitCommonRequest.PaidInfo p = new ExitCommonRequest.PaidInfo();
        p.setTradeNo(tradeNo);
        p.setTotalPrice(paidPrice);
        p.setPaidPrice(paidPrice);
        p.setDiscountPrice(discountPrice);
        p.setPayWay(2);
        p.setPayTime(now - 60);
        return p;
    }

    /**
     * The lane is always J4OUT and the exit time is now. Amounts are passed as given, so tests can
     * use values such as "3.3".
     */
    private SimpleExitRequest simpleExit(long parkId, String orderId, String plate, String total, String paid, String discount) {
        SimpleExitRequest r = new SimpleExitRequest();
        r.setParkId(parkId);
        r.setOrderId(orderId);
        r.setPlateNum(plate);
        r.setExitTime(now);
        r.setChannelId("J4OUT");
        r.setExitImage("out.jpg");
        r.setTotalAmount(total);
        r.setPaidAmount(paid);
        r.setDiscountAmount(discount);
        r.setType(1);
        r.setCarType(1);
        return r;
    }

    /**
     * in may be null for an order with an exit lane only. Entry is now - 3600 and exit is now.
     */
    private ComplateOrderRequest complete(long parkId, String orderId, String plate, String in, String out) {
        ComplateOrderRequest r = new ComplateOrderRequest();
        r.setParkId(parkId);
        r.setOrderId(orderId);
        r.setPlateNum(plate);
        r.setInChannelId(in);
        r.setOutChannelId(out);
        r.setEnterTime(now - 3600);
        r.setExitTime(now);
        r.setEnterImage("in.jpg");
        r.setExitImage("out.jpg");
        r.setTotalAmount("6.00");
        r.setPaidAmount("6.00");
        r.setDiscountAmount("0.00");
        r.setType(1);
        r.setCarType(1);
        r.setUserAccount("j4op");
        return r;
    }

    // ---- reading back ----

    private Map<String, Object> order(String orderNum) {
        // Spring's queryForMap fails unless exactly one row matches, so this also asserts that the
        // order exists once.
        return jdbc.queryForMap("SELECT * FROM ice_order_info WHERE order_num = ?", orderNum);
    }

    /** the newest order of the park with this plate (any plate when null) */
    private Map<String, Object> orderByPlate(long parkId, String plate) {
        // The plate is bound twice so that a null plate matches every row. get(0) fails if the
        // park has no order.
        return jdbc.queryForList("SELECT * FROM ice_order_info WHERE park_id = ? AND (? IS NULL OR plate_num = ?) ORDER BY id DESC",
                parkId, plate, plate).get(0);
    }

    private Map<String, Object> carInfo(String orderNum) {
        // Expects exactly one car row per order number.
        return jdbc.queryForMap("SELECT * FROM ice_order_car_info WHERE order_num = ?", orderNum);
    }

    private int freeSpace(long parkId) {
        // The Integer result is unboxed to int, so a missing value would fail here.
        return jdbc.queryForObject("SELECT free_space FROM ice_park_freespace WHERE park_id = ?", Integer.class, parkId);
    }

    private int alarmStatus(long parkId, String code) {
        return jdbc.queryForObject("SELECT status FROM ice_channel_alarm WHERE park_id = ? AND channel_code = ?", Integer.class, parkId, code);
    }

    private int count(String sql) {
        // Runs raw SQL. Callers concatenate order numbers into it.
        return jdbc.queryForObject(sql, Integer.class);
    }

    private String imagePath(long parkId, String name) {
        // For park 14006 and "in.jpg" this gives "J4P14006/image/" plus the current yyyyMM/dd plus
        // "/in.jpg". It is built at assert time from the current date.
        return code(parkId) + "/image/" + new SimpleDateFormat("yyyyMM/dd").format(new Date()) + "/" + name;
    }

    /**
     * The message of the park for this plate and record type (1 entry, 2 exit) on "parkToWebscoket". Every
     * publisher must put the Gson text of its WebsocketPushData on the channel as it is, whichever Redis
     * template it uses.
     */
    private WebsocketPushData awaitPush(long parkId, String plate, int recordType) {
        // A one-element array lets the polling lambda hand the matched body back to this method.
        String[] found = new String[1];
        await(() -> {
            for (String body : pushes) {
                // A plain substring match on the raw JSON. recordType is matched in Gson's compact
                // form, with no space after the colon.
                if (body.contains(plate) && body.contains(code(parkId)) && body.contains("\"recordType\":" + recordType)) {
                    found[0] = body;
                    return true;
                }
            }
            return false;
        });
        WebsocketPushData data = new Gson().fromJson(found[0], WebsocketPushData.class);
        // Serializing the parsed object again must give back exactly the received text, so field
        // order, null handling and number formats must all round-trip.
        assertEquals(found[0], DataChangeTools.bean2gson(data));
        assertEquals(plate, data.getPlateNum());
        assertEquals(code(parkId), data.getParkCode());
        return data;
    }

    private long insert(String sql, Object... args) {
        KeyHolder key = new GeneratedKeyHolder();
        jdbc.update(con -> {
            // RETURN_GENERATED_KEYS is needed for the driver to hand back the id.
            PreparedStatement ps = con.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS);
            for (int i = 0; i < args.length; i++) {
                // JDBC parameters are 1-based, so args[0] binds to parameter 1.
                ps.setObject(i + 1, args[i]);
            }
            return ps;
        }, key);
        // Expects exactly one generated key. A statement that yields none would fail on the null
        // here.
        return key.getKey().longValue();
    }

    private static Timestamp ts(long seconds) {
        // Converts epoch seconds to the milliseconds Timestamp expects: 12345 becomes 12345000.
        return new Timestamp(seconds * 1000);
    }

    private static long num(Object value) {
        // Drivers may return Integer, Long or BigInteger for numeric columns. Converting to long
        // lets assertEquals compare against long expectations.
        return ((Number) value).longValue();
    }

    private static void await(Supplier<Boolean> condition) {
        // 10-second deadline polled every 50 ms. A condition already true returns at once without
        // sleeping.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.get()) {
            // Fails the test with "timed out" once a false check happens after the deadline.
            assertTrue(System.currentTimeMillis() < end, "timed out");
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // Rethrows an interrupt as unchecked, because the Supplier-based callers declare
                // no checked exceptions.
                throw new IllegalStateException(e);
            }
        }
    }

    private static void awaitEquals(long expected, Supplier<Number> actual) {
        // Compares by longValue, so Integer and Long results both match a long expectation.
        await(() -> actual.get().longValue() == expected);
    }
}
