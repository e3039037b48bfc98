/*
 * Builds LiveFloatingComponent over a chat root view and registers it for IM messages with
 * initSocket. It then pushes custom messages straight into the listener that ImManager holds, and
 * reads the notice view's visibility after the main looper drains. CacheManager and AppConstants
 * are shared static state, so the test sets uid, token and the current room id first. tearDown
 * disconnects ImManager and clears the cache for later tests.
 */
package com.evvovia.commonview.component;

import static org.junit.Assert.assertEquals;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.evvovia.base.constants.AppConstants;
import com.evvovia.base.im.ImManager;
import com.evvovia.base.imManager.bean.ImConversationDTO;
import com.evvovia.base.imManager.bean.ImMessageDTO;
import com.evvovia.base.prefs.CacheManager;
import com.evvovia.commonview.R;
import com.evvovia.util.utils.ApplicationUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;

/**
 * The floating notice of a chat, set up as the chat screen sets it up: a public notice arriving over
 * the IM connection slides in, one meant for another room does not. The IM server's socket cannot
 * be reached here, so the notice is handed to the listener the app gave the IM manager.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationUtil.class)
public class LiveFloatingComponentTest {

    @After
    public void tearDown() {
        ImManager.getInstance().disconnect();
        CacheManager.getInstance().put("uid", null);
        CacheManager.getInstance().put("token", null);
    }

    @Test
    public void aPublicNoticeSlidesInOnlyForItsRoom() throws Exception {
        // A uid and token go into the cache before the component is built, and tearDown sets both
        // back to null.
        CacheManager.getInstance().put("uid", 10001L);
        CacheManager.getInstance().put("token", "t");
        // With the current room at 0, a notice for room 77 is expected to stay hidden and one for
        // room 0 to show.
        AppConstants.currentRoomId = 0;
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout chatRoot = new FrameLayout(activity);
        activity.setContentView(chatRoot);
        LiveFloatingComponent floating = new LiveFloatingComponent(activity, chatRoot, 2, 10002);
        floating.initSocket("ChatRoomActivity100021_liveFloating");
        View notice = chatRoot.findViewById(R.id.noticeRe);

        receive("k1", 77, "for room 77");
        assertEquals(View.GONE, notice.getVisibility());

        receive("k2", 0, "for every room");
        assertEquals(View.VISIBLE, notice.getVisibility());
    }

    /**
     * Builds three layers. The roomId and text form a JSON string, which becomes the content of a
     * custom payload naming rootType and subType. That payload becomes the customData of an
     * elemType 2 message, set as the conversation's last message.
     */
    private static void receive(String key, long roomId, String text) throws Exception {
        JSONObject content = new JSONObject();
        content.put("roomId", roomId);
        content.put("content", text);
        JSONObject custom = new JSONObject();
        custom.put("rootType", "PublicLiveSend");
        custom.put("subType", "onSimpleMsgAll");
        custom.put("content", content.toJSONString());
        ImMessageDTO message = new ImMessageDTO();
        message.messageKey = key;
        message.elemType = 2;
        message.customData = custom.toJSONString();
        ImConversationDTO conversation = new ImConversationDTO();
        conversation.lastMessage = message;
        // The listener field is private, so reflection reads the instance that initSocket left on
        // the singleton and calls onMessage the way the connection would.
        Field listener = ImManager.class.getDeclaredField("listener");
        listener.setAccessible(true);
        ((ImManager.ImListener) listener.get(ImManager.getInstance())).onMessage(conversation);
        // Draining the main looper runs any work the listener posted before the caller checks
        // visibility.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
}
