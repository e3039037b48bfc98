/*
 * Part of the stand-in for the app's server (stubserver, see StubServer): the calls of the 1v1
 * video and voice call screens. Table "calls" holds one record a call: sessionId, callerUid,
 * calleeUid, callType (1 video, any other value voice), fee (the callee's videoCoin or voiceCoin a
 * started minute, when invited), state (0 inviting, 1 talking, 2 refused, 3 cancelled, 4 hung up),
 * roomId (1000 + sessionId), showid, hostVolumed (the caller's microphone, 1 on), startTime and
 * endTime (ms) and bill. An invite is refused with 7101 when the caller's coins are below the fee.
 * The callee replies to an invite (the caller cancels it); replying 1 opens a room whose members are
 * the callee (role 1, the anchor) and the caller (role 0). Hanging up bills every started minute from start to end at the fee: the caller's
 * "coin" goes down, the callee's "votes" (income) up. A push chat (addPushChat*) waits in table
 * "pushChats" until it is left or an anchor takes it (robPushChat), which opens a call with the
 * pusher as caller. RTC tokens are fresh random strings; room process logs and monitoring images are
 * kept in tables "roomProcessLogs" and "monitoringImages". The anchor's relation to the caller comes
 * from tables "follows" and "guards", its wishes from "anchorWishes". The call records
 * (callRecordList) are the talked calls of table "calls", one record for each other party.
 *
 * Each step is pushed to the other party on the push socket (PushSocket, rootType "OOOCallSend",
 * the app's IMRcvOOOCallSend): onInviteChat to the callee, onCallStart (the room) to the caller,
 * onInviteEnd when an invite is refused or cancelled, onHangup to the one who did not hang up,
 * onPushChat to the anchors online. The other party of a call is another phone; seeded users in
 * table "callStandIns" stand in for it: "answers" 1 (or 0) accepts (or refuses) an invite after
 * "delayMs", "takesPushChats" 1 takes a pushed order after "delayMs", "calls" (a user id, with
 * "callType") invites that user "delayMs" after the user logs in on the push socket, and
 * "pushesChatTo" (an anchor's id, with "callType") pushes an order to that anchor the same way.
 * A pushed order names its one anchor in "toUid" (addPushChat's userId; 0: every anchor).
 * An anchor whose answer state (liveState, set in the anchor center) is busy (1) or away (2) takes
 * no call: an invite or an order named to it is refused with a message, the next anchor and the
 * orders for every anchor pass it over, and no stand-in calls it.
 */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class CallRoutes {
    /** The rootType of the call pushes (the app's IMRcvOOOCallSend). */
    private static final String PUSH_TYPE = "OOOCallSend";

    private CallRoutes() {
    }

    static void register() {
        StubServer.route("/api/oooCall/inviteChat", CallRoutes::inviteChat);
        StubServer.route("/api/oooLive/callRecordList", CallRoutes::callRecordList);
        StubServer.route("/api/oooCall/getNextAnchor", CallRoutes::nextAnchor);
        StubServer.route("/api/oooCall/replyInvite", CallRoutes::replyInvite);
        StubServer.route("/api/oooCall/cancelInvite", CallRoutes::cancelInvite);
        StubServer.route("/api/oooCall/hangupCall", CallRoutes::hangup);
        StubServer.route("/api/otmCall/otmHangup", CallRoutes::hangup);
        StubServer.route("/api/otmCall/otmVolume", CallRoutes::volume);
        StubServer.route("/api/oooCall/addPushChat", CallRoutes::addPushChat);
        StubServer.route("/api/oooCall/addPushChat1", CallRoutes::addPushChat);
        StubServer.route("/api/oooCall/addPushChat2", CallRoutes::addPushChat);
        StubServer.route("/api/oooCall/exitPushChat", CallRoutes::exitPushChat);
        StubServer.route("/api/oooCall/robPushChat", CallRoutes::robPushChat);
        StubServer.route("/api/config/getRtcToken", CallRoutes::rtcToken);
        StubServer.route("/api/config/getRtcVoiceToken", CallRoutes::rtcToken);
        StubServer.route("/api/live/addRoomProcessLog", req -> keep(req, "roomProcessLogs"));
        StubServer.route("/api/monitoring/imageMonitoring", req -> keep(req, "monitoringImages"));
        StubServer.route("/api/anchor/getAnchorRelatedInfoVO", CallRoutes::anchorRelatedInfo);
        StubServer.route("/api/anchorWishList/getWishList", req -> Reply.list(rows(req, "anchorWishes", "userId", req.lng("userId", 0))));
    }

    /** The caller's relation to an anchor: follows (table "follows"), guards, and the gifts it received. */
    private static JSONObject anchorRelatedInfo(Req req) {
        long anchorId = req.lng("anchorId", 0);
        JSONObject anchor = req.store.user(anchorId);
        if (anchor == null) {
            return Reply.fail("No such user");
        }
        JSONObject ret = new JSONObject(true);
        ret.put("userName", anchor.getString("username"));
        ret.put("isAtten", has(req, "follows", "uid", req.uid, "touid", anchorId) ? 1 : 0);
        ret.put("isFans", has(req, "follows", "uid", anchorId, "touid", req.uid) ? 1 : 0);
        ret.put("isGuard", has(req, "guards", "userId", req.uid, "anchorId", anchorId) ? 1 : 0);
        double votes = 0;
        for (JSONObject gift : rows(req, "giftRecords", "toUid", anchorId)) {
            votes += gift.getDoubleValue("coin");
        }
        ret.put("hotVotes", votes);
        ret.put("apiUsersLiveWishList", rows(req, "anchorWishes", "userId", anchorId));
        return Reply.ok(ret);
    }

    private static boolean has(Req req, String table, String key1, long value1, String key2, long value2) {
        for (JSONObject row : req.store.table(table)) {
            if (row.getLongValue(key1) == value1 && row.getLongValue(key2) == value2) {
                return true;
            }
        }
        return false;
    }

    private static List<JSONObject> rows(Req req, String table, String key, long value) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject row : req.store.table(table)) {
            if (row.getLongValue(key) == value) {
                out.add(row);
            }
        }
        return out;
    }

    /**
     * The caller's call records (pages from 0): of the calls talked (startTime set) with the caller
     * at one end, one record for each other party, the latest first, holding the caller (userId)
     * and callee (anchorId) of their latest call, the other party's name and their number of calls.
     */
    private static JSONObject callRecordList(Req req) {
        Map<Long, JSONObject> records = new LinkedHashMap<>();
        List<JSONObject> calls = req.store.table("calls");
        for (int i = calls.size() - 1; i >= 0; i--) {
            JSONObject call = calls.get(i);
            long caller = call.getLongValue("callerUid");
            long callee = call.getLongValue("calleeUid");
            if (call.getLongValue("startTime") == 0 || (caller != req.uid && callee != req.uid)) {
                continue;
            }
            long other = caller == req.uid ? callee : caller;
            JSONObject record = records.get(other);
            if (record == null) {
                record = new JSONObject(true);
                record.put("userId", caller);
                record.put("anchorId", callee);
                JSONObject user = req.store.user(other);
                record.put("username", user == null ? "" : user.getString("username"));
                records.put(other, record);
            }
            record.put("num", record.getIntValue("num") + 1);
        }
        return Reply.list(Reply.slice(new ArrayList<>(records.values()), req.integer("pageIndex", 0) + 1, req.integer("pageSize", 20)));
    }

    private static JSONObject inviteChat(Req req) {
        JSONObject callee = req.store.user(req.lng("userId", 0));
        if (callee == null || callee.getLongValue("userId") == req.uid) {
            return Reply.fail("No such user");
        }
        String away = notOnline(callee);
        if (away != null) {
            return Reply.fail(away);
        }
        int callType = req.integer("callType", 1);
        if (req.user().getDoubleValue("coin") < fee(callee, callType)) {
            return Reply.fail(7101, "余额不足，请充值");
        }
        return Reply.ok(invite(req, callee, callType));
    }

    /** The next anchor (role 1) after the callee of the caller's last invite, as a new invite. */
    private static JSONObject nextAnchor(Req req) {
        long last = 0;
        for (JSONObject call : req.store.table("calls")) {
            if (call.getLongValue("callerUid") == req.uid) {
                last = call.getLongValue("calleeUid");
            }
        }
        JSONObject next = null;
        for (JSONObject user : req.store.users()) {
            long id = user.getLongValue("userId");
            if (user.getIntValue("role") == 1 && notOnline(user) == null && id != req.uid && id > last && (next == null || id < next.getLongValue("userId"))) {
                next = user;
            }
        }
        if (next == null) {
            return Reply.fail("No more anchors");
        }
        return Reply.ok(invite(req, next, req.integer("type", 1)));
    }

    /** Why the anchor takes no call now (liveState 1 busy, 2 away), or null when it is online (0). */
    static String notOnline(JSONObject anchor) {
        int state = anchor.getIntValue("liveState");
        return state == 1 ? "对方忙碌中，请稍后再拨" : state == 2 ? "对方已离开，请稍后再拨" : null;
    }

    /** The callee's price a started minute for the call type. */
    private static double fee(JSONObject callee, int callType) {
        return callee.getDoubleValue(callType == 1 ? "videoCoin" : "voiceCoin");
    }

    private static JSONObject invite(Req req, JSONObject callee, int callType) {
        JSONObject call = newCall(req.store, req.uid, callee.getLongValue("userId"), callType);
        req.store.table("calls").add(call);
        invited(req.store, call);
        return inviteRet(req.store, call, callee);
    }

    private static JSONObject newCall(Store store, long callerUid, long calleeUid, int callType) {
        JSONObject call = new JSONObject(true);
        call.put("id", store.nextId("calls"));
        call.put("sessionId", call.getLongValue("id"));
        call.put("callerUid", callerUid);
        call.put("calleeUid", calleeUid);
        call.put("callType", callType);
        call.put("fee", fee(store.user(calleeUid), callType));
        call.put("state", 0);
        call.put("hostVolumed", 1);
        return call;
    }

    /** Tells the callee of the invite; a callee standing in answers it after its delay. */
    private static void invited(Store store, JSONObject call) {
        JSONObject push = inviteRet(store, call, store.user(call.getLongValue("callerUid")));
        push.put("callType", call.getIntValue("callType"));
        PushSocket.push(call.getLongValue("calleeUid"), PUSH_TYPE, "onInviteChat", push);
        JSONObject standIn = standIn(store, call.getLongValue("calleeUid"));
        if (standIn != null && standIn.containsKey("answers")) {
            long sessionId = call.getLongValue("sessionId");
            PushSocket.later(standIn.getLongValue("delayMs"), () -> {
                JSONObject pending = bySession(StubServer.store(), sessionId);
                if (pending != null && pending.getIntValue("state") == 0) {
                    if (standIn.getIntValue("answers") == 1) {
                        accept(StubServer.store(), pending);
                    } else {
                        refuse(StubServer.store(), pending);
                    }
                }
            });
        }
    }

    /** The invite as OOOInviteRet, showing the other party (the callee to the caller, and back). */
    private static JSONObject inviteRet(Store store, JSONObject call, JSONObject other) {
        double fee = call.getDoubleValue("fee");
        JSONObject ret = new JSONObject(true);
        ret.put("sessionId", call.getLongValue("sessionId"));
        ret.put("feeUid", call.getLongValue("callerUid"));
        ret.put("feeCoin", fee);
        ret.put("oooFee", fee);
        ret.put("sex", other.getIntValue("sex"));
        ret.put("thumb", other.getString("avatar"));
        ret.put("whetherToPay", fee > 0 ? 1 : 0);
        return ret;
    }

    /** The seeded user's row in table "callStandIns", or null. */
    static JSONObject standIn(Store store, long uid) {
        for (JSONObject row : store.table("callStandIns")) {
            if (row.getLongValue("userId") == uid) {
                return row;
            }
        }
        return null;
    }

    /** A user logged in on the push socket: the stand-ins seeded to call this user do so. */
    static void onSocketLogin(long uid) {
        Store store = StubServer.store();
        for (JSONObject standIn : store.table("callStandIns")) {
            if (standIn.getLongValue("pushesChatTo") == uid) {
                PushSocket.later(standIn.getLongValue("delayMs"), () -> {
                    Store now = StubServer.store();
                    long pusher = standIn.getLongValue("userId");
                    if (now.user(pusher) != null && !inCall(now, pusher)) {
                        JSONObject push = new JSONObject(true);
                        push.put("id", now.nextId("pushChats"));
                        push.put("uid", pusher);
                        push.put("type", standIn.getIntValue("callType"));
                        push.put("toUid", uid);
                        now.table("pushChats").add(push);
                        offerPushChat(now, push);
                    }
                });
            }
            if (standIn.getLongValue("calls") == uid) {
                PushSocket.later(standIn.getLongValue("delayMs"), () -> {
                    Store now = StubServer.store();
                    JSONObject caller = now.user(standIn.getLongValue("userId"));
                    int callType = standIn.getIntValue("callType");
                    if (caller != null && now.user(uid) != null && notOnline(now.user(uid)) == null && !inCall(now, caller.getLongValue("userId"))
                            && caller.getDoubleValue("coin") >= fee(now.user(uid), callType)) {
                        JSONObject call = newCall(now, caller.getLongValue("userId"), uid, callType);
                        now.table("calls").add(call);
                        invited(now, call);
                    }
                });
            }
        }
    }

    /** True while the user has a call ringing or talking. */
    private static boolean inCall(Store store, long uid) {
        for (JSONObject call : store.table("calls")) {
            boolean mine = call.getLongValue("callerUid") == uid || call.getLongValue("calleeUid") == uid;
            if (mine && call.getIntValue("state") <= 1) {
                return true;
            }
        }
        return false;
    }

    private static JSONObject bySession(Store store, long sessionId) {
        for (JSONObject call : store.table("calls")) {
            if (call.getLongValue("sessionId") == sessionId) {
                return call;
            }
        }
        return null;
    }

    private static JSONObject call(Req req, long sessionId) {
        JSONObject call = bySession(req.store, sessionId);
        return call != null && (call.getLongValue("callerUid") == req.uid || call.getLongValue("calleeUid") == req.uid) ? call : null;
    }

    private static JSONObject replyInvite(Req req) {
        JSONObject call = call(req, req.lng("sessionId", 0));
        if (call == null || call.getIntValue("state") != 0 || call.getLongValue("calleeUid") != req.uid) {
            return Reply.fail("The invite has ended");
        }
        if (req.integer("type", 0) != 1) {
            refuse(req.store, call);
            return Reply.ok();
        }
        return Reply.ok(accept(req.store, call));
    }

    /** The callee takes the call: the room opens, the caller is told, and the room returned. */
    private static JSONObject accept(Store store, JSONObject call) {
        call.put("state", 1);
        call.put("roomId", 1000 + call.getLongValue("sessionId"));
        call.put("showid", String.valueOf(call.getLongValue("roomId")));
        call.put("startTime", System.currentTimeMillis());
        JSONObject room = room(store, call);
        PushSocket.push(call.getLongValue("callerUid"), PUSH_TYPE, "onCallStart", room);
        return room;
    }

    private static void refuse(Store store, JSONObject call) {
        call.put("state", 2);
        PushSocket.push(call.getLongValue("callerUid"), PUSH_TYPE, "onInviteEnd", inviteEnd(call, "对方拒绝了你的邀请"));
    }

    private static JSONObject inviteEnd(JSONObject call, String msg) {
        return new JSONObject(true).fluentPut("sessionId", call.getLongValue("sessionId")).fluentPut("msg", msg);
    }

    /** The room of a talking call, as OOOReturn. */
    private static JSONObject room(Store store, JSONObject call) {
        JSONObject ret = new JSONObject(true);
        ret.put("roomId", call.getLongValue("roomId"));
        ret.put("showid", call.getString("showid"));
        ret.put("sessionID", call.getLongValue("sessionId"));
        ret.put("hostId", call.getLongValue("calleeUid"));
        ret.put("feeId", call.getLongValue("callerUid"));
        ret.put("whetherToPay", call.getDoubleValue("fee") > 0 ? 1 : 0);
        ret.put("anchorShowCity", userField(store, call.getLongValue("calleeUid"), "city"));
        ret.put("otmAssisRetList", members(store, call));
        return ret;
    }

    private static JSONArray members(Store store, JSONObject call) {
        JSONArray list = new JSONArray();
        list.add(member(store, call.getLongValue("calleeUid"), 1, 1));
        list.add(member(store, call.getLongValue("callerUid"), 0, call.getIntValue("hostVolumed")));
        return list;
    }

    private static JSONObject member(Store store, long uid, int role, int volumed) {
        JSONObject m = new JSONObject(true);
        m.put("userId", uid);
        m.put("userName", userField(store, uid, "username"));
        m.put("userAvatar", userField(store, uid, "avatar"));
        m.put("userToRoomRole", role);
        m.put("hostVolumed", volumed);
        return m;
    }

    private static String userField(Store store, long uid, String field) {
        JSONObject user = store.user(uid);
        return user == null ? null : user.getString(field);
    }

    private static JSONObject cancelInvite(Req req) {
        JSONObject call = call(req, req.lng("sessionId", 0));
        if (call == null || call.getIntValue("state") != 0 || call.getLongValue("callerUid") != req.uid) {
            return Reply.fail("The invite has ended");
        }
        call.put("state", 3);
        PushSocket.push(call.getLongValue("calleeUid"), PUSH_TYPE, "onInviteEnd", inviteEnd(call, "对方已取消通话"));
        return Reply.ok();
    }

    /** The call by its id (session or room); 0 means the caller's talking call. */
    private static JSONObject talking(Req req, long callId) {
        List<JSONObject> calls = req.store.table("calls");
        for (int i = calls.size() - 1; i >= 0; i--) {
            JSONObject call = calls.get(i);
            boolean mine = call.getLongValue("callerUid") == req.uid || call.getLongValue("calleeUid") == req.uid;
            boolean match = callId == 0 || call.getLongValue("sessionId") == callId || call.getLongValue("roomId") == callId;
            if (mine && match && call.getIntValue("state") == 1) {
                return call;
            }
        }
        return null;
    }

    /** Ends the call and bills it; the other party is told. */
    private static JSONObject hangup(Req req) {
        JSONObject call = talking(req, req.lng("callId", 0));
        if (call == null) {
            return Reply.fail("The call has ended");
        }
        long end = System.currentTimeMillis();
        long millis = Math.max(0, end - call.getLongValue("startTime"));
        double bill = Math.max(1, (millis + 59999) / 60000) * call.getDoubleValue("fee");
        call.put("state", 4);
        call.put("endTime", end);
        call.put("bill", bill);
        JSONObject caller = req.store.user(call.getLongValue("callerUid"));
        JSONObject callee = req.store.user(call.getLongValue("calleeUid"));
        caller.put("coin", caller.getDoubleValue("coin") - bill);
        callee.put("votes", callee.getDoubleValue("votes") + bill);
        JSONObject ret = new JSONObject(true);
        ret.put("callUpUid", req.uid);
        ret.put("callTime", millis / 1000);
        ret.put("coin", bill);
        long other = call.getLongValue("callerUid") == req.uid ? call.getLongValue("calleeUid") : call.getLongValue("callerUid");
        PushSocket.push(other, PUSH_TYPE, "onHangup", ret);
        return Reply.ok(ret);
    }

    private static JSONObject volume(Req req) {
        JSONObject call = talking(req, req.lng("callId", 0));
        if (call == null) {
            return Reply.fail("The call has ended");
        }
        int status = req.integer("volumeStatus", 1);
        if (call.getLongValue("callerUid") == req.uid) {
            call.put("hostVolumed", status);
        }
        JSONObject ret = new JSONObject(true);
        ret.put("operateUid", req.uid);
        ret.put("operateStatus", status);
        ret.put("otmAssisRetList", members(req.store, call));
        return Reply.ok(ret);
    }

    private static JSONObject addPushChat(Req req) {
        JSONObject anchor = req.store.user(req.lng("userId", 0));
        String away = anchor == null ? null : notOnline(anchor);
        if (away != null) {
            return Reply.fail(away);
        }
        JSONObject push = new JSONObject(true);
        push.put("id", req.store.nextId("pushChats"));
        push.put("uid", req.uid);
        push.put("type", req.integer("type", req.path.endsWith("2") ? 2 : 1));
        push.put("toUid", req.lng("userId", 0));
        req.store.table("pushChats").add(push);
        offerPushChat(req.store, push);
        JSONObject cfg = req.store.config();
        JSONObject ret = new JSONObject(true);
        ret.put("sessionId", push.getLongValue("id"));
        ret.put("pushShowContent", cfg.getString("pushShowContent"));
        ret.put("oooAskWait", cfg.getString("oooAskWait"));
        ret.put("pushMusic", cfg.getString("pushMusic"));
        return Reply.ok(ret);
    }

    /** Shows the order to the anchors online (to its one anchor, when it names one); an anchor standing in takes it after its delay. */
    private static void offerPushChat(Store store, JSONObject push) {
        JSONObject pusher = store.user(push.getLongValue("uid"));
        for (JSONObject anchor : store.users()) {
            long anchorId = anchor.getLongValue("userId");
            long toUid = push.getLongValue("toUid");
            if (anchor.getIntValue("role") != 1 || notOnline(anchor) != null || anchorId == pusher.getLongValue("userId") || (toUid != 0 && toUid != anchorId)) {
                continue;
            }
            JSONObject chat = new JSONObject(true);
            chat.put("sessionID", push.getLongValue("id"));
            chat.put("userId", pusher.getLongValue("userId"));
            chat.put("username", pusher.getString("username"));
            chat.put("avatar", pusher.getString("avatar"));
            chat.put("chatType", push.getIntValue("type"));
            chat.put("coin", fee(anchor, push.getIntValue("type")));
            PushSocket.push(anchorId, PUSH_TYPE, "onPushChat", chat);
            JSONObject standIn = standIn(store, anchorId);
            if (standIn != null && standIn.getIntValue("takesPushChats") == 1) {
                PushSocket.later(standIn.getLongValue("delayMs"), () -> takePushChat(StubServer.store(), push.getLongValue("id"), anchorId));
            }
        }
    }

    /** The anchor takes the waiting order: a talking call opens, the pusher is told; null when gone. */
    private static JSONObject takePushChat(Store store, long pushId, long anchorId) {
        JSONObject push = null;
        for (JSONObject waiting : store.table("pushChats")) {
            long toUid = waiting.getLongValue("toUid");
            if (waiting.getLongValue("id") == pushId && (toUid == 0 || toUid == anchorId)) {
                push = waiting;
            }
        }
        if (push == null) {
            return null;
        }
        store.table("pushChats").remove(push);
        JSONObject call = newCall(store, push.getLongValue("uid"), anchorId, push.getIntValue("type"));
        store.table("calls").add(call);
        return accept(store, call);
    }

    private static JSONObject robPushChat(Req req) {
        JSONObject room = takePushChat(req.store, req.lng("sessionId", 0), req.uid);
        return room == null ? Reply.fail(2, "TA已经接入通话了\n 赶紧去抢下一单吧！") : Reply.ok(room);
    }

    private static JSONObject exitPushChat(Req req) {
        req.store.table("pushChats").removeIf(push -> push.getLongValue("uid") == req.uid);
        return Reply.ok();
    }

    private static JSONObject rtcToken(Req req) {
        return Reply.ok(new JSONObject().fluentPut("rtcToken", req.store.randomHex(16)));
    }

    private static JSONObject keep(Req req, String table) {
        JSONObject record = new JSONObject(true);
        record.put("uid", req.uid);
        record.putAll(req.params);
        record.remove("_token_");
        req.store.table(table).add(record);
        return Reply.ok();
    }
}
