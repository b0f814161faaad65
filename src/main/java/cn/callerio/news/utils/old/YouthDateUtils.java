/*
 * Formats moments for the screens. It gives a relative age summary, fixed-pattern dates in the
 * Chinese locale, two-digit clock parts, durations, and day differences built on startOfDay. All
 * calendar work uses the device's default time zone.
 */
package cn.callerio.news.utils.old;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates and durations as the screens show them. Moments are in milliseconds.
 */
public class YouthDateUtils {

    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    /**
     * How long ago the moment was: "刚刚" under a minute, "N分钟前" under an hour, "N小时前" under a
     * day, else the date ("MM-dd" this year, "yyyy-MM-dd" before).
     */
    public static String getTimeSummary(long time) {
        // A moment in the future gives a negative ago, which counts as under a minute and returns
        // 刚刚.
        long ago = System.currentTimeMillis() - time;
        if (ago < MINUTE) {
            return "刚刚";
        }
        if (ago < HOUR) {
            // Integer division rounds down: 119 seconds ago gives 1分钟前, and 90 minutes ago gives
            // 1小时前 below.
            return ago / MINUTE + "分钟前";
        }
        if (ago < DAY) {
            return ago / HOUR + "小时前";
        }
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(time);
        // Only the year is compared, so any older moment from this year uses the month-day form.
        boolean thisYear = then.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR);
        return getFromat(thisYear ? "MM-dd" : "yyyy-MM-dd", time);
    }

    /**
     * Today as "yyyy-MM-dd".
     */
    public static String getTodayDate() {
        return getFromat("yyyy-MM-dd", System.currentTimeMillis());
    }

    /**
     * The moment written in the pattern.
     */
    public static String getFromat(String pattern, long time) {
        // A new formatter is made for each call. An invalid pattern makes the constructor throw
        // IllegalArgumentException.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }

    /**
     * A count of minutes or seconds in two digits: 5 gives "05", 12 gives "12".
     */
    public static String unitFormat(int value) {
        // Only 0 to 9 are padded; -5 stays "-5" and 123 stays "123".
        return value >= 0 && value < 10 ? "0" + value : String.valueOf(value);
    }

    /**
     * Calendar days from the first moment to the second: yesterday evening to this morning is 1.
     */
    public static int differentDays(long from, long to) {
        // Adding half a day before dividing rounds to the nearest day, so a 23-hour or 25-hour day
        // around a clock change still counts as one. Example: 22:00 one day to 08:00 the next
        // gives starts 24 hours apart, and (24 + 12) / 24 = 1.
        return (int) ((startOfDay(to) - startOfDay(from) + DAY / 2) / DAY);
    }

    private static long startOfDay(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * A feed's hot time in milliseconds; a time the server sends in seconds is turned into
     * milliseconds.
     */
    public static long getHotTime(long time) {
        // Values from 1 up to 99,999,999,999 are taken as seconds, so 1,600,000,000 becomes
        // 1,600,000,000,000. Larger values, zero and negatives pass through unchanged.
        return time > 0 && time < 100_000_000_000L ? time * 1000 : time;
    }

    /**
     * A duration in seconds as "mm:ss", or "HH:mm:ss" from an hour up.
     */
    public static String getDurationDateStr(long seconds) {
        // 3725 seconds gives 1 hour, 2 minutes and 5 seconds, shown as "01:02:05"; 65 seconds
        // gives "01:05".
        long hours = seconds / 3600;
        long minutes = seconds % 3600 / 60;
        long rest = seconds % 60;
        String minutesAndSeconds = unitFormat((int) minutes) + ":" + unitFormat((int) rest);
        return hours > 0 ? unitFormat((int) hours) + ":" + minutesAndSeconds : minutesAndSeconds;
    }

    public static boolean isToday(long time) {
        return differentDays(time, System.currentTimeMillis()) == 0;
    }
}
