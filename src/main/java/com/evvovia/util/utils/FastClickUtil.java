/*
 * Detects repeated calls from the same call site within 500 ms.
 */
package com.evvovia.util.utils;

import java.util.HashMap;
import java.util.Map;

public class FastClickUtil {

    private static Map<String, Long> lastClickTimes = new HashMap<>();

    /**
     * 判断是否是快速点击
     */
    public static boolean isFastClick() {
        if (lastClickTimes.size() > 1000) {
            lastClickTimes.clear();  //超过1000条记录后清空
        }

        StackTraceElement[] stackTraceElements = (new Throwable()).getStackTrace();
        // The caller's file name plus line number keys each call site, e.g. Foo.java42. A call
        // there 300 ms after the last one returns true, while a first call gives a delta of 0 and
        // false.
        String clickLocationId = stackTraceElements[1].getFileName() + stackTraceElements[1].getLineNumber();
        Long lastClickTime = lastClickTimes.get(clickLocationId);
        long currentTime = System.currentTimeMillis();
        lastClickTimes.put(clickLocationId, currentTime);
        long delata = lastClickTime == null ? 0L : currentTime - lastClickTime;

        return 0L < delata && delata < 500L;
    }
}
