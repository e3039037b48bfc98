/*
 * Checks the one-to-one home grid against the stub server: its first page lists four anchors with
 * the expected first city, the online-list variant keeps its title visible when its screen is
 * recreated, and a failed load-more asks for the same page again. setUp resets the server,
 * HttpManager and the cache. showGrid logs in user 10001, attaches the fragment to a bare activity
 * and waits for the first page, so the grid tests start from loaded data.
 */
package com.evvovia.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evvovia.base.http.HttpManager;
import com.evvovia.base.prefs.CacheManager;
import com.evvovia.main.R;
import com.evvovia.main.activity.ChatLocalActivityTest;
import com.evvovia.util.utils.ApplicationUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import stubserver.Reply;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationUtil.class)
public class One2OneNewFragmentTest {

    @Before
    public void setUp() {
        StubServer.stop();
        StubServer.start();
        HttpManager.getInstance().init(RuntimeEnvironment.getApplication());
        HttpManager.getInstance().setBaseUrl("https://app.chatapp.example");
        CacheManager.getInstance().clear();
    }

    /** Lin's home grid in a screen, once its first page has arrived. */
    private static One2OneNewFragment showGrid() throws Exception {
        ChatLocalActivityTest.logIn(10001);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        One2OneNewFragment fragment = new One2OneNewFragment();
        // commitNow attaches the fragment synchronously, so getView is non-null on the next line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = fragment.getView().findViewById(R.id.recyclerViewValue);
        // The first page must be in before any load-more, so the page asked for next follows from
        // a settled state.
        ChatLocalActivityTest.waitFor(() -> list.getAdapter().getItemCount() > 0);
        return fragment;
    }

    @Test
    public void theGridShowsTheOtherUsersAnchorsFirst() throws Exception {
        One2OneNewFragment fragment = showGrid();
        RecyclerView list = fragment.getView().findViewById(R.id.recyclerViewValue);
        shadowOf(Looper.getMainLooper()).idle();

        // The idle lays out the rows so the first child exists; the seeded data gives 4 anchors
        // with "Chengdu" first.
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals("Chengdu", ((TextView) list.getChildAt(0).findViewById(R.id.tvCity)).getText().toString());
    }

    @Test
    public void theOnlineListKeepsItsTitleWhenTheScreenIsRecreated() throws Exception {
        ChatLocalActivityTest.logIn(10001);
        ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).setup();
        // recreate destroys and rebuilds the activity, and the fragment manager rebuilds this
        // fragment itself, not through this constructor call, so the title has to survive that
        // path.
        screen.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, new One2OneFragment(true)).commitNow();

        screen.recreate();

        assertEquals(View.VISIBLE, screen.get().findViewById(R.id.layoutSvPointTitle).getVisibility());
    }

    @Test
    public void aFailedLoadMoreAsksForTheSamePageAgain() throws Exception {
        One2OneNewFragment fragment = showGrid();

        List<Integer> pages = new ArrayList<>();
        // The route is replaced only after the first page, so only load-more requests reach it;
        // each records its pageIndex (-1 if absent) under a lock, since the list is also read by
        // the waiting thread, and then fails.
        StubServer.route("/api/home/getHomeDataList", req -> {
            synchronized (pages) {
                pages.add(req.integer("pageIndex", -1));
            }
            return Reply.fail("busy");
        });
        SmartRefreshLayout refresh = fragment.getView().findViewById(R.id.refreshLayout);
        refresh.autoLoadMore();
        // Waiting for the layout to go back to its idle state lets the second autoLoadMore start a
        // fresh load instead of meeting one still in progress.
        ChatLocalActivityTest.waitFor(() -> refresh.getState() == com.scwang.smartrefresh.layout.constant.RefreshState.None);
        refresh.autoLoadMore();
        ChatLocalActivityTest.waitFor(() -> pages.size() == 2);

        // Both requests asking for page 1 shows that the failure did not move the page counter on.
        assertEquals("[1, 1]", pages.toString());
    }
}
