/*
 * Writes debug messages to Android's log only when one bit of a static mask is set.
 */
package player.log;

import android.util.Log;

public class Logger {
    //按位开关日志，第1位控制debug日志
    public static int logLevel = 0x70;

    public static final void setLogFlag(int offset, int isOn) {
        logLevel &= ~(1 << offset);
        logLevel |= (isOn << offset);
    }

    public static final void log(String tag, String s) {
        // The default 0x70 leaves bit 1 clear, so nothing is logged until setLogFlag(1, 1) is
        // called.
        if (((logLevel >> 1) & 0x01) == 1) {
            Log.d("TTVideoLog", String.format("<%s>%s", tag, s));
        }
    }
}
