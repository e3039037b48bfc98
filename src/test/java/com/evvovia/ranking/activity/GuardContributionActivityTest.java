/*
 * Opens the guard contribution ranking of anchor 10003 by its ARouter route, signed in as 10001,
 * and checks the podium names and the list below them once StubServer's guards have loaded. The
 * second test adds rows to the "guards" table before the screen opens, so they are part of its
 * first load. setUp stops StubServer before starting it, and there is no tearDown.
 */
package com.evvovia.ranking.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.evvovia.base.http.HttpManager;
import com.evvovia.base.prefs.CacheManager;
import com.evvovia.ranking.R;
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
public class GuardContributionActivityTest {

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

    /**
     * Up to 200 rounds 25 ms apart, about 5 s in all, idling the main looper each round; it
     * returns quietly on timeout.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void theGuardsOfTheAnchorAreRankedByWhatTheyGave() throws Exception {
        ARouter.getInstance().build("/YLRanking/GuardContributionActivity").withLong("userId", 10003L).navigation();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity activity = Robolectric.buildActivity(GuardContributionActivity.class, next).setup().get();
        TextView first = activity.findViewById(R.id.tvName1);
        // contentEquals compares the CharSequence getText returns without converting it, and
        // waiting for the first name means the ranking reply has been applied.
        waitFor(() -> "Lin".contentEquals(first.getText()));

        // the seed's guards of 10003: Lin 1314, Mei 520
        assertEquals("Lin", first.getText().toString());
        assertEquals("Mei", ((TextView) activity.findViewById(R.id.tvName2)).getText().toString());
        // With only the two seeded guards, tvNone is expected to be visible.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvNone).getVisibility());
    }

    @Test
    public void aBlurredGuardInTheListShowsItsUidAndNotItsName() throws Exception {
        // Adds 10004 with delta 20 and 10005 with delta 10 and vagueFlag 1. Ranked by delta after
        // the seed's 1314 and 520, 10004 takes the third podium place and 10005 is the only row
        // left for the list.
        for (long userId = 10004; userId <= 10005; userId++) {
            JSONObject guard = new JSONObject();
            guard.put("anchorId", 10003L);
            guard.put("userId", userId);
            guard.put("delta", userId == 10005 ? 10 : 20);
            guard.put("type", 1);
            guard.put("vagueFlag", userId == 10005 ? 1 : 0);
            StubServer.store().table("guards").add(guard);
        }
        ARouter.getInstance().build("/YLRanking/GuardContributionActivity").withLong("userId", 10003L).navigation();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity activity = Robolectric.buildActivity(GuardContributionActivity.class, next).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // One list row means the podium's three places are filled and only the fourth guard
        // remains.
        waitFor(() -> list.getChildCount() == 1);

        // the fourth guard, Hao (10005), asked to stay hidden
        assertEquals("UID：10005", ((TextView) list.getChildAt(0).findViewById(R.id.name)).getText().toString());
    }
}
