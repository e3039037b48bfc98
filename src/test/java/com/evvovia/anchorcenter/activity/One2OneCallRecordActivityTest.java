/*
 * Checks the call log of user 10003 as StubServer keeps it in its calls table, where each row has
 * a caller, a callee and a startTime of 1 for a call that was talked or 0 for one that was not.
 * The first test enters the log through the anchor center's menu, found by menuItem. It checks
 * that a caller's calls share one row with their count, and that tapping the row adds a new call
 * to the table. The second test checks that a pull to refresh puts the newest caller first.
 * waitFor and menuItem are public static, so other tests can call them.
 */
package com.evvovia.anchorcenter.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
public class One2OneCallRecordActivityTest {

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
     * Runs at most 200 rounds of a 25 ms sleep and a main-looper idle, about 5 seconds, and
     * returns quietly on timeout.
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The anchor center's menu row with that name, once the anchor's head info has loaded. */
    public static View menuItem(Activity center, String name) throws InterruptedException {
        TextView nickname = center.findViewById(R.id.tvNickname);
        // A filled nickname shows that the head info has loaded, after which the menu is scanned.
        waitFor(() -> nickname.getText().length() > 0);
        RecyclerView menu = center.findViewById(R.id.recycler);
        for (int position = 0; position < menu.getAdapter().getItemCount(); position++) {
            // Each position is scrolled to and the looper idled so its view holder is bound;
            // findViewHolderForAdapterPosition gives null for a position that is not laid out.
            menu.scrollToPosition(position);
            shadowOf(Looper.getMainLooper()).idle();
            View row = menu.findViewHolderForAdapterPosition(position).itemView;
            if (name.contentEquals(((TextView) row.findViewById(R.id.tvName)).getText())) {
                // Returns the row's layoutItem child, the view the caller clicks.
                return row.findViewById(R.id.layoutItem);
            }
        }
        // An AssertionError fails the test with the missing name.
        throw new AssertionError("no menu item " + name);
    }

    @Test
    public void theCallLogListsTheCallersAndARowCallsThemBack() throws Exception {
        // Hao called Yue twice, talked (a start time), and Lin's invite was refused (none)
        for (long[] call : new long[][]{{10005, 1}, {10001, 0}, {10005, 1}}) {
            com.alibaba.fastjson.JSONObject record = new com.alibaba.fastjson.JSONObject();
            record.put("callerUid", call[0]);
            record.put("calleeUid", 10003L);
            record.put("startTime", call[1]);
            StubServer.store().table("calls").add(record);
        }
        // The coin balance and the camera and audio permissions are set before the tap below calls
        // the caller back.
        StubServer.store().user(10003).put("coin", 1000);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO);

        Activity center = Robolectric.buildActivity(AnchorCenterActivity.class).setup().get();
        menuItem(center, "通话记录").performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(One2OneCallRecordActivity.class.getName(), next.getComponent().getClassName());
        Activity log = Robolectric.buildActivity(One2OneCallRecordActivity.class, next).setup().get();
        RecyclerView calls = log.findViewById(R.id.rvCallRecord);
        waitFor(() -> calls.getChildCount() > 0);

        // One row: 10005's two talked calls share it, and 10001's call with startTime 0 is not
        // listed.
        assertEquals(1, calls.getAdapter().getItemCount());
        View row = calls.getChildAt(0);
        assertEquals("Hao", ((TextView) ((ViewGroup) row.findViewById(R.id.layoutCallRecord)).getChildAt(0)).getText().toString());
        // The count in the text is 2, one for each of 10005's talked calls.
        assertEquals("第 2 次聊天", ((TextView) row.findViewById(R.id.tvNum)).getText().toString());

        // A half-second gap before the tap, the same as the other tests keep between taps.
        Thread.sleep(500);
        row.findViewById(R.id.layoutCallRecord).performClick();
        // idleFor also moves the main looper's clock 300 ms forward, running work posted with a
        // delay up to then.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        waitFor(() -> StubServer.store().table("calls").size() == 4);
        // The three seeded calls plus the new one make four, and the new one, at index 3, has
        // 10005 as callee: the anchor calling back.
        assertEquals(10005L, StubServer.store().table("calls").get(3).getLongValue("calleeUid"));
    }
    /**
     * Adds one call from caller to 10003 with startTime 1, so it counts as talked and is listed.
     */
    private static void talked(long caller) {
        com.alibaba.fastjson.JSONObject record = new com.alibaba.fastjson.JSONObject();
        record.put("callerUid", caller);
        record.put("calleeUid", 10003L);
        record.put("startTime", 1);
        StubServer.store().table("calls").add(record);
    }

    @Test
    public void aPulledListShowsTheNewestCallerInTheFirstRow() throws Exception {
        talked(10005);
        // Built directly, without going through the anchor center's menu.
        Activity log = Robolectric.buildActivity(One2OneCallRecordActivity.class).setup().get();
        RecyclerView calls = log.findViewById(R.id.rvCallRecord);
        waitFor(() -> calls.getChildCount() > 0);
        TextView first = (TextView) ((ViewGroup) calls.getChildAt(0).findViewById(R.id.layoutCallRecord)).getChildAt(0);
        assertEquals("Hao", first.getText().toString());

        // Lin calls later, and the list is pulled down
        talked(10001);
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) log.findViewById(R.id.refreshLayout)).autoRefresh();
        // Two rows now, one for each caller.
        waitFor(() -> calls.getChildCount() == 2);

        TextView name = (TextView) ((ViewGroup) calls.getChildAt(0).findViewById(R.id.layoutCallRecord)).getChildAt(0);
        assertEquals("Lin", name.getText().toString());
    }
}
