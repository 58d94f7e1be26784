// Stand-in for the maker's commonbase library: date helpers. Unix times are in seconds, zone is the server's.
package com.ellerix.commonbase;

import java.text.SimpleDateFormat;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.Calendar;
import java.util.Date;

public class DateTools {

    private static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";

    /** now, in seconds */
    public static Long unixTimestamp() {
        return System.currentTimeMillis() / 1000;
    }

    public static String getFormat(String pattern, Date date) {
        return new SimpleDateFormat(pattern).format(date);
    }

    /** yyyy-MM-dd HH:mm:ss */
    public static String getFormat(Date date) {
        return getFormat(DATE_TIME, date);
    }

    /** yyyy-MM-dd HH:mm:ss of a time in milliseconds */
    public static String getFormat(long millis) {
        return getFormat(new Date(millis));
    }

    /** yyyy-MM-dd HH:mm:ss of a time in seconds */
    public static String secondTostring(int seconds) {
        return getFormat(seconds * 1000L);
    }

    /** yyyy-MM-dd of a time in seconds */
    public static String secondTostringDate3(int seconds) {
        return getFormat("yyyy-MM-dd", new Date(seconds * 1000L));
    }

    /** a duration in seconds as text, e.g. 93784 gives "1天2小时3分4秒" (leading zero units left out) */
    public static String secondTotime(int seconds) {
        int days = seconds / 86400;
        int hours = seconds % 86400 / 3600;
        int minutes = seconds % 3600 / 60;
        StringBuilder sb = new StringBuilder();
        if (days > 0) {
            sb.append(days).append("天");
        }
        if (sb.length() > 0 || hours > 0) {
            sb.append(hours).append("小时");
        }
        if (sb.length() > 0 || minutes > 0) {
            sb.append(minutes).append("分");
        }
        return sb.append(seconds % 60).append("秒").toString();
    }

    /** start of the given day, in seconds (as PHP's strtotime(date('Y-m-d'))) */
    public static int phpCurrentDate(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return (int) (c.getTimeInMillis() / 1000);
    }

    /** whole days (24 h) from start to end; negative when end is earlier */
    public static int differentDays(Date start, Date end) {
        return (int) ((end.getTime() - start.getTime()) / (24 * 3600 * 1000L));
    }

    /** calendar days from start's date to end's date, ignoring the time of day */
    public static int differentDaysExcludeHMS(Date start, Date end) {
        ZoneId zone = ZoneId.systemDefault();
        return (int) ChronoUnit.DAYS.between(start.toInstant().atZone(zone).toLocalDate(), end.toInstant().atZone(zone).toLocalDate());
    }

    /** date plus the given months and then the given days */
    public static Date addMonth(Date date, int months, int days) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.add(Calendar.MONTH, months);
        c.add(Calendar.DAY_OF_MONTH, days);
        return c.getTime();
    }
}
