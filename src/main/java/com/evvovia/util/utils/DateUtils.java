package com.evvovia.util.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * A moment in time (now, a Date, or a date text in a pattern) and the texts the app shows for it.
 */
public class DateUtils {
    /**
     * Messages closer than this share one time header in a chat.
     */
    private static final long SAME_TIME_MS = 5 * 60 * 1000L;

    private final Calendar calendar = Calendar.getInstance();

    public DateUtils() {
    }

    public DateUtils(Date date) {
        if (date != null) {
            calendar.setTime(date);
        }
    }

    public DateUtils(String text, String pattern) {
        try {
            calendar.setTime(new SimpleDateFormat(pattern, Locale.getDefault()).parse(text));
        } catch (ParseException | NullPointerException e) {
            LogUtil.log("DateUtils", "bad date " + text);
        }
    }

    /**
     * The moment in the pattern; an empty pattern gives a list's time text: "HH:mm" today, else
     * "yyyy-MM-dd".
     */
    public String format(String pattern) {
        if (pattern.isEmpty()) {
            Calendar now = Calendar.getInstance();
            boolean today = now.get(Calendar.YEAR) == calendar.get(Calendar.YEAR)
                    && now.get(Calendar.DAY_OF_YEAR) == calendar.get(Calendar.DAY_OF_YEAR);
            pattern = today ? "HH:mm" : "yyyy-MM-dd";
        }
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(calendar.getTime());
    }

    public String formatDate(String pattern) {
        return format(pattern);
    }

    public String getNowTime(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date());
    }

    public long getTime() {
        return calendar.getTimeInMillis();
    }

    public int getDay() {
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    public int getMonth() {
        return calendar.get(Calendar.MONTH) + 1;
    }

    /**
     * True when the two moments are less than five minutes apart.
     */
    public static boolean isSameTime(long time1, long time2) {
        return Math.abs(time1 - time2) < SAME_TIME_MS;
    }

    /**
     * Chat time header: "HH:mm" today, "昨天 HH:mm" yesterday, "MM-dd HH:mm" this year, else
     * "yyyy-MM-dd HH:mm".
     */
    public static String formatTime(DateUtils date) {
        Calendar now = Calendar.getInstance();
        Calendar c = date.calendar;
        if (now.get(Calendar.YEAR) != c.get(Calendar.YEAR)) {
            return date.format("yyyy-MM-dd HH:mm");
        }
        int days = now.get(Calendar.DAY_OF_YEAR) - c.get(Calendar.DAY_OF_YEAR);
        if (days == 0) {
            return date.format("HH:mm");
        }
        if (days == 1) {
            return "昨天 " + date.format("HH:mm");
        }
        return date.format("MM-dd HH:mm");
    }

    /**
     * The star sign of a birthday (month 1-12, day of month).
     */
    public static String getConstellation(int month, int day) {
        String[] signs = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座",
                "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"};
        int[] firstDays = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};
        return day < firstDays[month - 1] ? signs[month - 1] : signs[month];
    }
}
