package com.evvovia.login;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.evvovia.base.http.HttpManager;
import com.evvovia.base.prefs.CacheManager;

import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * For the login part's tests: the server stand-in running and the app pointed at it (as AppContext
 * does), an empty cache, and a wait for the server's answers.
 */
public final class LoginTestServer {
    private LoginTestServer() {
    }

    public static void start() {
        StubServer.start();
        HttpManager.getInstance().init(RuntimeEnvironment.getApplication());
        HttpManager.getInstance().setBaseUrl("https://app.chatapp.example");
        CacheManager.getInstance().clear();
    }

    /** Runs the main looper until the condition holds (the server answers on another thread). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** A new account in the server's store. */
    public static JSONObject addUser(String phone, String password, String username) {
        JSONObject user = new JSONObject(true);
        user.put("phone", phone);
        user.put("password", password);
        user.put("username", username);
        return StubServer.store().addUser(user);
    }

    /** The app holds a session of the user, as after a login. */
    public static void signIn(JSONObject user) {
        long uid = user.getLongValue("userId");
        String token = StubServer.store().newSession(uid);
        CacheManager.getInstance().put("uid", uid);
        CacheManager.getInstance().put("token", token);
        CacheManager.getInstance().put("userSig", "sig_" + token);
    }
}
