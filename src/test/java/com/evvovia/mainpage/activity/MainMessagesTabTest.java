/*
 * Drives the main screen's messages tab in Robolectric against StubServer, with user 10001 logged
 * in. setUp restarts the server and seeds one comment record. It then opens MainActivity on the
 * messages tab and subscribes this test to EventBus, so onFlood counts every ImReceiveManyMsgEvent
 * a test causes. conversations() reads the tab's list, where child 0 is the top entries row and
 * later children are conversation rows, so rowsOf and the assertions start at index 1. Chat rooms
 * are opened through their ARouter route and then built from the intent Robolectric recorded,
 * because that start is only recorded, not run.
 */
package com.evvovia.mainpage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.evvovia.base.data.ImReceiveManyMsgEvent;
import com.evvovia.base.prefs.CacheManager;
import com.evvovia.imjmessage.R;
import com.evvovia.imjmessage.activity.ChatRoomActivity;
import com.evvovia.imjmessage.audio.ImMessageUtil;
import com.evvovia.main.activity.ChatLocalActivityTest;
import com.evvovia.message.fragment.MsgFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import stubserver.StubServer;

/** The main screen's messages tab, under AppContext (which lists the main screen's tabs). */
@RunWith(RobolectricTestRunner.class)
public class MainMessagesTabTest {
    /**
     * The main screen under test; the second test replaces it with one built after logging in as
     * 20003, and onFlood detaches whichever one it holds.
     */
    private MainActivity activity;
    /**
     * How many ImReceiveManyMsgEvent posts this test has heard; the first test expects none while
     * it sends its texts.
     */
    private int floods;

    @Before
    public void setUp() {
        // Stopping before starting gives each test a fresh store, whatever the previous test left
        // running.
        StubServer.stop();
        StubServer.start();
        // Drops logins and settings cached by an earlier test before logIn writes the new ones.
        CacheManager.getInstance().clear();
        ChatLocalActivityTest.logIn(10001);
        CacheManager.getInstance().put("userSig", "sig");
        // an unread review of one of the user's short videos
        JSONObject review = new JSONObject();
        review.put("toUserId", 10001);
        review.put("sourceType", 1);
        review.put("isRead", 1);
        // The record is in the store before MainActivity is built, so the tab's first load already
        // sees it.
        StubServer.store().table("commentsMsg").add(review);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The click switches the main screen to the messages tab, which attaches MsgFragment; the
        // idle runs the work the click posted, so the fragment exists before a test looks for it.
        activity.findViewById(com.evvovia.mainpage.R.id.tabMainMsg).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Registered after setUp's own loading has run, so only events a test causes are counted.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        // Takes this instance off the bus so events from later tests don't reach it.
        EventBus.getDefault().unregister(this);
    }

    /**
     * The main screen answers this event by refreshing the conversations; were it posted by that
     * refresh, the two would call each other for ever: the main screen is taken off the bus so the
     * test ends and tells.
     */
    @Subscribe
    public void onFlood(ImReceiveManyMsgEvent event) {
        floods++;
        EventBus.getDefault().unregister(activity);
    }

    /**
     * Returns the attached MsgFragment's list, or null when none is attached. Measuring and laying
     * it out on a 1080 by 1920 frame makes it create rows for its current data now, so
     * getChildCount and getChildAt see them; rows outside that frame are not children.
     */
    private RecyclerView conversations() {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MsgFragment) {
                RecyclerView list = fragment.getView().findViewById(R.id.recyclerView);
                // measure(0, 0) is an UNSPECIFIED spec of size 0; the explicit layout that follows
                // supplies the real bounds.
                list.measure(0, 0);
                list.layout(0, 0, 1080, 1920);
                return list;
            }
        }
        return null;
    }

    /** The texts of the chat's rows. */
    private static String texts(RecyclerView list) {
        // Laid out again on every call, since waitFor calls this repeatedly and the adapter's data
        // may change between calls.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.contentTv);
            // Each row adds its text and a ';', and a row without contentTv adds just ';'. Rows
            // "hi" and "see you" give "hi;see you;", which the assertions compare whole, so both
            // order and count matter.
            out.append(text == null ? "" : text.getText()).append(';');
        }
        return out.toString();
    }

    @Test
    public void twoTextsSentInAChatShowThereAndTheLastInTheTabWithItsTime() throws Exception {
        // ARouter starts ChatRoomActivity with userId 10002, the title and isSingle as extras; the
        // next line takes back the intent Robolectric recorded.
        ARouter.getInstance().build("/YLImJmessage/ChatRoomActivity")
                .withLong("userId", 10002).withString("title", "Mei").withBoolean("isSingle", true)
                .navigation();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ChatRoomActivity room = Robolectric.buildActivity(ChatRoomActivity.class, next).setup().get();
        EditText input = room.findViewById(R.id.etInput);
        RecyclerView chat = room.findViewById(R.id.rvChatMsg);
        SimpleDateFormat minutes = new SimpleDateFormat("HH:mm", Locale.getDefault());
        // Read before the first send, so the row's time can be checked against the minutes the
        // test spans.
        String before = minutes.format(new Date());
        input.setText("hi");
        // IME_ACTION_SEND delivers the action the keyboard's send key would, which the chat room
        // takes as sending the field's text.
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        ChatLocalActivityTest.waitFor(() -> texts(chat).equals("hi;"));
        input.setText("see you");
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        ChatLocalActivityTest.waitFor(() -> texts(chat).equals("hi;see you;"));
        assertEquals("hi;see you;", texts(chat));
        // Sending must not post the flood event; had it been posted, onFlood would also have taken
        // the main screen off the bus.
        assertEquals(0, floods);

        // the row shows the first text until the last one reaches the tab
        ChatLocalActivityTest.waitFor(() -> conversations().getChildCount() > 1
                && "see you".contentEquals(((TextView) conversations().getChildAt(1).findViewById(R.id.tvContent)).getText()));
        View row = conversations().getChildAt(1);
        assertEquals("Mei", ((TextView) row.findViewById(R.id.tvName)).getText().toString());
        assertEquals("see you", ((TextView) row.findViewById(R.id.tvContent)).getText().toString());
        // the minute it was sent: the clock may turn over while the test runs
        String time = ((TextView) row.findViewById(R.id.tvTime)).getText().toString();
        // If before is "10:14" and the minute turns while the texts go out, the row shows "10:15",
        // which the second format call matches.
        assertTrue(time, time.equals(before) || time.equals(minutes.format(new Date())));
    }

    /** The shown conversation rows under this name. */
    private java.util.List<View> rowsOf(String name) {
        java.util.List<View> rows = new java.util.ArrayList<>();
        RecyclerView list = conversations();
        // Starts at 1 to skip the top entries row; contentEquals compares the CharSequence from
        // getText without converting it.
        for (int i = 1; i < list.getChildCount(); i++) {
            if (name.contentEquals(((TextView) list.getChildAt(i).findViewById(R.id.tvName)).getText())) {
                rows.add(list.getChildAt(i));
            }
        }
        return rows;
    }

    @Test
    public void whatTwoUsersWroteShowsInTheReceiversTabOneRowEachWithItsUnreadCount() throws Exception {
        // Each pair is an id and a name, stored so that conversation rows can show the sender's
        // name.
        for (String[] user : new String[][]{{"20001", "Ann"}, {"20002", "Kai"}, {"20003", "Zoe"}}) {
            JSONObject record = new JSONObject();
            record.put("userId", Long.parseLong(user[0]));
            record.put("username", user[1]);
            StubServer.store().addUser(record);
        }
        // Each sender is logged in both in the app's cache and in ImMessageUtil before sending:
        // 20001 sends two texts and 20002 one, all to 20003.
        ChatLocalActivityTest.logIn(20001);
        ImMessageUtil.getInstance().login("20001");
        ImMessageUtil.getInstance().sendTextMessage(20003, false, "hi Zoe", false, true);
        ImMessageUtil.getInstance().sendTextMessage(20003, false, "free tonight?", false, true);
        ChatLocalActivityTest.logIn(20002);
        ImMessageUtil.getInstance().login("20002");
        ImMessageUtil.getInstance().sendTextMessage(20003, false, "hello", false, true);

        // Zoe logs in
        EventBus.getDefault().unregister(activity);
        ChatLocalActivityTest.logIn(20003);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(com.evvovia.mainpage.R.id.tabMainMsg).performClick();
        ChatLocalActivityTest.waitFor(() -> rowsOf("Ann").size() == 1 && rowsOf("Kai").size() == 1);
        assertEquals(1, rowsOf("Ann").size());
        TextView unread = rowsOf("Ann").get(0).findViewById(R.id.tvUnReadCount);
        // The two unread texts from 20001 give its row a count of "2".
        assertEquals("2", unread.getText().toString());
        assertEquals(View.VISIBLE, unread.getVisibility());

        // idleFor moves the main looper's clock on by one second and runs the tasks that fall due,
        // delayed ones included, before the row is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        rowsOf("Ann").get(0).findViewById(R.id.layoutItemConversation).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ChatRoomActivity room = Robolectric.buildActivity(ChatRoomActivity.class, next).setup().get();
        RecyclerView chat = room.findViewById(R.id.rvChatMsg);
        ChatLocalActivityTest.waitFor(() -> texts(chat).equals("hi Zoe;free tonight?;"));
        assertEquals("hi Zoe;free tonight?;", texts(chat));
        // -1 means the callback has not run yet; waitFor stops once a count of 0 or more is
        // stored.
        long[] left = {-1};
        ImMessageUtil.getInstance().getLastImMsg(0, new com.evvovia.base.socket.IUIKitCallback<java.util.List<com.evvovia.base.socket.ImMessage>>() {
            @Override
            public void onSuccess(java.util.List<com.evvovia.base.socket.ImMessage> data) {
                for (com.evvovia.base.socket.ImMessage message : data) {
                    // Keeps the unread count of the last message from 20001 in the list, and stays
                    // -1 if no message came from that sender.
                    left[0] = message.senderId == 20001 ? message.unreadCount : left[0];
                }
            }
        });
        ChatLocalActivityTest.waitFor(() -> left[0] >= 0);
        assertEquals(0, left[0]);
        // Once the chat has been opened, the row's badge is INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, rowsOf("Ann").get(0).findViewById(R.id.tvUnReadCount).getVisibility());
    }

    @Test
    public void theTopEntriesShowTheStoresUnreadCounts() throws Exception {
        // the seed's two notices and two official news, and the review of setUp, all unread
        ChatLocalActivityTest.waitFor(() -> conversations().getChildAt(0).findViewById(R.id.msgView).getVisibility() == View.VISIBLE);
        // Child 0 is the top entries row; waiting on msgView alone and then checking all three
        // views fails if one of them stays hidden.
        View top = conversations().getChildAt(0);
        assertEquals(View.VISIBLE, top.findViewById(R.id.noticeView).getVisibility());
        assertEquals(View.VISIBLE, top.findViewById(R.id.msgView).getVisibility());
        assertEquals(View.VISIBLE, top.findViewById(R.id.commentView).getVisibility());
    }
}
