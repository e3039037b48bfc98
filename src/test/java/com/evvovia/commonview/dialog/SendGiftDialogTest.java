/*
 * Drives SendGiftDialog against StubServer, with setUp logging in user 10001 using a session token
 * from the server's store. The dialog tests show the dialog and wait until its pager gets an
 * adapter from the server's gift list. They then lay out the decor view at 720 by 1280 so the
 * RecyclerView creates cells, and tap one. Outcomes are found by polling for a NoMoneyTipsDialog
 * fragment, the send callback or a toast. The last two tests call GiftPagerAdapter and
 * LiveGiftAdapter directly to check that clearing selections empties the list.
 */
package com.evvovia.commonview.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evvovia.base.http.HttpManager;
import com.evvovia.base.prefs.CacheManager;
import com.evvovia.buscommon.entity.NobLiveGift;
import com.evvovia.commonview.R;
import com.evvovia.commonview.adapter.GiftPagerAdapter;
import com.evvovia.commonview.adapter.LiveGiftAdapter;
import com.evvovia.commonview.bean.SendGiftPeopleBean;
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
 * Sending a gift from the gift dialog to the server stand-in: refused for want of coins (the
 * recharge prompt opens), then sent once the sender has them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationUtil.class)
public class SendGiftDialogTest {

    @Before
    public void setUp() {
        StubServer.start();
        HttpManager.getInstance().init(RuntimeEnvironment.getApplication());
        HttpManager.getInstance().setBaseUrl("https://app.chatapp.example");
        CacheManager.getInstance().put("uid", 10001L);
        CacheManager.getInstance().put("token", StubServer.store().newSession(10001L));
    }

    @After
    public void tearDown() {
        CacheManager.getInstance().put("uid", null);
        CacheManager.getInstance().put("token", null);
        StubServer.stop();
    }

    @Test
    public void aGiftIsRefusedWithoutCoinsAndSentWithThem() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SendGiftDialog dialog = new SendGiftDialog();
        // toAnchor sends to one recipient, 10003, and that id appears in the callback text below.
        dialog.setArguments(toAnchor());
        final List<String> sent = new ArrayList<>();
        dialog.setSendGiftCallback(new SendGiftDialog.SendGiftCallback() {
            @Override
            public void onSendGift(NobLiveGift gift, int count, List<SendGiftPeopleBean> list) {
                sent.add(gift.giftname + " x" + count + " to " + list.get(0).taggerUserId);
            }
        });
        ViewPager pager = showGifts(activity, dialog);
        assertNotNull("no gift list", pager.getAdapter());
        // Measuring and laying out by hand makes the RecyclerView bind its cells; the child
        // lookups below depend on this.
        layOut(dialog.getDialog().getWindow().getDecorView());
        // The pager's first page is a ViewGroup whose first child is the gift RecyclerView; cell
        // index 1 is the second gift.
        RecyclerView gifts = (RecyclerView) ((ViewGroup) pager.getChildAt(0)).getChildAt(0);
        // a finger on the gift's cell, not on its radio button
        gifts.getChildAt(1).performClick();

        View send = dialog.getDialog().findViewById(R.id.btn_send);
        send.performClick();
        long end = System.currentTimeMillis() + 10000;
        // The sender starts without enough coins, so the expected outcome is a NoMoneyTipsDialog
        // fragment under that tag within 10 seconds.
        while (activity.getSupportFragmentManager().findFragmentByTag("NoMoneyTipsDialog") == null
                && System.currentTimeMillis() < end) {
            idle();
        }
        assertNotNull("no recharge prompt", activity.getSupportFragmentManager().findFragmentByTag("NoMoneyTipsDialog"));
        // A refused send must not reach the send callback.
        assertTrue(sent.isEmpty());

        // Gives the sender 100 coins straight in the server's store, with no app call.
        StubServer.store().user(10001L).put("coin", 100);
        // The send button drops a tap that comes within 500 ms of the previous one, so 600 ms pass
        // before tapping again.
        Thread.sleep(600);
        send.performClick();
        end = System.currentTimeMillis() + 10000;
        while (sent.isEmpty() && System.currentTimeMillis() < end) {
            idle();
        }
        // The gift is Heart, sent once to 10003. The balance falls from 100 to 90, so this gift
        // costs 10 coins.
        assertEquals("[Heart x1 to 10003]", sent.toString());
        assertEquals(90, StubServer.store().user(10001L).getIntValue("coin"));
    }

    @Test
    public void aGiftRefusedAfterTheDialogClosedIsToldByAToast() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SendGiftDialog dialog = new SendGiftDialog();
        dialog.setArguments(toAnchor());
        ViewPager pager = showGifts(activity, dialog);
        layOut(dialog.getDialog().getWindow().getDecorView());
        RecyclerView gifts = (RecyclerView) ((ViewGroup) pager.getChildAt(0)).getChildAt(0);
        gifts.getChildAt(1).performClick();

        Thread.sleep(600); // the send button drops a tap within 500 ms of another test's
        dialog.getDialog().findViewById(R.id.btn_send).performClick();
        // The dialog is dismissed right after the tap, and executePendingTransactions removes its
        // fragment at once. The refusal therefore arrives after the dialog is gone, and is
        // expected as a toast rather than a recharge fragment.
        dialog.dismiss();
        activity.getSupportFragmentManager().executePendingTransactions();
        long end = System.currentTimeMillis() + 10000;
        while (ShadowToast.getTextOfLatestToast() == null && System.currentTimeMillis() < end) {
            idle();
        }
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        // Confirms that no recharge prompt was added once the dialog had closed.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("NoMoneyTipsDialog"));
    }

    @Test
    public void clearingTheCheckedGiftsEmptiesTheShownPage() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Bundle args = new Bundle();
        // An empty send list is enough here because nothing is sent; only the gift list is needed.
        args.putParcelableArrayList("SendList", new ArrayList<SendGiftPeopleBean>());
        SendGiftDialog dialog = new SendGiftDialog();
        dialog.setArguments(args);
        ViewPager pager = showGifts(activity, dialog);
        View root = dialog.getDialog().getWindow().getDecorView();
        layOut(root);
        RecyclerView gifts = (RecyclerView) ((ViewGroup) pager.getChildAt(0)).getChildAt(0);
        assertTrue(gifts.getChildCount() > 0);

        ((GiftPagerAdapter) pager.getAdapter()).clearAllChecked();
        // A second layout pass is needed before the emptied page shows zero cells.
        layOut(root);

        assertEquals(0, gifts.getChildCount());
    }

    @Test
    public void aShorterGiftListWithoutTheCheckedGiftStillClears() {
        // Uses the adapter alone, with no dialog or server.
        LiveGiftAdapter adapter = new LiveGiftAdapter(RuntimeEnvironment.getApplication());
        List<NobLiveGift> gifts = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            gifts.add(new NobLiveGift());
        }
        // The checked gift is at index 2, and the next setList shrinks the list to one item, so
        // that index no longer exists. clearSelection is still expected to finish and leave zero
        // items.
        gifts.get(2).checked = 1;
        adapter.setList(gifts);
        adapter.setList(gifts.subList(0, 1));

        adapter.clearSelection();
        assertEquals(0, adapter.getItemCount());
    }

    /** Arguments that send to anchor 10003 alone. */
    private static Bundle toAnchor() {
        ArrayList<SendGiftPeopleBean> people = new ArrayList<>();
        SendGiftPeopleBean anchor = new SendGiftPeopleBean();
        anchor.taggerUserId = 10003L;
        anchor.showId = "1";
        anchor.roomId = -1L;
        anchor.type = 7;
        people.add(anchor);
        Bundle args = new Bundle();
        args.putParcelableArrayList("SendList", people);
        return args;
    }

    /** Shows the dialog and waits until its pager holds the server's gift list. */
    private static ViewPager showGifts(FragmentActivity activity, SendGiftDialog dialog) {
        // Draining first lets the show transaction commit before getDialog is read.
        dialog.show(activity.getSupportFragmentManager(), "SendGiftDialog");
        idle();
        ViewPager pager = dialog.getDialog().findViewById(R.id.vp_gift);
        long end = System.currentTimeMillis() + 10000;
        // The adapter is set only when the server's gift list arrives, so this polls for up to 10
        // seconds.
        while (pager.getAdapter() == null && System.currentTimeMillis() < end) {
            idle();
        }
        return pager;
    }

    /**
     * Exact specs of 720 by 1280 give every view a size, so the RecyclerView has room to create
     * cells.
     */
    private static void layOut(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        idle();
    }

    /**
     * Drains the main looper, then sleeps 10 ms so network threads can progress. An interrupt is
     * restored.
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
