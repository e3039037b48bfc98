/*
 * Opens the anchor's fans-group screen through its ARouter route as user 10003 and checks the
 * member count, the anchor's name and the ranked list against the data StubServer starts with.
 * setUp restarts the server, clears the cache and signs in with a fresh session for 10003. waitFor
 * idles the main looper between sleeps so the screen's responses reach its views.
 */
package com.evvovia.anchorcenter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.DialogFragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evvovia.anchorcenter.R;
import com.evvovia.base.http.HttpManager;
import com.evvovia.base.prefs.CacheManager;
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
public class FansGroupActivityTest {

    @Before
    public void setUp() {
        StubServer.stop();
        StubServer.start();
        ARouter.init(RuntimeEnvironment.getApplication());
        HttpManager.getInstance().init(RuntimeEnvironment.getApplication());
        HttpManager.getInstance().setBaseUrl("https://app.chatapp.example");
        CacheManager.getInstance().clear();
        CacheManager.getInstance().put("uid", 10003L);
        CacheManager.getInstance().put("token", StubServer.store().newSession(10003));
    }

    /**
     * Runs at most 200 rounds of a 25 ms sleep and a main-looper idle, about 5 seconds; on timeout
     * it returns without failing, and the assertions below report it.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void theAnchorsFansGroupShowsItsMembersRanked() throws Exception {
        // Under Robolectric, navigation only records the start intent; the activity is then built
        // from that intent so it gets the route's extras.
        ARouter.getInstance().build("/YLAnchorCenter/FansGroupActivity").navigation();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity activity = Robolectric.buildActivity(FansGroupActivity.class, next).setup().get();
        TextView fans = activity.findViewById(R.id.tvFansNum);
        RecyclerView ranks = activity.findViewById(R.id.recyclerViewRank);
        // The count text and the ranking list can fill at different times, so the wait needs both
        // the count "2" and a non-empty adapter.
        waitFor(() -> "2".contentEquals(fans.getText()) && ranks.getAdapter() != null && ranks.getAdapter().getItemCount() > 0);

        // the seed's fans team of 10003: Lin (300) and Mei (120)
        assertEquals("2", fans.getText().toString());
        // tvName shows the anchor's own name, not a fan's.
        assertEquals("Yue", ((TextView) activity.findViewById(R.id.tvName)).getText().toString());
        // Two ranked rows, one for each member counted above.
        assertEquals(2, ranks.getAdapter().getItemCount());
    }
}
