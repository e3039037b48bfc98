/*
 * Checks that the "/YLRanking/RankActivity" route resolves to RankActivity, and that its total tab
 * puts anchor 10003 first with the sum of StubServer's seeded gifts. setUp restarts StubServer and
 * signs in as 10001.
 */
package com.evvovia.ranking.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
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
public class RankActivityTest {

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

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void theRouteOpensTheCharmRankingWithTheAnchorWhoReceivedMostOnTop() throws Exception {
        ARouter.getInstance().build("/YLRanking/RankActivity").navigation();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Asserting the component first makes a route that resolves to another class fail here
        // rather than on a missing view.
        assertEquals(RankActivity.class.getName(), next.getComponent().getClassName());

        Activity activity = Robolectric.buildActivity(RankActivity.class, next).setup().get();
        // the total tab: the seed's gifts were sent 40, 9 and 2 days ago
        activity.findViewById(R.id.layoutType3).performClick();
        // The null check guards against the view not being inflated yet when the first rounds of
        // the wait run.
        waitFor(() -> activity.findViewById(R.id.tvName1) != null
                && "Yue".contentEquals(((TextView) activity.findViewById(R.id.tvName1)).getText()));

        // the seed's gifts all went to 10003: 520 + 66 + 10
        assertEquals("Yue", ((TextView) activity.findViewById(R.id.tvName1)).getText().toString());
        // The total is 520 + 66 + 10 = 596, shown as a bare number.
        assertEquals("596", ((TextView) activity.findViewById(R.id.tvVotes1)).getText().toString());
    }
}
