/*
 * Holds route-level tests of the trend screens plus the helpers other test classes import: setUp,
 * waitFor, texts and routed. setUp restarts StubServer, initialises ARouter and HttpManager, and
 * writes uid 10001 and a fresh session token into CacheManager, so the screens' requests carry
 * that user's token. Each test routes to a screen and builds it from the started intent. It polls
 * the main looper until the expected text or view appears, then checks what is shown and, for the
 * report, what the store recorded.
 */
package com.evvovia.trend.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.evvovia.base.http.HttpManager;
import com.evvovia.base.prefs.CacheManager;
import com.evvovia.trend.R;
import com.evvovia.util.utils.ApplicationUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** The trend screens, opened by their routes, against the server stand-in signed in as Lin (10001). */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationUtil.class)
public class TrendScreensTest {

    @Before
    public void setUp() {
        // Stopping before starting lets setUp run even when an earlier test left the server
        // running. Other test classes call this method on a new instance, so it must not depend on
        // JUnit's lifecycle.
        StubServer.stop();
        StubServer.start();
        ARouter.init(RuntimeEnvironment.getApplication());
        HttpManager.getInstance().init(RuntimeEnvironment.getApplication());
        HttpManager.getInstance().setBaseUrl("https://app.chatapp.example");
        // Clearing first drops any uid or token an earlier test left. The token then comes from a
        // new store session for 10001, so the cached uid and token name the same user.
        CacheManager.getInstance().clear();
        CacheManager.getInstance().put("uid", 10001L);
        CacheManager.getInstance().put("token", StubServer.store().newSession(10001));
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    /**
     * The condition is checked before each pause, so a true one returns at once. Otherwise it
     * polls up to 200 times, sleeping 25 ms and then draining the main looper, for roughly five
     * seconds. When time runs out it returns quietly and leaves the failure to the caller's
     * assertion. The sleep gives work on other threads time to post to the main looper before
     * idle() runs it.
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The texts of the shown views under root. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        // Only shown views count, meaning visible with every ancestor visible and attached, so
        // text in hidden views is left out. The walk is depth-first in child order.
        if (root instanceof TextView && root.isShown()) {
            out.add(((TextView) root).getText().toString());
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) root).getChildAt(i)));
            }
        }
        return out;
    }

    /** The intent the router started for a postcard. */
    public static Intent routed(Postcard postcard) {
        // The router must already be initialised. getNextStartedActivity pops the next intent
        // started on the application, so each call should follow exactly one navigation.
        postcard.navigation();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void theTopicRouteListsTheTrendsOfThatTopic() throws Exception {
        Intent intent = routed(ARouter.getInstance().build("/YLTrend/TrendTopicActivity")
                .withInt("id", 2).withString("title", "Music"));
        assertEquals(TrendTopicActivity.class.getName(), intent.getComponent().getClassName());

        TrendTopicActivity activity = Robolectric.buildActivity(TrendTopicActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        waitFor(() -> texts(root).contains("Rehearsal done, live at eight"));

        List<String> shown = texts(root);
        assertTrue(shown.toString(), shown.contains("Rehearsal done, live at eight"));
        // trend 2 is of the other topic
        assertTrue(shown.toString(), !shown.contains("Sunny afternoon"));
    }

    @Test
    public void aUsersTrendListShowsOnlyThatUsersTrends() throws Exception {
        Intent intent = routed(ARouter.getInstance().build("/YLTrend/TrendListActivity")
                .withLong("id", 10004L).withString("title", "Xin"));
        TrendListActivity activity = Robolectric.buildActivity(TrendListActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        waitFor(() -> texts(root).contains("Sunny afternoon"));

        List<String> shown = texts(root);
        assertTrue(shown.toString(), shown.contains("Sunny afternoon"));
        // User 10004's list must include her trend and exclude trend 1, whose author trendOne
        // gives as 10003.
        assertTrue(shown.toString(), !shown.contains("Rehearsal done, live at eight"));
    }

    @Test
    public void aTopicWithoutTrendsSaysSo() throws Exception {
        Intent intent = routed(ARouter.getInstance().build("/YLTrend/TrendTopicActivity")
                .withInt("id", 99).withString("title", "Empty"));
        TrendTopicActivity activity = Robolectric.buildActivity(TrendTopicActivity.class, intent).setup().get();
        // Topic 99 has no trends in the store, so the screen must make its no-data view visible
        // with its fixed text.
        TextView none = activity.findViewById(R.id.Community_NoData);
        waitFor(() -> none.getVisibility() == View.VISIBLE);

        assertEquals(View.VISIBLE, none.getVisibility());
        assertEquals("暂时没有动态\n去其他页面看看吧！", none.getText().toString());
    }

    @Test
    public void aReportWithAReasonReachesTheServerAndShowsSuccess() throws Exception {
        Intent intent = routed(ARouter.getInstance().build("/YLTrend/TrendReportActivity").withLong("id", 2L));
        TrendReportActivity activity = Robolectric.buildActivity(TrendReportActivity.class, intent).setup().get();
        RecyclerView reasons = activity.findViewById(R.id.rvReport);
        // The reasons come from the server. The test waits for two rows and picks the second,
        // which the store must record with appealTypeName "Offensive".
        waitFor(() -> reasons.getChildCount() == 2);

        // The click goes to the row's layoutTrendReport child, which handles selection, not to the
        // row view itself.
        reasons.getChildAt(1).findViewById(R.id.layoutTrendReport).performClick();
        ((TextView) activity.findViewById(R.id.etContent)).setText("not nice");
        activity.findViewById(R.id.tvSubmit).performClick();
        waitFor(() -> activity.findViewById(R.id.layoutSuccess).getVisibility() == View.VISIBLE);

        assertEquals(View.VISIBLE, activity.findViewById(R.id.layoutSuccess).getVisibility());
        List<JSONObject> reports = StubServer.store().table("trendReports");
        assertEquals(1, reports.size());
        // targetId must be the id 2 passed on the route.
        assertEquals(2L, reports.get(0).getLongValue("targetId"));
        assertEquals("Offensive", reports.get(0).getString("appealTypeName"));
        assertEquals("not nice", reports.get(0).getString("content"));
    }
}
