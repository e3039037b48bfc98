package com.bytedance.sdk.dp.proguard.cp;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for a class of the ByteDance content SDK under its shortened name (c): the settings
 * client. It holds the last settings received (field a, null until some arrive) and the
 * listeners (b_2) to tell of new ones. No settings server is reached here, so none arrive.
 */
public class c_2 {
    public JSONObject a;
    private boolean enabled;
    private final List<b_2> listeners = new ArrayList<>();

    private c_2() {
    }

    public static c_2 a(Context context) throws JSONException {
        return new c_2();
    }

    /** Switches the client's own fetching on or off. */
    public void a(boolean enable) {
        enabled = enable;
    }

    public synchronized void a(b_2 listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }
}
