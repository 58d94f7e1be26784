/*
 * Integration tests that run UserService against the Spring context and a live database, covering
 * SaaS login, passwords and lookups, and mini-program login with plate binding. Before each test,
 * rows() deletes rows in reserved id ranges or with the j9/J9 prefixes, then inserts six roles and
 * seven users that share one hashed password. Each test checks response codes, uses ok() to
 * require "200" and unwrap the data, and in places reads tables through JdbcTemplate to confirm
 * what the service wrote. The tests share no state except those database rows, which rows()
 * resets.
 */
package com.ellerix.cloudcenter.user;

import com.ellerix.cloudcenter.api.UserService;
import com.ellerix.cloudcenter.api.response.SaasUserDto;
import com.ellerix.cloudcenter.domain.user.MpUser;
import com.ellerix.commonbase.domain.response.ObjectResponse;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.util.DigestUtils;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

/**
 * Checks SaaS users (login per source, password, details) and mini-program users (login, bound plates)
 * through UserService. Rows: roles 19601-19606, users 19701-19707 named "j9…", mini-program open ids "j9…",
 * plates "J9…".
 */
@SpringBootTest
class UserJobTest {

    @Autowired
    private UserService userService;
    /**
     * Used both for setup and to read back rows the service wrote, independent of the service's
     * own mapping.
     */
    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Builds the stored form of a password: the plain text with a fixed suffix, UTF-8 encoded and
     * hashed to lowercase MD5 hex. The passwords test checks that updatePassWord writes exactly
     * this form.
     */
    private static String stored(String password) {
        return DigestUtils.md5DigestAsHex((password + "icecloud").getBytes(StandardCharsets.UTF_8));
    }

    @BeforeEach
    void rows() {
        // Deleting first lets every test start from the same rows and lets the fixed ids below be
        // inserted again without key clashes.
        jdbc.update("DELETE FROM ice_saas_role WHERE id BETWEEN 19000 AND 19999");
        // The username clause also removes j9 users whose ids fall outside the reserved range.
        jdbc.update("DELETE FROM ice_saas_user WHERE id BETWEEN 19000 AND 19999 OR username LIKE 'j9%'");
        jdbc.update("DELETE FROM ice_user_defult_aisle WHERE user_id BETWEEN 19000 AND 19999");
        // Mini-program rows get no fixed ids here, so they are found by the J9 plate and j9
        // open-id prefixes.
        jdbc.update("DELETE FROM ice_mp_user_plate WHERE plate_num LIKE 'J9%'");
        jdbc.update("DELETE FROM ice_mp_user WHERE open_id LIKE 'j9%'");

        jdbc.update("INSERT INTO ice_saas_role (id, name) VALUES (19601, '云岗亭管理员'), (19602, '中央收费员'),"
                + " (19603, '智慧停车云坐席'), (19604, '云调试助手'), (19605, '系统管理员'), (19606, '车场管理员')");
        String pw = stored("j9pw");
        // User 19707 points at role 19699, which no insert creates, so that user has no existing
        // role.
        jdbc.update("INSERT INTO ice_saas_user (id, username, password, role_id) VALUES (19701, 'j9guard', ?, 19601),"
                + " (19702, 'j9cashier', ?, 19602), (19703, 'j9seat', ?, 19603), (19704, 'j9debug', ?, 19604),"
                + " (19705, 'j9admin', ?, 19605), (19706, 'j9manager', ?, 19606), (19707, 'j9norole', ?, 19699)",
                pw, pw, pw, pw, pw, pw, pw);
    }

    /**
     * Fails with the response message when the code is not "200", so a failed call shows why;
     * otherwise returns the payload.
     */
    private static <T> T ok(ObjectResponse<T> response) {
        assertEquals("200", response.getCode(), response.getMsg());
        return response.getData();
    }

    @Test
    void carManagerLogin() {
        SaasUserDto user = ok(userService.carManagerLogin("j9guard", "j9pw"));
        assertEquals(Integer.valueOf(19701), user.getId());
        assertEquals("j9guard", user.getUsername());
        // The two-argument login reports source 2, the same as passing a null source.
        assertEquals(Integer.valueOf(2), user.getFrom());

        // A wrong password gives 401, while an unknown username gives 404.
        assertEquals("401", userService.carManagerLogin("j9guard", "wrong").getCode());
        assertEquals("404", userService.carManagerLogin("j9nobody", "j9pw").getCode());
    }

    @Test
    void loginRolePerSource() {
        // cloud booth (none or 2): booth admins as source 2, debug assistants as source 5
        assertEquals(Integer.valueOf(2), ok(userService.carManagerLogin("j9guard", "j9pw", null)).getFrom());
        // Source 2 admits a debug assistant but reports its source as 5, not the requested 2.
        assertEquals(Integer.valueOf(5), ok(userService.carManagerLogin("j9debug", "j9pw", 2)).getFrom());
        assertEquals("401", userService.carManagerLogin("j9cashier", "j9pw", 2).getCode());
        // A user whose role row is missing is refused like one whose role does not fit the source.
        assertEquals("401", userService.carManagerLogin("j9norole", "j9pw", 2).getCode());
        // 3 charging app: central cashiers only
        assertEquals(Integer.valueOf(3), ok(userService.carManagerLogin("j9cashier", "j9pw", 3)).getFrom());
        assertEquals("401", userService.carManagerLogin("j9guard", "j9pw", 3).getCode());
        // A source outside those tested, here 9, is refused with 401.
        assertEquals("401", userService.carManagerLogin("j9guard", "j9pw", 9).getCode(), "an unknown source");
        // 4 gate app: seats only, isDefault 1 once the user has default lanes
        assertEquals(Integer.valueOf(2), ok(userService.carManagerLogin("j9seat", "j9pw", 4)).getIsDefault());
        // The seat user's isDefault changes from 2 to 1 once a default-lane row exists for its
        // user id.
        jdbc.update("INSERT INTO ice_user_defult_aisle (user_id, aisle_code) VALUES (19703, 'J9IN1')");
        assertEquals(Integer.valueOf(1), ok(userService.carManagerLogin("j9seat", "j9pw", 4)).getIsDefault());
        assertEquals("401", userService.carManagerLogin("j9admin", "j9pw", 4).getCode());
        // 5: system and park admins
        ok(userService.carManagerLogin("j9admin", "j9pw", 5));
        ok(userService.carManagerLogin("j9manager", "j9pw", 5));
        assertEquals("401", userService.carManagerLogin("j9seat", "j9pw", 5).getCode());
    }

    @Test
    void passwords() {
        // The wrong old password gives 402 and leaves "j9pw" in place, which the next call relies
        // on.
        assertEquals("402", userService.updatePassWord(19701, "wrong", "j9new").getCode());
        ok(userService.updatePassWord(19701, "j9pw", "j9new"));
        assertEquals(stored("j9new"), jdbc.queryForObject("SELECT password FROM ice_saas_user WHERE id = 19701", String.class));
        // After the change, the old password is refused and the new one is accepted.
        assertEquals("401", userService.carManagerLogin("j9guard", "j9pw").getCode());
        ok(userService.carManagerLogin("j9guard", "j9new"));

        // The two-argument form resets the password without checking the old one.
        ok(userService.updatePassWord(19702, "j9reset"));
        ok(userService.carManagerLogin("j9cashier", "j9reset", 3));
        // Both forms report 404 for an id with no user.
        assertEquals("404", userService.updatePassWord(19799, "j9reset").getCode());
        assertEquals("404", userService.updatePassWord(19799, "j9pw", "j9new").getCode());
    }

    @Test
    void userLookups() {
        ok(userService.isLocalServiceRole(19706));
        // A park admin passes, a system admin gets "1200", and a missing user gets 404.
        assertEquals("1200", userService.isLocalServiceRole(19705).getCode());
        assertEquals("404", userService.isLocalServiceRole(19799).getCode());

        SaasUserDto detail = ok(userService.getUserDetail(19703));
        assertEquals("j9seat", detail.getUsername());
        // imgUrl is expected to be set even though setup writes no image value.
        assertNotNull(detail.getImgUrl());
        assertEquals("404", userService.getUserDetail(19799).getCode());

        // by name: system admins only
        assertEquals(Integer.valueOf(19705), ok(userService.getUserByName("j9admin")).getId());
        // Lookup by name finds only system admins; a park admin gets 404, like an unknown name.
        assertEquals("404", userService.getUserByName("j9manager").getCode());
        assertEquals("404", userService.getUserByName("j9nobody").getCode());
    }

    @Test
    void mpLoginAndBoundPlates() {
        MpUser first = ok(userService.mpLogin("13900019001", "j9open1"));
        assertNotNull(first.getId());
        // A repeat login with the same mobile and open id returns the same user and leaves
        // update_time set.
        MpUser again = ok(userService.mpLogin("13900019001", "j9open1"));
        assertEquals(first.getId(), again.getId());
        assertNotNull(jdbc.queryForObject("SELECT update_time FROM ice_mp_user WHERE id = ?", Object.class, first.getId()));
        // another open id with the same mobile is another user
        MpUser other = ok(userService.mpLogin("13900019001", "j9open2"));
        // The count is two: the repeat login added no user, and the second open id added one.
        assertEquals(2, jdbc.queryForObject("SELECT COUNT(*) FROM ice_mp_user WHERE open_id LIKE 'j9%'", Integer.class));

        // A user with no bound plates gets 404 rather than an empty list.
        assertEquals("404", userService.getMpUserBindPlateNum(first.getId()).getCode());
        ok(userService.addMpUserBindPlateNum(first.getId(), "J9A0001"));
        ok(userService.addMpUserBindPlateNum(first.getId(), "J9A0002"));
        // The list comparison expects plates in the order they were bound.
        assertEquals(Arrays.asList("J9A0001", "J9A0002"), ok(userService.getMpUserBindPlateNum(first.getId())));
        // a plate is bound to one user only
        assertEquals("402", userService.addMpUserBindPlateNum(other.getId(), "J9A0001").getCode());
        // checkMpPlateNum resolves a bound plate to its user, here the first open id.
        assertEquals("j9open1", ok(userService.checkMpPlateNum("J9A0001")).getOpenId());
        assertEquals("404", userService.checkMpPlateNum("J9A0009").getCode());

        // After unbinding, the plate is gone from the user's list and from the plate lookup.
        ok(userService.deleteMpUserBindPlateNum(first.getId(), "J9A0001"));
        assertEquals(Arrays.asList("J9A0002"), ok(userService.getMpUserBindPlateNum(first.getId())));
        assertEquals("404", userService.checkMpPlateNum("J9A0001").getCode());
    }
}
