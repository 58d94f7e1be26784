/*
 * Integration tests that run each service against a real database through the Spring Boot context.
 * Each test seeds rows directly with JdbcTemplate, calls the service, then reads the rows back
 * with SQL or through the service's own getters. clean() runs before every test and removes only
 * the reserved park-id range and "J10" texts, so tests stay independent and can be repeated. The
 * helpers build an unsaved alarm, insert raw alarm rows, and render one row's status and operator
 * as a single comparable string.
 */
package com.ellerix.cloudcenter.other;

import com.ellerix.cloudcenter.api.ChannelAlarmService;
import com.ellerix.cloudcenter.api.DictionaryItemService;
import com.ellerix.cloudcenter.api.RedpackOperService;
import com.ellerix.cloudcenter.api.response.DictionaryItemDto;
import com.ellerix.cloudcenter.domain.other.ChannelAlarm;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

/**
 * Checks channel alarms (ChannelAlarmService), gate-opening reasons (DictionaryItemService) and the
 * park red-pack balance (RedpackOperService). Rows: park ids 20100-20299, channel codes, park codes and texts "J10*".
 */
@SpringBootTest
class ChannelAlarmAndDictionaryJobTest {

    /**
     * Every alarm built or inserted here uses this park, which lies inside the 20100-20299 range
     * that clean() deletes.
     */
    private static final long PARK = 20101L;

    @Autowired
    private ChannelAlarmService channelAlarmService;
    @Autowired
    private DictionaryItemService dictionaryItemService;
    @Autowired
    private RedpackOperService redpackOperService;
    @Autowired
    private JdbcTemplate jdbc;

    @BeforeEach
    void clean() {
        // Deleting by range before each test keeps leftovers from an earlier run or failed test
        // out of counts, such as the COUNT(*) of 4 checked in the first test.
        jdbc.update("DELETE FROM ice_channel_alarm WHERE park_id BETWEEN 20100 AND 20299");
        jdbc.update("DELETE FROM ice_redpack_info WHERE park_id BETWEEN 20100 AND 20299");
        jdbc.update("DELETE FROM ice_park WHERE id BETWEEN 20100 AND 20299");
        // Dictionary items carry no park id, so they are scoped by the text prefix instead.
        jdbc.update("DELETE FROM ice_dictionary_item WHERE `text` LIKE 'J10%'");
    }

    /**
     * Null arguments stay null on the entity; the first test passes a null status and expects the
     * stored row to read 0.
     */
    private ChannelAlarm alarm(String channel, Integer type, Integer status, String operator) {
        ChannelAlarm alarm = new ChannelAlarm();
        alarm.setParkId(PARK);
        alarm.setChannelCode(channel);
        alarm.setAlarmType(type);
        alarm.setStatus(status);
        alarm.setOperator(operator);
        return alarm;
    }

    /**
     * Writes the row without going through the service and returns the newest id for PARK via
     * MAX(id), which holds only while no other insert for PARK runs in between.
     */
    private long insertAlarm(String channel, int type, int status) {
        jdbc.update("INSERT INTO ice_channel_alarm (park_id, channel_code, alarm_type, status) VALUES (?, ?, ?, ?)", PARK, channel, type, status);
        return jdbc.queryForObject("SELECT MAX(id) FROM ice_channel_alarm WHERE park_id = ?", Long.class, PARK);
    }

    /**
     * Produces "status/operator" with '-' for a null operator, for example "2/system" or "0/-", so
     * a single assertion checks both columns.
     */
    private String state(long id) {
        return jdbc.queryForObject("SELECT CONCAT(status, '/', IFNULL(operator, '-')) FROM ice_channel_alarm WHERE id = ?", String.class, id);
    }

    // ---- channel alarms ----

    @Test
    void addAlarmClosesTheOpenAlarmOfTheSameTypeThenInserts() {
        // Three open (status 0) alarms: one matches both channel and type, one differs only in
        // type and one only in channel; only the first may be closed.
        long old = insertAlarm("J10-C1", 1, 0);
        long otherType = insertAlarm("J10-C1", 2, 0);
        long otherChannel = insertAlarm("J10-C2", 1, 0);

        ChannelAlarm alarm = alarm("J10-C1", 1, null, null);
        // addAlarm sets the generated id on the passed object, which the next line checks before
        // state() reads that row.
        assertEquals("200", channelAlarmService.addAlarm(alarm).getCode());
        assertNotNull(alarm.getId());
        assertEquals("2/system", state(old));
        assertEquals("0/-", state(alarm.getId()));
        assertEquals(Arrays.asList("0/-", "0/-"), Arrays.asList(state(otherType), state(otherChannel)));

        // A missing channel or a missing park gives 400 and writes nothing, so the count stays 4:
        // the three seeded rows plus the one added.
        assertEquals("400", channelAlarmService.addAlarm(alarm(null, 1, null, null)).getCode());
        ChannelAlarm noPark = alarm("J10-C1", 1, null, null);
        noPark.setParkId(null);
        assertEquals("400", channelAlarmService.addAlarm(noPark).getCode());
        assertEquals(4, jdbc.queryForObject("SELECT COUNT(*) FROM ice_channel_alarm WHERE park_id = ?", Integer.class, PARK));
    }

    @Test
    void updateStatusClosesTheOpenAlarmsOfTheChannelOfTheGivenType() {
        // The row with status 2 is already closed; it must still read "2/-" after the type-less
        // update below.
        long door = insertAlarm("J10-C1", 1, 0);
        long camera = insertAlarm("J10-C1", 2, 0);
        long closed = insertAlarm("J10-C1", 1, 2);
        long otherChannel = insertAlarm("J10-C2", 1, 0);

        // With type 2 given, only the camera alarm on J10-C1 moves to status 1 and records the
        // operator.
        assertEquals("200", channelAlarmService.updateStatus(alarm("J10-C1", 2, ChannelAlarm.Status.已处理.getStatus(), "J10op")).getCode());
        assertEquals(Arrays.asList("0/-", "1/J10op"), Arrays.asList(state(door), state(camera)));

        // With a null type every status-0 alarm of the channel is updated, while the camera row
        // keeps its earlier operator because it no longer has status 0.
        assertEquals("200", channelAlarmService.updateStatus(alarm("J10-C1", null, ChannelAlarm.Status.已处理.getStatus(), "J10op2")).getCode());
        assertEquals(Arrays.asList("1/J10op2", "1/J10op", "2/-", "0/-"),
                Arrays.asList(state(door), state(camera), state(closed), state(otherChannel)));
    }

    // ---- gate-opening reasons ----

    @Test
    void openReasonsAreTheType1ItemsInStoredOrder() {
        // Type-1 rows go in out of value order with a type-2 row between them, showing that the
        // list keeps stored order and filters by type.
        jdbc.update("INSERT INTO ice_dictionary_item (dictionary_type, `value`, `text`) VALUES (1, 'J10-2', 'J10故障抬杆'),"
                + " (2, 'J10-9', 'J10其他字典'), (1, 'J10-1', 'J10免费放行')");
        List<DictionaryItemDto> reasons = dictionaryItemService.getOpenReasonList().getData();
        // Only the "J10" rows are compared, since the database may hold other type-1 items.
        List<String> mine = reasons.stream().filter(r -> r.getText().startsWith("J10"))
                .map(r -> r.getValue() + ":" + r.getText()).collect(Collectors.toList());
        assertEquals(Arrays.asList("J10-2:J10故障抬杆", "J10-1:J10免费放行"), mine);
    }

    @Test
    void openReasonsAre404WhenTheDictionaryHasNone() {
        // Skips instead of failing when other type-1 items exist, because the service would then
        // return them rather than 404.
        assumeTrue(jdbc.queryForObject("SELECT COUNT(*) FROM ice_dictionary_item WHERE dictionary_type = 1", Integer.class) == 0,
                "other type-1 items in this database");
        // Only a type-2 item is present, so items of other types do not count as open reasons.
        jdbc.update("INSERT INTO ice_dictionary_item (dictionary_type, `value`, `text`) VALUES (2, 'J10-9', 'J10其他字典')");
        assertEquals("404", dictionaryItemService.getOpenReasonList().getCode());
    }

    // ---- red-pack balance ----

    @Test
    void balanceIsQueriedDeductedAndRefunded() throws InterruptedException {
        // The balance is addressed by park code, which resolves through ice_park to the park id
        // keyed in ice_redpack_info.
        jdbc.update("INSERT INTO ice_park (id, park_name, park_code) VALUES (?, 'J10红包车场', 'J10-R1')", 20201L);
        jdbc.update("INSERT INTO ice_redpack_info (park_id, balance) VALUES (?, 100)", 20201L);
        assertEquals(100, redpackOperService.queryBalance("J10-R1").getData());
        assertEquals("200", redpackOperService.deduct("J10-R1", 30).getCode());
        assertEquals("200", redpackOperService.refund("J10-R1", 5).getCode());
        // 100 - 30 + 5 = 75, so deducting 80 exceeds the balance, gets 400 and leaves 75 both in
        // the service result and in the table.
        assertEquals("400", redpackOperService.deduct("J10-R1", 80).getCode(), "more than the balance");
        assertEquals(75, redpackOperService.queryBalance("J10-R1").getData());
        assertEquals(75, jdbc.queryForObject("SELECT balance FROM ice_redpack_info WHERE park_id = 20201", Integer.class));

        // deductions running at the same time each take their share
        List<Thread> threads = IntStream.range(0, 15)
                .mapToObj(i -> new Thread(() -> redpackOperService.deduct("J10-R1", 1))).collect(Collectors.toList());
        // All 15 threads start before any is joined, so their deductions overlap; the balance is
        // read only after every join returns.
        threads.forEach(Thread::start);
        for (Thread thread : threads) {
            thread.join();
        }
        // 75 - 15 × 1 = 60; a lost concurrent update would leave a higher balance.
        assertEquals(60, redpackOperService.queryBalance("J10-R1").getData());
    }

    @Test
    void aParkWithoutRedpackAccountGets404Everywhere() {
        // Park R2 has no account while R3 has balance 40, so the unchanged 40 shows that the
        // failing calls for R2 did not touch another park's row.
        jdbc.update("INSERT INTO ice_park (id, park_name, park_code) VALUES (?, 'J10无红包车场', 'J10-R2')", 20202L);
        jdbc.update("INSERT INTO ice_park (id, park_name, park_code) VALUES (?, 'J10红包车场', 'J10-R3')", 20203L);
        jdbc.update("INSERT INTO ice_redpack_info (park_id, balance) VALUES (?, 40)", 20203L);
        assertEquals("404", redpackOperService.queryBalance("J10-R2").getCode());
        assertEquals("404", redpackOperService.deduct("J10-R2", 1).getCode());
        assertEquals("404", redpackOperService.refund("J10-R2", 1).getCode());
        assertEquals(40, jdbc.queryForObject("SELECT balance FROM ice_redpack_info WHERE park_id = 20203", Integer.class));
    }
}
