/*
 * Part of the stand-in for the app's server (stubserver, see StubServer): the calls of the
 * messages screens. Official news come from table "officialNews" (id, title, introduction,
 * content, logo, publishTime), the latest first; system notices from table "systemNotices" (id,
 * noticeId: the kind, 1 = system; userId: 0 for everyone or the one user; title, content,
 * addtime); the reviews of one's works from table "commentsMsg" (toUserId, listType, type,
 * sourceType: 1 a short video's; userName, avatar, content, url, addtime, isRead: 1 while unread).
 * The notices a user has read are kept in table "noticeReads" (userId, id), the official news one
 * has listed in table "officialNewsReads" (userId, id). The block list is table "blocks" (userId,
 * blockedId); blocks of voice and video calls are table "callBlocks" (userId, blockedId, type 1 or 2).
 * Chat: a text goes out with its words of table "keywords" (word, replace) replaced; a private
 * message is refused while its receiver blocks the sender, and is otherwise accepted free and
 * counted in table "chatMessages" (fromUid, toUid, time), from which the chat's story (days known,
 * messages, warmth) is told. A red packet's notice (msgType 6) is delivered by the IM server, as a
 * red-packet message (messageType 1101) of the sender's latest packet (table "redPackets"), into
 * the chat with the receiver or the group. A chat room's header shows the peer and whether the caller follows
 * them (table "follows": uid, touid); its quick phrases are table "commonWords" (name). The chat
 * square lists table "chatPlazas" (familyId, familyName, familyIcon, realTimeNumber, lastMsgJson);
 * a fans group (its id is its anchor's) has the members of table "fansTeam" (anchorId, userId).
 * Each user's own chat phrases are table "shortcuts" (id, userid, content).
 * List pages count from 0, as the app sends them.
 */
package stubserver;

import com.alibaba.fastjson.JSONObject;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessageManager;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class MessageRoutes {
    private MessageRoutes() {
    }

    static void register() {
        StubServer.route("/api/message/getOfficialNewsList", MessageRoutes::officialNews);
        StubServer.route("/api/message/getCommentsMsgList", MessageRoutes::comments);
        StubServer.route("/api/message/getAppSystemNoticeUserList", MessageRoutes::notices);
        StubServer.route("/api/message/getAppSystemNoRead", MessageRoutes::noRead);
        StubServer.route("/api/message/clearNoticeMsg", MessageRoutes::clearNotices);
        StubServer.route("/api/user/getBlockList", MessageRoutes::blockList);
        StubServer.route("/api/user/blockOperation", MessageRoutes::blockOperation);
        StubServer.route("/api/user/getBlockinfo", MessageRoutes::blockInfo);
        StubServer.route("/api/message/keywordTransform", MessageRoutes::keywordTransform);
        StubServer.route("/api/chatRoom/sendChatMsgCheck", MessageRoutes::sendChatMsg);
        StubServer.route("/api/chatRoom/sendChatMsgContent", MessageRoutes::sendChatMsg);
        StubServer.route("/api/chatRoom/sendChatMsg", MessageRoutes::sendChatMsg);
        StubServer.route("/api/user/getUserInfoRelation", MessageRoutes::userInfoRelation);
        StubServer.route("/api/chatRoom/oooSendMsgText", MessageRoutes::chatStory);
        StubServer.route("/api/chatRoom/getCommonWordsList", MessageRoutes::commonWords);
        StubServer.route("/api/chatFamily/getAppHomeChatPlazaVO", req -> Reply.list(req.store.table("chatPlazas")));
        StubServer.route("/api/anchor/getFansByGroupId", MessageRoutes::groupMembers);
        StubServer.route("/api/shorcut/getUserShortcutList", MessageRoutes::shortcuts);
        StubServer.route("/api/shorcut/insertUserShortcut", MessageRoutes::addShortcut);
        StubServer.route("/api/shorcut/deleteUserShortcut", MessageRoutes::deleteShortcut);
    }

    private static <T> List<T> page(Req req, List<T> items) {
        return Reply.slice(items, req.integer("pageIndex", 0) + 1, req.integer("pageSize", 30));
    }

    /** Listing official news marks the page listed read. */
    private static JSONObject officialNews(Req req) {
        List<JSONObject> news = new ArrayList<>(req.store.table("officialNews"));
        news.sort(Comparator.comparing((JSONObject n) -> n.getLongValue("publishTime")).reversed());
        List<JSONObject> shown = page(req, news);
        markRead(req, "officialNewsReads", shown);
        return Reply.list(shown);
    }

    private static JSONObject comments(Req req) {
        int listType = req.integer("type", 0);
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject c : req.store.table("commentsMsg")) {
            if (c.getLongValue("toUserId") == req.uid && (listType == 0 || c.getIntValue("listType") == listType)) {
                out.add(c);
            }
        }
        return Reply.list(page(req, out));
    }

    /** The notices of the caller, of one kind (noticeId; 0: every kind), the latest first. */
    private static List<JSONObject> noticesOf(Req req, int noticeId) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject n : req.store.table("systemNotices")) {
            long to = n.getLongValue("userId");
            if ((to == 0 || to == req.uid) && (noticeId <= 0 || n.getIntValue("noticeId") == noticeId)) {
                out.add(n);
            }
        }
        out.sort(Comparator.comparing((JSONObject n) -> n.getLongValue("addtime")).reversed());
        return out;
    }

    /** Whether the caller has read the notice or news item (reads: its table of reads). */
    private static boolean read(Req req, String reads, JSONObject notice) {
        for (JSONObject r : req.store.table(reads)) {
            if (r.getLongValue("userId") == req.uid && r.getLongValue("id") == notice.getLongValue("id")) {
                return true;
            }
        }
        return false;
    }

    /** Opening a kind's notices marks them read. */
    private static JSONObject notices(Req req) {
        List<JSONObject> list = noticesOf(req, req.integer("noticeId", 0));
        markRead(req, "noticeReads", list);
        return Reply.list(page(req, list));
    }

    private static void markRead(Req req, String reads, List<JSONObject> notices) {
        for (JSONObject n : notices) {
            if (!read(req, reads, n)) {
                JSONObject r = new JSONObject();
                r.put("userId", req.uid);
                r.put("id", n.getLongValue("id"));
                req.store.table(reads).add(r);
            }
        }
    }

    /** The caller's unread reviews, of short videos (shortVideo) or of the rest. */
    static int unreadReviews(Req req, boolean shortVideo) {
        int count = 0;
        for (JSONObject c : req.store.table("commentsMsg")) {
            if (c.getLongValue("toUserId") == req.uid && c.getIntValue("isRead") == 1
                    && (c.getIntValue("sourceType") == 1) == shortVideo) {
                count++;
            }
        }
        return count;
    }

    private static JSONObject noRead(Req req) {
        int system = 0;
        for (JSONObject n : noticesOf(req, 0)) {
            if (!read(req, "noticeReads", n)) {
                system++;
            }
        }
        int official = 0;
        for (JSONObject n : req.store.table("officialNews")) {
            if (!read(req, "officialNewsReads", n)) {
                official++;
            }
        }
        int reviews = unreadReviews(req, false);
        int shortVideo = unreadReviews(req, true);
        JSONObject out = new JSONObject();
        out.put("systemNoRead", system);
        out.put("videoNoRead", reviews);
        out.put("shortVideoNoRead", shortVideo);
        out.put("officialNewsNoRead", official);
        out.put("totalNoRead", system + reviews + shortVideo + official);
        return Reply.ok(out);
    }

    /** noticeId -1: every notice, official news and review of the caller read; else the notices of that kind. */
    private static JSONObject clearNotices(Req req) {
        int noticeId = req.integer("noticeId", -1);
        markRead(req, "noticeReads", noticesOf(req, noticeId < 0 ? 0 : noticeId));
        if (noticeId < 0) {
            markRead(req, "officialNewsReads", req.store.table("officialNews"));
            for (JSONObject c : req.store.table("commentsMsg")) {
                if (c.getLongValue("toUserId") == req.uid) {
                    c.put("isRead", 0);
                }
            }
        }
        return Reply.ok();
    }

    private static JSONObject blockList(Req req) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject b : req.store.table("blocks")) {
            JSONObject user = req.store.user(b.getLongValue("blockedId"));
            if (b.getLongValue("userId") != req.uid || user == null) {
                continue;
            }
            JSONObject shown = req.store.publicUser(user);
            JSONObject vo = new JSONObject();
            vo.put("userId", user.getLongValue("userId"));
            vo.put("userName", user.getString("username"));
            vo.put("userAvatar", user.getString("avatar"));
            vo.put("signature", user.getString("signature"));
            vo.put("userSex", user.getIntValue("sex"));
            vo.put("userAge", shown.getIntValue("age"));
            out.add(vo);
        }
        return Reply.list(page(req, out));
    }

    /** Whether the caller blocks other in table (blocks: chat; callBlocks: type 1 voice, 2 video). */
    private static JSONObject findBlock(Req req, String table, long other, int type) {
        for (JSONObject b : req.store.table(table)) {
            if (b.getLongValue("userId") == req.uid && b.getLongValue("blockedId") == other
                    && (type == 0 || b.getIntValue("type") == type)) {
                return b;
            }
        }
        return null;
    }

    /** Toggles the caller's block of userId: type 0 chat (the block list), 1 voice calls, 2 video calls. */
    private static JSONObject blockOperation(Req req) {
        long other = req.lng("userId", 0);
        if (req.store.user(other) == null) {
            return Reply.fail("用户不存在");
        }
        int type = req.integer("type", 0);
        String table = type == 0 ? "blocks" : "callBlocks";
        JSONObject block = findBlock(req, table, other, type);
        if (block != null) {
            req.store.table(table).remove(block);
        } else {
            block = new JSONObject();
            block.put("userId", req.uid);
            block.put("blockedId", other);
            if (type != 0) {
                block.put("type", type);
            }
            req.store.table(table).add(block);
        }
        return Reply.ok();
    }

    private static JSONObject blockInfo(Req req) {
        long other = req.lng("userId", 0);
        JSONObject out = new JSONObject();
        out.put("userBlack", findBlock(req, "blocks", other, 0) != null ? 1 : 0);
        out.put("voiceBlack", findBlock(req, "callBlocks", other, 1) != null ? 1 : 0);
        out.put("videoBlack", findBlock(req, "callBlocks", other, 2) != null ? 1 : 0);
        return Reply.ok(out);
    }

    private static JSONObject keywordTransform(Req req) {
        String content = req.str("content", "");
        for (JSONObject k : req.store.table("keywords")) {
            content = content.replace(k.getString("word"), k.getString("replace"));
        }
        JSONObject out = new JSONObject();
        out.put("value", content);
        return Reply.ok(out);
    }

    private static JSONObject sendChatMsg(Req req) {
        long to = req.lng("toUserId", 0);
        for (JSONObject b : req.store.table("blocks")) {
            if (b.getLongValue("userId") == to && b.getLongValue("blockedId") == req.uid) {
                return Reply.fail("对方已将你拉黑");
            }
        }
        if (req.path.endsWith("sendChatMsgCheck") && to != 0) {
            JSONObject record = new JSONObject();
            record.put("fromUid", req.uid);
            record.put("toUid", to);
            record.put("time", System.currentTimeMillis());
            req.store.table("chatMessages").add(record);
        }
        if (req.path.endsWith("/sendChatMsg") && req.integer("msgType", 0) == 6) {
            JSONObject packet = null;
            for (JSONObject p : req.store.table("redPackets")) {
                if (p.getLongValue("fromUid") == req.uid) {
                    packet = p;
                }
            }
            if (packet == null) {
                return Reply.fail(10, "红包不存在");
            }
            deliverRedPacket(req, packet, to, req.lng("familyId", 0));
        }
        JSONObject out = new JSONObject();
        out.put("value", "");
        return Reply.ok(out);
    }

    /** The IM server's message of the packet, from the caller to the user to or the group. */
    private static void deliverRedPacket(Req req, JSONObject packet, long to, long group) {
        JSONObject sender = req.user();
        JSONObject content = new JSONObject();
        content.put("redPacketId", packet.getLongValue("id"));
        content.put("sendUserId", req.uid);
        content.put("sendUserName", sender.getString("username"));
        content.put("sendUserAvatar", sender.getString("avatar"));
        content.put("currencyType", packet.getIntValue("currencyType"));
        content.put("redPacketAmount", packet.getIntValue("redPacketAmount"));
        content.put("totalValue", packet.getDoubleValue("totalValue"));
        content.put("deductionAfterTotalValue", packet.getDoubleValue("totalValue"));
        JSONObject jsonMsg = new JSONObject();
        jsonMsg.put("messageType", 1101);
        jsonMsg.put("messageContent", content);
        JSONObject message = new JSONObject();
        message.put("createTime", System.currentTimeMillis());
        message.put("senderId", req.uid);
        message.put("sender_UGID", req.uid * 2);
        message.put("receiverId", to);
        message.put("groupId", group);
        message.put("chat_UGID", group != 0 ? group * 2 + 1 : to * 2);
        message.put("jsonMsg", jsonMsg);
        V2TIMMessageManager im = V2TIMManager.getMessageManager();
        im.deliver(String.valueOf(req.uid), im.createTextMessage(message.toJSONString()), String.valueOf(to),
                group != 0 ? String.valueOf(group) : null);
    }

    private static JSONObject userInfoRelation(Req req) {
        JSONObject user = req.store.user(req.lng("userId", 0));
        if (user == null) {
            return Reply.fail("用户不存在");
        }
        boolean follows = false;
        for (JSONObject f : req.store.table("follows")) {
            follows |= f.getLongValue("uid") == req.uid && f.getLongValue("touid") == user.getLongValue("userId");
        }
        JSONObject info = req.store.publicUser(user);
        String remark = HomeRoutes.remarkOf(req, user.getLongValue("userId"));
        if (remark != null) {
            info.put("username", remark);
        }
        JSONObject out = new JSONObject();
        out.put("userInfo", info);
        out.put("isAttentionUser", follows ? 1 : 0);
        return Reply.ok(out);
    }

    /** Days since the pair's first message (from 1), their messages, and as warmth the same count. */
    private static JSONObject chatStory(Req req) {
        long other = req.lng("targetUserId", 0);
        JSONObject user = req.store.user(other);
        long first = 0;
        int count = 0;
        for (JSONObject m : req.store.table("chatMessages")) {
            long a = m.getLongValue("fromUid");
            long b = m.getLongValue("toUid");
            if ((a == req.uid && b == other) || (a == other && b == req.uid)) {
                count++;
                first = first == 0 ? m.getLongValue("time") : Math.min(first, m.getLongValue("time"));
            }
        }
        JSONObject chat = new JSONObject();
        chat.put("knowDay", count == 0 ? 0 : (System.currentTimeMillis() - first) / 86400000L + 1);
        chat.put("chatNumber", count);
        chat.put("hotNumber", count);
        JSONObject out = new JSONObject();
        out.put("chatData", chat);
        out.put("toUserCity", user == null ? "" : user.getString("city"));
        return Reply.ok(out);
    }

    private static JSONObject commonWords(Req req) {
        JSONObject out = new JSONObject();
        out.put("commonWordsList", req.store.table("commonWords"));
        out.put("isShowTips", 0);
        out.put("privateChatDeductionTips", "");
        return Reply.ok(out);
    }

    private static JSONObject groupMembers(Req req) {
        long group = req.lng("userId", 0);
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject member : req.store.table("fansTeam")) {
            JSONObject user = req.store.user(member.getLongValue("userId"));
            if (member.getLongValue("anchorId") != group || user == null) {
                continue;
            }
            JSONObject shown = req.store.publicUser(user);
            JSONObject info = new JSONObject();
            info.put("userId", user.getLongValue("userId"));
            info.put("username", user.getString("username"));
            info.put("avatar", user.getString("avatar"));
            info.put("sex", user.getIntValue("sex"));
            info.put("age", shown.getIntValue("age"));
            out.add(info);
        }
        return Reply.list(out);
    }

    private static JSONObject shortcuts(Req req) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject shortcut : req.store.table("shortcuts")) {
            if (shortcut.getLongValue("userid") == req.uid) {
                out.add(shortcut);
            }
        }
        return Reply.list(out);
    }

    private static JSONObject addShortcut(Req req) {
        String content = req.str("content", "").trim();
        if (content.isEmpty()) {
            return Reply.fail("内容不能为空");
        }
        JSONObject shortcut = new JSONObject();
        shortcut.put("id", req.store.nextId("shortcuts"));
        shortcut.put("userid", req.uid);
        shortcut.put("content", content);
        req.store.table("shortcuts").add(shortcut);
        return Reply.ok();
    }

    private static JSONObject deleteShortcut(Req req) {
        long id = req.lng("id", 0);
        req.store.table("shortcuts").removeIf(s -> s.getLongValue("id") == id && s.getLongValue("userid") == req.uid);
        return Reply.ok();
    }
}
