/*
 * Runs KickListDialog against StubServer. setUp points HttpManager at the server and caches a
 * session for uid 10003. The test seeds one kick row, shows the dialog and polls until the
 * server's answer fills the list. It then lays the window out, taps the row's delete button and
 * waits for the list to empty. tearDown clears the cached uid and token and stops the server.
 */
package com.evvovia.livecommon.dialog;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.evvovia.base.constants.AppConstants;
import com.evvovia.base.http.HttpManager;
import com.evvovia.base.prefs.CacheManager;
import com.evvovia.livecommon.R;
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

import stubserver.StubServer;

/**
 * The room's kick list against the server stand-in: a kicked user is listed and can be let back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationUtil.class)
public class KickListDialogTest {

    @Before
    public void setUp() {
        StubServer.start();
        HttpManager.getInstance().init(RuntimeEnvironment.getApplication());
        HttpManager.getInstance().setBaseUrl("https://app.chatapp.example");
        CacheManager.getInstance().put("uid", 10003L);
        // The token is issued by StubServer for uid 10003, so the cached uid and token name the
        // same session.
        CacheManager.getInstance().put("token", StubServer.store().newSession(10003L));
    }

    @After
    public void tearDown() {
        CacheManager.getInstance().put("uid", null);
        CacheManager.getInstance().put("token", null);
        StubServer.stop();
    }

    @Test
    public void aKickedUserIsListedAndLetBackIn() {
        JSONObject kick = new JSONObject();
        kick.put("roomId", 55);
        kick.put("userId", 10002);
        StubServer.store().table("kicks").add(kick);
        // Set to 55, matching the seeded kick row's roomId, before the dialog is created.
        AppConstants.roomId = 55;

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        KickListDialog dialog = new KickListDialog();
        Bundle args = new Bundle();
        args.putInt("TYPE", 1);
        dialog.setArguments(args);
        dialog.show(activity.getSupportFragmentManager(), "KickListDialog");
        idle();
        RecyclerView list = dialog.getDialog().findViewById(R.id.kicklist_rec);
        // The list fills only after the server's answer arrives from another thread, so this polls
        // for up to 10 seconds. On timeout the loop simply ends and the next assertion reports the
        // real count.
        long end = System.currentTimeMillis() + 10000;
        while (list.getAdapter().getItemCount() == 0 && System.currentTimeMillis() < end) {
            idle();
        }
        assertEquals(1, list.getAdapter().getItemCount());
        View root = dialog.getDialog().getWindow().getDecorView();
        // The dialog window is not laid out by itself here. A 720x1280 measure and layout makes
        // the RecyclerView create its row views; without it getChildAt(0) is null.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        idle();

        list.getChildAt(0).findViewById(R.id.btnDelete).performClick();
        end = System.currentTimeMillis() + 10000;
        while (list.getAdapter().getItemCount() == 1 && System.currentTimeMillis() < end) {
            idle();
        }

        assertEquals(0, list.getAdapter().getItemCount());
        // The delete must also remove the row from StubServer's kicks table, not only from the
        // adapter.
        assertEquals(0, StubServer.store().table("kicks").size());
    }

    /**
     * Drains the paused main looper, then sleeps 10 ms so background threads can post results. An
     * interrupt re-sets the thread's flag rather than being lost.
     */
    private static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
