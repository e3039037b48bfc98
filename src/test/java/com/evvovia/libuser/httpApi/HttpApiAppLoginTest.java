/*
 * Runs the login, gift and token-check API calls through HttpManager against StubServer and checks
 * what their callbacks receive. Answer and ListAnswer record a callback's result, await polls the
 * main looper until a code arrives or ten seconds pass, and sendCode requests an SMS code and
 * reads it back from the store. Tests that sign requests put uid and token into CacheManager and
 * clear them in finally, so the next test does not start signed in.
 */
package com.evvovia.libuser.httpApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.evvovia.base.data.VisibilityHolder;
import com.evvovia.base.http.HttpManager;
import com.evvovia.base.http.ListCallback;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.base.prefs.CacheManager;
import com.evvovia.buscommon.entity.NobLiveGift;
import com.evvovia.buscommon.model.ApiUserInfoLogin;
import com.evvovia.buscommon.modelvo.ApiGiftSender;
import com.evvovia.busnobility.httpApi.HttpApiNobLiveGift;
import com.evvovia.busnobility.model.ApiNobLiveGift;
import com.evvovia.busnobility.model.GiftSenderData;
import com.evvovia.libbas.model.HttpNone;
import com.evvovia.util.utils.ApplicationUtil;
import com.evvovia.util.utils.StringUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import stubserver.StubServer;

/**
 * The login calls, through the app's HttpManager and callbacks, against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationUtil.class)
public class HttpApiAppLoginTest {
    /**
     * The phone number the tests register and log in with.
     */
    private static final String PHONE = "13911112222";

    /** One callback's answer. */
    private static class Answer<T> implements ObjectCallback<T> {
        /**
         * Boxed and null until the callback fires, so await can tell no answer apart from any
         * code.
         */
        Integer code;
        String msg;
        T data;

        @Override
        public void onHttpRet(int code, String msg, T data) {
            this.code = code;
            this.msg = msg;
            this.data = data;
        }
    }

    /**
     * EventBus calls onTokenInvalid with any VisibilityHolder posted while this instance is
     * registered.
     */
    public static class TokenInvalidListener {
        VisibilityHolder posted;

        @Subscribe
        public void onTokenInvalid(VisibilityHolder holder) {
            posted = holder;
        }
    }

    @Before
    public void setUp() {
        StubServer.start();
        HttpManager.getInstance().init(RuntimeEnvironment.getApplication());
        HttpManager.getInstance().setBaseUrl("https://app.chatapp.example");
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void anAccountRegisteredByCodeLogsInWithThePasswordSetByReset() {
        // Registers by code login, sets a password through the forgotten-password reset, then logs in.
        Answer<ApiUserInfoLogin> registered = new Answer<>();
        // A code of kind 3 is requested before the code login; a first login reports isFirstLogin
        // 1.
        HttpApiAppLogin.phoneCodeLogin("1.0.0", "1", sendCode(3), PHONE, "b", "m", "e", registered);
        await(registered);
        assertEquals(1, (int) registered.code);
        assertEquals(1, registered.data.isFirstLogin);

        Answer<HttpNone> reset = new Answer<>();
        // The reset uses a fresh code of kind 2.
        HttpApiAppLogin.resetPassword(PHONE, sendCode(2), "pw123456", reset);
        await(reset);
        assertEquals(1, (int) reset.code);

        Answer<ApiUserInfoLogin> login = new Answer<>();
        HttpApiAppLogin.login("app", "1", PHONE, "pw123456", "b", "m", "e", login);
        await(login);
        assertEquals(1, (int) login.code);
        // The password login must reach the same account the code login created and return a
        // non-empty token.
        assertEquals(registered.data.userInfo.userId, login.data.userInfo.userId);
        assertTrue(login.data.user_token.length() > 0);
    }

    /** One list callback's answer. */
    private static class ListAnswer<T> implements ListCallback<T> {
        Integer code;
        List<T> data;

        @Override
        public void onHttpRet(int code, String message, List<T> data) {
            this.code = code;
            this.data = data;
        }
    }

    @Test
    public void aNewAccountIsGivenTheNewUsersPackAndSendsItsGiftsFromTheBackpack() {
        Answer<ApiUserInfoLogin> registered = new Answer<>();
        HttpApiAppLogin.phoneCodeLogin("1.0.0", "1", sendCode(3), PHONE, "b", "m", "e", registered);
        await(registered);
        long uid = registered.data.userInfo.userId;
        // A new account is expected to start with 50 coins.
        assertEquals(50, StubServer.store().user(uid).getIntValue("coin"));
        // The gift calls that follow are signed as the new account.
        CacheManager.getInstance().put("uid", uid);
        CacheManager.getInstance().put("token", registered.data.user_token);
        try {
            ListAnswer<ApiNobLiveGift> list = new ListAnswer<>();
            HttpApiNobLiveGift.getGiftList(-1, list);
            await(list);
            // The first gift of the first group is the pack's Rose: 5 in the backpack, with a
            // backpack id.
            NobLiveGift rose = list.data.get(0).giftList.get(0);
            assertEquals("Rose", rose.giftname);
            assertEquals(5, rose.number);
            assertTrue(rose.backid > 0);

            GiftSenderData to = new GiftSenderData();
            to.taggerUserId = 10003L;
            ListAnswer<ApiGiftSender> sent = new ListAnswer<>();
            // Sends to 10003. Afterwards the Rose count drops from 5 to 3 while the coins stay at
            // 50, so the two gifts come out of the backpack and cost no coins.
            HttpApiNobLiveGift.giftSender(-1L, (int) rose.id, Collections.singletonList(to), 2, 0L, 7, sent);
            await(sent);
            assertEquals(1, (int) sent.code);
            assertEquals(50, StubServer.store().user(uid).getIntValue("coin"));
            ListAnswer<ApiNobLiveGift> after = new ListAnswer<>();
            HttpApiNobLiveGift.getGiftList(-1, after);
            await(after);
            assertEquals(3, after.data.get(0).giftList.get(0).number);
        } finally {
            // Clearing with null keeps later tests from running as this account.
            CacheManager.getInstance().put("uid", null);
            CacheManager.getInstance().put("token", null);
        }
    }

    @Test
    public void aTokenTheServerDoesNotKnowPostsTheTokenInvalidEventInsteadOfAnswering() {
        CacheManager.getInstance().put("uid", 10001L);
        // A token the server has no session for.
        CacheManager.getInstance().put("token", "not-a-session");
        TokenInvalidListener subscriber = new TokenInvalidListener();
        EventBus.getDefault().register(subscriber);
        try {
            Answer<HttpNone> bind = new Answer<>();
            HttpApiAppLogin.bindMobile("13800000009", "123456", bind);
            long end = System.currentTimeMillis() + 10000;
            // Polls up to ten seconds for the event rather than for the callback, which is
            // expected never to fire.
            while (subscriber.posted == null && System.currentTimeMillis() < end) {
                idle();
            }
            assertNotNull(subscriber.posted);
            // A code still null shows the callback was never called.
            assertNull(bind.code);
        } finally {
            EventBus.getDefault().unregister(subscriber);
            CacheManager.getInstance().put("uid", null);
            CacheManager.getInstance().put("token", null);
        }
    }

    /** Asks for a code of the given kind for PHONE, signed as the app signs it, and returns it. */
    private String sendCode(int type) {
        // The same time string is both signed and sent, so the server can check the signature
        // against it.
        String now = "2026-01-01 10:00:00";
        Answer<HttpNone> sent = new Answer<>();
        // The signature is the MD5 of phone, salt and time joined in that order.
        HttpApiAppLogin.getSMSCode(1, StringUtil.md5(PHONE + "_YOUR_SIGN_SALT_" + now), type, PHONE, now,
                sent);
        await(sent);
        assertEquals(1, (int) sent.code);
        // The code is read from StubServer's store, not from a real SMS.
        return StubServer.store().smsCode(PHONE);
    }

    private static void await(Answer<?> answer) {
        await(() -> answer.code);
    }

    private static void await(ListAnswer<?> answer) {
        await(() -> answer.code);
    }

    /**
     * Ten-second deadline. On timeout the assertNotNull fails with the message no answer.
     */
    private static void await(Supplier<Integer> code) {
        long end = System.currentTimeMillis() + 10000;
        while (code.get() == null && System.currentTimeMillis() < end) {
            idle();
        }
        assertNotNull("no answer", code.get());
    }

    private static void idle() {
        // Runs callbacks the HTTP layer has posted to the main looper, then sleeps 10 ms so
        // background threads can progress.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            // Restores the interrupt flag instead of swallowing it.
            Thread.currentThread().interrupt();
        }
    }
}
