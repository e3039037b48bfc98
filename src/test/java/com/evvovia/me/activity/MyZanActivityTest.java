/*
 * Checks the liked-trends screen for signed-in user 10002, who is expected to have exactly one
 * liked trend. setUp restarts the stub server and points HttpManager at it. It then seeds
 * CacheManager with a uid and a session token made by the stub store, so the screen's requests are
 * authenticated. The test routes to the screen through ARouter, builds the activity from the
 * intent Robolectric recorded, and polls the first fragment's list until rows appear.
 */
package com.evvovia.me.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evvovia.base.http.HttpManager;
import com.evvovia.base.prefs.CacheManager;
import com.evvovia.util.utils.ApplicationUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubserver.StubServer;

/** My likes, opened by its route as Mei (10002), who liked one trend in the seed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationUtil.class)
public class MyZanActivityTest {

    @Before
    public void setUp() {
        // Stopping before starting means each test begins with a newly started server, even if an
        // earlier test left one running.
        StubServer.stop();
        StubServer.start();
        ARouter.init(RuntimeEnvironment.getApplication());
        HttpManager.getInstance().init(RuntimeEnvironment.getApplication());
        HttpManager.getInstance().setBaseUrl("https://app.chatapp.example");
        CacheManager.getInstance().clear();
        CacheManager.getInstance().put("uid", 10002L);
        // The token comes from a session the stub store opens for 10002, matching the uid put just
        // above. clear runs first so no earlier test's values remain.
        CacheManager.getInstance().put("token", StubServer.store().newSession(10002));
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void myLikesListOnlyTheTrendsTheUserLiked() throws Exception {
        // Under Robolectric, navigation only records the started intent. The activity is built
        // from that intent next, so the route's extras reach it.
        ARouter.getInstance().build("/YLMe/MyZanActivity").navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        MyZanActivity activity = Robolectric.buildActivity(MyZanActivity.class, intent).setup().get();
        RecyclerView[] list = new RecyclerView[1];
        // Polls up to 800 times at 25 ms, about 20 s, while the list is missing or empty. The
        // server answers on another thread, so each pass sleeps and then drains the main looper to
        // deliver the responses.
        for (int i = 0; i < 800 && (list[0] == null || list[0].getChildCount() == 0); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
            // The fragment's view can still be null before the fragment is created, so the list is
            // looked up again on every pass.
            View page = activity.getSupportFragmentManager().getFragments().get(0).getView();
            list[0] = page == null ? null : page.findViewById(com.evvovia.trend.R.id.recyclerView);
        }
        // A further wait after the first row shows lets any extra rows arrive before the count is
        // checked, so a list of two cannot pass as one.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, list[0].getChildCount());
    }
}
