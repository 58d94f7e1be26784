/*
 * Integration tests, run inside the Spring Boot context, for the send-info task queue, the device
 * notifications that close tasks, the pruning of send-info history, the smart-city check and
 * report records, and third-party configuration. Each test writes rows through the services or
 * directly through JdbcTemplate, then reads the tables back with SQL to check what changed. Before
 * every test, clean removes only the reserved park-id range and rows whose key starts with "J11-",
 * so tests never see each other's rows. Notification and job effects are awaited by polling rather
 * than read right after the call.
 */
package com.ellerix.cloudcenter.third;

import com.ellerix.cloudcenter.XxlJobTrigger;
import com.ellerix.cloudcenter.api.request.NotifyRequest;
import com.ellerix.cloudcenter.api.smart.SmartCityCheckRecordService;
import com.ellerix.cloudcenter.api.smart.SmartCityHistoryService;
import com.ellerix.cloudcenter.api.third.SendInfoService;
import com.ellerix.cloudcenter.api.third.ThirdInfoService;
import com.ellerix.cloudcenter.api.third.ThirdParkService;
import com.ellerix.cloudcenter.domain.smart.SmartCityCheckRecordInfo;
import com.ellerix.cloudcenter.domain.smart.SmartCityHistoryInfo;
import com.ellerix.cloudcenter.domain.third.SendInfo;
import com.ellerix.cloudcenter.domain.third.ThirdInfo;
import com.ellerix.cloudcenter.domain.third.ThirdParkInfoResponse;
import com.xxl.job.core.biz.model.ReturnT;
import com.xxl.job.core.executor.XxlJobExecutor;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Checks smart-city records, the send-info queue and its device callbacks, third-party config and the
 * xxl-job handler sendInfoHistoryHandler (triggered on the running executor as the scheduler does).
 * Rows: park ids and service ids 21001-21199, parking codes / uuids / pids "J11-*".
 */
@SpringBootTest
class SendInfoJobTest {

    @Autowired
    private SendInfoService sendInfoService;
    @Autowired
    private SmartCityCheckRecordService smartCityCheckRecordService;
    @Autowired
    private SmartCityHistoryService smartCityHistoryService;
    @Autowired
    private ThirdInfoService thirdInfoService;
    @Autowired
    private ThirdParkService thirdParkService;
    @Autowired
    private JdbcTemplate jdbcTemplate;
    /**
     * Port of the running xxl-job executor; XxlJobTrigger sends the handler run to this port the
     * way the scheduler would.
     */
    @Value("${xxl.job.executor.port}")
    private int executorPort;

    /**
     * Deletes by park_id range 21000-21999 and by "J11-" prefixes, which covers every row these
     * tests create, so the exact id lists asserted later contain only the current test's rows.
     */
    @BeforeEach
    void clean() {
        for (String table : new String[]{"ice_sendinfo", "ice_sendinfo_history", "ice_iot_sendinfo_history", "ice_third_park"}) {
            jdbcTemplate.update("DELETE FROM " + table + " WHERE park_id BETWEEN 21000 AND 21999");
        }
        jdbcTemplate.update("DELETE FROM ice_third_info WHERE pid LIKE 'J11-%'");
        jdbcTemplate.update("DELETE FROM ice_smart_city_check_record_info WHERE parking_code LIKE 'J11-%'");
        jdbcTemplate.update("DELETE FROM ice_smart_city_history_info WHERE parking_code LIKE 'J11-%'");
    }

    /**
     * Checks the condition before the first sleep, so an already-true condition returns at once;
     * otherwise it re-checks every 100 ms and fails with "timed out" once 15 s have passed.
     */
    private static void await(Supplier<Boolean> done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!done.get()) {
            assertTrue(System.currentTimeMillis() < end, "timed out");
            Thread.sleep(100);
        }
    }

    /**
     * Every task belongs to park 21001 with service type 5, and its data embeds the service id.
     * Null status or sendNum are passed through as given: the first test shows such a row loads
     * back with status 0 and sendNum 0. Callers use getId() on the returned object, so insert must
     * fill the generated id into it.
     */
    private SendInfo task(long serviceId, int target, int sendType, Integer status, Integer sendNum, String remark) {
        SendInfo task = new SendInfo();
        task.setParkId(21001L);
        task.setServiceType(5);
        task.setServiceId(serviceId);
        task.setTargetService(target);
        task.setSendType(sendType);
        task.setData("{\"j11\":" + serviceId + "}");
        task.setStatus(status);
        task.setSendNum(sendNum);
        task.setRemark(remark);
        assertEquals("200", sendInfoService.insert(task).getCode());
        return task;
    }

    /**
     * Returns raw column values keyed by snake_case names, which is why assertions compare status
     * and send_num with int literals.
     */
    private Map<String, Object> row(Long id) {
        return jdbcTemplate.queryForMap("SELECT * FROM ice_sendinfo WHERE id = ?", id);
    }

    /**
     * Keeps only ids of park 21001 tasks, in the order the service returned them, so a query that
     * also returns other parks' pending rows can still be compared exactly.
     */
    private static List<Long> mine(List<SendInfo> tasks) {
        return tasks.stream().filter(t -> Long.valueOf(21001L).equals(t.getParkId())).map(SendInfo::getId).collect(Collectors.toList());
    }

    @Test
    void queueListsPendingTasksByTypeStatusAndAttempts() {
        SendInfo down = task(21001, 1, 1, null, null, null);
        SendInfo push = task(21002, 1, 2, null, null, null);
        SendInfo failedOften = task(21003, 1, 1, 2, 3, "x");
        SendInfo done = task(21004, 1, 1, 1, 1, null);

        SendInfo loaded = sendInfoService.load(down.getId().intValue());
        assertEquals(0, loaded.getStatus());
        assertEquals(0, loaded.getSendNum());
        assertNotNull(loaded.getCreateTime());
        // At limit 3 only down qualifies, because failedOften already has 3 attempts. At limit 5
        // it is included, so the attempt count must be strictly below the limit. The status filter
        // "0,2" admits the failed task but not done (status 1).
        assertEquals(Arrays.asList(down.getId()), mine(sendInfoService.selectDownSendList("0,2", 3)));
        assertEquals(Arrays.asList(down.getId(), failedOften.getId()), mine(sendInfoService.selectDownSendList("0,2", 5)));
        // push is the only task with send type 2, so it is the only one in the push list and
        // absent from the down lists.
        assertEquals(Arrays.asList(push.getId()), mine(sendInfoService.selectPushList("0,2", 3)));
        assertEquals(Arrays.asList(down.getId(), push.getId()), mine(sendInfoService.selectByStatusAndNum("0", 5)));
        assertEquals(Arrays.asList(down.getId(), failedOften.getId()), mine(sendInfoService.selectBySendTypeAndNum(1, 5)));
        assertEquals(Arrays.asList(done.getId()), mine(sendInfoService.selectByStatusAndNum("1", 5)));
    }

    @Test
    void tasksAreUpdatedRequeuedAndMovedToHistory() {
        SendInfo a = task(21011, 1, 1, null, null, "a");
        SendInfo b = task(21012, 1, 1, null, null, "b");
        SendInfo c = task(21013, 1, 1, null, null, "c");

        SendInfo sentA = new SendInfo();
        sentA.setId(a.getId());
        sentA.setStatus(1);
        sentA.setSendNum(1);
        SendInfo sentB = new SendInfo();
        sentB.setId(b.getId());
        sentB.setSendNum(2);
        // sentA leaves remark null and sentB leaves status null, yet the row keeps remark "a" and
        // status 0. The batch update writes only non-null fields, and it returns the number of
        // rows changed.
        assertEquals(2, sendInfoService.batchUpdate(Arrays.asList(sentA, sentB)));
        assertEquals(1, row(a.getId()).get("status"));
        assertEquals("a", row(a.getId()).get("remark"));
        assertEquals(0, row(b.getId()).get("status"));
        assertEquals(2, row(b.getId()).get("send_num"));

        SendInfo failC = new SendInfo();
        failC.setId(c.getId());
        failC.setStatus(2);
        failC.setSendNum(4);
        assertEquals("200", sendInfoService.update(failC).getCode());
        SendInfo requeue = new SendInfo();
        requeue.setId(c.getId());
        requeue.setData("{\"j11\":\"new\"}");
        // updateWaitData replaces the data and puts the task back to status 0 with send_num 0,
        // even though the update just before marked it failed after 4 attempts.
        assertEquals("200", sendInfoService.updateWaitData(requeue).getCode());
        assertEquals(0, row(c.getId()).get("status"));
        assertEquals(0, row(c.getId()).get("send_num"));
        assertEquals("{\"j11\":\"new\"}", row(c.getId()).get("data"));

        // History rows copy each task as loaded at that moment. c was requeued, so the history
        // statuses read a=1, b=0, c=0 even after the queue rows are deleted.
        assertEquals(2, sendInfoService.batchInsertHistory(Arrays.asList(sendInfoService.load(a.getId().intValue()),
                sendInfoService.load(b.getId().intValue()))));
        assertEquals(1, sendInfoService.insertHistory(sendInfoService.load(c.getId().intValue())));
        assertEquals(2, sendInfoService.batchDelete(Arrays.asList(a.getId(), b.getId())));
        assertEquals("200", sendInfoService.delete(c.getId()).getCode());
        assertNull(sendInfoService.load(c.getId().intValue()));
        assertEquals(Arrays.asList(1, 0, 0), jdbcTemplate.queryForList(
                "SELECT status FROM ice_sendinfo_history WHERE id IN (?, ?, ?) AND park_id = 21001 ORDER BY id",
                Integer.class, a.getId(), b.getId(), c.getId()));
    }

    @Test
    void notifyByTaskIdAppendsTheFailureToThePreviousRemark() throws InterruptedException {
        SendInfo task = task(21021, 1, 1, null, 1, "old;");
        NotifyRequest request = new NotifyRequest();
        request.setTaskId(task.getId());
        request.setSuccess(false);
        request.setOne("A");
        request.setCause("timeout");

        // A failed notification by task id sets status 2 and a return time. It appends the party
        // name, the fixed failure text, the cause and ";" to the old remark: "old;" becomes
        // "old;A处理失败，原因：timeout;". send_num stays 1.
        assertEquals("200", sendInfoService.notify(request).getCode());
        await(() -> Integer.valueOf(2).equals(row(task.getId()).get("status")));
        assertEquals("old;A处理失败，原因：timeout;", row(task.getId()).get("remark"));
        assertNotNull(row(task.getId()).get("ret_time"));
        assertEquals(1, row(task.getId()).get("send_num"));
    }

    @Test
    void notifyByServiceKeysMarksTheLatestTaskAndStopsRetriesOverThePrepayLimit() throws InterruptedException {
        SendInfo older = task(21031, 2, 1, null, null, null);
        SendInfo latest = task(21031, 2, 1, null, null, null);
        SendInfo prepay = task(21032, 2, 1, null, null, null);
        NotifyRequest ok = new NotifyRequest();
        ok.setServiceType(5);
        ok.setServiceId(21031L);
        ok.setTargetService(2);
        ok.setSuccess(true);
        ok.setCause("done");
        NotifyRequest over = new NotifyRequest();
        over.setServiceType(5);
        over.setServiceId(21032L);
        over.setTargetService(2);
        over.setOne("B");
        over.setCause("prepay data over the limit");

        // ok is matched by service type, service id and target service. Two tasks share those
        // keys, and only the latest one is marked done, so older keeps status 0.
        sendInfoService.notify(ok);
        sendInfoService.notify(over);
        await(() -> Integer.valueOf(1).equals(row(latest.getId()).get("status"))
                && Integer.valueOf(2).equals(row(prepay.getId()).get("status")));
        assertEquals("done", row(latest.getId()).get("remark"));
        assertEquals(0, row(older.getId()).get("status"));
        // For a cause about the prepay limit, send_num becomes 10. That is far above the limits 3
        // and 5 used by the queue lists, so the task no longer qualifies for them. The failure
        // text is written in place of the empty remark.
        assertEquals(10, row(prepay.getId()).get("send_num"));
        assertEquals("B处理失败，原因：prepay data over the limit;", row(prepay.getId()).get("remark"));
    }

    @Test
    void notifySuccessClearsTheRemarkAndNotifyFailReplacesIt() throws InterruptedException {
        SendInfo toData = task(21041, 1, 1, 2, 1, "earlier failure");
        SendInfo toOther = task(21041, 3, 1, null, null, "untouched");
        SendInfo failing = task(21042, 3, 1, null, 2, "earlier");

        // notifySuccess(5, 21041) affects only the target-1 task. It clears its remark to an empty
        // string and sets ret_time, while the target-3 task with the same service id keeps
        // "untouched".
        assertEquals("200", sendInfoService.notifySuccess(5, 21041).getCode());
        // notifyFail replaces the earlier remark with the bare cause, with no party prefix and no
        // separator. For this cause it also sets send_num to 10.
        assertEquals("200", sendInfoService.notifyFail(5, 21042, 3, "prepay data over the limit").getCode());
        await(() -> Integer.valueOf(1).equals(row(toData.getId()).get("status"))
                && Integer.valueOf(2).equals(row(failing.getId()).get("status")));
        assertEquals("", row(toData.getId()).get("remark"));
        assertNotNull(row(toData.getId()).get("ret_time"));
        assertEquals("untouched", row(toOther.getId()).get("remark"));
        assertEquals("prepay data over the limit", row(failing.getId()).get("remark"));
        assertEquals(10, row(failing.getId()).get("send_num"));
    }

    /**
     * Stores service_id as 21100 + daysAgo, so the ids left show which ages survived. For example,
     * daysAgo 4 gives service_id 21104, created 4 days and 1 hour ago. The extra hour keeps each
     * row clear of the whole-day cutoff.
     */
    private void history(String table, int daysAgo) {
        jdbcTemplate.update("INSERT INTO " + table + " (park_id, service_type, service_id, status, create_time) "
                + "VALUES (21001, 5, ?, 1, NOW() - INTERVAL ? DAY - INTERVAL 1 HOUR)", 21100 + daysAgo, daysAgo);
    }

    private List<Long> historyLeft(String table) {
        return jdbcTemplate.queryForList("SELECT service_id FROM " + table + " WHERE park_id = 21001 ORDER BY service_id", Long.class);
    }

    @Test
    void sendInfoHistoryHandlerPrunesBothHistoriesOlderThanTheDays() throws Exception {
        for (String table : new String[]{"ice_sendinfo_history", "ice_iot_sendinfo_history"}) {
            history(table, 2);
            history(table, 4);
        }
        // With parameter "3", the 2-day rows stay and the 4-day rows go, in both history tables.
        // The trigger reports success when accepted, so the deletion itself is awaited.
        assertEquals(ReturnT.SUCCESS_CODE, XxlJobTrigger.trigger(executorPort, "sendInfoHistoryHandler", "3").getCode());
        await(() -> historyLeft("ice_sendinfo_history").size() == 1 && historyLeft("ice_iot_sendinfo_history").size() == 1);
        assertEquals(Arrays.asList(21102L), historyLeft("ice_sendinfo_history"));
        assertEquals(Arrays.asList(21102L), historyLeft("ice_iot_sendinfo_history"));
    }

    @Test
    void sendInfoHistoryHandlerKeepsSevenDaysByDefaultAndFailsOnABadParameter() throws Exception {
        history("ice_sendinfo_history", 6);
        history("ice_sendinfo_history", 8);
        // A non-numeric day count makes the handler return FAIL_CODE when executed directly, and
        // both rows remain.
        assertEquals(ReturnT.FAIL_CODE, XxlJobExecutor.loadJobHandler("sendInfoHistoryHandler").execute("seven").getCode());
        assertEquals(2, historyLeft("ice_sendinfo_history").size());

        // An empty parameter uses seven days: the 6-day row (21106) survives and the 8-day row is
        // removed.
        assertEquals(ReturnT.SUCCESS_CODE, XxlJobTrigger.trigger(executorPort, "sendInfoHistoryHandler", "").getCode());
        await(() -> historyLeft("ice_sendinfo_history").size() == 1);
        assertEquals(Arrays.asList(21106L), historyLeft("ice_sendinfo_history"));
    }

    @Test
    void smartCityCheckRecordIsWrittenPerParkAndDay() {
        SmartCityCheckRecordInfo record = new SmartCityCheckRecordInfo();
        record.setParkingCode("J11-P1");
        record.setCheckDate("2024-05-01");
        record.setPhotoMark(1);
        record.setAccountMark(2);
        record.setCreateTime(new Date());
        assertEquals(1, smartCityCheckRecordService.insert(record));
        record.setCheckDate("2024-05-02");
        smartCityCheckRecordService.insert(record);

        SmartCityCheckRecordInfo change = new SmartCityCheckRecordInfo();
        change.setParkingCode("J11-P1");
        change.setCheckDate("2024-05-01");
        change.setPhotoMark(7);
        change.setUpdateTime(new Date());
        // The update is keyed by parking code and check date, so only the 2024-05-01 row changes.
        // account_mark is null in change and stays 2, giving "7/2" then "1/2" in check_date order.
        smartCityCheckRecordService.update(change);
        assertEquals(Arrays.asList("7/2", "1/2"), jdbcTemplate.queryForList("SELECT CONCAT(photo_mark, '/', account_mark) "
                + "FROM ice_smart_city_check_record_info WHERE parking_code = 'J11-P1' ORDER BY check_date", String.class));
    }

    private SmartCityHistoryInfo report(String uuid, String park, int type) {
        SmartCityHistoryInfo info = new SmartCityHistoryInfo();
        info.setUuid(uuid);
        info.setParkingCode(park);
        info.setType(type);
        info.setContent("{}");
        info.setSuccessFlag(0);
        info.setCreateTime(new Date());
        assertEquals(1, smartCityHistoryService.insert(info));
        return info;
    }

    @Test
    void smartCityHistoryIsFlaggedPerReportAndQueriedByStatusAndFailure() {
        SmartCityHistoryInfo first = report("J11-U1", "J11-P1", 1);
        report("J11-U1", "J11-P1", 2);
        report("J11-U2", "J11-P2", 1);

        SmartCityHistoryInfo flag = new SmartCityHistoryInfo();
        flag.setUuid("J11-U1");
        flag.setSuccessFlag(1);
        // Flagging by uuid updates both J11-U1 reports, so the count is 2. selectByUUID then
        // returns the first one inserted, and selectByUUIDForPart narrows by type to one.
        assertEquals(2, smartCityHistoryService.updateSuccessFlag(flag));
        assertEquals(first.getId(), smartCityHistoryService.selectByUUID("J11-U1").getId());
        SmartCityHistoryInfo part = new SmartCityHistoryInfo();
        part.setUuid("J11-U1");
        part.setType(2);
        assertEquals(1, smartCityHistoryService.selectByUUIDForPart(part).size());

        SmartCityHistoryInfo byStatus = new SmartCityHistoryInfo();
        byStatus.setParkingCode("J11-P1");
        byStatus.setSuccessFlag(1);
        assertEquals(2, smartCityHistoryService.selectForStatue(byStatus).size());
        SmartCityHistoryInfo failedToday = new SmartCityHistoryInfo();
        failedToday.setParkingCode("J11-P2");
        failedToday.setCreateTime(new Date());
        // J11-P2's report is still unflagged and was created today, so it is found for today's
        // date. With yesterday's date the same query returns nothing.
        assertEquals("J11-U2", smartCityHistoryService.selectForCheckFail(failedToday).get(0).getUuid());
        failedToday.setCreateTime(new Date(System.currentTimeMillis() - 86400000L));
        assertTrue(smartCityHistoryService.selectForCheckFail(failedToday).isEmpty());
        failedToday.setParkingCode("J11-P1");
        failedToday.setCreateTime(null);
        // J11-P1's reports were both flagged successful above, and with no date given the query
        // returns nothing.
        assertTrue(smartCityHistoryService.selectForCheckFail(failedToday).isEmpty());
    }

    @Test
    void thirdPartyConfigIsFoundByPidAndByPark() {
        jdbcTemplate.update("INSERT INTO ice_third_info (pid, name, url, secret) VALUES ('J11-A', 'J11 甲', 'http://a', 's1'), "
                + "('J11-B', 'J11 乙', 'http://b', 's2')");
        jdbcTemplate.update("INSERT INTO ice_third_park (park_id, pid, third_park_id) VALUES (21101, 'J11-A', 'TA1'), "
                + "(21102, 'J11-A', 'TA2'), (21101, 'J11-B', 'TB1')");

        // Both parks mapped to J11-A come back in park-id order, each carrying the third party's
        // url.
        List<ThirdParkInfoResponse> parks = thirdInfoService.selectByPid("J11-A");
        assertEquals(Arrays.asList(21101L, 21102L), parks.stream().map(ThirdParkInfoResponse::getParkId).collect(Collectors.toList()));
        assertEquals("http://a", parks.get(0).getUrl());
        ThirdInfo a = thirdInfoService.selectThirdInfo("J11-A").getData();
        assertEquals("J11 甲", a.getName());
        // An unknown pid gives a response with code "404" instead of data.
        assertEquals("404", thirdInfoService.selectThirdInfo("J11-NONE").getCode());
        ThirdInfo byId = new ThirdInfo();
        byId.setId(a.getId());
        assertEquals("J11-A", thirdInfoService.selectById(byId).getPid());
        assertEquals("s2", thirdInfoService.selectParkThirdConf(21101L, "J11-B").getSecret());
        // J11-B is mapped to park 21101 only, so asking for it on park 21102 yields null.
        assertNull(thirdInfoService.selectParkThirdConf(21102L, "J11-B"));

        assertEquals("TA2", thirdParkService.selectByParkId(21102L).getThirdParkId());
        // Park 21101 has two mappings, and both third parties come back in pid order.
        assertEquals(Arrays.asList("J11-A", "J11-B"), thirdParkService.selectThirdByParkId(21101L).stream()
                .map(ThirdInfo::getPid).collect(Collectors.toList()));
        assertEquals("J11 乙", thirdParkService.selectThirdByParkIdPID(21101L, "J11-B").getName());
        assertEquals(Arrays.asList(21101L, 21102L), thirdParkService.selectParkByPid("J11-A"));
    }
}
