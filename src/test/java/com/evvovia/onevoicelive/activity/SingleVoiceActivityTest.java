/*
 * Drives the one-to-one voice call screen through Robolectric, signed in as the callee 10003, with
 * one call row from 10001 seeded in StubServer's "calls" table. Each test opens the screen through
 * its ARouter route with an invite parcel. It then clicks views or dispatches MessageBus events,
 * and checks both the views and the rows the store holds in "calls" and "roomProcessLogs". setUp
 * restarts StubServer and clears CacheManager before seeding uid and token, so every test starts
 * from the same session and call row.
 */
package com.evvovia.onevoicelive.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.evvovia.base.constants.AppConstants;
import com.evvovia.base.callback.DataCallback;
import com.evvovia.base.http.HttpManager;
import com.evvovia.base.prefs.CacheManager;
import com.evvovia.base.prefs.MessageBus;
import com.evvovia.busooolive.model.OOOInviteRet;
import com.evvovia.onevoicelive.R;
import com.evvovia.util.utils.ApplicationUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** A voice call from Lin (10001) to Yue (10003), answered as Yue, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationUtil.class)
public class SingleVoiceActivityTest {

    @Before
    public void setUp() {
        // Stopping first means start always begins from a stopped server, even when an earlier
        // test left one running.
        StubServer.stop();
        StubServer.start();
        ARouter.init(RuntimeEnvironment.getApplication());
        // HttpManager has to be initialised and given its base URL before the activity is built,
        // because the screen's requests go through it.
        HttpManager.getInstance().init(RuntimeEnvironment.getApplication());
        HttpManager.getInstance().setBaseUrl("https://app.chatapp.example");
        CacheManager.getInstance().clear();
        CacheManager.getInstance().put("uid", 10003L);
        // The token is a session the store opens for 10003, so every request the screen makes is
        // made as the callee.
        CacheManager.getInstance().put("token", StubServer.store().newSession(10003));
        // The call's sessionId 8 matches the invite built in openInvite. The tests read it back as
        // calls.get(0), so it has to stay the table's only row.
        StubServer.store().table("calls").add(JSON.parseObject(
                "{id: 8, sessionId: 8, callerUid: 10001, calleeUid: 10003, callType: 2, fee: 30, state: 0, hostVolumed: 1}"));
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    /**
     * Polls up to 200 times, 25 ms apart, so it gives up after about 5 s without failing; each
     * caller asserts afterwards. Every round idles the main looper so that callbacks posted to it
     * run between checks.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Opens the call screen by its route with the invite, as an incoming invite does (TYPE 1). */
    private SingleVoiceActivity openInvite() {
        // The invite mirrors the seeded call: session 8, fee paid by 10001, fee 30, which the
        // screen shows as "30.0".
        OOOInviteRet invite = new OOOInviteRet();
        invite.sessionId = 8;
        invite.feeUid = 10001;
        invite.oooFee = 30;
        ARouter.getInstance().build("/YLOneVoiceLive/SingleVoiceActivity").withInt("TYPE", 1).withParcelable("beans", invite).navigation();
        // Under Robolectric, navigation only records the started intent, so the activity is built
        // from the exact extras the route produced.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // setup runs create, start and resume; the idle that follows runs whatever those posted to
        // the main looper.
        SingleVoiceActivity activity = Robolectric.buildActivity(SingleVoiceActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void acceptingTheInviteOpensTheRoomAndJoinsTheChannel() throws Exception {
        SingleVoiceActivity activity = openInvite();
        assertEquals("30.0", ((TextView) activity.findViewById(R.id.tvFee)).getText().toString());

        activity.findViewById(R.id.tvAccept).performClick();
        // Exactly one log row is the sign that accepting finished joining the channel.
        waitFor(() -> StubServer.store().table("roomProcessLogs").size() == 1);

        JSONObject call = StubServer.store().table("calls").get(0);
        // Accepting moves the seeded call's state from 0 to 1.
        assertEquals(1, call.getIntValue("state"));
        assertEquals("Lin", ((TextView) activity.findViewById(R.id.tvVoiceName)).getText().toString());
        assertEquals("Yue", ((TextView) activity.findViewById(R.id.tvAnchorName)).getText().toString());
        assertEquals("成功", StubServer.store().table("roomProcessLogs").get(0).getString("optDescribe"));
    }

    @Test
    public void aHungUpCallDoesNotJoinTheChannelAgainOnALaterRoomInfo() throws Exception {
        SingleVoiceActivity activity = openInvite();
        // A one-element array lets the anonymous listener keep the room info dispatched while
        // accepting, so it can be replayed after the hang-up.
        Object[] room = new Object[1];
        MessageBus.getInstance().addListener(AppConstants.EVENT_ROOM_INFO, new DataCallback() {
            @Override
            public void onData(Object data) {
                room[0] = data;
            }
        });
        activity.findViewById(R.id.tvAccept).performClick();
        waitFor(() -> StubServer.store().table("roomProcessLogs").size() == 1);
        MessageBus.getInstance().dispatch(AppConstants.HANGUP_EVENT, null);
        shadowOf(Looper.getMainLooper()).idle();

        // Replays the same room info that led to the first join, now after the hang-up.
        MessageBus.getInstance().dispatch(AppConstants.EVENT_ROOM_INFO, room[0]);
        // This wait is expected to run its full 5 s. The assertion then checks that the log count
        // stayed at 1, meaning no second join was logged.
        waitFor(() -> StubServer.store().table("roomProcessLogs").size() == 2);
        assertEquals(1, StubServer.store().table("roomProcessLogs").size());
    }

    @Test
    public void backBeforeAnsweringRefusesTheInviteAndCloses() throws Exception {
        SingleVoiceActivity activity = openInvite();

        activity.onBackPressed();
        waitFor(activity::isFinishing);

        // Going back before accepting moves the seeded call's state from 0 to 2.
        assertEquals(2, StubServer.store().table("calls").get(0).getIntValue("state"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backDuringTheCallAsksWhetherToHangUp() throws Exception {
        SingleVoiceActivity activity = openInvite();
        activity.findViewById(R.id.tvAccept).performClick();
        waitFor(() -> StubServer.store().table("roomProcessLogs").size() == 1);

        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // During a call, back only shows the confirmation layout. The call's state stays 1 because
        // nothing has hung up yet.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layoutHangupConfirm).getVisibility());
        assertEquals(1, StubServer.store().table("calls").get(0).getIntValue("state"));
    }
}
