/*
 * Part of the stand-in for the app's server (stubserver, see StubServer): the calls of the 1v1
 * video and voice call screens. Table "calls" holds one record a call: sessionId, callerUid,
 * calleeUid, callType (1 video, 2 voice), fee (the callee's videoCoin or voiceCoin when invited),
 * state (0 inviting, 1 talking, 2 refused, 3 cancelled, 4 hung up), roomId (1000 + sessionId),
 * showid and hostVolumed (the caller's microphone, 1 on). Replying 1 to an invite opens a room whose members
 * are the callee (role 1, the anchor) and the caller (role 0). A push chat (addPushChat*) waits in
 * table "pushChats" until it is left. RTC tokens are fresh random strings; room process logs and
 * monitoring images are kept in tables "roomProcessLogs" and "monitoringImages". The anchor's
 * relation to the caller comes from tables "follows" and "guards", its wishes from "anchorWishes".
 */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

final class CallRoutes {
    private CallRoutes() {
    }

    static void register() {
        StubServer.route("/api/oooCall/inviteChat", CallRoutes::inviteChat);
        StubServer.route("/api/oooCall/getNextAnchor", CallRoutes::nextAnchor);
        StubServer.route("/api/oooCall/replyInvite", CallRoutes::replyInvite);
        StubServer.route("/api/oooCall/cancelInvite", req -> endInvite(req, 3));
        StubServer.route("/api/oooCall/hangupCall", CallRoutes::hangup);
        StubServer.route("/api/otmCall/otmHangup", CallRoutes::hangup);
        StubServer.route("/api/otmCall/otmVolume", CallRoutes::volume);
        StubServer.route("/api/oooCall/addPushChat", CallRoutes::addPushChat);
        StubServer.route("/api/oooCall/addPushChat1", CallRoutes::addPushChat);
        StubServer.route("/api/oooCall/addPushChat2", CallRoutes::addPushChat);
        StubServer.route("/api/oooCall/exitPushChat", CallRoutes::exitPushChat);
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

    private static JSONObject inviteChat(Req req) {
        JSONObject callee = req.store.user(req.lng("userId", 0));
        if (callee == null || callee.getLongValue("userId") == req.uid) {
            return Reply.fail("No such user");
        }
        return Reply.ok(invite(req, callee, req.integer("callType", 1)));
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
            if (user.getIntValue("role") == 1 && id != req.uid && id > last && (next == null || id < next.getLongValue("userId"))) {
                next = user;
            }
        }
        if (next == null) {
            return Reply.fail("No more anchors");
        }
        return Reply.ok(invite(req, next, req.integer("type", 1)));
    }

    private static JSONObject invite(Req req, JSONObject callee, int callType) {
        double fee = callee.getDoubleValue(callType == 1 ? "videoCoin" : "voiceCoin");
        JSONObject call = new JSONObject(true);
        call.put("id", req.store.nextId("calls"));
        call.put("sessionId", call.getLongValue("id"));
        call.put("callerUid", req.uid);
        call.put("calleeUid", callee.getLongValue("userId"));
        call.put("callType", callType);
        call.put("fee", fee);
        call.put("state", 0);
        call.put("hostVolumed", 1);
        req.store.table("calls").add(call);
        JSONObject ret = new JSONObject(true);
        ret.put("sessionId", call.getLongValue("sessionId"));
        ret.put("feeUid", req.uid);
        ret.put("feeCoin", fee);
        ret.put("oooFee", fee);
        ret.put("sex", callee.getIntValue("sex"));
        ret.put("thumb", callee.getString("avatar"));
        ret.put("whetherToPay", fee > 0 ? 1 : 0);
        return ret;
    }

    private static JSONObject call(Req req, long sessionId) {
        for (JSONObject call : req.store.table("calls")) {
            if (call.getLongValue("sessionId") == sessionId
                    && (call.getLongValue("callerUid") == req.uid || call.getLongValue("calleeUid") == req.uid)) {
                return call;
            }
        }
        return null;
    }

    private static JSONObject replyInvite(Req req) {
        JSONObject call = call(req, req.lng("sessionId", 0));
        if (call == null || call.getIntValue("state") != 0) {
            return Reply.fail("The invite has ended");
        }
        if (req.integer("type", 0) != 1) {
            call.put("state", 2);
            return Reply.ok();
        }
        call.put("state", 1);
        call.put("roomId", 1000 + call.getLongValue("sessionId"));
        call.put("showid", String.valueOf(call.getLongValue("roomId")));
        return Reply.ok(room(req, call));
    }

    /** The room of a talking call, as OOOReturn. */
    private static JSONObject room(Req req, JSONObject call) {
        JSONObject ret = new JSONObject(true);
        ret.put("roomId", call.getLongValue("roomId"));
        ret.put("showid", call.getString("showid"));
        ret.put("sessionID", call.getLongValue("sessionId"));
        ret.put("hostId", call.getLongValue("calleeUid"));
        ret.put("feeId", call.getLongValue("callerUid"));
        ret.put("whetherToPay", call.getDoubleValue("fee") > 0 ? 1 : 0);
        ret.put("anchorShowCity", userField(req, call.getLongValue("calleeUid"), "city"));
        ret.put("otmAssisRetList", members(req, call));
        return ret;
    }

    private static JSONArray members(Req req, JSONObject call) {
        JSONArray list = new JSONArray();
        list.add(member(req, call.getLongValue("calleeUid"), 1, 1));
        list.add(member(req, call.getLongValue("callerUid"), 0, call.getIntValue("hostVolumed")));
        return list;
    }

    private static JSONObject member(Req req, long uid, int role, int volumed) {
        JSONObject m = new JSONObject(true);
        m.put("userId", uid);
        m.put("userName", userField(req, uid, "username"));
        m.put("userAvatar", userField(req, uid, "avatar"));
        m.put("userToRoomRole", role);
        m.put("hostVolumed", volumed);
        return m;
    }

    private static String userField(Req req, long uid, String field) {
        JSONObject user = req.store.user(uid);
        return user == null ? null : user.getString(field);
    }

    private static JSONObject endInvite(Req req, int state) {
        JSONObject call = call(req, req.lng("sessionId", 0));
        if (call == null || call.getIntValue("state") != 0) {
            return Reply.fail("The invite has ended");
        }
        call.put("state", state);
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

    private static JSONObject hangup(Req req) {
        JSONObject call = talking(req, req.lng("callId", 0));
        if (call == null) {
            return Reply.fail("The call has ended");
        }
        call.put("state", 4);
        return Reply.ok(new JSONObject().fluentPut("callUpUid", req.uid));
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
        ret.put("otmAssisRetList", members(req, call));
        return Reply.ok(ret);
    }

    private static JSONObject addPushChat(Req req) {
        JSONObject push = new JSONObject(true);
        push.put("id", req.store.nextId("pushChats"));
        push.put("uid", req.uid);
        push.put("type", req.integer("type", req.path.endsWith("2") ? 2 : 1));
        req.store.table("pushChats").add(push);
        JSONObject cfg = req.store.config();
        JSONObject ret = new JSONObject(true);
        ret.put("sessionId", push.getLongValue("id"));
        ret.put("pushShowContent", cfg.getString("pushShowContent"));
        ret.put("oooAskWait", cfg.getString("oooAskWait"));
        ret.put("pushMusic", cfg.getString("pushMusic"));
        return Reply.ok(ret);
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
