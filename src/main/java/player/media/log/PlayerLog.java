package player.media.log;

import android.util.Log;

/**
 * The player's debug log lines.
 */
public class PlayerLog {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
