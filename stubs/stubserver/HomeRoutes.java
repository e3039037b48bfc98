/*
 * Part of the stand-in for the app's server (stubserver, see StubServer): the calls of a user's home
 * page and its profile screens (edit information, name, remarks, tags, gifts, honours, reviews,
 * report). Profile text and numbers are stored on the user record (userUpdate, AccountRoutes);
 * avatar and photos in "userDataReviews" ({id, userId, dataType 1 avatar / 2 photo,
 * upUserContent, oldUserContent, approvalStatus 0 waiting / 1 passed}); chosen interest tags in
 * "userInterests" ({userId, tagId}) from the catalog "tags" ({id, name, type}); remark names in
 * "nameRemarks" ({userId, toUserId, nameRemarks}), a user's page showing the caller's remark as its
 * name; opening another user's page records the visit in "browses" ({uid, touid, addTime, seen});
 * gifts received are summed by gift from
 * "giftRecords" ({toUid, giftId, number}) and the catalog "gifts"; reviews of a user in
 * "anchorComments" ({anchorId, userId, labels: [{name, fontColor}]}); reports in "userAppeals".
 * These screens page from 0.
 */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class HomeRoutes {
    private static final String TAG_COLOR = "#FF5EC6";

    private HomeRoutes() {
    }

    static void register() {
        StubServer.route("/api/user/getUserInfo2", HomeRoutes::userInfo2);
        StubServer.route("/api/user/getUserInfoHome", HomeRoutes::userInfoHome);
        StubServer.route("/api/user/getAppUserDataReviewList", req -> Reply.list(
                dataReviews(req, req.lng("toUserId", 0), 2)));
        StubServer.route("/api/user/getAppUserDataImg", req -> Reply.ok(dataImg(req)));
        StubServer.route("/api/user/updateUserDataReview", HomeRoutes::updateDataReview);
        StubServer.route("/api/user/delUserDataReview", HomeRoutes::deleteDataReview);
        StubServer.route("/api/user/allTabs", HomeRoutes::allTabs);
        StubServer.route("/api/user/updateInterest", HomeRoutes::updateInterest);
        StubServer.route("/api/user/getUserNameRemarks", HomeRoutes::nameRemarks);
        StubServer.route("/api/user/setUserNameRemarks", HomeRoutes::setNameRemarks);
        StubServer.route("/api/gift/getUserGift", req -> Reply.list(giftWall(req, req.lng("mUserId", 0))));
        StubServer.route("/api/gift/getUserGiftByNum", req -> Reply.list(zeroPage(giftWall(req, req.lng("userId", 0)),
                req.integer("pageIndex", 0), req.integer("pageSize", 10))));
        StubServer.route("/api/oooLive/anchorCommentList", HomeRoutes::anchorComments);
        StubServer.route("/api/userManager/getUserAppealTypeList", HomeRoutes::appealTypes);
        StubServer.route("/api/userManager/addUserAppeal", HomeRoutes::addAppeal);
    }

    private static <T> List<T> zeroPage(List<T> items, int pageIndex, int pageSize) {
        return Reply.slice(items, pageIndex + 1, pageSize);
    }

    /** The user as the profile screens read it (every text field present, empty when unset). */
    private static JSONObject profile(JSONObject user, Req req) {
        JSONObject info = req.store.publicUser(user);
        for (String field : new String[]{"city", "username", "signature", "avatar"}) {
            if (info.getString(field) == null) {
                info.put(field, "");
            }
        }
        return info;
    }

    private static JSONObject userInfo2(Req req) {
        long userId = req.lng("userId", 0);
        JSONObject user = req.store.user(userId);
        if (user == null) {
            return Reply.fail("用户不存在");
        }
        JSONObject out = new JSONObject();
        out.put("userInfo", profile(user, req));
        out.put("myInterestList", interests(req, userId));
        out.put("giftWall", giftWall(req, userId));
        out.put("medalWall", new JSONArray());
        return Reply.ok(out);
    }

    private static JSONObject userInfoHome(Req req) {
        long userId = req.lng("toUserId", 0);
        JSONObject user = req.store.user(userId);
        if (user == null) {
            return Reply.fail("用户不存在");
        }
        boolean follows = false;
        for (JSONObject follow : req.store.table("follows")) {
            if (follow.getLongValue("uid") == req.uid && follow.getLongValue("touid") == userId) {
                follows = true;
            }
        }
        if (userId != req.uid) {
            recordVisit(req, userId);
        }
        JSONObject info = profile(user, req);
        String remark = remarkOf(req, userId);
        if (remark != null) {
            info.put("username", remark);
        }
        JSONObject out = new JSONObject();
        out.put("userInfo", info);
        out.put("isAttentionUser", follows ? 1 : 0);
        out.put("oooVoice", user.getString("oooVoice") == null ? "" : user.getString("oooVoice"));
        out.put("oooVoiceTime", user.getLongValue("oooVoiceTime"));
        out.put("starGrade", user.getIntValue("starGrade"));
        out.put("showStatus", user.getIntValue("showStatus"));
        return Reply.ok(out);
    }

    /** The caller's visit to touid, one record a visitor: its time now and not yet seen. */
    private static void recordVisit(Req req, long touid) {
        synchronized (req.store) {
            req.store.table("browses").removeIf(v -> v.getLongValue("uid") == req.uid && v.getLongValue("touid") == touid);
            JSONObject visit = new JSONObject();
            visit.put("uid", req.uid);
            visit.put("touid", touid);
            visit.put("addTime", System.currentTimeMillis());
            visit.put("seen", 0);
            req.store.table("browses").add(visit);
        }
    }

    private static List<JSONObject> dataReviews(Req req, long userId, int dataType) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject record : req.store.table("userDataReviews")) {
            if (record.getLongValue("userId") == userId && record.getIntValue("dataType") == dataType) {
                out.add(record);
            }
        }
        return out;
    }

    /** The caller's avatar record (or none) and photo records. */
    private static JSONObject dataImg(Req req) {
        JSONObject out = new JSONObject();
        List<JSONObject> avatar = dataReviews(req, req.uid, 1);
        out.put("appUserAvatar", avatar.isEmpty() ? null : avatar.get(0));
        out.put("appUserPortrait", dataReviews(req, req.uid, 2));
        return out;
    }

    /** Puts a new picture up for review: in place of the caller's record dataReviewId, or as a new one when 0. */
    private static JSONObject updateDataReview(Req req) {
        String content = req.str("reviewContent");
        int dataType = req.integer("dataType", 0);
        if (content.isEmpty() || (dataType != 1 && dataType != 2)) {
            return Reply.fail("参数错误");
        }
        long id = req.lng("dataReviewId", 0);
        synchronized (req.store) {
            JSONObject record = null;
            for (JSONObject r : req.store.table("userDataReviews")) {
                if (id > 0 && r.getLongValue("id") == id && r.getLongValue("userId") == req.uid) {
                    record = r;
                }
            }
            if (record == null) {
                if (id > 0) {
                    return Reply.fail("图片不存在");
                }
                record = new JSONObject();
                record.put("id", req.store.nextId("userDataReviews"));
                record.put("userId", req.uid);
                record.put("dataType", dataType);
                record.put("oldUserContent", "");
                req.store.table("userDataReviews").add(record);
            }
            record.put("upUserContent", content);
            record.put("approvalStatus", 0);
        }
        JSONObject reply = Reply.ok(dataImg(req));
        reply.put("msg", "已提交审核");
        return reply;
    }

    private static JSONObject deleteDataReview(Req req) {
        long id = req.lng("dataReviewId", 0);
        boolean removed;
        synchronized (req.store) {
            removed = req.store.table("userDataReviews").removeIf(
                    r -> r.getLongValue("id") == id && r.getLongValue("userId") == req.uid);
        }
        return removed ? Reply.ok() : Reply.fail("图片不存在");
    }

    private static List<JSONObject> interests(Req req, long userId) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject chosen : req.store.table("userInterests")) {
            if (chosen.getLongValue("userId") != userId) {
                continue;
            }
            for (JSONObject tag : req.store.table("tags")) {
                if (tag.getLongValue("id") == chosen.getLongValue("tagId")) {
                    JSONObject vo = new JSONObject();
                    vo.put("id", tag.getLongValue("id"));
                    vo.put("name", tag.getString("name"));
                    vo.put("fontColor", TAG_COLOR);
                    out.add(vo);
                }
            }
        }
        return out;
    }

    /** The tag catalog by type, each tag marked 1 when the caller has chosen it. */
    private static JSONObject allTabs(Req req) {
        List<Long> chosen = new ArrayList<>();
        for (JSONObject vo : interests(req, req.uid)) {
            chosen.add(vo.getLong("id"));
        }
        Map<String, JSONObject> types = new LinkedHashMap<>();
        for (JSONObject tag : req.store.table("tags")) {
            JSONObject type = types.get(tag.getString("type"));
            if (type == null) {
                type = new JSONObject();
                type.put("name", tag.getString("type"));
                type.put("tabInfoList", new JSONArray());
                types.put(tag.getString("type"), type);
            }
            JSONObject info = new JSONObject();
            info.put("id", tag.getLongValue("id"));
            info.put("name", tag.getString("name"));
            info.put("fontColor", TAG_COLOR);
            info.put("status", chosen.contains(tag.getLongValue("id")) ? 1 : 0);
            type.getJSONArray("tabInfoList").add(info);
        }
        return Reply.list(types.values());
    }

    /** value: the chosen tags as "id:name," pairs; they replace the caller's earlier choice. */
    private static JSONObject updateInterest(Req req) {
        List<JSONObject> chosen = new ArrayList<>();
        for (String pair : req.str("value").split(",")) {
            String id = pair.split(":")[0].trim();
            if (id.isEmpty()) {
                continue;
            }
            JSONObject record = new JSONObject();
            record.put("userId", req.uid);
            try {
                record.put("tagId", Long.parseLong(id));
            } catch (NumberFormatException e) {
                return Reply.fail("参数错误");
            }
            chosen.add(record);
        }
        if (chosen.isEmpty()) {
            return Reply.fail("请选择标签");
        }
        synchronized (req.store) {
            req.store.table("userInterests").removeIf(r -> r.getLongValue("userId") == req.uid);
            req.store.table("userInterests").addAll(chosen);
        }
        return Reply.ok();
    }

    static String remarkOf(Req req, long toUserId) {
        for (JSONObject r : req.store.table("nameRemarks")) {
            if (r.getLongValue("userId") == req.uid && r.getLongValue("toUserId") == toUserId) {
                return r.getString("nameRemarks");
            }
        }
        return null;
    }

    /** ids: user ids, comma separated; each known one with the caller's remark for it (or its name). */
    private static JSONObject nameRemarks(Req req) {
        List<JSONObject> out = new ArrayList<>();
        for (String id : req.str("ids").split(",")) {
            JSONObject user;
            try {
                user = req.store.user(Long.parseLong(id.trim()));
            } catch (NumberFormatException e) {
                continue;
            }
            if (user == null) {
                continue;
            }
            String remark = remarkOf(req, user.getLongValue("userId"));
            JSONObject vo = new JSONObject();
            vo.put("userName", remark != null ? remark : user.getString("username"));
            vo.put("userAvatar", user.getString("avatar"));
            out.add(vo);
        }
        return Reply.list(out);
    }

    /** Sets the caller's remark name for toUserId; the reply's no_use carries the name now shown. */
    private static JSONObject setNameRemarks(Req req) {
        long toUserId = req.lng("toUserId", 0);
        JSONObject user = req.store.user(toUserId);
        if (user == null) {
            return Reply.fail("用户不存在");
        }
        String remark = req.str("nameRemarks").trim();
        synchronized (req.store) {
            req.store.table("nameRemarks").removeIf(r -> r.getLongValue("userId") == req.uid && r.getLongValue("toUserId") == toUserId);
            if (!remark.isEmpty()) {
                JSONObject record = new JSONObject();
                record.put("userId", req.uid);
                record.put("toUserId", toUserId);
                record.put("nameRemarks", remark);
                req.store.table("nameRemarks").add(record);
            }
        }
        JSONObject none = new JSONObject();
        none.put("no_use", remark.isEmpty() ? user.getString("username") : remark);
        return Reply.ok(none);
    }

    /** The gifts the user received, one entry a gift with how many, the most first. */
    private static List<JSONObject> giftWall(Req req, long userId) {
        Map<Long, JSONObject> byGift = new LinkedHashMap<>();
        for (JSONObject record : req.store.table("giftRecords")) {
            if (record.getLongValue("toUid") != userId || !record.containsKey("giftId")) {
                continue;
            }
            long giftId = record.getLongValue("giftId");
            JSONObject entry = byGift.get(giftId);
            if (entry == null) {
                entry = new JSONObject();
                entry.put("gifticon", "");
                for (JSONObject gift : req.store.table("gifts")) {
                    if (gift.getLongValue("id") == giftId) {
                        entry.put("gifticon", gift.getString("gifticon"));
                    }
                }
                entry.put("totalNum", 0);
                byGift.put(giftId, entry);
            }
            entry.put("totalNum", entry.getIntValue("totalNum") + Math.max(record.getIntValue("number"), 1));
        }
        List<JSONObject> out = new ArrayList<>(byGift.values());
        out.sort((a, b) -> b.getIntValue("totalNum") - a.getIntValue("totalNum"));
        return out;
    }

    private static JSONObject anchorComments(Req req) {
        long anchorId = req.lng("userId", 0);
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject comment : req.store.table("anchorComments")) {
            if (comment.getLongValue("anchorId") != anchorId) {
                continue;
            }
            JSONObject author = req.store.user(comment.getLongValue("userId"));
            JSONObject vo = new JSONObject();
            vo.put("username", author == null ? "" : author.getString("username"));
            vo.put("avatar", author == null ? "" : author.getString("avatar"));
            vo.put("commentList", comment.getJSONArray("labels") == null ? new JSONArray() : comment.getJSONArray("labels"));
            out.add(vo);
        }
        return Reply.list(zeroPage(out, req.integer("pageIndex", 0), req.integer("pageSize", 30)));
    }

    private static JSONObject appealTypes(Req req) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject type : req.store.table("appealTypes")) {
            if (type.getIntValue("isEnable") == 1) {
                out.add(type);
            }
        }
        return Reply.list(out);
    }

    /** A report on userId with its reason (appealTypeId must be a listed one) and optional text and pictures. */
    private static JSONObject addAppeal(Req req) {
        long userId = req.lng("userId", 0);
        if (req.store.user(userId) == null) {
            return Reply.fail("用户不存在");
        }
        boolean known = false;
        for (JSONObject type : req.store.table("appealTypes")) {
            known |= type.getLongValue("id") == req.lng("appealTypeId", -1);
        }
        if (!known) {
            return Reply.fail("请选择举报类型");
        }
        JSONObject appeal = new JSONObject();
        synchronized (req.store) {
            appeal.put("id", req.store.nextId("userAppeals"));
            appeal.put("fromUid", req.uid);
            appeal.put("userId", userId);
            appeal.put("appealTypeId", req.lng("appealTypeId", -1));
            appeal.put("appealTypeName", req.str("appealTypeName"));
            appeal.put("content", req.str("content"));
            appeal.put("url", req.str("url"));
            req.store.table("userAppeals").add(appeal);
        }
        JSONObject reply = Reply.ok();
        reply.put("msg", "举报成功");
        return reply;
    }
}
