/*
 * Opens the time axis through its ARouter route in Robolectric as user 10001, with the timeAxis
 * table in StubServer emptied first. It checks which records are listed, that a failed load-more
 * asks for the same page again, and how TimeAxisAdapter places year labels. The list tests poll
 * with sleeps and main looper idles until rows arrive, while the adapter test binds rows by hand,
 * with no server round trip.
 */
package com.evvovia.me.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.evvovia.base.http.HttpManager;
import com.evvovia.base.prefs.CacheManager;
import com.evvovia.libuser.model.AppTrendsRecord;
import com.evvovia.me.R;
import com.evvovia.me.adapter.TimeAxisAdapter;
import com.evvovia.util.utils.ApplicationUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Date;

import stubserver.Reply;
import stubserver.StubServer;

/** The time axis, opened by its route as Lin (10001) against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationUtil.class)
public class MyTimeAxisActivityTest {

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
        // Emptied so each test lists only the records it adds.
        StubServer.store().table("timeAxis").clear();
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void theTimeAxisListsTheUsersRecordsWithTheirYear() throws Exception {
        // Two type 4 records with the same createTime, one owned by 10001 and one owned by 10002
        // that points at 10001; only the first must be listed.
        StubServer.store().table("timeAxis").add(JSON.parseObject("{id: 1, userId: 10001, type: 4, fkId: 10002, createTime: 1735000000000}"));
        StubServer.store().table("timeAxis").add(JSON.parseObject("{id: 2, userId: 10002, type: 4, fkId: 10001, createTime: 1735000000000}"));
        ARouter.getInstance().build("/YLMe/MyTimeAxisActivity").navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        MyTimeAxisActivity activity = Robolectric.buildActivity(MyTimeAxisActivity.class, intent).setup().get();
        RecyclerView records = activity.findViewById(R.id.recyclerView);
        // Stops at the first row to arrive; if the other record were also listed, the count
        // assertion below would catch it.
        for (int i = 0; i < 800 && records.getChildCount() == 0; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(1, records.getChildCount());
        assertEquals("2024年", ((TextView) records.getChildAt(0).findViewById(R.id.tvYear)).getText().toString());
    }

    @Test
    public void aLoadMoreThatFailedAsksForTheSamePageAgain() throws Exception {
        // The first load is expected to show 20 of these 21 records, leaving exactly one for the
        // load-more.
        for (int i = 1; i <= 21; i++) {
            StubServer.store().table("timeAxis").add(JSON.parseObject("{id: " + i + ", userId: 10001, type: 4, fkId: 10002, createTime: 1735000000000}"));
        }
        boolean[] busy = {false};
        // While busy is set, the endpoint fails with "busy"; otherwise it returns the table's
        // slice for the requested page, with pageIndex shifted by one and pageSize 30 when absent.
        StubServer.route("/api/user/getMyTrendsTime", req -> busy[0] ? Reply.fail("busy")
                : Reply.list(Reply.slice(StubServer.store().table("timeAxis"), req.integer("pageIndex", 0) + 1, req.integer("pageSize", 30))));
        ARouter.getInstance().build("/YLMe/MyTimeAxisActivity").navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        MyTimeAxisActivity activity = Robolectric.buildActivity(MyTimeAxisActivity.class, intent).setup().get();
        RecyclerView records = activity.findViewById(R.id.recyclerView);
        waitFor(() -> records.getAdapter().getItemCount() == 20);

        // If the failed attempt moved the page on, the retry would ask for the page after record
        // 21, and the count would stay at 20.
        busy[0] = true;
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) activity.findViewById(R.id.refreshLayout)).autoLoadMore();
        // The failure's message shows as a toast, which marks that the failed reply was handled.
        waitFor(() -> "busy".equals(ShadowToast.getTextOfLatestToast()));
        busy[0] = false;
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) activity.findViewById(R.id.refreshLayout)).autoLoadMore();
        waitFor(() -> records.getAdapter().getItemCount() == 21);

        assertEquals(21, records.getAdapter().getItemCount());
    }

    @Test
    public void theYearLabelIsOnTheFirstRowOfItsYearWhicheverRowIsBoundFirst() {
        // A bare Activity is enough to create and bind rows without the time axis screen.
        TimeAxisAdapter adapter = new TimeAxisAdapter(Robolectric.buildActivity(android.app.Activity.class).setup().get());
        AppTrendsRecord june = record(1, 1717200000000L);
        AppTrendsRecord march = record(2, 1709251200000L);
        AppTrendsRecord lastYear = record(3, 1685577600000L);
        adapter.setList(Arrays.asList(june, march, lastYear));
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        RecyclerView.ViewHolder[] rows = new RecyclerView.ViewHolder[3];
        // Binding in the order 1, 0, 2 checks that each row's label depends on its place in the
        // list, not on which row was bound before it.
        for (int position : new int[] {1, 0, 2}) {
            rows[position] = adapter.onCreateViewHolder(parent, 0);
            adapter.onBindViewHolder(rows[position], position);
        }

        assertEquals(View.VISIBLE, rows[0].itemView.findViewById(R.id.tvYear).getVisibility());
        assertEquals("2024年", ((TextView) rows[0].itemView.findViewById(R.id.tvYear)).getText().toString());
        // Row 1 is in row 0's year, so its label is GONE, while row 2 starts another year and
        // shows its own label.
        assertEquals(View.GONE, rows[1].itemView.findViewById(R.id.tvYear).getVisibility());
        assertEquals("2023年", ((TextView) rows[2].itemView.findViewById(R.id.tvYear)).getText().toString());
    }

    /**
     * Sets only id, type 4 and the creation time; the assertions show the year label follows the
     * creation time.
     */
    private static AppTrendsRecord record(long id, long time) {
        AppTrendsRecord record = new AppTrendsRecord();
        record.id = id;
        record.type = 4;
        record.createTime = new Date(time);
        return record;
    }

    /**
     * Up to 800 rounds of a 25 ms sleep and a main looper idle, returning without failing when the
     * condition never holds.
     */
    private static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 800 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
