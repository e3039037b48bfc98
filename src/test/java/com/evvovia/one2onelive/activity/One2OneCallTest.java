/*
 * Exercises one-to-one calls end to end, with StubServer and its PushSocket on one side and the
 * app's IMUtil connection and call screens under Robolectric on the other. Each test logs in a
 * seeded uid through logIn, which stores session data in CacheManager and waits until PushSocket
 * reports that uid online. The test then either places a call through LiveCallHelper or builds
 * MainActivity and lets the server push an invite or order, and picks up the screen the app starts
 * through the shadow application's started intents. Results are read from the server's calls
 * table, static AppConstants fields and toasts. tearDown closes the socket, clears MessageBus
 * listeners and destroys RtcEngine, so nothing from one test reacts in the next.
 */
package com.evvovia.one2onelive.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evvovia.base.constants.AppConstants;
import com.evvovia.base.prefs.CacheManager;
import com.evvovia.base.prefs.MessageBus;
import com.evvovia.base.socket.IMUtil;
import com.evvovia.base.socket.SocketConfig;
import com.evvovia.commonview.helper.LiveCallHelper;
import com.evvovia.mainpage.activity.MainActivity;
import com.evvovia.one2onelive.R;
import com.evvovia.onevoicelive.activity.SingleVoiceActivity;

import io.agora.rtc.RtcEngine;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import stubserver.PushSocket;
import stubserver.StubServer;

/**
 * Calls against the server stand-in and its push socket, under AppContext: as the caller from the
 * home list's call button (the seeded Yue answers, Hao refuses, a busy anchor is refused), as the
 * callee of the seeded Mei, who calls Xin once Xin is online, refusing or cancelling an invite
 * (the screen closes), as the anchor Hao taking the voice chat Mei pushes to him, and as Mei
 * pushing a video chat that the seeded Yue takes.
 */
@RunWith(RobolectricTestRunner.class)
public class One2OneCallTest {

    @Before
    public void setUp() throws Exception {
        // Stopping before starting gives each test a fresh server, even if an earlier one was left
        // running.
        StubServer.stop();
        StubServer.start();
        CacheManager.getInstance().clear();
        // FastClickUtil keeps each call site's last tap across tests, on Robolectric's clock.
        java.lang.reflect.Field taps = com.evvovia.util.utils.FastClickUtil.class.getDeclaredField("lastClickTimes");
        taps.setAccessible(true);
        ((java.util.Map<?, ?>) taps.get(null)).clear();
        // Both permissions are granted on the shadow application before any call screen opens, so
        // permission checks in the call flow find them granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    @After
    public void tearDown() {
        // The socket is closed before listeners are cleared, so no push arrives in between and
        // reaches a listener from this test.
        IMUtil.disConnect();
        MessageBus.getInstance().clearListeners();
        RtcEngine.destroy();
        StubServer.stop();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // 300 rounds of 25 ms caps each wait at about 7.5 s. As in the other tests, a timeout is
        // reported only by the assertion that follows.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Logs the user in and connects the push socket, as login does. */
    private static void logIn(long uid) throws InterruptedException {
        // The session is opened on the running server first, because the cached token and userSig
        // are both built from it.
        String token = StubServer.store().newSession(uid);
        CacheManager.getInstance().put("uid", uid);
        CacheManager.getInstance().put("token", token);
        CacheManager.getInstance().put("userSig", "sig_" + token);
        // UserInfo holds the store's public view of the user row, not the full row.
        CacheManager.getInstance().putObject("UserInfo", StubServer.store().publicUser(StubServer.store().user(uid)));
        IMUtil.reConnect(RuntimeEnvironment.getApplication(), new SocketConfig());
        // Waiting until the uid is online means the socket is connected before the server pushes
        // anything meant for this user.
        waitFor(() -> PushSocket.online(uid));
    }

    /** The call screen the app opens (other screens it opens are passed over). */
    private static SingleVideoActivity openedScreen() throws InterruptedException {
        Intent[] opened = new Intent[1];
        // Each poll takes one started intent off the queue and drops it if it is not
        // SingleVideoActivity, so screens started before the call screen are skipped.
        waitFor(() -> (opened[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && SingleVideoActivity.class.getName().equals(opened[0].getComponent().getClassName()));
        return Robolectric.buildActivity(SingleVideoActivity.class, opened[0]).setup().get();
    }

    /** Logs the user in and taps a video call on the anchor. */
    private FragmentActivity call(long uid, long anchorId) throws InterruptedException {
        logIn(uid);
        // A bare FragmentActivity is the host, and it is returned so tests can look up dialogs the
        // launch shows on it.
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LiveCallHelper.getInstance().launchCallForAnchor(home, anchorId, 1, 1);
        return home;
    }

    @Test
    public void aCallerWithTooFewCoinsIsOfferedTheRecharge() throws Exception {
        FragmentActivity home = call(10001, 10003);
        // Calling 10003 as 10001 should stop at the recharge dialog, and no call row should be
        // written.
        waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("NoMoneyTipsDialog") != null);

        assertNotNull(home.getSupportFragmentManager().findFragmentByTag("NoMoneyTipsDialog"));
        assertTrue(StubServer.store().table("calls").isEmpty());
    }

    @Test
    public void theAnchorAnswersTheCallTalksAndHangingUpBillsIt() throws Exception {
        call(10002, 10003);
        SingleVideoActivity screen = openedScreen();

        // callState is static, so it can be read while the call runs on the server and over the
        // socket.
        waitFor(() -> AppConstants.callState == 1);
        assertEquals(1, StubServer.store().table("calls").get(0).getIntValue("state"));
        assertEquals("Yue", ((TextView) screen.findViewById(R.id.tvAnchorName)).getText().toString());

        screen.findViewById(R.id.tvHangupConfirm).performClick();
        View end = screen.findViewById(R.id.layoutCallEnd);
        waitFor(() -> end.getVisibility() == View.VISIBLE);
        // After hanging up, the asserts expect caller 10002 at 440 coins, anchor 10003 at 60
        // votes, and 60 in the end-of-call text.
        assertEquals(440.0, StubServer.store().user(10002).getDoubleValue("coin"), 0.001);
        assertEquals(60.0, StubServer.store().user(10003).getDoubleValue("votes"), 0.001);
        assertTrue(((TextView) screen.findViewById(R.id.tvCallEnd)).getText().toString().contains("60"));
    }

    @Test
    public void aRefusedCallEndsTheScreen() throws Exception {
        call(10002, 10005);
        SingleVideoActivity screen = openedScreen();

        waitFor(screen::isFinishing);
        assertTrue(screen.isFinishing());
        // After the callee's refusal the call row is expected at state 2, and the refusal toast is
        // shown to the caller.
        assertEquals(2, StubServer.store().table("calls").get(0).getIntValue("state"));
        assertEquals("对方拒绝了你的邀请", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aBusyAnchorIsRefusedWithTheMessageAndNoCoinsAreTaken() throws Exception {
        // Setting liveState on 10003 makes the anchor busy, so the call is expected to be refused
        // before any call row exists or any coin leaves caller 10005.
        StubServer.store().user(10003).put("liveState", 1);
        call(10005, 10003);
        // Any toast ends the wait, and the next line checks that it is the busy message.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("对方忙碌中，请稍后再拨", ShadowToast.getTextOfLatestToast());
        assertTrue(StubServer.store().table("calls").isEmpty());
        assertEquals(1000.0, StubServer.store().user(10005).getDoubleValue("coin"), 0.001);
    }

    /** The invite page's refuse button, once the invite shows. */
    private static void refuse(SingleVideoActivity screen) throws InterruptedException {
        RecyclerView invite = screen.findViewById(R.id.rvLaunch);
        // The refuse button exists only after the one invite row has bound.
        waitFor(() -> invite.getAdapter().getItemCount() == 1);
        // findViewById on the RecyclerView searches its child rows, so this reaches the refuse
        // button inside the invite row.
        invite.findViewById(R.id.refuse).performClick();
        waitFor(screen::isFinishing);
    }

    @Test
    public void theCalleeRefusingTheInviteClosesTheScreen() throws Exception {
        // No call is placed by this client. The invite comes from the server once 10004 is online,
        // with MainActivity built as the running home screen.
        logIn(10004);
        Robolectric.buildActivity(MainActivity.class).setup();
        SingleVideoActivity screen = openedScreen();
        refuse(screen);

        assertTrue(screen.isFinishing());
        assertEquals(2, StubServer.store().table("calls").get(0).getIntValue("state"));
    }

    @Test
    public void theCallerCancellingTheInviteClosesTheScreen() throws Exception {
        call(10005, 10004);
        SingleVideoActivity screen = openedScreen();
        // The caller taps the same refuse button, but the row is expected at state 3 here instead
        // of the callee's 2.
        refuse(screen);

        assertTrue(screen.isFinishing());
        assertEquals(3, StubServer.store().table("calls").get(0).getIntValue("state"));
    }

    @Test
    public void theCalleeSeesTheInviteAndAcceptsIt() throws Exception {
        logIn(10004);
        Robolectric.buildActivity(MainActivity.class).setup();
        SingleVideoActivity screen = openedScreen();
        RecyclerView invite = screen.findViewById(R.id.rvLaunch);
        waitFor(() -> invite.getAdapter().getItemCount() == 1);

        invite.findViewById(R.id.accept).performClick();
        waitFor(() -> AppConstants.callState == 1);
        assertEquals(1, StubServer.store().table("calls").get(0).getIntValue("state"));
        // The caller recorded on the row is 10002, the seeded user the server has place the call.
        assertEquals(10002, StubServer.store().table("calls").get(0).getLongValue("callerUid"));
        assertEquals("Xin", ((TextView) screen.findViewById(R.id.tvAnchorName)).getText().toString());
    }

    /** The accept button of the pushed-order popup, once it shows. */
    private static View robOrder() {
        // getShownDialogs also returns dialogs that have since closed, so only a dialog still
        // showing counts.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.acceptTv) != null) {
                return dialog.findViewById(R.id.acceptTv);
            }
        }
        // Null means the popup has not shown yet, which is the condition
        // theAnchorTakesAPushedOrder polls on.
        return null;
    }

    @Test
    public void theAnchorTakesAPushedOrder() throws Exception {
        logIn(10005);
        Robolectric.buildActivity(MainActivity.class).setup();
        // Anchor 10005 is expected to receive a pushed order shortly after coming online.
        waitFor(() -> robOrder() != null);

        robOrder().performClick();
        Intent[] opened = new Intent[1];
        waitFor(() -> (opened[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && SingleVoiceActivity.class.getName().equals(opened[0].getComponent().getClassName()));
        Robolectric.buildActivity(SingleVoiceActivity.class, opened[0]).setup();
        // Building SingleVoiceActivity is expected to set callStartTime, and taking the order
        // should empty pushChats and set the call row's callee to 10005 with state 1.
        assertTrue(AppConstants.callStartTime != 0);
        assertTrue(StubServer.store().table("pushChats").isEmpty());
        assertEquals(10005, StubServer.store().table("calls").get(0).getLongValue("calleeUid"));
        assertEquals(1, StubServer.store().table("calls").get(0).getIntValue("state"));
    }

    @Test
    public void aPushedOrderIsTakenByTheSeededAnchor() throws Exception {
        logIn(10002);
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The pushed chat is sent from 10002's home screen, and the server is expected to connect
        // seeded anchor 10003, shown as Yue.
        LiveCallHelper.getInstance().sendPushChatType1(home);
        SingleVideoActivity screen = openedScreen();

        waitFor(() -> AppConstants.callState == 1);
        assertEquals(10003, StubServer.store().table("calls").get(0).getLongValue("calleeUid"));
        assertEquals("Yue", ((TextView) screen.findViewById(R.id.tvAnchorName)).getText().toString());
    }
}
