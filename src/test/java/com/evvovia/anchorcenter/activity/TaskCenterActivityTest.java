/*
 * Robolectric tests for the anchor tab of the task center, driven by a stub server that is
 * restarted before each test. setUp logs nobody in. Instead, each test calls login with its own
 * uid and edits that user's seed record before openAnchorTab routes to the screen and taps the
 * anchor title. anchorTab finds the anchor fragment's view and text reads one of its labels. The
 * tests use these to wait for, and compare, what the tab shows for an anchor and for a user whose
 * application is in review or refused.
 */
package com.evvovia.anchorcenter.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evvovia.anchorcenter.R;
import com.evvovia.anchorcenter.fragment.TaskCenterAnchorFragment;
import com.evvovia.base.http.HttpManager;
import com.evvovia.base.prefs.CacheManager;
import com.evvovia.util.utils.ApplicationUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.function.BooleanSupplier;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationUtil.class)
public class TaskCenterActivityTest {

    @Before
    public void setUp() {
        StubServer.stop();
        StubServer.start();
        ARouter.init(RuntimeEnvironment.getApplication());
        HttpManager.getInstance().init(RuntimeEnvironment.getApplication());
        HttpManager.getInstance().setBaseUrl("https://app.chatapp.example");
        CacheManager.getInstance().clear();
    }

    /**
     * Stores the uid and a new session from the stub store. It must run after setUp has restarted
     * the server, or the token would belong to the old store.
     */
    private static void login(long uid) {
        CacheManager.getInstance().put("uid", uid);
        CacheManager.getInstance().put("token", StubServer.store().newSession(uid));
    }

    /**
     * Up to 200 rounds of a 25 ms sleep and a main-looper idle, ending early once the condition
     * holds. It never fails by itself.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The task center opened by its route, on the anchor tab. */
    private static ActivityController<TaskCenterActivity> openAnchorTab() {
        // The route only records an intent, which is used to build the activity. The click on
        // tvTitleAnchor and the idle after it switch to the anchor tab before the controller is
        // returned.
        ARouter.getInstance().build("/YLAnchorCenter/TaskCenterActivity").navigation();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<TaskCenterActivity> controller = Robolectric.buildActivity(TaskCenterActivity.class, next).setup();
        controller.get().findViewById(R.id.tvTitleAnchor).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    private static View anchorTab(TaskCenterActivity activity) {
        // Searches the fragment manager rather than a view id, so it works whatever container
        // holds the tab. It throws if no TaskCenterAnchorFragment was added.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof TaskCenterAnchorFragment) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no anchor tab");
    }

    /**
     * The cast requires that the id names a TextView inside tab. An unset label reads as an empty
     * string, which the waits treat as not yet loaded.
     */
    private static String text(View tab, int id) {
        return ((TextView) tab.findViewById(id)).getText().toString();
    }

    @Test
    public void anAnchorSeesTheirGradeAndTasks() throws Exception {
        login(10003);
        // The experience value is written before the screen opens, so the first load sees 250.
        StubServer.store().user(10003).put("anchorEmpirical", 250);
        View tab = anchorTab(openAnchorTab().get());
        // Waits until both labels are non-empty, since either may be filled before the other.
        waitFor(() -> text(tab, R.id.tvCompleteNum).length() > 0 && text(tab, R.id.tvAnchorTaskNowGrade).length() > 0);

        assertEquals(View.VISIBLE, tab.findViewById(R.id.layoutAnchorTask).getVisibility());
        assertEquals(View.GONE, tab.findViewById(R.id.layoutNotAuth).getVisibility());
        // With 250 experience and the 1000 that level 2 needs, the tab shows LV1, and the gap in
        // the next label is 1000 - 250 = 750.
        assertEquals("LV1", text(tab, R.id.tvAnchorTaskNowGrade));
        // the seed's level 2 needs 1000
        assertEquals("升级LV2还差750", text(tab, R.id.tvAnchorTaskNextGradeValue));
        // the seed's tasks, one of them done
        assertEquals("已完成 1/2", text(tab, R.id.tvCompleteNum));
        RecyclerView tasks = tab.findViewById(R.id.rvAnchorTaskList);
        // The adapter count is known before any rows exist. Child views appear only after layout,
        // which is why there is a second wait.
        assertEquals(2, tasks.getAdapter().getItemCount());
        // a row: the task's name, its reward, its state
        waitFor(() -> tasks.getChildCount() == 2);
        // Index 1 is the second row. Its first three children are read as name, reward and state,
        // so changing the order of children in the row layout breaks these casts.
        android.view.ViewGroup row = (android.view.ViewGroup) tasks.getChildAt(1);
        assertEquals("收到10个礼物", ((android.widget.TextView) row.getChildAt(0)).getText().toString());
        assertEquals("+50经验", ((android.widget.TextView) row.getChildAt(1)).getText().toString());
        assertEquals("未完成", ((android.widget.TextView) row.getChildAt(2)).getText().toString());
    }

    @Test
    public void aUserInReviewSeesTheReviewAndAfterARefusalTheReason() throws Exception {
        login(10002);
        // The status value 1 is written before opening, so the first load reads it.
        StubServer.store().user(10002).put("anchorAuditStatus", 1);
        ActivityController<TaskCenterActivity> controller = openAnchorTab();
        View tab = anchorTab(controller.get());
        waitFor(() -> text(tab, R.id.tvTitle).length() > 0);

        assertEquals(View.GONE, tab.findViewById(R.id.layoutAnchorTask).getVisibility());
        assertEquals("认证审核中", text(tab, R.id.tvTitle));
        assertEquals(View.GONE, tab.findViewById(R.id.tvConfirm).getVisibility());

        // the status is read again each time the page comes back
        StubServer.store().user(10002).put("anchorAuditStatus", 2);
        // These writes change only the stub store. The tab shows them only after it loads again.
        StubServer.store().user(10002).put("anchorAuditReason", "照片不清晰");
        // Pausing and resuming triggers that reload. The test keeps using the same tab view, so
        // the reload must update it in place.
        controller.pause().resume();
        waitFor(() -> "认证失败".equals(text(tab, R.id.tvTitle)));

        assertEquals("照片不清晰", text(tab, R.id.tvInfo));
        assertEquals("重新认证", text(tab, R.id.tvConfirm));
        assertEquals(View.VISIBLE, tab.findViewById(R.id.tvConfirm).getVisibility());
    }
}
