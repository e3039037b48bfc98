package com.evvovia.anchorcenter.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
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

    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The anchor center's menu row with that name, once the anchor's head info has loaded. */
    public static View menuItem(Activity center, String name) throws InterruptedException {
        TextView nickname = center.findViewById(R.id.tvNickname);
        waitFor(() -> nickname.getText().length() > 0);
        RecyclerView menu = center.findViewById(R.id.recycler);
        for (int position = 0; position < menu.getAdapter().getItemCount(); position++) {
            menu.scrollToPosition(position);
            shadowOf(Looper.getMainLooper()).idle();
            View row = menu.findViewHolderForAdapterPosition(position).itemView;
            if (name.contentEquals(((TextView) row.findViewById(R.id.tvName)).getText())) {
                return row.findViewById(R.id.layoutItem);
            }
        }
        throw new AssertionError("no menu item " + name);
    }

    @Test
    public void theCallLogOpensFromTheAnchorCenterAndListsNoCalls() throws Exception {
        Activity center = Robolectric.buildActivity(AnchorCenterActivity.class).setup().get();
        menuItem(center, "通话记录").performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(One2OneCallRecordActivity.class.getName(), next.getComponent().getClassName());

        Activity log = Robolectric.buildActivity(One2OneCallRecordActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // the first commit asks the server for no call records: the list stays empty
        RecyclerView calls = log.findViewById(R.id.rvCallRecord);
        assertEquals(0, calls.getAdapter().getItemCount());
    }
}
