/*
 * Part of the stand-in for the app's server (stubserver, see StubServer): the calls of the me tab
 * and its money and invitation screens. Time records are in table "timeAxis" ({userId, type,
 * source, fkId, createTime}), cash accounts in "cashAccounts", guard tiers in "guardTiers" ({id,
 * androidPrice, coin, day, payList}), guards bought in "guards" ({userId, anchorId, type, addTime,
 * endTime, ...}; each answered with both users' names and avatars and its days counted from its
 * dates),
 * recharge rules in "rechargeRules", the lists of the guard pages from "guards" (type 1 current,
 * 2 past) and from the gifts in "giftRecords", invitations in "invitations" ({userId, createTime,
 * totalAmount, totalTicket}). Guards bought with coins are paid from the user's "coin"; a user
 * without enough coins is refused. Pay orders (startPay) are only handed out: the pay stand-ins
 * never complete them. The me tab's header counts follows and fans from "follows" ({uid, touid}) and
 * visitors from "browses" ({uid, touid, addTime, seen}). The phone, message, privacy and privilege
 * settings are kept
 * on the user record, young mode too ("isYouthModel" and its password "youthPassword", turning it
 * off refused with another password), as are the silver coins ("silverCoin") the ads reward, exchanged for coins by
 * the rules in table "silverRules" ({id, silverNum, coinNum}). The invitation commission a user
 * holds is what its invitations earned less its withdrawals ("withdrawals": {id, userId, accountId,
 * accountName, accountType, delta, type, status, createTime}) and its exchanges for coins by a
 * recharge rule ("moneyExchanges": {userId, ruleId, money, coin, createTime}); either is refused
 * when it is more than the user holds. The invitation rank orders users by what their invitations
 * earned. The share pictures of the invitation page are table "inviteImages" ({url, isTip}). The
 * privileges of a user grade are table "gradePrivileges" ({grade, name, desr}); a user holds those
 * up to its "userGrade". The recharge page's noble price applies while the user's noble is in force
 * ("nobleGrade" above 0, with its "nobleName" and "nobleGradeImg"). The extract page's settings are
 * config "coinExchange" and "withdrawalAmountManner", its fixed amounts table "withdrawRules"
 * ({withdrawNum}). The guard info of one anchor is the
 * caller's record in "guards" (type 1 current, else past).
 */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

final class MeRoutes {
    private MeRoutes() {
    }

    static void register() {
        StubServer.route("/api/user/getMyTrendsTime", req -> Reply.list(page(req, mine(req, "timeAxis", "userId"))));
        StubServer.route("/api/finance/withdrawAccount", req -> Reply.list(mine(req, "cashAccounts", "userId")));
        StubServer.route("/api/finance/withdrawAccountAdd", MeRoutes::addCashAccount);
        StubServer.route("/api/guard/openGuard", req -> Reply.list(req.store.table("guardTiers")));
        StubServer.route("/api/guard/guardListBuy", MeRoutes::buyGuard);
        StubServer.route("/api/guard/getMyGuardList", MeRoutes::guardList);
        StubServer.route("/api/pay/startPay", MeRoutes::startPay);
        StubServer.route("/api/rechargeRules/rulesList", MeRoutes::rechargeRules);
        StubServer.route("/api/support/getInviteCodeInfo", MeRoutes::inviteCodeInfo);
        StubServer.route("/api/userInvitation/userInvitationList", req -> Reply.list(page(req, mine(req, "invitations", "userId"))));
        StubServer.route("/api/user/userCancelAccount", MeRoutes::cancelAccount);
        StubServer.route("/api/user/getMyHeadInfo", MeRoutes::headInfo);
        StubServer.route("/api/user/getMyAccount", req -> Reply.ok(field("coin", req.user().getDoubleValue("coin"))));
        StubServer.route("/api/user/getMyIncome", req -> Reply.ok(field("votes", req.user().getDoubleValue("votes"))));
        StubServer.route("/api/user/isVisit", req -> Reply.ok(field("no_use", String.valueOf(unseenVisits(req)))));
        StubServer.route("/api/user/delVisit", MeRoutes::markVisitsSeen);
        StubServer.route("/api/user/getUserSettingInfo", req -> settings(req, "giftGlobalBroadcast", "personality", "whetherEnablePositioningShow"));
        StubServer.route("/api/user/getPhoneSettingInfo", req -> settings(req, "isVoice", "isVideo", "mateInfoSwitch"));
        StubServer.route("/api/userManager/getMsgNotifySwitch", req -> settings(req, "toneSwitch"));
        StubServer.route("/api/noble/getPrivilegeShowInfo", req -> settings(req, "broadCast", "chargeShow", "devoteShow", "joinRoomShow", "stealthPrivileges", "totalStation"));
        StubServer.route("/api/user/setIsVideo", req -> setting(req, "isVideo", "isVideo"));
        StubServer.route("/api/user/setIsVoice", req -> setting(req, "isVoice", "isVoice"));
        StubServer.route("/api/user/setMateInfoSwitch", req -> setting(req, "flag", "mateInfoSwitch"));
        StubServer.route("/api/user/upPositioningShow", req -> setting(req, "type", "whetherEnablePositioningShow"));
        StubServer.route("/api/user/upPersonality", req -> setting(req, "personality", "personality"));
        StubServer.route("/api/user/upGiftGlobalBroadcast", req -> setting(req, "giftGlobalBroadcast", "giftGlobalBroadcast"));
        StubServer.route("/api/userManager/upMsgNotifySwitch", req -> setting(req, "toneSwitch", "toneSwitch"));
        StubServer.route("/api/noble/upPrivilegeShowInfo", req -> {
            for (String name : new String[]{"broadCast", "chargeShow", "devoteShow", "joinRoomShow"}) {
                req.user().put(name, req.integer(name, req.user().getIntValue(name)));
            }
            return Reply.ok();
        });
        StubServer.route("/api/user/getMySilver", req -> Reply.ok(field("silverCoin", req.user().getDoubleValue("silverCoin"))));
        StubServer.route("/api/silverRules/getSilverRulesList", req -> Reply.list(req.store.table("silverRules")));
        StubServer.route("/api/finance/silverExchangeCoin", MeRoutes::silverExchange);
        StubServer.route("/api/h5OnlineMall/getNobleCenter", MeRoutes::nobleCenter);
        StubServer.route("/api/guard/myGuardHistoryList", req -> guardHistory(req, "userId", "anchorId"));
        StubServer.route("/api/guard/guardMeHistoryList", req -> guardHistory(req, "anchorId", "userId"));
        StubServer.route("/api/finance/myGuardContributionList", req -> contributions(req, "fromUid", "toUid"));
        StubServer.route("/api/finance/guardMeContributionList", req -> contributions(req, "toUid", "fromUid"));
        StubServer.route("/api/finance/incomeRanking", MeRoutes::incomeRanking);
        StubServer.route("/api/finance/withdrawAccountApply", MeRoutes::withdrawApply);
        StubServer.route("/api/finance/moneyExchangeCoin", MeRoutes::moneyExchange);
        StubServer.route("/api/guard/getMyGuardInfo", MeRoutes::guardInfo);
        StubServer.route("/api/user/getMyMember", MeRoutes::myMember);
        StubServer.route("/api/user/setYouthModel", MeRoutes::setYouthModel);
        StubServer.route("/api/user/isNotDisturb", req -> {
            req.user().put("isNotDisturb", req.integer("type", 0));
            return Reply.ok();
        });
    }

    /**
     * Noble grade "grade" (table "nobles": {grade, androidCoin, id, privileges}); endDay is the
     * days left of the caller's noble ("nobleGrade", "nobleExpireDay" on the user record) when it
     * is of that grade.
     */
    private static JSONObject nobleCenter(Req req) {
        int grade = req.integer("grade", 1);
        for (JSONObject noble : req.store.table("nobles")) {
            if (noble.getIntValue("grade") == grade) {
                JSONObject center = new JSONObject();
                JSONObject vip = new JSONObject();
                vip.put("id", noble.getLongValue("id"));
                vip.put("androidCoin", noble.getDoubleValue("androidCoin"));
                center.put("appVipDTO", vip);
                center.put("noblePricelegeList", noble.getJSONArray("privileges"));
                boolean mine = req.user().getIntValue("nobleGrade") == grade;
                center.put("grade", mine ? grade : 0);
                center.put("endDay", mine ? req.user().getIntValue("nobleExpireDay") : 0);
                return Reply.ok(center);
            }
        }
        return Reply.fail("贵族等级不存在");
    }

    /** Exchanges silver coins (the ads reward) for coins by rule "ruleId"; not enough silver is refused. */
    private static JSONObject silverExchange(Req req) {
        JSONObject rule = null;
        for (JSONObject r : req.store.table("silverRules")) {
            if (r.getLongValue("id") == req.lng("ruleId", 0)) {
                rule = r;
            }
        }
        JSONObject user = req.user();
        if (rule == null) {
            return Reply.fail("兑换规则不存在");
        }
        if (user.getDoubleValue("silverCoin") < rule.getIntValue("silverNum")) {
            return Reply.fail("银币不足");
        }
        user.put("silverCoin", user.getDoubleValue("silverCoin") - rule.getIntValue("silverNum"));
        user.put("coin", user.getDoubleValue("coin") + rule.getIntValue("coinNum"));
        JSONObject ok = Reply.ok();
        ok.put("msg", "兑换成功");
        return ok;
    }

    /** The caller's settings of these names, kept on the user record (0 until set). */
    private static JSONObject settings(Req req, String... names) {
        JSONObject out = new JSONObject();
        for (String name : names) {
            out.put(name, req.user().getIntValue(name));
        }
        return Reply.ok(out);
    }

    /** Keeps the sent int param on the caller's record under the setting's name. */
    private static JSONObject setting(Req req, String param, String name) {
        if (!req.has(param)) {
            return Reply.fail("参数错误");
        }
        req.user().put(name, req.integer(param, 0));
        return Reply.ok();
    }

    /**
     * Young mode: "isYouthModel" 1 turns it on and keeps the sent password on the user
     * ("youthPassword"); 0 turns it off when the sent password is the kept one, else is refused.
     */
    private static JSONObject setYouthModel(Req req) {
        JSONObject user = req.user();
        if (!req.has("isYouthModel") || !req.has("password")) {
            return Reply.fail("参数错误");
        }
        int isYouthModel = req.integer("isYouthModel", 0);
        if (isYouthModel == 1) {
            user.put("youthPassword", req.str("password"));
        } else if (!req.str("password").equals(user.getString("youthPassword"))) {
            return Reply.fail("密码错误");
        }
        user.put("isYouthModel", isYouthModel);
        return Reply.ok();
    }

    private static JSONObject field(String name, Object value) {
        JSONObject o = new JSONObject();
        o.put(name, value);
        return o;
    }

    private static int count(Req req, String table, String field, long value) {
        int n = 0;
        for (JSONObject record : req.store.table(table)) {
            if (record.getLongValue(field) == value) {
                n++;
            }
        }
        return n;
    }

    /** The me tab's header: the caller's profile and counts (follows and fans from "follows"). */
    private static JSONObject headInfo(Req req) {
        JSONObject head = new JSONObject();
        head.put("userInfo", req.store.publicUser(req.user()));
        head.put("followNum", count(req, "follows", "uid", req.uid));
        head.put("fansNum", count(req, "follows", "touid", req.uid));
        head.put("likeNum", count(req, "trendLikes", "userId", req.uid));
        head.put("readMeUsersNumber", count(req, "browses", "touid", req.uid));
        head.put("anchorAuditStatus", req.user().getIntValue("anchorAuditStatus"));
        head.put("svipExpireDay", req.user().getIntValue("svipExpireDay"));
        head.put("nobleExpireDay", req.user().getIntValue("nobleExpireDay"));
        return Reply.ok(head);
    }

    /** Visits to the caller ({uid, touid, addTime, seen}) not yet seen. */
    private static int unseenVisits(Req req) {
        int n = 0;
        for (JSONObject visit : req.store.table("browses")) {
            if (visit.getLongValue("touid") == req.uid && visit.getIntValue("seen") == 0) {
                n++;
            }
        }
        return n;
    }

    private static JSONObject markVisitsSeen(Req req) {
        for (JSONObject visit : req.store.table("browses")) {
            if (visit.getLongValue("touid") == req.uid) {
                visit.put("seen", 1);
            }
        }
        return Reply.ok();
    }

    /** Page pageIndex (from 0) of pageSize items. */
    private static <T> List<T> page(Req req, List<T> items) {
        return Reply.slice(items, req.integer("pageIndex", 0) + 1, req.integer("pageSize", 30));
    }

    private static List<JSONObject> mine(Req req, String table, String owner) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject record : req.store.table(table)) {
            if (record.getLongValue(owner) == req.uid) {
                out.add(record);
            }
        }
        return out;
    }

    private static JSONObject addCashAccount(Req req) {
        if (!req.has("account") || !req.has("name")) {
            return Reply.fail("请填写姓名和账号");
        }
        JSONObject account = new JSONObject();
        account.put("id", req.store.nextId("cashAccounts"));
        account.put("userId", req.uid);
        account.put("account", req.str("account"));
        account.put("accountBank", req.str("accountBank"));
        account.put("branch", req.str("branch"));
        account.put("name", req.str("name"));
        account.put("type", req.integer("type", 1));
        req.store.table("cashAccounts").add(account);
        return Reply.ok();
    }

    /** The record of the list with this id, or null. */
    private static JSONObject byId(List<JSONObject> records, long id) {
        for (JSONObject record : records) {
            if (record.getLongValue("id") == id) {
                return record;
            }
        }
        return null;
    }

    /** Buys guard tier "id" for user "userId" with the caller's coins. */
    private static JSONObject buyGuard(Req req) {
        JSONObject tier = byId(req.store.table("guardTiers"), req.lng("id", 0));
        JSONObject buyer = req.user();
        if (tier == null) {
            return Reply.fail("守护套餐不存在");
        }
        double price = tier.getDoubleValue("coin");
        if (buyer.getDoubleValue("coin") < price) {
            return Reply.fail("余额不足");
        }
        buyer.put("coin", buyer.getDoubleValue("coin") - price);
        JSONObject guard = new JSONObject();
        long now = System.currentTimeMillis();
        guard.put("userId", req.uid);
        guard.put("anchorId", req.lng("userId", 0));
        guard.put("addTime", now);
        guard.put("endTime", now + tier.getIntValue("day") * DAY);
        guard.put("type", 1);
        req.store.table("guards").add(guard);
        return Reply.ok();
    }

    /** type 1: the guards of user "userId"; type 0: the anchors user "userId" guards. */
    private static JSONObject guardList(Req req) {
        long userId = req.lng("userId", req.uid);
        String owner = req.integer("type", 0) == 1 ? "anchorId" : "userId";
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject guard : req.store.table("guards")) {
            if (guard.getLongValue(owner) == userId) {
                out.add(guardRow(req, guard));
            }
        }
        return Reply.list(page(req, out));
    }

    private static final long DAY = 24L * 60 * 60 * 1000;

    /**
     * A guard as the app shows it: the guard's and the anchor's names and avatars, guardDay the
     * days begun from addTime to now (to endTime once it is past), leftDay the days begun from now
     * to endTime (0 once past).
     */
    private static JSONObject guardRow(Req req, JSONObject guard) {
        JSONObject row = new JSONObject();
        row.putAll(guard);
        JSONObject user = req.store.user(guard.getLongValue("userId"));
        JSONObject anchor = req.store.user(guard.getLongValue("anchorId"));
        row.put("username", user == null ? "" : user.getString("username"));
        row.put("userHeadImg", user == null ? "" : user.getString("avatar"));
        row.put("anchorName", anchor == null ? "" : anchor.getString("username"));
        row.put("anchorIdImg", anchor == null ? "" : anchor.getString("avatar"));
        long now = System.currentTimeMillis();
        long start = guard.getDate("addTime") == null ? now : guard.getDate("addTime").getTime();
        long end = guard.getDate("endTime") == null ? now : guard.getDate("endTime").getTime();
        row.put("guardDay", Math.max(1, (Math.min(now, end) - start + DAY - 1) / DAY));
        row.put("leftDay", Math.max(0, (end - now + DAY - 1) / DAY));
        row.put("isOverdue", guard.getIntValue("type") == 1 ? 0 : 1);
        return row;
    }

    /**
     * The caller's guards (as guard: side "userId", or as the one guarded: side "anchorId") of the
     * list "type" (1 current, 2 past), each shown as the other party.
     */
    private static JSONObject guardHistory(Req req, String side, String other) {
        int type = req.integer("type", 1);
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject guard : req.store.table("guards")) {
            if (guard.getLongValue(side) != req.uid || guard.getIntValue("type") != type) {
                continue;
            }
            JSONObject user = req.store.user(guard.getLongValue(other));
            JSONObject rank = new JSONObject();
            rank.put("userId", guard.getLongValue(other));
            rank.put("username", user == null ? "" : user.getString("username"));
            rank.put("avatar", user == null ? "" : user.getString("avatar"));
            rank.put("delta", guard.getDoubleValue("delta"));
            rank.put("sort", out.size() + 1);
            out.add(rank);
        }
        return Reply.list(page(req, out));
    }

    /** The coins of the gifts ("giftRecords") between the caller (side) and each other user. */
    private static JSONObject contributions(Req req, String side, String other) {
        java.util.Map<Long, Double> sums = new java.util.LinkedHashMap<>();
        for (JSONObject gift : req.store.table("giftRecords")) {
            if (gift.getLongValue(side) == req.uid) {
                sums.merge(gift.getLongValue(other), gift.getDoubleValue("coin"), Double::sum);
            }
        }
        return Reply.list(page(req, CommonRoutes.ranks(req, sums)));
    }

    /** Hands out a pay order; nothing here ever marks it paid. */
    private static JSONObject startPay(Req req) {
        JSONObject order = new JSONObject();
        String orderNo = req.store.randomHex(8);
        order.put("aliPayInfo", "out_trade_no=" + orderNo + "&total_amount=" + req.integer("money", 0));
        JSONObject wx = new JSONObject();
        wx.put("appid", "");
        wx.put("prepayid", orderNo);
        order.put("WXPayInfo", wx.toJSONString());
        return Reply.ok(order);
    }

    private static JSONObject rechargeRules(Req req) {
        JSONObject center = new JSONObject();
        center.put("rechargeRulesVOList", new JSONArray(new ArrayList<Object>(req.store.table("rechargeRules"))));
        center.put("coinExchange", req.store.config().getIntValue("coinExchange"));
        center.put("withdrawalAmountManner", req.store.config().getIntValue("withdrawalAmountManner"));
        center.put("fixedWithdrawRuleVOList", new JSONArray(new ArrayList<Object>(req.store.table("withdrawRules"))));
        JSONObject user = req.user();
        // isVip 0 is what the app reads as a noble: it then charges each rule's nobleDiscountMoney
        // and shows the noble's name and icon.
        center.put("isVip", user.getIntValue("nobleGrade") > 0 ? 0 : 1);
        center.put("isFirstRecharge", user.getIntValue("isFirstRecharge"));
        center.put("nobleName", user.getString("nobleName"));
        center.put("nobleIcon", user.getString("nobleGradeImg"));
        return Reply.ok(center);
    }

    private static JSONObject inviteCodeInfo(Req req) {
        JSONObject user = req.user();
        JSONObject info = new JSONObject();
        info.put("code", String.valueOf(user.getLongValue("userId")));
        info.put("amount", commission(req, req.uid));
        info.put("inviteUrl", System.getProperty(StubServer.SERVER_PROPERTY) + "/invite?code=" + user.getLongValue("userId"));
        info.put("shareBackgroundImgList", new JSONArray(new ArrayList<Object>(req.store.table("inviteImages"))));
        return Reply.ok(info);
    }

    /** Cancels the caller's account once the SMS code sent to its phone is given. */
    private static JSONObject cancelAccount(Req req) {
        JSONObject user = req.user();
        if (!req.store.useSmsCode(user.getString("phone"), req.str("code"))) {
            return Reply.fail("验证码错误");
        }
        user.put("cancelled", 1);
        req.store.endSession(req.str("_token_"));
        return Reply.ok();
    }

    private static double sum(Req req, String table, String owner, long uid, String field) {
        double total = 0;
        for (JSONObject record : req.store.table(table)) {
            if (record.getLongValue(owner) == uid) {
                total += record.getDoubleValue(field);
            }
        }
        return total;
    }

    /** The invitation commission the user holds: earned less withdrawn and exchanged. */
    private static double commission(Req req, long uid) {
        return sum(req, "invitations", "userId", uid, "totalAmount")
                - sum(req, "withdrawals", "userId", uid, "delta")
                - sum(req, "moneyExchanges", "userId", uid, "money");
    }

    /**
     * Users by what their invitations earned, most first (at most 99 ranked); with toUserId, that
     * user's own row (isRanking 0 when not among them).
     */
    private static JSONObject incomeRanking(Req req) {
        java.util.Map<Long, JSONObject> byUser = new java.util.LinkedHashMap<>();
        for (JSONObject invitation : req.store.table("invitations")) {
            JSONObject row = byUser.computeIfAbsent(invitation.getLongValue("userId"), id -> rankRow(req, id));
            row.put("numberOfInvitations", row.getIntValue("numberOfInvitations") + 1);
            row.put("totalAmount", row.getDoubleValue("totalAmount") + invitation.getDoubleValue("totalAmount"));
            row.put("totalTicket", row.getDoubleValue("totalTicket") + invitation.getDoubleValue("totalTicket"));
        }
        List<JSONObject> ranks = new ArrayList<>(byUser.values());
        ranks.sort((a, b) -> Double.compare(b.getDoubleValue("totalAmount"), a.getDoubleValue("totalAmount")));
        ranks = new ArrayList<>(ranks.subList(0, Math.min(99, ranks.size())));
        for (int i = 0; i < ranks.size(); i++) {
            ranks.get(i).put("serialNumber", i + 1);
            ranks.get(i).put("isRanking", 1);
        }
        long toUserId = req.lng("toUserId", 0);
        if (toUserId != 0) {
            JSONObject own = byUser.containsKey(toUserId) ? byUser.get(toUserId) : rankRow(req, toUserId);
            ranks = new ArrayList<>();
            ranks.add(own);
        }
        return Reply.page(ranks, 1, ranks.size());
    }

    private static JSONObject rankRow(Req req, long userId) {
        JSONObject user = req.store.user(userId);
        JSONObject row = new JSONObject();
        row.put("userId", userId);
        row.put("username", user == null ? "" : user.getString("username"));
        row.put("avatar", user == null ? "" : user.getString("avatar"));
        row.put("isRanking", 0);
        row.put("numberOfInvitations", 0);
        row.put("totalAmount", 0.0);
        row.put("totalTicket", 0.0);
        return row;
    }

    /** A withdrawal of "delta" from the caller's commission to one of its cash accounts. */
    private static JSONObject withdrawApply(Req req) {
        JSONObject account = byId(mine(req, "cashAccounts", "userId"), req.lng("accountId", 0));
        double delta = Double.parseDouble(req.str("delta", "0"));
        if (account == null) {
            return Reply.fail("提现账户不存在");
        }
        if (delta <= 0 || delta > commission(req, req.uid)) {
            return Reply.fail("佣金不足");
        }
        JSONObject withdrawal = new JSONObject();
        withdrawal.put("id", req.store.nextId("withdrawals"));
        withdrawal.put("userId", req.uid);
        withdrawal.put("accountId", account.getLongValue("id"));
        withdrawal.put("accountName", req.str("accountName"));
        withdrawal.put("accountType", req.integer("accountType", account.getIntValue("type")));
        withdrawal.put("delta", delta);
        withdrawal.put("type", req.integer("type", 2));
        withdrawal.put("status", 0);
        withdrawal.put("createTime", System.currentTimeMillis());
        req.store.table("withdrawals").add(withdrawal);
        JSONObject ok = Reply.ok();
        ok.put("msg", "提现申请已提交");
        return ok;
    }

    /** Buys recharge rule "ruleId"'s coins with the caller's commission (its discountMoney). */
    private static JSONObject moneyExchange(Req req) {
        JSONObject rule = byId(req.store.table("rechargeRules"), req.lng("ruleId", 0));
        if (rule == null) {
            return Reply.fail("兑换规则不存在");
        }
        double money = rule.getDoubleValue("discountMoney");
        if (money > commission(req, req.uid)) {
            return Reply.fail("佣金不足");
        }
        JSONObject exchange = new JSONObject();
        exchange.put("userId", req.uid);
        exchange.put("ruleId", rule.getLongValue("id"));
        exchange.put("money", money);
        exchange.put("coin", rule.getDoubleValue("coin"));
        exchange.put("createTime", System.currentTimeMillis());
        req.store.table("moneyExchanges").add(exchange);
        req.user().put("coin", req.user().getDoubleValue("coin") + rule.getDoubleValue("coin"));
        JSONObject ok = Reply.ok();
        ok.put("msg", "兑换成功");
        return ok;
    }

    /** The caller's guard of user "userId" (a current one first); none is refused. */
    private static JSONObject guardInfo(Req req) {
        JSONObject found = null;
        for (JSONObject guard : req.store.table("guards")) {
            if (guard.getLongValue("userId") == req.uid && guard.getLongValue("anchorId") == req.lng("userId", 0)
                    && (found == null || guard.getIntValue("type") == 1)) {
                found = guard;
            }
        }
        if (found == null) {
            return Reply.fail("暂未守护Ta");
        }
        return Reply.ok(guardRow(req, found));
    }

    /** The privileges of the caller's user grade: those of "gradePrivileges" up to its "userGrade". */
    private static JSONObject myMember(Req req) {
        List<JSONObject> privileges = new ArrayList<>();
        for (JSONObject privilege : req.store.table("gradePrivileges")) {
            if (privilege.getIntValue("grade") <= req.user().getIntValue("userGrade")) {
                privileges.add(privilege);
            }
        }
        JSONObject member = new JSONObject();
        member.put("userGradePrivilegeList", privileges);
        return Reply.ok(member);
    }
}
