/*
 * Opens LiveFamilyDialog with the user already in room 10003, hands its room adapter a one-item
 * list built by hand rather than fetched, and lays the window out so the row exists. Tapping that
 * row must show the toast text asserted at the end. tearDown clears the cached session values and
 * puts the static currentRoomId back to 0 so it does not leak into later tests.
 */
package com.evvovia.livecommon.dialog;

import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evvovia.base.constants.AppConstants;
import com.evvovia.base.http.HttpManager;
import com.evvovia.base.prefs.CacheManager;
import com.evvovia.busfinance.modelvo.LiveRoomInfoVO;
import com.evvovia.livecommon.R;
import com.evvovia.livecommon.adapter.LiveGuildRoomAdapter;
import com.evvovia.util.utils.ApplicationUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/**
 * The family panel in a live room: tapping the room the user is in keeps them there.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationUtil.class)
public class LiveFamilyDialogTest {

    @Before
    public void setUp() {
        StubServer.start();
        // ARouter and HttpManager are both initialised against the Robolectric application before
        // any dialog is built.
        ARouter.init(RuntimeEnvironment.getApplication());
        HttpManager.getInstance().init(RuntimeEnvironment.getApplication());
        HttpManager.getInstance().setBaseUrl("https://app.chatapp.example");
        CacheManager.getInstance().put("uid", 10001L);
        CacheManager.getInstance().put("token", StubServer.store().newSession(10001L));
        CacheManager.getInstance().put("userSig", "sig");
    }

    @After
    public void tearDown() {
        CacheManager.getInstance().put("uid", null);
        CacheManager.getInstance().put("token", null);
        CacheManager.getInstance().put("userSig", null);
        // currentRoomId is static, so without this reset the 10003 set by the test would persist.
        AppConstants.currentRoomId = 0;
        StubServer.stop();
    }

    @Test
    public void tappingTheRoomTheUserIsInKeepsThemThere() {
        // Equal to the roomId of the row built below; that match is the case under test.
        AppConstants.currentRoomId = 10003;
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LiveFamilyDialog dialog = new LiveFamilyDialog();
        dialog.show(activity.getSupportFragmentManager(), "LiveFamilyDialog");
        idle();
        RecyclerView rooms = dialog.getDialog().findViewById(R.id.rvRoom);
        LiveRoomInfoVO room = new LiveRoomInfoVO();
        room.roomId = 10003;
        room.liveType = 1;
        room.title = "Yue";
        List<LiveRoomInfoVO> list = new ArrayList<>();
        list.add(room);
        ((LiveGuildRoomAdapter) rooms.getAdapter()).setList(list);
        View root = dialog.getDialog().getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        idle();

        // Works only after the measure and layout above, since getChildAt(0) needs a created row
        // view.
        rooms.getChildAt(0).findViewById(R.id.layoutItemGuildRoom).performClick();
        idle();

        // showedToast checks every toast shown so far for this exact text, not just the latest
        // one.
        assertTrue(ShadowToast.showedToast("您正在此房间中"));
    }

    private static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
