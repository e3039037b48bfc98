/*
 * Checks the guard screens against a freshly started stub server, signing in per test with signIn,
 * which stores the uid and a session token from the stub store. Tests add guard rows straight into
 * the store's guards table with guard, navigate by ARouter route and build the started activity
 * with opened. They then poll with waitFor until the screen's list or panel has loaded. The
 * expected texts follow from each guard's start and end times relative to now. The last test
 * changes the app.server property so one page request fails and the retry succeeds.
 */
package com.evvovia.money.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.evvovia.base.http.HttpManager;
import com.evvovia.base.prefs.CacheManager;
import com.evvovia.money.R;
import com.evvovia.money.fragment.ManLastGuardFragment;
import com.evvovia.util.utils.ApplicationUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** The woman's guard center, the guard page of another user and the user's guards, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationUtil.class)
public class GuardPagesTest {

    @Before
    public void setUp() {
        StubServer.stop();
        StubServer.start();
        ARouter.init(RuntimeEnvironment.getApplication());
        HttpManager.getInstance().init(RuntimeEnvironment.getApplication());
        HttpManager.getInstance().setBaseUrl("https://app.chatapp.example");
        // No uid is set here, and each test signs in as the user it needs.
        CacheManager.getInstance().clear();
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    /**
     * Milliseconds, used to place guard start and end times relative to now.
     */
    private static final long HOUR = 60 * 60 * 1000L;
    private static final long DAY = 24 * HOUR;

    /** A current guard begun and ending at these offsets from now. */
    private static com.alibaba.fastjson.JSONObject guard(long userId, long anchorId, long begun, long ends) {
        // Base fields for every guard row these tests add, with type overridden where a test needs
        // it.
        com.alibaba.fastjson.JSONObject guard = JSON.parseObject("{delta: 180, type: 1}");
        guard.put("userId", userId);
        guard.put("anchorId", anchorId);
        // Both times are offsets from the real clock, so the day counts the screens show come from
        // the offsets given and not from fixed dates.
        guard.put("addTime", System.currentTimeMillis() + begun);
        guard.put("endTime", System.currentTimeMillis() + ends);
        return guard;
    }

    private static void signIn(long uid) {
        CacheManager.getInstance().put("uid", uid);
        CacheManager.getInstance().put("token", StubServer.store().newSession(uid));
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Allows up to 800 polls of 25 ms, about 20 s. Each sleep lets the server's thread answer
        // before the main looper is drained.
        for (int i = 0; i < 800 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static <T> T opened(Class<T> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // buildActivity needs a Class of Activity, which T is not bound to, so a raw cast is used.
        // The class-name assert above guarantees the cast matches.
        return (T) Robolectric.buildActivity((Class) type, intent).setup().get();
    }

    @Test
    public void theWomansGuardCenterListsWhoseGiftsGuardHerMostFirst() throws Exception {
        signIn(10003); // Yue: Lin gave her 530 coins of gifts, Mei 66
        ARouter.getInstance().build("/YLMoney/WomanGuardActivity").navigation();
        WomanGuardActivity activity = opened(WomanGuardActivity.class);
        RecyclerView[] list = new RecyclerView[1];
        waitFor(() -> {
            // The list lives in the activity's first fragment, whose view may still be null, so it
            // is looked up on each poll.
            View page = activity.getSupportFragmentManager().getFragments().get(0).getView();
            list[0] = page == null ? null : page.findViewById(R.id.rvGuardMe);
            return list[0] != null && list[0].getChildCount() == 2;
        });

        // The larger gift total is listed first: 530 coins before 66.
        assertEquals("Lin", ((TextView) list[0].getChildAt(0).findViewById(R.id.tvName)).getText().toString());
        assertEquals("Mei", ((TextView) list[0].getChildAt(1).findViewById(R.id.tvName)).getText().toString());
    }

    @Test
    public void anotherUsersGuardPageShowsTheCallersOwnGuardOfThem() throws Exception {
        signIn(10001);
        // Begun six days and an hour ago: its seventh day.
        StubServer.store().table("guards").add(guard(10001, 10002, -(6 * DAY + HOUR), 23 * DAY));
        ARouter.getInstance().build("/YLMoney/GuardTaActivity").withLong("userId", 10002L).navigation();
        GuardTaActivity activity = opened(GuardTaActivity.class);
        waitFor(() -> activity.findViewById(R.id.layoutGuardTaInfo).getVisibility() == View.VISIBLE);

        // 6 days and 1 hour elapsed is expected to show as day 7, that is, 6 full days plus the
        // current one.
        assertEquals("第 7 天守护Ta", ((TextView) activity.findViewById(R.id.tvGuardTaInfo)).getText().toString());
        assertEquals("继续守护", ((TextView) activity.findViewById(R.id.tvGuardTaConfirm)).getText().toString());
    }

    @Test
    public void myGuardsShowEachAnchorsNameAndTheDaysLeft() throws Exception {
        signIn(10001);
        // Clearing the table means this user's list holds just the guard added next.
        StubServer.store().table("guards").clear();
        // Ends in two days and an hour: its third day from now is the last.
        StubServer.store().table("guards").add(guard(10001, 10002, -DAY, 2 * DAY + HOUR));
        ARouter.getInstance().build("/YLMoney/GuardActivity").navigation();
        GuardActivity activity = opened(GuardActivity.class);
        RecyclerView[] list = new RecyclerView[1];
        waitFor(() -> {
            list[0] = activity.findViewById(R.id.rvGuardMy);
            return list[0] != null && list[0].getChildCount() == 1;
        });

        assertEquals("Mei", ((TextView) list[0].getChildAt(0).findViewById(R.id.tvName)).getText().toString());
        // 2 days and 1 hour left is expected as 3 days, with the partial day counted as a whole
        // one.
        assertEquals("剩余3天", ((TextView) list[0].getChildAt(0).findViewById(R.id.tvDay)).getText().toString());
    }

    @Test
    public void aGuardHistoryPageThatFailedToLoadIsAskedForAgain() throws Exception {
        signIn(10001);
        // Clearing makes the history hold exactly the 31 guards added below.
        StubServer.store().table("guards").clear();
        // 31 ended guards: a full first page of 30 and one on the second
        for (int i = 0; i < 31; i++) {
            com.alibaba.fastjson.JSONObject ended = guard(10001, 10002, -10 * DAY, -DAY);
            // The row has type 2 as well as an end time in the past, so it counts as ended
            // history.
            ended.put("type", 2);
            StubServer.store().table("guards").add(ended);
        }
        ARouter.getInstance().build("/YLMoney/ManGuardActivity").navigation();
        ManGuardActivity activity = opened(ManGuardActivity.class);
        View[] page = new View[1];
        waitFor(() -> {
            // Scans all fragments because the history tab's fragment is not at a known index, and
            // its view stays null until it is created.
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof ManLastGuardFragment) {
                    page[0] = fragment.getView();
                }
            }
            // 30 rows means the first page loaded in full.
            return page[0] != null && ((RecyclerView) page[0].findViewById(R.id.rvMyGuard)).getAdapter().getItemCount() == 30;
        });
        RecyclerView list = page[0].findViewById(R.id.rvMyGuard);
        SmartRefreshLayout refresh = page[0].findViewById(R.id.refreshLayout);

        // the network is down while the second page is asked for, then back
        String server = System.getProperty("app.server");
        // The original value is kept in server for restoring. Pointing app.server at a port
        // nothing serves makes the next load-more request fail.
        System.setProperty("app.server", "http://127.0.0.1:9");
        refresh.autoLoadMore();
        // The None state means the failed load-more has finished and the layout can load again.
        waitFor(() -> refresh.getState() == RefreshState.None);
        System.setProperty("app.server", server);
        // The second load-more must ask for the same page again. If the failed attempt had
        // advanced the page, the 31st row would never arrive.
        refresh.autoLoadMore();
        waitFor(() -> list.getAdapter().getItemCount() == 31);

        assertEquals(31, list.getAdapter().getItemCount());
    }
}
