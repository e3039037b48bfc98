/*
 * Runs LiveAdminListDialog against StubServer for the anchor uid 10003. The test seeds one
 * liveManagers row, shows the dialog and waits for the adapter to hold it. It forces a layout so
 * the row view exists, checks the bound name, taps delete, then waits for both the adapter and the
 * server table to empty. Waiting is done by waitFor, which pumps the main looper.
 */
package com.evvovia.livecommon.dialog;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.evvovia.base.http.HttpManager;
import com.evvovia.base.prefs.CacheManager;
import com.evvovia.livecommon.R;
import com.evvovia.livecommon.databinding.ItemLiveAdminListBinding;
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

import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * The anchor's admin list against the server stand-in: an admin is listed and can be revoked.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationUtil.class)
public class LiveAdminListDialogTest {

    @Before
    public void setUp() {
        StubServer.start();
        HttpManager.getInstance().init(RuntimeEnvironment.getApplication());
        HttpManager.getInstance().setBaseUrl("https://app.chatapp.example");
        CacheManager.getInstance().put("uid", 10003L);
        CacheManager.getInstance().put("token", StubServer.store().newSession(10003L));
    }

    @After
    public void tearDown() {
        CacheManager.getInstance().put("uid", null);
        CacheManager.getInstance().put("token", null);
        StubServer.stop();
    }

    @Test
    public void anAdminIsListedAndRevoked() {
        JSONObject admin = new JSONObject();
        admin.put("anchorId", 10003);
        admin.put("uid", 10001);
        // The anchorId here equals both the cached uid and the dialog's userId argument, 10003, so
        // this row is the one the dialog should list.
        StubServer.store().table("liveManagers").add(admin);

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LiveAdminListDialog dialog = new LiveAdminListDialog();
        Bundle args = new Bundle();
        args.putLong("userId", 10003);
        args.putInt("TYPE", 1);
        dialog.setArguments(args);
        dialog.show(activity.getSupportFragmentManager(), "LiveAdminListDialog");
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = dialog.getDialog().findViewById(R.id.recyclerView);
        // Waiting on the adapter count alone is not enough for the row check. Child views appear
        // only after the layout below, hence the second wait on getChildCount.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        View root = dialog.getDialog().getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        waitFor(() -> list.getChildCount() == 1);

        // getBinding returns the binding attached to the row's root view, so its name field is
        // read straight from what the adapter bound.
        ItemLiveAdminListBinding row = DataBindingUtil.getBinding(list.getChildAt(0));
        assertEquals("Lin", row.name.getText().toString());

        list.getChildAt(0).findViewById(R.id.btn_delete).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 0);

        assertEquals(0, list.getAdapter().getItemCount());
        // The revoke must reach the server: the liveManagers row has to be gone from the store,
        // not just from the adapter.
        assertEquals(0, StubServer.store().table("liveManagers").size());
    }

    /**
     * Pumps the main looper every 10 ms until the condition holds or 10 seconds pass. It returns
     * silently on timeout, so the caller's next assertion is what fails.
     */
    private static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
