/*
 * Opens SearchActivity through its ARouter path as user 10001, types a name into the search field
 * and taps search. It checks that exactly one user matches and that the row shows the name and the
 * ID text. Tapping the row must start the home page activity with that user's id as the userId
 * extra.
 */
package com.evvovia.fans.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.evvovia.base.http.HttpManager;
import com.evvovia.base.prefs.CacheManager;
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
public class SearchActivityTest {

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
     * Polls up to 200 times at 25 ms with a looper drain between polls; a timeout is not reported
     * here, only by the assertions after it.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void searchingByNameListsTheMatchingUsers() throws Exception {
        ARouter.getInstance().build("/YLFans/SearchActivity").navigation();
        // Robolectric records the intent that ARouter starts; building the activity from it passes
        // along the route's extras.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity activity = Robolectric.buildActivity(SearchActivity.class, next).setup().get();
        RecyclerView list = activity.findViewById(R.id.rvSearch);

        ((TextView) activity.findViewById(R.id.etSearch)).setText("Yue");
        activity.findViewById(R.id.tvSearch).performClick();
        // Waits for a child view, not just an adapter item, so that a row exists to read and
        // click.
        waitFor(() -> list.getChildCount() > 0);

        // of the seed's users only Yue (10003) holds the word; her row shows her name and id
        assertEquals(1, list.getAdapter().getItemCount());
        View row = list.getChildAt(0);
        assertEquals("Yue", ((TextView) row.findViewById(R.id.tvUserName)).getText().toString());
        assertEquals("ID:10003", ((TextView) row.findViewById(R.id.tvUserId)).getText().toString());
        row.findViewById(R.id.layoutSearchItem).performClick();
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // This file refers to the home page screen only by its class name string.
        assertEquals("com.evvovia.homepage.activity.HomePageActivity", page.getComponent().getClassName());
        // A missing userId extra would read as the default 0 and fail the comparison with 10003.
        assertEquals(10003L, page.getLongExtra("userId", 0));
    }
}
