/*
 * Part of the stand-in for the app's server (stubserver, see StubServer): the calls of the anchor
 * center, the rankings and the fans screens. Rankings: the charm list sums the gifts each user
 * received (table "giftRecords": fromUid, toUid, coin, addTime), for one sex when sex > 0, for one
 * user when uid is sent and in the period of the type sent (CommonRoutes.inPeriod); guard lists
 * come from table "guards" (anchorId, userId, delta, type 1 current /
 * 2 past, addTime), those of one anchor, the largest first: list type 4 holds the guards bought
 * (addTime) last calendar week, the others the current guards. Follows: table "follows" (uid follows touid);
 * visits: table "browses" (uid viewed touid, addTime, seen); lists count pages from 0, as the app sends
 * them. Search: the users whose name holds the word or whose id is the word. Anchor center: the
 * caller's own record holds its prices (wechatPrice, videoCoin, voiceCoin), its answer state
 * (liveState), its call card (poster, video, videoImg, voice, voiceTime) and its contact details; the prices offered come from tables "wechatPrices" and
 * "callPrices" (id, price, money); its votes are the gifts it received; tasks come from tables
 * "anchorTasks" and "userTasks". The anchor application: table "anchorAuths", one record a user
 * holding the fields last sent, shown with the rows the form has (table "anchorAuthFields") and
 * the call prices; the form's submit (applyAuth) is refused while a required row is empty or a
 * call price unset, and applying (applyAuth2) while a step of the completion is not done, else
 * sets the user's anchorAuditStatus to 1 (in review, as the app reads it); the completion: personal data done once the
 * form was submitted (applyAuth) and is still complete, the real-people check once a photo
 * (realPersonUrl) was. Fans
 * group: its name, picture and joining price on the anchor's record, its members in table
 * "fansTeam" (anchorId, userId, intimacy). Grades: the user's grade and experience against the
 * experience each level needs (table "gradeLevels": type, level, empirical).
 */
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class AnchorRoutes {
    private AnchorRoutes() {
    }

    static void register() {
        StubServer.route("/api/finance/votesList", AnchorRoutes::votesList);
        StubServer.route("/api/finance/guardContributionList", AnchorRoutes::guardList);
        StubServer.route("/api/guard/guardContributionTop", AnchorRoutes::guardTop);
        StubServer.route("/api/user/getAttenList", req -> Reply.list(page(req, followList(req, "uid", "touid"))));
        StubServer.route("/api/user/getFansList", req -> Reply.list(page(req, followList(req, "touid", "uid"))));
        StubServer.route("/api/user/setAtten", AnchorRoutes::setAtten);
        StubServer.route("/api/user/browseRecord", AnchorRoutes::browseRecord);
        StubServer.route("/api/user/lobby", AnchorRoutes::lobby);
        StubServer.route("/api/oooLive/getViewContactPrice", AnchorRoutes::viewContactPrice);
        StubServer.route("/api/oooLive/setViewContactPrice", AnchorRoutes::setViewContactPrice);
        StubServer.route("/api/oooLive/getPayCallOneVsOneCfg", AnchorRoutes::payCallConfig);
        StubServer.route("/api/oooLive/setPayCallOneVsOnePrice", AnchorRoutes::setPayCallPrice);
        StubServer.route("/api/oooLive/setPayCallOneVsOneStatus", AnchorRoutes::setPayCallStatus);
        StubServer.route("/api/oooLive/setPayCallOneVsOne", AnchorRoutes::setPayCallMedia);
        StubServer.route("/api/finance/anchorVotes", AnchorRoutes::anchorVotes);
        StubServer.route("/api/user/getMyAnchor", AnchorRoutes::myAnchor);
        StubServer.route("/api/contact/getUserContactDetails", AnchorRoutes::contactDetails);
        StubServer.route("/api/contact/setUserContactDetails", AnchorRoutes::setContactDetails);
        StubServer.route("/api/anchorAuthentication/authInfo", AnchorRoutes::authInfo);
        StubServer.route("/api/anchorAuthentication/authUpdate", req -> {
            saveAnchorAuth(req);
            return Reply.ok();
        });
        StubServer.route("/api/anchorAuthentication/applyAuth", AnchorRoutes::applyAuth);
        StubServer.route("/api/anchorAuthentication/getAuthCompletion", AnchorRoutes::authCompletion);
        StubServer.route("/api/anchorAuthentication/applyAuth2", AnchorRoutes::applyAuth2);
        StubServer.route("/api/anchor/fansTeamInfo", AnchorRoutes::fansTeamInfo);
        StubServer.route("/api/anchor/setFansTeamInfo", AnchorRoutes::setFansTeamInfo);
        StubServer.route("/api/user/anchorTaskList", req -> Reply.list(req.store.table("anchorTasks")));
        StubServer.route("/api/user/userTaskList", req -> Reply.list(req.store.table("userTasks")));
        StubServer.route("/api/grade/userLevelInfo", AnchorRoutes::userLevelInfo);
    }

    private static JSONObject votesList(Req req) {
        int sex = req.integer("sex", -1);
        long uid = req.lng("uid", 0);
        Map<Long, Double> sums = new LinkedHashMap<>();
        for (JSONObject gift : req.store.table("giftRecords")) {
            JSONObject user = req.store.user(gift.getLongValue("toUid"));
            if (sex > 0 && (user == null || user.getIntValue("sex") != sex)) {
                continue;
            }
            if (!CommonRoutes.inPeriod(gift, req.integer("type", 0))) {
                continue;
            }
            sums.merge(gift.getLongValue("toUid"), gift.getDoubleValue("coin"), Double::sum);
        }
        List<JSONObject> ranks = CommonRoutes.ranks(req, sums);
        if (uid != 0) {
            List<JSONObject> own = new ArrayList<>();
            for (JSONObject rank : ranks) {
                if (rank.getLongValue("userId") == uid) {
                    own.add(rank);
                }
            }
            ranks = own;
        }
        return Reply.page(ranks, 1, ranks.size());
    }

    /** The guards of anchorId in the list type asked for, the largest delta first. */
    private static List<JSONObject> guards(Req req, boolean byType) {
        long anchorId = req.lng("anchorId", 0);
        boolean lastWeek = byType && req.integer("type", 0) == 4;
        LocalDate monday = LocalDate.now().with(DayOfWeek.MONDAY);
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject guard : req.store.table("guards")) {
            boolean inList = lastWeek ? boughtInWeekBefore(guard, monday) : guard.getIntValue("type") == 1;
            if (guard.getLongValue("anchorId") != anchorId || (byType && !inList)) {
                continue;
            }
            JSONObject user = req.store.user(guard.getLongValue("userId"));
            JSONObject rank = new JSONObject();
            rank.put("userId", guard.getLongValue("userId"));
            rank.put("username", user == null ? "" : user.getString("username"));
            rank.put("avatar", user == null ? "" : user.getString("avatar"));
            rank.put("sex", user == null ? 0 : user.getIntValue("sex"));
            rank.put("age", user == null ? 0 : Store.age(user.getString("birthday")));
            rank.put("delta", guard.getDoubleValue("delta"));
            rank.put("vagueFlag", guard.getIntValue("vagueFlag"));
            out.add(rank);
        }
        out.sort((a, b) -> Double.compare(b.getDoubleValue("delta"), a.getDoubleValue("delta")));
        for (int i = 0; i < out.size(); i++) {
            out.get(i).put("sort", i + 1);
        }
        return out;
    }

    /** Whether the guard was bought (addTime) in the week before the one starting on monday. */
    private static boolean boughtInWeekBefore(JSONObject guard, LocalDate monday) {
        if (!guard.containsKey("addTime")) {
            return false;
        }
        LocalDate bought = Instant.ofEpochMilli(guard.getLongValue("addTime")).atZone(ZoneId.systemDefault()).toLocalDate();
        return !bought.isBefore(monday.minusWeeks(1)) && bought.isBefore(monday);
    }

    private static JSONObject guardList(Req req) {
        return Reply.list(Reply.slice(guards(req, true), req.integer("pageIndex", 0) + 1, req.integer("pageSize", 10)));
    }

    private static JSONObject guardTop(Req req) {
        List<JSONObject> all = guards(req, false);
        return all.isEmpty() ? Reply.fail("暂无守护") : Reply.ok(all.get(0));
    }

    /** Page pageIndex (from 0) of pageSize items. */
    private static <T> List<T> page(Req req, List<T> items) {
        return Reply.slice(items, req.integer("pageIndex", 0) + 1, req.integer("pageSize", 20));
    }

    private static boolean follows(Req req, long uid, long touid) {
        for (JSONObject follow : req.store.table("follows")) {
            if (follow.getLongValue("uid") == uid && follow.getLongValue("touid") == touid) {
                return true;
            }
        }
        return false;
    }

    /**
     * The users on the other side of the follows whose "side" is touid (the caller when touid is
     * not sent); status 1 where the caller follows that user.
     */
    private static List<JSONObject> followList(Req req, String side, String other) {
        long of = req.lng("touid", req.uid);
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject follow : req.store.table("follows")) {
            if (follow.getLongValue(side) != of) {
                continue;
            }
            long uid = follow.getLongValue(other);
            JSONObject row = userRow(req, uid);
            row.put("status", follows(req, req.uid, uid) ? 1 : 0);
            out.add(row);
        }
        return out;
    }

    private static JSONObject userRow(Req req, long uid) {
        JSONObject user = req.store.user(uid);
        JSONObject row = new JSONObject();
        row.put("uid", uid);
        row.put("username", user == null ? "" : user.getString("username"));
        row.put("avatar", user == null ? "" : user.getString("avatar"));
        row.put("sex", user == null ? 0 : user.getIntValue("sex"));
        row.put("age", user == null ? 0 : Store.age(user.getString("birthday")));
        return row;
    }

    /** isAtten 1 follows touid, 0 stops following. */
    private static JSONObject setAtten(Req req) {
        long touid = req.lng("touid", 0);
        if (touid == 0 || touid == req.uid || req.store.user(touid) == null) {
            return Reply.fail("用户不存在");
        }
        synchronized (req.store) {
            req.store.table("follows").removeIf(f -> f.getLongValue("uid") == req.uid && f.getLongValue("touid") == touid);
            if (req.integer("isAtten", 0) == 1) {
                JSONObject follow = new JSONObject();
                follow.put("uid", req.uid);
                follow.put("touid", touid);
                req.store.table("follows").add(follow);
            }
        }
        return Reply.ok();
    }

    private static JSONObject browseRecord(Req req) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject visit : req.store.table("browses")) {
            if (visit.getLongValue("touid") == req.uid) {
                JSONObject row = userRow(req, visit.getLongValue("uid"));
                row.put("addTime", visit.getLongValue("addTime"));
                out.add(row);
            }
        }
        out.sort((a, b) -> Long.compare(b.getLongValue("addTime"), a.getLongValue("addTime")));
        return Reply.list(page(req, out));
    }

    private static JSONObject lobby(Req req) {
        String word = req.str("keyWord", "").trim();
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject user : req.store.users()) {
            String name = user.getString("username");
            if (!word.isEmpty() && (word.equals(user.getString("userId")) || (name != null && name.contains(word)))) {
                out.add(userRow(req, user.getLongValue("userId")));
            }
        }
        return Reply.page(out, req.integer("page", 0) + 1, req.integer("pageSize", 20));
    }

    private static JSONObject priceById(Req req, String table, long id) {
        for (JSONObject price : req.store.table(table)) {
            if (price.getLongValue("id") == id) {
                return price;
            }
        }
        return null;
    }

    private static JSONObject viewContactPrice(Req req) {
        JSONObject user = req.user();
        JSONObject cfg = new JSONObject();
        cfg.put("wechat", user.getString("wechat"));
        cfg.put("wechatPrice", user.getDoubleValue("wechatPrice"));
        cfg.put("wechatPriceList", req.store.table("wechatPrices"));
        return Reply.ok(cfg);
    }

    private static JSONObject setViewContactPrice(Req req) {
        JSONObject price = priceById(req, "wechatPrices", req.lng("priceId", 0));
        if (price == null) {
            return Reply.fail("价格不存在");
        }
        req.user().put("wechatPrice", price.getDoubleValue("price"));
        return Reply.ok();
    }

    private static JSONObject payCallConfig(Req req) {
        JSONObject user = req.user();
        JSONObject cfg = new JSONObject();
        cfg.put("id", req.uid);
        cfg.put("userId", req.uid);
        cfg.put("liveState", user.getIntValue("liveState"));
        cfg.put("videoCoin", user.getDoubleValue("videoCoin"));
        cfg.put("voiceCoin", user.getDoubleValue("voiceCoin"));
        cfg.put("video", user.getString("video"));
        cfg.put("videoImg", user.getString("videoImg"));
        cfg.put("voice", user.getString("voice"));
        cfg.put("voiceTime", user.getLongValue("voiceTime"));
        cfg.put("poster", user.getString("poster"));
        cfg.put("videoPriceList", req.store.table("callPrices"));
        cfg.put("voicePriceList", req.store.table("callPrices"));
        return Reply.ok(cfg);
    }

    /** type 1 sets the video price, 2 the voice price. */
    private static JSONObject setPayCallPrice(Req req) {
        JSONObject price = priceById(req, "callPrices", req.lng("id", 0));
        int type = req.integer("type", 0);
        if (price == null || (type != 1 && type != 2)) {
            return Reply.fail("价格不存在");
        }
        req.user().put(type == 1 ? "videoCoin" : "voiceCoin", price.getDoubleValue("price"));
        return Reply.ok();
    }

    /** The call card's pictures (poster, comma-separated), video, its cover and voice greeting, as sent. */
    private static JSONObject setPayCallMedia(Req req) {
        JSONObject user = req.user();
        user.put("poster", req.str("imgUrl"));
        user.put("video", req.str("videoUrl"));
        user.put("videoImg", req.str("videoImg"));
        user.put("voice", req.str("voiceUrl"));
        user.put("voiceTime", req.lng("voiceTime", 0));
        return Reply.ok();
    }

    /** 0 online, 1 busy, 2 away. */
    private static JSONObject setPayCallStatus(Req req) {
        int state = req.integer("liveState", -1);
        if (state < 0 || state > 2) {
            return Reply.fail("状态不存在");
        }
        req.user().put("liveState", state);
        return Reply.ok();
    }

    private static JSONObject anchorVotes(Req req) {
        double votes = 0;
        for (JSONObject gift : req.store.table("giftRecords")) {
            if (gift.getLongValue("toUid") == req.uid) {
                votes += gift.getDoubleValue("coin");
            }
        }
        JSONObject out = new JSONObject();
        out.put("anchorVotes", votes);
        return Reply.ok(out);
    }

    private static JSONObject myAnchor(Req req) {
        JSONObject user = req.user();
        JSONObject out = new JSONObject();
        out.put("role", user.getIntValue("role"));
        out.put("anchorAuditStatus", user.getIntValue("anchorAuditStatus"));
        out.put("anchorAuditReason", user.getString("anchorAuditReason"));
        return Reply.ok(out);
    }

    private static JSONObject contactDetails(Req req) {
        JSONObject user = req.user();
        JSONObject out = new JSONObject();
        out.put("phone", user.getString("contactPhone"));
        out.put("qq", user.getString("qq"));
        out.put("weChat", user.getString("wechat"));
        return Reply.ok(out);
    }

    private static JSONObject setContactDetails(Req req) {
        JSONObject user = req.user();
        user.put("contactPhone", req.str("phone"));
        user.put("qq", req.str("qq"));
        user.put("wechat", req.str("weChat"));
        return Reply.ok();
    }

    /** The caller's application record, made on first use. */
    private static JSONObject anchorAuth(Req req) {
        for (JSONObject auth : req.store.table("anchorAuths")) {
            if (auth.getLongValue("userId") == req.uid) {
                return auth;
            }
        }
        JSONObject auth = new JSONObject();
        auth.put("userId", req.uid);
        req.store.table("anchorAuths").add(auth);
        return auth;
    }

    /**
     * The caller's application as the form shows it: the fields last sent (name, birthday and sex
     * taken from the user while none was sent), the rows the form shows (table "anchorAuthFields":
     * identification, name, isShow, isRequired), the call prices set and those offered.
     */
    private static JSONObject authInfo(Req req) {
        JSONObject user = req.user();
        JSONObject out = new JSONObject(new LinkedHashMap<>(anchorAuth(req)));
        out.putIfAbsent("nickName", user.getString("username"));
        out.putIfAbsent("birthday", user.getString("birthday"));
        out.putIfAbsent("sex", user.getIntValue("sex"));
        out.put("auchorAuthShowList", req.store.table("anchorAuthFields"));
        JSONObject payCall = new JSONObject();
        payCall.put("videoCoin", user.getDoubleValue("videoCoin"));
        payCall.put("voiceCoin", user.getDoubleValue("voiceCoin"));
        out.put("payCall", payCall);
        out.put("videoPriceList", req.store.table("callPrices"));
        out.put("voicePriceList", req.store.table("callPrices"));
        out.put("wechatPrice", user.getDoubleValue("wechatPrice"));
        out.put("wechatPriceList", req.store.table("wechatPrices"));
        return Reply.ok(out);
    }

    /**
     * Keeps the fields sent with a value (lists and objects as they were sent, not as text); a field
     * sent blank, 0 or empty keeps the value kept, as the app sends a whole form for one field (the
     * real-people step sends a new form holding only the photo).
     */
    private static void saveAnchorAuth(Req req) {
        JSONObject auth = anchorAuth(req);
        for (Map.Entry<String, String> field : req.params.entrySet()) {
            String key = field.getKey();
            String value = field.getValue();
            if (key.startsWith("_") || "userId".equals(key) || value == null) {
                continue;
            }
            String trimmed = value.trim();
            if (trimmed.isEmpty() || trimmed.matches("0(\\.0+)?|\\[]|\\{}")) {
                continue;
            }
            auth.put(key, trimmed.startsWith("[") || trimmed.startsWith("{") ? JSON.parse(trimmed) : value);
        }
    }

    /**
     * Keeps the fields sent; refused while the form is incomplete (missing). A form that passes
     * is the submitted personal data (submitted).
     */
    private static JSONObject applyAuth(Req req) {
        saveAnchorAuth(req);
        String missing = missing(req, anchorAuth(req));
        if (missing != null) {
            return Reply.fail(missing);
        }
        anchorAuth(req).put("submitted", true);
        return Reply.ok();
    }

    /**
     * Why the caller's form is incomplete, as the app words it, or null: a required row of the form
     * (anchorAuthFields) empty, or a call price not set.
     */
    private static String missing(Req req, JSONObject auth) {
        for (JSONObject row : req.store.table("anchorAuthFields")) {
            String id = row.getString("identification");
            Object value = auth.get("nickname".equals(id) ? "nickName" : id);
            boolean empty = value == null || value.toString().isEmpty() || "0".equals(value.toString());
            if (row.getIntValue("isShow") == 1 && row.getIntValue("isRequired") == 1 && empty) {
                return "请填写" + row.getString("name");
            }
        }
        if (req.user().getDoubleValue("videoCoin") <= 0) {
            return "请设置您的视频接听收费";
        }
        if (req.user().getDoubleValue("voiceCoin") <= 0) {
            return "请设置您的语音接听收费";
        }
        return null;
    }

    /** The personal data is done once the form was submitted and is still complete. */
    private static boolean personalDone(Req req, JSONObject auth) {
        return auth.getBooleanValue("submitted") && missing(req, auth) == null;
    }

    /** Refused until both steps of the completion (personal data, real-people check) are done. */
    private static JSONObject applyAuth2(Req req) {
        JSONObject auth = anchorAuth(req);
        if (!personalDone(req, auth)) {
            return Reply.fail("请先完成个人资料");
        }
        if (!filled(auth, "realPersonUrl")) {
            return Reply.fail("请先完成真人认证");
        }
        req.user().put("anchorAuditStatus", 1);
        return Reply.ok();
    }

    private static boolean filled(JSONObject auth, String field) {
        return auth.getString(field) != null && !auth.getString(field).isEmpty();
    }

    private static JSONObject fansTeamInfo(Req req) {
        long anchorId = req.lng("uid", req.uid);
        JSONObject anchor = req.store.user(anchorId);
        if (anchor == null) {
            return Reply.fail("用户不存在");
        }
        int fans = 0;
        double total = 0;
        for (JSONObject fan : req.store.table("fansTeam")) {
            if (fan.getLongValue("anchorId") == anchorId) {
                fans++;
                total += fan.getDoubleValue("intimacy");
            }
        }
        JSONObject out = new JSONObject();
        out.put("anchorId", anchorId);
        out.put("fansTeamName", anchor.containsKey("fansTeamName") ? anchor.getString("fansTeamName") : anchor.getString("username"));
        out.put("fansTeamAvatar", anchor.getString("fansTeamAvatar"));
        out.put("coin", anchor.getDoubleValue("fansTeamCoin"));
        out.put("fansNum", fans);
        out.put("totalCoin", total);
        return Reply.ok(out);
    }

    private static JSONObject setFansTeamInfo(Req req) {
        String name = req.str("message").trim();
        double coin;
        try {
            coin = Double.parseDouble(req.str("joinCoin", "0"));
        } catch (NumberFormatException e) {
            return Reply.fail("金额不正确");
        }
        if (name.isEmpty() || coin < 0) {
            return Reply.fail("名称和金额不能为空");
        }
        JSONObject user = req.user();
        user.put("fansTeamName", name);
        user.put("fansTeamAvatar", req.str("fansTeamAvatar"));
        user.put("fansTeamCoin", coin);
        return Reply.ok();
    }

    private static JSONObject authCompletion(Req req) {
        JSONObject auth = anchorAuth(req);
        boolean personal = personalDone(req, auth);
        boolean real = filled(auth, "realPersonUrl");
        JSONObject personalData = new JSONObject();
        personalData.put("degree", personal ? "100%" : "0%");
        personalData.put("flag", personal ? 1 : 0);
        JSONObject realPersonAuth = new JSONObject();
        realPersonAuth.put("degree", real ? "100%" : "0%");
        realPersonAuth.put("flag", real ? 1 : 0);
        JSONObject out = new JSONObject();
        out.put("personalData", personalData);
        out.put("realPersonAuth", realPersonAuth);
        return Reply.ok(out);
    }

    /**
     * The caller's grade (type 2 the anchor grade "anchorGrade", else "userGrade") and how far it is
     * from the next: the experience ("anchorEmpirical" / "userEmpirical" on the user) against the
     * experience the next level needs (table "gradeLevels": type, level, empirical); at the top
     * level the next level is the current one.
     */
    private static JSONObject userLevelInfo(Req req) {
        int type = req.integer("type", 1);
        JSONObject user = req.user();
        int level = user.getIntValue(type == 2 ? "anchorGrade" : "userGrade");
        long have = user.getLongValue(type == 2 ? "anchorEmpirical" : "userEmpirical");
        JSONObject next = null;
        for (JSONObject row : req.store.table("gradeLevels")) {
            if (row.getIntValue("type") == type && row.getIntValue("level") == level + 1) {
                next = row;
            }
        }
        JSONObject out = new JSONObject();
        out.put("currLevel", level);
        out.put("nextLevel", next == null ? level : level + 1);
        out.put("nextLevelTotalEmpirical", next == null ? have : next.getLongValue("empirical"));
        out.put("nextLevelEmpirical", next == null ? 0 : Math.max(0, next.getLongValue("empirical") - have));
        return Reply.ok(out);
    }
}
