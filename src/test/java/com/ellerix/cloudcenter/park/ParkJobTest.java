/*
 * Integration tests for the park services and two xxl-job handlers, run against a real database
 * and Redis. Before each test, rows() wipes ids 19000-19999, the "J9" codes and three Redis token
 * keys. It then seeds a fixed fixture: organisations 19100 > 19101 > 19102, two parks with config,
 * lanes, devices, free space, a region, charge rules and user grants. Tests call the services and
 * compare the DTO fields with those seeded values, unwrapping successful responses through ok().
 * The job tests trigger a handler over the executor port and then poll Redis or the database until
 * its background work shows up.
 */
package com.ellerix.cloudcenter.park;

import com.ellerix.cloudcenter.XxlJobTrigger;
import com.ellerix.cloudcenter.api.ParkConfigService;
import com.ellerix.cloudcenter.api.ParkService;
import com.ellerix.cloudcenter.api.park.ParkDeviceService;
import com.ellerix.cloudcenter.api.request.OpeningDtoRequest;
import com.ellerix.cloudcenter.api.response.AisleDto;
import com.ellerix.cloudcenter.api.response.DictionaryItemDto;
import com.ellerix.cloudcenter.api.response.OrganizationTreeDto;
import com.ellerix.cloudcenter.api.response.ParkAreaDetailDto;
import com.ellerix.cloudcenter.api.response.ParkDto;
import com.ellerix.cloudcenter.api.response.PassWayDto;
import com.ellerix.cloudcenter.domain.park.ParkSignPlate;
import com.ellerix.cloudcenter.service.park.impl.ParkServiceImpl;
import com.ellerix.commonbase.domain.response.ObjectResponse;
import com.xxl.job.core.biz.model.ReturnT;
import com.xxl.job.core.executor.XxlJobExecutor;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.jdbc.core.JdbcTemplate;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Checks park info, lanes, org tree, sign plates, opening records, free time and space
 * (ParkService, ParkConfigService) and park devices (ParkDeviceService; token read by the lane listing).
 * Rows: parks 19001/19002, organisations 19100-19102, lanes 19301-19304, user 19201, codes and plates "J9".
 */
@SpringBootTest
class ParkJobTest {

    /**
     * These ids match the seeded parks; USER is granted both parks directly and organisation 19102
     * as well.
     */
    private static final long P1 = 19001L, P2 = 19002L;
    private static final int USER = 19201;

    @Autowired
    private ParkService parkService;
    @Autowired
    private ParkServiceImpl parkServiceImpl;
    @Autowired
    private ParkConfigService parkConfigService;
    @Autowired
    private ParkDeviceService parkDeviceService;
    @Autowired
    private JdbcTemplate jdbc;
    @Autowired
    private StringRedisTemplate redis;
    /**
     * Port of the embedded xxl-job executor, through which XxlJobTrigger sends a run request to a
     * named handler.
     */
    @Value("${xxl.job.executor.port}")
    private int executorPort;

    @BeforeEach
    void rows() {
        jdbc.update("DELETE FROM ice_park WHERE id BETWEEN 19000 AND 19999");
        jdbc.update("DELETE FROM ice_institution WHERE id BETWEEN 19000 AND 19999");
        jdbc.update("DELETE FROM ice_saas_user_park WHERE user_id BETWEEN 19000 AND 19999");
        jdbc.update("DELETE FROM ice_park_config WHERE park_id BETWEEN 19000 AND 19999");
        jdbc.update("DELETE FROM ice_park_inoutdevice WHERE park_id BETWEEN 19000 AND 19999");
        jdbc.update("DELETE FROM ice_park_device WHERE park_id BETWEEN 19000 AND 19999");
        jdbc.update("DELETE FROM ice_park_freespace WHERE park_id BETWEEN 19000 AND 19999");
        jdbc.update("DELETE FROM ice_park_region WHERE park_id BETWEEN 19000 AND 19999");
        jdbc.update("DELETE FROM ice_park_chargeconfig WHERE park_id BETWEEN 19000 AND 19999");
        jdbc.update("DELETE FROM ice_charge_naturalday WHERE billtypecode LIKE 'J9%'");
        jdbc.update("DELETE FROM ice_charge_24charge WHERE billtypecode LIKE 'J9%'");
        jdbc.update("DELETE FROM ice_park_sign_plate WHERE plate_num LIKE 'J9%'");
        jdbc.update("DELETE FROM ice_opening WHERE park_id BETWEEN 19000 AND 19999");
        jdbc.update("DELETE FROM ice_user_defult_aisle WHERE user_id BETWEEN 19000 AND 19999");
        jdbc.update("DELETE FROM ice_dictionary_item WHERE dictionary_type BETWEEN 19000 AND 19999");
        // Token keys have the form "<deviceNo>-<parkId>"; clearing them lets the poll in the
        // passageway test and the old-token check in videoTokenJob start from no cached value.
        redis.delete(Arrays.asList("J9V1-19001", "J9V2-19002", "J9V3-19002"));

        // Organisation chain: 19100 is the root (pid 0), 19101 sits below it and 19102 below
        // 19101; park 19001 hangs on 19101 and park 19002 on 19102.
        jdbc.update("INSERT INTO ice_institution (id, pid, name) VALUES (19100, 0, 'J9集团'), (19101, 19100, 'J9分公司'),"
                + " (19102, 19101, 'J9片区')");
        jdbc.update("INSERT INTO ice_park (id, park_name, park_code, total_park, province_name, institution_id, park_type)"
                + " VALUES (19001, 'J9停车场一', 'J9P1', 100, 'J9省', 19101, 9), (19002, 'J9停车场二', 'J9P2', 50, 'J9省', 19102, 9)");
        // The type 2 rows link the user to the two parks and the type 1 row to organisation 19102,
        // which the organisation tree and park list tests depend on.
        jdbc.update("INSERT INTO ice_saas_user_park (user_id, type, relation_id) VALUES (19201, 2, 19001), (19201, 2, 19002),"
                + " (19201, 1, 19102)");
        // Park 19001 has e-payment on with J9PAY and a full rule at 5 empty spaces; park 19002 has
        // the flag off and no rule, giving the contrasting cases in selectGroupPayType and
        // isFullNoPass.
        jdbc.update("INSERT INTO ice_park_config (park_id, is_epayment, epayment, is_full_forbidenter, full_emptynum,"
                + " display_terminal) VALUES (19001, 1, 'J9PAY', 1, 5, 2), (19002, 0, NULL, NULL, NULL, 1)");
        // Lane 19303 has status 0, so getAllChannel counts 3 lanes for P1 while getInoutByParkId
        // and the aisle and passageway listings leave it out.
        jdbc.update("INSERT INTO ice_park_inoutdevice (id, park_id, inandout_code, inandout_name, inandout_type, status)"
                + " VALUES (19301, 19001, 'J9IN1', 'J9入口', 1, 1), (19302, 19001, 'J9OUT1', 'J9出口', 2, 1),"
                + " (19303, 19001, 'J9OLD', 'J9旧入口', 1, 0), (19304, 19002, 'J9IN2', 'J9二号入口', 1, 1)");
        // Lane 19301 carries a camera (type 1) with an ip, video device J9V1 (type 6) and a type 4
        // device with status 2. J9V2 has an empty serial number and J9V3 points to lane 19399,
        // which is not seeded; the video job tests use both.
        jdbc.update("INSERT INTO ice_park_device (park_id, channel_id, type, status, ip, port, serial_number, video_url,"
                + " device_no) VALUES (19001, 19301, 1, 1, '10.9.0.1', '8131', 'J9CAM1', NULL, 'J9C1'),"
                + " (19001, 19301, 6, 1, NULL, NULL, 'J9VID1', 'ezopen://J9VID1', 'J9V1'),"
                + " (19001, 19301, 4, 2, NULL, NULL, 'J9VOICE1', NULL, 'J9S1'),"
                + " (19002, 19304, 6, 1, NULL, NULL, '', 'ezopen://J9VID2', 'J9V2'),"
                + " (19002, 19399, 6, 1, NULL, NULL, 'J9VID3', NULL, 'J9V3')");
        jdbc.update("INSERT INTO ice_park_freespace (park_id, free_space, total_num) VALUES (19001, 5, 100), (19002, 3, 50)");
        jdbc.update("INSERT INTO ice_park_region (id, region_code, region_name, park_id, father_relation_id, status)"
                + " VALUES (19401, 'J9R1', 'J9外场', 19001, 0, 1)");
        // P1's rule has billtype 1 and its free time of 15 sits in ice_charge_naturalday, while
        // P2's has billtype 3 with 30 in ice_charge_24charge, so getFreeTime returns 15 and 30
        // only by reading the table that matches each rule.
        jdbc.update("INSERT INTO ice_park_chargeconfig (id, park_id, billtypecode, billtype, default_charge, status)"
                + " VALUES (19501, 19001, 'J9NAT', 1, 1, 0), (19502, 19002, 'J9H24', 3, 1, 0)");
        jdbc.update("INSERT INTO ice_charge_naturalday (billtypecode, park_id, freetime) VALUES ('J9NAT', 19001, 15)");
        jdbc.update("INSERT INTO ice_charge_24charge (billtypecode, park_id, freetime) VALUES ('J9H24', 19002, 30)");
    }

    /**
     * Fails with the response message as text unless the code is "200", then returns the data;
     * every call expected to succeed goes through this.
     */
    private static <T> T ok(ObjectResponse<T> response) {
        assertEquals("200", response.getCode(), response.getMsg());
        return response.getData();
    }

    @Test
    void parkInfoAndConfig() {
        assertEquals("J9P1", ok(parkService.findByParkId(P1)).getParkCode());
        assertEquals("J9分公司", ok(parkService.findByParkCode("J9P1")).getInstitutionName());
        assertEquals("J9停车场二", ok(parkService.getAllParkInfo(P2)).getParkName());
        // An unknown code or id gives 404, not a successful response with empty data.
        assertEquals("404", parkService.findByParkCode("J9NONE").getCode());
        assertEquals("404", parkService.getAllParkInfo(19999L).getCode());

        assertEquals(Integer.valueOf(5), ok(parkService.getParkConfig(P1)).getFullEmptynum());
        assertEquals("J9PAY", ok(parkService.getParkConfig("J9P1")).getEPayment());
        assertEquals(Integer.valueOf(2), ok(parkConfigService.selectByParkCode("J9P1")).getDisplayTerminal());
        assertEquals(Long.valueOf(P2), ok(parkConfigService.selectByParkId(P2)).getParkId());
        assertEquals("404", parkConfigService.selectByParkCode("J9NONE").getCode());

        // e-payment only when the flag is 1
        assertEquals("J9PAY", ok(parkService.selectGroupPayType("J9P1")));
        // P2's is_epayment is 0, so the call returns code 2006 instead of the pay type.
        assertEquals("2006", parkService.selectGroupPayType("J9P2").getCode());

        // Other type-9 parks may exist, so the result is cut to the fixture's id range before its
        // order is compared.
        assertEquals(Arrays.asList("J9P1", "J9P2"), ok(parkService.parkListByType(9)).stream()
                .filter(p -> p.getId() >= 19000 && p.getId() <= 19999).map(p -> p.getParkCode()).collect(Collectors.toList()));
        List<ParkDto> byName = ok(parkService.selectParkByname("J9停车场"));
        assertEquals(Arrays.asList(P1, P2), byName.stream().map(ParkDto::getId).collect(Collectors.toList()));

        // 100 + 50 = 150 plots across the two listed parks, which also share one province, so the
        // per-area count yields a single row holding 150.
        assertEquals(Long.valueOf(2), ok(parkService.countParkPlots("19001,19002")).getParkAmount());
        assertEquals(Long.valueOf(150), ok(parkService.countParkPlots("19001,19002")).getPlotAmount());
        List<ParkAreaDetailDto> areas = ok(parkService.countParkPlotsByArea("19001,19002"));
        assertEquals(1, areas.size());
        assertEquals("J9省", areas.get(0).getProvince());
        assertEquals(Long.valueOf(150), areas.get(0).getSgPlotAmount());
    }

    @Test
    void lanesAndRegions() {
        // J9OLD is also an entry lane (type 1) but has status 0, leaving only J9IN1.
        List<AisleDto> entries = ok(parkService.getAisleList("J9P1", 1));
        assertEquals(Arrays.asList("J9IN1"), entries.stream().map(AisleDto::getAisleCode).collect(Collectors.toList()));
        // P2 has only an entry lane, so asking for exits (type 2) gives 404.
        assertEquals("404", parkService.getAisleList("J9P2", 2).getCode());
        assertEquals(1, ok(parkService.getChannelByType(P1, 2)).size());
        assertEquals(3, ok(parkService.getAllChannel(P1)).size());
        assertEquals(2, ok(parkService.getInoutByParkId(P1)).size());
        assertEquals("404", parkService.getInoutByParkId(19999L).getCode());
        // The lane is found through the serial number of a device on it, J9VID1 on lane 19301; the
        // same serial under P2 finds nothing.
        assertEquals("J9IN1", ok(parkService.getChannelInfo(P1, "J9VID1")).getInandoutCode());
        assertEquals("404", parkService.getChannelInfo(P2, "J9VID1").getCode());
        assertEquals("J9出口", ok(parkService.getInoutDeviceById(19302L)).getInandoutName());
        assertEquals(Long.valueOf(19304), ok(parkService.getInOutDeviceByCode(P2, "J9IN2")).getId());
        // Lane codes are resolved within a park: J9IN2 belongs to P2, so the lookup under P1 gives
        // 404.
        assertEquals("404", parkService.getInOutDeviceByCode(P1, "J9IN2").getCode());

        assertEquals(1, ok(parkService.selectRegionById(P1)).size());
        assertEquals("J9外场", ok(parkService.getParkRegionById(19401L)).getRegionName());
        assertEquals("404", parkService.getParkRegionById(19999L).getCode());
    }

    @Test
    void passageWaysWithDevicesAndVideoToken() {
        // Type 2 with a park id lists that park's active lanes in id order. Fields of the first
        // lane come from its devices: the ip from the camera, the voice id from the type 4 device
        // and the url from the video device. getStatusFail holds 4, the type of the only device
        // there whose status is not 1.
        List<PassWayDto> ways = ok(parkService.getPassageWayInfo((int) P1, 2, USER));
        assertEquals(Arrays.asList("J9IN1", "J9OUT1"), ways.stream().map(PassWayDto::getAisleCode).collect(Collectors.toList()));
        PassWayDto in = ways.get(0);
        assertEquals("J9P1", in.getParkCode());
        assertEquals("10.9.0.1", in.getIp());
        assertEquals(Integer.valueOf(1), in.getStatus());
        assertEquals("J9VOICE1", in.getVoiceDeviceId());
        assertEquals("ezopen://J9VID1", in.getVideoUrl());
        assertEquals(Arrays.asList(4), in.getStatusFail());
        // no token cached under "<deviceNo>-<parkId>": the listing refreshes it in the background
        assertNotNull(poll("J9V1-19001"));

        // type 1: parks below the organisation (and its children) that the user is granted
        List<PassWayDto> org = ok(parkService.getPassageWayInfo(19100, 1, USER));
        // From root 19100 the listing covers both granted parks below it: P1's lanes first, then
        // P2's.
        assertEquals(Arrays.asList("J9IN1", "J9OUT1", "J9IN2"), org.stream().map(PassWayDto::getAisleCode).collect(Collectors.toList()));
        assertEquals("J9停车场二", org.get(2).getParkName());
        // A user with no grants gets an empty list with code 200 rather than 404.
        assertTrue(ok(parkService.getPassageWayInfo(19102, 1, 19299)).isEmpty());
    }

    @Test
    void userDefaultAisle() {
        // A user with no default aisles gets an empty list, not 404.
        assertTrue(ok(parkService.getUserDefultAisle(USER)).isEmpty());
        ok(parkServiceImpl.modifyUserDefultAisle("J9IN1", USER));
        // A second call replaces the first rather than adding to it: one row remains, and it holds
        // both codes.
        ok(parkServiceImpl.modifyUserDefultAisle("J9OUT1,J9IN2", USER));
        assertEquals(1, jdbc.queryForObject("SELECT COUNT(*) FROM ice_user_defult_aisle WHERE user_id = 19201", Integer.class));
        List<PassWayDto> ways = ok(parkService.getUserDefultAisle(USER));
        // The stored codes come back in stored order, each joined to the park that owns the lane.
        assertEquals(Arrays.asList("J9OUT1", "J9IN2"), ways.stream().map(PassWayDto::getAisleCode).collect(Collectors.toList()));
        assertEquals(Arrays.asList("J9P1", "J9P2"), ways.stream().map(PassWayDto::getParkCode).collect(Collectors.toList()));
    }

    @Test
    void organizationTreeAndParkList() {
        List<OrganizationTreeDto> tree = ok(parkService.selectOrganizationTree(USER));
        // the bound organisation 19102, parent 19101 of park 19001 added, then both parks, sorted by id
        assertEquals(Arrays.asList(19001, 19002, 19101, 19102), tree.stream().map(OrganizationTreeDto::getId).collect(Collectors.toList()));
        // Park 19001's parent in the tree is its organisation 19101.
        assertEquals(19101, tree.get(0).getPId());

        // Park 19003 hangs on 19102, the organisation USER is bound to; user 19202 is bound only
        // to 19101.
        jdbc.update("INSERT INTO ice_park (id, park_name, park_code, institution_id) VALUES (19003, 'J9机构车场', 'J9P3', 19102)");
        jdbc.update("INSERT INTO ice_saas_user_park (user_id, type, relation_id) VALUES (19202, 1, 19101)");
        List<ParkDto> parks = ok(parkService.getParkList(USER));
        // USER gets the direct parks plus 19003 through 19102; P2 is reachable both ways but
        // appears once, and the list is sorted by id.
        assertEquals(Arrays.asList(P1, P2, 19003L), parks.stream().map(ParkDto::getId).collect(Collectors.toList()));
        // The name filter matches only park 19003's name.
        assertEquals(Arrays.asList(19003L), ok(parkService.getParkList(USER, "机构")).stream().map(ParkDto::getId).collect(Collectors.toList()));
        // only through the organisation 19101 and its child 19102
        assertEquals(Arrays.asList(P1, P2, 19003L), ok(parkService.getParkList(19202)).stream().map(ParkDto::getId).collect(Collectors.toList()));
        // Unlike the passageway listing, a user with no grants gets 404 here.
        assertEquals("404", parkService.getParkList(19299).getCode());
    }

    @Test
    void signPlates() {
        ParkSignPlate sign = new ParkSignPlate();
        sign.setRequestId("J9REQ1");
        sign.setParkCode("J9P1");
        sign.setParkId((int) P1);
        sign.setPlateNum("J9A0001");
        sign.setNoSense(1);
        sign.setMoneyLimit(100);
        sign.setDeparturePay(0);
        // The first sign for the plate stores money limit 100 under request J9REQ1.
        ok(parkService.addPlateSign(sign));
        assertEquals(Integer.valueOf(100), ok(parkService.selectPlateSign("J9P1", "J9A0001")).getMoneyLimit());

        // same request again: nothing written; another request for the plate: updates the same row
        sign.setMoneyLimit(300);
        // Repeating request id J9REQ1 is ignored, so the limit set to 300 is not written and 100
        // remains.
        ok(parkService.addPlateSign(sign));
        assertEquals(Integer.valueOf(100), ok(parkService.selectPlateSign("J9P1", "J9A0001")).getMoneyLimit());
        sign.setRequestId("J9REQ2");
        sign.setNoSense(0);
        // A new request id updates the existing row in place. The query below finds one row with
        // limit 300 and no_sense 0, yet request_id still J9REQ1.
        ok(parkService.addPlateSign(sign));
        Map<String, Object> row = jdbc.queryForMap("SELECT COUNT(*) n, MAX(money_limit) m, MAX(no_sense) s, MAX(request_id) r"
                + " FROM ice_park_sign_plate WHERE plate_num = 'J9A0001'");
        assertEquals(1L, ((Number) row.get("n")).longValue());
        assertEquals(300, ((Number) row.get("m")).intValue());
        assertEquals(0, ((Number) row.get("s")).intValue());
        assertEquals("J9REQ1", row.get("r"));
        // The sign is looked up by park code and plate together; the same plate under P2 gives
        // 404.
        assertEquals("404", parkService.selectPlateSign("J9P2", "J9A0001").getCode());
    }

    @Test
    void openingRecord() {
        OpeningDtoRequest request = new OpeningDtoRequest();
        request.setParkCode("J9P1");
        request.setAisleCode("J9OUT1");
        request.setRecordType(2);
        request.setPlateNum("J9B0002");
        request.setOrderNum("J9ORDER1");
        // Seconds since the epoch; the stored issued_tm reads 1700000000 × 1000 = 1700000000000
        // ms.
        request.setExecuteTime(1700000000L);
        request.setOperAccount("j9oper");
        ok(parkService.saveOpeningRecord(request));
        Map<String, Object> row = jdbc.queryForMap("SELECT * FROM ice_opening WHERE park_id = 19001");
        // The aisle code J9OUT1 is resolved to lane 19302, whose id is stored as a string and
        // whose name goes into gatepos.
        assertEquals("19302", row.get("channel_id"));
        assertEquals("J9出口", row.get("gatepos"));
        assertEquals(2, ((Number) row.get("sourcegate")).intValue());
        assertEquals(3, ((Number) row.get("reason")).intValue());
        assertEquals(2, ((Number) row.get("gate_type")).intValue());
        assertEquals(1700000000000L, ((java.util.Date) row.get("issued_tm")).getTime());

        request.setAisleCode("J9IN2");
        // A lane belonging to another park gives 404, while an unknown park gives 500.
        assertEquals("404", parkService.saveOpeningRecord(request).getCode());
        request.setParkCode("J9NONE");
        assertEquals("500", parkService.saveOpeningRecord(request).getCode());
    }

    @Test
    void freeTimeAndSpace() {
        assertEquals(Integer.valueOf(15), ok(parkService.getFreeTime(P1)));
        assertEquals(Integer.valueOf(30), ok(parkService.getFreeTime(P2)));
        // An unknown park still succeeds, with a free time of 0.
        assertEquals(Integer.valueOf(0), ok(parkService.getFreeTime(19999L)));
        // getFreeTimeByBillId returns a bare Integer keyed by charge-config id, 0 when that id is
        // not found.
        assertEquals(Integer.valueOf(30), parkService.getFreeTimeByBillId(19502));
        assertEquals(Integer.valueOf(0), parkService.getFreeTimeByBillId(19599));
        assertEquals(Long.valueOf(15), ok(parkService.getFreeByParkCode("J9P1")));
        assertEquals("404", parkService.getFreeByParkCode("J9NONE").getCode());

        assertEquals(5, ok(parkService.getParkSpace(P1)).getFreeSpace());
        assertEquals("404", parkService.getParkSpace(19999L).getCode());
        // park 1 refuses entry at 5 free spaces or fewer; park 2 has no such rule
        assertTrue(ok(parkService.isFullNoPass(P1)));
        assertFalse(ok(parkService.isFullNoPass(P2)));
        // P1's rule holds at 5 remaining spaces (5 ≤ full_emptynum 5) but not at 6; P2 has no
        // rule, so even 0 spaces do not block entry.
        assertTrue(parkService.isFullNoEnter(P1, 5));
        assertFalse(parkService.isFullNoEnter(P1, 6));
        assertFalse(parkService.isFullNoEnter(P2, 0));
    }

    @Test
    void dictionaryItems() {
        // Type 19009 lies inside the range that rows() deletes.
        jdbc.update("INSERT INTO ice_dictionary_item (dictionary_type, `value`, `text`) VALUES (19009, '1', 'J9绿牌'),"
                + " (19009, '3', 'J9无车牌')");
        List<DictionaryItemDto> items = ok(parkService.getDicItemList(19009));
        assertEquals(Arrays.asList("1", "3"), items.stream().map(DictionaryItemDto::getValue).collect(Collectors.toList()));
        assertEquals("J9无车牌", items.get(1).getText());
        // A type with no items gives 404.
        assertEquals("404", parkService.getDicItemList(19008).getCode());
    }

    @Test
    void videoTokenJob() throws Exception {
        // Seeding an old token makes its replacement observable.
        redis.opsForValue().set("J9V1-19001", "at.j9old");
        // The parameter is a JSON list of parks with their app credentials; only park 19001 is
        // listed.
        ReturnT<String> accepted = XxlJobTrigger.trigger(executorPort, "ezoVideoReconciliationHandler",
                "[{\"parkId\":\"19001\",\"appKey\":\"j9key\",\"appSecret\":\"j9secret\"}]");
        // Success here only means the executor accepted the run; the handler works in the
        // background, hence the polling below.
        assertEquals(ReturnT.SUCCESS_CODE, accepted.getCode(), accepted.getMsg());
        // the park's video device gets a new token; other parks and other device types are left alone
        // (J9V3 is on no lane, so no lane listing of an earlier test refreshes it in the background)
        for (int i = 0; i < 50 && "at.j9old".equals(redis.opsForValue().get("J9V1-19001")); i++) {
            // Up to 50 checks 100 ms apart, about 5 seconds, waiting for the token to change.
            Thread.sleep(100);
        }
        String token = redis.opsForValue().get("J9V1-19001");
        assertNotEquals("at.j9old", token);
        assertTrue(token.startsWith("at."));
        // The new token is stored with an expiry.
        assertTrue(redis.getExpire("J9V1-19001") > 0);
        // J9V3 belongs to park 19002, which is not in the parameter, and J9C1 is a camera (type
        // 1), so neither gets a key.
        assertNull(redis.opsForValue().get("J9V3-19002"));
        assertNull(redis.opsForValue().get("J9C1-19001"));
        // The job leaves device rows alone: P1 still has exactly one type-6 device.
        assertEquals(1, ok(parkDeviceService.getDeviceListByType(P1, 6)).size());

        // a run without its parameter fails before any update
        assertEquals(ReturnT.FAIL_CODE, XxlJobExecutor.loadJobHandler("ezoVideoReconciliationHandler").execute("").getCode());
    }

    @Test
    void videoStatusJob() throws Exception {
        // Marks J9V1 as status 2 so the job's switch back to 1 can be seen.
        jdbc.update("UPDATE ice_park_device SET status = 2 WHERE device_no = 'J9V1'");
        ReturnT<String> accepted = XxlJobTrigger.trigger(executorPort, "vstatusReconciliationHandler", "");
        assertEquals(ReturnT.SUCCESS_CODE, accepted.getCode(), accepted.getMsg());
        // the video cloud stand-in reports a camera with a serial number online, one without offline
        String sql = "SELECT GROUP_CONCAT(status ORDER BY device_no) FROM ice_park_device WHERE device_no IN ('J9V1', 'J9V2', 'J9S1')";
        for (int i = 0; i < 50 && !"2,1,2".equals(jdbc.queryForObject(sql, String.class)); i++) {
            // Polls up to 50 × 100 ms for the background update to land.
            Thread.sleep(100);
        }
        assertEquals("2,1,2", jdbc.queryForObject(sql, String.class));
    }

    /**
     * Reads the key up to 50 times, 100 ms apart, and returns the first non-null value, or null
     * after about 5 seconds. An interrupt restores the interrupt flag and the loop carries on.
     */
    private String poll(String key) {
        for (int i = 0; i < 50; i++) {
            String value = redis.opsForValue().get(key);
            if (value != null) {
                return value;
            }
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return null;
    }
}
