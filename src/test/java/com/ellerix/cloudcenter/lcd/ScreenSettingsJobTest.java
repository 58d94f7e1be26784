/*
 * Seeds park-scoped LCD, LED and voice rows through JdbcTemplate and checks what the lookup
 * services return for a park that has its own rows and for one that has none. rows() first empties
 * the affected tables for park 0 and the test range, so each test sees only the defaults it
 * inserts itself. Returned lists are flattened by brightness() and sounds() into strings, so a
 * whole list, order included, is checked with one assertEquals.
 */
package com.ellerix.cloudcenter.lcd;

import com.ellerix.cloudcenter.api.LcdService;
import com.ellerix.cloudcenter.api.LedSoundService;
import com.ellerix.cloudcenter.api.response.LcdDto;
import com.ellerix.cloudcenter.api.response.LedDto;
import com.ellerix.cloudcenter.api.response.SoundDto;
import com.ellerix.cloudcenter.domain.lcd.LcdBrightness;
import com.ellerix.cloudcenter.domain.lcd.LcdConfig;
import com.ellerix.cloudcenter.domain.ledsound.LedsoundConfig;
import com.ellerix.cloudcenter.service.lcd.LcdServiceImpl;
import com.ellerix.cloudcenter.service.ledsound.LedSoundServiceImpl;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.transaction.annotation.Transactional;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

/**
 * Checks LCD and LED/voice settings of a park (LcdService, LedSoundService; the other lookups on the
 * beans' classes): the park's own rows first, then the defaults (park 0); content patterns merged; brightness list
 * or its default. Each test runs in a transaction that is rolled back, so the park-0 default rows it puts in or
 * removes are never seen by anyone else. Rows: parks 18101 (own settings) and 18102 (none), ids 18100-18199.
 */
@SpringBootTest
@Transactional
class ScreenSettingsJobTest {

    /**
     * OWN gets rows in every table a test fills. NONE never gets any, so each lookup for it has to
     * fall back to park 0 or fail.
     */
    private static final long OWN = 18101L, NONE = 18102L;

    @Autowired
    private LcdService lcdService;
    @Autowired
    private LedSoundService ledSoundService;
    @Autowired
    private LcdServiceImpl lcdServiceImpl;
    @Autowired
    private LedSoundServiceImpl ledSoundServiceImpl;
    @Autowired
    private JdbcTemplate jdbc;

    @BeforeEach
    void rows() {
        // Park 0 is cleared too, so default rows already in the database cannot change the
        // fallback results.
        for (String table : new String[]{"ice_lcd_config", "ice_lcd_show", "ice_lcd_sound", "ice_lcd_tips", "ice_led",
                "ice_sound", "ice_ledsound_config", "ice_special_led"}) {
            jdbc.update("DELETE FROM " + table + " WHERE park_id = 0 OR park_id BETWEEN 18000 AND 18999");
        }
        // Brightness rows are keyed by lcd_id and sound codes by code, not by park, so they are
        // cleared by their own range and by the 'J8' prefix.
        jdbc.update("DELETE FROM ice_lcd_brightness WHERE lcd_id BETWEEN 18000 AND 18999");
        jdbc.update("DELETE FROM ice_lcd_soundcode WHERE sound_code LIKE 'J8%'");
    }

    @Test
    void lcdConfigWithItsBrightnessListOrTheDefaults() {
        // The config of park 18101 has id 18101, the same number the brightness rows use as
        // lcd_id. Park 0 holds the default config, id 18100, with no brightness rows.
        jdbc.update("INSERT INTO ice_lcd_config (id, park_id, expire_days_mc, expire_days_month) VALUES (18101, 18101, 3, 1),"
                + " (18100, 0, 5, 0)");
        jdbc.update("INSERT INTO ice_lcd_brightness (lcd_id, start_time_point, end_time_point, brightness_val, sort) VALUES"
                + " (18101, '18:00', '23:59', 3, 2), (18101, '00:00', '17:59', 8, 1)");

        LcdConfig own = lcdService.getParkLcdConfig(OWN).getData();
        assertEquals(3, own.getExpireDaysMc());
        assertEquals(1, own.getExpireDaysMonth());
        // The rows go in with sort 2 before sort 1, and the expected list starts with the sort-1
        // span, so the list must come back ordered by sort and not by insertion.
        assertEquals(Arrays.asList("00:00-17:59=8", "18:00-23:59=3"), brightness(own.getLcdBrightnessList()));

        // the default config, without brightness rows: one all-day entry at level 5
        LcdConfig fallback = lcdService.getParkLcdConfig(NONE).getData();
        // NONE has no config row, so these values come from park 0's row.
        assertEquals(5, fallback.getExpireDaysMc());
        assertEquals(Arrays.asList("00:00-23:59=5"), brightness(fallback.getLcdBrightnessList()));

    }

    @Test
    void ledSoundConfigOfTheParkOrTheDefault() {
        jdbc.update("INSERT INTO ice_ledsound_config (park_id, led_line_num, led_expire_days_mc, led_expire_days_month, volume_value)"
                + " VALUES (18101, 4, 3, 1, 7), (0, 2, 0, 0, 5)");

        LedsoundConfig own = ledSoundService.getParkLedSoundConfig(OWN).getData();
        assertEquals(18101, own.getParkId());
        assertEquals(4, own.getLedLineNum());
        assertEquals(3, own.getLedExpireDaysMc());
        assertEquals(1, own.getLedExpireDaysMonth());
        assertEquals(7, own.getVolumeValue());
        // The fallback row is park 0's own, so it keeps park_id 0 and not the park that was asked
        // for.
        assertEquals(0, ledSoundService.getParkLedSoundConfig(NONE).getData().getParkId());

    }

    @Test
    void lcdScreensMergeTheParksLinesOrTheDefaultsPerType() {
        // type 1: two own lines; type 3: default only; types 2 and 4: no rows at all
        jdbc.update("INSERT INTO ice_lcd_show (park_id, display_type, row_num, row_color, custom_content, dynamic_content) VALUES"
                + " (18101, 1, 2, '2', NULL, '剩余车位_1'), (18101, 1, 1, '1', '欢迎_1+光临_3', '车牌号_2'),"
                + " (0, 1, 1, '9', '默认_1', NULL), (0, 3, 1, '3', '一路平安_2', '车牌号_1')");

        // Each content part carries a number after "_". For row 1 of type 1, custom '欢迎_1+光临_3'
        // with dynamic '车牌号_2' is expected as "欢迎 {车牌号} 光临": parts in number order, dynamic ones
        // in braces, joined by spaces.
        List<LcdDto> screens = lcdServiceImpl.getParkLcdShow(OWN).getData();
        // All four display types come back, in order, although only types 1 and 3 have rows.
        assertEquals(Arrays.asList(1, 2, 3, 4), screens.stream().map(LcdDto::getDisplayType).collect(Collectors.toList()));
        assertEquals("欢迎 {车牌号} 光临/{剩余车位}", screens.get(0).getContent());
        // The two type-1 rows are joined with "/" in row_num order, although row 2 was inserted
        // first. Park 0's type-1 row (color '9') is not mixed in, because the park has lines of
        // its own for that type.
        assertEquals("1/2", screens.get(0).getLedColor());
        // Type 2 has no rows in either park. It keeps its place, with null content.
        assertNull(screens.get(1).getContent());
        assertEquals("{车牌号} 一路平安", screens.get(2).getContent());
        // For NONE, the default custom part '默认_1' comes back without its number, as "默认".
        assertEquals("默认", lcdServiceImpl.getParkLcdShowByType(NONE, 1).getData().getContent());
        // The by-type lookup falls back for each type on its own: park 18101 has no type-3 line,
        // so the default color '3' is returned.
        assertEquals("3", lcdServiceImpl.getParkLcdShowByType(OWN, 3).getData().getLedColor());
    }

    @Test
    void lcdSoundsTipsAndSoundCodes() {
        // Sound patterns are split on "+" and rejoined with single spaces, with braces kept as
        // written.
        jdbc.update("INSERT INTO ice_lcd_sound (park_id, sound_type, content_pattern) VALUES (18101, 2, '{车牌号}+月卡剩余+{天数}'),"
                + " (0, 1, '欢迎+光临'), (0, 2, '默认月卡'), (0, 5, '请缴费+{金额}')");
        jdbc.update("INSERT INTO ice_lcd_tips (park_id, exit_pay) VALUES (18101, 'J8请缴费'), (0, 'J8默认')");
        jdbc.update("INSERT INTO ice_lcd_soundcode (sound_code, content, type) VALUES ('J8S01', '欢迎光临', 1)");

        // a park with sounds of its own gets only those; one without gets the whole default set
        assertEquals(Arrays.asList("2:{车牌号} 月卡剩余 {天数}"), sounds(lcdServiceImpl.getParkSoundConfig(OWN).getData()));
        // NONE gets every park-0 sound type, in type order.
        assertEquals(Arrays.asList("1:欢迎 光临", "2:默认月卡", "5:请缴费 {金额}"), sounds(lcdServiceImpl.getParkSoundConfig(NONE).getData()));
        assertEquals("{车牌号} 月卡剩余 {天数}", lcdServiceImpl.getParkSoundConfigByType(OWN, 2).getData().getContent());
        // The by-type lookup still falls back here. The park's full list holds only type 2, yet
        // type 5 returns the default pattern.
        assertEquals("请缴费 {金额}", lcdServiceImpl.getParkSoundConfigByType(OWN, 5).getData().getContent());

        assertEquals("J8请缴费", lcdServiceImpl.getParkLcdTips(OWN).getData().getExitPay());
        assertEquals("J8默认", lcdServiceImpl.getParkLcdTips(NONE).getData().getExitPay());

        assertEquals("欢迎光临", lcdServiceImpl.getSoundCodes("J8S01").getData().getContent());
        // An unknown code gives response code "404" instead of data.
        assertEquals("404", lcdServiceImpl.getSoundCodes("J8S99").getCode());
    }

    @Test
    void ledScreensVoicesAndSpecialTexts() {
        jdbc.update("INSERT INTO ice_led (park_id, display_type, row_num, led_color, custom_content, dynamic_content) VALUES"
                + " (18101, 2, 1, 'red', '一路平安_1', NULL), (18101, 2, 2, 'green', NULL, NULL), (18101, 2, 3, 'red', '再见_1', NULL),"
                + " (0, 1, 1, 'green', '欢迎_2', '车牌号_1'), (0, 2, 1, 'red', '默认_1', NULL)");
        // Defaults for voice types 1 to 13, each a single custom part "默认<type>_1", so the
        // expected content is "默认<type>".
        for (int type = 1; type <= 13; type++) {
            jdbc.update("INSERT INTO ice_sound (park_id, sound_type, custom_content, dynamic_content) VALUES (0, ?, ?, NULL)", type, "默认" + type + "_1");
        }
        // Park 18101 overrides only voice type 5, with one custom part and two dynamic ones.
        jdbc.update("INSERT INTO ice_sound (park_id, sound_type, custom_content, dynamic_content) VALUES"
                + " (18101, 5, '文字_3', '停车时间_2+请支付_1')");
        jdbc.update("INSERT INTO ice_special_led (park_id, enter_black_car) VALUES (18101, 'J8黑名单'), (0, 'J8默认')");

        List<LedDto> screens = ledSoundServiceImpl.getParkLedConfig(OWN).getData();
        // Type 1 has only the default line. Its dynamic part '车牌号_1' comes before custom '欢迎_2'.
        assertEquals("{车牌号} 欢迎", screens.get(0).getContent());
        // an empty line keeps its place
        assertEquals("一路平安//再见", screens.get(1).getContent());
        // Every row gives a color, the empty row included.
        assertEquals("red/green/red", screens.get(1).getLedColor());
        // Type 3 has no rows at all and comes back with null content.
        assertNull(screens.get(2).getContent());
        assertEquals("默认", ledSoundServiceImpl.getParkLedConfigByType(NONE, 2).getData().getContent());

        // twelve voices (type 4 is not one of them), each the park's own or its default
        List<String> voices = sounds(ledSoundServiceImpl.getParkSoundConfig(OWN).getData());
        assertEquals(12, voices.size());
        assertEquals("1:默认1", voices.get(0));
        // With type 4 left out, index 3 holds type 5 and index 11 holds type 13. Type 5 is the
        // park's own, ordered '请支付' (_1), '停车时间' (_2), '文字' (_3).
        assertEquals("5:{请支付} {停车时间} 文字", voices.get(3));
        assertEquals("13:默认13", voices.get(11));
        assertEquals("{请支付} {停车时间} 文字", ledSoundServiceImpl.getParkSoundConfigByType(OWN, 5).getData().getContent());
        // NONE has only defaults, so type 5 falls back to "默认5".
        assertEquals("默认5", ledSoundServiceImpl.getParkSoundConfigByType(NONE, 5).getData().getContent());

        assertEquals("J8黑名单", ledSoundServiceImpl.getParkSpecialLedConfig(OWN).getData().getEnterBlackCar());
        assertEquals("J8默认", ledSoundServiceImpl.getParkSpecialLedConfig(NONE).getData().getEnterBlackCar());
    }

    /** MyBatis keeps one session per transaction and caches its selects, so this case has a test of its own */
    @Test
    void withNeitherOwnNorDefaultRowsTheConfigLookupsAnswer404() {
        // rows() has removed every park-0 row and this test inserts none, so neither the park's
        // row nor a default exists.
        assertEquals("404", lcdService.getParkLcdConfig(NONE).getCode());
        assertEquals("404", ledSoundService.getParkLedSoundConfig(NONE).getCode());
        assertEquals("404", lcdServiceImpl.getParkLcdTips(NONE).getCode());
        assertEquals("404", ledSoundServiceImpl.getParkSpecialLedConfig(NONE).getCode());
    }

    /**
     * Turns brightness entries into "start-end=level" strings.
     */
    private static List<String> brightness(List<LcdBrightness> list) {
        return list.stream().map(b -> b.getStartTimePoint() + "-" + b.getEndTimePoint() + "=" + b.getBrightnessVal())
                .collect(Collectors.toList());
    }

    /**
     * Turns voices into "type:content" strings, keeping the service's order.
     */
    private static List<String> sounds(List<SoundDto> list) {
        return list.stream().map(s -> s.getSoundType() + ":" + s.getContent()).collect(Collectors.toList());
    }
}
