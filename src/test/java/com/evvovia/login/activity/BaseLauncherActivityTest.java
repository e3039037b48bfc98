/*
 * Starts LauncherActivity against a fresh StubServer and an empty cache, and checks what happens
 * once the app configuration has loaded. On a first run three privacy prompts can appear in turn:
 * agreeing opens LoginActivity and clears the first flag, while refusing all three finishes
 * without it. On a later run no prompt appears, and LoginActivity opens only after the looper
 * clock is advanced by a second. The shown helper polls until a dialog tag is attached.
 */
package com.evvovia.login.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.evvovia.base.http.HttpManager;
import com.evvovia.base.prefs.CacheManager;
import com.evvovia.buscommon.modelvo.CfgPayWayDTO;
import com.evvovia.login.R;
import com.evvovia.loginpage.activity.LoginActivity;
import com.evvovia.commonview.application.CommonApplication;
import com.renvevik.ydy.activity.LauncherActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = CommonApplication.class)
public class BaseLauncherActivityTest {

    @Before
    public void setUp() {
        // Stopping first means start always begins from a stopped server, even if an earlier test
        // left one running.
        StubServer.stop();
        StubServer.start();
        HttpManager.getInstance().init(RuntimeEnvironment.getApplication());
        HttpManager.getInstance().setBaseUrl("https://app.chatapp.example");
        CacheManager.getInstance().clear();
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    /** The dialog shown under tag, once the configuration's answer has come and the launcher went on. */
    private static DialogFragment shown(LauncherActivity activity, String tag) throws InterruptedException {
        // Up to 400 rounds of 10 ms sleep plus a main-looper drain, about 4 seconds.
        for (int i = 0; i < 400 && activity.getSupportFragmentManager().findFragmentByTag(tag) == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Returns null if the tag never appeared, so callers that use the result straight away
        // fail with a NullPointerException.
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void theStartLoadsTheConfigurationBeforeThePrivacyPromptReadsIt() throws Exception {
        // Edits the server's config before the launcher starts, so the prompt can only show this
        // text if the config loads first.
        StubServer.store().config().getJSONObject("app").put("configXieyiRule", "Read the <b>rules</b> first.");
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();

        DialogFragment prompt = shown(activity, "PrivacyDialogOne");
        TextView info = prompt.getDialog().findViewById(R.id.tvTipInfo);
        // The expected text has no <b> tags, so the prompt must render the rule as HTML rather
        // than raw text.
        assertEquals("Read the rules first.", info.getText().toString());
        // These cache values come from the same configuration answer and show it was stored, not
        // only read for the prompt.
        assertEquals(1, (int) CacheManager.getInstance().get("showOnlineService", 0));
        List<CfgPayWayDTO> ways = CacheManager.getInstance().getList("configPayList", CfgPayWayDTO.class);
        assertEquals(2, ways.size());
        assertEquals(1, ways.get(0).payChannel);
    }

    @Test
    public void firstRunShowsPrivacyPromptAndAgreeingOpensLogin() throws Exception {
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();

        DialogFragment prompt = shown(activity, "PrivacyDialogOne");
        assertNotNull(prompt);
        assertTrue(prompt.getDialog().isShowing());

        prompt.getDialog().findViewById(R.id.tvAgree).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // get("first", true) returns true when the key is absent, so false here means the agree
        // path wrote it.
        assertFalse((Boolean) CacheManager.getInstance().get("first", true));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void refusingEveryPromptClosesTheAppWithoutClearingFirstRun() throws Exception {
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();

        // Each refusal brings up the next prompt, so the tags must be awaited in order: One, Two,
        // Three.
        shown(activity, "PrivacyDialogOne").getDialog().findViewById(R.id.tvDisagree).performClick();
        shown(activity, "PrivacyDialogTwo").getDialog().findViewById(R.id.tvDisagree).performClick();
        shown(activity, "PrivacyDialogThree").getDialog().findViewById(R.id.tvDisagree).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
        // The default passed to get is true, so this passes whether "first" is still true or was
        // never written.
        assertTrue((Boolean) CacheManager.getInstance().get("first", true));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void laterRunShowsTheSplashThenOpensLogin() throws Exception {
        CacheManager.getInstance().put("first", false);
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // Polls until the config's pay list is cached, which marks the configuration answer as
        // handled.
        for (int i = 0; i < 400 && CacheManager.getInstance().get("configPayList", null) == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // With first set to false no privacy prompt is added, and before the clock moves no
        // activity has been started yet.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("PrivacyDialogOne"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // idleFor moves the paused looper's clock forward one second and runs the delayed tasks
        // due by then, which includes the task that opens login.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
