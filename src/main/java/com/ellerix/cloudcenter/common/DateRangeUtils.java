/*
 * Builds time ranges for statistics. Time points are epoch seconds in the JVM default time zone,
 * truncated by Calendar to midnight or to the whole hour, and the list helpers return hour numbers
 * or formatted day and month strings. Hour offsets subtract fixed 3600-second steps, while day
 * offsets move calendar days, so across a daylight-saving change the two differ by an hour.
 */
package com.ellerix.cloudcenter.common;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 统计用的时间范围工具. 时间点为秒级时间戳(Long), 日期为字符串.
 */
public class DateRangeUtils {

    /**
     * Seconds per hour, declared long so that hour * HOUR is computed in long and large offsets do
     * not overflow.
     */
    private static final long HOUR = 3600L;

    /** 今天 0 点 */
    public static Long getTodayTime() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        // Divided by 1000 because every time point here is in seconds.
        return c.getTimeInMillis() / 1000;
    }

    /** day 天前的 0 点 */
    public static Long getDayTime(int day) {
        Calendar c = Calendar.getInstance();
        // Steps back whole calendar days from today's midnight: getDayTime(0) is today 0:00 and
        // getDayTime(1) is yesterday 0:00.
        c.setTimeInMillis(getTodayTime() * 1000);
        c.add(Calendar.DAY_OF_MONTH, -day);
        return c.getTimeInMillis() / 1000;
    }

    /** 当前整点 */
    public static Long getNowHourTime() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis() / 1000;
    }

    /** 24 小时前的整点 */
    public static Long get24HourTime() {
        return getNowHourTime() - 24 * HOUR;
    }

    /** 当前整点往前 hour 小时, 如 getYesterdayHourTime(当前小时) 为今天 0 点 */
    public static Long getYesterdayHourTime(int hour) {
        // At 14:20 with hour 14, 14:00 minus 14 * 3600 seconds gives today's 0:00.
        return getNowHourTime() - hour * HOUR;
    }

    /** 当前整点往前 n 小时 */
    public static Long getNHourTime(int n) {
        return getNowHourTime() - n * HOUR;
    }

    /** time 往后 n 小时(n 为负则往前) */
    public static Long getNextTimeHourTime(Long time, int n) {
        // A null time throws NullPointerException on unboxing; n = -2 goes back two hours.
        return time + n * HOUR;
    }

    /** 时间字符串 yyyy-MM-dd HH[:mm:ss] 所在的整点 */
    public static Long getTimeHourTime(String time) {
        try {
            // Parsing reads only the prefix the pattern matches and ignores the rest, so a
            // 13:45:10 value yields 13:00 of that day; an unparseable prefix becomes an
            // IllegalArgumentException carrying the input.
            return new SimpleDateFormat("yyyy-MM-dd HH").parse(time).getTime() / 1000;
        } catch (ParseException e) {
            throw new IllegalArgumentException(time, e);
        }
    }

    /** 小时(0-23) */
    public static int getHour(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        return c.get(Calendar.HOUR_OF_DAY);
    }

    /** 该月天数 */
    public static int getDaysOfMonth(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /** 最近 24 小时(到当前整点)的各小时, 从 24 小时前的小时起 */
    public static List<Integer> get24Hours() {
        int now = getHour(new Date());
        List<Integer> hours = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            // Wraps past midnight: at hour 14 the list is 14 to 23, then 0 to 13.
            hours.add((now + i) % 24);
        }
        return hours;
    }

    /** 一整天的小时 0-23 */
    public static List<Integer> get24DayHours() {
        List<Integer> hours = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            hours.add(i);
        }
        return hours;
    }

    /** 今天 0 点到当前整点的各小时(不含当前小时) */
    public static List<Integer> getNowHours() {
        int now = getHour(new Date());
        List<Integer> hours = new ArrayList<>();
        // At hour 0 the loop never runs, so the list is empty.
        for (int i = 0; i < now; i++) {
            hours.add(i);
        }
        return hours;
    }

    /** 今天到现在的各小时(含当前小时) */
    public static List<Integer> getCurrentHours() {
        int now = getHour(new Date());
        List<Integer> hours = new ArrayList<>();
        for (int i = 0; i <= now; i++) {
            hours.add(i);
        }
        return hours;
    }

    /** 昨天起往前 day 天的日期 yyyy-MM-dd, 从早到晚 */
    public static List<String> getDays(int day) {
        return getDaysMultiformat(day, 0);
    }

    /** 昨天起往前 day 天的日期, 从早到晚; format 1 为 yyyy/MM/dd, 其它为 yyyy-MM-dd */
    public static List<String> getDaysMultiformat(int day, int format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format == 1 ? "yyyy/MM/dd" : "yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        // Steps back day days, then walks forward day times: day = 3 gives three days ago, two
        // days ago and yesterday, never today; day <= 0 gives an empty list.
        c.add(Calendar.DAY_OF_MONTH, -day);
        List<String> days = new ArrayList<>();
        for (int i = 0; i < day; i++) {
            days.add(sdf.format(c.getTime()));
            c.add(Calendar.DAY_OF_MONTH, 1);
        }
        return days;
    }

    /** 月份 yyyy-MM 的每一天 yyyy-MM-dd */
    public static List<String> getMonthDays(String month) throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // A month text that does not parse throws ParseException to the caller.
        Date first = sdf.parse(month + "-01");
        int n = getDaysOfMonth(first);
        Calendar c = Calendar.getInstance();
        c.setTime(first);
        List<String> days = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            days.add(sdf.format(c.getTime()));
            c.add(Calendar.DAY_OF_MONTH, 1);
        }
        return days;
    }

    /** 某年的 12 个月 yyyy/MM */
    public static List<String> getMonths(int year) {
        List<String> months = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            months.add(String.format("%d/%02d", year, i));
        }
        return months;
    }
}
