/*
 * Part of the stand-in for the app's server (stubserver, see StubServer): the calls of the shared
 * dialogs and live lists: daily sign-in (calendar table "signDays": day, coin; table "signIns", one
 * record a user a day: the calendar day signed and the coin it credited), a room's or an
 * anchor's contribution ranking summed from the gifts given (table "giftRecords": fromUid, toUid, showId,
 * coin, addTime; the ranking type 1 counts today's gifts, 2 this week's, 3 this month's, others all)
 * and an anchor's fans-team ranking (table "fansTeam": anchorId, userId, intimacy); the gift
 * panel (catalog table "gifts"; sending takes number for each receiver from the sender's backpack
 * when it holds that many, else costs needcoin x number for each receiver from the sender's
 * "coin", code 3 when it is short) and a room's kick, mute and admin lists (tables "kicks",
 * "shutups": roomId, userId; "liveManagers": anchorId, uid); red packets (table "redPackets": the
 * total is taken from the sender's "coin", code 7101 when it is short, and shared out equally;
 * table "redPacketReceipts" holds who opened which); a user's card in a live room (the room is the
 * one whose id is its anchor's "roomId" field; follows, shutups, blocks, liveManagers, giftRecords
 * as the other routes keep them) and a voice room's mic (table "voiceAssistants": roomId, userId).
 */
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class CommonRoutes {
    private CommonRoutes() {
    }

    static void register() {
        StubServer.route("/api/user/getSignInfo", CommonRoutes::signInfo);
        StubServer.route("/api/user/signIn", CommonRoutes::signIn);
        StubServer.route("/api/finance/contributionList", CommonRoutes::contributionList);
        StubServer.route("/api/anchor/getFansTeamRank", CommonRoutes::fansTeamRank);
        StubServer.route("/api/gift/getGiftList", CommonRoutes::giftList);
        StubServer.route("/api/gift/giftSender", CommonRoutes::giftSender);
        StubServer.route("/api/publicLive/getKickList", req -> Reply.list(roomUsers(req, "kicks")));
        StubServer.route("/api/publicLive/addKick", req -> addRoomUser(req, "kicks"));
        StubServer.route("/api/publicLive/delKick", CommonRoutes::delKick);
        StubServer.route("/api/publicLive/shutupList", req -> Reply.list(roomUsers(req, "shutups")));
        StubServer.route("/api/publicLive/addShutup", req -> addRoomUser(req, "shutups"));
        StubServer.route("/api/publicLive/getLiveManagerList", CommonRoutes::managerList);
        StubServer.route("/api/publicLive/addLivemanager", CommonRoutes::addManager);
        StubServer.route("/api/publicLive/cancelLivemanager", CommonRoutes::cancelManager);
        StubServer.route("/api/redPacket/sendRedPacket", CommonRoutes::sendRedPacket);
        StubServer.route("/api/redPacket/openRedPacket", CommonRoutes::openRedPacket);
        StubServer.route("/api/redPacket/redPacketRecord", CommonRoutes::redPacketRecord);
        StubServer.route("/api/redPacket/getMyRedPacketReceiveVO", CommonRoutes::myRedPacket);
        StubServer.route("/api/user/getUserInfoLive", CommonRoutes::userInfoLive);
        StubServer.route("/api/voice/letUserUpAssitant", req -> addRoomUser(req, "voiceAssistants"));
        StubServer.route("/api/voice/kickOutAssistan", CommonRoutes::kickOutAssistant);
    }

    private static boolean inRoom(Req req, String table, long roomId, long userId) {
        for (JSONObject record : req.store.table(table)) {
            if (record.getLongValue("roomId") == roomId && record.getLongValue("userId") == userId) {
                return true;
            }
        }
        return false;
    }

    /** 1 the room's anchor, 2 one of the anchor's admins, 3 anyone else. */
    private static int roomRole(Req req, long anchorId, long userId) {
        if (anchorId != 0 && anchorId == userId) {
            return 1;
        }
        for (JSONObject record : req.store.table("liveManagers")) {
            if (anchorId != 0 && record.getLongValue("anchorId") == anchorId && record.getLongValue("uid") == userId) {
                return 2;
            }
        }
        return 3;
    }

    private static String amount(double value) {
        return BigDecimal.valueOf(value).stripTrailingZeros().toPlainString();
    }

    /** The card of toUserId in roomId, as the app's UserInfoLiveVO (relation: the caller's role). */
    private static JSONObject userInfoLive(Req req) {
        long userId = req.lng("toUserId", 0);
        long roomId = req.lng("roomId", 0);
        JSONObject user = req.store.user(userId);
        if (user == null) {
            return Reply.fail("用户不存在");
        }
        long anchorId = 0;
        for (JSONObject u : req.store.users()) {
            if (roomId != 0 && u.getLongValue("roomId") == roomId) {
                anchorId = u.getLongValue("userId");
            }
        }
        int fans = 0;
        int follows = 0;
        boolean attention = false;
        for (JSONObject follow : req.store.table("follows")) {
            fans += follow.getLongValue("touid") == userId ? 1 : 0;
            follows += follow.getLongValue("uid") == userId ? 1 : 0;
            attention |= follow.getLongValue("uid") == req.uid && follow.getLongValue("touid") == userId;
        }
        boolean blocked = false;
        for (JSONObject block : req.store.table("blocks")) {
            blocked |= block.getLongValue("userId") == req.uid && block.getLongValue("blockedId") == userId;
        }
        double spent = 0;
        double earned = 0;
        Map<Long, JSONObject> wall = new LinkedHashMap<>();
        for (JSONObject record : req.store.table("giftRecords")) {
            spent += record.getLongValue("fromUid") == userId ? record.getDoubleValue("coin") : 0;
            if (record.getLongValue("toUid") != userId) {
                continue;
            }
            earned += record.getDoubleValue("coin");
            JSONObject entry = wall.computeIfAbsent(record.getLongValue("giftId"), id -> {
                JSONObject e = new JSONObject();
                for (JSONObject gift : req.store.table("gifts")) {
                    if (gift.getLongValue("id") == id) {
                        e.put("gifticon", gift.getString("gifticon"));
                    }
                }
                return e;
            });
            entry.put("totalNum", entry.getIntValue("totalNum") + Math.max(record.getIntValue("number"), 1));
        }
        JSONObject out = new JSONObject();
        out.put("userInfo", req.store.publicUser(user));
        out.put("isAttentionUser", attention ? 1 : 0);
        out.put("fansNum", fans);
        out.put("followNum", follows);
        out.put("isShutUp", inRoom(req, "shutups", roomId, userId) ? 1 : 0);
        out.put("isPullBlack", blocked ? 1 : 0);
        out.put("inAssistant", inRoom(req, "voiceAssistants", roomId, userId) ? 1 : 0);
        out.put("relation", roomRole(req, anchorId, req.uid));
        out.put("toRelation", roomRole(req, anchorId, userId));
        out.put("totalConsumeCoinStr", amount(spent));
        out.put("totalIncomeVotesStr", amount(earned));
        out.put("giftWall", new ArrayList<>(wall.values()));
        return Reply.ok(out);
    }

    /** Takes userId off roomId's mic; answers as the app's ApiUsersVoiceAssistan (status 0: off). */
    private static JSONObject kickOutAssistant(Req req) {
        removeRoomUser(req, "voiceAssistants");
        JSONObject out = new JSONObject();
        out.put("presenterUserId", req.lng("userId", 0));
        out.put("status", 0);
        return Reply.ok(out);
    }

    private static JSONObject sendRedPacket(Req req) {
        int count = req.integer("redPacketAmount", 0);
        double total;
        try {
            total = Double.parseDouble(req.str("totalValue", "0"));
        } catch (NumberFormatException e) {
            total = 0;
        }
        if (count <= 0 || total <= 0) {
            return Reply.fail("红包个数和金额须大于0");
        }
        JSONObject sender = req.user();
        synchronized (req.store) {
            double coin = sender.getDoubleValue("coin");
            if (coin < total) {
                return Reply.fail(7101, "余额不足");
            }
            sender.put("coin", coin - total);
            JSONObject packet = new JSONObject();
            packet.put("id", req.store.nextId("redPackets"));
            packet.put("fromUid", req.uid);
            packet.put("currencyType", req.integer("currencyType", 0));
            packet.put("redPacketAmount", count);
            packet.put("totalValue", total);
            req.store.table("redPackets").add(packet);
        }
        return Reply.ok();
    }

    private static JSONObject redPacket(Req req) {
        for (JSONObject packet : req.store.table("redPackets")) {
            if (packet.getLongValue("id") == req.lng("redPacketId", 0)) {
                return packet;
            }
        }
        return null;
    }

    private static List<JSONObject> receipts(long packetId, Req req) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject receipt : req.store.table("redPacketReceipts")) {
            if (receipt.getLongValue("redPacketId") == packetId) {
                out.add(receipt);
            }
        }
        return out;
    }

    /** isReceive: 1 opened now, 2 opened before, 3 none left. */
    private static JSONObject openRedPacket(Req req) {
        synchronized (req.store) {
            JSONObject packet = redPacket(req);
            if (packet == null) {
                return Reply.fail(10, "红包不存在");
            }
            List<JSONObject> taken = receipts(packet.getLongValue("id"), req);
            int count = packet.getIntValue("redPacketAmount");
            double share = packet.getDoubleValue("totalValue") / count;
            JSONObject vo = new JSONObject();
            vo.put("redPacketAmount", count);
            JSONObject mine = null;
            for (JSONObject receipt : taken) {
                if (receipt.getLongValue("userId") == req.uid) {
                    mine = receipt;
                }
            }
            if (mine != null) {
                vo.put("isReceive", 2);
                vo.put("myReceivedValue", mine.getDoubleValue("myReceivedValue"));
            } else if (taken.size() >= count) {
                vo.put("isReceive", 3);
            } else {
                JSONObject receipt = new JSONObject();
                receipt.put("redPacketId", packet.getLongValue("id"));
                receipt.put("userId", req.uid);
                receipt.put("myReceivedValue", share);
                req.store.table("redPacketReceipts").add(receipt);
                JSONObject user = req.user();
                user.put("coin", user.getDoubleValue("coin") + share);
                taken.add(receipt);
                vo.put("isReceive", 1);
                vo.put("myReceivedValue", share);
            }
            vo.put("remainingAmount", taken.size());
            return Reply.ok(vo);
        }
    }

    private static JSONObject redPacketRecord(Req req) {
        JSONObject packet = redPacket(req);
        List<JSONObject> out = new ArrayList<>();
        if (packet != null) {
            for (JSONObject receipt : receipts(packet.getLongValue("id"), req)) {
                JSONObject user = req.store.user(receipt.getLongValue("userId"));
                JSONObject record = new JSONObject();
                record.put("userName", user == null ? "" : user.getString("username"));
                record.put("avatar", user == null ? "" : user.getString("avatar"));
                record.put("currencyType", packet.getIntValue("currencyType"));
                record.put("myReceivedValue", receipt.getDoubleValue("myReceivedValue"));
                out.add(record);
            }
        }
        return Reply.list(out);
    }

    private static JSONObject myRedPacket(Req req) {
        JSONObject packet = redPacket(req);
        JSONObject vo = new JSONObject();
        if (packet != null) {
            List<JSONObject> taken = receipts(packet.getLongValue("id"), req);
            vo.put("redPacketAmount", packet.getIntValue("redPacketAmount"));
            vo.put("remainingAmount", taken.size());
            for (JSONObject receipt : taken) {
                if (receipt.getLongValue("userId") == req.uid) {
                    vo.put("isReceive", 2);
                    vo.put("myReceivedValue", receipt.getDoubleValue("myReceivedValue"));
                }
            }
        }
        return Reply.ok(vo);
    }

    /** The caller's backpack record of the gift (table "backpackGifts", see AccountRoutes), or null. */
    private static JSONObject held(Req req, long giftId) {
        for (JSONObject record : req.store.table("backpackGifts")) {
            if (record.getLongValue("userId") == req.uid && record.getLongValue("giftId") == giftId) {
                return record;
            }
        }
        return null;
    }

    /** The catalog, each gift with the caller's backpack record (backid) and how many it holds. */
    private static JSONObject giftList(Req req) {
        List<JSONObject> gifts = new ArrayList<>();
        for (JSONObject gift : req.store.table("gifts")) {
            JSONObject item = new JSONObject(true);
            item.putAll(gift);
            JSONObject held = held(req, gift.getLongValue("id"));
            item.put("backid", held == null ? 0 : held.getLongValue("id"));
            item.put("number", held == null ? 0 : held.getIntValue("number"));
            gifts.add(item);
        }
        JSONObject group = new JSONObject();
        group.put("giftList", gifts);
        List<JSONObject> groups = new ArrayList<>();
        groups.add(group);
        return Reply.list(groups);
    }

    private static JSONObject giftSender(Req req) {
        JSONObject gift = null;
        for (JSONObject item : req.store.table("gifts")) {
            if (item.getLongValue("id") == req.lng("giftId", 0)) {
                gift = item;
            }
        }
        JSONArray receivers = JSON.parseArray(req.str("giftSenderDataList", "[]"));
        int number = req.integer("number", 1);
        if (gift == null || receivers == null || receivers.isEmpty() || number <= 0) {
            return Reply.fail("礼物不存在");
        }
        JSONObject sender = req.user();
        double cost = gift.getDoubleValue("needcoin") * number * receivers.size();
        List<JSONObject> sent = new ArrayList<>();
        synchronized (req.store) {
            JSONObject held = held(req, gift.getLongValue("id"));
            int count = number * receivers.size();
            double coin = sender.getDoubleValue("coin");
            if (held != null && held.getIntValue("number") >= count) {
                held.put("number", held.getIntValue("number") - count);
            } else if (coin < cost) {
                return Reply.fail(3, "余额不足");
            } else {
                sender.put("coin", coin - cost);
            }
            for (int i = 0; i < receivers.size(); i++) {
                JSONObject to = receivers.getJSONObject(i);
                JSONObject record = new JSONObject();
                record.put("fromUid", req.uid);
                record.put("toUid", to.getLongValue("taggerUserId"));
                record.put("showId", to.getString("showId"));
                record.put("coin", gift.getDoubleValue("needcoin") * number);
                record.put("giftId", gift.getLongValue("id"));
                record.put("number", number);
                record.put("addTime", System.currentTimeMillis());
                req.store.table("giftRecords").add(record);
                JSONObject reply = new JSONObject();
                reply.put("userId", req.uid);
                reply.put("userName", sender.getString("username"));
                reply.put("userAvatar", sender.getString("avatar"));
                reply.put("anchorId", to.getLongValue("taggerUserId"));
                reply.put("roomId", req.lng("roomId", 0));
                reply.put("giftId", gift.getLongValue("id"));
                reply.put("gifticon", gift.getString("gifticon"));
                reply.put("giftNumber", number);
                sent.add(reply);
            }
        }
        return Reply.list(sent);
    }

    /** The users of a room's list (kicks or shutups), as the app's ApiKick and ApiShutUp. */
    private static List<JSONObject> roomUsers(Req req, String table) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject record : req.store.table(table)) {
            if (record.getLongValue("roomId") == req.lng("roomId", 0)) {
                JSONObject user = req.store.user(record.getLongValue("userId"));
                JSONObject item = new JSONObject();
                item.put("userId", record.getLongValue("userId"));
                item.put("avatar", user == null ? "" : user.getString("avatar"));
                item.put("username", user == null ? "" : user.getString("username"));
                out.add(item);
            }
        }
        return out;
    }

    private static JSONObject addRoomUser(Req req, String table) {
        synchronized (req.store) {
            if (inRoom(req, table, req.lng("roomId", 0), req.lng("userId", 0))) {
                return Reply.ok();
            }
            JSONObject record = new JSONObject();
            record.put("roomId", req.lng("roomId", 0));
            record.put("userId", req.lng("userId", 0));
            req.store.table(table).add(record);
        }
        return Reply.ok();
    }

    private static void removeRoomUser(Req req, String table) {
        synchronized (req.store) {
            req.store.table(table).removeIf(record -> record.getLongValue("roomId") == req.lng("roomId", 0)
                    && record.getLongValue("userId") == req.lng("userId", 0));
        }
    }

    private static JSONObject delKick(Req req) {
        removeRoomUser(req, "kicks");
        return Reply.ok();
    }

    /** The admins the anchor userId named, as the app's ApiUsersLiveManager. */
    private static JSONObject managerList(Req req) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject record : req.store.table("liveManagers")) {
            if (record.getLongValue("anchorId") == req.lng("userId", 0)) {
                JSONObject user = req.store.user(record.getLongValue("uid"));
                JSONObject item = new JSONObject();
                item.put("uid", record.getLongValue("uid"));
                item.put("username", user == null ? "" : user.getString("username"));
                item.put("avatar", user == null ? "" : user.getString("avatar"));
                item.put("sex", user == null ? 0 : user.getIntValue("sex"));
                item.put("signature", user == null ? "" : user.getString("signature"));
                out.add(item);
            }
        }
        return Reply.list(out);
    }

    private static JSONObject addManager(Req req) {
        long target = req.lng("targetUserId", 0);
        synchronized (req.store) {
            for (JSONObject record : req.store.table("liveManagers")) {
                if (record.getLongValue("anchorId") == req.uid && record.getLongValue("uid") == target) {
                    return Reply.ok();
                }
            }
            JSONObject record = new JSONObject();
            record.put("anchorId", req.uid);
            record.put("uid", target);
            req.store.table("liveManagers").add(record);
        }
        return Reply.ok();
    }

    private static JSONObject cancelManager(Req req) {
        long target = req.lng("targetUserId", 0);
        synchronized (req.store) {
            req.store.table("liveManagers").removeIf(record -> record.getLongValue("anchorId") == req.uid
                    && record.getLongValue("uid") == target);
        }
        return Reply.ok();
    }

    private static List<JSONObject> signIns(Req req) {
        List<JSONObject> mine = new ArrayList<>();
        for (JSONObject record : req.store.table("signIns")) {
            if (record.getLongValue("userId") == req.uid) {
                mine.add(record);
            }
        }
        return mine;
    }

    private static boolean signedToday(List<JSONObject> mine) {
        String today = LocalDate.now().toString();
        for (JSONObject record : mine) {
            if (today.equals(record.getString("date"))) {
                return true;
            }
        }
        return false;
    }

    /**
     * How many days of the calendar (table "signDays": day, coin) the user has signed: the day of the
     * last sign-in, 0 again once the whole calendar was signed before today.
     */
    private static int signedDays(Req req, List<JSONObject> mine) {
        int days = mine.isEmpty() ? 0 : mine.get(mine.size() - 1).getIntValue("day");
        return days >= req.store.table("signDays").size() && !signedToday(mine) ? 0 : days;
    }

    /** The calendar: each day with its reward, isSign 1 for the days the user has signed. */
    private static JSONObject signInfo(Req req) {
        List<JSONObject> mine = signIns(req);
        int signed = signedDays(req, mine);
        List<JSONObject> days = new ArrayList<>();
        for (JSONObject day : req.store.table("signDays")) {
            JSONObject entry = new JSONObject(true);
            entry.putAll(day);
            entry.put("isSign", day.getIntValue("day") <= signed ? 1 : 0);
            days.add(entry);
        }
        JSONObject info = new JSONObject();
        info.put("isSign", signedToday(mine) ? 1 : 0);
        info.put("signList", days);
        return Reply.ok(info);
    }

    /** Signs the next day of the calendar and credits its reward to the user's "coin". */
    private static JSONObject signIn(Req req) {
        int coin = 0;
        synchronized (req.store) {
            List<JSONObject> mine = signIns(req);
            if (signedToday(mine)) {
                return Reply.fail(2, "今日已签到");
            }
            int day = signedDays(req, mine) + 1;
            for (JSONObject entry : req.store.table("signDays")) {
                coin = entry.getIntValue("day") == day ? entry.getIntValue("coin") : coin;
            }
            JSONObject record = new JSONObject();
            record.put("userId", req.uid);
            record.put("date", LocalDate.now().toString());
            record.put("day", day);
            record.put("coin", coin);
            req.store.table("signIns").add(record);
            req.user().put("coin", req.user().getDoubleValue("coin") + coin);
        }
        JSONObject ok = Reply.ok();
        ok.put("msg", "签到成功 +" + coin);
        return ok;
    }

    /**
     * Givers to anchorId (or everyone when 0), in the show showId when one is given, most first.
     * findType 1 is the ranking of all givers, where a non-zero anchorId asks for that user's own row.
     */
    private static JSONObject contributionList(Req req) {
        long anchorId = req.lng("anchorId", 0);
        boolean ownRow = req.integer("findType", 0) == 1 && anchorId != 0;
        String showId = req.str("showId", "");
        Map<Long, Double> sums = new LinkedHashMap<>();
        for (JSONObject gift : req.store.table("giftRecords")) {
            if (!ownRow && anchorId != 0 && gift.getLongValue("toUid") != anchorId) {
                continue;
            }
            if (!showId.isEmpty() && !showId.equals(gift.getString("showId"))) {
                continue;
            }
            if (!inPeriod(gift, req.integer("type", 0))) {
                continue;
            }
            sums.merge(gift.getLongValue("fromUid"), gift.getDoubleValue("coin"), Double::sum);
        }
        List<JSONObject> all = ranks(req, sums);
        if (ownRow) {
            all.removeIf(rank -> rank.getLongValue("userId") != anchorId);
        }
        return Reply.list(all);
    }

    private static JSONObject fansTeamRank(Req req) {
        long anchorId = req.lng("uid", 0);
        Map<Long, Double> sums = new LinkedHashMap<>();
        for (JSONObject fan : req.store.table("fansTeam")) {
            if (fan.getLongValue("anchorId") == anchorId) {
                sums.merge(fan.getLongValue("userId"), fan.getDoubleValue("intimacy"), Double::sum);
            }
        }
        List<JSONObject> all = ranks(req, sums);
        return Reply.list(Reply.slice(all, req.integer("pageIndex", 0) + 1, req.integer("pageSize", 30)));
    }

    /**
     * Whether the gift was sent (addTime) in the ranking period: type 1 today, 2 this week (from
     * Monday), 3 this month; any other type is the total.
     */
    static boolean inPeriod(JSONObject gift, int type) {
        LocalDate today = LocalDate.now();
        LocalDate from;
        if (type == 1) {
            from = today;
        } else if (type == 2) {
            from = today.with(DayOfWeek.MONDAY);
        } else if (type == 3) {
            from = today.withDayOfMonth(1);
        } else {
            return true;
        }
        LocalDate sent = Instant.ofEpochMilli(gift.getLongValue("addTime")).atZone(ZoneId.systemDefault()).toLocalDate();
        return !sent.isBefore(from) && !sent.isAfter(today);
    }

    /** RanksDto records, largest amount first, numbered from 1. */
    static List<JSONObject> ranks(Req req, Map<Long, Double> sums) {
        List<Map.Entry<Long, Double>> entries = new ArrayList<>(sums.entrySet());
        entries.sort((a, b) -> Double.compare(b.getValue(), a.getValue()));
        List<JSONObject> out = new ArrayList<>();
        for (Map.Entry<Long, Double> entry : entries) {
            JSONObject user = req.store.user(entry.getKey());
            JSONObject rank = new JSONObject();
            rank.put("userId", entry.getKey());
            rank.put("username", user == null ? "" : user.getString("username"));
            rank.put("avatar", user == null ? "" : user.getString("avatar"));
            rank.put("sex", user == null ? 0 : user.getIntValue("sex"));
            rank.put("age", user == null ? 0 : Store.age(user.getString("birthday")));
            rank.put("role", user == null ? 0 : user.getIntValue("role"));
            rank.put("delta", entry.getValue());
            rank.put("sort", out.size() + 1);
            out.add(rank);
        }
        return out;
    }
}
