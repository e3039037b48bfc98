/*
 * Opens the short-video screens (a category, the user's own videos, a report) through their
 * ARouter routes, signed in as 10001, and checks list rows and StubServer's "shortVideoReports"
 * table. Two tests build ShortVideoActivity and RecommendVideoFragment directly, the fragment
 * inside a bare FragmentActivity, and advance the main looper's clock by 400 ms. That lets work
 * posted with a delay run after the page is destroyed, or after it is shown. setUp and tearDown
 * restart StubServer around every test.
 */
package com.evvovia.shortvideo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.evvovia.base.bus.core.EventBus;
import com.evvovia.base.bus.event.FlagEvent;
import com.evvovia.base.http.HttpManager;
import com.evvovia.base.prefs.CacheManager;
import com.evvovia.main.activity.ShortVideoActivity;
import com.evvovia.shortvideo.R;
import com.evvovia.shortvideo.fragment.RecommendVideoFragment;
import com.evvovia.util.utils.ApplicationUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** The short-video screens opened by their routes, against the server stand-in signed in as Lin (10001). */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationUtil.class)
public class ShortVideoScreensTest {

    @Before
    public void setUp() {
        StubServer.stop();
        StubServer.start();
        ARouter.init(RuntimeEnvironment.getApplication());
        HttpManager.getInstance().init(RuntimeEnvironment.getApplication());
        HttpManager.getInstance().setBaseUrl("https://app.chatapp.example");
        CacheManager.getInstance().clear();
        CacheManager.getInstance().put("uid", 10001L);
        CacheManager.getInstance().put("token", StubServer.store().newSession(10001));
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    /**
     * Up to 200 rounds 25 ms apart, about 5 s in all, idling the main looper each round; it never
     * fails by itself.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Depth-first, a parent's text before its children's. isShown is false if the view or any
     * ancestor is hidden, so text under a hidden layout is left out.
     */
    static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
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

    private static Intent next() {
        // Returns the intent of the most recent startActivity recorded by Robolectric, which the
        // route navigation just made.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void aCategoryListsItsVideosMostLikedFirst() throws Exception {
        ARouter.getInstance().build("/YLShortVideo/VideoClassifyActivity")
                .withLong("classifyId", 1L).withInt("videoSort", 1).withString("title", "Dance").navigation();
        VideoClassifyActivity activity = Robolectric.buildActivity(VideoClassifyActivity.class, next()).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Two rows means both videos of category 1 have been bound.
        waitFor(() -> list.getChildCount() == 2);

        // the like counts of videos 2 (30) and 1 (12); Lin's own video is of another category
        assertEquals(2, list.getChildCount());
        assertEquals("30", ((TextView) list.getChildAt(0).findViewById(R.id.tvLike)).getText().toString());
        // The rows come in like-count order, 30 then 12.
        assertEquals("12", ((TextView) list.getChildAt(1).findViewById(R.id.tvLike)).getText().toString());
    }

    @Test
    public void myViewsListOnlyMyOwnVideos() throws Exception {
        ARouter.getInstance().build("/YLShortVideo/MyViewActivity").navigation();
        MyViewActivity activity = Robolectric.buildActivity(MyViewActivity.class, next()).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Waits for any row, then asserts there is exactly one, with 7 likes.
        waitFor(() -> list.getChildCount() > 0);

        assertEquals(1, list.getChildCount());
        assertEquals("7", ((TextView) list.getChildAt(0).findViewById(R.id.tvLike)).getText().toString());
    }

    @Test
    public void aVideoPageLeftBeforeItsDelayedShowRunsDoesNotCrash() {
        // The signature is put in CacheManager before setup, so the page starts with one present.
        CacheManager.getInstance().put("userSig", "sig");
        ActivityController<ShortVideoActivity> page = Robolectric.buildActivity(ShortVideoActivity.class).setup();
        // The whole teardown runs while the page's delayed show is still pending.
        page.pause().stop().destroy();

        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        RecommendVideoFragment recommend = new RecommendVideoFragment(true);
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, recommend).commitNow();
        // Marking the fragment shown schedules its delayed show before the host is destroyed.
        recommend.setShowed(true);
        host.pause().stop().destroy();

        // the 300 ms show delay of both pages passes after they are gone
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertFalse(recommend.isAdded());
    }

    @Test
    public void aShownVideoPageMarksItsFeedVisibleWithoutASignedInUser() {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        RecommendVideoFragment recommend = new RecommendVideoFragment(true);
        // shown before its view exists, as the video tabs mark their start page
        recommend.setShowed(true);
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, recommend).commitNow();
        EventBus.getInstance().post(new FlagEvent(true));
        // Advancing 400 ms lets the 300 ms delayed show run after the view exists.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));

        // The inner fragment is looked up by its frame id in the host activity's fragment manager.
        // If that frame holds no fragment the lookup returns null and the test throws.
        assertTrue(host.get().getSupportFragmentManager().findFragmentById(R.id.draw_style1_frame).getUserVisibleHint());
    }

    @Test
    public void aVideoReportReachesTheServerAndShowsSuccess() throws Exception {
        ARouter.getInstance().build("/YLShortVideo/VideoReportActivity").withLong("id", 2L).navigation();
        VideoReportActivity activity = Robolectric.buildActivity(VideoReportActivity.class, next()).setup().get();
        RecyclerView reasons = activity.findViewById(R.id.rvReport);
        // Two rows means both report reasons have been bound.
        waitFor(() -> reasons.getChildCount() == 2);

        // The first reason is selected before submitting, and it is the one the stored report
        // names.
        reasons.getChildAt(0).findViewById(R.id.layoutVideoReport).performClick();
        activity.findViewById(R.id.tvSubmit).performClick();
        waitFor(() -> activity.findViewById(R.id.layoutSuccess).getVisibility() == View.VISIBLE);

        assertEquals(View.VISIBLE, activity.findViewById(R.id.layoutSuccess).getVisibility());
        List<JSONObject> reports = StubServer.store().table("shortVideoReports");
        assertEquals(1, reports.size());
        // targetId 2 comes from the route's "id" extra.
        assertEquals(2L, reports.get(0).getLongValue("targetId"));
        assertEquals("Spam", reports.get(0).getString("appealTypeName"));
    }
}
