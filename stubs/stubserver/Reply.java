/*
 * Part of the stand-in for the app's server (stubserver, see StubServer): the envelopes the app's
 * callbacks parse. An object reply is {code, msg, retObj} (the *_Ret classes, ObjectJsonCallback),
 * a list reply {code, msg, retArr} (*_RetArr, ListJsonCallback), a paged list reply adds pageIndex,
 * pageSize, outTotalCount and outTotalPage (*_RetPageArr, PageListJsonCallback). Code 1 is success;
 * 44003 tells the app its token is not valid (ObjectJsonCallback posts it as an event).
 */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class Reply {
    public static final int OK = 1;
    public static final int FAILED = 0;
    public static final int TOKEN_INVALID = 44003;

    private Reply() {
    }

    /** Success with an object (an empty one for the HttpNone replies). */
    public static JSONObject ok(Object retObj) {
        JSONObject out = envelope(OK, "success");
        out.put("retObj", retObj == null ? new JSONObject() : retObj);
        return out;
    }

    public static JSONObject ok() {
        return ok(null);
    }

    /** Success with a whole list. */
    public static JSONObject list(Collection<?> items) {
        JSONObject out = envelope(OK, "success");
        out.put("retArr", new JSONArray(new ArrayList<Object>(items)));
        return out;
    }

    /** Success with one page of items (pageIndex counts from 1). */
    public static JSONObject page(List<?> items, int pageIndex, int pageSize) {
        JSONObject out = list(slice(items, pageIndex, pageSize));
        int size = Math.max(pageSize, 1);
        out.put("pageIndex", Math.max(pageIndex, 1));
        out.put("pageSize", size);
        out.put("outTotalCount", items.size());
        out.put("outTotalPage", (items.size() + size - 1) / size);
        return out;
    }

    /** The items of one page (pageIndex counts from 1; a pageSize under 1 gives every item). */
    public static <T> List<T> slice(List<T> items, int pageIndex, int pageSize) {
        if (pageSize < 1) {
            return new ArrayList<>(items);
        }
        int from = (Math.max(pageIndex, 1) - 1) * pageSize;
        if (from >= items.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(items.subList(from, Math.min(from + pageSize, items.size())));
    }

    public static JSONObject fail(int code, String msg) {
        return envelope(code, msg);
    }

    public static JSONObject fail(String msg) {
        return envelope(FAILED, msg);
    }

    private static JSONObject envelope(int code, String msg) {
        JSONObject out = new JSONObject(true);
        out.put("code", code);
        out.put("msg", msg);
        return out;
    }
}
