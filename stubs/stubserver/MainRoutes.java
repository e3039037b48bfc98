/*
 * Part of the stand-in for the app's server (stubserver, see StubServer): the calls of the main
 * screen's tabs and lists: the home header (live channels and hot categories), the hall and
 * one-to-one lists built from the store's users (the anchors first), the online (a session, or a
 * seeded stand-in of calls), local and grab-chat user lists, and the ad lists of the type asked for
 * (tables "ads", the banners: type 5 home, 2 square, 21 trends; "liveHomeAds", the square's notices:
 * type 1 pictures, 2 words).
 * List pages count from 0, as the app sends them. The hall list holds the anchors placed under the
 * tag (tabId, a hot category's name) and the live channel (showType) the app sends, when it sends
 * them (table "anchorHalls": userId, tabName, channelId). Publishing rights (openAuth): live, voice
 * live and calls (dataType 1, 5, 3) need an anchor (role 1; else code 2, not certified), whose own
 * room (its "roomId") is answered while it has one; trends and videos (2, 4) are open to everyone.
 * The random gift is one of table "gifts". Speed dating: a user looking for a match (meetUser) is
 * in table "meetUsers" (userId) until it leaves (exitMeetUser) and is answered the call cards of
 * the anchors not busy or away (CallRoutes); an anchor (meetAnchor) sees those of them who are
 * online, the callers of its calls still inviting and those it missed (table "calls",
 * CallRoutes); the rules shown come from the first of table "meetPosts". The start-up dialogs
 * answer from the store only:
 * the caller's record in "ownedPrivileges" ({userId, privilegeId, no_use}; none: an empty answer),
 * "loginAwards" ({userId, day, coin}), the first of "useLicense" and "sysNotices", the list
 * "firstRechargeGifts"; with no record the call fails and the app skips its dialog.
 */
package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

final class MainRoutes {
    private MainRoutes() {
    }

    static void register() {
        StubServer.route("/api/home/getHomeSquareLiveHeader", MainRoutes::homeHeader);
        StubServer.route("/api/home/getHomeDataList", MainRoutes::hallList);
        StubServer.route("/api/home/getHomeDataListByNewPeople", MainRoutes::newPeopleList);
        StubServer.route("/api/home/getHomO2ODataList", MainRoutes::one2OneList);
        StubServer.route("/api/login/adslist", req -> Reply.list(ofType(req, "ads")));
        StubServer.route("/api/publicLive/getLiveHomeAdsList", req -> Reply.list(ofType(req, "liveHomeAds")));
        StubServer.route("/api/anchor/getHomeDataList", MainRoutes::cityUsers);
        StubServer.route("/api/anchor/getLineUser", MainRoutes::onlineUsers);
        StubServer.route("/api/oooCall/getAnchorOrMailList", MainRoutes::anchorOrMale);
        StubServer.route("/api/noble/getIsOwnerPrivilege", MainRoutes::ownerPrivilege);
        StubServer.route("/api/login/getUseLicense", req -> firstOrFail(req.store.table("useLicense")));
        StubServer.route("/api/operation/getContinueLogin", req -> firstOrFail(mine(req, "loginAwards")));
        StubServer.route("/api/operation/firstRechargeGift", req -> Reply.list(req.store.table("firstRechargeGifts")));
        StubServer.route("/api/user/getSysNotic", req -> firstOrFail(req.store.table("sysNotices")));
        StubServer.route("/api/anchor/openAuth", MainRoutes::openAuth);
        StubServer.route("/api/gift/getRandomGift", MainRoutes::randomGift);
        StubServer.route("/api/oooLive/meetUser", MainRoutes::meetUser);
        StubServer.route("/api/oooLive/exitMeetUser", MainRoutes::exitMeetUser);
        StubServer.route("/api/oooLive/meetAnchor", MainRoutes::meetAnchor);
        StubServer.route("/api/oooLive/meetPosts", req -> firstOrFail(req.store.table("meetPosts")));
    }

    /** The caller's records of a table. */
    private static List<JSONObject> mine(Req req, String table) {
        List<JSONObject> records = new ArrayList<>();
        for (JSONObject record : req.store.table(table)) {
            if (record.getLongValue("userId") == req.uid) {
                records.add(record);
            }
        }
        return records;
    }

    /** The records of a table of the type the request asks for. */
    private static List<JSONObject> ofType(Req req, String table) {
        List<JSONObject> records = new ArrayList<>();
        for (JSONObject record : req.store.table(table)) {
            if (record.getIntValue("type") == req.integer("type", 0)) {
                records.add(record);
            }
        }
        return records;
    }

    private static JSONObject firstOrFail(List<JSONObject> records) {
        return records.isEmpty() ? Reply.fail("") : Reply.ok(records.get(0));
    }

    /** The caller's privilege privilegeId as the store holds it; an empty answer when it holds none. */
    private static JSONObject ownerPrivilege(Req req) {
        for (JSONObject owned : mine(req, "ownedPrivileges")) {
            if (owned.getIntValue("privilegeId") == req.integer("privilegeId", 0)) {
                JSONObject none = new JSONObject();
                none.put("no_use", owned.getString("no_use"));
                return Reply.ok(none);
            }
        }
        return Reply.ok();
    }

    private static JSONObject homeHeader(Req req) {
        JSONObject home = new JSONObject();
        home.put("liveChannels", req.store.table("liveChannels"));
        home.put("hotSorts", req.store.table("hotSorts"));
        return Reply.ok(home);
    }

    /** The users other than the caller with the wanted sex (0 or -1: any), anchors first. */
    private static List<JSONObject> candidates(Req req, int sex) {
        List<JSONObject> anchors = new ArrayList<>();
        List<JSONObject> others = new ArrayList<>();
        for (JSONObject user : req.store.users()) {
            if (user.getLongValue("userId") == req.uid || (sex > 0 && user.getIntValue("sex") != sex)) {
                continue;
            }
            (user.getIntValue("role") == 1 ? anchors : others).add(user);
        }
        anchors.addAll(others);
        return anchors;
    }

    /** Page pageIndex (from 0) of pageSize items. */
    private static <T> List<T> page(Req req, List<T> items) {
        return Reply.slice(items, req.integer("pageIndex", 0) + 1, req.integer("pageSize", 30));
    }

    /** A one-to-one card of the hall (liveType 3) for a user. */
    private static JSONObject hallCard(JSONObject user) {
        JSONObject card = new JSONObject();
        card.put("liveType", 3);
        card.put("userId", user.getLongValue("userId"));
        card.put("username", user.getString("username"));
        card.put("headImg", user.getString("avatar"));
        card.put("sourceCover", user.getString("avatar"));
        card.put("city", user.getString("city"));
        card.put("role", user.getIntValue("role"));
        card.put("isVideo", user.getIntValue("isVideo"));
        card.put("isVoice", user.getIntValue("isVoice"));
        card.put("videoCoin", user.getDoubleValue("videoCoin"));
        card.put("voiceCoin", user.getDoubleValue("voiceCoin"));
        card.put("sourceState", user.getIntValue("sourceState"));
        card.put("title", user.getString("signature"));
        return card;
    }

    /** The user's place in the hall (table "anchorHalls"), or null. */
    private static JSONObject hallPlace(Req req, long userId) {
        for (JSONObject place : req.store.table("anchorHalls")) {
            if (place.getLongValue("userId") == userId) {
                return place;
            }
        }
        return null;
    }

    /** The hall, or those in it under the tag (tabId) and the channel (showType > 0) sent. */
    private static JSONObject hallList(Req req) {
        String tab = req.str("tabId");
        int channel = req.integer("showType", -1);
        List<JSONObject> cards = new ArrayList<>();
        for (JSONObject user : candidates(req, req.integer("sex", 0))) {
            JSONObject place = hallPlace(req, user.getLongValue("userId"));
            if ((!tab.isEmpty() || channel > 0) && (place == null
                    || (!tab.isEmpty() && !tab.equals(place.getString("tabName")))
                    || (channel > 0 && place.getIntValue("channelId") != channel))) {
                continue;
            }
            JSONObject card = hallCard(user);
            card.put("tabName", place == null ? "" : place.getString("tabName"));
            cards.add(card);
        }
        return Reply.list(page(req, cards));
    }

    private static JSONObject newPeopleList(Req req) {
        List<JSONObject> users = candidates(req, req.integer("sex", 0));
        users.sort((a, b) -> Long.compare(b.getLongValue("userId"), a.getLongValue("userId")));
        List<JSONObject> cards = new ArrayList<>();
        for (JSONObject user : users) {
            cards.add(hallCard(user));
        }
        return Reply.list(page(req, cards));
    }

    private static JSONObject one2OneList(Req req) {
        List<JSONObject> cards = new ArrayList<>();
        for (JSONObject user : candidates(req, req.integer("sex", 0))) {
            JSONObject card = new JSONObject();
            card.put("username", user.getString("username"));
            card.put("headImg", user.getString("avatar"));
            card.put("sourceCover", user.getString("avatar"));
            cards.add(card);
        }
        return Reply.list(page(req, cards));
    }

    /** A user as the user lists show one (ApiUsersLine): its age and pictures as its profile has them. */
    private static JSONObject lineUser(JSONObject user) {
        JSONObject line = new JSONObject();
        line.put("uid", user.getLongValue("userId"));
        line.put("userName", user.getString("username"));
        line.put("avatar", user.getString("avatar"));
        line.put("thumb", user.getString("avatar"));
        line.put("sex", user.getIntValue("sex"));
        line.put("age", Store.age(user.getString("birthday")));
        line.put("role", user.getIntValue("role"));
        line.put("city", user.getString("city"));
        line.put("signature", user.getString("signature"));
        line.put("userGradeImg", user.getString("userGradeImg"));
        line.put("nobleGradeImg", user.getString("nobleGradeImg"));
        line.put("svipIcon", user.getString("svipIcon"));
        return line;
    }

    private static List<JSONObject> lineUsers(List<JSONObject> users) {
        List<JSONObject> lines = new ArrayList<>();
        for (JSONObject user : users) {
            lines.add(lineUser(user));
        }
        return lines;
    }

    /** Users of the given city (all when none is given). */
    private static JSONObject cityUsers(Req req) {
        String city = req.str("city", "");
        List<JSONObject> users = new ArrayList<>();
        for (JSONObject user : candidates(req, req.integer("sex", -1))) {
            if (city.isEmpty() || city.equals(user.getString("city"))) {
                users.add(user);
            }
        }
        return Reply.list(page(req, lineUsers(users)));
    }

    /** Users with a session in the store, and the seeded stand-ins of calls (CallRoutes), whose phones are on. */
    private static JSONObject onlineUsers(Req req) {
        List<JSONObject> users = new ArrayList<>();
        for (JSONObject user : candidates(req, req.integer("sex", -1))) {
            if (req.store.hasSession(user.getLongValue("userId")) || CallRoutes.standIn(req.store, user.getLongValue("userId")) != null) {
                users.add(user);
            }
        }
        return Reply.list(page(req, lineUsers(users)));
    }

    /** type 2: the anchors; type 1: the men who are not anchors. */
    private static JSONObject anchorOrMale(Req req) {
        int type = req.integer("type", 2);
        List<JSONObject> users = new ArrayList<>();
        for (JSONObject user : candidates(req, -1)) {
            boolean anchor = user.getIntValue("role") == 1;
            if (type == 2 ? anchor : !anchor && user.getIntValue("sex") == 1) {
                users.add(user);
            }
        }
        return Reply.list(page(req, lineUsers(users)));
    }

    private static JSONObject openAuth(Req req) {
        int dataType = req.integer("dataType", 0);
        JSONObject user = req.user();
        boolean live = dataType == 1 || dataType == 5;
        if ((live || dataType == 3) && user.getIntValue("role") != 1) {
            return Reply.fail(2, "请先完成主播认证");
        }
        JSONObject auth = new JSONObject();
        auth.put("roomId", live ? user.getLongValue("roomId") : 0);
        auth.put("thumb", user.getString("avatar"));
        auth.put("city", user.getString("city"));
        auth.put("title", user.getString("username"));
        return Reply.ok(auth);
    }

    private static JSONObject randomGift(Req req) {
        List<JSONObject> gifts = req.store.table("gifts");
        return gifts.isEmpty() ? Reply.fail("没有礼物") : Reply.ok(gifts.get(ThreadLocalRandom.current().nextInt(gifts.size())));
    }

    private static JSONObject meetUser(Req req) {
        exitMeetUser(req);
        JSONObject entry = new JSONObject();
        entry.put("userId", req.uid);
        req.store.table("meetUsers").add(entry);
        List<JSONObject> cards = new ArrayList<>();
        for (JSONObject user : candidates(req, -1)) {
            if (user.getIntValue("role") == 1 && CallRoutes.notOnline(user) == null) {
                JSONObject card = new JSONObject();
                card.put("userId", user.getLongValue("userId"));
                card.put("poster", user.getString("poster") == null ? user.getString("avatar") : user.getString("poster"));
                card.put("video", user.getString("video"));
                card.put("videoImg", user.getString("videoImg"));
                card.put("videoCoin", user.getDoubleValue("videoCoin"));
                card.put("voiceCoin", user.getDoubleValue("voiceCoin"));
                cards.add(card);
            }
        }
        return Reply.list(cards);
    }

    private static JSONObject exitMeetUser(Req req) {
        req.store.table("meetUsers").removeIf(entry -> entry.getLongValue("userId") == req.uid);
        return Reply.ok();
    }

    private static JSONObject meetAnchor(Req req) {
        List<JSONObject> matching = new ArrayList<>();
        for (JSONObject entry : req.store.table("meetUsers")) {
            JSONObject user = req.store.user(entry.getLongValue("userId"));
            if (user != null && entry.getLongValue("userId") != req.uid && req.store.hasSession(user.getLongValue("userId"))) {
                matching.add(meetCard(user));
            }
        }
        List<JSONObject> inviting = new ArrayList<>();
        List<JSONObject> missed = new ArrayList<>();
        for (JSONObject call : req.store.table("calls")) {
            JSONObject caller = req.store.user(call.getLongValue("callerUid"));
            if (call.getLongValue("calleeUid") != req.uid || caller == null) {
                continue;
            }
            if (call.getIntValue("state") == 0) {
                inviting.add(meetCard(caller));
            } else if (call.getIntValue("state") == 3) {
                JSONObject miss = new JSONObject();
                miss.put("uid", req.uid);
                miss.put("audienceId", caller.getLongValue("userId"));
                missed.add(miss);
            }
        }
        JSONObject meet = new JSONObject();
        meet.put("matchingUserList", matching);
        meet.put("reqUserList", inviting);
        meet.put("noAnswerUserList", missed);
        return Reply.ok(meet);
    }

    private static JSONObject meetCard(JSONObject user) {
        JSONObject card = new JSONObject();
        card.put("userId", user.getLongValue("userId"));
        card.put("username", user.getString("username"));
        return card;
    }
}
