/*
 * Robolectric test that logged-in user 10001 sees the anchors on the grab screen. Starting from a
 * fresh stub store, the list must fill with three rows, and the first row must show the expected
 * seeded name. It borrows logIn and waitFor from ChatLocalActivityTest.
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

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationUtil.class)
public class FirstLoveRobManActivityTest {

    @Before
    public void setUp() {
        // a fresh store from the seed for each test
        StubServer.stop();
        StubServer.start();
        HttpManager.getInstance().init(RuntimeEnvironment.getApplication());
        HttpManager.getInstance().setBaseUrl("https://app.chatapp.example");
        CacheManager.getInstance().clear();
    }

    @Test
    public void aManSeesTheAnchorsToGrab() throws Exception {
        // The login is cached before the activity is built, so it is already in place when setup
        // runs the screen through create and resume.
        ChatLocalActivityTest.logIn(10001);

        Activity activity = Robolectric.buildActivity(FirstLoveRobManActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        ChatLocalActivityTest.waitFor(() -> list.getAdapter().getItemCount() > 0);
        // A final idle after the count turns non-zero lets the RecyclerView lay out its rows, so
        // getChildAt(0) returns the bound first row.
        shadowOf(Looper.getMainLooper()).idle();

        // Yue, Xin and Hao are the anchors.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Yue", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
    }
}
