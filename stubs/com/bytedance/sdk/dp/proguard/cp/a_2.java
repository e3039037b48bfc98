package com.bytedance.sdk.dp.proguard.cp;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for a class of the ByteDance content SDK under its shortened name (a): the settings
 * reporter. It keeps the settings host (static a(String)) and the parameters to upload (a(Map),
 * under the key b); a(force) asks for a sync with the host. No settings server is reached here,
 * so a sync sends nothing and brings no settings back.
 */
public class a_2 {
    /** Key of the parameters in the upload body. */
    public static final String b = "params";

    private static volatile String host;
    private static a_2 instance;

    private final Map<String, Object> body = new HashMap<>();
    private boolean autoSync = true;

    private a_2() {
    }

    public static synchronized a_2 a(Context context) {
        if (instance == null) {
            instance = new a_2();
        }
        return instance;
    }

    public static void a(String settingsHost) {
        host = settingsHost;
    }

    public synchronized void a(Map<String, Object> uploadBody) {
        body.clear();
        body.putAll(uploadBody);
    }

    /** Switches the reporter's own periodic sync on or off. */
    public void b(boolean enable) {
        autoSync = enable;
    }

    public void a(boolean force) {
    }
}
