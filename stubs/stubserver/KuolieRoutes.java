/*
 * Part of the stand-in for the app's server (stubserver, see StubServer): the friend cards
 * (HttpApiKuolie). Table "kuolies" holds one record a card: id, userId (its owner), title, type
 * ("person" or "group"), secondType, icon (picture URLs joined by commas), content, status
 * (0 offline, 1 online, 2 refused, 3 in review, 4 draft, as the app reads it), viewNum, updatetime
 * ("yyyy-MM-dd HH:mm:ss") and its day timeString. Publishing a new card or a draft costs the app
 * configuration's "kuoliePublicPrice" coins (config "app", the settings the app loads), bringing a
 * card up to the top again "kuolieRefreshPrice", both taken from the owner's "coin" (code 3 when it
 * is short); a published card waits in review. The square lists the online cards, the caller's list
 * all of its own, the newest first; either narrowed by the type, secondType and key (in the title)
 * sent. Lists count pages from 0, as the app sends them.
 */
package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

final class KuolieRoutes {
    private static final int OFFLINE = 0;
    private static final int ONLINE = 1;
    private static final int IN_REVIEW = 3;
    private static final int DRAFT = 4;

    private KuolieRoutes() {
    }

    static void register() {
        StubServer.route("/api/kuolie/getKuolieList", req -> list(req, false));
        StubServer.route("/api/kuolie/getMyKuolieList", req -> list(req, true));
        StubServer.route("/api/kuolie/getKuolieDetail", KuolieRoutes::detail);
        StubServer.route("/api/kuolie/publishKuolie", req -> save(req, IN_REVIEW));
        StubServer.route("/api/kuolie/saveKuolieDraft", req -> save(req, DRAFT));
        StubServer.route("/api/kuolie/publishKuolieStatus", KuolieRoutes::publishDraft);
        StubServer.route("/api/kuolie/updateKuolie", KuolieRoutes::update);
        StubServer.route("/api/kuolie/withdrawKuolie", req -> move(req, IN_REVIEW, DRAFT));
        StubServer.route("/api/kuolie/offlineKuolie", req -> move(req, ONLINE, OFFLINE));
        StubServer.route("/api/kuolie/deleteKuolie", KuolieRoutes::delete);
        StubServer.route("/api/kuolie/updateTime", KuolieRoutes::refresh);
    }

    private static List<JSONObject> cards(Req req) {
        return req.store.table("kuolies");
    }

    private static JSONObject list(Req req, boolean mine) {
        String type = req.str("type");
        String secondType = req.str("secondType");
        String key = req.str("key");
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject card : cards(req)) {
            if (mine ? card.getLongValue("userId") != req.uid : card.getIntValue("status") != ONLINE) {
                continue;
            }
            if ((!type.isEmpty() && !type.equals(card.getString("type")))
                    || (!secondType.isEmpty() && !secondType.equals(card.getString("secondType")))
                    || (!key.isEmpty() && !card.getString("title").contains(key))) {
                continue;
            }
            found.add(card);
        }
        found.sort((a, b) -> b.getString("updatetime").compareTo(a.getString("updatetime")));
        return Reply.list(Reply.slice(found, req.integer("pageIndex", 0) + 1, req.integer("pageSize", 30)));
    }

    private static JSONObject card(Req req) {
        long id = req.lng("id", 0);
        for (JSONObject card : cards(req)) {
            if (card.getLongValue("id") == id) {
                return card;
            }
        }
        return null;
    }

    /** The caller's own card of the request's id, or null. */
    private static JSONObject own(Req req) {
        JSONObject card = card(req);
        return card != null && card.getLongValue("userId") == req.uid ? card : null;
    }

    /** A card; one seen by another user counts one more view. */
    private static JSONObject detail(Req req) {
        JSONObject card = card(req);
        if (card == null || (card.getLongValue("userId") != req.uid && card.getIntValue("status") != ONLINE)) {
            return Reply.fail("扩列信息不存在");
        }
        if (card.getLongValue("userId") != req.uid) {
            card.put("viewNum", card.getIntValue("viewNum") + 1);
        }
        return Reply.ok(card);
    }

    /** Takes the price from the caller's coins; false when they are short. */
    private static boolean pay(Req req, String priceName) {
        JSONObject user = req.user();
        double price = req.store.config().getJSONObject("app").getDoubleValue(priceName);
        if (user.getDoubleValue("coin") < price) {
            return false;
        }
        user.put("coin", user.getDoubleValue("coin") - price);
        return true;
    }

    private static void fill(Req req, JSONObject card) {
        card.put("title", req.str("title"));
        card.put("type", req.str("type"));
        card.put("secondType", req.str("secondType"));
        card.put("icon", req.str("icon"));
        card.put("content", req.str("content"));
        touch(card);
    }

    /** Dates the card now. */
    private static void touch(JSONObject card) {
        Date now = new Date();
        card.put("updatetime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(now));
        card.put("timeString", new SimpleDateFormat("yyyy-MM-dd").format(now));
    }

    /** A new card of the caller: sent to review (paid) or kept as a draft. */
    private static JSONObject save(Req req, int status) {
        if (req.str("title").trim().isEmpty()) {
            return Reply.fail("标题不能为空");
        }
        if (status == IN_REVIEW && !pay(req, "kuoliePublicPrice")) {
            return Reply.fail(3, "金币不足，请先充值");
        }
        JSONObject card = new JSONObject(true);
        card.put("id", req.store.nextId("kuolies"));
        card.put("userId", req.uid);
        fill(req, card);
        card.put("status", status);
        card.put("viewNum", 0);
        cards(req).add(card);
        return Reply.ok();
    }

    /** Sends an offline, refused or draft card of the caller to review, for the publishing price. */
    private static JSONObject publishDraft(Req req) {
        JSONObject card = own(req);
        if (card == null || card.getIntValue("status") == ONLINE || card.getIntValue("status") == IN_REVIEW) {
            return Reply.fail("该扩列不能发布");
        }
        if (!pay(req, "kuoliePublicPrice")) {
            return Reply.fail(3, "金币不足，请先充值");
        }
        card.put("status", IN_REVIEW);
        touch(card);
        return Reply.ok();
    }

    /** New contents for an offline, refused or draft card of the caller; its state stays. */
    private static JSONObject update(Req req) {
        JSONObject card = own(req);
        if (card == null || card.getIntValue("status") == ONLINE || card.getIntValue("status") == IN_REVIEW) {
            return Reply.fail("该扩列不能编辑");
        }
        if (req.str("title").trim().isEmpty()) {
            return Reply.fail("标题不能为空");
        }
        fill(req, card);
        return Reply.ok();
    }

    /** Moves a card of the caller from one state to the next (withdraw: review to draft; offline). */
    private static JSONObject move(Req req, int from, int to) {
        JSONObject card = own(req);
        if (card == null || card.getIntValue("status") != from) {
            return Reply.fail("扩列状态已改变");
        }
        card.put("status", to);
        return Reply.ok();
    }

    private static JSONObject delete(Req req) {
        JSONObject card = own(req);
        if (card == null || card.getIntValue("status") == ONLINE || card.getIntValue("status") == IN_REVIEW) {
            return Reply.fail("该扩列不能删除");
        }
        cards(req).remove(card);
        return Reply.ok();
    }

    /** Brings an online card of the caller to the top of the lists, for the refreshing price. */
    private static JSONObject refresh(Req req) {
        JSONObject card = own(req);
        if (card == null || card.getIntValue("status") != ONLINE) {
            return Reply.fail("扩列状态已改变");
        }
        if (!pay(req, "kuolieRefreshPrice")) {
            return Reply.fail(3, "金币不足，请先充值");
        }
        touch(card);
        return Reply.ok();
    }
}
