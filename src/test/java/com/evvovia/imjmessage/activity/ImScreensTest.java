/*
 * Drives the IM screens end to end under Robolectric. Each test opens a screen through its ARouter
 * route, catches the intent that navigation records, builds that activity from it, then polls
 * until StubServer-backed data reaches the views. open turns a route into a live activity, laidOut
 * forces a layout pass so RecyclerView rows exist, and shownRes reads which resource an ImageView
 * shows. Results are checked both on the views and in StubServer's store tables.
 */
package com.evvovia.imjmessage.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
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

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationUtil.class)
public class ImScreensTest {

    @Before
    public void setUp() {
        // Every test runs with MessageTestServer started this way and the IM layer logged in as
        // user 10001, the same id the seeded block row below carries as userId.
        MessageTestServer.startSignedIn();
        ImMessageUtil.getInstance().login("10001");
    }

    @SuppressWarnings("unchecked")
    private static <T extends Activity> T open(Postcard route) {
        // Under Robolectric, navigation only records the started intent; no activity exists until
        // buildActivity runs.
        route.navigation();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        try {
            // The class is loaded from the intent's component, so one helper serves every route.
            // setup runs create, start and resume. The unchecked cast relies on T matching the
            // routed class, or the caller gets a ClassCastException.
            return (T) Robolectric.buildActivity((Class<T>) Class.forName(next.getComponent().getClassName()), next).setup().get();
        } catch (ClassNotFoundException e) {
            // A route whose class cannot be loaded fails the test rather than leaking a checked
            // exception.
            throw new AssertionError(e);
        }
    }

    private static RecyclerView laidOut(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        // measure(0, 0) passes UNSPECIFIED specs and layout gives a 1080 by 1920 frame, so the
        // RecyclerView creates its child views. It is called inside each poll so rows appear after
        // the adapter changes.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void blockingVideoCallsInChatSettingsReachesTheServer() throws Exception {
        ChatSettingActivity activity = open(ARouter.getInstance().build("/YLImJmessage/ChatSettingActivity")
                .withLong("userId", 10002).withBoolean("isSingle", true));
        activity.findViewById(R.id.ivNoVideo).performClick();
        // Polls until the click's request has added a row to callBlocks.
        MessageTestServer.waitFor(() -> !StubServer.store().table("callBlocks").isEmpty());

        JSONObject block = StubServer.store().table("callBlocks").get(0);
        assertEquals(10002, block.getLongValue("blockedId"));
        assertEquals(2, block.getIntValue("type"));
    }

    private static int shownRes(ImageView view) {
        // 0 stands for no drawable. Otherwise Robolectric's shadow reports the resource id the
        // drawable was created from, which can be compared with R.mipmap ids.
        return view.getDrawable() == null ? 0 : shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void anUnblockTheServerRefusesShowsTheBlockAgain() throws Exception {
        JSONObject block = new JSONObject();
        block.put("userId", 10001);
        block.put("blockedId", 99999);
        block.put("type", 2);
        // Seeds an existing block of 99999 by 10001, so the page should open with the block shown.
        StubServer.store().table("callBlocks").add(block);
        ChatSettingActivity activity = open(ARouter.getInstance().build("/YLImJmessage/ChatSettingActivity")
                .withLong("userId", 99999).withBoolean("isSingle", true));
        ImageView noVideo = activity.findViewById(R.id.ivNoVideo);
        // The loaded state must first show xiaoxishezhi_kai.
        MessageTestServer.waitFor(() -> shownRes(noVideo) == R.mipmap.xiaoxishezhi_kai);

        noVideo.performClick();
        // After the click the unblock is expected to be refused, so the icon must again be
        // xiaoxishezhi_kai.
        MessageTestServer.waitFor(() -> shownRes(noVideo) == R.mipmap.xiaoxishezhi_kai);
        assertEquals(R.mipmap.xiaoxishezhi_kai, shownRes(noVideo));
    }

    @Test
    public void theChatSquareListsThePlazas() throws Exception {
        Activity activity = open(ARouter.getInstance().build("/YLImJmessage/ChatSquareActivity"));
        // Exactly one plaza row is expected; each poll lays the list out again.
        MessageTestServer.waitFor(() -> laidOut(activity, R.id.rvSquare).getChildCount() == 1);
        RecyclerView list = laidOut(activity, R.id.rvSquare);
        assertEquals("Night Owls", ((TextView) list.getChildAt(0).findViewById(R.id.tvName)).getText().toString());
    }

    @Test
    public void aFansGroupListsItsMembers() throws Exception {
        Activity activity = open(ARouter.getInstance().build("/YLImJmessage/GroupMemberActivity").withLong("userId", 10003));
        MessageTestServer.waitFor(() -> laidOut(activity, R.id.recyclerView).getChildCount() == 2);
        assertEquals(2, laidOut(activity, R.id.recyclerView).getAdapter().getItemCount());
    }

    @Test
    public void aTextToCustomerServiceShowsInTheRoomAndInTheConversations() throws Exception {
        CustomerRoomActivity activity = open(ARouter.getInstance().build("/YLImJmessage/CustomerRoomActivity")
                .withLong("userId", 10004).withString("title", "Xin"));
        EditText input = activity.findViewById(R.id.etInput);
        input.setText("my order is late");
        // onEditorAction with IME_ACTION_SEND triggers the editor's action listener, as the
        // keyboard's send key would.
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);

        RecyclerView list = activity.findViewById(R.id.rvChatMsg);
        MessageTestServer.waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Xin", ((TextView) activity.findViewById(R.id.tvTitleName)).getText().toString());

        // the latest conversation is the one with customer service
        final long[] latestPeer = {-1};
        ImMessageUtil.getInstance().getLastImMsg(0, new com.evvovia.base.socket.IUIKitCallback<java.util.List<com.evvovia.base.socket.ImMessage>>() {
            @Override
            public void onSuccess(java.util.List<com.evvovia.base.socket.ImMessage> data) {
                // The first entry of getLastImMsg's list is taken as the latest conversation.
                latestPeer[0] = data.get(0).receiverId;
            }
        });
        MessageTestServer.waitFor(() -> latestPeer[0] >= 0);
        assertEquals(10004, latestPeer[0]);
    }
}
