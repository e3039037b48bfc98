/*
 * Shows LiveUserDialog for viewer 10002 while the cached user 10003 is the room's anchor. The
 * dialog loads the viewer's profile from StubServer, and the test waits for the name to appear. It
 * then checks the ID, fan count and follow label, taps follow, and waits for the label to change.
 * Finally it confirms the server's follows table gained a 10003 to 10002 row.
 */
package com.evvovia.livecommon.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.evvovia.base.constants.AppConstants;
import com.evvovia.base.http.HttpManager;
import com.evvovia.base.prefs.CacheManager;
import com.evvovia.libuser.model.AppJoinRoomVO;
import com.evvovia.livecommon.R;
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
 * A user's card in a live room against the server stand-in: the anchor opens a viewer's card,
 * sees the viewer's profile and follows the viewer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationUtil.class)
public class LiveUserDialogTest {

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
    public void theAnchorSeesAViewersCardAndFollowsThem() {
        // Puts the logged-in user 10003 in room 55, the same room as ROOM_ID and the AppJoinRoomVO
        // below.
        StubServer.store().user(10003).put("roomId", 55);
        JSONObject fan = new JSONObject();
        fan.put("uid", 10001);
        fan.put("touid", 10002);
        // One existing follower of 10002 (uid 10001); this is where the expected fan count of 1
        // comes from.
        StubServer.store().table("follows").add(fan);
        AppConstants.ROOM_ID = 55;
        AppJoinRoomVO room = new AppJoinRoomVO();
        room.roomId = 55;
        // anchorId equals the cached uid, so the dialog is opened by the room's anchor.
        room.anchorId = 10003;
        room.liveType = 1;

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LiveUserDialog dialog = new LiveUserDialog();
        Bundle args = new Bundle();
        args.putLong("toUid", 10002);
        args.putParcelable("ApiJoinRoom", room);
        dialog.setArguments(args);
        dialog.show(activity.getSupportFragmentManager(), "LiveUserDialog");
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        TextView name = dialog.getDialog().findViewById(R.id.tvUserName);
        // The name view stays empty until the profile answer arrives, so its non-empty text marks
        // the load as done.
        waitFor(() -> name.getText().length() > 0);

        assertEquals("Mei", name.getText().toString());
        assertEquals("ID:10002", text(dialog, R.id.tvUserId));
        assertEquals("1", text(dialog, R.id.tvFansNum));
        assertEquals("+ 关注", text(dialog, R.id.tvFollowAdd));

        dialog.getDialog().findViewById(R.id.tvFollowAdd).performClick();
        // The label changes only after the follow request completes, so waiting on it orders the
        // server check below after the request.
        waitFor(() -> text(dialog, R.id.tvFollowAdd).equals("已关注"));

        assertEquals("已关注", text(dialog, R.id.tvFollowAdd));
        assertTrue(StubServer.store().table("follows").stream()
                .anyMatch(f -> f.getLongValue("uid") == 10003 && f.getLongValue("touid") == 10002));
    }

    /**
     * Casts the found view to TextView, so every id passed here must be a TextView in the dialog.
     */
    private static String text(LiveUserDialog dialog, int id) {
        return ((TextView) dialog.getDialog().findViewById(id)).getText().toString();
    }

    /**
     * Pumps the main looper every 10 ms, for at most 10 seconds, until the condition holds. It
     * gives up without failing, so the next assertion reports any timeout.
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
