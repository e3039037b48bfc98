/*
 * Robolectric tests for the user task list, logged in as user 10003 against a stub server that is
 * restarted before each test. One test opens the screen by its ARouter route and checks the rows
 * built from the seed's two tasks. The other recreates the screen and checks that the task-list
 * fragment is held only once.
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
public class TaskCenterUserActivityTest {

    @Before
    public void setUp() {
        // The restart comes before the session is created, because the token belongs to the new
        // server's store.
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
     * Up to 200 rounds of a 25 ms sleep and a main-looper idle, ending early once the condition
     * holds. It never fails by itself.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void theUsersTasksAreListed() throws Exception {
        // Navigation is only recorded as an intent, and the activity is built from that intent
        // below.
        ARouter.getInstance().build("/YLAnchorCenter/TaskCenterUserActivity").navigation();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity activity = Robolectric.buildActivity(TaskCenterUserActivity.class, next).setup().get();
        // The list view may not exist until its fragment is attached, so the null check runs
        // before the cast. The wait ends once the adapter holds any task.
        waitFor(() -> activity.findViewById(R.id.rvUserTaskList) != null
                && ((RecyclerView) activity.findViewById(R.id.rvUserTaskList)).getAdapter().getItemCount() > 0);

        // the seed's tasks
        RecyclerView tasks = activity.findViewById(R.id.rvUserTaskList);
        assertEquals(2, tasks.getAdapter().getItemCount());
        // Adapter items become child views only after the RecyclerView lays out, so this wait must
        // come before getChildAt.
        waitFor(() -> tasks.getChildCount() == 2);
        // Row 0 is the first task. Its first three children are read as name, reward and state.
        android.view.ViewGroup row = (android.view.ViewGroup) tasks.getChildAt(0);
        assertEquals("完善个人资料", ((android.widget.TextView) row.getChildAt(0)).getText().toString());
        assertEquals("+10金币", ((android.widget.TextView) row.getChildAt(1)).getText().toString());
        assertEquals("已完成", ((android.widget.TextView) row.getChildAt(2)).getText().toString());
    }
    @Test
    public void aRotationKeepsOneTaskList() throws Exception {
        // Built without the route intent, since the check needs only the fragment manager.
        org.robolectric.android.controller.ActivityController<TaskCenterUserActivity> controller =
                Robolectric.buildActivity(TaskCenterUserActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // After recreate, the restored fragment and any newly added one would both be listed, so a
        // count of 1 shows that no second copy was added.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, controller.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.evvovia.anchorcenter.fragment.TaskCenterUserFragment).count());
    }
}
