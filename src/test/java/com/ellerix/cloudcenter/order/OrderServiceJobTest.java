/*
 * Integration tests that run inside a Spring Boot context and use the database behind its
 * JdbcTemplate. Each test seeds rows with JdbcTemplate, calls the order service through its
 * interface or its implementation bean, and checks both the response codes and the rows left
 * behind. Before each test, the parks are reset through OrderListJobTest's static helpers, two
 * parks and a free-space row are recreated, and the current time is fixed in epoch seconds. Every
 * seeded timestamp is an offset from that time. The private helpers at the end build fee responses
 * and modify DTOs, seed pay rows and read single columns back.
 */
package com.ellerix.cloudcenter.order;

import com.ellerix.cloudcenter.api.OrderService;
import com.ellerix.cloudcenter.api.response.ExitCarDto;
import com.ellerix.cloudcenter.api.response.MonthOrderDto;
import com.ellerix.cloudcenter.api.response.OrderDto;
import com.ellerix.cloudcenter.api.response.OrderPayDto;
import com.ellerix.cloudcenter.api.response.PlateTypeDto;
import com.ellerix.cloudcenter.api.response.QueryOrderFeeResponse;
import com.ellerix.cloudcenter.domain.made.MadePlate;
import com.ellerix.cloudcenter.domain.order.ModifyCarDto;
import com.ellerix.cloudcenter.domain.order.OrderAfterPay;
import com.ellerix.cloudcenter.service.order.impl.OrderServiceImpl;
import com.ellerix.commonbase.constants.PlateTypeEnum;
import com.ellerix.commonbase.domain.OrderInfo;
import com.ellerix.commonbase.domain.OrderModifyRecord;
import com.ellerix.commonbase.domain.response.ObjectResponse;
import com.github.pagehelper.PageHelper;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static com.ellerix.cloudcenter.order.OrderListJobTest.cleanParks;
import static com.ellerix.cloudcenter.order.OrderListJobTest.order;
import static com.ellerix.cloudcenter.order.OrderListJobTest.park;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Checks order maintenance (lookups, fuzzy plates, plate corrections, second recognition, made
 * plates, modify records, plate type) and after-pay, store-card settlement and the car owner's mini-program orders,
 * called through api.OrderService (modifyCar(ModifyCarDto) and selectById(Long) are only on the bean) on rows of
 * parks 16000-16999 (plates "?J6..."). getMpOrderList takes (user, plate, start, end, type, pageNo, pageSize) as
 * the implementation names them.
 */
@SpringBootTest
class OrderServiceJobTest {

    /**
     * Park ids used as ice_order_info.park_id and as the entries of countParkingTime's
     * comma-separated list "16001,16002"; only P1 carries a free-space row.
     */
    private static final long P1 = 16001;
    private static final long P2 = 16002;
    /**
     * Mini-program user id written into ice_mp_user_plate and ice_month_order; mpOrders always
     * queries as this user.
     */
    private static final int MP_USER = 16001;

    @Autowired
    private OrderService orderService;
    @Autowired
    private OrderServiceImpl orderServiceBean;
    /**
     * Used to seed rows directly and to read columns back without going through the service, so
     * assertions see what was stored.
     */
    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Epoch seconds, captured once per test so that enter, exit and pay times seeded relative to
     * it agree with values the service is expected to write, such as exit_time and pay_time equal
     * to now.
     */
    private long now;

    @BeforeEach
    void clean() {
        now = System.currentTimeMillis() / 1000;
        cleanParks(jdbc);
        // P1 gets the code J6P1, which findInPark takes as its park argument.
        park(jdbc, P1, "J6P1");
        park(jdbc, P2, "J6P2");
        // 10 free of 100: a plate merge is expected to raise this to 11, and a car-type change to
        // leave it at 10.
        jdbc.update("INSERT INTO ice_park_freespace (park_id, free_space, total_num) VALUES (?, 10, 100)", P1);
    }

    // ---- order maintenance ----

    @Test
    void addFindAndUpdateOrders() {
        // addOrderInfo also stores a derived plate_num2, the plate without its first character, so
        // "京J6M001" becomes "J6M001", as checked two lines down.
        OrderInfo added = new OrderInfo();
        added.setOrderNum("J6M1");
        added.setParkId(P1);
        added.setPlateNum("京J6M001");
        added.setType(1);
        added.setEnterTime(now - 600);
        added.setServiceStatus(1);
        assertEquals("200", orderService.addOrderInfo(added).getCode());
        assertEquals("J6M001", jdbc.queryForObject("SELECT plate_num2 FROM ice_order_info WHERE order_num = 'J6M1'", String.class));

        assertEquals("京J6M001", orderService.findByOrderNum("J6M1").getData().getPlateNum());
        // An empty order number is rejected with 400; a well-formed number with no row gives 404.
        assertEquals("400", orderService.findByOrderNum("").getCode());
        assertEquals("404", orderService.findByOrderNum("J6M404").getCode());
        // findInPark accepts either the park code or null for the park.
        assertEquals("J6M1", orderService.findInPark("京J6M001", "J6P1").getData().getOrderNum());
        assertEquals("J6M1", orderService.findInPark("京J6M001", null).getData().getOrderNum());
        // This plate value is rejected with 400 rather than looked up.
        assertEquals("400", orderService.findInPark("无牌车", "J6P1").getCode());
        // Only the plate is set, so findByOrderInfo matches on it alone; setting parkId to P2
        // further down narrows the match and yields 404.
        OrderInfo byPlate = new OrderInfo();
        byPlate.setPlateNum("京J6M001");
        assertEquals("J6M1", orderService.findByOrderInfo(byPlate).getData().getOrderNum());

        // Only the order number, exit time and status are set; the checks below show plate_num
        // keeps its stored value, so fields left null do not overwrite columns.
        OrderInfo exit = new OrderInfo();
        exit.setOrderNum("J6M1");
        exit.setExitTime(now);
        exit.setServiceStatus(2);
        assertEquals("200", orderService.updateOrderInfo(exit).getCode());
        Map<String, Object> row = jdbc.queryForMap("SELECT plate_num, exit_time, service_status FROM ice_order_info WHERE order_num = 'J6M1'");
        assertEquals("京J6M001", row.get("plate_num"));
        // exit_time is read back as some numeric type, so it is compared through Number.longValue.
        assertEquals(now, ((Number) row.get("exit_time")).longValue());
        assertEquals("404", orderService.findInPark("京J6M001", "J6P1").getCode()); // left: not in park
        byPlate.setParkId(P2);
        assertEquals("404", orderService.findByOrderInfo(byPlate).getCode());
    }

    /** Fuzzy plates ignore the first character; a lane's vague type picks the rule, rule 2 only when rule 1 finds nothing. */
    @Test
    void fuzzyPlatesByLaneRule() {
        // J6U1 is still in the park (no exit, status 1), while J6U2 left 60 seconds ago with
        // status 2; fuzzyPlate should find the first and fuzzyOutPlate the second.
        order(jdbc, "J6U1", P1, "京J6U123", 1, now - 600, null, 1);
        order(jdbc, "J6U2", P1, "沪J6U777", 1, now - 900, now - 60, 2);
        // Each row is lane code, is_open_vaguetype and vaguetype: J6IN0, J6IN1 and J6IN2 have
        // fuzzy matching on with rules 0, 1 and 2, and J6OFF has it off.
        String[][] lanes = {{"J6IN0", "1", "0"}, {"J6IN1", "1", "1"}, {"J6IN2", "1", "2"}, {"J6OFF", "0", "1"}};
        for (String[] lane : lanes) {
            jdbc.update("INSERT INTO ice_park_inoutdevice (park_id, inandout_code, is_open_vaguetype, vaguetype, status)"
                    + " VALUES (?, ?, ?, ?, 1)", P1, lane[0], lane[1], lane[2]);
        }

        // Without a lane only the first character is ignored: the province differs but "J6U123"
        // matches, while "J6U124" differs in its last digit and finds nothing.
        assertEquals("J6U1", orderService.fuzzyPlate(P1, "粤J6U123").getData().getOrderNum());
        assertEquals("404", orderService.fuzzyPlate(P1, "粤J6U124").getCode());
        assertEquals("J6U1", orderService.fuzzyPlate(P1, "J6IN0", "粤J6U123").getData().getOrderNum());
        // "J6U723" differs from "J6U123" in one position, which rule 1 allows; "J6U783" differs in
        // two, so rule 1 gives 404 and only lane J6IN2, with rule 2, matches it.
        assertEquals("J6U1", orderService.fuzzyPlate(P1, "J6IN1", "京J6U723").getData().getOrderNum()); // one character off
        assertEquals("404", orderService.fuzzyPlate(P1, "J6IN1", "京J6U783").getCode());
        assertEquals("J6U1", orderService.fuzzyPlate(P1, "J6IN2", "京J6U783").getData().getOrderNum()); // two off: rule 2
        // With fuzzy matching off on the lane, even J6U1's exact plate gives 404.
        assertEquals("404", orderService.fuzzyPlate(P1, "J6OFF", "京J6U123").getCode());
        // fuzzyOutPlate matches the car that has left: "J6U777" finds J6U2, while "J6U123", still
        // in the park, gives 404.
        assertEquals("J6U2", orderService.fuzzyOutPlate(P1, "粤J6U777").getData().getOrderNum());
        assertEquals("404", orderService.fuzzyOutPlate(P1, "粤J6U123").getCode());
    }

    /** A corrected plate already in the park merges the two orders: the later entry survives, one space comes back. */
    @Test
    void plateCorrectionMergesDuplicateOrders() {
        // Entry times are two hours, ten minutes and 100 seconds ago; which order survives a merge
        // depends on their order.
        order(jdbc, "J6C1", P1, "京J6C001", 1, now - 7200, null, 1);
        order(jdbc, "J6C2", P1, "京J6C002", 1, now - 600, null, 1);
        order(jdbc, "J6C3", P1, "京J6C003", 1, now - 100, null, 1);
        // An open made plate (status 0) for J6C1, which the correction below moves to status 1.
        jdbc.update("INSERT INTO ice_made_plate (order_num, plate_reliability, status) VALUES ('J6C1', 60, 0)");

        // checkCar only validates: 405 when the target plate already has an open order of the same
        // type, 200 for an unused plate, 405 for an order number with no row.
        assertEquals("405", orderService.checkCar("J6C1", "京J6C002", null).getCode()); // same type already in park
        assertEquals("200", orderService.checkCar("J6C1", "京J6C009", null).getCode());
        assertEquals("405", orderService.checkCar("J6C404", "京J6C009", null).getCode());

        // J6C1 entered before J6C2, so J6C1 is closed at status 3 while J6C2 stays open at 1, and
        // one space comes back: 10 + 1 = 11.
        assertEquals("200", orderService.modifyCar("J6C1", "京J6C002", 1).getCode());
        assertEquals(3, status("J6C1"));                    // entered earlier: closed
        assertEquals(1, status("J6C2"));
        assertEquals(11, jdbc.queryForObject("SELECT free_space FROM ice_park_freespace WHERE park_id = ?", Integer.class, P1));
        // correct_type 1 marks a plate correction and action 1 a modification; before_modify and
        // after_modify hold the old and new plate.
        Map<String, Object> record = jdbc.queryForMap("SELECT * FROM ice_order_modify_record WHERE order_num = 'J6C1'");
        assertEquals(1, record.get("correct_type"));
        assertEquals(1, record.get("action"));
        assertEquals("京J6C001", record.get("before_modify"));
        assertEquals("京J6C002", record.get("after_modify"));
        assertEquals(1, jdbc.queryForObject("SELECT status FROM ice_made_plate WHERE order_num = 'J6C1'", Integer.class));

        // the other way round: the corrected order entered later, so it takes the plate and the other is closed
        assertEquals("200", orderService.modifyCar("J6C3", "京J6C002", 1).getCode());
        // J6C3 entered after J6C2, so J6C2 is closed and J6C3 keeps its order under the new plate.
        assertEquals(3, status("J6C2"));
        assertEquals("京J6C002", jdbc.queryForObject("SELECT plate_num FROM ice_order_info WHERE order_num = 'J6C3'", String.class));
        // Empty order number gives 400 and an unknown one 404, the same split as findByOrderNum.
        assertEquals("400", orderService.modifyCar("", "京J6C002", 1).getCode());
        assertEquals("404", orderService.modifyCar("J6C404", "京J6C002", 1).getCode());
    }

    /** modifyCar(orderNum, null, carType) changes the car type only (it took the plate branch with a null plate before the mend). */
    @Test
    void carTypeCorrectionWithoutPlate() {
        // Two orders with distinct plates, so changing J6T1's car type merges nothing.
        order(jdbc, "J6T1", P1, "京J6T001", 1, now - 7200, null, 1);
        order(jdbc, "J6T2", P1, "京J6T002", 1, now - 60, null, 1);

        // Car type 1 becomes 2; both orders stay at status 1 and free space stays at 10.
        assertEquals("200", orderService.modifyCar("J6T1", null, 2).getCode());
        assertEquals(2, jdbc.queryForObject("SELECT car_type FROM ice_order_info WHERE order_num = 'J6T1'", Integer.class));
        assertEquals(1, status("J6T1"));
        assertEquals(1, status("J6T2"));
        assertEquals(10, jdbc.queryForObject("SELECT free_space FROM ice_park_freespace WHERE park_id = ?", Integer.class, P1));
        Map<String, Object> record = jdbc.queryForMap("SELECT * FROM ice_order_modify_record WHERE order_num = 'J6T1'");
        // correct_type 2 marks a car-type change; before and after hold the types as the strings
        // "1" and "2".
        assertEquals(2, record.get("correct_type"));
        assertEquals("1", record.get("before_modify"));
        assertEquals("2", record.get("after_modify"));
        assertEquals("405", orderService.modifyCar("J6T1", "京J6T001", 2).getCode()); // nothing to change
    }

    /**
     * modifyCar(ModifyCarDto) on the implementation bean dispatches on modifyType, and action 2
     * turns the call into a deletion; delOrder closes an order directly and also leaves a record.
     */
    @Test
    void modifyByDtoAndDelete() {
        order(jdbc, "J6D1", P1, "京J6D001", 1, now - 600, null, 1);
        order(jdbc, "J6D2", P1, "京J6D002", 1, now - 600, null, 1);

        // modifyType 3 changes the order's type from "1" to "3" and stores the car description
        // both on the order and as after_cardesc in the record.
        ModifyCarDto vip = dto("J6D1", 3, "1", "3");
        vip.setCarDesc("员工车");
        assertEquals("200", orderServiceBean.modifyCar(vip).getCode());
        Map<String, Object> order = jdbc.queryForMap("SELECT type, car_desc FROM ice_order_info WHERE order_num = 'J6D1'");
        assertEquals(3, order.get("type"));
        assertEquals("员工车", order.get("car_desc"));
        Map<String, Object> record = jdbc.queryForMap("SELECT * FROM ice_order_modify_record WHERE order_num = 'J6D1'");
        assertEquals(3, record.get("correct_type"));
        assertEquals("员工车", record.get("after_cardesc"));
        // An unsupported modifyType 9 on an existing order gives 500; an unknown order number
        // gives 404.
        assertEquals("500", orderServiceBean.modifyCar(dto("J6D1", 9, "1", "2")).getCode());
        assertEquals("404", orderServiceBean.modifyCar(dto("J6D404", 2, "1", "2")).getCode());

        // With action 2, old and new are the same plate, and the order is closed at status 3
        // instead of changed.
        ModifyCarDto delete = dto("J6D2", 1, "京J6D002", "京J6D002");
        delete.setAction(2);
        assertEquals("200", orderServiceBean.modifyCar(delete).getCode());
        assertEquals(3, status("J6D2"));
        assertEquals("200", orderService.delOrder("J6D1").getCode());
        assertEquals(3, status("J6D1"));
        assertEquals(2, jdbc.queryForObject("SELECT COUNT(*) FROM ice_order_modify_record WHERE order_num = 'J6D1'", Integer.class),
                "the correction and the deletion");
        assertEquals("404", orderService.delOrder("J6D404").getCode());
    }

    /** Below reliability 80 a second recognition is only stored as an open made plate; from 80 on it corrects the plate. */
    @Test
    void secondRecognitionAndMadePlates() {
        // A single order, so a corrected plate cannot clash with another car in the park.
        order(jdbc, "J6R1", P1, "京J6R001", 1, now - 600, null, 1);

        // Reliability 79 is one below the threshold: the made plate is saved with status 0,
        // reliability 79 and a create time, and plate_num keeps the old plate.
        assertEquals("200", orderService.checkSecRecognition("J6R1", "京J6R002", 79, 1).getCode());
        MadePlate made = orderService.findMadePlateByOrderNum("J6R1").getData();
        assertEquals(Integer.valueOf(0), made.getStatus());
        assertEquals(Integer.valueOf(79), made.getPlateReliability());
        assertNotNull(made.getCreateTime());
        assertEquals("京J6R001", plate("J6R1"));

        // At exactly 80 the plate is corrected and the same order's made plate moves to status 1;
        // a lookup under another province finds "J6R002", and "J6R001" no longer matches.
        assertEquals("200", orderService.checkSecRecognition("J6R1", "京J6R002", 80, 1).getCode());
        assertEquals("京J6R002", plate("J6R1"));
        assertEquals("J6R1", orderService.fuzzyPlate(P1, "粤J6R002").getData().getOrderNum(), "fuzzy lookups find the corrected plate");
        assertEquals("404", orderService.fuzzyPlate(P1, "粤J6R001").getCode());
        assertEquals(Integer.valueOf(1), orderService.findMadePlateByOrderNum("J6R1").getData().getStatus());
        assertEquals("400", orderService.checkSecRecognition("", "京J6R002", 90, 1).getCode());

        // a second made plate of the same order updates the first
        MadePlate again = new MadePlate();
        // addMadePlate on an order that already has one updates that row: the count stays 1 and
        // the reliability becomes 50.
        again.setOrderNum("J6R1");
        again.setPlateReliability(50);
        again.setStatus(0);
        orderService.addMadePlate(again);
        assertEquals(1, jdbc.queryForObject("SELECT COUNT(*) FROM ice_made_plate WHERE order_num = 'J6R1'", Integer.class));
        assertEquals(Integer.valueOf(50), orderService.findMadePlateByOrderNum("J6R1").getData().getPlateReliability());
        // updateMadePlate sets the same row's status back to 1 after addMadePlate stored 0.
        again.setStatus(1);
        orderService.updateMadePlate(again);
        assertEquals(Integer.valueOf(1), orderService.findMadePlateByOrderNum("J6R1").getData().getStatus());
    }

    /**
     * addOrderModifyReocrd writes the generated id back into the record object, which selectById
     * then reads; id -1 matches nothing and gives 404.
     */
    @Test
    void modifyRecordsById() {
        OrderModifyRecord record = new OrderModifyRecord();
        record.setOrderNum("J6Y1");
        record.setParkId(P1);
        record.setAction(1);
        record.setCorrectType(1);
        record.setBeforeModify("京J6Y001");
        record.setAfterModify("京J6Y002");
        assertEquals("200", orderService.addOrderModifyReocrd(record).getCode());

        OrderModifyRecord found = orderServiceBean.selectById(record.getId()).getData();
        assertEquals("J6Y1", found.getOrderNum());
        assertEquals("京J6Y002", found.getAfterModify());
        assertEquals("404", orderServiceBean.selectById(-1L).getCode());
    }

    /** month card > VIP (vehicle plate, then VIP membership) > visitor booking > temporary */
    @Test
    void plateTypePrecedence() {
        // One plate per precedence level, checked from highest to lowest.
        String[] plates = {"京J6V001", "京J6V002", "京J6V003", "京J6V004", "京J6V005"};
        // An active month card in P1, from yesterday to 30 days ahead, holding only plates[0].
        jdbc.update("INSERT INTO ice_month_info (id, park_id, card_status, plot_count, start_time, end_time)"
                + " VALUES (16001, ?, 1, 1, NOW() - INTERVAL 1 DAY, NOW() + INTERVAL 30 DAY)", P1);
        jdbc.update("INSERT INTO ice_month_plate (month_id, plate_num) VALUES (16001, ?)", plates[0]);
        // ice_vehicle_oper, ice_vip_type and ice_vip_info share id 16001 and park P1; vehicle
        // plates link through rel_id and VIP plates through vip_id.
        jdbc.update("INSERT INTO ice_vehicle_oper (id, park_id) VALUES (16001, ?)", P1);
        jdbc.update("INSERT INTO ice_vip_type (id, park_id, name) VALUES (16001, ?, '金卡')", P1);
        jdbc.update("INSERT INTO ice_vip_info (id, park_id, vip_type_id, start_time, end_time)"
                + " VALUES (16001, ?, 16001, NOW() - INTERVAL 1 DAY, NOW() + INTERVAL 1 DAY)", P1);
        // Plates 0 and 1 get a vehicle plate, plates 0 to 2 a VIP plate, and each plate a booking
        // valid an hour either side of now; only plates[4]'s booking has check_status 0.
        for (int i = 0; i < 5; i++) {
            if (i <= 1) {
                jdbc.update("INSERT INTO ice_vehicle_plate (rel_id, status, plate_num, start_time, end_time)"
                        + " VALUES (16001, 1, ?, NOW() - INTERVAL 1 DAY, NOW() + INTERVAL 1 DAY)", plates[i]);
            }
            if (i <= 2) {
                jdbc.update("INSERT INTO ice_vip_plate (vip_id, plate_num) VALUES (16001, ?)", plates[i]);
            }
            jdbc.update("INSERT INTO ice_park_visit (park_id, plate_nums, check_status, start_time, end_time)"
                    + " VALUES (?, ?, ?, NOW() - INTERVAL 1 HOUR, NOW() + INTERVAL 1 HOUR)", P1, plates[i], i == 4 ? 0 : 1);
        }

        // plates[0] matches every rule, so the month card must win; the three-argument overload
        // with a null third argument gives the same.
        assertEquals(PlateTypeEnum.月卡车, plateType(plates[0]).getPlateTypeEnum());
        assertEquals(PlateTypeEnum.月卡车, orderService.getPlateType(P1, plates[0], null).getData().getPlateTypeEnum());
        // plates[1] has no month card but has a vehicle plate, so it is VIP; plates[2] is VIP
        // through membership only and gets the VIP type's name as car description.
        assertEquals(PlateTypeEnum.VIP车辆, plateType(plates[1]).getPlateTypeEnum());
        PlateTypeDto member = plateType(plates[2]);
        assertEquals(PlateTypeEnum.VIP车辆, member.getPlateTypeEnum());
        assertEquals("金卡", member.getCarDesc());
        // plates[3] has only an approved booking; plates[4]'s booking has check_status 0, so it
        // falls through to temporary.
        assertEquals(PlateTypeEnum.预约车辆, plateType(plates[3]).getPlateTypeEnum());
        assertEquals(PlateTypeEnum.临时车, plateType(plates[4]).getPlateTypeEnum()); // booking not approved
        // The month card belongs to P1, so the same plate in P2 is temporary.
        assertEquals(PlateTypeEnum.临时车, orderService.getPlateType(P2, plates[0]).getData().getPlateTypeEnum());
    }

    // ---- after-pay, store card, mini-program ----

    @Test
    void afterPayAddListAndSettle() {
        // fee gives unpaid 6.00 and discount 2.00, so total 6.00 + 2.00 = 8.00.
        assertEquals("200", orderService.addOrderAfterPay(P1, fee("J6H1", "京J6H001", "6.00", "2.00")).getCode());
        Map<String, Object> row = jdbc.queryForMap("SELECT * FROM ice_order_after_pay WHERE park_id = ?", P1);
        assertEquals("6.00", row.get("paid_price"));   // the amount unpaid at query time
        assertEquals("8.00", row.get("total_price"));
        assertEquals("2.00", row.get("discount_price"));
        // Status 0 is the open state that selectAfterPayList returns.
        assertEquals(0, row.get("status"));

        // mine keeps only P1 rows, so other parks' after-pay rows cannot change the counts.
        List<OrderAfterPay> open = mine(orderService.selectAfterPayList().getData());
        assertEquals(1, open.size());
        assertEquals("京J6H001", open.get(0).getPlateNum());
        // The trade number generated on insert comes back with the listed row.
        assertEquals(row.get("trade_no"), open.get(0).getTradeNo());

        // Reusing the listed object keeps its stored identity, so updateAfterPay changes that row;
        // status 1 drops it from the open list and sets update_time.
        OrderAfterPay settled = open.get(0);
        settled.setStatus(1);
        assertEquals("200", orderService.updateAfterPay(settled).getCode());
        assertNotNull(jdbc.queryForObject("SELECT update_time FROM ice_order_after_pay WHERE park_id = ?", Date.class, P1));
        assertEquals(0, mine(orderService.selectAfterPayList().getData()).size());
    }

    /** The unpaid amount comes off the card; the order's card balance adds up, a missing order is created as a store-card car. */
    @Test
    void storeCardSettlement() {
        // A card with balance 20.00, valid from yesterday to tomorrow, bound to plate 京J6K001.
        jdbc.update("INSERT INTO ice_storedcard (park_id, cards_num, plate_num, balance, start_time, end_time, status)"
                + " VALUES (?, 'J6CARD1', '京J6K001', 20.00, NOW() - INTERVAL 1 DAY, NOW() + INTERVAL 1 DAY, 1)", P1);
        order(jdbc, "J6K1", P1, "京J6K001", 1, now - 3600, null, 1);
        // The order starts with a card balance of 5.00, so the amount can be seen added rather
        // than replaced.
        jdbc.update("UPDATE ice_order_info SET balance_price = 5.00 WHERE order_num = 'J6K1'");

        // Unpaid 3.00 comes off the card: 20.00 - 3.00 = 17.00. The pay row gets pay_status 2, the
        // card number, balance_price 3.00, paid_price "0" and total "4.0" (3.00 + 1.00 discount).
        // The order's balance becomes 5.00 + 3.00 = 8.00, and its exit time becomes the query time
        // now.
        assertEquals("200", orderService.chargeStoreCardComplete(fee("J6K1", "京J6K001", "3.00", "1.00"), "J6K1", P1).getCode());
        // compareTo, because BigDecimal.equals also compares scale, and 17 with a different scale
        // than 17.00 would fail.
        assertEquals(0, new BigDecimal("17.00").compareTo(balance()));
        Map<String, Object> pay = jdbc.queryForMap("SELECT * FROM ice_order_pay WHERE order_num = 'J6K1'");
        assertEquals(2, pay.get("pay_status"));
        assertEquals("J6CARD1", pay.get("card_num"));
        assertEquals(0, new BigDecimal("3.00").compareTo((BigDecimal) pay.get("balance_price")));
        assertEquals("0", pay.get("paid_price"));
        assertEquals("4.0", pay.get("total_price"));
        assertEquals(now, ((Number) pay.get("pay_time")).longValue());
        Map<String, Object> order = jdbc.queryForMap("SELECT * FROM ice_order_info WHERE order_num = 'J6K1'");
        assertEquals(0, new BigDecimal("8.00").compareTo((BigDecimal) order.get("balance_price")));
        assertEquals(PlateTypeEnum.储值卡车.getType(), order.get("type"));
        assertEquals(now, ((Number) order.get("exit_time")).longValue());
        assertEquals(1, order.get("service_status"));

        // J6K2 has no order row, so one is created in P1 with plate_num2 "J6K001", status 1 and
        // balance 3.00; the card drops to 17.00 - 3.00 = 14.00.
        assertEquals("200", orderService.chargeStoreCardComplete(fee("J6K2", "京J6K001", "3.00", "0.00"), "J6K2", P1).getCode());
        Map<String, Object> created = jdbc.queryForMap("SELECT * FROM ice_order_info WHERE order_num = 'J6K2'");
        assertEquals(P1, ((Number) created.get("park_id")).longValue());
        assertEquals("J6K001", created.get("plate_num2"));
        assertEquals(1, created.get("service_status"));
        assertEquals(0, new BigDecimal("3.00").compareTo((BigDecimal) created.get("balance_price")));

        // 50.00 exceeds the 14.00 left and gives 402; a plate with no card gives 404. Neither call
        // changes the balance or adds a pay row, so two pay rows remain.
        assertEquals("402", orderService.chargeStoreCardComplete(fee("J6K1", "京J6K001", "50.00", "0.00"), "J6K1", P1).getCode());
        assertEquals("404", orderService.chargeStoreCardComplete(fee("J6K3", "京J6K404", "1.00", "0.00"), "J6K3", P1).getCode());
        assertEquals(0, new BigDecimal("14.00").compareTo(balance()));
        assertEquals(2, jdbc.queryForObject("SELECT COUNT(*) FROM ice_order_pay WHERE park_id = ?", Integer.class, P1));
    }

    /**
     * Lists temporary orders (type 1), month orders (type 2) and both (type 3) for the
     * mini-program user, then reads their detail views.
     */
    @Test
    void miniProgramOrdersAndDetails() {
        // Binds the plate to MP_USER; the temporary orders are found through this plate.
        jdbc.update("INSERT INTO ice_mp_user_plate (mp_user_id, plate_num) VALUES (?, '京J6W001')", MP_USER);
        // Entered two hours ago and left 30 minutes ago: 7200 - 1800 = 5400 seconds parked, the
        // detail's park time.
        order(jdbc, "J6W1", P1, "京J6W001", 1, now - 7200, now - 1800, 2);
        long older = pay("J6W1", "5.00", 2, now - 3000);
        long newer = pay("J6W1", "3.00", 2, now - 2000);
        // pay_status 1 at now - 1500 is newer than both other pays, yet it is absent from every
        // expected list.
        pay("J6W1", "9.00", 1, now - 1500);
        // The month record's plate_num holds both plates comma-joined; the month order paid at now
        // - 1000 is newer than every pay row.
        jdbc.update("INSERT INTO ice_month_record (id, park_id, plate_num, start_time, end_time)"
                + " VALUES (16001, ?, '京J6W001,京J6W009', NOW(), NOW() + INTERVAL 30 DAY)", P1);
        jdbc.update("INSERT INTO ice_month_order (id, trade_no, mp_user_id, month_record_id, total_price, pay_status, pay_time)"
                + " VALUES (16001, 'J6MO1', ?, 16001, 300.00, 2, ?)", MP_USER, now - 1000);

        // Type 1 lists pays newest first: newer (now - 2000) before older (now - 3000).
        assertEquals(List.of(newer, older), ids(mpOrders(null, null, 1, 1, 10)));
        List<OrderDto> temporary = mpOrders(null, null, 1, 1, 10).getData();
        assertEquals("京J6W001", temporary.get(0).getPlateNum());
        // The park name comes from the P1 park row seeded before each test.
        assertEquals("车场J6P1", temporary.get(0).getParkName());
        assertEquals("3.00", temporary.get(0).getTotalPrice());
        // Filtering on 京J6W009 finds the month order whose record lists that plate, but no
        // temporary order, which gives 404 further down.
        assertEquals(List.of(16001L), ids(mpOrders("京J6W009", null, 2, 1, 10)));
        // Type 3 merges both kinds by time: month order (now - 1000), then newer, then older.
        assertEquals(List.of(16001L, newer, older), ids(mpOrders(null, null, 3, 1, 10)));
        // Page 2 of size 2 over those three rows leaves only the third, older.
        assertEquals(List.of(older), ids(mpOrders(null, null, 3, 2, 2)));          // PageHelper
        // The start is converted from seconds to a millisecond Date: now - 2500 excludes older
        // (now - 3000) and keeps newer (now - 2000).
        assertEquals(List.of(newer), ids(mpOrders(null, new Date((now - 2500) * 1000L), 1, 1, 10)));
        assertEquals("404", mpOrders("京J6W009", null, 1, 1, 10).getCode());
        // An unknown list type 4 gives 404.
        assertEquals("404", mpOrders(null, null, 4, 1, 10).getCode());
        // no query ran for type 4, so the page started by getMpOrderList is still on this thread: drop it
        PageHelper.clearPage();

        // Detail type 1 takes a pay id and returns an OrderPayDto, and type 2 takes a month order
        // id and returns a MonthOrderDto, so each cast follows the type argument.
        OrderPayDto payDetail = (OrderPayDto) orderService.getMpOrderDetail(1, newer).getData();
        assertEquals("京J6W001", payDetail.getPlateNumber());
        assertEquals("3.00", payDetail.getPaidPrice());
        assertEquals(5400L, payDetail.getParkTime());
        MonthOrderDto monthDetail = (MonthOrderDto) orderService.getMpOrderDetail(2, 16001L).getData();
        assertEquals("J6MO1", monthDetail.getTradeNo());
        assertEquals("京J6W001,京J6W009", monthDetail.getPlateNum());
        // No month order 16999 gives 404; unsupported detail type 3 gives 402.
        assertEquals("404", orderService.getMpOrderDetail(2, 16999L).getCode());
        assertEquals("402", orderService.getMpOrderDetail(3, newer).getCode());
    }

    /** Parking times of the cars that left in a month (yyyy/MM) or yesterday (day 2); a short month ends on its last day. */
    @Test
    void parkingTimeByMonthAndYesterday() throws Exception {
        // Parsed in the JVM default time zone and converted to epoch seconds to match the seeded
        // time columns.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long febExit = format.parse("2021-02-10 10:00:00").getTime() / 1000;
        long marchExit = format.parse("2021-03-02 10:00:00").getTime() / 1000;
        // One day before now, which day mode 2 counts as yesterday.
        long yesterday = now - 86400;
        // J6Q1 parked 7200 seconds in P1 and left in February; J6Q2 left early in March in P2;
        // J6Q3 parked 1800 seconds and left yesterday.
        order(jdbc, "J6Q1", P1, "京J6Q001", 1, febExit - 7200, febExit, 2);
        order(jdbc, "J6Q2", P2, "京J6Q002", 1, marchExit - 600, marchExit, 2);
        order(jdbc, "J6Q3", P2, "京J6Q003", 1, yesterday - 1800, yesterday, 2);

        // Mode 0 takes the month as "yyyy/MM"; across both parks, February holds only J6Q1, with
        // its exit time converted back to a millisecond Date.
        List<ExitCarDto> february = orderService.countParkingTime("16001,16002", 0, "2021/02").getData();
        assertEquals(1, february.size());
        assertEquals(7200L, february.get(0).getParkTime());
        assertEquals(new Date(febExit * 1000L), february.get(0).getExitTime());
        assertEquals(1, orderService.countParkingTime("16001,16002", 0, "2021/03").getData().size());
        // Mode 2 takes no month argument and returns only the car that left yesterday.
        List<ExitCarDto> lastDay = orderService.countParkingTime("16001,16002", 2, null).getData();
        assertEquals(1, lastDay.size());
        assertEquals(1800L, lastDay.get(0).getParkTime());
        // A month with no exits gives 404.
        assertEquals("404", orderService.countParkingTime("16001,16002", 0, "2021/04").getCode());
    }

    /**
     * Fixes the user to MP_USER and the end date to null, so each call varies only plate, start,
     * type and page.
     */
    private ObjectResponse<List<OrderDto>> mpOrders(String plate, Date start, int type, int pageNo, int pageSize) {
        return orderService.getMpOrderList(MP_USER, plate, start, null, type, pageNo, pageSize);
    }

    /**
     * Reduces a list response to its ids in response order, so the expected ordering can be
     * compared with List.of.
     */
    private static List<Long> ids(ObjectResponse<List<OrderDto>> response) {
        return response.getData().stream().map(OrderDto::getId).collect(Collectors.toList());
    }

    /**
     * Seeds a P1 pay with total and paid equal and no discount; its id is read back through the
     * trade number "J6T" plus the pay time, so two pays with the same pay time would make
     * queryForObject throw.
     */
    private long pay(String orderNum, String paid, int status, long payTime) {
        jdbc.update("INSERT INTO ice_order_pay (order_num, park_id, trade_no, total_price, paid_price, discount_price, pay_status,"
                + " pay_way, pay_time) VALUES (?, ?, ?, ?, ?, '0.00', ?, 1, ?)", orderNum, P1, "J6T" + payTime, paid, paid, status, payTime);
        return jdbc.queryForObject("SELECT id FROM ice_order_pay WHERE trade_no = ?", Long.class, "J6T" + payTime);
    }

    /**
     * Total is unpaid plus discount, e.g. "3.00" + "1.00" gives "4.00"; the query time is now and
     * the car entered an hour before.
     */
    private QueryOrderFeeResponse fee(String orderNum, String plate, String unpaid, String discount) {
        QueryOrderFeeResponse fee = new QueryOrderFeeResponse();
        fee.setOrderNum(orderNum);
        fee.setPlateNum(plate);
        fee.setUnpayPrice(unpaid);
        fee.setDiscountPrice(discount);
        fee.setTotalAmount(new BigDecimal(unpaid).add(new BigDecimal(discount)).toString());
        fee.setQueryTime(now);
        fee.setEnterTime(now - 3600);
        fee.setCarType(1);
        return fee;
    }

    /**
     * getParkId() is compared with the primitive P1 and so is unboxed, which is why the null check
     * must come first.
     */
    private static List<OrderAfterPay> mine(List<OrderAfterPay> list) {
        return list.stream().filter(a -> a.getParkId() != null && a.getParkId() == P1).collect(Collectors.toList());
    }

    /**
     * Old and new values are strings whatever the modifyType: type codes like "1" or, for a
     * deletion, plates.
     */
    private static ModifyCarDto dto(String orderNum, int modifyType, String oldVal, String newVal) {
        ModifyCarDto dto = new ModifyCarDto();
        dto.setOrderNum(orderNum);
        dto.setModifyType(modifyType);
        dto.setOldVal(oldVal);
        dto.setNewVal(newVal);
        return dto;
    }

    /**
     * Always looks up in P1 with the two-argument overload.
     */
    private PlateTypeDto plateType(String plate) {
        return orderService.getPlateType(P1, plate).getData();
    }

    /**
     * Reads the card that the store-card settlement test seeds.
     */
    private BigDecimal balance() {
        return jdbc.queryForObject("SELECT balance FROM ice_storedcard WHERE cards_num = 'J6CARD1'", BigDecimal.class);
    }

    /**
     * queryForObject throws when no row matches, and a null column would fail on unboxing, so this
     * reads seeded orders only.
     */
    private int status(String orderNum) {
        return jdbc.queryForObject("SELECT service_status FROM ice_order_info WHERE order_num = ?", Integer.class, orderNum);
    }

    private String plate(String orderNum) {
        return jdbc.queryForObject("SELECT plate_num FROM ice_order_info WHERE order_num = ?", String.class, orderNum);
    }
}
