/*
 * Robolectric tests of the one-to-one chat room, with the IM client logged in as user 10001. Each
 * test seeds rows in the stub store where needed and opens a room through openChatWith. It drives
 * the screen with clicks, editor actions, dialogs or raw touch events, then polls until the
 * message list, a toast, a dialog or the store shows the outcome. List rows exist only after a
 * layout pass, so the helpers either lay the list out themselves or follow a looper idle that lets
 * the activity do it. Taps that follow closely on another tap are spaced with pause.
 */
package com.evvovia.imjmessage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evvovia.imjmessage.R;
import com.evvovia.imjmessage.audio.ImMessageUtil;
import com.evvovia.main.activity.ChatLocalActivityTest;
import com.evvovia.message.MessageTestServer;
import com.evvovia.util.utils.ApplicationUtil;
import com.evvovia.videocommon.bean.PictureChooseBean;
import com.renvevik.ydy.start.Start;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.net.ProxySelector;
import java.time.Duration;
import java.util.ArrayList;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationUtil.class)
public class ChatRoomActivityTest {

    @Before
    public void setUp() {
        // The IM client logs in as 10001, the same user whose coins and rows later tests set and
        // check in the store.
        MessageTestServer.startSignedIn();
        ImMessageUtil.getInstance().login("10001");
    }

    /**
     * Navigates with the room's extras (peer id, title, single chat) and takes the Intent
     * Robolectric recorded instead of launching it. It then builds a fully set-up activity from
     * that Intent.
     */
    private ChatRoomActivity openChatWith(long userId, String title) {
        ARouter.getInstance().build("/YLImJmessage/ChatRoomActivity")
                .withLong("userId", userId)
                .withString("title", title)
                .withBoolean("isSingle", true)
                .navigation();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(ChatRoomActivity.class, next).setup().get();
    }

    private static void send(ChatRoomActivity activity, String text) {
        EditText input = activity.findViewById(R.id.etInput);
        input.setText(text);
        // The IME send action runs the input's editor-action listener, the same path the
        // keyboard's send key takes.
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
    }

    /** The text of the chat's last row. */
    private static String lastText(RecyclerView list) {
        // Laid out at 1080×1920 so rows exist, and the last laid-out child is read. Null comes
        // back when there are no rows or when that row has no contentTv, for example a picture
        // row.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        int last = list.getChildCount() - 1;
        TextView text = last < 0 ? null : list.getChildAt(last).findViewById(R.id.contentTv);
        return text == null ? null : text.getText().toString();
    }

    /** Lets FastClickUtil's half second between taps pass. */
    private static void pause() {
        // Robolectric moves the clock forward a full second while running the tasks that fall due,
        // well past the half-second gap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The list's shown rows that hold a view with this id, as the screen lays them out. */
    private static int shownRowsWith(RecyclerView list, int id) {
        // Counts only attached child views, so rows not laid out are not included. Callers idle
        // the looper first so a layout pass has run.
        int count = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            count += list.getChildAt(i).findViewById(id) != null ? 1 : 0;
        }
        return count;
    }

    @Test
    public void theQuickPhraseButtonShowsTheUsersPhrasesAndATappedOneIsSent() throws Exception {
        ChatRoomActivity activity = openChatWith(10002, "Mei");
        pause();
        activity.findViewById(R.id.ivShortcut).performClick();
        // The phrase list opens in a plain Dialog, which Robolectric tracks as the latest dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView phrases = dialog.findViewById(R.id.recyclerView);
        // Two saved phrases are expected for the signed-in user.
        MessageTestServer.waitFor(() -> phrases.getAdapter().getItemCount() == 2);
        assertEquals(true, dialog.isShowing());
        phrases.measure(0, 0);
        phrases.layout(0, 0, 1080, 1920);
        assertEquals("Good morning!", ((TextView) phrases.getChildAt(0).findViewById(R.id.tvContent)).getText().toString());

        // Spaces the phrase tap from the earlier shortcut tap.
        pause();
        phrases.getChildAt(0).performClick();
        RecyclerView list = activity.findViewById(R.id.rvChatMsg);
        MessageTestServer.waitFor(() -> "Good morning!".equals(lastText(list)));
        assertEquals("Good morning!", lastText(list));
        // Sending a phrase also closes its dialog.
        assertEquals(false, dialog.isShowing());
    }

    @Test
    public void twoTextsSentShowTogetherInTheRoom() throws Exception {
        ChatRoomActivity activity = openChatWith(10002, "Mei");
        RecyclerView list = activity.findViewById(R.id.rvChatMsg);
        send(activity, "one");
        // Each send is awaited before the next, so the adapter count goes from 1 to 2.
        MessageTestServer.waitFor(() -> list.getAdapter().getItemCount() == 1);
        send(activity, "two");
        MessageTestServer.waitFor(() -> list.getAdapter().getItemCount() == 2);
        // Idling half a second lets the activity lay the list out, since shownRowsWith does not.
        // Both rows must then be text rows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(2, shownRowsWith(list, R.id.contentTv));
    }

    @Test
    public void aPictureFromTheAlbumOfTheMorePanelIsSentAndShowsInTheRoom() throws Exception {
        // the device sends the upload domain's requests to the stand-in, as the start's does
        ProxySelector network = Start.routeUploads(StubServer.start());
        // The finally block makes the ProxySelector returned by routeUploads the default again,
        // even when the body fails, so later tests see the previous routing.
        try {
            sendAPictureFromTheAlbum();
        } finally {
            ProxySelector.setDefault(network);
        }
    }

    private void sendAPictureFromTheAlbum() throws Exception {
        // Read permission is granted before the album is opened, so the permission check passes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        ChatRoomActivity activity = openChatWith(10002, "Mei");
        pause();
        activity.findViewById(R.id.ivPicture1).performClick();
        // The more panel is a PopupWindow; its content view holds the album entry.
        View panel = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        panel.findViewById(R.id.tvMoreAlbum).performClick();

        // the album answers with one picture
        Intent album = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // A real 8×8 PNG is written, so the picked path points to an image file that can be
        // decoded.
        File picture = File.createTempFile("album", ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        PictureChooseBean bean = new PictureChooseBean();
        bean.path = picture.getPath();
        ArrayList<PictureChooseBean> picked = new ArrayList<>();
        picked.add(bean);
        // Delivers the album result to the activity as RESULT_OK, with one picked picture under
        // the pictureList extra, matched to the request that started the album.
        shadowOf(activity).receiveResult(album, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("pictureList", picked));

        RecyclerView list = activity.findViewById(R.id.rvChatMsg);
        MessageTestServer.waitFor(() -> list.getAdapter().getItemCount() == 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // Exactly one laid-out row holds an image view.
        assertEquals(1, shownRowsWith(list, R.id.imageIv));
        // the row holds the picture fetched from its address, the stored upload
        ImageView shown = list.getChildAt(0).findViewById(R.id.imageIv);
        MessageTestServer.waitFor(() -> shown.getDrawable() instanceof BitmapDrawable);
        assertEquals(true, shown.getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void theRemarkSetOnAUserIsTheRoomsTitle() throws Exception {
        // A remark from 10001 on 10003. The room is opened with a different title and should show
        // the remark instead.
        com.alibaba.fastjson.JSONObject remark = new com.alibaba.fastjson.JSONObject();
        remark.put("userId", 10001);
        remark.put("toUserId", 10003);
        remark.put("nameRemarks", "Moon");
        StubServer.store().table("nameRemarks").add(remark);

        ChatRoomActivity activity = openChatWith(10003, "Yue");
        TextView title = activity.findViewById(R.id.tvTitleName);
        MessageTestServer.waitFor(() -> "Moon".contentEquals(title.getText()));
        assertEquals("Moon", title.getText().toString());
    }

    @Test
    public void aTextSentInTheChatRoomShowsInTheChat() throws Exception {
        ChatRoomActivity activity = openChatWith(10002, "Mei");
        send(activity, "hi Mei");

        RecyclerView list = activity.findViewById(R.id.rvChatMsg);
        MessageTestServer.waitFor(() -> "hi Mei".equals(lastText(list)));
        assertEquals("hi Mei", lastText(list));
        assertEquals("", ((EditText) activity.findViewById(R.id.etInput)).getText().toString());
    }

    @Test
    public void aUserWhoBlockedMeGetsNoMessage() throws Exception {
        com.alibaba.fastjson.JSONObject user = new com.alibaba.fastjson.JSONObject();
        user.put("phone", "13800000099");
        user.put("username", "Bo");
        // A new user is added to the store and its generated userId is read back.
        long other = StubServer.store().addUser(user).getLongValue("userId");
        // Block row in which the new user blocks 10001, the sender here.
        com.alibaba.fastjson.JSONObject block = new com.alibaba.fastjson.JSONObject();
        block.put("userId", other);
        block.put("blockedId", 10001);
        StubServer.store().table("blocks").add(block);

        ChatRoomActivity activity = openChatWith(other, "Bo");
        send(activity, "hello?");
        // The sender sees the block toast and the message never enters the list.
        MessageTestServer.waitFor(() -> "对方已将你拉黑".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("对方已将你拉黑", ShadowToast.getTextOfLatestToast());

        RecyclerView list = activity.findViewById(R.id.rvChatMsg);
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void aGiftSentFromTheChatRoomShowsAsAGiftInTheChat() throws Exception {
        // Starts the sender at 100 coins; the 1-coin gift leaves 100 − 1 = 99.
        StubServer.store().user(10001).put("coin", 100);
        ChatRoomActivity activity = openChatWith(10005, "Hao");
        activity.findViewById(R.id.ivGift).performClick();
        MessageTestServer.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("SendGiftDialog") != null);
        android.view.View dialog = ((androidx.fragment.app.DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("SendGiftDialog")).getDialog().getWindow().getDecorView();

        // the first gift of the seed (Rose, 1 coin): its cell, then send
        MessageTestServer.waitFor(() -> dialog.findViewById(com.evvovia.commonview.R.id.radioButton) != null);
        ((android.view.View) dialog.findViewById(com.evvovia.commonview.R.id.radioButton).getParent()).performClick();
        // The cell was selected by clicking the radio button's parent; send then uses that
        // selection.
        dialog.findViewById(com.evvovia.commonview.R.id.btn_send).performClick();

        RecyclerView list = activity.findViewById(R.id.rvChatMsg);
        MessageTestServer.waitFor(() -> list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // The gift row shows a count of x1.
        assertEquals("x1", ((TextView) list.getChildAt(0).findViewById(R.id.countTv)).getText().toString());
        assertEquals(99, StubServer.store().user(10001).getIntValue("coin"));
    }

    @Test
    public void aRedEnvelopeSentFromTheChatRoomCostsItsCoinsShowsInBothRoomsAndAHoldOnlyOffersItsMenu() throws Exception {
        // Starts at 50 coins; the 20-coin envelope leaves 50 − 20 = 30, which the wait polls for
        // in the store.
        StubServer.store().user(10001).put("coin", 50);
        ChatRoomActivity activity = openChatWith(10004, "Xin");
        activity.findViewById(R.id.ivRedEnvelope).performClick();
        MessageTestServer.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("ChatRedEnvelopeDialog") != null);
        android.view.View dialog = ((androidx.fragment.app.DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("ChatRedEnvelopeDialog")).getDialog().getWindow().getDecorView();

        ((EditText) dialog.findViewById(R.id.etValue)).setText("20");
        dialog.findViewById(R.id.tvConfirm).performClick();

        MessageTestServer.waitFor(() -> StubServer.store().user(10001).getIntValue("coin") == 30);
        assertEquals(30, StubServer.store().user(10001).getIntValue("coin"));
        RecyclerView list = activity.findViewById(R.id.rvChatMsg);
        MessageTestServer.waitFor(() -> list.getAdapter().getItemCount() == 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // One laid-out row shows an envelope value.
        assertEquals(1, shownRowsWith(list, R.id.tvRedEnvelopeValue));

        // Xin's room with Lin
        ChatLocalActivityTest.logIn(10004);
        // Switches both the test login and the IM client to 10004, to view the receiving side of
        // the same conversation.
        ImMessageUtil.getInstance().login("10004");
        ChatRoomActivity room = openChatWith(10001, "Lin");
        RecyclerView theirs = room.findViewById(R.id.rvChatMsg);
        MessageTestServer.waitFor(() -> theirs.getAdapter().getItemCount() > 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(1, shownRowsWith(theirs, R.id.tvRedEnvelopeValue));

        // holding the received envelope offers its menu and does not open it
        View envelope = theirs.getChildAt(0).findViewById(R.id.layoutChatMsgContent);
        long down = SystemClock.uptimeMillis();
        // Down at (1, 1), then pause idles a full second before the up event. That is longer than
        // the long-press timeout, so the gesture counts as a hold, not a tap.
        envelope.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1, 1, 0));
        pause();
        envelope.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1, 1, 0));
        // This wait only gives an open dialog time to appear. The assertions then expect the menu
        // dialog to be present and the open dialog to be absent.
        MessageTestServer.waitFor(() -> room.getSupportFragmentManager().findFragmentByTag("LiveRedEnvelopeOpenDialog") != null);
        assertNotNull(room.getSupportFragmentManager().findFragmentByTag("TranslationSelectDialog"));
        assertNull(room.getSupportFragmentManager().findFragmentByTag("LiveRedEnvelopeOpenDialog"));
    }
}
