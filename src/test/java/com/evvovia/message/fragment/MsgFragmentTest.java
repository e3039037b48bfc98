/*
 * Tests the messages tab as user 10001, with the IM layer logged in under the same id after the
 * stub server is started and signed in. Each test hosts MsgFragment in a bare FragmentActivity and
 * creates conversations by sending text messages through ImMessageUtil. It then polls with
 * MessageTestServer.waitFor until the list shows them. Adapter row 0 is a fixed header, so the
 * conversation count is the item count minus one. The tests cover a row's content, clearing all,
 * the long-press menu and paging.
 */
package com.evvovia.message.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evvovia.imjmessage.audio.ImMessageUtil;
import com.evvovia.message.MessageTestServer;
import com.evvovia.message.R;
import com.evvovia.util.utils.ApplicationUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationUtil.class)
public class MsgFragmentTest {

    @Before
    public void setUp() {
        MessageTestServer.startSignedIn();
        // The IM layer logs in with the same id as the HTTP session, so the conversations created
        // below belong to 10001.
        ImMessageUtil.getInstance().login("10001");
    }

    @Test
    public void aMessageSentToMeiShowsInTheMessagesTabUnderHerName() throws Exception {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new MsgFragment()).commitNow();

        // Sending to 10002 creates the conversation the tab is expected to list.
        ImMessageUtil.getInstance().sendTextMessage(10002, false, "hello Mei", false, true);

        final RecyclerView list = activity.findViewById(R.id.recyclerView);
        MessageTestServer.waitFor(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            // Waits for the name as well as the row, so the asserts below read a fully bound row
            // and not one still waiting for the peer's profile.
            return list.getChildCount() > 1 && "Mei".contentEquals(((TextView) list.getChildAt(1).findViewById(R.id.tvName)).getText());
        });

        // row 0 is the top header (reviews, notifications, official news), row 1 the conversation
        assertNotNull(list.getChildAt(0).findViewById(R.id.rlSystem));
        View row = list.getChildAt(1);
        assertEquals("Mei", ((TextView) row.findViewById(R.id.tvName)).getText().toString());
        assertEquals("hello Mei", ((TextView) row.findViewById(R.id.tvContent)).getText().toString());
        // A message this user sent leaves no visible unread count on its own conversation.
        assertTrue(row.findViewById(R.id.tvUnReadCount).getVisibility() != View.VISIBLE);
    }

    @Test
    public void deletingAllMessagesFromTheClearButtonEmptiesTheConversations() throws Exception {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new MsgFragment()).commitNow();
        ImMessageUtil.getInstance().sendTextMessage(10003, false, "see you", false, true);
        final RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Using >= 2 lets the list hold conversations beyond the one just sent. The header plus
        // one is the minimum.
        MessageTestServer.waitFor(() -> list.getAdapter().getItemCount() >= 2);

        activity.findViewById(R.id.ivMsgClear).performClick();
        // The clear button shows a DialogFragment tagged MsgClearDialog, and polling waits for the
        // fragment manager to add it.
        MessageTestServer.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("MsgClearDialog") != null);
        androidx.fragment.app.DialogFragment clear = (androidx.fragment.app.DialogFragment)
                activity.getSupportFragmentManager().findFragmentByTag("MsgClearDialog");
        clear.getDialog().findViewById(R.id.tvMsgDelete).performClick();
        // Deleting asks for confirmation in an AlertDialog, found as the latest dialog Robolectric
        // recorded, and its positive button confirms.
        MessageTestServer.waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof android.app.AlertDialog);
        ((android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
                .getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();

        // only the top header (reviews, notifications, official news) stays
        MessageTestServer.waitFor(() -> list.getAdapter().getItemCount() == 1);
        // An item count of 1 means every conversation is gone and only the header row remains.
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void holdingAConversationOffersItsActionsWithoutOpeningItAndDeleteRemovesIt() throws Exception {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new MsgFragment()).commitNow();
        ImMessageUtil.getInstance().sendTextMessage(10003, false, "see you", false, true);
        final RecyclerView list = activity.findViewById(R.id.recyclerView);
        MessageTestServer.waitFor(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            return list.getChildCount() > 1;
        });
        // The touch goes to the conversation layout inside row 1, the first row after the header.
        View row = list.getChildAt(1).findViewById(R.id.layoutItemConversation);
        long down = SystemClock.uptimeMillis();
        // The press is held for one second of looper time, longer than Android's long-press
        // timeout, and then released. The row gets a long click, not a tap.
        row.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        row.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
        // No started activity shows the release after the long press did not also open the chat.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // The count is taken before deleting so the drop by exactly one can be checked.
        int rows = list.getAdapter().getItemCount();
        AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
        // The menu's three items are checked in order. clickOnItem(2) then picks the third, the
        // delete action the test name refers to.
        assertEquals("[置顶, 标为已读, 删除]", Arrays.toString(shadowOf(menu).getItems()));
        shadowOf(menu).clickOnItem(2);
        MessageTestServer.waitFor(() -> list.getAdapter().getItemCount() == rows - 1);
        assertEquals(rows - 1, list.getAdapter().getItemCount());
    }

    @Test
    public void scrollingToTheEndAfterAPageLoadedLoadsTheNextPage() throws Exception {
        // Creates 45 conversations, ids 20001 to 20045, more than two pages of 20.
        for (long peer = 20001; peer <= 20045; peer++) {
            ImMessageUtil.getInstance().sendTextMessage(peer, false, "hi", false, true);
        }
        // Idling once lets the sends be processed before the tab loads its first page.
        shadowOf(Looper.getMainLooper()).idle();
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new MsgFragment()).commitNow();
        final RecyclerView list = activity.findViewById(R.id.recyclerView);
        // 21 is the header plus a first page of 20.
        MessageTestServer.waitFor(() -> list.getAdapter().getItemCount() == 21);

        // a page holds 20 conversations, under the top header
        list.measure(0, 0);
        // A 600 px high layout leaves rows off screen. Scrolling by a huge amount then reaches the
        // end and triggers loading the next page.
        list.layout(0, 0, 1080, 600);
        list.scrollBy(0, 100000);
        // 41 is the header plus two pages. A count above 41 after the next scroll shows a third
        // page arrived, with at least five sent conversations left for it.
        MessageTestServer.waitFor(() -> list.getAdapter().getItemCount() == 41);
        list.scrollBy(0, 100000);
        MessageTestServer.waitFor(() -> list.getAdapter().getItemCount() > 41);
        assertTrue(list.getAdapter().getItemCount() > 41);
    }
}
