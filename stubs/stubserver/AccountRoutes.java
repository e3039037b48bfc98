/*
 * Part of the stand-in for the app's server (stubserver, see StubServer): the account calls the
 * start and login screens make: SMS codes, login by password and by code (a phone the store does not
 * know is registered by its first code login, and given the new user's pack), third-party login, password reset and change, phone
 * binding, the profile a new account fills in, the logged-in user's info, a user's info, the version check, invitation binding, push
 * registration, login status and logout. An account cancelled (MeRoutes, "cancelled" 1 on the user)
 * logs in by phone no more.
 */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

final class AccountRoutes {
    static final int SMS_FORGET_PASSWORD = 2;
    static final int SMS_BIND_PHONE = 5;
    static final int SMS_CANCEL_ACCOUNT = 4;
    private static final String CANCELLED = "该账号已注销";

    private static final String[] PROFILE_TEXT = {"birthday", "constellation", "liveThumb", "sanwei", "signature",
            "username", "vocation", "wechat", "emotionalState", "education", "annualIncome", "school", "hometown",
            "livingConditions", "buyHomeFlag", "buyCarFlag"};
    private static final String[] PROFILE_NUMBERS = {"sex", "height", "weight"};

    private AccountRoutes() {
    }

    static void register() {
        StubServer.openRoute("/api/login/getSMSCode", AccountRoutes::sendSmsCode);
        StubServer.openRoute("/api/login/login", AccountRoutes::passwordLogin);
        StubServer.openRoute("/api/login/phoneCodeLogin", AccountRoutes::codeLogin);
        StubServer.openRoute("/api/login/ChartLogin", AccountRoutes::thirdPartyLogin);
        StubServer.openRoute("/api/login/resetPassword", AccountRoutes::resetPassword);
        StubServer.openRoute("/api/login/getAppUpdateInfoNew", AccountRoutes::appUpdate);
        StubServer.route("/api/login/bindMobile", AccountRoutes::bindMobile);
        StubServer.route("/api/user/info", AccountRoutes::info);
        StubServer.route("/api/user/getUserInfo", AccountRoutes::userInfo);
        StubServer.route("/api/user/version_control", AccountRoutes::versionControl);
        StubServer.route("/api/user/updatePwd", AccountRoutes::updatePassword);
        StubServer.route("/api/user/userUpdate", AccountRoutes::updateProfile);
        StubServer.route("/api/user/userUpdate2", AccountRoutes::updateProfile);
        StubServer.route("/api/user/binding", AccountRoutes::binding);
        StubServer.route("/api/user/bindingByIp", AccountRoutes::bindingByIp);
        StubServer.route("/api/user/upUserPushInfo", AccountRoutes::pushInfo);
        StubServer.route("/api/user/logout", AccountRoutes::logout);
        StubServer.route("/app/v1/user/getLoginStatus", AccountRoutes::loginStatus);
    }

    /**
     * Sends (here: prints and keeps) a six-digit code, once the request's sign checks out; a
     * cancellation's code goes to the phone of the account whose token the request carries.
     */
    private static JSONObject sendSmsCode(Req req) {
        int type = req.integer("type", 0);
        String phone = type == SMS_CANCEL_ACCOUNT ? callerPhone(req) : req.str("phone");
        if (phone.length() < 11) {
            return Reply.fail("请输入正确的手机号");
        }
        String salt = req.store.config().getString("smsSignSalt");
        if (salt != null && !md5(req.str("phone") + salt + req.str("nowTime")).equalsIgnoreCase(req.str("sign"))) {
            return Reply.fail("签名错误");
        }
        JSONObject owner = req.store.userByPhone(phone);
        if (type == SMS_FORGET_PASSWORD && owner == null) {
            return Reply.fail("该手机号未注册");
        }
        if (type == SMS_BIND_PHONE && owner != null) {
            return Reply.fail("该手机号已被绑定");
        }
        String code = req.store.issueSmsCode(phone);
        System.out.println("[stubserver] SMS code for " + phone + ": " + code);
        return withMsg(Reply.ok(), "验证码已发送");
    }

    /** The phone of the account whose token the request carries; "" without one. */
    private static String callerPhone(Req req) {
        Long uid = req.store.uidOf(req.str("_token_"));
        String phone = uid == null ? null : req.store.user(uid).getString("phone");
        return phone == null ? "" : phone;
    }

    private static JSONObject passwordLogin(Req req) {
        JSONObject user = req.store.userByPhone(req.str("phone"));
        String password = user == null ? "" : user.getString("password");
        if (user == null || password == null || password.isEmpty() || !password.equals(req.str("password"))) {
            return Reply.fail("账号或密码错误");
        }
        if (user.getIntValue("cancelled") == 1) {
            return Reply.fail(CANCELLED);
        }
        return Reply.ok(loginResult(req.store, user, req.store.newSession(user.getLongValue("userId")), false));
    }

    /** Logs in with the code last sent to the phone; a phone nobody has yet gets a new account. */
    private static JSONObject codeLogin(Req req) {
        String phone = req.str("phone");
        if (!req.store.useSmsCode(phone, req.str("code"))) {
            return Reply.fail("验证码错误");
        }
        JSONObject user = req.store.userByPhone(phone);
        if (user != null && user.getIntValue("cancelled") == 1) {
            return Reply.fail(CANCELLED);
        }
        boolean created = user == null;
        if (created) {
            user = new JSONObject(true);
            user.put("phone", phone);
            user = req.store.addUser(user);
            givePack(req.store, user);
        }
        return Reply.ok(loginResult(req.store, user, req.store.newSession(user.getLongValue("userId")), created));
    }

    /** Logs in by the platform's open id (type 1 QQ, 2 WeChat); a new one gets a new account. */
    private static JSONObject thirdPartyLogin(Req req) {
        String openId = req.str("openId");
        if (openId.isEmpty()) {
            return Reply.fail("授权失败");
        }
        String key = "openId" + req.integer("type", 0);
        JSONObject user = null;
        for (JSONObject u : req.store.users()) {
            if (openId.equals(u.getString(key))) {
                user = u;
            }
        }
        boolean created = user == null;
        if (created) {
            user = new JSONObject(true);
            user.put(key, openId);
            user.put("username", req.str("nickname"));
            user.put("avatar", req.str("avatar"));
            user.put("sex", req.integer("sex", 0));
            user = req.store.addUser(user);
            givePack(req.store, user);
        }
        return Reply.ok(loginResult(req.store, user, req.store.newSession(user.getLongValue("userId")), created));
    }

    private static JSONObject resetPassword(Req req) {
        String phone = req.str("phone");
        JSONObject user = req.store.userByPhone(phone);
        if (user == null) {
            return Reply.fail("该手机号未注册");
        }
        if (req.str("password").isEmpty()) {
            return Reply.fail("密码不能为空");
        }
        if (!req.store.useSmsCode(phone, req.str("code"))) {
            return Reply.fail("验证码错误");
        }
        user.put("password", req.str("password"));
        return withMsg(Reply.ok(), "密码已重置");
    }

    private static JSONObject bindMobile(Req req) {
        String phone = req.str("phone");
        JSONObject owner = req.store.userByPhone(phone);
        if (owner != null && owner.getLongValue("userId") != req.uid) {
            return Reply.fail("该手机号已被绑定");
        }
        if (!req.store.useSmsCode(phone, req.str("code"))) {
            return Reply.fail("验证码错误");
        }
        req.user().put("phone", phone);
        return withMsg(Reply.ok(), "绑定成功");
    }

    private static JSONObject info(Req req) {
        return Reply.ok(loginResult(req.store, req.user(), req.str("_token_"), false));
    }

    private static JSONObject userInfo(Req req) {
        JSONObject user = req.store.user(req.lng("userId", req.uid));
        if (user == null) {
            return Reply.fail("用户不存在");
        }
        return Reply.ok(req.store.publicUser(user));
    }

    private static JSONObject appUpdate(Req req) {
        return newerVersion(req, req.integer("type", 1), req.integer("versionCode", 0));
    }

    private static JSONObject versionControl(Req req) {
        return newerVersion(req, req.integer("type", 1), req.integer("versionCode", 0));
    }

    /** The newest version of the type above the caller's version code, or "up to date". */
    private static JSONObject newerVersion(Req req, int type, int versionCode) {
        JSONObject newest = null;
        for (JSONObject version : req.store.table("versions")) {
            if (version.getIntValue("type") == type && version.getIntValue("versionCode") > versionCode
                    && (newest == null || version.getIntValue("versionCode") > newest.getIntValue("versionCode"))) {
                newest = version;
            }
        }
        return newest == null ? Reply.fail("已是最新版本") : Reply.ok(newest);
    }

    private static JSONObject updatePassword(Req req) {
        String password = req.str("freshPwd");
        if (password.isEmpty()) {
            return Reply.fail("密码不能为空");
        }
        if (!password.equals(req.str("freshPwd2"))) {
            return Reply.fail("两次输入的密码不一致");
        }
        req.user().put("password", password);
        return withMsg(Reply.ok(single("")), "密码修改成功");
    }

    /**
     * Stores the profile fields sent: text as given, numbers only above 0 (the app sends -1, or 0
     * from an unset field, for "unchanged").
     */
    private static JSONObject updateProfile(Req req) {
        JSONObject user = req.user();
        for (String field : PROFILE_TEXT) {
            if (req.params.containsKey(field)) {
                user.put(field, req.str(field));
            }
        }
        for (String field : PROFILE_NUMBERS) {
            if (req.integer(field, 0) > 0) {
                user.put(field, req.integer(field, 0));
            }
        }
        return withMsg(Reply.ok(), "修改成功");
    }

    /** Binds the caller to the inviter whose user id is the code. */
    private static JSONObject binding(Req req) {
        JSONObject inviter = req.store.user(req.lng("code", 0));
        if (inviter == null || inviter.getLongValue("userId") == req.uid) {
            return Reply.fail("邀请码无效");
        }
        JSONObject user = req.user();
        if (user.getLongValue("pid") != 0) {
            return Reply.fail("已绑定邀请人");
        }
        user.put("pid", inviter.getLongValue("userId"));
        user.put("isPid", 2);
        return withMsg(Reply.ok(), "绑定成功");
    }

    /** The store keeps no invitations by address, so there is nobody to bind to. */
    private static JSONObject bindingByIp(Req req) {
        return Reply.fail("未找到邀请人");
    }

    private static JSONObject pushInfo(Req req) {
        JSONObject user = req.user();
        user.put("pushPlatform", req.integer("pushPlatform", 0));
        user.put("pushRegisterId", req.str("pushRegisterId"));
        user.put("voipToken", req.str("voipToken"));
        return Reply.ok();
    }

    private static JSONObject logout(Req req) {
        req.store.endSession(req.str("_token_"));
        return withMsg(Reply.ok(single("")), "已退出登录");
    }

    /** 1 while the caller has a session (the route already refused an unknown token). */
    private static JSONObject loginStatus(Req req) {
        JSONObject status = new JSONObject(true);
        status.put("value", req.store.hasSession(req.uid) ? 1 : 0);
        return Reply.ok(status);
    }

    /**
     * The ApiUserInfoLogin shape: the user, the session's token and IM signature, first-login flag,
     * the new user's gift packs (table "giftPacks": {name, gifticon, typeVal, action}) and the
     * customer-service accounts (table "customerServices": {userid, username}), the first of them the
     * user's service account ("customer").
     */
    static JSONObject loginResult(Store store, JSONObject user, String token, boolean firstLogin) {
        JSONObject out = new JSONObject(true);
        out.put("userInfo", store.publicUser(user));
        out.put("user_token", token);
        out.put("userSig", "sig_" + token);
        out.put("imAppid", store.config().getIntValue("imAppid"));
        out.put("isFirstLogin", firstLogin ? 1 : 0);
        out.put("isFirstRecharge", user.getIntValue("isFirstRecharge"));
        out.put("isPid", user.getIntValue("isPid"));
        out.put("isVideo", user.getIntValue("isVideo"));
        out.put("vipType", user.getIntValue("isSvip"));
        out.put("mateInfoSwitch", user.getIntValue("mateInfoSwitch"));
        out.put("packList", new JSONArray(new ArrayList<Object>(store.table("giftPacks"))));
        out.put("customerList", new JSONArray(new ArrayList<Object>(store.table("customerServices"))));
        out.put("customer", store.table("customerServices").isEmpty() ? null : store.table("customerServices").get(0));
        return out;
    }

    /**
     * Gives a new account the new user's pack (table "giftPacks"): a "coin" pack's typeVal on its
     * "coin", a "gift" pack's typeVal of the gift giftId in its backpack (table "backpackGifts": id,
     * userId, giftId, number), where the gift list reads it.
     */
    private static void givePack(Store store, JSONObject user) {
        for (JSONObject pack : store.table("giftPacks")) {
            if ("coin".equals(pack.getString("action"))) {
                user.put("coin", user.getDoubleValue("coin") + pack.getIntValue("typeVal"));
            } else if ("gift".equals(pack.getString("action"))) {
                JSONObject held = new JSONObject(true);
                held.put("id", store.nextId("backpackGifts"));
                held.put("userId", user.getLongValue("userId"));
                held.put("giftId", pack.getLongValue("giftId"));
                held.put("number", pack.getIntValue("typeVal"));
                store.table("backpackGifts").add(held);
            }
        }
    }

    private static JSONObject single(String value) {
        JSONObject out = new JSONObject(true);
        out.put("value", value);
        return out;
    }

    private static JSONObject withMsg(JSONObject reply, String msg) {
        reply.put("msg", msg);
        return reply;
    }

    static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
