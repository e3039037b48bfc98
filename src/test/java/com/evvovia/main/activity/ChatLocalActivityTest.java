/*
 * Robolectric test of the local chat list, plus two helpers that the other screen tests in this
 * package reuse. logIn caches a uid and a fresh session token from the stub store, and waitFor
 * polls a condition while draining the main looper. setUp restarts StubServer so each test starts
 * from the seeded data. It then initialises HttpManager with a fixed base URL and clears
 * CacheManager, so no login carries over from an earlier test.
 */
package com.evvovia.main.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvovia.base.http.HttpManager;
import com.evvovia.base.prefs.CacheManager;
import com.evvovia.main.R;
import com.evvovia.util.utils.ApplicationUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.function.BooleanSupplier;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationUtil.class)
public class ChatLocalActivityTest {

    @Before
    public void setUp() {
        // a fresh store from the seed for each test
        StubServer.stop();
        StubServer.start();
        HttpManager.getInstance().init(RuntimeEnvironment.getApplication());
        HttpManager.getInstance().setBaseUrl("https://app.chatapp.example");
        CacheManager.getInstance().clear();
    }

    public static void logIn(long uid) {
        CacheManager.getInstance().put("uid", uid);
        CacheManager.getInstance().put("token", StubServer.store().newSession(uid));
    }

    /**
     * Gives up silently after 200 tries of 25 ms, about 5 seconds, so a condition that never holds
     * shows up as a failing assertion afterwards rather than here.
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            // Idling after each sleep runs callbacks that finished requests posted to the main
            // thread; without it the condition would not see their results.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void listsTheUsersOfTheUsersCity() throws Exception {
        logIn(10001);
        // The city is cached before the screen is built, so the single expected row depends on
        // this value.
        CacheManager.getInstance().put("city", "Shanghai");

        Activity activity = Robolectric.buildActivity(ChatLocalActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, list.getAdapter().getItemCount());
        TextView name = list.getChildAt(0).findViewById(R.id.ChatLocal_Name);
        assertEquals("Mei", name.getText().toString());
    }
}
