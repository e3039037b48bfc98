package com.evvovia.imjmessage.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evvovia.imjmessage.R;
import com.evvovia.imjmessage.audio.ImMessageUtil;
import com.evvovia.message.MessageTestServer;
import com.evvovia.util.utils.ApplicationUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationUtil.class)
public class ChatRoomActivityTest {

    @Before
    public void setUp() {
        MessageTestServer.startSignedIn();
        ImMessageUtil.getInstance().login("10001");
    }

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
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
    }

    /** The text of the chat's last row. */
    private static String lastText(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        int last = list.getChildCount() - 1;
        TextView text = last < 0 ? null : list.getChildAt(last).findViewById(R.id.contentTv);
        return text == null ? null : text.getText().toString();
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
        long other = StubServer.store().addUser(user).getLongValue("userId");
        com.alibaba.fastjson.JSONObject block = new com.alibaba.fastjson.JSONObject();
        block.put("userId", other);
        block.put("blockedId", 10001);
        StubServer.store().table("blocks").add(block);

        ChatRoomActivity activity = openChatWith(other, "Bo");
        send(activity, "hello?");
        MessageTestServer.waitFor(() -> "对方已将你拉黑".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("对方已将你拉黑", ShadowToast.getTextOfLatestToast());

        RecyclerView list = activity.findViewById(R.id.rvChatMsg);
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void aGiftSentFromTheChatRoomShowsAsAGiftInTheChat() throws Exception {
        StubServer.store().user(10001).put("coin", 100);
        ChatRoomActivity activity = openChatWith(10005, "Hao");
        activity.findViewById(R.id.ivGift).performClick();
        MessageTestServer.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("SendGiftDialog") != null);
        android.view.View dialog = ((androidx.fragment.app.DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("SendGiftDialog")).getDialog().getWindow().getDecorView();

        // the first gift of the seed (Rose, 1 coin): its cell, then send
        MessageTestServer.waitFor(() -> dialog.findViewById(com.evvovia.commonview.R.id.radioButton) != null);
        ((android.view.View) dialog.findViewById(com.evvovia.commonview.R.id.radioButton).getParent()).performClick();
        dialog.findViewById(com.evvovia.commonview.R.id.btn_send).performClick();

        RecyclerView list = activity.findViewById(R.id.rvChatMsg);
        MessageTestServer.waitFor(() -> list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals("x1", ((TextView) list.getChildAt(0).findViewById(R.id.countTv)).getText().toString());
        assertEquals(99, StubServer.store().user(10001).getIntValue("coin"));
    }

    @Test
    public void aRedEnvelopeSentFromTheChatRoomReachesTheServerAndCostsItsCoins() throws Exception {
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
    }
}
