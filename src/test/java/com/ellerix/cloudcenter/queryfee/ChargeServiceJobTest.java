/*
 * Tests the charge-configuration lookups of ChargeService against a live database through Spring
 * Boot. Before each test, rows() wipes and re-inserts a fixed park, its bills and regions, and one
 * or more tariff rows per bill table, so every test starts from the same data. lookups() reads
 * each kind of row back and checks the values. nothingFoundIs404() checks that an empty result is
 * reported as code "404" rather than as an empty list or null. ok() unwraps a "200" response for
 * the happy-path checks.
 */
package com.ellerix.cloudcenter.queryfee;

import com.ellerix.cloudcenter.api.ChargeService;
import com.ellerix.cloudcenter.domain.charge.ChargeDyration;
import com.ellerix.cloudcenter.domain.park.ParkChargeconfig;
import com.ellerix.cloudcenter.domain.park.RegionChargeconfig;
import com.ellerix.commonbase.domain.response.ObjectResponse;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

import java.util.Arrays;
import java.util.stream.Collectors;

import static org.junit.jupiter.api.Assertions.assertEquals;

/**
 * Checks charge configuration lookups (008 ChargeService) as the fee query and the tariff pages use them.
 * Rows: park 15501, bills 15501-15503 (codes J5C1 natural day, J5C2 day/night, J5C3 24 hours, not usable), regions 1560x.
 */
@SpringBootTest
class ChargeServiceJobTest {

    private static final long PARK = 15501L;

    @Autowired
    private ChargeService chargeService;
    @Autowired
    private JdbcTemplate jdbc;

    @BeforeEach
    void rows() {
        // Rows are deleted by park range and by the J5C code prefix before inserting. A rerun
        // therefore starts clean, and these rows stay apart from FeeJobTest's parks 15000-15499
        // and J5N codes.
        jdbc.update("DELETE FROM ice_park_chargeconfig WHERE park_id BETWEEN 15500 AND 15599");
        jdbc.update("DELETE FROM ice_region_chargeconfig WHERE park_id BETWEEN 15500 AND 15599");
        for (String table : new String[]{"ice_charge_naturalday", "ice_charge_daynight", "ice_charge_24charge",
                "ice_charge_24charge_set", "ice_charge_once", "ice_charge_dyration"}) {
            jdbc.update("DELETE FROM " + table + " WHERE billtypecode LIKE 'J5C%'");
        }
        // Bill J5C3 gets status 1 while the others get 0. This is the row that getConfigs must
        // leave out but getConfigsBycode must still find.
        jdbc.update("INSERT INTO ice_park_chargeconfig (id, park_id, billtypecode, billtype, default_charge, status) VALUES"
                + " (15501, 15501, 'J5C1', 1, 1, 0), (15502, 15501, 'J5C2', 2, 0, 0), (15503, 15501, 'J5C3', 3, 0, 1)");
        jdbc.update("INSERT INTO ice_region_chargeconfig (park_id, region_id, billtypecode, license_plate_type, status) VALUES"
                + " (15501, 15601, 'J5C1', 0, 1), (15501, 15602, 'J5C2', 3, 1)");
        jdbc.update("INSERT INTO ice_charge_naturalday (billtypecode, freetime, daynightmaxfeeusing, daynightmaxfee,"
                + " daynightmaxfee_big, maxfeetype, counttype) VALUES ('J5C1', 15, 1, 20, 40, 2, 1)");
        jdbc.update("INSERT INTO ice_charge_daynight (billtypecode, freetime, daybegin, nightbegin) VALUES ('J5C2', 30, 480, 1200)");
        jdbc.update("INSERT INTO ice_charge_24charge (billtypecode, freetime, daynightmaxfee) VALUES ('J5C3', 10, 50)");
        jdbc.update("INSERT INTO ice_charge_24charge_set (billtypecode, feespantime, feespanrate) VALUES ('J5C3', 60, 2), ('J5C3', 120, 3)");
        jdbc.update("INSERT INTO ice_charge_once (billtypecode, dayornightfeemark, oncechargefee) VALUES ('J5C1', 1, 5), ('J5C1', 2, 8)");
        // The third J5C2 row has is_over_time_set 0, so a (1, 1) lookup must return only the first
        // two rows.
        jdbc.update("INSERT INTO ice_charge_dyration (billtypecode, is_over_time_set, dayornightfeemark, feespantime, feespanrate)"
                + " VALUES ('J5C2', 1, 1, 60, 2), ('J5C2', 1, 1, 120, 3), ('J5C2', 0, 1, 30, 1)");
    }

    @Test
    void lookups() {
        // Only J5C1 and J5C2 are listed because J5C3's status is 1. The expected list also fixes
        // their order.
        assertEquals(Arrays.asList("J5C1", "J5C2"), ok(chargeService.getConfigs(PARK)).stream()
                .map(ParkChargeconfig::getBilltypecode).collect(Collectors.toList()));
        assertEquals(15503, ok(chargeService.getConfigsBycode(PARK, "J5C3")).getId());
        // This method returns the entity itself rather than an ObjectResponse, so it is not passed
        // through ok().
        assertEquals("J5C2", chargeService.getParkChargeConfigById(15502).getBilltypecode());
        assertEquals(Arrays.asList(15601, 15602), ok(chargeService.getRegionConfigs(PARK)).stream()
                .map(RegionChargeconfig::getRegionId).collect(Collectors.toList()));

        assertEquals(15, ok(chargeService.getNaturalday("J5C1")).getFreetime());
        assertEquals(40f, ok(chargeService.getNaturalday("J5C1")).getDaynightmaxfeeBig());
        assertEquals(2, ok(chargeService.getNaturalday("J5C1")).getMaxFeeType());
        assertEquals(1200, ok(chargeService.getDaynight("J5C2")).getNightbegin());
        assertEquals(50f, ok(chargeService.get24Hours("J5C3")).getDaynightmaxfee());
        assertEquals(2, ok(chargeService.get24HoursSet("J5C3")).size());
        assertEquals(8f, ok(chargeService.getOnce("J5C1", 2)).getOncechargefee());
        // Expects the 60 and 120 spans in that order and not the 30 span from the row with
        // is_over_time_set 0.
        assertEquals(Arrays.asList(60, 120), ok(chargeService.getDyration("J5C2", 1, 1)).stream()
                .map(ChargeDyration::getFeespantime).collect(Collectors.toList()));
    }

    @Test
    void nothingFoundIs404() {
        assertEquals("404", chargeService.getConfigs(15599L).getCode());
        assertEquals("404", chargeService.getRegionConfigs(15599L).getCode());
        assertEquals("404", chargeService.getConfigsBycode(PARK, "J5CX").getCode());
        // J5C2 exists as a bill but has no natural-day row, so the lookup goes by the tariff table
        // and not by the code.
        assertEquals("404", chargeService.getNaturalday("J5C2").getCode());
        assertEquals("404", chargeService.getDaynight("J5C1").getCode());
        assertEquals("404", chargeService.get24Hours("J5CX").getCode());
        assertEquals("404", chargeService.get24HoursSet("J5C1").getCode());
        // J5C1 has once-charge rows only for marks 1 and 2, so mark 3 finds nothing.
        assertEquals("404", chargeService.getOnce("J5C1", 3).getCode());
        // No J5C2 dyration row has the value 2 in either column, so this lookup matches nothing
        // whichever argument selects which column.
        assertEquals("404", chargeService.getDyration("J5C2", 0, 2).getCode());
    }

    private static <T> T ok(ObjectResponse<T> response) {
        // The response message is passed as the failure text, so a non-200 code shows why the call
        // failed.
        assertEquals("200", response.getCode(), response.getMsg());
        return response.getData();
    }
}
