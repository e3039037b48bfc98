/*
 * Part of the stand-in for the app's server (stubserver, see StubServer): the calls of the trends
 * and short-video screens. Trends live in table "trends" (what publishDynamic sends), their topics
 * in "trendTopics", likes in "trendLikes" ({trendId, userId}), comments in "trendComments", the
 * report reasons in "appealTypes" and the reports sent in "trendReports" / "shortVideoReports".
 * A user's follows are read from "follows" ({uid, touid}). Short videos are in table
 * "shortVideos", the likes of them in "shortVideoLikes" ({videoId, userId}). List pages count from
 * 0, as the app sends them.
 */
package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

final class TrendRoutes {
    private TrendRoutes() {
    }

    static void register() {
        StubServer.route("/api/dynamic/getDynamicList", TrendRoutes::trendList);
        StubServer.route("/api/dynamic/getTopicList", req -> Reply.list(page(req, req.store.table("trendTopics"))));
        StubServer.route("/api/dynamic/publishDynamic", TrendRoutes::publish);
        StubServer.route("/api/dynamic/dynamicZan", TrendRoutes::like);
        StubServer.route("/api/dynamic/delDynamic", TrendRoutes::delete);
        StubServer.route("/api/dynamic/getCommentList", TrendRoutes::commentList);
        StubServer.route("/api/dynamic/addComment", TrendRoutes::addComment);
        StubServer.route("/api/dynamic/getDynamicAppealTypeList", req -> Reply.list(req.store.table("appealTypes")));
        StubServer.route("/api/dynamic/addDynamicAppeal", req -> report(req, "trendReports", "reportId"));
        StubServer.route("/api/shortVideo/getShortVideoAppealTypeList", req -> Reply.list(req.store.table("appealTypes")));
        StubServer.route("/api/shortVideo/addShortVideoAppeal", req -> report(req, "shortVideoReports", "videoId"));
        StubServer.route("/api/shortVideo/isReadShortVideoNumber", TrendRoutes::shortVideoUnread);
        StubServer.route("/api/shortVideo/getShortVideoList", TrendRoutes::shortVideoList);
    }

    /** Page pageIndex (from 0) of pageSize items. */
    private static <T> List<T> page(Req req, List<T> items) {
        return Reply.slice(items, req.integer("pageIndex", 0) + 1, req.integer("pageSize", 30));
    }

    private static JSONObject trend(Req req, long id) {
        for (JSONObject t : req.store.table("trends")) {
            if (t.getLongValue("id") == id) {
                return t;
            }
        }
        return null;
    }

    private static boolean liked(Req req, long trendId, long userId) {
        for (JSONObject like : req.store.table("trendLikes")) {
            if (like.getLongValue("trendId") == trendId && like.getLongValue("userId") == userId) {
                return true;
            }
        }
        return false;
    }

    private static boolean follows(Req req, long userId, long touid) {
        for (JSONObject a : req.store.table("follows")) {
            if (a.getLongValue("uid") == userId && a.getLongValue("touid") == touid) {
                return true;
            }
        }
        return false;
    }

    /** A trend as the caller sees it: with its author's name, picture and age and the caller's like. */
    private static JSONObject view(Req req, JSONObject t) {
        JSONObject out = new JSONObject();
        out.putAll(t);
        JSONObject author = req.store.user(t.getLongValue("uid"));
        if (author != null) {
            out.put("userName", author.getString("username"));
            out.put("avatar", author.getString("avatar"));
            out.put("sex", author.getIntValue("sex"));
            out.put("role", author.getIntValue("role"));
            out.put("age", Store.age(author.getString("birthday")));
        }
        out.put("isLike", liked(req, t.getLongValue("id"), req.uid) ? 1 : 0);
        out.put("isAtt", follows(req, req.uid, t.getLongValue("uid")) ? 1 : 0);
        return out;
    }

    /**
     * type 0: every trend (of topic hotId when given, of user uid when given); 2: those of the
     * users the caller follows; 3: those the caller liked. Private trends only reach their author.
     * Newest first.
     */
    private static JSONObject trendList(Req req) {
        int type = req.integer("type", 0);
        long hotId = req.lng("hotId", 0);
        long uid = req.lng("uid", 0);
        List<JSONObject> out = new ArrayList<>();
        List<JSONObject> all = new ArrayList<>(req.store.table("trends"));
        all.sort((a, b) -> Long.compare(b.getLongValue("id"), a.getLongValue("id")));
        for (JSONObject t : all) {
            long author = t.getLongValue("uid");
            if (t.getIntValue("isPrivate") == 1 && author != req.uid) {
                continue;
            }
            if (hotId > 0 && t.getLongValue("topicId") != hotId) {
                continue;
            }
            if (uid > 0 && author != uid) {
                continue;
            }
            if (type == 2 && !follows(req, req.uid, author)) {
                continue;
            }
            if (type == 3 && !liked(req, t.getLongValue("id"), req.uid)) {
                continue;
            }
            out.add(view(req, t));
        }
        JSONObject reply = Reply.list(page(req, out));
        int size = Math.max(req.integer("pageSize", 30), 1);
        reply.put("pageIndex", req.integer("pageIndex", 0));
        reply.put("pageSize", size);
        reply.put("outTotalCount", out.size());
        reply.put("outTotalPage", (out.size() + size - 1) / size);
        return reply;
    }

    private static JSONObject publish(Req req) {
        String title = req.str("title").trim();
        if (title.isEmpty() && !req.has("images") && !req.has("href")) {
            return Reply.fail("请输入内容");
        }
        JSONObject t = new JSONObject();
        t.put("id", req.store.nextId("trends"));
        t.put("uid", req.uid);
        t.put("title", title);
        t.put("images", req.str("images"));
        t.put("thumb", req.str("thumb"));
        t.put("type", req.integer("type", 0));
        t.put("isPrivate", req.integer("isPrivate", 0));
        t.put("city", req.str("city"));
        t.put("address", req.str("address"));
        t.put("hidePublishingAddress", req.integer("hidePublishingAddress", 0));
        long topicId = req.lng("topicId", 0);
        t.put("topicId", topicId);
        for (JSONObject topic : req.store.table("trendTopics")) {
            if (topic.getLongValue("id") == topicId) {
                t.put("topicName", topic.getString("name"));
            }
        }
        t.put("likes", 0);
        t.put("comments", 0);
        t.put("addtimeStr", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date()));
        req.store.table("trends").add(t);
        return Reply.ok();
    }

    /** Likes the trend, or takes the caller's like back when there is one. */
    private static JSONObject like(Req req) {
        JSONObject t = trend(req, req.lng("id", 0));
        if (t == null) {
            return Reply.fail("动态不存在");
        }
        List<JSONObject> likes = req.store.table("trendLikes");
        if (liked(req, t.getLongValue("id"), req.uid)) {
            likes.removeIf(l -> l.getLongValue("trendId") == t.getLongValue("id") && l.getLongValue("userId") == req.uid);
            t.put("likes", Math.max(0, t.getIntValue("likes") - 1));
        } else {
            JSONObject like = new JSONObject();
            like.put("trendId", t.getLongValue("id"));
            like.put("userId", req.uid);
            likes.add(like);
            t.put("likes", t.getIntValue("likes") + 1);
        }
        return Reply.ok();
    }

    private static JSONObject delete(Req req) {
        long id = req.lng("id", 0);
        for (Iterator<JSONObject> it = req.store.table("trends").iterator(); it.hasNext(); ) {
            JSONObject t = it.next();
            if (t.getLongValue("id") == id) {
                if (t.getLongValue("uid") != req.uid) {
                    return Reply.fail("只能删除自己的动态");
                }
                it.remove();
                return Reply.ok(null);
            }
        }
        return Reply.fail("动态不存在");
    }

    /** The comments of trend id, oldest first. */
    private static JSONObject commentList(Req req) {
        long id = req.lng("id", 0);
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject c : req.store.table("trendComments")) {
            if (c.getLongValue("trendId") == id) {
                out.add(c);
            }
        }
        return Reply.list(page(req, out));
    }

    private static JSONObject addComment(Req req) {
        JSONObject t = trend(req, req.lng("id", 0));
        String content = req.str("content").trim();
        if (t == null || content.isEmpty()) {
            return Reply.fail("评论失败");
        }
        JSONObject user = req.user();
        JSONObject c = new JSONObject();
        c.put("id", req.store.nextId("trendComments"));
        c.put("trendId", t.getLongValue("id"));
        c.put("uid", req.uid);
        c.put("userName", user == null ? "" : user.getString("username"));
        c.put("avatar", user == null ? "" : user.getString("avatar"));
        c.put("commentType", 1);
        c.put("content", content);
        c.put("addtimeStr", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date()));
        req.store.table("trendComments").add(c);
        t.put("comments", t.getIntValue("comments") + 1);
        return Reply.ok();
    }

    /** Keeps a report: its reason, text, pictures and what it is about (idKey). */
    private static JSONObject report(Req req, String table, String idKey) {
        if (!req.has("appealTypeId")) {
            return Reply.fail("请选择举报原因");
        }
        JSONObject r = new JSONObject();
        r.put("id", req.store.nextId(table));
        r.put("userId", req.uid);
        r.put("targetId", req.lng(idKey, 0));
        r.put("appealTypeId", req.lng("appealTypeId", 0));
        r.put("appealTypeName", req.str("appealTypeName"));
        r.put("content", req.str("content"));
        r.put("images", req.str("images"));
        req.store.table(table).add(r);
        return Reply.ok();
    }

    /** no_use: how many reviews of the caller's short videos are unread (MessageRoutes counts them). */
    private static JSONObject shortVideoUnread(Req req) {
        JSONObject none = new JSONObject();
        none.put("no_use", String.valueOf(MessageRoutes.unreadReviews(req, true)));
        return Reply.ok(none);
    }

    /**
     * Short videos: of user uid (when given), with type 2 those the caller liked, of category
     * classifyId (when given); sort 1 puts the most liked first, otherwise the newest.
     */
    private static JSONObject shortVideoList(Req req) {
        long uid = req.lng("uid", 0);
        long classifyId = req.lng("classifyId", 0);
        int type = req.integer("type", 0);
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject v : req.store.table("shortVideos")) {
            long id = v.getLongValue("id");
            boolean liked = false;
            for (JSONObject like : req.store.table("shortVideoLikes")) {
                liked |= like.getLongValue("videoId") == id && like.getLongValue("userId") == req.uid;
            }
            if ((uid > 0 && v.getLongValue("userId") != uid) || (type == 2 && !liked)
                    || (classifyId > 0 && v.getLongValue("classifyId") != classifyId)) {
                continue;
            }
            JSONObject item = new JSONObject();
            item.putAll(v);
            JSONObject author = req.store.user(v.getLongValue("userId"));
            if (author != null) {
                item.put("username", author.getString("username"));
                item.put("avatar", author.getString("avatar"));
            }
            item.put("isLike", liked ? 1 : 0);
            out.add(item);
        }
        if (req.integer("sort", 0) == 1) {
            out.sort((a, b) -> Integer.compare(b.getIntValue("likes"), a.getIntValue("likes")));
        } else {
            out.sort((a, b) -> Long.compare(b.getLongValue("id"), a.getLongValue("id")));
        }
        return Reply.list(page(req, out));
    }
}
