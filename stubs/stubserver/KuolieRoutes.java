/*
 * Part of the stand-in for the app's server (stubserver, see StubServer): the kuolie (friend
 * card) lists. Cards are table "kuolies" ({id, userId, title, type ("person" or "group"),
 * secondType, icon, status (0 offline, 1 online, 2 refused, 3 in review, 4 draft), viewNum,
 * updatetime, timeString}). The square lists the online cards, the caller's list all of its own;
 * either narrowed by the type, secondType and key (in the title) sent. Pages count from 0.
 */
package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

final class KuolieRoutes {
    private KuolieRoutes() {
    }

    static void register() {
        StubServer.route("/api/kuolie/getKuolieList", req -> cards(req, false));
        StubServer.route("/api/kuolie/getMyKuolieList", req -> cards(req, true));
    }

    private static JSONObject cards(Req req, boolean mine) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject card : req.store.table("kuolies")) {
            if (mine ? card.getLongValue("userId") != req.uid : card.getIntValue("status") != 1) {
                continue;
            }
            if (req.has("type") && !req.str("type").equals(card.getString("type"))
                    || req.has("secondType") && !req.str("secondType").equals(card.getString("secondType"))
                    || req.has("key") && !card.getString("title").contains(req.str("key"))) {
                continue;
            }
            out.add(card);
        }
        return Reply.list(Reply.slice(out, req.integer("pageIndex", 0) + 1, req.integer("pageSize", 30)));
    }
}
