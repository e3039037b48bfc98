/*
 * Part of the stand-in for the app's server (stubserver, see StubServer): the calls of the
 * messages screens. Official news come from table "officialNews" (id, title, introduction,
 * content, logo, publishTime), the latest first; system notices from table "systemNotices" (id,
 * noticeId: the kind, 1 = system; userId: 0 for everyone or the one user; title, content,
 * addtime); the reviews of one's works from table "commentsMsg" (toUserId, listType, type,
 * sourceType, userName, avatar, content, url, addtime, isRead). The notices a user has read are
 * kept in table "noticeReads" (userId, id). The block list is table "blocks" (userId, blockedId).
 * Chat: a text goes out with its words of table "keywords" (word, replace) replaced; a private
 * message is refused while its receiver blocks the sender, and is otherwise accepted free.
 * List pages count from 0, as the app sends them.
 */
package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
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
        StubServer.route("/api/message/keywordTransform", MessageRoutes::keywordTransform);
        StubServer.route("/api/chatRoom/sendChatMsgCheck", MessageRoutes::sendChatMsg);
        StubServer.route("/api/chatRoom/sendChatMsgContent", MessageRoutes::sendChatMsg);
    }

    private static <T> List<T> page(Req req, List<T> items) {
        return Reply.slice(items, req.integer("pageIndex", 0) + 1, req.integer("pageSize", 30));
    }

    private static JSONObject officialNews(Req req) {
        List<JSONObject> news = new ArrayList<>(req.store.table("officialNews"));
        news.sort(Comparator.comparing((JSONObject n) -> n.getLongValue("publishTime")).reversed());
        return Reply.list(page(req, news));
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

    private static boolean read(Req req, JSONObject notice) {
        for (JSONObject r : req.store.table("noticeReads")) {
            if (r.getLongValue("userId") == req.uid && r.getLongValue("id") == notice.getLongValue("id")) {
                return true;
            }
        }
        return false;
    }

    /** Opening a kind's notices marks them read. */
    private static JSONObject notices(Req req) {
        List<JSONObject> list = noticesOf(req, req.integer("noticeId", 0));
        markRead(req, list);
        return Reply.list(page(req, list));
    }

    private static void markRead(Req req, List<JSONObject> notices) {
        for (JSONObject n : notices) {
            if (!read(req, n)) {
                JSONObject r = new JSONObject();
                r.put("userId", req.uid);
                r.put("id", n.getLongValue("id"));
                req.store.table("noticeReads").add(r);
            }
        }
    }

    private static JSONObject noRead(Req req) {
        int system = 0;
        for (JSONObject n : noticesOf(req, 0)) {
            if (!read(req, n)) {
                system++;
            }
        }
        int reviews = 0;
        for (JSONObject c : req.store.table("commentsMsg")) {
            if (c.getLongValue("toUserId") == req.uid && c.getIntValue("isRead") == 1) {
                reviews++;
            }
        }
        JSONObject out = new JSONObject();
        out.put("systemNoRead", system);
        out.put("videoNoRead", reviews);
        out.put("shortVideoNoRead", 0);
        out.put("officialNewsNoRead", 0);
        out.put("totalNoRead", system + reviews);
        return Reply.ok(out);
    }

    /** noticeId -1: every notice and review of the caller read; else the notices of that kind. */
    private static JSONObject clearNotices(Req req) {
        int noticeId = req.integer("noticeId", -1);
        markRead(req, noticesOf(req, noticeId < 0 ? 0 : noticeId));
        if (noticeId < 0) {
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

    /** type 1 blocks userId, type 0 lifts the block. */
    private static JSONObject blockOperation(Req req) {
        long other = req.lng("userId", 0);
        if (req.store.user(other) == null) {
            return Reply.fail("用户不存在");
        }
        Iterator<JSONObject> it = req.store.table("blocks").iterator();
        while (it.hasNext()) {
            JSONObject b = it.next();
            if (b.getLongValue("userId") == req.uid && b.getLongValue("blockedId") == other) {
                it.remove();
            }
        }
        if (req.integer("type", 0) == 1) {
            JSONObject b = new JSONObject();
            b.put("userId", req.uid);
            b.put("blockedId", other);
            req.store.table("blocks").add(b);
        }
        return Reply.ok();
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
        JSONObject out = new JSONObject();
        out.put("value", "");
        return Reply.ok(out);
    }
}
