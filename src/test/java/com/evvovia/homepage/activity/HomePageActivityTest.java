/*
 * Robolectric tests of another user's home page, opened through its ARouter path against a stub
 * HTTP server. setUp restarts the server, signs in as user 10001 and routes RxJava's computation
 * scheduler to a TestScheduler, so timer-driven work such as the greeting tip moves only when a
 * test advances that clock; tearDown removes the hook. Each test captures the Intent that ARouter
 * started and builds the activity from it, so the userId extra reaches it. It then waits for the
 * profile to load before checking views, the follow request, the tip's countdown or the videos
 * page.
 */
package com.evvovia.homepage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.evvovia.base.http.HttpManager;
import com.evvovia.base.prefs.CacheManager;
import com.evvovia.homepage.R;
import com.evvovia.util.utils.ApplicationUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import androidx.fragment.app.DialogFragment;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationUtil.class)
public class HomePageActivityTest {

    /**
     * Virtual clock for computation-scheduler work. It advances only through advanceTimeBy, never
     * on its own.
     */
    private final TestScheduler clock = new TestScheduler();

    @Before
    public void setUp() {
        // Installed before any activity exists, so the activity's timers are scheduled on the
        // virtual clock.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        StubServer.stop();
        StubServer.start();
        ARouter.init(RuntimeEnvironment.getApplication());
        HttpManager.getInstance().init(RuntimeEnvironment.getApplication());
        HttpManager.getInstance().setBaseUrl("https://app.chatapp.example");
        CacheManager.getInstance().clear();
        CacheManager.getInstance().put("uid", 10001L);
        CacheManager.getInstance().put("token", StubServer.store().newSession(10001));
        CacheManager.getInstance().put("userSig", "signed-in");
    }

    @After
    public void tearDown() {
        // Clears the scheduler hook and any error handler a test set, so later tests get the real
        // schedulers back.
        RxJavaPlugins.reset();
    }

    /**
     * Up to 200 rounds of a 25 ms sleep followed by a main-looper idle, about 5 seconds in all. A
     * timeout is silent and left to the assertions.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void anotherUsersHomePageShowsTheProfileAndFollowsThem() throws Exception {
        // Under Robolectric the navigation only records the start request. The next line takes
        // that Intent so the activity is built with the userId extra.
        ARouter.getInstance().build("/YLHomePage/HomePageActivity").withLong("userId", 10003L).navigation();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        HomePageActivity activity = Robolectric.buildActivity(HomePageActivity.class, next).setup().get();
        TextView name = activity.findViewById(R.id.tvName);
        waitFor(() -> "Yue".contentEquals(name.getText()));

        assertEquals("Yue", name.getText().toString());
        assertEquals("Singing tonight", ((TextView) activity.findViewById(R.id.tvSign)).getText().toString());
        // On another user's page the bottom bar shows and tvOther stays hidden.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layoutBottom).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.tvOther).getVisibility());

        // More than half a second of real time passes before the follow tap.
        Thread.sleep(600);
        activity.findViewById(R.id.ivTopFollow).performClick();
        // The follow row is written by the server when the request lands. The test checks that it
        // names 10001 as follower and 10003 as the followed user.
        waitFor(() -> !StubServer.store().table("follows").isEmpty());
        JSONObject follow = StubServer.store().table("follows").get(0);
        assertEquals(10001L, follow.getLongValue("uid"));
        assertEquals(10003L, follow.getLongValue("touid"));
        assertTrue(activity.findViewById(R.id.ivTopFollow).getVisibility() != View.GONE);
    }

    @Test
    public void leavingThePageWhileTheGreetingTipShowsEndsTheTipsCountdown() throws Exception {
        ARouter.getInstance().build("/YLHomePage/HomePageActivity").withLong("userId", 10003L).navigation();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        org.robolectric.android.controller.ActivityController<HomePageActivity> controller =
                Robolectric.buildActivity(HomePageActivity.class, next).setup();
        HomePageActivity activity = controller.get();
        waitFor(() -> "Yue".contentEquals(((TextView) activity.findViewById(R.id.tvName)).getText()));
        // Three seconds of virtual time make the tip show. Idling the looper then runs the
        // main-thread work those timers posted.
        clock.advanceTimeBy(3, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment tip = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("HomeTipDialog");
        assertTrue(tip.getDialog().isShowing());

        java.util.List<Throwable> errors = new java.util.ArrayList<>();
        // From here on, any error RxJava cannot deliver is added to this list instead of being
        // thrown.
        RxJavaPlugins.setErrorHandler(errors::add);
        // The activity is torn down while the tip shows, then five more virtual seconds fire
        // whatever the countdown still had scheduled. Comparing toString with "[]" checks that the
        // list is empty and also prints any errors in the failure message.
        controller.pause().stop().destroy();
        clock.advanceTimeBy(5, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[]", errors.toString());
    }

    @Test
    public void theVideosPageListsTheUsersVideos() throws Exception {
        ARouter.getInstance().build("/YLHomePage/HomePageActivity").withLong("userId", 10003L).navigation();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        HomePageActivity activity = Robolectric.buildActivity(HomePageActivity.class, next).setup().get();
        androidx.viewpager.widget.ViewPager pager = activity.findViewById(R.id.viewPager);
        // The pager holds two pages; the second is the videos list.
        assertEquals(2, pager.getAdapter().getCount());
        pager.setCurrentItem(1);
        // Idling lets the pager create and attach the second page's fragment view before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        androidx.fragment.app.Fragment videos = ((androidx.fragment.app.FragmentStatePagerAdapter) pager.getAdapter()).getItem(1);
        androidx.recyclerview.widget.RecyclerView list = videos.getView().findViewById(com.evvovia.shortvideo.R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        // The test expects exactly one video for user 10003 from the server data.
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
