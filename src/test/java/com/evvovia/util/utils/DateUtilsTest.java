/*
 * Checks DateUtils: when two chat times count as the same moment, the star-sign boundary days, and
 * the header and list texts it formats. Each test builds its times from a fixed epoch millisecond
 * value or from today's calendar.
 */
package com.evvovia.util.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;
import java.util.Date;

import org.junit.Test;

public class DateUtilsTest {

    @Test
    public void chatMessagesWithinFiveMinutesShareOneHeader() {
        // With fixed epoch milliseconds the gaps are exact: a 4-minute gap is the same time, while
        // exactly 5 minutes (300000 ms) is not, in either argument order.
        long t = 1_700_000_000_000L;
        assertTrue(DateUtils.isSameTime(t, t + 4 * 60 * 1000L));
        assertFalse(DateUtils.isSameTime(t, t + 5 * 60 * 1000L));
        assertFalse(DateUtils.isSameTime(t + 6 * 60 * 1000L, t));
    }

    @Test
    public void starSignChangesOnItsFirstDay() {
        // Each pair straddles a boundary (1-19/1-20 and 12-21/12-22), so the sign changes on the
        // second day of each pair.
        assertEquals("摩羯座", DateUtils.getConstellation(1, 19));
        assertEquals("水瓶座", DateUtils.getConstellation(1, 20));
        assertEquals("射手座", DateUtils.getConstellation(12, 21));
        assertEquals("摩羯座", DateUtils.getConstellation(12, 22));
    }

    @Test
    public void headerTextDependsOnHowLongAgo() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 9);
        c.set(Calendar.MINUTE, 5);
        assertEquals("09:05", DateUtils.formatTime(new DateUtils(c.getTime())));
        // This is skipped on the first day of the year, where one day back would fall in the
        // previous year.
        if (c.get(Calendar.DAY_OF_YEAR) > 1) {
            c.add(Calendar.DAY_OF_YEAR, -1);
            assertEquals("昨天 09:05", DateUtils.formatTime(new DateUtils(c.getTime())));
        }
        // Only a date was parsed, so the time shows as 00:00. getMonth gives 3 for March, so it
        // counts from 1.
        assertEquals("2020-03-08 00:00", DateUtils.formatTime(new DateUtils("2020-03-08", "yyyy-MM-dd")));
        assertEquals(8, new DateUtils("2020-03-08", "yyyy-MM-dd").getDay());
        assertEquals(3, new DateUtils(new Date(new DateUtils("2020-03-08", "yyyy-MM-dd").getTime())).getMonth());
    }

    @Test
    public void aListShowsTheTimeTodayAndTheDateOtherwise() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 9);
        c.set(Calendar.MINUTE, 5);
        // format with an empty pattern picks by age: a time today gives HH:mm, and an older one
        // gives yyyy-MM-dd.
        assertEquals("09:05", new DateUtils(c.getTime()).format(""));
        assertEquals("2020-03-08", new DateUtils("2020-03-08 09:05", "yyyy-MM-dd HH:mm").format(""));
    }
}
