/*
 * Part of the stand-in for the app's server (stubserver, see StubServer): one request as a handler
 * sees it: its path, its parameters (query string, form fields and the fields of a JSON body, all as
 * text), the caller's user id when the route needs a token, and the store.
 */
package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;

public final class Req {
    public final String path;
    public final Map<String, String> params;
    public final Store store;
    /** The caller's user id, known from its token; 0 on routes that need none. */
    public final long uid;

    Req(String path, Map<String, String> params, Store store, long uid) {
        this.path = path;
        this.params = params;
        this.store = store;
        this.uid = uid;
    }

    /** The caller's user record (null on routes that need no token). */
    public JSONObject user() {
        return store.user(uid);
    }

    public boolean has(String key) {
        String value = params.get(key);
        return value != null && !value.isEmpty();
    }

    public String str(String key) {
        return str(key, "");
    }

    public String str(String key, String def) {
        String value = params.get(key);
        return value == null ? def : value;
    }

    public int integer(String key, int def) {
        try {
            return has(key) ? Integer.parseInt(params.get(key).trim()) : def;
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public long lng(String key, long def) {
        try {
            return has(key) ? Long.parseLong(params.get(key).trim()) : def;
        } catch (NumberFormatException e) {
            return def;
        }
    }
}
