/*
 * Exercises the me tab's settings screens in Robolectric against StubServer, with user 10001
 * signed in by setUp through a new store session. Each test builds screens directly or from the
 * intent the previous screen started. It drives them with clicks and setText, and waitFor runs the
 * main looper until the replies are handled. Then it checks both CacheManager and the user's
 * record from store().user, which is read after the app's requests, so those checks see what the
 * server changed. SessionEnd collects the VisibilityHolder events the cancellation test expects.
 */
package com.evvovia.me.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.evvovia.base.data.VisibilityHolder;
import com.evvovia.base.http.HttpManager;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.buscommon.model.ApiUserInfoLogin;
import com.evvovia.libuser.httpApi.HttpApiAppLogin;
import com.evvovia.base.prefs.CacheManager;
import com.evvovia.me.R;
import com.evvovia.util.utils.ApplicationUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** The settings of the me tab, against the server stand-in signed in as Lin (10001). */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationUtil.class)
public class MeSettingsTest {

    /**
     * Session token of 10001; the customer service test expects it in the web page's URL, and the
     * cancellation test expects the store to forget it.
     */
    private String token;

    /** Hears the event the main screen ends a session on. */
    public static class SessionEnd {
        /**
         * Every event heard, in arrival order; the cancellation test expects exactly one.
         */
        final List<VisibilityHolder> posted = new ArrayList<>();

        @Subscribe
        public void onTokenInvalid(VisibilityHolder holder) {
            posted.add(holder);
        }
    }

    @Before
    public void setUp() {
        StubServer.stop();
        StubServer.start();
        ARouter.init(RuntimeEnvironment.getApplication());
        HttpManager.getInstance().init(RuntimeEnvironment.getApplication());
        HttpManager.getInstance().setBaseUrl("https://app.chatapp.example");
        CacheManager.getInstance().clear();
        CacheManager.getInstance().put("uid", 10001L);
        // newSession opens a session for 10001 in the store and returns its token, cached under
        // "token" as the app's login.
        token = StubServer.store().newSession(10001);
        CacheManager.getInstance().put("token", token);
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    /**
     * Polls up to 800 times with 25 ms of real sleep between checks (about 20 seconds), idling the
     * main looper each round so work posted to the main thread runs. It returns quietly on
     * timeout, and the assertions that follow report the failure.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 800 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static Intent nextStarted() {
        // Each call removes one intent from Robolectric's queue of started activities, so
        // successive calls give successive starts.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    @Test
    public void youngModeTurnsOnWithAPasswordAndOffOnlyWithThatPasswordKeptByTheServer() throws Exception {
        JSONObject lin = StubServer.store().user(10001);
        YoungPatternActivity young = Robolectric.buildActivity(YoungPatternActivity.class).setup().get();
        // The confirm tap on the young mode intro starts the set-password page, built below from
        // that intent.
        young.findViewById(R.id.tvConfirm).performClick();
        Intent set = nextStarted();
        assertEquals(YoungPatternSetPassWordActivity.class.getName(), set.getComponent().getClassName());

        YoungPatternSetPassWordActivity setPage = Robolectric.buildActivity(YoungPatternSetPassWordActivity.class, set).setup().get();
        type(setPage, R.id.etPassword, "2468");
        // Both fields get the same password; waitFor then lets the page finish before the cache
        // and the server record are checked.
        type(setPage, R.id.etPasswordAgain, "2468");
        setPage.findViewById(R.id.tvConfirm).performClick();
        waitFor(setPage::isFinishing);
        assertEquals(1, (int) CacheManager.getInstance().get("isYouthModel", 0));
        assertEquals(1, lin.getIntValue("isYouthModel"));
        assertEquals("2468", lin.getString("youthPassword"));

        YoungPatternConfirmPassWordActivity confirm = Robolectric.buildActivity(YoungPatternConfirmPassWordActivity.class).setup().get();
        type(confirm, R.id.etPassword, "1357");
        confirm.findViewById(R.id.tvConfirm).performClick();
        // A wrong password must show the page's error toast and leave young mode on in both the
        // server record and the cache.
        waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals(1, lin.getIntValue("isYouthModel"));
        assertEquals(1, (int) CacheManager.getInstance().get("isYouthModel", 0));

        type(confirm, R.id.etPassword, "2468");
        // Half a second of real time passes between the wrong try and the right one on the same
        // button.
        Thread.sleep(500);
        confirm.findViewById(R.id.tvConfirm).performClick();
        waitFor(confirm::isFinishing);
        // Only the password the set page stored turns young mode off, in the server record and the
        // cache alike.
        assertEquals(0, lin.getIntValue("isYouthModel"));
        assertEquals(0, (int) CacheManager.getInstance().get("isYouthModel", 0));
    }

    @Test
    public void theAccountIsCancelledWithTheCodeSentToItsPhoneAndLogsInNoMore() throws Exception {
        JSONObject lin = StubServer.store().user(10001);
        SessionEnd listener = new SessionEnd();
        // Registered before any screen is built, so an event posted as soon as cancellation
        // succeeds is caught.
        EventBus.getDefault().register(listener);
        SettingAppActivity settings = Robolectric.buildActivity(SettingAppActivity.class).setup().get();
        settings.findViewById(R.id.tvAccountCancellation).performClick();
        AccountCancellationActivity notice = Robolectric.buildActivity(AccountCancellationActivity.class, nextStarted()).setup().get();
        notice.findViewById(R.id.tvConfirm).performClick();
        AccountCancellationConfirmActivity confirm = Robolectric.buildActivity(AccountCancellationConfirmActivity.class, nextStarted()).setup().get();

        confirm.findViewById(R.id.tvConfirm).performClick();
        // Checked at once, with no waitFor, so the page must refuse an empty code on the click
        // itself.
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        // No code has been requested yet, so this one is refused after the server's reply, hence
        // the waitFor.
        type(confirm, R.id.etCode, "000000");
        confirm.findViewById(R.id.tvConfirm).performClick();
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());

        TextView getCode = confirm.findViewById(R.id.tvGetCode);
        getCode.performClick();
        // The get-code button turns disabled once the code request has gone through, which waitFor
        // takes as the sign the code was issued.
        waitFor(() -> !getCode.isEnabled());
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
        // smsCode reads the code the store issued for the account's phone, so the right code is
        // typed.
        type(confirm, R.id.etCode, StubServer.store().smsCode("13800000001"));
        confirm.findViewById(R.id.tvConfirm).performClick();
        waitFor(confirm::isFinishing);
        assertEquals(1, lin.getIntValue("cancelled"));
        // uidOf returns null for a token the store no longer knows, so the session ended with the
        // account.
        assertNull(StubServer.store().uidOf(token));
        // The main screen ends the rest, as for an invalid token (MainActivityTest).
        assertEquals(1, listener.posted.size());

        String[] refusal = new String[2];
        // Both login paths, by password and by SMS code, are tried after cancellation; each
        // callback writes its code and message into its own slot of refusal.
        HttpApiAppLogin.login("ydy", "1", "13800000001", "abc123", "", "", "", new ObjectCallback<ApiUserInfoLogin>() {
            @Override
            public void onHttpRet(int code, String msg, ApiUserInfoLogin data) {
                refusal[0] = code + " " + msg;
            }
        });
        // A freshly issued code means the code login can't be refused for a wrong code.
        String code = StubServer.store().issueSmsCode("13800000001");
        HttpApiAppLogin.phoneCodeLogin("ydy", "1", code, "13800000001", "", "", "", new ObjectCallback<ApiUserInfoLogin>() {
            @Override
            public void onHttpRet(int ret, String msg, ApiUserInfoLogin data) {
                refusal[1] = ret + " " + msg;
            }
        });
        waitFor(() -> refusal[0] != null && refusal[1] != null);
        // Unregistered before the assertions, so a failing assertion doesn't leave the listener on
        // the bus.
        EventBus.getDefault().unregister(listener);
        assertEquals("0 该账号已注销", refusal[0]);
        assertEquals("0 该账号已注销", refusal[1]);
    }

    @Test
    public void thePhonePrivacyMessageAndPrivilegeSwitchesAreKeptByTheServer() throws Exception {
        JSONObject lin = StubServer.store().user(10001);
        // Both values start on, so the later taps on the message and power pages can be seen
        // turning them to 0.
        lin.put("toneSwitch", 1);
        lin.put("devoteShow", 1);

        PhoneSettingActivity phone = Robolectric.buildActivity(PhoneSettingActivity.class).setup().get();
        // Waiting until the switch shows selected makes sure the page has loaded the server's
        // values before the tap.
        waitFor(() -> phone.findViewById(R.id.ivVoice).isSelected());
        phone.findViewById(R.id.ivVoice).performClick();
        waitFor(() -> !phone.findViewById(R.id.ivVoice).isSelected());
        assertEquals(0, lin.getIntValue("isVoice"));

        lin.put("giftGlobalBroadcast", 1);
        PrivacySettingActivity privacy = Robolectric.buildActivity(PrivacySettingActivity.class).setup().get();
        // The gift broadcast switch showing selected marks that the page has loaded the record;
        // only then is personality tapped.
        waitFor(() -> privacy.findViewById(R.id.ivGiftBroadcast).isSelected());
        privacy.findViewById(R.id.ivPersonality).performClick();
        waitFor(() -> privacy.findViewById(R.id.ivPersonality).isSelected());
        assertEquals(1, lin.getIntValue("personality"));

        // With userMsgBeep false in the cache, the close-beep switch is expected to show selected;
        // tapping it must set toneSwitch to 0 on the server.
        CacheManager.getInstance().put("userMsgBeep", false);
        MsgSettingActivity msg = Robolectric.buildActivity(MsgSettingActivity.class).setup().get();
        waitFor(() -> msg.findViewById(R.id.ivCloseMsgBeep).isSelected());
        msg.findViewById(R.id.ivCloseMsgBeep).performClick();
        waitFor(() -> !msg.findViewById(R.id.ivCloseMsgBeep).isSelected());
        assertEquals(0, lin.getIntValue("toneSwitch"));

        PowerSettingActivity power = Robolectric.buildActivity(PowerSettingActivity.class).setup().get();
        // The binding is taken from the first child of the content view; its bean turns non-null
        // once the page has its data, which the next waitFor uses.
        com.evvovia.me.databinding.ActivityPowerSettingLayoutBinding powerBinding = androidx.databinding.DataBindingUtil.getBinding(
                ((android.view.ViewGroup) power.findViewById(android.R.id.content)).getChildAt(0));
        waitFor(() -> powerBinding.getBean() != null);
        power.findViewById(R.id.ivDevote).performClick();
        // Waits on the server record itself rather than on the view.
        waitFor(() -> lin.getIntValue("devoteShow") == 0);
        assertEquals(0, lin.getIntValue("devoteShow"));
    }

    @Test
    public void theMessageNoticeSwitchLeavesTheServersToneAsItIs() throws Exception {
        JSONObject lin = StubServer.store().user(10001);
        // With the server's tone on, turning message notices off must change only the cached
        // userMsgNotice.
        lin.put("toneSwitch", 1);
        MsgSettingActivity msg = Robolectric.buildActivity(MsgSettingActivity.class).setup().get();
        waitFor(() -> msg.findViewById(R.id.ivCloseMsgBeep).isSelected());
        msg.findViewById(R.id.ivMsgNotice).performClick();
        waitFor(() -> !msg.findViewById(R.id.ivMsgNotice).isSelected());

        // The lookup defaults to true, so false can only come from the switch having written it.
        assertEquals(false, CacheManager.getInstance().get("userMsgNotice", true));
        assertEquals(1, lin.getIntValue("toneSwitch"));
    }

    @Test
    public void aPrivacySwitchTappedAgainBeforeItsReplyShowsTheValueItSent() throws Exception {
        JSONObject lin = StubServer.store().user(10001);
        lin.put("whetherEnablePositioningShow", 0);
        PrivacySettingActivity privacy = Robolectric.buildActivity(PrivacySettingActivity.class).setup().get();
        // About half a second of sleeping and idling lets the page load its values before the
        // first tap, with no condition to wait on.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // the second tap comes before the first one's reply is shown: both ask for on
        privacy.findViewById(R.id.ivPosition).performClick();
        // No idle runs between the taps, so work posted back to the main thread for the first tap
        // is not run before the second.
        Thread.sleep(600);
        privacy.findViewById(R.id.ivPosition).performClick();
        // Two toasts mark that both taps' replies have been handled.
        waitFor(() -> ShadowToast.shownToastCount() == 2);

        assertEquals(1, lin.getIntValue("whetherEnablePositioningShow"));
        // The server and the switch both end on, the value the second tap sent.
        assertEquals(true, privacy.findViewById(R.id.ivPosition).isSelected());
    }

    @Test
    public void aboutUsShowsTheVersionAndCustomerServiceOpensTheQuestionsPage() {
        ARouter.getInstance().build("/YLMe/AboutUsActivity").navigation();
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class, nextStarted()).setup().get();
        // tvVersion shows the version name with a "V" in front.
        assertEquals("V" + com.evvovia.util.utils.AppInfoUtil.getVersionName(), ((TextView) about.findViewById(R.id.tvVersion)).getText().toString());

        ARouter.getInstance().build("/YLMe/CustomerServeActivity").navigation();
        // Building CustomerServeActivity starts the web page at once, so the next started intent
        // is that page's.
        Robolectric.buildActivity(CustomerServeActivity.class, nextStarted()).setup();
        Intent web = nextStarted();
        assertEquals("com.evvovia.money.activity.WebViewActivity", web.getComponent().getClassName());
        // The page URL carries 10001's id and this test's token on its question route.
        assertEquals(true, web.getStringExtra("webUrl").contains("#/question?_uid_=10001&_token_=" + token));
    }
}
