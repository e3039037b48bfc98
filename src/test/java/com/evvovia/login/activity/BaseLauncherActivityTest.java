package com.evvovia.login.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;

import com.evvovia.base.prefs.CacheManager;
import com.evvovia.login.R;
import com.evvovia.loginpage.activity.LoginActivity;
import com.evvovia.commonview.application.CommonApplication;
import com.renvevik.ydy.activity.LauncherActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(application = CommonApplication.class)
public class BaseLauncherActivityTest {

    @Before
    public void setUp() {
        CacheManager.getInstance().clear();
    }

    private static DialogFragment shown(LauncherActivity activity, String tag) {
        shadowOf(Looper.getMainLooper()).idle();
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void firstRunShowsPrivacyPromptAndAgreeingOpensLogin() {
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();

        DialogFragment prompt = shown(activity, "PrivacyDialogOne");
        assertNotNull(prompt);
        assertTrue(prompt.getDialog().isShowing());

        prompt.getDialog().findViewById(R.id.tvAgree).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse((Boolean) CacheManager.getInstance().get("first", true));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void refusingEveryPromptClosesTheAppWithoutClearingFirstRun() {
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();

        shown(activity, "PrivacyDialogOne").getDialog().findViewById(R.id.tvDisagree).performClick();
        shown(activity, "PrivacyDialogTwo").getDialog().findViewById(R.id.tvDisagree).performClick();
        shown(activity, "PrivacyDialogThree").getDialog().findViewById(R.id.tvDisagree).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
        assertTrue((Boolean) CacheManager.getInstance().get("first", true));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void laterRunShowsTheSplashThenOpensLogin() {
        CacheManager.getInstance().put("first", false);
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(activity.getSupportFragmentManager().findFragmentByTag("PrivacyDialogOne"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
