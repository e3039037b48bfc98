/*
 * Drives SingleVideoActivity through its ARouter route with hand-built parcelable extras, signed
 * in as 10001 against a StubServer whose calls table holds call 7 between 10001 and 10003.
 * roomController builds an OOOReturn for TYPE 3, navigates, and returns an unstarted controller,
 * so a test can either set it up or walk it through its lifecycle. The TYPE 1 and TYPE 2 routes
 * carry an OOOInviteRet instead. Tests assert on view visibility, the server's calls and
 * roomProcessLogs tables, static AppConstants fields, and how the screen reacts to MessageBus
 * events sent after a chat or the screen has closed. tearDown clears MessageBus listeners and
 * destroys RtcEngine so a screen from one test cannot react in the next.
 */
package com.evvovia.one2onelive.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.evvovia.base.constants.AppConstants;
import com.evvovia.base.http.HttpManager;
import com.evvovia.base.prefs.CacheManager;
import com.evvovia.base.prefs.MessageBus;
import com.evvovia.buscommon.modeldo.ApiSimpleMsgRoom;
import com.evvovia.busooolive.model.OOOInviteRet;
import com.evvovia.busooolive.model.OOOReturn;
import com.evvovia.busooolive.model.OTMAssisRet;
import com.evvovia.one2onelive.R;
import com.evvovia.util.utils.ApplicationUtil;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** The 1v1 video call with Yue (10003), signed in as Lin (10001), against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationUtil.class)
public class SingleVideoActivityTest {

    @Before
    public void setUp() {
        StubServer.stop();
        StubServer.start();
        ARouter.init(RuntimeEnvironment.getApplication());
        HttpManager.getInstance().init(RuntimeEnvironment.getApplication());
        HttpManager.getInstance().setBaseUrl("https://app.chatapp.example");
        CacheManager.getInstance().clear();
        CacheManager.getInstance().put("uid", 10001L);
        CacheManager.getInstance().put("token", StubServer.store().newSession(10001));
        // Call 7 uses session 7, room 1007 and show id "1007", the same ids roomController puts
        // into the route. The hang-up test expects this row's state to change.
        StubServer.store().table("calls").add(JSON.parseObject(
                "{id: 7, sessionId: 7, callerUid: 10001, calleeUid: 10003, callType: 1, fee: 60, state: 1, roomId: 1007, showid: '1007', hostVolumed: 1}"));
    }

    @After
    public void tearDown() {
        MessageBus.getInstance().clearListeners();
        RtcEngine.destroy();
        StubServer.stop();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // 200 rounds of 25 ms give each wait about 5 s, with no failure of its own on timeout.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Builds one room member. The rooms below pass role 1 for anchor 10003 and role 0 for viewer
     * 10001.
     */
    private static OTMAssisRet member(long uid, String name, int role) {
        OTMAssisRet m = new OTMAssisRet();
        m.userId = uid;
        m.userName = name;
        m.userToRoomRole = role;
        return m;
    }

    /** Opens the call screen by its route for the room of call 7, as the call list does (TYPE 3). */
    private SingleVideoActivity openRoom() throws Exception {
        return openRoom(0);
    }

    /**
     * whetherToPay goes straight into the room parcel. The bottom-bar and closed-chat tests pass
     * 1, and all other room tests pass 0.
     */
    private SingleVideoActivity openRoom(int whetherToPay) throws Exception {
        return roomController(whetherToPay).setup().get();
    }

    private ActivityController<SingleVideoActivity> roomController(int whetherToPay) {
        OOOReturn room = new OOOReturn();
        room.whetherToPay = whetherToPay;
        room.roomId = 1007;
        room.showid = "1007";
        room.sessionID = 7;
        room.hostId = 10003;
        room.otmAssisRetList = new ArrayList<>();
        room.otmAssisRetList.add(member(10003, "Yue", 1));
        room.otmAssisRetList.add(member(10001, "Lin", 0));
        // The room travels as the "content" parcelable with TYPE 3. Navigation only records the
        // intent, which the next line takes back.
        ARouter.getInstance().build("/YLOne2OneSvipLive/SingleVideoActivity").withInt("TYPE", 3).withParcelable("content", room).navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The controller is returned before create, so
        // aClosedRoomsMessageListTakesNoLaterGiftMessage can drive pause, stop and destroy itself.
        return Robolectric.buildActivity(SingleVideoActivity.class, intent);
    }

    @Test
    public void theRoomShowsTheAnchorAndJoinsTheChannel() throws Exception {
        SingleVideoActivity activity = openRoom();
        TextView anchor = activity.findViewById(R.id.tvAnchorName);
        // One roomProcessLogs row is expected once the room is entered, and it should carry the
        // routed show id.
        waitFor(() -> StubServer.store().table("roomProcessLogs").size() == 1);

        assertEquals("Yue", anchor.getText().toString());
        JSONObject log = StubServer.store().table("roomProcessLogs").get(0);
        assertEquals("成功", log.getString("optDescribe"));
        assertEquals("1007", log.getString("showId"));
    }

    @Test
    public void anInviteShowsOnTheLaunchPage() throws Exception {
        OOOInviteRet invite = new OOOInviteRet();
        // The invite's session 9 is expected to become the static AppConstants.sessionId once the
        // screen opens.
        invite.sessionId = 9;
        invite.feeUid = 10001;
        invite.thumb = "";
        ARouter.getInstance().build("/YLOne2OneSvipLive/SingleVideoActivity").withInt("TYPE", 1).withParcelable("beans", invite).navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        SingleVideoActivity activity = Robolectric.buildActivity(SingleVideoActivity.class, intent).setup().get();
        RecyclerView launch = activity.findViewById(R.id.rvLaunch);
        // The adapter is null until the launch page sets it, so it is checked before the item
        // count.
        waitFor(() -> launch.getAdapter() != null && launch.getAdapter().getItemCount() == 1);

        assertEquals(1, launch.getAdapter().getItemCount());
        assertEquals(9, AppConstants.sessionId);
    }

    @Test
    public void hangingUpEndsTheCallOnTheServerAndClosesTheScreen() throws Exception {
        SingleVideoActivity activity = openRoom();
        shadowOf(Looper.getMainLooper()).idle();
        // A back press is expected to show the hang-up confirmation, not close the screen.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        View confirm = activity.findViewById(R.id.layoutHangupConfirm);
        assertEquals(View.VISIBLE, confirm.getVisibility());

        activity.findViewById(R.id.tvHangupConfirm).performClick();
        View end = activity.findViewById(R.id.layoutCallEnd);
        waitFor(() -> end.getVisibility() == View.VISIBLE);
        // Confirming the hang-up should move call 7 to state 4 on the server before the end layout
        // shows.
        assertEquals(4, StubServer.store().table("calls").get(0).getIntValue("state"));

        // The screen finishes only from the end layout's close button, after the end of the call
        // has been shown.
        activity.findViewById(R.id.tvCallEndClose).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theBottomBarShowsTheButtonsOfTheViewersRole() throws Exception {
        SingleVideoActivity activity = openRoom(1);
        shadowOf(Looper.getMainLooper()).idle();

        // With whetherToPay at 1 and the viewer in role 0, the gift button shows and the VIP
        // button is gone.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ivGift).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ivVip).getVisibility());
    }

    @Test
    public void theHangUpButtonAsksWhetherToHangUp() throws Exception {
        SingleVideoActivity activity = openRoom();
        shadowOf(Looper.getMainLooper()).idle();

        activity.findViewById(R.id.ivHangUp).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layoutHangupConfirm).getVisibility());
    }

    @Test
    public void aClosedChatsToolbarDoesNotComeBackWhenALaterPushEnds() throws Exception {
        SingleVideoActivity activity = openRoom(1);
        shadowOf(Looper.getMainLooper()).idle();
        MessageBus.getInstance().dispatch(AppConstants.EVENT_CLOSE_CHAT, null);
        shadowOf(Looper.getMainLooper()).idle();

        // The push-end event comes after the chat was closed. A null ivHangUp shows that the
        // toolbar's views were not put back.
        MessageBus.getInstance().dispatch(AppConstants.EVENT_PUSH_END, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.findViewById(R.id.ivHangUp));
    }

    @Test
    public void aClosedRoomsMessageListTakesNoLaterGiftMessage() throws Exception {
        ActivityController<SingleVideoActivity> room = roomController(0).setup();
        // The list is kept before destroy so it can still be checked after the screen is gone.
        RecyclerView messages = room.get().findViewById(R.id.rvLiveMessage);
        room.pause().stop().destroy();

        // The gift message is sent after destroy, so a listener left behind by the screen would
        // add it to the list.
        MessageBus.getInstance().dispatch(AppConstants.EVENT_SIMPLE_GIFT_MSG, new ApiSimpleMsgRoom());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, messages.getAdapter().getItemCount());
    }

    @Test
    public void aClosedSeekChatDoesNotSpinItsBallWhenALaterSeekStarts() throws Exception {
        // TYPE 2 opens the seek-chat page, here with an empty OOOInviteRet.
        ARouter.getInstance().build("/YLOne2OneSvipLive/SingleVideoActivity").withInt("TYPE", 2).withParcelable("beans", new OOOInviteRet()).navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        SingleVideoActivity activity = Robolectric.buildActivity(SingleVideoActivity.class, intent).setup().get();
        View ball = activity.findViewById(R.id.seekChatBall);
        MessageBus.getInstance().dispatch(AppConstants.EVENT_CLOSE_CHAT, null);
        shadowOf(Looper.getMainLooper()).idle();

        MessageBus.getInstance().dispatch(AppConstants.EVENT_SEEK_START, null);
        // One second of looper time would be enough to move any rotation the seek-start event
        // started, so a zero angle means none ran.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0f, ball.getRotation(), 0f);
    }

    @Test
    public void theAnchorJoiningFillsTheBigView() throws Exception {
        SingleVideoActivity activity = openRoom();
        RelativeLayout big = activity.findViewById(R.id.layoutO2OLiveAnchor);
        waitFor(() -> StubServer.store().table("roomProcessLogs").size() == 1);
        // The big view should stay empty after the room is entered and until the anchor's stream
        // joins.
        assertEquals(0, big.getChildCount());

        // Uid 10003 joins channel "1007" through a second engine, the room's anchor and show id.
        // The screen is expected to add exactly one view to the big layout.
        RtcEngine.create(activity, "", new IRtcEngineEventHandler() {}).joinChannel(null, "1007", null, 10003);
        waitFor(() -> big.getChildCount() == 1);
        assertEquals(1, big.getChildCount());
    }
}
