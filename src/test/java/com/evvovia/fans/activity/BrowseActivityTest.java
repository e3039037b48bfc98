/*
 * Checks the who-browsed-me flow against StubServer. User 10004 opens the home page of user 10001
 * twice. User 10001 then sees one unseen visit and opens BrowseActivity through its ARouter path,
 * where the visitor appears as a single row. After delVisit, the unseen count is 0. The logged-in
 * user is switched by rewriting uid and token in the CacheManager singleton, and waitFor gives the
 * asynchronous HTTP callbacks time to land before each assertion.
 */
package com.evvovia.fans.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evvovia.base.http.HttpManager;
import com.evvovia.base.prefs.CacheManager;
import com.evvovia.buspersonalcenter.httpApi.HttpApiUserController;
import com.evvovia.fans.R;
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
public class BrowseActivityTest {

    @Before
    public void setUp() {
        // Stopping before starting gives each test a fresh StubServer even if one is still
        // running, and clearing the cache drops any earlier login.
        StubServer.stop();
        StubServer.start();
        ARouter.init(RuntimeEnvironment.getApplication());
        HttpManager.getInstance().init(RuntimeEnvironment.getApplication());
        HttpManager.getInstance().setBaseUrl("https://app.chatapp.example");
        CacheManager.getInstance().clear();
        CacheManager.getInstance().put("uid", 10001L);
        CacheManager.getInstance().put("token", StubServer.store().newSession(10001));
    }

    /**
     * Polls the condition up to 200 times, sleeping 25 ms and draining the main looper each time,
     * about five seconds in all. It returns quietly on timeout, so the assertions that follow are
     * what report the failure.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static String unseenVisits() throws InterruptedException {
        String[] count = {null};
        // A null payload is stored as an empty string so that the wait still ends; otherwise
        // no_use carries the count as text.
        HttpApiUserController.isVisit((code, msg, none) -> count[0] = none == null ? "" : none.no_use);
        waitFor(() -> count[0] != null);
        return count[0];
    }

    @Test
    public void openingAUsersPageShowsTheVisitInTheirWhoBrowsedMe() throws Exception {
        // 10004 opens 10001's page twice: one visitor, one record
        CacheManager.getInstance().put("uid", 10004L);
        CacheManager.getInstance().put("token", StubServer.store().newSession(10004));
        for (int i = 0; i < 2; i++) {
            boolean[] done = {false};
            HttpApiUserController.getUserInfoHome(10001L, (code, msg, home) -> done[0] = code == 1);
            waitFor(() -> done[0]);
            assertTrue(done[0]);
        }
        CacheManager.getInstance().put("uid", 10001L);
        CacheManager.getInstance().put("token", StubServer.store().newSession(10001));
        assertEquals("1", unseenVisits());

        ARouter.getInstance().build("/YLFans/BrowseActivity").navigation();
        // Under Robolectric the navigation only records the started intent, so the activity is
        // built from that intent and receives the route's extras.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity activity = Robolectric.buildActivity(BrowseActivity.class, next).setup().get();
        RecyclerView list = activity.findViewById(R.id.rvFollow);
        waitFor(() -> list.getChildCount() > 0);

        assertEquals(1, list.getAdapter().getItemCount());
        TextView name = list.getChildAt(0).findViewById(R.id.tvUserName);
        // The single row must show the seeded name of user 10004, the only visitor.
        assertEquals("Xin", name.getText().toString());

        // once the list was opened the visit counts as seen
        boolean[] seen = {false};
        HttpApiUserController.delVisit((code, msg, none) -> seen[0] = code == 1);
        waitFor(() -> seen[0]);
        assertEquals("0", unseenVisits());
    }
}
