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

    @Test
    public void aTextSentInTheChatRoomShowsInTheChat() throws Exception {
        ChatRoomActivity activity = openChatWith(10002, "Mei");
        send(activity, "hi Mei");

        RecyclerView list = activity.findViewById(R.id.rvChatMsg);
        MessageTestServer.waitFor(() -> list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals("hi Mei", ((TextView) list.getChildAt(0).findViewById(R.id.contentTv)).getText().toString());
        assertEquals("", ((EditText) activity.findViewById(R.id.etInput)).getText().toString());
    }

    @Test
    public void aUserWhoBlockedMeGetsNoMessage() throws Exception {
        // the seed has 10001 blocking 10005; here 10005 blocks the caller
        com.alibaba.fastjson.JSONObject block = new com.alibaba.fastjson.JSONObject();
        block.put("userId", 10005);
        block.put("blockedId", 10001);
        StubServer.store().table("blocks").add(block);

        ChatRoomActivity activity = openChatWith(10005, "Hao");
        send(activity, "hello?");
        MessageTestServer.waitFor(() -> "对方已将你拉黑".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("对方已将你拉黑", ShadowToast.getTextOfLatestToast());

        RecyclerView list = activity.findViewById(R.id.rvChatMsg);
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
