/*
 * Checks the date and text helpers as screens show them: relative summaries of a past time, zero
 * padded durations, calendar-day differences, and text cut to a length with dots. Each test reads
 * the real clock or sets its own calendar, so the tests share no state.
 */
package cn.callerio.news.utils.old;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Calendar;

import cn.callerio.news.utils.StringUtils;

public class YouthDateUtilsTest {

    private static final long MINUTE = 60 * 1000L;

    @Test
    public void aTimeIsSummedUpByHowLongAgoItWas() {
        long now = System.currentTimeMillis();
        assertEquals("刚刚", YouthDateUtils.getTimeSummary(now - 30 * 1000L));
        assertEquals("5分钟前", YouthDateUtils.getTimeSummary(now - 5 * MINUTE));
        assertEquals("3小时前", YouthDateUtils.getTimeSummary(now - 3 * 60 * MINUTE));
        Calendar lastYear = Calendar.getInstance();
        // Only year, month and day are set, and the time of day stays as now. A date last year is
        // past the relative ranges, so its summary must equal the plain yyyy-MM-dd form.
        lastYear.set(lastYear.get(Calendar.YEAR) - 1, Calendar.MARCH, 5);
        assertEquals(YouthDateUtils.getFromat("yyyy-MM-dd", lastYear.getTimeInMillis()),
                YouthDateUtils.getTimeSummary(lastYear.getTimeInMillis()));
    }

    @Test
    public void durationsAndDaysAreCountedAsScreensShowThem() {
        assertEquals("05", YouthDateUtils.unitFormat(5));
        // 125 s is 2 min 5 s, so "02:05"; 3609 s is 1 h 0 min 9 s, so an hour part is added in
        // front.
        assertEquals("02:05", YouthDateUtils.getDurationDateStr(125));
        assertEquals("01:00:09", YouthDateUtils.getDurationDateStr(3609));
        Calendar evening = Calendar.getInstance();
        evening.set(2024, Calendar.MAY, 1, 23, 30);
        Calendar morning = Calendar.getInstance();
        morning.set(2024, Calendar.MAY, 2, 8, 0);
        // Only 8.5 hours apart, but across midnight, so the difference counts as 1 day, not 0.
        assertEquals(1, YouthDateUtils.differentDays(evening.getTimeInMillis(), morning.getTimeInMillis()));
    }

    @Test
    public void aLongNameIsCutWithDots() {
        // 13 characters against a limit of 12: the first 12 are kept and "..." is added. Short
        // text is unchanged, and null gives an empty string.
        assertEquals("一二三四五六七八九十一二...", StringUtils.handleText("一二三四五六七八九十一二三", 12));
        assertEquals("短名", StringUtils.handleText("短名", 12));
        assertEquals("", StringUtils.handleText(null, 12));
    }
}
