package com.evvovia.message;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evvovia.base.http.HttpManager;
import com.evvovia.base.prefs.CacheManager;

import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * For the messages part's tests: a fresh server stand-in, the app pointed at it and signed in as
 * the seed's user 10001 (Lin), and a wait for the server's answers.
 */
public final class MessageTestServer {
    private MessageTestServer() {
    }

    public static void startSignedIn() {
        StubServer.stop();
        StubServer.start();
        ARouter.init(RuntimeEnvironment.getApplication());
        HttpManager.getInstance().init(RuntimeEnvironment.getApplication());
        HttpManager.getInstance().setBaseUrl("https://app.chatapp.example");
        CacheManager.getInstance().clear();
        CacheManager.getInstance().put("uid", 10001L);
        CacheManager.getInstance().put("token", StubServer.store().newSession(10001));
    }

    /** Runs the main looper until the condition holds (the server answers on another thread). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
