/*
 * Seeds one wish owned by user 10003 into the anchorWishes table, logs in as that user and opens
 * the wish dialog with no room or user id. It then lays the window out repeatedly until the list's
 * first row is bound to that wish. setUp and tearDown set and then null out the uid and token in
 * the shared CacheManager singleton and bracket the StubServer lifetime, so no login outlives the
 * test.
 */
package com.evvovia.commonview.dialog;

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
import com.evvovia.commonview.R;
import com.evvovia.commonview.databinding.ItemWillBillGiftBinding;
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
 * The anchor's wish bill against the server stand-in: opened as the anchor centre opens it, it shows
 * the anchor's own wishes in the first slots and empty slots after them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationUtil.class)
public class WishBillAddDialogTest {

    @Before
    public void setUp() {
        StubServer.start();
        HttpManager.getInstance().init(RuntimeEnvironment.getApplication());
        HttpManager.getInstance().setBaseUrl("https://app.chatapp.example");
        CacheManager.getInstance().put("uid", 10003L);
        // The token is a session the store creates for 10003, so the dialog's request is made as
        // the same user whose wish was seeded.
        CacheManager.getInstance().put("token", StubServer.store().newSession(10003L));
    }

    @After
    public void tearDown() {
        CacheManager.getInstance().put("uid", null);
        CacheManager.getInstance().put("token", null);
        StubServer.stop();
    }

    @Test
    public void theAnchorsOwnWishesFillTheSlots() {
        JSONObject wish = new JSONObject();
        wish.put("id", 1);
        wish.put("userId", 10003);
        wish.put("giftid", 1);
        wish.put("giftname", "Rose");
        wish.put("num", 10);
        StubServer.store().table("anchorWishes").add(wish);

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WishBillAddDialog dialog = new WishBillAddDialog();
        Bundle bundle = new Bundle();
        // With both ids at -1 the test still expects the wish of uid 10003, the user logged in by
        // setUp.
        bundle.putLong("RoomID", -1);
        bundle.putLong("UserID", -1);
        dialog.setArguments(bundle);
        dialog.show(activity.getSupportFragmentManager(), "WishBillAddDialog");
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = dialog.getDialog().findViewById(R.id.rv_wish_gift);
        View root = dialog.getDialog().getWindow().getDecorView();
        // Polls for up to ten seconds. Each pass lays the window out at 720x1280 so the
        // RecyclerView creates child views, then checks whether the first child shows the seeded
        // Rose wish before idling again.
        long end = System.currentTimeMillis() + 10000;
        ItemWillBillGiftBinding first = null;
        while (System.currentTimeMillis() < end) {
            root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 720, 1280);
            // The list has no children until a layout pass has created rows, so the binding is
            // looked up only when a child exists.
            first = list.getChildCount() == 0 ? null : DataBindingUtil.getBinding(list.getChildAt(0));
            if (first != null && "Rose".contentEquals(first.tvGiftName.getText())) {
                break;
            }
            idle();
        }

        // Four slots in all: the one seeded wish and three more, whose gift info layout is hidden,
        // as the check on the second row shows.
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals("Rose", first.tvGiftName.getText().toString());
        assertEquals("10", first.etGiftNum.getText().toString());
        assertEquals(View.VISIBLE, first.layoutGiftInfo.getVisibility());
        ItemWillBillGiftBinding second = DataBindingUtil.getBinding(list.getChildAt(1));
        assertEquals(View.GONE, second.layoutGiftInfo.getVisibility());
    }

    /**
     * Drains the main looper, then sleeps 10 ms so that other threads get time to post their
     * results. An interrupt is re-flagged on the thread rather than swallowed.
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
